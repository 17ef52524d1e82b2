/*
 * Runs one selection window and passes its result back to the caller through shared parameter
 * areas. Before the main step, the function and method codes are copied into the window buffer,
 * and the caller's areas are copied into the module structures. After it, all of these are copied
 * back, along with indicators 35 and 36. When the job type is "L", the window goes to the
 * user-interface module as an EXFMT request; for any other job type it is shown directly through
 * the display file. The window's confirm flag is stored in the V5T structure for the caller.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT16XV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT16_1X")
public class V5AT16_1X extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3FUN funModule; 
	@Inject private ua3V5 v5Module;
	@Inject private ua3V5T v5tModule;
	@Inject private ua3UIA uiaModule;

	/**
	 * Declares no fields of its own, so funData3 is copied to and from £v5tds as a single
	 * 1024-byte block.
	 */
	public static class XXFUN3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	
	/**
	 * Only one byte of the display file information area is named: position 369 (1 + 368), as
	 * £key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1 + 368)
		public QCharacter £key;
		
	}

	public static class ua3UDUMMY extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1 + 2498)
		public QCharacter $uinzbfh;
		
	}

	/**
	 * Layout of the WIN1 window: the function code is bytes 1–10, the method is bytes 11–20, the
	 * confirm flag is byte 21, and a flag is overlaid at position 2499. The whole buffer is moved
	 * to and from the UI data area £uiad1.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu;
		@DataDef(length = 10)
		public QCharacter xfunme;
		@DataDef(length = 1)
		public QCharacter w$ok01;
		@DataDef(length = 1)
		@Overlay(position = 1 + 2498)
		public QCharacter $uinzbfh00;
		
	}

	/**
	 * Opened by the program itself rather than automatically; £inizi opens it only when the job
	 * type is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT16XV> screenFile;

	@DataDef(length = 10, value = "V5AT16_1X ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter libraryName;
	
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> pageBuffer;

	private V5RDOC0F rdocFile;
	@DataDef(length = 1366)
	private QCharacter recordBuffer;
	
	@DataDef(length = 1024)
	private XXFUN3 funData3;
	// Information data structure of the display file, bound by name through @FileDef(info)
	private DSSF01 dssf01;
	
	@DataDef(initialized = true)
	private ua3UDUMMY dummyBuffer;
	@DataDef(initialized = true)
	private ua3UWIN1 win1Buffer;
	
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;

	@DataDef(length = 10)
	private QCharacter funCode;
	@DataDef(length = 10)
	private QCharacter metCode;
	@DataDef(length = 10)
	private QCharacter interCode;
	@DataDef(length = 10)
	private QCharacter campCode;
	@DataDef(length = 7)
	private QCharacter messageText;
	@DataDef(length = 10)
	private QCharacter fileName;
	@DataDef(length = 1)
	private QCharacter indicator35;
	@DataDef(length = 1)
	private QCharacter indicator36;
	@DataDef(length = 2)
	private QCharacter incmCode;

	/**
	 * The parameter order is the caller's contract: ten own fields, then the two shared function
	 * work areas, then the third area. Changing the order or the lengths misaligns every caller.
	 */
	@Entry
	public QData[] _params() {
		
		return new QData[] { funCode, metCode, interCode, campCode, recordBuffer, messageText, fileName, 
				indicator35, indicator36, incmCode, 
				funModule.£funw1, funModule.£funw2, funData3};
		
	}

	@PreMain
	public void _entry() {

		// Seeds the window with the caller's function and method codes so they can be edited;
		// _exit copies the edited values back.
		win1Buffer.xfunfu.eval(funCode);
		win1Buffer.xfunme.eval(metCode);
		
		// The module structures are loaded from the caller's areas here and written back in _exit,
		// so the window logic works only on the module copies.
		funModule.£fund1.eval(funModule.£funw1);
		
		v5Module.£v5pds.eval(funModule.£funw2);
		v5tModule.£v5tds.eval(funData3);
		
	}

	@PostMain
	public void _exit() {

		funCode.eval(win1Buffer.xfunfu);
		metCode.eval(win1Buffer.xfunme);
		// Indicators 35 and 36 are switched off at the start of _main, so the caller receives only
		// what this run set.
		indicator35.eval(qRPJ.qIN.get(35));
		indicator36.eval(qRPJ.qIN.get(36));

		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);

		funData3.eval(v5tModule.£v5tds);
		
	}

	@Main
	public void _main() {

//		Impostazioni iniziali
		qRPJ.qIN.get(35).eval(Specials.OFF);
	
		qRPJ.qIN.get(36).eval(Specials.OFF);
		
		// The confirm flag is cleared so that a window left without confirming reports blank
		// rather than a value from an earlier call.
		win1Buffer.w$ok01.clear();
		
//		Mostra form di selezione e/o esegue interfaccia utente
		
		if (muModule.£inzds.£inzjt.ne("L")) {
		
			screenFile.get().win1.show();

			
		} else {

			// For job type "L" the UI module handles the window. Each field of the request is
			// replaced in full: a blank key, record WIN1, type W, the window buffer as data, and
			// operation EXFMT.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(win1Buffer, true);
			
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			
			uiaModule.£uia();

			// The returned data is copied back so that the edited codes and the confirm flag are
			// used below and in _exit.
			win1Buffer.movel(uiaModule.£uiads.£uiad1, true);

		}

		// The confirm flag reaches the caller through £v5tds, which _exit copies into funData3.
		v5tModule.£v5tds.£v5tok.movel(win1Buffer.w$ok01);
		
		qRPJ.qINRT.eval(Specials.ON);

//		FINE GESTIONE INTERATTIVA
		
		if (qRPJ.qINLR.eq(Specials.ON) 
				&& muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
		
			// Runs only when last-record is on, the job type is "L" and £uiano is not "1": the UI
			// module is called once more with type L.
			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
				
			if (qRPJ.qINLR.eq(Specials.ON)) 
				uiaModule.£uia();

			qRPJ.qINLR.eq(Specials.ON);
	
		}

	}

	/**
	 * Resets the UI module, names the display file V5AT16XV and sets its £uialv field. It then
	 * records the DMS release and opens the display file, but only for job type "I".
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT16XV", true);
		uiaModule.£uiads.£uialv.eval("01081519112016");
		
		dmsRelease.movel("04.00", true);
		dmsPath.movel(Specials.BLANKS, true);
		
		if (muModule.£inzds.£inzjt.eq("I"))
			screenFile.open();

	}
	
}
