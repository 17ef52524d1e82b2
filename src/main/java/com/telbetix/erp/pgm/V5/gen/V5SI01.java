/*
 * Runs an interactive menu in which the user picks a document type and a choice from "1" to "5",
 * fills in one of four parameter windows, and then has the matching function started for the data
 * entered. _main calls imp1 to seed the working fields from the entry parameters. It then loops:
 * it shows the first screen, gesfmt checks it, and geswnd runs the chosen window until the user
 * leaves. In each window pass gesfmt checks the input again and esefun builds the call parameters
 * and starts the target program. The methods share mainDs as the working record, and they use qIN
 * indicators to pass selections, errors and "redisplay" requests between them. ctrtdo must run
 * before the window checks, because it loads tcod and v5dDs, which ctf4 relies on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5SI010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V54;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The program has one screen file and four windows. Each can be shown directly or, when £inzjt is
 * "L", passed as a flat buffer through uiaModule with an EXFMT request. All user input ends up in
 * mainDs.
 */
@Program(name = "V5SI01")
public class V5SI01 extends RPJProgram {

	/**
	 * Jump targets for qJump and qLabel. G9MAIN marks the end-of-run code in _main, G9GESF the end
	 * of gesfmt, G9GESW the end of geswnd and G9ESEF the end of esefun.
	 */
	public enum TAG {
		G9MAIN, 
		G9GESW,
		G9ESEF,
		G9GESF
	};

	private static final long serialVersionUID = 1L;

	// program support
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Read only in £nav, through qINKB.
	 */
	@Inject
	private RPJDisplaySupport qDSP;
	
	// modules
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Messages are raised by setting £dmsme, and optionally £dmsfi and £dmsva, then calling
	 * £dmsc2. Later, £dmsc4 puts the text into £dms1m, which is copied onto the active screen.
	 */
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3V54 v54Module;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3BRI briModule;	
	@Inject
	private ua3BR brModule;	
	/**
	 * Table lookups are made by setting £ritst to a table name and £ritel to a key, then calling
	 * £rites. The key is read back from £ritel, the description from £ritds and the full entry
	 * from £ritli. Indicator 35 is checked afterwards.
	 */
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3CTXT contextModule;
	@Inject
	private ua3CRI criModule;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3IDR idrModule;
	/**
	 * Called from ctf1 and ctf2 with the function "AUT" and the method "VEBU". A non-blank £v5cms
	 * after the call is treated as an error and copied into the message fields.
	 */
	@Inject
	private ua3V5C v5cModule;
	
	// file definition
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5SI010V> v5si010v;
		
	// work - costant - structure
	@DataDef(value="V5SI01    ", length=10)
	private QCharacter u13mb;
	@DataDef(value="V5SRC     ", length=10)
	private QCharacter u13fi;
	/**
	 * Three 80-character option rows. £iniztr translates them, and ctf1 passes them to g08Module
	 * when fun1 is "6" so the user can pick w$val1.
	 */
	@DataDef(dimension=3, length=80, values={ "          Valuta documento", "E         Valuta Alternativa", "C         Valuta corrente" })
	private QArray<QCharacter> ops;
	/**
	 * Ten 80-character rows, only the first given a value. ctf4 uses element 1 as the entity
	 * description when the BRE lookup fails.
	 */
	@DataDef(dimension=10, length=80, values="Ente")
	private QArray<QCharacter> txt;
	/**
	 * The entry of the V5D table for the current document type, copied from £ritli in ctrtdo.
	 * t$v5d2 becomes tcod, and t$v5d1 is the first default for win4Ds.w$tcds.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDs;
	/**
	 * The V55 entry for the document type, or blanks when that lookup fails. Indicator 44 goes on
	 * only when both t$v55b and t$v55c are non-blank.
	 */
	@DataDef(length=100)
	private V55$DS v55Ds;
	
	// screen data structure
	private DSSF01 dssf01;
	/**
	 * Copy of the FMT1 fields that is sent through uiaModule. Fields are copied in from bModule
	 * and mainDs before the exchange and copied back after it.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1Ds;
	@DataDef(initialized=true)
	private ua3UDUM2 dum2Ds;
	@DataDef(initialized=true)
	private ua3UWIN1 win1Ds;
	@DataDef(initialized=true)
	private ua3UWIN2 win2Ds;
	@DataDef(initialized=true)
	private ua3UWIN3 win3Ds;
	@DataDef(initialized=true)
	private ua3UWIN4 win4Ds;
	/**
	 * Laid over £mdvto, so the same bytes are the working record for every screen and every
	 * method. See MainDs for the field positions.
	 */
	@Overlay(name="\u00a3mdvto")
	private MainDs mainDs;
	/**
	 * Entry parameter. When £pdspr is above 1, imp1 copies it into £fund1 to read the caller's
	 * object type, code and extra key.
	 */
	@DataDef(length=512)
	private uc7FUNW1 funw1;
	@DataDef(length=512)
	private uc7FUNW2 funw2;

	// files
	@DataDef(initialized=true)
	private BRENTI0F brenti;
	@DataDef(initialized=true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized=true)
	private V5RDOC0F v5rdoc;
	
	// work - costant - structure
	@DataDef(length=10)
	private QCharacter gotoLabel;
	/**
	 * Counts the passes of the geswnd loop. The loop does not test it.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal gesCounter;
	/**
	 * Each window counter is set to 1, tested with "le 1" and then incremented, so each window is
	 * shown exactly once per pass of the geswnd loop.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal win1Counter; 
	@DataDef(precision=11, packed=true)
	private QDecimal win2Counter;
	@DataDef(precision=11, packed=true)
	private QDecimal win3Counter;
	@DataDef(precision=11, packed=true)
	private QDecimal win4Counter;
	/**
	 * Same single-pass pattern for the entity search in ctf4.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal cdCounter; 
	/**
	 * Scratch fields that esefun uses to build composite keys, one part placed at the left and the
	 * next right-justified behind it.
	 */
	@DataDef(length=5)
	private QCharacter work005;
	@DataDef(length=4)
	private QCharacter work004;
	@DataDef(length=18)
	private QCharacter work018;
	@DataDef(length=22)
	private QCharacter work022;
	@DataDef(length=3)
	private QCharacter work003;
	/**
	 * The three-character entity type taken from t$v5d2 in ctrtdo, or from £funp1 in imp1 when the
	 * caller passes an AR or CN object. It is the default entity type in ctf4 and esefun.
	 */
	@DataDef(length=3)
	private QCharacter tcod;
	@DataDef(length=10)
	private QCharacter dmsrl;
	@DataDef(length=10)
	private QCharacter dmspt;
	@DataDef(length=10)
	private QCharacter funpg;
	@DataDef(length=10)
	private QCharacter funfu;
	@DataDef(length=10)
	private QCharacter funme;
	@DataDef(length=7)
	private QCharacter funms;
	@DataDef(length=10)
	private QCharacter funfi;
	@DataDef(length=2)
	private QCharacter funcm;
	/**
	 * The last document type that passed the V5D lookup. ctrtdo skips all its work while w$tdoc
	 * still equals it. It is set only on success, so an invalid type is checked again on every
	 * call. £inizi sets it to HIVAL so that any real type differs.
	 */
	@DataDef(length=3)
	private QCharacter oldDocType;
	/**
	 * Twenty "0" characters that £ofv moves into indicators 60 to 79 to switch them off.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	/**
	 * Holds indicatorIndex while £riter uses it, and gives it back at the end.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal rits1; 
	@DataDef(precision=5, packed=true)
	private QDecimal indicatorIndex; 
	/**
	 * The indicator that £riter turns on when a lookup fails. Callers set it just before each
	 * call, and £riter resets it to 0.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal riti1;
	/**
	 * The indicator that £riter turns on when indicator 36 is on. It is only ever set to 0 here,
	 * so £riter turns on indicator 10 instead.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal riti2; 
	/**
	 * The two parameters passed to B£NAV0 by £nav. navaz keeps its value between calls, and navrc
	 * is blanked before each call.
	 */
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	@DataDef(precision=11, packed=true)
	private QDecimal mainCounter;

