/*
 * Shows one window (WIN1) and keeps its two numeric fields in step with the shared fields £udsmg
 * and £udamg in mub. When the job type in mub is not "L", the window is shown straight from the
 * display file. When it is "L", the UIA module does the exchange: the fields are packed into
 * uwin1, sent with an EXFMT request, and the reply is copied back into mub. The last-record
 * indicator is then set, and in the "L" case the UIA module is called once more with type "L"
 * unless its £uiano flag is "1". £inizi prepares the UIA module and opens the display file only
 * for job type "I".
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDA8LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@org.telbetix.sys.il.data.annotation.Program(name = "TSTDA8L")
public class TSTDA8L extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	/**
	 * userOpen means the file is not opened automatically; £inizi opens it only for job type "I".
	 */
	@org.telbetix.sys.il.esam.annotation.FileDef(userOpen = true)
	protected QDisplay<TSTDA8LV> tstda8lv;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10, value = "TSTDA8L   ")
	private QCharacter programName;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Buffer for the two window fields that are exchanged with the UIA module.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true)
	private ua3UWIN1 uwin1;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true)
	private ua3UDUMMY udummy;

	// --------------------
	// Program entry point
	// --------------------

	@org.telbetix.sys.il.data.annotation.Main
	public void _main() {
		// ----------------------------------------------------------------
		// * INPUT SU VIDEO
		// ----------------------------------------------------------------
		// .*.. SE DA JOB TRATTA SCHERMATA *..
		if (mub.£inzds.£inzjt.ne("L")) {
			tstda8lv.get().win1.show();
		} else {
			// Clears the 20-character key before the request, so no key from an earlier exchange
			// goes with this one.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uwin1.£udsmg00.movel(mub.£inzds.£udsmg);
			uwin1.£udamg00.movel(mub.£inzds.£udamg);
			uiaModule.£uiads.£uiad1.movel(uwin1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// Unpacks the reply into uwin1, then copies both fields back into mub so that any
			// edits become visible there.
			uwin1.movel(uiaModule.£uiads.£uiad1, true);
			mub.£inzds.£udsmg.movel(uwin1.£udsmg00);
			mub.£inzds.£udamg.movel(uwin1.£udamg00);
		}
		// LR is set here on every path, so the first test of the closing condition is already met
		// when it is reached.
		programSupport.qINLR.eval(Specials.ON);
		// ----------------------------------------------------------------
		// * CHIUSURA SCHERMATA
		// ----------------------------------------------------------------
		// .*.. SE FINE PGM DA JOB TRATTA SCHERMATE *..
		if (programSupport.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	// ----------------------------------------------------------------
	// * INIZIALIZZAZIONE
	// ----------------------------------------------------------------
	public void £inizi() {
		// Resets the UIA module before the file name and level are set, so nothing from an earlier
		// setup remains.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDA8LV", true);
		uiaModule.£uiads.£uialv.eval("00574019112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			tstda8lv.open();
		}
	}

	/**
	 * Holds two zoned decimals of 8 and 6 digits, plus a one-character field overlaid at position
	 * 2499.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 8)
		public QDecimal £udsmg00;
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 6)
		public QDecimal £udamg00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1)
		@org.telbetix.sys.il.data.annotation.Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1)
		@org.telbetix.sys.il.data.annotation.Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

}
