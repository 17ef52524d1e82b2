/*
 * Shows window WIN1 once and then ends the program. When £inzjt is not "L" the window is shown
 * through the display file. In "L" mode, six decimal values from muModule's £inzds are copied into
 * win1Data, sent to uiaModule with EXFMT, and copied back. A final UI call of type "L" follows
 * when £uiano is not "1". £inizi resets the UI module and opens the display file only when £inzjt
 * is "I".
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.XX.gen.TSTDA8IV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTDA8I")
public class TSTDA8I extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@FileDef(userOpen = true)
	protected QDisplay<TSTDA8IV> tstda8iv;

	@DataDef(length = 10, value = "TSTDA8I   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemName;

	/**
	 * Acts as the buffer exchanged with uiaModule through £uiad1. Field order and lengths set the
	 * byte layout the UI module sees, and $uinzbfh at position 2499 makes the structure at least
	 * 2499 bytes long.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter $$b£2m;

		@DataDef(precision = 8)
		public QDecimal £udsmg00;

		@DataDef(precision = 6)
		public QDecimal £udamg00;

		@DataDef(precision = 8)
		public QDecimal £udgms00;

		@DataDef(precision = 6)
		public QDecimal £udgma00;

		@DataDef(precision = 8)
		public QDecimal £udeus00;

		@DataDef(precision = 6)
		public QDecimal £udeua00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3UWIN1 win1Data;

	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	@DataDef(initialized = true)
	private ua3UDUMMY dummyData;

	@Main
	public void _main() {

		// $$b£2m is copied in before either path, so its value is present in win1Data whichever
		// way the window is shown.
		win1Data.$$b£2m.movel(bModule.b£2$ds.££b£2m);
		if (muModule.£inzds.£inzjt.ne("L"))
			tstda8iv.get().win1.show();
		else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			win1Data.£udsmg00.movel(muModule.£inzds.£udsmg);
			win1Data.£udamg00.movel(muModule.£inzds.£udamg);
			win1Data.£udgms00.movel(muModule.£inzds.£udgms);
			win1Data.£udgma00.movel(muModule.£inzds.£udgma);
			win1Data.£udeus00.movel(muModule.£inzds.£udeus);
			win1Data.£udeua00.movel(muModule.£inzds.£udeua);
			uiaModule.£uiads.£uiad1.movel(win1Data, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The buffer is copied back only after £uia() returns, so values entered in the window
			// replace the six £inzds fields.
			win1Data.movel(uiaModule.£uiads.£uiad1, true);
			muModule.£inzds.£udsmg.movel(win1Data.£udsmg00);
			muModule.£inzds.£udamg.movel(win1Data.£udamg00);
			muModule.£inzds.£udgms.movel(win1Data.£udgms00);
			muModule.£inzds.£udgma.movel(win1Data.£udgma00);
			muModule.£inzds.£udeus.movel(win1Data.£udeus00);
			muModule.£inzds.£udeua.movel(win1Data.£udeua00);
		}

		programSupport.qINLR.eval(ON);

		// Runs only in "L" mode when £uiano is not "1", and calls the UI module with type "L".
		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(ON);
		}
	}

	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDA8IV", true);
		uiaModule.£uiads.£uialv.eval("00574019112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstda8iv.open();
	}
}