	/**
	 * The order of this array is the order of the parameters the program receives. funw1 and funw2
	 * are 512-byte buffers, the others short character fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funpg, funfu, funme, funms, funfi, funcm, funw1, funw2 };
	}
	
	@Main
	public void _main() { 
		// Setup runs once: imp1 seeds mainDs and the indicators from the parameters before the
		// first screen is built.
		gotoLabel.clear();
		imp1();
		mainCounter.eval(1);
		while(qRPJ.qRunnable()) {	
			// Indicator 42 is turned on by imp1 when a caller passes funfu "01" to "04". In that
			// case the first screen is skipped and the loop goes straight to the chosen window.
			if(qRPJ.qIN.get(42).eq(Specials.OFF)) {
				if(muModule.£inzds.£inzjt.ne("L"))
					v5si010v.get().fmt1.show();
				else {
					// In the uiaModule path the screen is blanked, named, typed as a record ("R")
					// and its fields are copied into fmt1Ds. After the EXFMT exchange the buffer
					// is copied back, so mainDs and bModule see what the user typed.
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1",true);
					uiaModule.£uiads.£uiatf.movel("R",true);
					fmt1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					fmt1Ds.w$tdoc00.movel(mainDs.w$tdoc);
					fmt1Ds.w$scel00.movel(mainDs.w$scel);
					uiaModule.£uiads.£uiad1.movel(fmt1Ds,true);
					uiaModule.£uiads.£uiaop.movel("EXFMT",true);
					uiaModule.£uia();
					fmt1Ds.movel(uiaModule.£uiads.£uiad1,true);
					bModule.b£1$ds.£rasdi.movel(fmt1Ds.£rasdi00);
					mainDs.w$tdoc.movel(fmt1Ds.w$tdoc00);
					mainDs.w$scel.movel(fmt1Ds.w$scel00);
				}
				// F3 and F12 on the first screen both end the run. The break stops the loop, and
				// qJump goes to the G9MAIN code.
				if(dssf01.£key.eq(keyModule.£f03.byteValue())) {
					qRPJ.qJump(TAG.G9MAIN);
					break;
				}
				if(dssf01.£key.eq(keyModule.£f12.byteValue())) {
					qRPJ.qJump(TAG.G9MAIN);
					break;
				}
				// Indicator 51 marks the first-screen context, so gesfmt runs ctfg and sends its
				// message to fmt1Ds.w$mesv. The first four indicators, the window selectors, are
				// cleared so no window check runs here.
				qRPJ.qIN.get(51).eval(Specials.ON);
				qRPJ.qIN.movea("0000");
				gesfmt();
				// When indicator 10 (a command key or a lookup choice was handled) or indicator 60
				// (an error) is on after gesfmt, the first screen is shown again and no window
				// opens.
				if(qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
					mainCounter.plus(1);
					continue;
				}
			}	
			gotoLabel.clear();
			// Runs the chosen window until the user leaves. Coming back without "G9MAIN" returns
			// to the first screen on the next pass.
			geswnd();
			if(gotoLabel.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			}
			mainCounter.plus(1);		
		}	
		qRPJ.qLabel(TAG.G9MAIN);	
		// When £pdspr is 1 or less the program ends with LR. Otherwise it returns with RT and
		// keeps its state for the next call.
		£uimdv();
		if(muModule.£mu_£pds_1.£pdspr.le(1)) qRPJ.qINLR.eval(Specials.ON); else qRPJ.qINRT.eval(Specials.ON);
		// In the uiaModule path, when ending with LR and £uiano is not "1", a last £uia call is
		// made with £uiatf set to "L".
		if(qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if(qRPJ.qINLR.eq(Specials.ON)) uiaModule.£uiads.£uiatf.movel("L",true);	
			if(qRPJ.qINLR.eq(Specials.ON)) uiaModule.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	//-------------------------------------------------------------------------------
		
	/*-----------------------
	* GESFMT
	*-----------------------*/
	public void gesfmt() {
		// Validates the current screen. It resets indicators 60 to 79, handles the command keys,
		// checks the document type and, for whichever selector 1 to 4 is on, that window's fields.
		// Afterwards, indicator 10 or 60 tells the caller not to go on.
		£ofv();	
		qRPJ.qIN.get(10).eval(Specials.OFF);
		// F2 calls £nav and F22 calls £dmsc3. Both set indicator 10 and jump to G9GESF, skipping
		// all field checks. F4 only sets indicator 10, so the checks still run.
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) { //cmd 2
			£nav();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9GESF);
		}
		if(dssf01.£key.eq(keyModule.£f04.byteValue())) { //cmd 4
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) { //cmd 22
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9GESF);
		}
		// ctrtdo must run before the window checks, because ctf4 reads the tcod and v5dDs values
		// it loads.
		dmsModule.£dmsc1();
		ctrtdo(); // control documenti e reperimento tipo documento
		if(qRPJ.qIN.get(51).eq(Specials.ON)) //sf
			ctfg();
		
		// Only geswnd turns on selectors 1 to 4. _main clears them, so on the first screen only
		// ctfg runs.
		if(qRPJ.qIN.get(1).eq(Specials.ON)) //if sf1
			ctf1();
		if(qRPJ.qIN.get(2).eq(Specials.ON)) //if sf2
			ctf2();
		if(qRPJ.qIN.get(3).eq(Specials.ON)) //if sf3
			ctf3();
		if(qRPJ.qIN.get(4).eq(Specials.ON)) //if sf4
			ctf4();
		// On an error the message text from £dmsc4 goes to the screen in use: FMT1 when indicator
		// 51 is on, otherwise win1Ds.w$mesw. Windows 2 to 4 copy that field in the uiaModule path.
		if(qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
			if(qRPJ.qIN.get(51).eq(Specials.ON))
				fmt1Ds.w$mesv.movel(dmsModule.£dms1m);
			if(qRPJ.qIN.get(51).eq(Specials.OFF))
				win1Ds.w$mesw.movel(dmsModule.£dms1m);
		}	
		qRPJ.qLabel(TAG.G9GESF);
	}
	
	/*-----------------------
	* CTFG 
	*-----------------------*/
	public void ctfg() {
		// The choice must fall between "1" and "5" in character order. For example, "0" is below
		// "1" and fails, which turns on indicators 60 and 62 with message BAS0001.
		if(mainDs.w$scel.lt("1") || mainDs.w$scel.gt("5")) {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}
	}

	/*-----------------------
	* CTRTDO 
	*-----------------------*/
	public void ctrtdo() {
		// Runs only when the document type has changed. The V5D lookup writes the key back into
		// w$tdoc and puts the description on FMT1. riti1 = 61 makes £riter turn on indicator 61 if
		// the type is unknown.
		if(mainDs.w$tdoc.ne(oldDocType)) {
			ritesModule.£ritst.movel("V5D",true);
			ritesModule.£ritel.movel(mainDs.w$tdoc,true);
			ritesModule.£rites();
			mainDs.w$tdoc.movel(ritesModule.£ritel);
			fmt1Ds.w£tdoc.movel(ritesModule.£ritds);
			riti1.eval(61);
			£riter();
			// On success the entry is kept, tcod and oldDocType are updated and win1Ds.w£inte gets
			// the description. contextModule, with £ctx11 = 36, returns the title shown on FMT1.
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5dDs.movel(ritesModule.£ritli);
				tcod.movel(v5dDs.t$v5d2);
				oldDocType.movel(mainDs.w$tdoc);
				win1Ds.w£inte.movel(ritesModule.£ritds);
				contextModule.£ctx11.eval(36);
				contextModule.£ctx12.movel(ritesModule.£ritds);
				contextModule.£ctxt();
				fmt1Ds.w$tito.movel(contextModule.£ctx13,true);
				qRPJ.qIN.get(44).eval(Specials.OFF);
				// A second lookup in table V55 for the same type. Indicator 44 goes on when both
				// fields t$v55b and t$v55c are filled, and a failed lookup blanks v55Ds so 44
				// stays off.
				ritesModule.£ritst.movel("V55",true);
				ritesModule.£ritel.movel(mainDs.w$tdoc,true);
				ritesModule.£rites();
				if(qRPJ.qIN.get(35).eq(Specials.ON)) v55Ds.movel(Specials.BLANKS);
				if(qRPJ.qIN.get(35).eq(Specials.OFF)) v55Ds.movel(ritesModule.£ritli);				
				if(v55Ds.t$v55b.ne(Specials.BLANKS) && v55Ds.t$v55c.ne(Specials.BLANKS))
					qRPJ.qIN.get(44).eval(Specials.ON);
			}
		}
	}
	
	/*-----------------------
	* GESWND
	*-----------------------*/
	public void geswnd() {	
		// Leaves the first-screen context and clears the selectors. The blank w$tcds makes ctf4
		// derive it again from v5dDs or tcod.
		qRPJ.qIN.get(51).eval(Specials.OFF);
		qRPJ.qIN.movea("0000");
		win4Ds.w$tcds.movel(Specials.BLANK);
		// The chosen window's check runs once before the first display, so its description fields
		// are filled when it opens.
		ctrtdo();
		if(mainDs.w$scel.eq("1")) {
			qRPJ.qIN.get(1).eval(Specials.ON);
			ctf1();	
		}
		else if(mainDs.w$scel.eq("2")) {
			qRPJ.qIN.get(2).eval(Specials.ON);
			ctf2();		
		}
		else if(mainDs.w$scel.eq("3")) {
			qRPJ.qIN.get(3).eval(Specials.ON);
			ctf3();
		}
			
		else if(mainDs.w$scel.eq("4")) {
			qRPJ.qIN.get(4).eval(Specials.ON);
			ctf4();
		}
		else if(mainDs.w$scel.eq("5")) {
			qRPJ.qIN.get(4).eval(Specials.ON);
			ctf5();
			qRPJ.qJump(TAG.G9GESW);
		}
		// Clears indicators 60 to 79 raised by the first check, so the window opens without error
		// flags.
		£ofv();
		gesCounter.eval(1); 
		// Each pass shows the selected window once and reacts to the key pressed. F3 ends the
		// program. F12 returns to the first screen, or ends the program when indicator 43 is on.
		// Otherwise the input is validated and, if there are no errors, the function runs.
		while(qRPJ.qRunnable()){
			if(qRPJ.qIN.get(1).eq(Specials.ON)) {
				win1Counter.eval(1);
				while(qRPJ.qRunnable() && win1Counter.le(1)) {	
					if(muModule.£inzds.£inzjt.ne("L")) (v5si010v.get()).win1.show();
					else {
						uiaModule.£uiads.£uiaks.eval("                    ");
						uiaModule.£uiads.£uiaid.movel("WIN1",true);
						uiaModule.£uiads.£uiatf.movel("W",true);
						// Fields live in mainDs, fmt1Ds and win1Ds. They are copied into win1Ds's
						// own copies for the exchange and copied back afterwards.
						win1Ds.w$tdoc01.movel(mainDs.w$tdoc);
						win1Ds.w£tdoc00.movel(fmt1Ds.w£tdoc);
						win1Ds.w$ndoc00.movel(mainDs.w$ndoc);
						win1Ds.w$fun100.movel(mainDs.w$fun1);
						win1Ds.w$val100.movel(mainDs.w$val1);
						win1Ds.w$met100.movel(mainDs.w$met1);
						uiaModule.£uiads.£uiad1.movel(win1Ds,true);
						uiaModule.£uiads.£uiaop.movel("EXFMT",true);
						uiaModule.£uia();
						win1Ds.movel(uiaModule.£uiads.£uiad1,true);
						mainDs.w$tdoc.movel(win1Ds.w$tdoc01);
						fmt1Ds.w£tdoc.movel(win1Ds.w£tdoc00);
						mainDs.w$ndoc.movel(win1Ds.w$ndoc00);
						mainDs.w$fun1.movel(win1Ds.w$fun100);
						mainDs.w$val1.movel(win1Ds.w$val100);
						mainDs.w$met1.movel(win1Ds.w$met100);
					}	
					win1Counter.plus(1);
				} //wile run
			} //win1	
			if(qRPJ.qIN.get(2).eq(Specials.ON)) {
				win2Counter.eval(1);
				while(qRPJ.qRunnable() && win2Counter.le(1)) {
					if(muModule.£inzds.£inzjt.ne(("L"))) (v5si010v.get()).win2.show();
					else {
						uiaModule.£uiads.£uiaks.eval("                    ");
						uiaModule.£uiads.£uiaid.movel("WIN2",true);
						uiaModule.£uiads.£uiatf.movel("W",true);
						// win1Ds.w£inte, w£ndoc and w$mesw act as the shared holders for windows 2
						// to 4, so each window copies them in and writes them back.
						win2Ds.w£inte00.movel(win1Ds.w£inte);
						win2Ds.w$tdoc02.movel(mainDs.w$tdoc);
						win2Ds.w£tdoc01.movel(fmt1Ds.w£tdoc);
						win2Ds.w$ndoc01.movel(mainDs.w$ndoc);
						win2Ds.w£ndoc00.movel(win1Ds.w£ndoc);
						win2Ds.w$nrig00.movel(mainDs.w$nrig);
						win2Ds.w$fun200.movel(mainDs.w$fun2);
						win2Ds.w$mesw00.movel(win1Ds.w$mesw);
						uiaModule.£uiads.£uiad1.movel(win2Ds,true);
						uiaModule.£uiads.£uiaop.movel("EXFMT",true);
						uiaModule.£uia();
						win2Ds.movel(uiaModule.£uiads.£uiad1,true);
						win1Ds.w£inte.movel(win2Ds.w£inte00);
						mainDs.w$tdoc.movel(win2Ds.w$tdoc02);
						fmt1Ds.w£tdoc.movel(win2Ds.w£tdoc01);
						mainDs.w$ndoc.movel(win2Ds.w$ndoc01);
						win1Ds.w£ndoc.movel(win2Ds.w£ndoc00);
						mainDs.w$nrig.movel(win2Ds.w$nrig00);
						mainDs.w$fun2.movel(win2Ds.w$fun200);
						win1Ds.w$mesw.movel(win2Ds.w$mesw00);
					}	
					win2Counter.plus(1);
				} //wile run
			} //win2 
			if(qRPJ.qIN.get(3).eq(Specials.ON)) {
				win3Counter.eval(1);
				while(qRPJ.qRunnable() && win3Counter.le(1)) {
					if(muModule.£inzds.£inzjt.ne(("L"))) (v5si010v.get()).win3.show();
					else {
						uiaModule.£uiads.£uiaks.eval("                    ");
						uiaModule.£uiads.£uiaid.movel("WIN3",true);
						uiaModule.£uiads.£uiatf.movel("W",true);
						win3Ds.w£inte01.movel(win1Ds.w£inte);
						win3Ds.w$tdoc03.movel(mainDs.w$tdoc);
						win3Ds.w£tdoc02.movel(fmt1Ds.w£tdoc);
						win3Ds.w$doli00.movel(mainDs.w$doli);
						win3Ds.w$cdmg00.movel(mainDs.w$cdmg);
						win3Ds.w$arti00.movel(mainDs.w$arti);
						win3Ds.w$fun300.movel(mainDs.w$fun3);
						win3Ds.w$mesw01.movel(win1Ds.w$mesw);
						uiaModule.£uiads.£uiad1.movel(win3Ds,true);
						uiaModule.£uiads.£uiaop.movel("EXFMT",true);
						uiaModule.£uia();
						win3Ds.movel(uiaModule.£uiads.£uiad1,true);
						win1Ds.w£inte.movel(win3Ds.w£inte01);
						mainDs.w$tdoc.movel(win3Ds.w$tdoc03);
						fmt1Ds.w£tdoc.movel(win3Ds.w£tdoc02);
						mainDs.w$doli.movel(win3Ds.w$doli00);
						mainDs.w$cdmg.movel(win3Ds.w$cdmg00);
						mainDs.w$arti.movel(win3Ds.w$arti00);
						mainDs.w$fun3.movel(win3Ds.w$fun300);
						win1Ds.w$mesw.movel(win3Ds.w$mesw01);
					}	
					win3Counter.plus(1);
				} //wile run
			} //win3
			if(qRPJ.qIN.get(4).eq(Specials.ON)) {
				win4Counter.eval(1);
				while(qRPJ.qRunnable() && win4Counter.le(1)) {
					if(muModule.£inzds.£inzjt.ne(("L"))) (v5si010v.get()).win4.show();
					else {
						uiaModule.£uiads.£uiaks.eval("                    ");
						uiaModule.£uiads.£uiaid.movel("WIN4",true);
						uiaModule.£uiads.£uiatf.movel("W",true);
						win4Ds.w£inte02.movel(win1Ds.w£inte);
						win4Ds.w$tdoc04.movel(mainDs.w$tdoc);
						win4Ds.w£tdoc03.movel(fmt1Ds.w£tdoc);
						win4Ds.w$cdcl00.movel(mainDs.w$cdcl);
						win4Ds.w$fun400.movel(mainDs.w$fun4);
						win4Ds.w$dol100.movel(mainDs.w$dol1);
						win4Ds.w$dol200.movel(mainDs.w$dol2);
						win4Ds.w$cdm200.movel(mainDs.w$cdm2);
						win4Ds.w$dol300.movel(mainDs.w$dol3);
						win4Ds.w$cdm300.movel(mainDs.w$cdm3);
						win4Ds.w$cope00.movel(mainDs.w$cope);
						win4Ds.w$cods00.movel(mainDs.w$cods);
						win4Ds.w$mesw02.movel(win1Ds.w$mesw);
						uiaModule.£uiads.£uiad1.movel(win4Ds,true);
						uiaModule.£uiads.£uiaop.movel("EXFMT",true);
						uiaModule.£uia();
						win4Ds.movel(uiaModule.£uiads.£uiad1,true);
						mainDs.w$cods.movel(win4Ds.w$cods00);
						win1Ds.w£inte.movel(win4Ds.w£inte02);
						mainDs.w$tdoc.movel(win4Ds.w$tdoc04);
						fmt1Ds.w£tdoc.movel(win4Ds.w£tdoc03);
						mainDs.w$cdcl.movel(win4Ds.w$cdcl00);
						mainDs.w$fun4.movel(win4Ds.w$fun400);
						mainDs.w$dol1.movel(win4Ds.w$dol100);
						mainDs.w$dol2.movel(win4Ds.w$dol200);
						mainDs.w$cdm2.movel(win4Ds.w$cdm200);
						mainDs.w$dol3.movel(win4Ds.w$dol300);
						mainDs.w$cdm3.movel(win4Ds.w$cdm300);
						mainDs.w$cope.movel(win4Ds.w$cope00);
						win1Ds.w$mesw.movel(win4Ds.w$mesw02);
					}	
					win4Counter.plus(1);
				} //wile run
			} //win4
			// geswnd cannot jump to a label in _main, so it records "G9MAIN" in gotoLabel and
			// returns, and _main makes the jump.
			if(dssf01.£key.eq(keyModule.£f03.byteValue())) {
				gotoLabel.eval("G9MAIN");
				return;					
			}	
			if(dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// Indicator 43 is set by imp1 when the program is called with more than one
				// parameter. F12 then ends the program instead of going back to a first screen.
				if(qRPJ.qIN.get(43).eq(Specials.ON)) {
					gotoLabel.eval("G9MAIN");
					return;	
				}
				// Clears errors and leaves the loop. _main then shows the first screen again.
				£ofv();
				break;
			}
			gesfmt();
			// The function is skipped when indicator 10 or 60 is on or F4 was pressed, and the
			// window is shown again.
			if(!(qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON) || dssf01.£key.eq(keyModule.£f04.byteValue())))
				esefun();
			gesCounter.plus(1);			
		}// while run
		qRPJ.qLabel(TAG.G9GESW);
	}
	
	/*-----------------------
	* CTF1 
	*-----------------------*/
	public void ctf1() {
		// Checks the document number for choice "1", unless indicator 61 shows an invalid document
		// type. It then checks that fun1 is a digit from "1" to "9" and runs the extra lookups for
		// functions "8" and "6".
		win1Ds.w£ndoc.clear();
		if(qRPJ.qIN.get(61).eq(Specials.OFF)) {
			dmsModule.£dmsme.clear();
			dmsModule.£dmsfi.clear();
			// A blank number is an error with message BAS0002. For a non-blank number, idoModule
			// is called. When indicator 36 is on, the number it returns replaces the one typed and
			// is also given to decModule.
			if(mainDs.w$ndoc.ne("")) {
				idoModule.£idotd.movel(mainDs.w$tdoc,true);
				idoModule.£idond.movel(mainDs.w$ndoc,true);
				idoModule.£ido();
				if(qRPJ.qIN.get(36).eq(Specials.ON))
					mainDs.w$ndoc.movel(idoModule.£idond,true);
				if(qRPJ.qIN.get(36).eq(Specials.ON))
					decModule.£deccd.movel(idoModule.£idond,true);	
				// When the document is found, v5cModule runs a further check. A non-blank £v5cms
				// is copied with its file into the message fields and turns indicator 35 on.
				if(!qRPJ.qIN.get(35).b()) {
					v5cModule.£v5cfu.movel("AUT",true);
					v5cModule.£v5cme.movel("VEBU",true);
					v5cModule.£v5c();
					if(v5cModule.£v5cms.ne("")) {
						dmsModule.£dmsme.eval(v5cModule.£v5cms);
						dmsModule.£dmsfi.eval(v5cModule.£v5cfi);
						qRPJ.qIN.get(35).eval(Specials.ON);
					}
				}
				win1Ds.w£ndoc.movel(idoModule.£idode,true);		
			}	
			else {
				qRPJ.qIN.get(35).eval(Specials.ON);
				dmsModule.£dmsme.eval("BAS0002");
				dmsModule.£dmsfi.clear();					
			}
			// Any failure turns on indicators 60 and 62. BAS0001 is used when no message was set.
			if(qRPJ.qIN.get(35).b()) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				if(dmsModule.£dmsme.eq(""))
					dmsModule.£dmsme.eval("BAS0001");
				dmsModule.£dmsc2();
			}				
		}
		if(mainDs.w$fun1.lt("1") || mainDs.w$fun1.gt("9")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();		
		}
		// Function "8" looks up w$met1 under V2/SCACO. Indicator 36 on after the call turns on
		// indicator 10 and takes the returned code. £decer then runs with £deci1 = 64.
		if(mainDs.w$fun1.eq("8")) {
			decModule.£dectp.movel("V2",true);
			decModule.£decpa.movel("SCACO",true);
			decModule.£deccd.movel(mainDs.w$met1,true);
			decModule.£dec();
			if(qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if(qRPJ.qIN.get(36).eq(Specials.ON)) 
				mainDs.w$met1.movel(decModule.£deccd);
			win1Ds.w£met1.movel(decModule.£decde.qSubst(1));
			decModule.£deci1.eval(64);
			decModule.£decer();
		}
		// Function "6" shows the ops rows through g08Module with the current w$val1. The value
		// picked is kept unless the returned key equals F12.
		if(mainDs.w$fun1.eq("6")) {
			g08Module.£g08fu.movel("08",true);
			g08Module.£g08me.movel("R",true);
			g08Module.£g08mo.movel("A",true);
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp,true);
			g08Module.£g08co.movel(mainDs.w$val1,true);
			g08Module.£08a.movea(ops,true);
			g08Module.£g08();
			if(g08Module.£g08cm.ne(keyModule.£f12.byteValue()))
				mainDs.w$val1.movel(g08Module.£g08co);
		}
	}
	
	/*-----------------------
	* CTF2 
	*-----------------------*/
	public void ctf2() {
		// Checks the document and then the row. The row lookup runs only when indicator 62 stayed
		// off after the document lookup.
		win1Ds.w£ndoc.clear();
		win2Ds.w£nrig.clear();
		if(qRPJ.qIN.get(61).eq(Specials.OFF)) {
			if(mainDs.w$ndoc.ne("")) {
				idoModule.£idotd.eval(mainDs.w$tdoc);
				idoModule.£idond.eval(mainDs.w$ndoc);
				idoModule.£ido();
				if(!qRPJ.qIN.get(35).b()) {
					mainDs.w$ndoc.eval(idoModule.£idond);
					win1Ds.w£ndoc.eval(idoModule.£idode);
					// When indicator 36 is on after the document lookup, w$nrig is set to "!"
					// before the row lookup.
					if(qRPJ.qIN.get(36).eq(Specials.ON))
						mainDs.w$nrig.eval("!");
				}
				else {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(62).eval(Specials.ON);
					dmsModule.£dmsme.eval("BAS0001");
					dmsModule.£dmsfi.clear();
					dmsModule.£dmsc2();				
				}	
				if(!qRPJ.qIN.get(62).b()) {
					idrModule.£idrtd.eval(mainDs.w$tdoc);
					idrModule.£idrnd.eval(mainDs.w$ndoc);
					idrModule.£idrnr.eval(mainDs.w$nrig);
					idrModule.£idr();
					if(qRPJ.qIN.get(35).eq(Specials.ON)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(62).eval(Specials.ON);
						qRPJ.qIN.get(63).eval(Specials.ON);
						dmsModule.£dmsme.eval("BAS0002");
						dmsModule.£dmsfi.clear();
						dmsModule.£dmsc2();
					}		
					else {
						// On a found row, the row description and the normalised document and row
						// numbers are written back. v5cModule then runs with £v5cms loaded with
						// the row number, and a non-blank £v5cms after the call is shown as an
						// error.
						win2Ds.w£nrig.eval(idrModule.£idrde);
						mainDs.w$ndoc.eval(idrModule.£idrnd);
						mainDs.w$nrig.eval(idrModule.£idrnr);
						v5cModule.£v5cfu.movel("AUT",true);
						v5cModule.£v5cme.movel("VEBU",true);
						v5cModule.£v5cms.movel(mainDs.w$nrig,true);
						v5cModule.£v5c();
						if(v5cModule.£v5cms.ne(Specials.BLANKS)) {
							qRPJ.qIN.get(60).eval(Specials.ON);
							qRPJ.qIN.get(62).eval(Specials.ON);
							qRPJ.qIN.get(63).eval(Specials.ON);
							dmsModule.£dmsme.eval(v5cModule.£v5cms);
							dmsModule.£dmsfi.eval(v5cModule.£v5cfi);
							dmsModule.£dmsc2();
						}	
					}	
				}
			}
			else {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				dmsModule.£dmsme.eval("BAS0002");
				dmsModule.£dmsfi.clear();
				dmsModule.£dmsc2();		
			}	
		}
		// fun2 is accepted when it is "1" to "9", "A" to "G", or lowercase "a". For example "H"
		// fails all three, which turns on indicators 60 and 64 with message BAS0025.
		if((!mainDs.w$fun2.ge("1") || !mainDs.w$fun2.le("9")) 
		&& (!mainDs.w$fun2.ge("A") || !mainDs.w$fun2.le("G")) && !mainDs.w$fun2.eq("a")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();		
		}
	}
	
	/*-----------------------
	* CTF3 
	*-----------------------*/
	public void ctf3() {
		// Validates in turn the field w$doli (table B£W00, indicator 62), the warehouse (table
		// MAG, indicator 63) and the article (ifartModule). The descriptions are cleared first so
		// that a failed lookup leaves them blank.
		win3Ds.w£doli.clear();
		win3Ds.w£cdmg.clear();
		win3Ds.w£arti.clear();
		ritesModule.£ritst.movel("B£W00");
		ritesModule.£ritel.movel(mainDs.w$doli,true);
		ritesModule.£rites();
		mainDs.w$doli.movel(ritesModule.£ritel);
		win3Ds.w£doli.movel(ritesModule.£ritds);
		riti1.eval(62);
		£riter();
		//controllo codice magazzino valido
		ritesModule.£ritst.movel("MAG",true);
		ritesModule.£ritel.movel(mainDs.w$cdmg,true);
		ritesModule.£rites();
		mainDs.w$cdmg.movel(ritesModule.£ritel);
		win3Ds.w£cdmg.movel(ritesModule.£ritds);
		riti1.eval(63);
		£riter();
		//controllo articolo valido
		ifartModule.££coar.movel(mainDs.w$arti);
		ifartModule.£ifart();
		mainDs.w$arti.movel(ifartModule.££coar);
		win3Ds.w£arti.movel(ifartModule.££dsar);
		decModule.£deccd.movel(mainDs.w$arti);
		// When ifartModule leaves indicator 35 off, it is turned on anyway if the article code is
		// blank.
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if(mainDs.w$arti.eq(Specials.BLANKS))
				qRPJ.qIN.get(35).eval(Specials.ON);
			else
				qRPJ.qIN.get(35).eval(Specials.OFF);
		}	
		decModule.£deci1.eval(64);
		decModule.£decer();
		// fun3 must be "1", "2" or "3". Any other value turns on indicators 60 and 65.
		if(mainDs.w$fun3.ne("1") && mainDs.w$fun3.ne("2") && mainDs.w$fun3.ne("3")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(65).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();
		}
	}
	
	/*-----------------------
	* CTF4 
	*-----------------------*/
	public void ctf4() {
		// Sets the entity description from the BRE entry for tcod, falling back to txt element 1
		// when the lookup fails.
		win4Ds.w£cods.movel(Specials.BLANK);
		ritesModule.£ritst.movel("BRE");
		ritesModule.£ritel.movel(tcod,true);
		ritesModule.£rites();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			win4Ds.wçtcd1.movel(ritesModule.£ritds,true);
			win4Ds.wçtcdc.movel(ritesModule.£ritds,true);
		}	
		else {
			win4Ds.wçtcd1.movel(txt.get(1),true);
			win4Ds.wçtcdc.movel(txt.get(1),true);
		}
		qRPJ.qIN.get(28).eval(Specials.OFF);
		qRPJ.qIN.get(29).eval(Specials.OFF);
		// A search is triggered when w$cdcl is "/" or blank while w$cods is filled (indicator 28),
		// or when w$cods is "/" while w$cdcl is filled (indicator 29). Each search also turns on
		// indicator 10 so the window comes back with the result.
		if(mainDs.w$cdcl.eq("/") && mainDs.w$cods.ne(Specials.BLANKS) || mainDs.w$cdcl.eq(Specials.BLANKS) && mainDs.w$cods.ne(Specials.BLANKS)) {
			functionModule.£funfu.movel("DER",true);
			functionModule.£funme.movel("SPE",true);
			functionModule.£fund1.£funt1.movel("CN",true);
			functionModule.£fund1.£funp1.movel(win4Ds.w$tcds,true);
			functionModule.£fund1.£funk1.movel(mainDs.w$cods,true);
			qRPJ.qIN.get(28).eval(Specials.ON);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if(mainDs.w$cods.eq("/") && mainDs.w$cdcl.ne(Specials.BLANK)) {
			functionModule.£funfu.movel("CEN",true);
			functionModule.£funme.movel("SPE",true);
			functionModule.£fund1.£funt1.movel("CN",true);
			functionModule.£fund1.£funp1.movel(tcod,true);
			functionModule.£fund1.£funk1.movel(mainDs.w$cdcl,true);
			qRPJ.qIN.get(29).eval(Specials.ON);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if(qRPJ.qIN.get(28).eq(Specials.ON) || qRPJ.qIN.get(29).eq(Specials.ON)) {
			cdCounter.eval(1);
			while(qRPJ.qRunnable() && cdCounter.le(1)) {
				// BRBRI0 runs through £fun02 only when criModule returns a blank £crims. Search 28
				// takes the chosen code into w$cdcl. Search 29 takes the type and code into w$tcds
				// and w$cods.
				functionModule.£fund2.movel(briModule.£brids,true);
				functionModule.£funpg.movel("BRBRI0",true);
				criModule.£cripg.movel(functionModule.£funpg,true);
				criModule.£cri();
				if(criModule.£crims.eq(Specials.BLANKS)) {
					functionModule.£fun02();
					briModule.£brids.movel(functionModule.£fund2,true);
					if(qRPJ.qIN.get(28).eq(Specials.ON))
						mainDs.w$cdcl.movel(briModule.£brids.£bric1);
					if(qRPJ.qIN.get(29).eq(Specials.ON))
						win4Ds.w$tcds.movel(briModule.£brids.£brit1);
					if(qRPJ.qIN.get(29).eq(Specials.ON))	
						mainDs.w$cods.movel(briModule.£brids.£bric1);
				}
				cdCounter.plus(1);
			}
		}
		// An empty type takes t$v5d1 from the document entry, then tcod if that is blank too.
		if(win4Ds.w$tcds.eq(Specials.BLANK)) {
			win4Ds.w$tcds.movel(v5dDs.t$v5d1);
			if(win4Ds.w$tcds.eq(Specials.BLANK)) win4Ds.w$tcds.movel(tcod);
		}
		// After search 28 the chosen entity's type must equal tcod. Otherwise indicators 60 and 62
		// go on with message ENT0003 from file MSGBR.
		if(qRPJ.qIN.get(28).eq(Specials.ON)) {
			if(briModule.£brids.£brit1.ne(tcod)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				dmsModule.£dmsme.movel("ENT0003");
				dmsModule.£dmsfi.movel("MSGBR",true);
				dmsModule.£dmsc2();
			}
		}
		// ifconModule validates w$cdcl against tcod and returns the code and its description. A
		// blank code is treated as not found, and £decer runs with £deci1 = 62.
		ifconModule.£$co01.movel(mainDs.w$cdcl);
		ifconModule.£$co02.movel(tcod);
		ifconModule.£ifcon();
		mainDs.w$cdcl.movel(ifconModule.£$co01);
		win4Ds.w£cdcl.movel(ifconModule.£$co03);
		decModule.£deccd.movel(mainDs.w$cdcl);
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if(mainDs.w$cdcl.eq(Specials.BLANKS)) 
				qRPJ.qIN.get(35).eval(Specials.ON);
			else
				qRPJ.qIN.get(35).eval(Specials.OFF);		
		}	
		decModule.£deci1.eval(62);
		decModule.£decer();
		// Functions "2" to "4" validate their extra fields with indicators 64 to 68: "2" checks
		// w$dol1, "3" checks w$dol2 and w$cdm2, and "4" checks w$dol3 and w$cdm3.
		if(mainDs.w$fun4.eq("2")) {
			ritesModule.£ritst.movel("B£W00");
			ritesModule.£ritel.movel(mainDs.w$dol1,true);
			ritesModule.£rites();
			mainDs.w$dol1.movel(ritesModule.£ritel);
			riti1.eval(64);
			£riter();
		}
		if(mainDs.w$fun4.eq("3")) {
			ritesModule.£ritst.movel("B£W00");
			ritesModule.£ritel.movel(mainDs.w$dol2,true);
			ritesModule.£rites();
			mainDs.w$dol2.movel(ritesModule.£ritel);
			riti1.eval(65);
			£riter();
			ritesModule.£ritst.movel("MAG",true);
			ritesModule.£ritel.movel(mainDs.w$cdm2,true);
			ritesModule.£rites();
			mainDs.w$cdm2.movel(ritesModule.£ritel);
			riti1.eval(67);
			£riter();
		}
		if(mainDs.w$fun4.eq("4")) {
			ritesModule.£ritst.movel("B£W00");
			ritesModule.£ritel.movel(mainDs.w$dol3,true);
			ritesModule.£rites();
			mainDs.w$dol3.movel(ritesModule.£ritel);
			riti1.eval(66);
			£riter();
			ritesModule.£ritst.movel("MAG",true);
			ritesModule.£ritel.movel(mainDs.w$cdm3,true);
			ritesModule.£rites();
			mainDs.w$cdm3.movel(ritesModule.£ritel);
			riti1.eval(68);
			£riter();
		}
		// fun4 must be between "1" and "5". Otherwise indicators 60 and 63 go on with message
		// BAS0025.
		if(mainDs.w$fun4.lt("1") || mainDs.w$fun4.gt("5")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();
		}
		// A filled entity type is checked against BRE, with indicator 69 on failure. The second
		// code w$cods is validated only when that check passed.
		if(win4Ds.w$tcds.ne(Specials.BLANK)) {
			ritesModule.£ritst.movel("BRE",true);
			ritesModule.£ritel.movel(win4Ds.w$tcds,true);
			ritesModule.£rites();
			win4Ds.w$tcds.movel(ritesModule.£ritel);
			riti1.eval(69);
			£riter();
		}	
		if(mainDs.w$cods.ne(Specials.BLANK) && qRPJ.qIN.get(69).eq(Specials.OFF)) {
			ifconModule.£$co01.movel(mainDs.w$cods,true);
			ifconModule.£$co02.movel(win4Ds.w$tcds,true);
			ifconModule.£ifcon();
			mainDs.w$cods.movel(ifconModule.£$co01);
			win4Ds.w£cods.movel(ifconModule.£$co03);
			decModule.£deccd.movel(mainDs.w$cods);
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if(mainDs.w$cods.eq(Specials.BLANKS)) 
					qRPJ.qIN.get(35).eval(Specials.ON);
				else
					qRPJ.qIN.get(35).eval(Specials.OFF);		
			}
			decModule.£deci1.eval(70);
			decModule.£decer();		
		}
	}
	
	/*-----------------------
	* CTF5 
	*-----------------------*/
	public void ctf5() {
		// Choice "5" needs no window. The document type is passed by reference to V5FUC0G.
		qRPJ.qCall("V5FUC0G", new QData[] { mainDs.w$tdoc });		
	}
	
	/*-----------------------
	* ESEFUN
	*-----------------------*/
	public void esefun() {
		// Builds the call for the selected choice and function. £funt1, £funp1 and £funk1 name the
		// object, £funpg, £funfu and £funme the program, its function and its method, and £fund2
		// carries £v5pds. The program then runs through £fun02.
		functionModule.£funfu.clear();
		functionModule.£funme.clear();
		functionModule.£fund1.clear();
		v5Module.£v5pds.clear();	
		if(mainDs.w$scel.eq("1")) {
			functionModule.£fund1.£funt1.movel("DO",true);
			functionModule.£fund1.£funp1.movel(mainDs.w$tdoc,true);
			functionModule.£fund1.£funk1.movel(mainDs.w$ndoc,true);
			v5Module.£v5pds.£v5ptd.movel(mainDs.w$tdoc,true);
			v5Module.£v5pds.£v5pnd.movel(mainDs.w$ndoc,true);
			
			functionModule.£fund2.movel(v5Module.£v5pds,true);		
			// Function "1" (and fun2 "1" further on) does not set a target program. It calls
			// decModule directly with £decr4 = "X".
			if(mainDs.w$fun1.eq("1")) {
				decModule.£dectp.movel("DO",true);
				decModule.£decpa.movel(mainDs.w$tdoc,true);
				decModule.£deccd.movel(functionModule.£fund1.£funk1,true);
				decModule.£decr4.movel("X");
				decModule.£dec();
			} 
			else if(mainDs.w$fun1.eq("2")) {
				functionModule.£funpg.movel("V5DO15XX",true);
				functionModule.£funfu.movel("DE",true);
				functionModule.£funme.movel("05",true);
			}
			else if(mainDs.w$fun1.eq("3")) {
				functionModule.£funpg.movel("V5DO15X",true);
				functionModule.£funfu.movel("SI",true);
			}
			else if(mainDs.w$fun1.eq("4")) {
				functionModule.£funpg.movel("V5IN01",true);
				functionModule.£funfu.movel("INT",true);
			}
			else if(mainDs.w$fun1.eq("5")) {
				functionModule.£funpg.movel("V5IN06",true);
				functionModule.£funfu.movel("DO",true);
			}
			else if(mainDs.w$fun1.eq("6")) {
				functionModule.£funpg.movel("V5SI02",true);
				// The function is "DOC" followed directly by w$val1. For example, w$val1 "E" gives
				// "DOCE".
				functionModule.£funfu.cat("DOC", mainDs.w$val1,0,true);
			}
			else if(mainDs.w$fun1.eq("7")) {
				functionModule.£funpg.movel("GMMO03I",true);
				functionModule.£funfu.movel("DO",true);
				functionModule.£fund1.£funps.movel("X",true);
			}	
			else if(mainDs.w$fun1.eq("8")) {  
				functionModule.£funpg.movel("GMCZ10L",true);
				functionModule.£funme.movel(mainDs.w$met1,true);
			}
			else if(mainDs.w$fun1.eq("9")) {
				functionModule.£funpg.movel("V5DO15X",true);
				functionModule.£funfu.movel("SPK",true);
			}	
		}
		else if(mainDs.w$scel.eq("2")) {
			functionModule.£fund1.£funt1.movel("DR",true);
			functionModule.£fund1.£funp1.movel(mainDs.w$tdoc,true);
			functionModule.£fund1.£funk1.movel(mainDs.w$ndoc,true);
			// The row number is padded to five characters and right-justified into £funk1, so the
			// document number stays at the front of the key and the row number fills its end.
			work005.movel(mainDs.w$nrig,true);
			functionModule.£fund1.£funk1.move(work005);
			if(mainDs.w$fun2.eq("a")) {
				functionModule.£funpg.movel("V5GA01X",true);
				functionModule.£funfu.movel("IR",true);
				functionModule.£funme.movel(Specials.BLANKS,true);
			}	
			else if(mainDs.w$fun2.eq("1")) {
				decModule.£dectp.movel("DR",true);
				decModule.£decpa.movel(mainDs.w$tdoc,true);
				decModule.£deccd.movel(functionModule.£fund1.£funk1,true);
				decModule.£decr4.movel("X");
				decModule.£dec();
			}	
			else if(mainDs.w$fun2.eq("2")) {
				functionModule.£funpg.movel("V5DO15YX",true);
				functionModule.£funfu.movel("DE",true);
				functionModule.£funme.movel("05",true);
			}	
			else if(mainDs.w$fun2.eq("3")) {
				functionModule.£funpg.movel("V5IN06",true);
				functionModule.£funfu.movel("DO",true);
			}	
			else if(mainDs.w$fun2.eq("4")) {
				functionModule.£funpg.movel("V5DO15Y",true);
				functionModule.£funfu.movel("SI",true);
			}	
			else if(mainDs.w$fun2.eq("5")) {
				functionModule.£funpg.movel("V5IN02",true);
				functionModule.£funfu.movel("OD",true);
				functionModule.£funme.movel("D",true);
			}	
			else if(mainDs.w$fun2.eq("6")) {
				functionModule.£funpg.movel("V5IN02",true);
				functionModule.£funfu.movel("OD",true);
				functionModule.£funme.movel("O",true);
			}	
			else if(mainDs.w$fun2.eq("7")) {
				functionModule.£funpg.movel("GMMO03I",true);
				functionModule.£funfu.movel("DO",true);
				functionModule.£fund1.£funps.movel("X",true);
			}	
			else if(mainDs.w$fun2.eq("9")) {
				functionModule.£funpg.movel("V5IN02",true);
				functionModule.£funfu.movel("OD",true);
				functionModule.£funme.movel("R",true);
			}	
			else if(mainDs.w$fun2.eq("8")) {
				functionModule.£funpg.movel("V5FUOGG",true);
				functionModule.£funfu.movel("OJ",true);
			}	
			else if(mainDs.w$fun2.eq("A")) {
				functionModule.£funpg.movel("P5FUDTA");
				functionModule.£funfu.movel("PRE");
				// Function "A" chooses method "DET" when win2Ds.w$riep is blank and "RIE"
				// otherwise.
				if(win2Ds.w$riep.eq(Specials.BLANKS))
					functionModule.£funme.movel("DET");			
				else
					functionModule.£funme.movel("RIE");	
			}	
			else if(mainDs.w$fun2.eq("B")) {
				functionModule.£funpg.movel("P5FUDDC");
				functionModule.£funfu.movel("GES");
			}
			else if(mainDs.w$fun2.eq("C")) {
				functionModule.£funpg.movel("P5FUIMX",true);
			}
			else if(mainDs.w$fun2.eq("D")) {
				functionModule.£funpg.movel("V5DO15Y",true);
				functionModule.£funfu.movel("ORI",true);
			}
			else if(mainDs.w$fun2.eq("E")) {
				functionModule.£funpg.movel("GMMO03I",true);
				functionModule.£funfu.movel("PE",true);	
				functionModule.£fund1.£funps.movel("X",true);
			}	
			else if(mainDs.w$fun2.eq("F")) {
				functionModule.£funpg.movel("V5IN02",true);
				functionModule.£funfu.movel("OS",true);	
				functionModule.£funme.movel("D",true);	
			}
			else if(mainDs.w$fun2.eq("G")) {
				functionModule.£funpg.movel("M5M5L1",true);
				functionModule.£funfu.movel("PRE",true);	
				functionModule.£funme.movel("RIC",true);	
			}
		}	
		else if(mainDs.w$scel.eq("3")) {
			// fun3 "1" calls v54Module itself and jumps to G9ESEF, skipping the criModule check
			// and the message handling.
			if(mainDs.w$fun3.eq("1")) {
				v54Module.£v54fu.movel("PRES",true);
				v54Module.£v54me.movel(" ",true);
				v54Module.£v54td.movel(mainDs.w$tdoc,true);
				v54Module.£v54to.movel("AR ",true);
				v54Module.£v54co.movel(mainDs.w$arti,true);
				v54Module.£v54mg.movel(mainDs.w$cdmg,true);
				v54Module.£v54d1.eval(0);
				v54Module.£v54d9.eval(0);
				v54Module.£v54l1.movel(mainDs.w$doli,true);
				v54Module.£v54l9.movel(mainDs.w$doli,true);
				v54Module.£v54();	
				qRPJ.qJump(TAG.G9ESEF);
			}	
			else if(mainDs.w$fun3.eq("2")) {
				functionModule.£fund1.£funt1.movel("AR",true);
				functionModule.£fund1.£funk1.movel(mainDs.w$arti,true);
				// The extra key is the warehouse followed by w$doli. For example, "M01" and "2"
				// give "M012", the layout that imp1 reads back from positions 1 to 3 and 4.
				work004.movel(mainDs.w$cdmg,true);
				work004.move(mainDs.w$doli);
				functionModule.£fund1.£funps.movel(work004);
				functionModule.£funpg.movel("V5IN01",true);
				functionModule.£funfu.movel("INT",true);
				functionModule.£funme.movel(mainDs.w$tdoc,true);
				functionModule.£fund2.movel(v5Module.£v5pds,true);
			}	
			else if(mainDs.w$fun3.eq("3")) {
				v5Module.£v5pds.£v5ptt.movel("AR",true);
				v5Module.£v5pds.£v5pog.movel(mainDs.w$arti,true);
				v5Module.£v5pds.£v5pmg.movel(mainDs.w$cdmg,true);
				v5Module.£v5pds.£v5plr.movel(mainDs.w$doli,true);
				v5Module.£v5pds.£v5ptd.movel(mainDs.w$tdoc,true);
				functionModule.£funpg.movel("V5DOAC0",true);
				functionModule.£fund2.movel(v5Module.£v5pds);
			}	
		}	
		else if(mainDs.w$scel.eq("4")) {
			functionModule.£fund1.£funt1.movel("CN");
			functionModule.£fund1.£funp1.movel(tcod,true);
			functionModule.£fund1.£funk1.movel(mainDs.w$cdcl,true);
			functionModule.£fund1.£funi1.movel(win4Ds.wçtcdc,true);
			functionModule.£fund1.£funs1.movel(win4Ds.w£cdcl,true);
			// The 3-character type and the 15-character code exactly fill work018. It is
			// right-justified into work022 with four leading blanks before it becomes £funps.
			work018.movel(win4Ds.w$tcds,true);
			work018.move(mainDs.w$cods);
			work022.move(work018,true);
			functionModule.£fund1.£funps.movel(work022,true);
			if(mainDs.w$fun4.eq("1")) {
				functionModule.£funpg.movel("V5IN03",true);
				functionModule.£funfu.movel("CLI",true);
				functionModule.£funme.movel("ALL",true);
				v5Module.£v5pds.£v5ptd.movel(mainDs.w$tdoc);
				v5Module.£v5pds.£v5pen.movel(mainDs.w$cdcl,true);		
			} 
			else if(mainDs.w$fun4.eq("2")) { 
				functionModule.£funpg.movel("V5IN03",true);
				functionModule.£funfu.movel("CLI",true);
				functionModule.£funme.movel("LIV",true);
				v5Module.£v5pds.£v5plt.movel(mainDs.w$dol1);
				v5Module.£v5pds.£v5ptd.movel(mainDs.w$tdoc);
				v5Module.£v5pds.£v5pen.movel(mainDs.w$cdcl,true);		
			}	
			else if(mainDs.w$fun4.eq("3")) {
				functionModule.£funpg.movel("V5IN04",true);	
				functionModule.£funfu.movel("OGGE",true);
				functionModule.£funme.movel(mainDs.w$tdoc,true);
				functionModule.£fund1.£funi1.movel(win4Ds.wçtcdc,true);
				work004.movel(mainDs.w$cdm2,true);
				work004.move(mainDs.w$dol2);
				functionModule.£fund1.£funps.movel(work004);
			}	
			else if(mainDs.w$fun4.eq("4")) {
				functionModule.£funpg.movel("V5IN04",true);	
				functionModule.£funfu.movel("DATA",true);
				functionModule.£funme.movel(mainDs.w$tdoc,true);
				functionModule.£fund1.£funi1.movel(win4Ds.wçtcdc,true);
				work004.movel(mainDs.w$cdm3,true);
				work004.move(mainDs.w$dol3);
				functionModule.£fund1.£funps.movel(work004);
			}	
			else if(mainDs.w$fun4.eq("5")) {
				functionModule.£funpg.movel("V5AT40L",true);	
				functionModule.£funfu.movel("VIS",true);
				functionModule.£fund1.£funps.movel(mainDs.w$cope,true);
				v5Module.£v5pds.£v5ptc.movel(tcod,true);
				v5Module.£v5pds.£v5pen.movel(mainDs.w$cdcl,true);
			}
			// Every branch of choice "4" sends £v5pds as £fund2, including the fields each branch
			// set in it.
			functionModule.£fund2.movel(v5Module.£v5pds);
		}
		// £fun02 runs only when criModule returns a blank £crims for the target program.
		criModule.£cripg.movel(functionModule.£funpg,true);
		criModule.£cri();
		if(criModule.£crims.eq(Specials.BLANKS)) functionModule.£fun02();
		// A non-blank £funms other than "ABBA" or "ESEG" is shown as an error. Indicator 60 and an
		// indicator between 63 and 66, matching the active window, are turned on, and the text is
		// put into win1Ds.w$mesw.
		if(functionModule.£funms.ne(Specials.BLANK) && functionModule.£funms.ne("ABBA") && functionModule.£funms.ne("ESEG")) {
			dmsModule.£dmsme.movel(functionModule.£funms,true);
			dmsModule.£dmsfi.movel(functionModule.£funfi,true);
			dmsModule.£dmsva.movel(functionModule.£funpg,true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			if(qRPJ.qIN.get(1).eq(Specials.ON))
				qRPJ.qIN.get(63).eval(Specials.ON);
			if(qRPJ.qIN.get(2).eq(Specials.ON))
				qRPJ.qIN.get(64).eval(Specials.ON);
			if(qRPJ.qIN.get(3).eq(Specials.ON))
				qRPJ.qIN.get(65).eval(Specials.ON);
			if(qRPJ.qIN.get(4).eq(Specials.ON))
				qRPJ.qIN.get(66).eval(Specials.ON);
			dmsModule.£dmsc4();	
			win1Ds.w$mesw.movel(dmsModule.£dms1m);
		}	
		qRPJ.qLabel(TAG.G9ESEF);
	}
	
	/*-----------------------
	* IMP1
	*-----------------------*/
	public void imp1() {
		// Seeds the working record from the entry parameters before the first screen. All
		// indicators are switched off first.
		£uimdv();
		qRPJ.qIN.movea(Specials.OFF);
		
		// Calls B£DEC0 through criModule with function "RITL" and stores the result in £decr3.
		// £crifu is cleared afterwards so later criModule calls use a blank function.
		criModule.£cripg.movel("B£DEC0");
		criModule.£crifu.movel("RITL");
		criModule.£cri();
		decModule.£decr3.movel(criModule.£crilc);
		criModule.£crifu.clear();
		
		// A default warehouse fills all three warehouse fields and sets indicator 40, so an AR
		// caller in the code below does not overwrite w$cdmg.
		if(bModule.b£2$ds.££magd.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(40).eval(Specials.ON);
			mainDs.w$cdmg.movel(bModule.b£2$ds.££magd);
			mainDs.w$cdm2.movel(bModule.b£2$ds.££magd);
			mainDs.w$cdm3.movel(bModule.b£2$ds.££magd);	
		}
		
		// With £pdspr = 1 the document type is the first three characters of funpg.
		if(muModule.£mu_£pds_1.£pdspr.eq(1)) {
			work003.movel(funpg);
			mainDs.w$tdoc.movel(work003,true);
		}
		
		// With more than one parameter, the choice is the second character of funfu. For example,
		// "03" gives choice "3" and, being between "01" and "04", turns on indicator 42 so _main
		// skips the first screen.
		if(muModule.£mu_£pds_1.£pdspr.gt(1)) {
			functionModule.£fund1.movel(funw1);
			mainDs.w$scel.movel(funfu.qSubst(2,1));
			if(funfu.ge("01") && funfu.le("04"))
				qRPJ.qIN.get(42).eval(Specials.ON);
			// For DO and DR objects the document type comes from £funp1. For AR and CN it comes
			// from funme, and £funp1 sets tcod instead.
			if(functionModule.£fund1.£funt1.eq("DO") || functionModule.£fund1.£funt1.eq("DR")) {
				mainDs.w$tdoc.movel(functionModule.£fund1.£funp1);
			} 
			else if(functionModule.£fund1.£funt1.eq("AR") || functionModule.£fund1.£funt1.eq("CN")) {
				mainDs.w$tdoc.movel(funme);
				tcod.movel(functionModule.£fund1.£funp1);
			}
		}
		
		// Any call with parameters validates the document type at once. Indicator 41 goes on when
		// it is valid, and £ofv clears the error flags.
		if(muModule.£mu_£pds_1.£pdspr.gt(0)) {
			ctrtdo();
			if(qRPJ.qIN.get(61).eq(Specials.OFF))
				qRPJ.qIN.get(41).eval(Specials.ON);
			£ofv();	
		}
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		if(muModule.£mu_£pds_1.£pdspr.gt(1)) {
			qRPJ.qIN.get(43).eval(Specials.ON);	
			// The key in £funk1 is split by object type: DO gives the document number, DR gives
			// characters 1 to 10 as the number and 11 to 14 as the row, and CN gives the entity
			// code and turns on indicator 45.
			if(functionModule.£fund1.£funt1.eq("DO")) {
				mainDs.w$ndoc.movel(functionModule.£fund1.£funk1);
			}	
			else if(functionModule.£fund1.£funt1.eq("DR")) {
				mainDs.w$ndoc.movel(functionModule.£fund1.£funk1.qSubst(1,10));
				work004.movel(functionModule.£fund1.£funk1.qSubst(11,4));
				mainDs.w$nrig.movel(work004);
			}	
			else if(functionModule.£fund1.£funt1.eq("AR")) {
				if(qRPJ.qIN.get(40).eq(Specials.OFF)) 
					mainDs.w$cdmg.movel(functionModule.£fund1.£funps.qSubst(1,3));
				mainDs.w$doli.movel(functionModule.£fund1.£funps.qSubst(4,1));
				mainDs.w$arti.movel(functionModule.£fund1.£funk1);
			}	
			else if(functionModule.£fund1.£funt1.eq("CN")) {
				mainDs.w$cdcl.movel(functionModule.£fund1.£funk1);
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}
	
	public void £inizi() {
		// Prepares the uiaModule exchange for V5SI010V. The screen file is opened only when £inzjt
		// is "I".
		uiaModule.£uia00();			
		uiaModule.£uiads.£uiafi.movel("V5SI010V",true);
		uiaModule.£uiads.£uialv.eval("01154119112016");
		if(muModule.£inzds.£inzjt.eq("I")) {
			v5si010v.open();
		}	
		// Translation of the ops and txt rows runs only when ££b£2i is not blank.
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) £iniztr();
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANKS)) { }
		dmsrl.movel("02.00",true);
		dmspt.movel(Specials.BLANKS,true);
		dmsModule.£dmsvs.movel("V");
		// HIVAL makes the next ctrtdo see a changed document type and run its lookups.
		oldDocType.movel(Specials.HIVAL);
	}
	
	/*-----------------------
	* Init Translation
	*-----------------------*/
	public void £iniztr() {
		// Each translation call passes the array in £a£bio with its element count in £a£bi_ne and
		// copies the translated rows back. The two calls differ only in the array and in £a£bi_dt
		// and £a£bi_d1.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("OPS");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(ops);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ops));
		aModule.£a£b();
		ops.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}
	
	public void £ofv() {
		// Twenty "0" characters placed from indicator 60 switch off indicators 60 to 79, which
		// clears every error and field flag.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	public void £riter() {
		// Saves and later restores indicatorIndex, and resets riti1 and riti2, so each lookup must
		// set riti1 just before calling £riter.
		rits1.eval(indicatorIndex);
		// On failure the message is BAS0002 when the key was blank and BAS0006, naming the table,
		// otherwise. Indicator 60 and the indicator in riti1 go on. For example, a blank warehouse
		// in ctf3 turns on indicators 63 and 60 with BAS0002.
		if( qRPJ.qIN.get(35).eq(Specials.ON)) {
			indicatorIndex.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA",true);
			if(ritesModule.£ritel.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002",true);
			}
			else {
				dmsModule.£dmsme.movel("BAS0006",true);
				dmsModule.£dmsva.movel(ritesModule.£ritst,true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);;
			qRPJ.qIN.get(indicatorIndex).movel(Specials.ON);			
		}
		
		// When indicator 36 is on, the indicator in riti2 is turned on if it is non-zero,
		// otherwise indicator 10, which makes the screen come back.
		if(qRPJ.qIN.get(36).eq(Specials.ON)) {
			if(riti2.ne(0)) {
				indicatorIndex.eval(riti2);
				qRPJ.qIN.get(indicatorIndex).movel(Specials.ON);				
			} 
			else {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		riti1.eval(0);
		riti2.eval(0);
		indicatorIndex.eval(rits1);	
	}
	
	public void £nav() {
		// navaz defaults to £pdsnp. B£NAV0 is called only when qINKB is on, with indicator 35
		// passed to it when ££b£2j is "1". Otherwise 35 is first switched off.
		if(navaz.eq(Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[] { navaz, navrc },qRPJ.qIN.get(35));
			}
		} 
		else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if(qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}	
	}

	// ------------------------------------------------------------------------
	// DATA STRUCTURE CLASSES
	// ------------------------------------------------------------------------
	
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The one-byte code of the key pressed, compared against the keyModule codes such as £f03
		 * and £f12.
		 */
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
		
	}
	
	/**
	 * Only a single byte at position 2499 is mapped.
	 */
	public static class ua3UDUM2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		// data structure in memoria
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	}
	
	/**
	 * Moving the whole structure into £uiad1 and back copies these fields in the order declared,
	 * so the order sets the buffer layout.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=3)
		public QCharacter w$tdoc00;
		@DataDef(length=30)
		public QCharacter w£tdoc;
		@DataDef(length=1)
		public QCharacter w$scel00;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=36)
		public QCharacter w$tito;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Has no fields. Its 512-byte length comes from its declaration as the funw1 entry parameter.
	 */
	public static class uc7FUNW1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		
	}
	
	public static class uc7FUNW2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		
	}
	
	/**
	 * Fields sit at fixed positions within £mdvto. Positions 81 to 86 carry no field, so w$met1
	 * ends at 80 and w$val1 starts at 87.
	 */
	public static class MainDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter w$tdoc;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter w$scel;
		@DataDef(length=10)
		@Overlay(position=5)
		public QCharacter w$ndoc;
		@DataDef(length=4)
		@Overlay(position=15)
		public QCharacter w$nrig;
		@DataDef(length=1)
		@Overlay(position=19)
		public QCharacter w$fun1;
		@DataDef(length=3)
		@Overlay(position=20)
		public QCharacter w$cdmg;
		@DataDef(length=15)
		@Overlay(position=23)
		public QCharacter w$arti;
		@DataDef(length=1)
		@Overlay(position=38)
		public QCharacter w$doli;
		@DataDef(length=15)
		@Overlay(position=39)
		public QCharacter w$cdcl;
		@DataDef(length=1)
		@Overlay(position=54)
		public QCharacter w$live;
		@DataDef(length=1)
		@Overlay(position=55)
		public QCharacter w$fun2;
		@DataDef(length=1)
		@Overlay(position=56)
		public QCharacter w$fun3;
		@DataDef(length=1)
		@Overlay(position=57)
		public QCharacter w$fun4;
		@DataDef(length=3)
		@Overlay(position=58)
		public QCharacter w$tcdc;
		@DataDef(length=15)
		@Overlay(position=61)
		public QCharacter w$cods;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter w$dol1;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter w$dol2;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter w$dol3;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter w$cope;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter w$met1;
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter w$val1;
		@DataDef(length=3)
		@Overlay(position=88)
		public QCharacter w$cdm2;
		@DataDef(length=3)
		@Overlay(position=91)
		public QCharacter w$cdm3;
	}
	
	/**
	 * The layout of a V5D table entry. In the shown code only t$v5d1 (position 19) and t$v5d2
	 * (position 22) are read.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
	
	/**
	 * The layout of a V55 table entry. ctrtdo reads only t$v55b and t$v55c.
	 */
	public static class V55$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v55a;
		@DataDef(length=3)
		@Overlay(position=2)
		public QCharacter t$v55b;
		@DataDef(length=2)
		@Overlay(position=5)
		public QCharacter t$v55c;
		@DataDef(length=2)
		@Overlay(position=7)
		public QCharacter t$v55d;
		@DataDef(length=5)
		@Overlay(position=9)
		public QCharacter t$v55e;
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v55f;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v55g;
		@DataDef(length=1)
		@Overlay(position=16)
		public QCharacter t$v55h;
	}
	
	/**
	 * Besides its own fields, this window record holds w£inte, w£ndoc and w$mesw, which windows 2
	 * to 4 copy in and out.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		public QCharacter w$tdoc01;
		@DataDef(length=30)
		public QCharacter w£tdoc00;
		@DataDef(length=10)
		public QCharacter w$ndoc00;
		@DataDef(length=35)
		public QCharacter w£ndoc;
		@DataDef(length=1)
		public QCharacter w$fun100;
		@DataDef(length=1)
		public QCharacter w$val100;
		@DataDef(length=1)
		public QCharacter w$met100;
		@DataDef(length=10)
		public QCharacter w£met1;
		@DataDef(length=55)
		public QCharacter w$mesw;
		@DataDef(length=20)
		public QCharacter w£inte;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh01;
	}
	
	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=20)
		public QCharacter w£inte00;
		@DataDef(length=3)
		public QCharacter w$tdoc02;
		@DataDef(length=30)
		public QCharacter w£tdoc01;
		@DataDef(length=10)
		public QCharacter w$ndoc01;
		@DataDef(length=35)
		public QCharacter w£ndoc00;
		@DataDef(length=4)
		public QCharacter w$nrig00;
		@DataDef(length=35)
		public QCharacter w£nrig;
		@DataDef(length=1)
		public QCharacter w$fun200;
		@DataDef(length=1)
		public QCharacter w$riep;
		@DataDef(length=55)
		public QCharacter w$mesw00;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh02;
	}
	
	public static class ua3UWIN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=20)
		public QCharacter w£inte01;
		@DataDef(length=3)
		public QCharacter w$tdoc03;
		@DataDef(length=30)
		public QCharacter w£tdoc02;
		@DataDef(length=1)
		public QCharacter w$doli00;
		@DataDef(length=30)
		public QCharacter w£doli;
		@DataDef(length=3)
		public QCharacter w$cdmg00;
		@DataDef(length=30)
		public QCharacter w£cdmg;
		@DataDef(length=15)
		public QCharacter w$arti00;
		@DataDef(length=30)
		public QCharacter w£arti;
		@DataDef(length=1)
		public QCharacter w$fun300;
		@DataDef(length=55)
		public QCharacter w$mesw01;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh03;
	}
	
	/**
	 * wçtcdc and wçtcd1 both receive the entity description in ctf4. esefun passes wçtcdc on as
	 * £funi1.
	 */
	public static class ua3UWIN4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=20)
		public QCharacter w£inte02;
		@DataDef(length=3)
		public QCharacter w$tdoc04;
		@DataDef(length=30)
		public QCharacter w£tdoc03;
		@DataDef(length=15)
		public QCharacter wçtcdc;
		@DataDef(length=15)
		public QCharacter w$cdcl00;
		@DataDef(length=30)
		public QCharacter w£cdcl;
		@DataDef(length=1)
		public QCharacter w$fun400;
		@DataDef(length=1)
		public QCharacter w$dol100;
		@DataDef(length=1)
		public QCharacter w$dol200;
		@DataDef(length=3)
		public QCharacter w$cdm200;
		@DataDef(length=1)
		public QCharacter w$dol300;
		@DataDef(length=3)
		public QCharacter w$cdm300;
		@DataDef(length=1)
		public QCharacter w$cope00;
		@DataDef(length=3)
		public QCharacter w$tcds;
		@DataDef(length=15)
		public QCharacter w$cods00;
		@DataDef(length=30)
		public QCharacter w£cods;
		@DataDef(length=55)
		public QCharacter w$mesw02;
		@DataDef(length=15)
		public QCharacter wçtcd1;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh04;
	}
}
