/*
 * Runs an interactive screen loop. It shows format FMT1, reads the pressed key from dssf01.£key,
 * handles command keys in ctf1, and when nothing blocks it, calls stockProcessor.£k44 once per
 * requested row in esefun and writes each result. The screen goes straight through tstk440v unless
 * muModule.£inzds.£inzjt is "L"; in that case it goes through uiaModule.£uia, with fmt1Data as the
 * record. Indicators in programSupport.qIN carry state between methods: 10 means a key was handled
 * without processing, 60 means an error, and 61 and 62 are checked after femModule.£fem. menuData
 * and fmt1Data are the shared buffers that every path copies to and from.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK440V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K44;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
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

@Program(name = "TSTK44")
public class TSTK44 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Label names used by programSupport.qLabel and qJump; ctf1 and con1 each mark one of them.
	 */
	public enum TAG {
		G9CTF1,
		G9CON1
	}

	@Main
	public void _main() {
		// Startup runs con1 before the first display so that function, method and row count are
		// already normalised when FMT1 first appears; £ofv then clears any error indicators con1
		// raised.
		£uimdv();
		con1();
		£ofv();
		loopCounter.eval(1);
		while (programSupport.qRunnable()) {
			// On the "L" path the screen record is exchanged through uiaModule: key fields are
			// copied into fmt1Data, the whole structure goes out in £uiad1 with operation EXFMT,
			// and after the call every field is copied back the same way so menuData and w$nues
			// hold what the user entered.
			if (muModule.£inzds.£inzjt.ne("L")) {
				this.tstk440v.get().fmt1.show();
			} else {
				// £uiaks is reset to twenty blanks before each call.
				uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.w$funz00.movel(menuData.w$funz);
				fmt1Data.w$meto00.movel(menuData.w$meto);
				fmt1Data.w$44ct00.movel(menuData.w$44ct);
				fmt1Data.w$44st00.movel(menuData.w$44st);
				fmt1Data.w$nues00.movel(this.tstk440v.get().w$nues);
				this.uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				fmt1Data.movel(this.uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				menuData.w$funz.movel(fmt1Data.w$funz00);
				menuData.w$meto.movel(fmt1Data.w$meto00);
				menuData.w$44ct.movel(fmt1Data.w$44ct00);
				menuData.w$44st.movel(fmt1Data.w$44st00);
				this.tstk440v.get().w$nues.movel(fmt1Data.w$nues00);
			}
			// F03 or F12 ends the loop before ctf1, so neither key reaches any other handling.
			if (dssf01.£key.eq(this.keyModule.£f03.byteValue()) || dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// esefun runs only when ctf1 and con1 left both 10 and 60 off; any handled command key
			// or validation error just redisplays the screen.
			if (this.programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				esefun();
			}
			this.loopCounter.plus(1);
		}
		// After the loop, LR is set on, and on the "L" path a final £uia call with type "L" is
		// made unless £uiano is "1".
		£uimdv();
		this.programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& this.uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				this.uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DMS messageModule;
	
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3K44 stockProcessor;
	
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3DA8 dateConverter;
	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK440V> tstk440v;

	/**
	 * 200 entries of 80 characters, the first five preset, laid over the area named "£fe0".
	 */
	@DataDef(dimension = 200, length = 80, values = { "INI       Inizializzazione", "RIT       Ritorno", ".          Successivo", 
	".ULT       Solo ultima memorizzazione", "MEM       Memorizzazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	
	@DataDef(length = 10, value = "TSTK44    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	
	@DataDef(initialized = true)
	private C5RATE0F c5rate;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal workX;
	@DataDef(precision = 5, packed = true)
	private QDecimal workY;
	
	/**
	 * Mirrors the FMT1 record for the uiaModule path; the *00 fields are the copies exchanged with
	 * menuData and tstk440v, and the wç fields receive stockProcessor output.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		@DataDef(length = 8)
		public QCharacter w$risc;
		
		@DataDef(length = 10)
		public QCharacter w$funz00;
		
		@DataDef(length = 35)
		public QCharacter w£funz;
		
		@DataDef(length = 10)
		public QCharacter w$meto00;
		
		@DataDef(length = 35)
		public QCharacter w£meto;
		
		@DataDef(length = 100)
		public QCharacter w$44ct00;
		
		@DataDef(length = 100)
		public QCharacter w$44st00;
		
		@DataDef(length = 100)
		public QCharacter w$44si;
		
		@DataDef(length = 100)
		public QCharacter w$44pa;
		
		@DataDef(length = 100)
		public QCharacter w$44va;
		
		@DataDef(length = 100)
		public QCharacter wç44st;
		
		@DataDef(length = 100)
		public QCharacter wç44pa;
		
		@DataDef(length = 100)
		public QCharacter wç44va;
		
		@DataDef(length = 100)
		public QCharacter wç44ic;
		
		@DataDef(length = 100)
		public QCharacter wç44if;
		
		@DataDef(length = 3)
		public QCharacter wç44ts;
		
		@DataDef(length = 1)
		public QCharacter w$in35;
		
		@DataDef(length = 7)
		public QCharacter w$msfi;
		
		@DataDef(length = 10)
		public QCharacter w$msms;
		
		@DataDef(length = 45)
		public QCharacter w$msva;
		
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		
		@DataDef(length = 130)
		public QCharacter w$mesv;
		
		/**
		 * Single character placed at byte position 2499 of the structure.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Data;
	
	public static class MenuData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 100)
		public QCharacter w$44ct;
		@DataDef(length = 100)
		public QCharacter w$44st;

	}
	
	/**
	 * Overlaid on "£udlda"; holds the function, method and two 100-character values that feed both
	 * £fem and £k44.
	 */
	@Overlay(name = "£udlda")
	private MenuData menuData;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		/**
		 * One byte at position 369, compared with the key codes from keyModule to tell which key
		 * ended the display.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	
	}
	
	private DSSF01 dssf01;

	@DataDef(precision = 11, packed = true)
	private QDecimal rowIndex;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navValue;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	
	/**
	 * Set to 1 before the main loop and increased once per pass; nothing here reads it.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Delegates to mdvModule.£mdv; called once before the main loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * £ofv first clears the indicators from 60 on and 10 is reset, so each pass starts without an
	 * error or a handled key.
	 */
	public void ctf1() {
		
		£ofv();
		this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F02, F16 and F22 hand control to the G9CTF1 label with qJump, so they are meant to skip
		// the £dmsc1 and con1 steps below.
		if (dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			£nav();
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F05 flips indicator 42 on each press: off becomes on, on becomes off.
		if (dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			if (this.programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K42");
			vedsrModule.£vedsr();
			// A return code of "1" from £vedsr posts message BAS0105 and sets 60, which keeps
			// esefun from running.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		// F10 skips revalidation in con1; every other key not handled above is checked again.
		if (dssf01.£key.ne(this.keyModule.£f10.byteValue())) {
			con1();
		}
		this.programSupport.qLabel(TAG.G9CTF1);
		// With an error pending, the message text from messageModule.£dms1m is placed in w$mesv
		// for display.
		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.fmt1Data.w$mesv.movel(messageModule.£dms1m);
		}
		
	}

	public void con1() {
		// A row count of zero is treated as one, so esefun always processes at least one row.
		if (this.tstk440v.get().w$nues.eq(0)) {
			this.tstk440v.get().w$nues.eval(1);
		}

		femModule.£fem$f.movel(menuData.w$funz);
		femModule.£fem$m.movel(menuData.w$meto);
		// £fem1 and £fem2 receive the indicator numbers 61 and 62, and those two indicators are
		// read just below; either one turns into the general error indicator 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		// Indicator 36 on sets 10, so esefun is skipped for that pass even without an error.
		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// £fem can rewrite the codes, so menuData is refreshed from its result, and the
		// descriptions go to the screen fields.
		menuData.w$funz.movel(femModule.£fem$f);
		menuData.w$meto.movel(femModule.£fem$m);
		fmt1Data.w£funz.movel(femModule.£fem£f);
		fmt1Data.w£meto.movel(femModule.£fem£m);

		if (this.programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| this.programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		this.programSupport.qLabel(TAG.G9CON1);
		
	}

	/**
	 * Calls £k44 once per row from 1 through w$nues inclusive, re-sending the same menuData and
	 * fmt1Data inputs each time; with w$nues = 3, rowIndex takes 1, 2 and 3, and rowIndex = 4 ends
	 * the loop after three calls and three writes.
	 */
	public void esefun() {
		
		// The input structure is cleared once, before the loop, not for each row.
		this.stockProcessor.£k44dsi.clear();
		rowIndex.eval(1);
		while (programSupport.qRunnable() && rowIndex.le(this.tstk440v.get().w$nues)) {
			this.stockProcessor.£k44dsi.£k44i_fu.eval(menuData.w$funz);
			this.stockProcessor.£k44dsi.£k44i_me.eval(menuData.w$meto);
			this.stockProcessor.£k44dsi.£k44i_ct.eval(menuData.w$44ct);
			this.stockProcessor.£k44dsi.£k44i_st.eval(menuData.w$44st);
			this.stockProcessor.£k44dsi.£k44i_si.eval(fmt1Data.w$44si);
			this.stockProcessor.£k44dsi.£k44i_pa.eval(fmt1Data.w$44pa);
			this.stockProcessor.£k44dsi.£k44i_va.eval(fmt1Data.w$44va);
			this.stockProcessor.£k44();
			fmt1Data.w$in35.eval(this.stockProcessor.£k44dso.£k44o_35);
			fmt1Data.w$msfi.eval(this.stockProcessor.£k44dso.£k44o_fi);
			fmt1Data.w$msms.eval(this.stockProcessor.£k44dso.£k44o_ms);
			fmt1Data.w$msva.eval(this.stockProcessor.£k44dso.£k44o_vm);
			// A message is built only when indicator 35 is on and £k44o_fi is not blank; it fills
			// w$mesv and sets 60.
			if (this.programSupport.qIN.get(35).b() && this.stockProcessor.£k44dso.£k44o_fi.ne("")) {
				messageModule.£dmsc1();
				messageModule.£dmsfi.eval(this.stockProcessor.£k44dso.£k44o_fi);
				messageModule.£dmsme.eval(this.stockProcessor.£k44dso.£k44o_ms);
				messageModule.£dmsva.eval(this.stockProcessor.£k44dso.£k44o_vm);
				messageModule.£dmsc2();
				messageModule.£dmsc4();
				this.fmt1Data.w$mesv.movel(messageModule.£dms1m);
				this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			fmt1Data.wç44st.eval(this.stockProcessor.£k44dso.£k44o_st);
			fmt1Data.wç44pa.eval(this.stockProcessor.£k44dso.£k44o_pa);
			fmt1Data.wç44va.eval(this.stockProcessor.£k44dso.£k44o_va);
			fmt1Data.wç44ic.eval(this.stockProcessor.£k44dso.£k44o_ic);
			fmt1Data.wç44if.eval(this.stockProcessor.£k44dso.£k44o_if);
			fmt1Data.wç44ts.eval(this.stockProcessor.£k44dso.£k44o_ts);
			
			// Each row is written directly through tstk440v, or on the "L" path through £uia with
			// operation WRITE, using the same copy-out and copy-back steps as the display in
			// _main.
			if (muModule.£inzds.£inzjt.ne("L")) {
				
				this.tstk440v.get().fmt1.write();
			
			} else {
				
				uiaModule.£uiads.£uiaks.eval("                    ");
				
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				
				fmt1Data.w$funz00.movel(menuData.w$funz);
				fmt1Data.w$meto00.movel(menuData.w$meto);
				fmt1Data.w$44ct00.movel(menuData.w$44ct);
				fmt1Data.w$44st00.movel(menuData.w$44st);
				fmt1Data.w$nues00.movel(this.tstk440v.get().w$nues);
				
				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				
				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);

				menuData.w$funz.movel(fmt1Data.w$funz00);
				menuData.w$meto.movel(fmt1Data.w$meto00);
				menuData.w$44ct.movel(fmt1Data.w$44ct00);
				menuData.w$44st.movel(fmt1Data.w$44st00);
				this.tstk440v.get().w$nues.movel(fmt1Data.w$nues00);
			}

			rowIndex.plus(1);
		}
		// Clearing the indicators from 60 on here means an error flagged inside the loop does not
		// outlast this call.
		£ofv();
		
	}

	/**
	 * Resets uiaModule and names TSTK440V as its file. tstk440v is opened here only when £inzjt is
	 * "I", and £iniztr runs only when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		
		this.uiaModule.£uiads.£uiafi.movel("TSTK440V", true);
		this.uiaModule.£uiads.£uialv.eval("15443323052017");
		
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			tstk440v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		this.messageModule.£dmsvs.movel("V");

	}
	
	/**
	 * Passes femModule.£fe0 together with its element count to archiveBridge.£a£b with function
	 * "TRA", this program's name and the value of ££b£2i, then copies the returned array back into
	 * £fe0.
	 */
	public void £iniztr() {
		
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();

		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
	}

	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * navValue is loaded from £pdsnp only while it is blank, so later calls reuse the first value.
	 * B£NAV0 is called only when qINKB is on, with navReturnCode blanked first. When ££b£2j is
	 * "1", indicator 35 is passed as a third argument; otherwise 35 is turned off and the call
	 * takes two arguments.
	 */
	public void £nav() {
		if (navValue.eq(RPJProgramSupport.Specials.BLANKS))
			navValue.movel(this.muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[] { navValue, navReturnCode }, this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0",
						new QData[] { navValue, navReturnCode });
			}
		}
	}

}
