/*
 * Drives an interactive screen that runs ih3Module's record access on a CQRDIN0F record, with the
 * function and key method the user picks on format FMT1 (helpLines lists them, from SETLL to
 * CHAIN). _main repeats the screen until F03 or F12; each pass goes through ctf1, which handles
 * function keys and, via con1, checks function and method and may hand the method's key field
 * labels to g11Module through gesg11. Only when indicators 10 (pass consumed by a key or prompt)
 * and 60 (error to show) stay off does elb1 build the record with cards and call £ih3 w$nues
 * times. mdvto, ufmt1, the display record and the qIN indicators are the state all these methods
 * share.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQRDIN0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIH30V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.Ih3Module;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTIH3")
public class TSTIH3 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the indicator array qIN, the last-record flag qINLR, calls to external programs and
	 * the jump/label pair used by ctf1.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3       bModule;
	@Inject
	private ua3DMS       dmsModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11              g11Module;
	@Inject
	private ua3KEY            keyModule;
	@Inject
	private ua3TNU      numberingModule;
	@Inject
	private ua3UIA            uiaModule;
	@Inject
	private Ih3Module       ih3Module;
	@Inject
	private ua3FEM         femModule;
	@Inject
	protected ua3MDV              £Mdv;
	@Inject
	private ua3VEDSR      vedsrModule;
	@Inject
	private ua3RITES           ritesModule;

	/**
	 * The program opens this file itself, which £inizi does only when £inzjt is "I"; the info
	 * structure dssf01 gives the key that ended each screen read.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTIH30V> tstih30v ;


	/**
	 * Passed as the object code to archiveBridge in £iniztr.
	 */
	@DataDef(length=10, value="TSTIH3    ")
	private QCharacter             programName   ;
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter             libraryName   ;


	// Function and method descriptions
	@DataDef(dimension=200, length=80,
			values={		
					"          RICERCA / DECODIFICA / LETTURA",
					"SL        SETLL",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"SLRE      SETLL + READE",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"SG        SETGT",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"RE        READE",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"RPE       REDPE",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"RD        READ",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"RP        READP",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc.",
					"CHA       CHAIN",
					".1L         Tipo+Numero Doc.",
					".2L         Tp ente Design.+Cd ente design.+tp int.+tp Rich.+Nr.Doc.",
					".3L         Tp ente Rich.+Cd ente rich.+tp int.+imp.+tp Rich.+Nr.Doc.",
					".4L         Origine Richiesta",
					".5L         Tp ente Design.+Cd ente design.+tp Rich.+Nr.Doc.",
					".6L         Dt evasione+tp Rich.+Nr.Doc."
			}
			)
	@Overlay(name="£fe0")
	private QArray<QCharacter> helpLines ;

	// Field descriptions
	@DataDef(dimension=13, length=60,
	values={
	        "Tipo Richiesta                TACRR               00004 N",
		    "Numero Documento              **                  00010 N",
        	"Tipo ente designato           OG                  00012 N",
		    "Cod. ente designato           &C03,01,12          00015 N",
		    "Tipo ente richiedente         OG                  00012 N",
		    "Cod. ente richiedente         &C05,01,12          00015 N",
		    "Tipo ente                     OG                  00012 N",
		    "Cod. ente                     &C07,01,12          00015 N",
		    "Tipo intervento               TACQ*ST                   N",
		    "Import.Caratteristica         TACQJ                     N",
		    "Tipo Origine                  OG                  00012 N",
		    "Origine Richiesta             &C11,01,12             15 N",
		    "Data evasione                 D8*DMYY                   N",
 		}
			)		
	private QArray<QCharacter> $11;	
	/**
	 * The index of a match here selects the elementCodes row with the same index, so the two
	 * arrays must stay aligned: entry 3, "3L", pairs with "050609100102".
	 */
	@DataDef(dimension=10, length=2, values={
			"1L", "2L", "3L", "4L",	"5L", "6L",	
			}
			)
	private QArray<QCharacter> levelCodes   ;
	/**
	 * Each row lists, as two-digit pairs, the $11 field numbers that form one method's key, in key
	 * order; at 20 characters a row holds at most ten pairs, and trailing blanks end the list.
	 */
	@DataDef(dimension=10, length=20, values={
			"0102", 
			"030409100102", 
			"050609100102", 
			"1112", 
			"07080102", 
			"130102",

			}
			)
	private QArray<QCharacter> elementCodes   ;

	/**
	 * gesg11 clears this and writes at most ten field numbers, so after it runs, element 11 stays
	 * zero and stops the scan in cards.
	 */
	@DataDef(dimension=11, precision=5, packed=true)
	private QArray<QDecimal> keyPositions   ;	
	/**
	 * Indexed by $11 field number, not by entry order; cards reads only elements 1 to 12.
	 */
	@DataDef(dimension=500, length=70)
	private QArray<QCharacter> cardFields   ;
	/**
	 * Numeric counterpart of cardFields; cards reads only element 13, for zçdaev.
	 */
	@DataDef(dimension=500, precision=9, packed=true)
	private QArray<QDecimal> cardNumbers   ;	

	/**
	 * £key is compared with keyModule's £fNN codes as bytes to tell which function key ended the
	 * last read.
	 */
	private DSSF01 dssf01;

	private CQRDIN0F cqrdin ;

	/**
	 * Label target that lets ctf1 skip the remaining key tests once one key has been handled.
	 */
	public enum TAG {
		G9CTF1
	};

	// Data Structures
	@DataDef(initialized=true)
	private TSTIH3.Ufmt1Data      ufmt1   ;
	private MEDAV00F             medav   ;
	/**
	 * Function, method and key fields of the request, read and written by _main, con1, gesg11 and
	 * elb1, and passed whole to B£MDV5.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private TSTIH3.MdvtoData       mdvto   ;
	@DataDef(initialized=true, length=300)
	private TSTIH3.Mdvt2Data       mdvt2   ;
	@DataDef(initialized=true, length=300)
	private TSTIH3.Mdvt1Data       mdvt1   ;

	/**
	 * Twenty '0' characters that £ofv writes over the indicators from 60 onward.
	 */
	@DataDef(length=20) private QCharacter    indicatorBuffer;
	@DataDef(length=10) private QCharacter    navigationCode;
	@DataDef(length=7)  private QCharacter    navigationResult;
	/**
	 * Repetition count given to B£TIM0; £tim makes no call when it is 1.
	 */
	@DataDef(precision=6, packed=true)    private QDecimal                timeCount;
	@DataDef(precision=11, packed=true)     private QDecimal rowCounter;
	@DataDef(length=10)     private QCharacter argOneName;
	@DataDef(length=10)     private QCharacter argTwoName;
	@DataDef(precision=9, packed=true)    private QDecimal argThreeNumber;
	@DataDef(precision=5, packed=true)    private QDecimal elementOffset;
	@DataDef(precision=5, packed=true)    private QDecimal blockIndex;
	@DataDef(precision=5, packed=true)    private QDecimal position   ;
	@DataDef(length=2)    private QCharacter codeValue;
	@DataDef(precision=5, packed=true)    private QDecimal keyValue   ;
	@DataDef(precision=11, packed=true)     private QDecimal mainCounter ;
	@DataDef(length=10)     private QCharacter pdsName;
	/**
	 * Passed as the fourth parameter of B£MDV5; nothing in this class reads it afterwards.
	 */
	@DataDef(length=1)     private QCharacter indicator35;	
	
	/**
	 * ctf1 runs once before the loop with whatever key dssf01 holds, then £ofv turns indicators 60
	 * to 79 off, so an error indicator that call set is not carried into the first screen.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		mainCounter.eval(1);
		while (this.programSupport.qRunnable()) {
			// In "L" mode the screen goes through uiaModule: ufmt1 is filled from mdvto, bModule
			// and the display record, handed over whole as £uiad1 for an EXFMT, and the returned
			// buffer is copied back field by field the other way.
			if (!£Mub.£inzds.£inzjt.ne("L")) {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				this.ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				this.ufmt1.w$funz00.movel(this.mdvto.w$funz);
				this.ufmt1.w$meto00.movel(this.mdvto.w$meto);
				this.ufmt1.w$h3pa00.movel(this.mdvto.w$h3pa);
				this.ufmt1.w$h3cd00.movel(this.mdvto.w$h3cd);
				this.ufmt1.w$e3nk00.movel(tstih30v.get().w$e3nk);
				this.ufmt1.w$nues00.movel(tstih30v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				this.ufmt1.movel(uiaModule.£uiads.£uiad1,true);
				bModule.b£1$ds.£rasdi.movel(this.ufmt1.£rasdi00);
				this.mdvto.w$funz.movel(this.ufmt1.w$funz00);
				this.mdvto.w$meto.movel(this.ufmt1.w$meto00);
				this.mdvto.w$h3pa.movel(this.ufmt1.w$h3pa00);
				this.mdvto.w$h3cd.movel(this.ufmt1.w$h3cd00);
				tstih30v.get().w$e3nk.movel(this.ufmt1.w$e3nk00);
				tstih30v.get().w$nues.movel(this.ufmt1.w$nues00);
			} else {
				tstih30v.get().fmt1.show();
			}
			// F03 and F12 end the loop before w$risc or any key handling is looked at.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc goes to B£MDV5 with mdvto and is then blanked so it is acted on
			// once; that pass runs neither ctf1 nor elb1.
			if (this.ufmt1.w$risc.ne((Specials.BLANKS))) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[]{pdsName, this.ufmt1.w$risc, this.mdvto, indicator35});
				this.ufmt1.w$risc.movel((Specials.BLANKS));
			} else {
				ctf1();
				// After F04, for example, ctf1 leaves indicator 10 on, so no record is read on
				// that pass.
				if (programSupport.qIN.get(10).eq((Specials.OFF)) && programSupport.qIN.get(60).eq((Specials.OFF))) {
					elb1();
				}
			}
			mainCounter.plus(1);
		}
		// After the loop £uimdv runs again and LR is set on; in "L" mode uiaModule gets a closing
		// call with type "L" unless £uiano is "1".
		£uimdv();
		programSupport.qINLR.eval((Specials.ON));
		if (programSupport.qINLR.eq((Specials.ON)) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq((Specials.ON))) {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if (programSupport.qINLR.eq((Specials.ON))) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq((Specials.ON));
		}
	}



	/**
	 * Maps only the one-byte key at position 369 of the display information area.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)    @Overlay(position=369)      public QCharacter £key;
	}

	/**
	 * Buffer for format FMT1; the fields ending in 00 mirror mdvto and display fields and are
	 * copied both ways around each EXFMT, while descriptions, message and indicator fields are
	 * filled by con1, ctf1 and elb1.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)     public QCharacter £rasdi00;
		@DataDef(length=8)     public QCharacter w$risc;
		@DataDef(length=10)     public QCharacter w$funz00;
		@DataDef(length=35)    public QCharacter w£funz;
		@DataDef(length=10)     public QCharacter w$meto00;
		@DataDef(length=35)    public QCharacter w£meto;
		@DataDef(length=4)     public QCharacter w$h3pa00;
		@DataDef(length=10)     public QCharacter w$h3cd00;
		@DataDef(precision=1)     public QDecimal w$e3nk00;
		@DataDef(length=35)    public QCharacter w£h3de;
		@DataDef(length=7)     public QCharacter ih3ms$;
		@DataDef(length=10)     public QCharacter ih3fi$;
		@DataDef(length=2)     public QCharacter ih3cm$;
		@DataDef(length=1)     public QCharacter w$in35;
		@DataDef(length=1)     public QCharacter w$in36;
		@DataDef(precision=6)  public QDecimal w$nues00;
		@DataDef(length=76)    public QCharacter w$mesv;
		@DataDef(length=1)     @Overlay(position=2499)      public QCharacter $uinzbfh;
	}

	public static class MdvtoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)     public QCharacter w$funz;
		@DataDef(length=10)     public QCharacter w$meto;
		@DataDef(length=10)     public QCharacter w$h3am;
		@DataDef(precision=1)     public QDecimal w$h3nk;
		@DataDef(length=4)     public QCharacter w$h3pa;
		@DataDef(length=10)     public QCharacter w$h3cd;
	}

	public static class Mdvt2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class Mdvt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}


	/**
	 * £Mdv.£mdv() is called whatever £mdvpv holds; _main runs this once before its loop and once
	 * after.
	 */
	public void £uimdv() {
		if (!this.£Mdv.£mdvpv.ne((Integer) (0))) {
			
		}
		£Mdv.£mdv();
	}



	/**
	 * Moving 20 '0' characters as an array from position 60 turns indicators 60 through 79 off.
	 */
	public void £ofv() {
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, this.indicatorBuffer);
	}


	/**
	 * A blank navigation code defaults to the program name in £pdsnp, and B£NAV0 is called only
	 * while qINKB is on; when ££b£2j is "1" indicator 35 is passed as the call's error indicator,
	 * otherwise 35 is turned off first and the call has none.
	 */
	public void £nav() {
		if (this.navigationCode.eq((Specials.BLANKS))) {
			navigationCode.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq(("1"))) {
			if (this.displaySupport.qINKB.eq((Specials.ON))) {
				navigationResult.eval((Specials.BLANKS));
				this.programSupport.qCall ("B£NAV0", new QData[]{this.navigationCode, this.navigationResult}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval((Specials.OFF));
			if (this.displaySupport.qINKB.eq((Specials.ON))) {
				navigationResult.eval((Specials.BLANKS));
				this.programSupport.qCall ("B£NAV0", new QData[]{this.navigationCode, this.navigationResult});
			}
		}
	}

	/**
	 * A count of 1 gives no call, so one request is not timed; indicator 37 follows the same
	 * ££b£2j rule as 35 in £nav, and elb1 calls this before and after its loop.
	 */
	public void £tim() {
		if (!timeCount.ne((Integer) (1))) {
		} else {
			if (bModule.b£2$ds.££b£2j.eq(("1"))) {
				this.programSupport.qCall ("B£TIM0", new QData[]{this.timeCount}, this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval((Specials.OFF));
				this.programSupport.qCall ("B£TIM0", new QData[]{this.timeCount});
			}
		}
	}


	/**
	 * Sets uiaModule up for display TSTIH30V, opens the display only in "I" mode, and runs £iniztr
	 * only when ££b£2i is not blank.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTIH30V",true);
		this.uiaModule.£uiads.£uialv.eval("01012819112016");

		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.tstih30v.open();
		}
		if (!this.bModule.b£2$ds.££b£2i.ne((Specials.BLANK))) {
		} else {
			this.£iniztr();
		}
	}


	/**
	 * Sends two arrays through archiveBridge with function "TRA" and ££b£2i: first femModule.£fe0
	 * under "£FEM"/"£FE0", then $11 under "TXT_I30"/"$11". Each array and its element count go in
	 * through £a£bio and £a£bi_ne, and what £a£bio holds after £a£b replaces the array, so the $11
	 * labels gesg11 sends to g11Module may change here.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_al.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval((Specials.BLANKS));
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_al.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval((Specials.BLANKS));
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval((Specials.BLANKS));
		this.archiveBridge.£a£bio.eval(this.$11);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.$11));
		this.archiveBridge.£a£b();
		this.$11.eval(this.archiveBridge.£a£bio);
	}


	// Function key handling: each handled key sets indicator 10 and skips to G9CTF1
	public void ctf1() {
		// A count of zero is raised to 1, so elb1, which runs right after this, still calls £ih3
		// once.
		if (!tstih30v.get().w$nues.eq((Integer) (0))) {
		} else {
			tstih30v.get().w$nues.eval(1);
		}
		// Indicator 64 is on only when function and method are both blank.
		if (!(this.mdvto.w$funz.eq((Specials.BLANKS)) && this.mdvto.w$meto.eq((Specials.BLANKS)))) {
			programSupport.qIN.get(64).eval((Specials.OFF));
		} else {
			programSupport.qIN.get(64).eval((Specials.ON));
		}
		// Cleared on every entry so a key or error from the previous pass cannot keep elb1 from
		// running.
		programSupport.qIN.get(10).eval((Specials.OFF));
		programSupport.qIN.get(60).eval((Specials.OFF));
		// F05 flips indicator 42 between on and off.
		if (this.dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (!programSupport.qIN.get(42).ne((Specials.ON))) {
				programSupport.qIN.get(42).eval((Specials.OFF));
			} else {
				programSupport.qIN.get(42).eval((Specials.ON));
			}
			programSupport.qIN.get(10).eval((Specials.ON));
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval((Specials.ON));
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval((Specials.ON));
			this.programSupport.qJump(TAG.G9CTF1);
		}
		// With return code "1" from £vedsr, message BAS0105 is queued and indicator 60 set, so the
		// pass ends showing an error.
		if (this.dssf01.£key.eq(keyModule.£f16.byteValue())) {
			this.vedsrModule.£vedsm.movel("£IH3",true);
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq(("1"))) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval((Specials.ON));
			}
			programSupport.qIN.get(10).eval((Specials.ON));
			this.programSupport.qJump(TAG.G9CTF1);
		}
		if (this.dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval((Specials.ON));
			this.programSupport.qJump(TAG.G9CTF1);
		}
		// Reached only when no handled key matched; con1 then runs for any key but F10, so Enter
		// checks function and method.
		dmsModule.£dmsc1();
		if (!this.dssf01.£key.ne(keyModule.£f10.byteValue())) {
		} else {
			con1();
		}
		this.programSupport.qLabel(TAG.G9CTF1);
		// When an error is flagged, the message from £dmsc4 is put in w$mesv for the screen.
		if (programSupport.qIN.get(60).eq((Specials.ON))) {
			dmsModule.£dmsc4();
			ufmt1.w$mesv.movel(this.dmsModule.£dms1m);
		}
	}


	public void con1() {
		// £fem is given function and method plus indicator numbers 61 and 62 for errors on each;
		// indicator 36 on afterwards marks a prompt taken, which sets 10 and skips elb1 this pass.
		this.femModule.£fem$f.movel(this.mdvto.w$funz);
		this.femModule.£fem$m.movel(this.mdvto.w$meto);
		this.femModule.£fem1.eval(61);
		this.femModule.£fem2.eval(62);
		this.femModule.£fem();
		if (this.programSupport.qIN.get(36).eq((Specials.ON))) {
			programSupport.qIN.get(10).eval((Specials.ON));
		}
		// The codes come back from £fem and may differ from those sent, and their descriptions
		// fill the screen fields.
		this.mdvto.w$funz.movel(this.femModule.£fem$f);
		this.mdvto.w$meto.movel(this.femModule.£fem$m);
		ufmt1.w£funz.movel(this.femModule.£fem£f);
		ufmt1.w£meto.movel(this.femModule.£fem£m);
		if (programSupport.qIN.get(61).eq((Specials.ON)) || programSupport.qIN.get(62).eq((Specials.ON))) {
			programSupport.qIN.get(60).eval((Specials.ON));
		}
		if (this.mdvto.w$funz.eq((Specials.BLANKS))) {
			programSupport.qIN.get(64).eval((Specials.ON));
		} else {
			programSupport.qIN.get(64).eval((Specials.OFF));
		}
		// With a blank function, w$h3pa is checked by £rites against table "CRR": indicator 36
		// takes the returned value and consumes the pass, 35 raises 60 and 63, otherwise 63 is
		// cleared and 60 too unless 61 or 62 still report an error.
		if (programSupport.qIN.get(64).b()) {
			ritesModule.£ritst.eval("CRR");
			ritesModule.£ritel.eval(mdvto.w$h3pa);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq((Specials.ON))) {
				this.mdvto.w$h3pa.eval(ritesModule.£ritel);
			}
			if (programSupport.qIN.get(36).eq((Specials.ON))) {
				programSupport.qIN.get(10).eval((Specials.ON));
			}
			if (programSupport.qIN.get(35).b()) {
				programSupport.qIN.get(60).eval((Specials.ON));
				programSupport.qIN.get(63).eval((Specials.ON));
			} else {
				if (programSupport.qIN.get(61).eq((Specials.OFF)) && programSupport.qIN.get(62).eq((Specials.OFF))) {
					programSupport.qIN.get(60).eval((Specials.OFF));
				}
				programSupport.qIN.get(63).eval((Specials.OFF));
			}
		}
		// gesg11 runs only for a function other than RD, RP or blank, per helpLines READ and
		// READP, and only when no prompt or error happened.
		if (this.mdvto.w$funz.ne(("RD")) && this.mdvto.w$funz.ne(("RP")) && this.mdvto.w$funz.ne((Specials.BLANKS)) && !this.programSupport.qIN.get(10).b() && !this.programSupport.qIN.get(60).b()) {
			gesg11();
		}
	}



	public void elb1() {
		cards();
		timeCount.eval(tstih30v.get().w$nues);
		£tim();
		rowCounter.eval(1);
		// Each pass gives £ih3 the current record in cqrdin through £Mub.£pdsds and takes back the
		// record and h3cd, so each call starts from what the last returned; with w$nues = 3 there
		// are three calls and only the last result stays on screen.
		while (this.programSupport.qRunnable() && rowCounter.le(tstih30v.get().w$nues)) {
			ih3Module.£ih3fu.movel(this.mdvto.w$funz,true);
			ih3Module.£ih3me.movel(this.mdvto.w$meto,true);
			ih3Module.£ih3pa.movel(this.mdvto.w$h3pa,true);
			ih3Module.£ih3cd.movel(this.mdvto.w$h3cd,true);
			ih3Module.£ih3nk.eval(mdvto.w$h3nk);
			£Mub.£pdsds.eval(cqrdin);
			ih3Module.£ih3();
			this.mdvto.w$h3cd.eval(ih3Module.£ih3cd);
			this.ufmt1.w£h3de.eval(ih3Module.£ih3de);
			this.ufmt1.ih3ms$.eval(ih3Module.£ih3ms);
			this.ufmt1.ih3fi$.eval(ih3Module.£ih3fi);
			this.ufmt1.w$in35.eval(ih3Module.£ih335);
			this.ufmt1.w$in36.eval(ih3Module.£ih336);
			cqrdin.eval(£Mub.£pdsds);
			rowCounter.plus(1);
		}
		£tim();
		// When £ih335 is off after the last call and the function is not SL or SG, which per
		// helpLines only position, the record in cqrdin is passed to CQRDIN0F_D with blank names
		// and a zero number.
		if (ih3Module.£ih335.eq((Specials.OFF)) && this.mdvto.w$funz.ne(("SL")) && this.mdvto.w$funz.ne(("SG"))) {
			argOneName.eval((Specials.BLANKS));
			argTwoName.eval((Specials.BLANKS));
			argThreeNumber.eval((Specials.ZEROS));
			this.programSupport.qCall("CQRDIN0F_D", new QData[]{argOneName, argTwoName,
			   cqrdin ,
					argThreeNumber
					});
		}
	}

	public void cards() {
		cqrdin.clear();
		this.cardFields.clear();
		this.cardNumbers.clear();
		blockIndex.eval(1);
		// The scan stops at the first zero in keyPositions; with method "3L", keyPositions is
		// 5,6,9,10,1,2, so £11m element 1 goes to cardFields element 5 and on to zçtiec.
		while (programSupport.qRunnable() && !keyPositions.get(blockIndex).eq((Integer) 0)) {
			position.eval(keyPositions.get(blockIndex));
			cardFields.get(position).movel(this.g11Module.£11m.get(blockIndex));
			cardNumbers.get(position).eval(this.g11Module.£11n.get(blockIndex));
			blockIndex.plus(1);
		}
		// Slots follow $11 order, each feeding one record field, and slot 13 feeds the numeric
		// zçdaev.
		cqrdin.zçatri.movel(this.cardFields.get(1));
		cqrdin.zçnudo.movel(this.cardFields.get(2));
		cqrdin.zçties.movel(this.cardFields.get(3));
		cqrdin.zçcoes.movel(this.cardFields.get(4));
		cqrdin.zçtiec.movel(this.cardFields.get(5));
		cqrdin.zçcoec.movel(this.cardFields.get(6));
		cqrdin.zçtien.movel(this.cardFields.get(7));
		cqrdin.zçcoen.movel(this.cardFields.get(8));
		cqrdin.zçrint.movel(this.cardFields.get(9));
		cqrdin.zçaimp.movel(this.cardFields.get(10));
		cqrdin.zçtpar.movel(this.cardFields.get(11));
		cqrdin.zçaral.movel(this.cardFields.get(12));
		cqrdin.zçdaev.eval(this.cardNumbers.get(13));
	}


	public void gesg11() {
		keyPositions.clear();
		g11Module.£11a.clear();
		elementOffset.eval(1);
		blockIndex.eval(1);
		codeValue.movel(this.mdvto.w$meto);
		// blockIndex starts at 1 and is the lookup's index; after the lookup of the method's first
		// two characters, with indicator 40 for the result, it picks the elementCodes row.
		levelCodes.qLookup(codeValue, blockIndex, this.programSupport.qIN.get(40));
		position.eval(1);
		// Each pair of digits in the element code is a field number in $11
		while (programSupport.qRunnable() && position.le(10)) {
			// With row "130102", pairs 13, 01 and 02 are taken and the blanks after them end the
			// loop, so keyPositions becomes 13,1,2 and £11a gets $11 entries 13, 1 and 2.
			codeValue.movel(elementCodes.get(blockIndex).qSubst(elementOffset, 2));
			if (codeValue.eq((Specials.BLANKS))) {
				break;
			}
			keyValue.move(codeValue);
			keyPositions.get(position).eval(keyValue);
			g11Module.£11a.get(position).movel(this.$11.get(keyValue),true);
			elementOffset.plus(2);
			position.plus(1);
		}
		// £g11 gets function "GES", method "MODF" and the labels in £11a; cards later reads the
		// values it returns from £11m and £11n.
		g11Module.£funfu.movel("GES",true);
		g11Module.£funme.movel("MODF",true);
		g11Module.£g11();
	}

}
