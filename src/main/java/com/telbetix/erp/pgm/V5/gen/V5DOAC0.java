/*
 * Runs an interactive subfile over the document rows read from v5rdocReader for the key held in
 * keyDocType, keyLive, keyDamageCode, keyOrderType and keyOrderCode. For each row the user can
 * edit quantities, pick a row option or enter a value in s$orc1, and GMRRIM0F records are then
 * written for every row whose s$qruc is above zero. _main hands control to gestsf, which loops
 * through labelled jumps: S1GEST clears the subfile and positions the reader, S2GEST lets riempi
 * add a page of rows, S5GEST shows the screen, and a read-changed loop runs ctrvar on each edited
 * row. Subroutines share state through instance fields and the numbered indicators in qRPJ.qIN
 * rather than return values: 35 reports a failed lookup or an excluded row, 60 an error message to
 * show, 94 a forced rebuild and 88 page down. When muModule.£inzds.£inzjt is "L", each subfile
 * write, display, read-changed, update and chain is sent through uiaModule.£uia with an operation
 * name instead of the displayFile calls.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DOAC0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.GM.gen.ua3GMZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3ILO;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program class whose eight entry fields come from _params and whose work starts in _main. Every
 * method returns nothing and takes no arguments, so each one reads its inputs from, and leaves its
 * results in, the annotated fields and indicators below.
 */
@Program(name="V5DOAC0")
public class V5DOAC0 extends RPJProgram {
	
	/**
	 * Labels for qRPJ.qLabel and qRPJ.qJump. The S1GEST, S2GEST, S5GEST, G5GEST and G9GEST labels
	 * inside gestsf form its display loop, and G9CTRO lets ctropr skip to its end when no option
	 * was typed.
	 */
	public static enum TAG {
		
		G9MAIN, G9RIE2, G5GEST, S2GEST, S1GEST, G9CTRO, G9CTR,
		G9GEST, S1MAIN, S5GEST, G9CTP1

	}
	
	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used here for the indicator array qIN and the LR flag qINLR, for labels and
	 * jumps, and for calling other programs by name.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Display support whose qINKA, qINKC, qINKF, qINKL and qINKW flags are read after each screen,
	 * and qINKC again in _main, to pick the next step.
	 */
	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Its £inzds.£inzjt value chooses the screen path: "L" sends subfile operations through
	 * uiaModule, and "I" makes £inizi open displayFile itself.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3V5Q v5QuantityModule;
	/**
	 * £v5pds receives workUnitTwo in £inizi when £pdspr is 8 or more, and riempi loads it with the
	 * current row's key and attributes before the quantity calculation.
	 */
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3ILO iloModule;
	@Inject
	private ua3DEC decimalModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G73 g73Module;
	@Inject
	protected ua3MDV mdvModule;
	/**
	 * Called on a row key made of "DO", the document type, the document number and the row number
	 * in £fund1, with the function/method pairs RIT/RIE, GES/MOD, DEL and SOS.
	 */
	@Inject
	private ua3GMR gmrModule;
	@Inject
	private ua3GM gmModule;
	@Inject
	private ua3GMZ gmzModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IDO idoModule;
	
	/**
	 * Keyed reader over the document rows. gestsf positions it with setll and riempi reads forward
	 * with reade on the same five key fields, so those fields must not change between a rebuild
	 * and a page down.
	 */
	protected transient QKSDataSet<V5RDOC4L> v5rdocReader;
	
	/**
	 * Output that aggdbf writes once for each subfile row with a positive s$qruc, after filling
	 * gmrrimRecord.
	 */
	protected transient QRRDataSet<GMRRIM0F> gmrrimWriter;

	/**
	 * Opened only by £inizi, and only when £inzjt is "I". Its info structure is dssf01, whose £key
	 * byte gives the last key pressed.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5DOAC0V> displayFile;
		
	/**
	 * Passed as £a£bi_co in both £iniztr calls.
	 */
	@DataDef(length=10, value="V5DOAC0   ")
	private QCharacter programCode;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceCode;
	/**
	 * Row options, each starting with the two-character code that ctropr dispatches on: 02, DD,
	 * SS, RV and RM. Five of the ten entries have initial values, and ctropr passes only entries 1
	 * to 5 to the option prompt. £iniztr can overwrite the whole array.
	 */
	@DataDef(dimension=10, length=30, values={"02        Gestione", "DD        Disaccantona", "SS        Sospendi", "RV        Vis. riga ordine", "RM        Ges. riga ordine"})
	private QArray<QCharacter> optionNames;
	/**
	 * Only entry 1 is read, and ctropr uses it as £g08in for the option prompt.
	 */
	@DataDef(dimension=10, length=80, values="Opzioni")
	private QArray<QCharacter> optionTexts;
	
	/**
	 * Only the byte at position 369 is mapped. It is compared with keyModule byte values to
	 * recognise F13 in ctc1 and page down in gestsf.
	 */
	private DSSF01 dssf01;
	@DataDef(initialized=true)
	private GMRRIM0F gmrrimRecord;
	@DataDef(initialized=true)
	private V5TDOC0F v5DocRecord;
	@DataDef(initialized=true)
	private ua3USFL1 subfileLine;
	@DataDef(initialized=true)
	private ua3USFC1 subfileControl;
	@DataDef(initialized=true)
	private ua3USFP1 promptRecord;
	/**
	 * Entry parameter copied into functionModule.£fund1 when £pdspr is 8 or more.
	 */
	@DataDef(length=512)
	private ua3VUNW1 workUnitOne;
	/**
	 * Entry parameter laid over v5Module.£v5pds when £pdspr is 8 or more, which supplies document
	 * type, live flag, code, order type and order code.
	 */
	@DataDef(length=512)
	private ua3VUNW2 workUnitTwo;
	/**
	 * The V55 table row found for docType. t$v55b is the number passed to £gmz in inzfil, and
	 * t$v55c picks the GMQ row and is written to r£ortg.
	 */
	@DataDef(length=100)
	private V55$DS v55Data;
	/**
	 * The GMQ row found for t$v55c. Its first type/parameter pair decides how ctrvar validates
	 * s$orc1, and a blank t$t01 turns that check off through indicator 41.
	 */
	@DataDef(length=100)
	private GMQ$DS gmqData;
	@DataDef(length=256)
	private $PADO1 padoOne;
	/**
	 * Only u$par1 and u$par2 are read, by ctp1, to decide whether £ido runs for each row.
	 */
	@DataDef(length=256)
	private $PADO2 padoTwo;
	@DataDef(length=256)
	private $PADO3 padoThree;
	@DataDef(length=256)
	private $PADO4 padoFour;
	/**
	 * A 4000-byte buffer that carries v5DocRecord to the program called in ctp1.
	 */
	@DataDef(length=4000)
	private DSRECO recordData;
	/**
	 * Cleared when _main starts and set to "G9MAIN" by £inizi when the V55 row lacks t$v55b or
	 * t$v55c.
	 */
	@DataDef(length=10)
	private QCharacter gotoLabel;
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	/**
	 * Holds "V5TDOC0F_P" after £inizi builds it. ctp1 calls the program with that name for every
	 * row read.
	 */
	@DataDef(length=10)
	private QCharacter programName;
	@DataDef(length=10)
	private QCharacter dmsRelease;
	@DataDef(length=10)
	private QCharacter dmsPointer;
	/**
	 * The first three entry parameters. £inizi takes document type, live flag and code from them
	 * when £pdspr is below 8, and riempi and rigord later overwrite them.
	 */
	@DataDef(length=10)
	private QCharacter funProgram;
	@DataDef(length=10)
	private QCharacter funFunction;
	@DataDef(length=10)
	private QCharacter funMethod;
	@DataDef(length=7)
	private QCharacter unitMsName;
	@DataDef(length=10)
	private QCharacter unitFile;
	@DataDef(length=2)
	private QCharacter unitCommand;
	/**
	 * Document type, live flag, code and order type chosen in £inizi. They are copied into the key
	 * fields and used by ctc1, aggdbf and rigord.
	 */
	@DataDef(length=3)
	private QCharacter docType;
	@DataDef(length=1)
	private QCharacter docLive;
	@DataDef(length=3)
	private QCharacter damageCode;
	@DataDef(length=12)
	private QCharacter orderType;
	/**
	 * Message id returned by V5DO01P. err uses it when it is not blank.
	 */
	@DataDef(length=7)
	private QCharacter returnCode;
	@DataDef(length=2)
	private QCharacter commandCode;
	/**
	 * Reader key. The first four are set once in £inizi; keyOrderCode is refreshed from c$cdog on
	 * every rebuild in gestsf.
	 */
	@DataDef(length=3)
	private QCharacter keyDocType;
	@DataDef(length=1)
	private QCharacter keyLive;
	@DataDef(length=3)
	private QCharacter keyDamageCode;
	@DataDef(length=12)
	private QCharacter keyOrderType;
	@DataDef(length=15)
	private QCharacter keyOrderCode;
	/**
	 * Last order code that ctc1 accepted. A different, non-blank code sets indicator 94 so that
	 * gestsf rebuilds the list.
	 */
	@DataDef(length=15)
	private QCharacter oldOrderCode;
	/**
	 * Parameters for the V5DO01P call in ctc1. Indicator 90 goes out and comes back through
	 * indicator90.
	 */
	@DataDef(length=3)
	private QCharacter tdocParm;
	@DataDef(length=256)
	private QCharacter parm1;
	@DataDef(length=256)
	private QCharacter parm2;
	@DataDef(length=256)
	private QCharacter parm3;
	@DataDef(length=256)
	private QCharacter parm4;
	@DataDef(length=1)
	private QCharacter indicator90;
	@DataDef(length=2)
	private QCharacter videCode;
	@DataDef(length=8)
	private QCharacter riscCode;
	@DataDef(length=25)
	private QCharacter dmdvCode;
	/**
	 * Relative record number of the last subfile row written. recordCountSaved carries it from one
	 * riempi call to the next, so page down keeps numbering upward.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal recordCount;
	@DataDef(precision=5, packed=true)
	private QDecimal recordCountSaved;
	/**
	 * Set to 1 and then tested against 1, so the block it guards in gestsf runs at most once each
	 * time it is reached.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCountOne;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCountTwo;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCountThree;
	/**
	 * flagTwo gets the first two characters of s$orc1 and flagOne its third character, for the
	 * "+," test in ctrvar.
	 */
	@DataDef(length=2)
	private QCharacter flagTwo;
	@DataDef(length=1)
	private QCharacter flagOne;
	/**
	 * Relative record number that aggdbf walks through the subfile, starting at 1.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal index;
	/**
	 * Counts reads in riempi and stops them at 16 per call.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCountFour;
	/**
	 * Suffix and document number of the previous row, so riempi can show a repeat marker instead
	 * of the same value. Both are blanked when the order code changes and when aggdbf starts.
	 */
	@DataDef(length=15)
	private QCharacter oldOrderSuffix;
	@DataDef(length=10)
	private QCharacter oldDocNumber;
	/**
	 * First and last character of the two-character option, used by ctropr to right-align a single
	 * digit.
	 */
	@DataDef(length=1)
	private QCharacter signFlag;
	@DataDef(length=1)
	private QCharacter descFlag;
	/**
	 * Four-character text form of the row number, placed from position 11 of £funk1 by rigord.
	 */
	@DataDef(length=4)
	private QCharacter rowNumberText;
	/**
	 * Parameters for the call in ctp1. callFlag35 returns whether the row is excluded.
	 */
	@DataDef(length=10)
	private QCharacter callFunction;
	@DataDef(length=10)
	private QCharacter callMethod;
	@DataDef(length=1)
	private QCharacter callFlag35;
	
	/**
	 * Entry parameters in call order. The caller's values land in these fields.
	 */
	@Entry
	public QData[] _params() {
	
		return new QData[] {
			funProgram, funFunction, funMethod, unitMsName, 
			unitFile, unitCommand, workUnitOne, workUnitTwo
		};

	}
	
	/**
	 * Runs one session: gestsf until the user leaves, then £uimdv, then ends the program by
	 * setting LR.
	 */
	@Main
	public void _main() {
		
		gotoLabel.clear();
		
		qRPJ.qLabel(TAG.S1MAIN);
		
		gestsf();
		
		// An INKC exit jumps to G9MAIN, which comes next anyway, so both ways of leaving gestsf
		// end the same way.
		if(qDSP.qINKC.eq(Specials.ON)) {
		
			qRPJ.qJump(TAG.G9MAIN);
		
		}
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		£uimdv();
		
		qRPJ.qINLR.eval(Specials.ON);
		
		// LR is set just above, so only the £inzjt and £uiano tests decide whether the final £uia
		// call runs with £uiatf set to "L".
		if(qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
		
			if(qRPJ.qINLR.eq(Specials.ON)) {
			
				uiaModule.£uiads.£uiatf.movel("L", true);
			
			}
			
			if(qRPJ.qINLR.eq(Specials.ON)) {
			
				uiaModule.£uia();
			
			}
			
			qRPJ.qINLR.eq(Specials.ON);
			
		}
	
	}
	
	/**
	 * Runs mdvModule.£mdv. It is called at the end of _main and on the successful path of £inizi.
	 */
	public void £uimdv() {
	
		mdvModule.£mdvpv.ne(0);
		
		mdvModule.£mdv();
		
	}
	
	/**
	 * Called at the start of ctc1 and ctrvar and after every screen in gestsf. The range it turns
	 * off includes the error indicators 60, 61 and 64, so an error from one pass does not carry
	 * into the next.
	 */
	public void £ofv() {
	
		// switch off the 20 indicators starting at 60
		indicatorBuffer.move(qRPJ.qAll("0"));
		
		qRPJ.qIN.movea(60, indicatorBuffer);
		
	}
	
	/**
	 * Copies the current v5rdocReader record into the quantity module: rçqt01 to rçqt05 into £5q
	 * slots 1 to 5, rçq01v to rçq05v into slots 11 to 15, and the row's attributes and keys into
	 * £v5pds. riempi then calls £v5q and reads the result from slot 16.
	 */
	public void £v5qf() {
	
		v5QuantityModule.£5q.get(1).eval(v5rdocReader.get().rçqt01);
		
		v5QuantityModule.£5q.get(2).eval(v5rdocReader.get().rçqt02);
		
		v5QuantityModule.£5q.get(3).eval(v5rdocReader.get().rçqt03);
		
		v5QuantityModule.£5q.get(4).eval(v5rdocReader.get().rçqt04);
		
		v5QuantityModule.£5q.get(5).eval(v5rdocReader.get().rçqt05);
		
		v5QuantityModule.£5q.get(11).eval(v5rdocReader.get().rçq01v);
		
		v5QuantityModule.£5q.get(12).eval(v5rdocReader.get().rçq02v);
		
		v5QuantityModule.£5q.get(13).eval(v5rdocReader.get().rçq03v);
		
		v5QuantityModule.£5q.get(14).eval(v5rdocReader.get().rçq04v);
		
		v5QuantityModule.£5q.get(15).eval(v5rdocReader.get().rçq05v);
		
		v5Module.£v5pds.£v5pr3.eval(v5rdocReader.get().rçfl03);
		
		v5Module.£v5pds.£v5pqm.movel(v5rdocReader.get().rçfl06, true);
		
		v5Module.£v5pds.£v5plr.eval(v5rdocReader.get().rçlive);
		
		v5Module.£v5pds.£v5psr.eval(v5rdocReader.get().rçstat);
		
		v5Module.£v5pds.£v5pum.eval(v5rdocReader.get().rçunms);
		
		v5Module.£v5pds.£v5pua.eval(v5rdocReader.get().rçunmv);
		
		v5Module.£v5pds.£v5pft.eval(v5rdocReader.get().rçfatc);
		
		v5Module.£v5pds.£v5pco.eval(v5rdocReader.get().rçconf);
		
		v5Module.£v5pds.£v5ptt.eval(v5rdocReader.get().rçtpog);
		
		v5Module.£v5pds.£v5pog.eval(v5rdocReader.get().rçcdog);
		
		v5Module.£v5pds.£v5pr7.eval(v5rdocReader.get().rçfl07);
		
		v5Module.£v5pds.£v5ptd.eval(v5rdocReader.get().rçtdoc);
		
		v5Module.£v5pds.£v5pnd.eval(v5rdocReader.get().rçndoc);
		
		v5Module.£v5pds.£v5pnr.eval(v5rdocReader.get().rçnrig);
		
		v5Module.£v5pds.£v5pot.eval(v5rdocReader.get().rçtdor);
		
		v5Module.£v5pds.£v5pon.eval(v5rdocReader.get().rçndor);
		
		v5Module.£v5pds.£v5por.eval(v5rdocReader.get().rçnrir);
		
		v5Module.£v5pds.£v5psc.eval(v5rdocReader.get().rçscen);
		
	}
	
	/**
	 * Prepares a session: uia setup, opening the display when £inzjt is "I", replacing the option
	 * tables when ££b£2i is set, choosing the key context, and finding the V55 and GMQ rows. It
	 * either returns with the key fields set or sets gotoLabel to G9MAIN.
	 */
	public void £inizi() {
	
		uiaModule.£uia00();
		
		uiaModule.£uiads.£uiafi.movel("V5DOAC0V", true);
		
		uiaModule.£uiads.£uialv.eval("01091919112016");
		
		if(muModule.£inzds.£inzjt.eq("I")) {
		
			displayFile.open();
			
		}
		
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
		
			£iniztr();
			
		}
		
		g73Module.$g73n.clear();
		
		// cat with zero blanks joins the two parts directly. "V5TDOC0F" is 8 characters and "_P"
		// is 2, giving "V5TDOC0F_P", which exactly fills the 10-character programName.
		programName.cat("V5TDOC0F", "_P", 0);
		
		dmsRelease.movel("02.00", true);
		
		dmsPointer.movel(Specials.BLANKS, true);
		
		// With £pdspr 8 or more the context comes from the function module fields and workUnitTwo,
		// and ctc1 validates the order code passed in. Otherwise the first three entry parameters
		// give document type, live flag and code, and the order type is fixed to "AR".
		if(muModule.£mu_£pds_1.£pdspr.ge(8)) {
		
			functionModule.£funms.movel(unitMsName);
			
			functionModule.£funfi.movel(unitFile);
			
			functionModule.£funcm.movel(unitCommand);
			
			functionModule.£fund1.movel(workUnitOne);
			
			v5Module.£v5pds.movel(workUnitTwo);
			
			docType.movel(v5Module.£v5pds.£v5ptd);
			
			docLive.movel(v5Module.£v5pds.£v5plr);
			
			damageCode.movel(v5Module.£v5pds.£v5pmg);
			
			orderType.movel(v5Module.£v5pds.£v5ptt);
			
			subfileControl.c$cdog.movel(v5Module.£v5pds.£v5pog);
			
			ctc1();
			
		}
		else {
		
			docType.movel(funProgram);
			
			docLive.movel(funFunction);
			
			damageCode.movel(funMethod);
			
			orderType.movel("AR");
			
		}
		
		// £rites is called with table "V55" and element docType. Indicator 35 on after the call
		// leaves v55Data blank; with 35 off, v55Data takes £ritli.
		ritesModule.£ritst.movel("V55", true);
		
		ritesModule.£ritel.movel(docType, true);
		
		ritesModule.£rites();
		
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
		
			v55Data.movel(Specials.BLANKS);
			
		}
		
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
		
			v55Data.movel(ritesModule.£ritli);
			
		}
		
		// Both t$v55b and t$v55c must be filled, because inzfil needs the first and the GMQ lookup
		// and r£ortg need the second.
		if(!v55Data.t$v55b.eq(Specials.BLANKS) && !v55Data.t$v55c.eq(Specials.BLANKS)) {
		
			ritesModule.£ritst.movel("GMQ", true);
			
			ritesModule.£ritel.movel(v55Data.t$v55c, true);
			
			ritesModule.£rites();
			
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			
				gmqData.movel(Specials.BLANKS);
				
			}
			
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			
				gmqData.movel(ritesModule.£ritli);
				
			}
			
			// Indicator 41 turns on the s$orc1 check in ctrvar only when the GMQ row has a first
			// type.
			if(gmqData.t$t01.ne(Specials.BLANKS)) {
			
				qRPJ.qIN.get(41).eval(Specials.ON);
				
			}
			else {
			
				qRPJ.qIN.get(41).eval(Specials.OFF);
				
			}
			
			commandCode.movel(Specials.BLANKS);
			
			dmsModule.£dmsvs.movel("V");
			
			// Copies the context into the key fields that gestsf uses for setll and riempi uses
			// for reade.
			keyDocType.movel(docType);
			
			keyLive.movel(docLive);
			
			keyDamageCode.movel(damageCode);
			
			keyOrderType.movel(orderType);
			
			£uimdv();
			
			return;
			
		}
		
		// incomplete V55 table entry: continue at G9MAIN
		gotoLabel.eval("G9MAIN");
	
	}
	
	/**
	 * Calls aModule.£a£b twice with function "TRA", once for optionNames and once for optionTexts.
	 * Each call gets the array in £a£bio and its element count, 10, in £a£bi_ne. The array is
	 * reloaded from £a£bio after the call, so the results replace the initial values.
	 */
	public void £iniztr() {
	
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(programCode);
		
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		
		aModule.£a£bdsi.£a£bi_d1.eval("OPR");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		
		aModule.£a£bio.eval(optionNames);
		
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(optionNames));
		
		aModule.£a£b();
		
		optionNames.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aModule.£a£bdsi.£a£bi_co.eval(programCode);
		
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		
		aModule.£a£bio.eval(optionTexts);
		
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(optionTexts));
		
		aModule.£a£b();
		
		optionTexts.eval(aModule.£a£bio);
	
	}
	
	/**
	 * Validates the order code in c$cdog through decimalModule with type "AR" and fills its
	 * description, then handles the F13 byte in dssf01.£key by calling V5DO01P. It reports back
	 * through indicator 60, which asks for a message, and 94, which asks for a rebuild.
	 */
	public void ctc1() {
	
		£ofv();
		
		dmsModule.£dmsc1();
		
		qRPJ.qIN.get(10).eval(Specials.OFF);
		
		decimalModule.£dectp.movel("AR", true);
		
		decimalModule.£deccd.movel(subfileControl.c$cdog, true);
		
		decimalModule.£decpa.movel(Specials.BLANKS, true);
		
		decimalModule.£dec();
		
		// With 35 off, c£cdog gets the description. When 36 is also on, the code returned in
		// £deccd replaces the one the user typed.
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
		
			subfileControl.c£cdog.movel(decimalModule.£decde);
			
		}
		
		if(qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
		
			subfileControl.c$cdog.movel(decimalModule.£deccd);
			
		}
		
		// Failed lookup: the description is blanked, message BAS0001 is issued, and indicators 60
		// and 61 are set so gestsf shows the message.
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
		
			subfileControl.c£cdog.movel(Specials.BLANKS);
			
			dmsModule.£dmsme.movel("BAS0001");
			
			dmsModule.£dmsc2();
			
			qRPJ.qIN.get(60).eval(Specials.ON);
			
			qRPJ.qIN.get(61).eval(Specials.ON);
			
		}
		
		// A new non-blank code is remembered and sets 94, which makes gestsf jump back to S1GEST
		// and rebuild the list for it. Blanking the suffix and document memories keeps the first
		// row of the new list from showing the repeat marker.
		if(subfileControl.c$cdog.ne(oldOrderCode) && subfileControl.c$cdog.ne(Specials.BLANKS)) {
		
			oldOrderCode.movel(subfileControl.c$cdog);
			
			oldOrderSuffix.movel(Specials.BLANKS);
			
			oldDocNumber.movel(Specials.BLANKS);
			
			qRPJ.qIN.get(94).eval(Specials.ON);
			
		}
		
		if(dssf01.£key.eq(keyModule.£f13.byteValue())) {
		
			tdocParm.eval(docType);
			
			commandCode.eval(Specials.BLANKS);
			
			returnCode.eval(Specials.BLANKS);
			
			indicator90.eval(qRPJ.qIN.get(90));
			
			videCode.eval(Specials.BLANKS);
			
			riscCode.eval(Specials.BLANKS);
			
			dmdvCode.eval(Specials.BLANKS);
			
			// Indicator 60 is handed to qCall as its indicator. When it comes back on, £dmsva is
			// set to V5DO01P and err issues the message.
			qRPJ.qCall("V5DO01P", new QData[] {
				tdocParm, commandCode, parm1, parm2, 
				parm3, parm4, returnCode, indicator90, 
				videCode, riscCode, dmdvCode, g73Module.$g73a, 
				g73Module.$g73n
			}, qRPJ.qIN.get(60));
			
			qRPJ.qIN.get(90).eval(indicator90);
			
			// 94 is set after every F13 call, so the list is rebuilt to show any changes the
			// called program made.
			qRPJ.qIN.get(94).eval(Specials.ON);
			
			if(qRPJ.qIN.get(60).eq(Specials.ON)) {
			
				dmsModule.£dmsva.movel("V5DO01P ", true);
				
			}
			
			if(qRPJ.qIN.get(60).eq(Specials.ON)) {
			
				err();
				
			}
			
		}
	
	}
	
	/**
	 * Issues a message from file MSGBA. returnCode becomes the message id when it is not blank,
	 * but a non-blank £dmsva replaces it with BAS0061. ctc1 sets £dmsva just before calling, so a
	 * message raised from there is BAS0061.
	 */
	public void err() {
	
		dmsModule.£dmsfi.movel("MSGBA   ");
		
		if(returnCode.ne(Specials.BLANKS)) {
		
			dmsModule.£dmsme.movel(returnCode);
			
		}
		
		if(dmsModule.£dmsva.ne(Specials.BLANKS)) {
		
			dmsModule.£dmsme.movel("BAS0061 ");
			
		}
		
		dmsModule.£dmsc2();
	
	}
	
	/**
	 * The display loop. S1GEST clears the subfile and repositions the reader, S2GEST loads a page,
	 * and S5GEST shows the prompt and control records. Then the function keys are checked, the
	 * control record is validated by ctc1, changed rows are validated in the read-changed loop,
	 * and G5GEST either redisplays or writes through aggdbf. It returns only through G9GEST, on
	 * INKC or INKL.
	 */
	public void gestsf() {
		
		qRPJ.qLabel(TAG.S1GEST);
	
		// With 92 on, the control write clears the subfile. On the "L" path the same indicator
		// selects the operation CLEAR instead of WRITE.
		qRPJ.qIN.get(92).eval(Specials.ON);
		
		if(muModule.£inzds.£inzjt.ne("L")) {
		
			displayFile.get().sfc1.write();
			
		}
		else {
		
			// "L" path: the control record travels in £uiad1 together with the display's ombra and
			// b£1$ds.£rasdi, and all three are copied back after £uia.
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			
			uiaModule.£uiads.£uiatf.movel("C", true);
			
			subfileControl.ombra00.movel(displayFile.get().ombra);
			
			subfileControl.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			
			uiaModule.£uiads.£uiad1.movel(subfileControl, true);
			
			if(qRPJ.qIN.get(92).eq(Specials.OFF)) {
			
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				
			}
			
			if(qRPJ.qIN.get(92).eq(Specials.ON)) {
			
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
				
			}
			
			uiaModule.£uia();
			
			subfileControl.movel(uiaModule.£uiads.£uiad1, true);
			
			displayFile.get().ombra.movel(subfileControl.ombra00);
			
			bModule.b£1$ds.£rasdi.movel(subfileControl.£rasdi00);
			
			// Indicator 1 is rebuilt from qINKW, and 88 is set when £key equals the page-down
			// byte.
			qRPJ.qIN.get(1).move(Specials.OFF);
			
			qRPJ.qIN.get(88).move(Specials.OFF);
			
			if(qRPJ.qIN.get(1).eq(Specials.OFF)) {
			
				qRPJ.qIN.get(1).move(qDSP.qINKW);
				
			}
			
			if(qRPJ.qIN.get(88).eq(Specials.OFF) && dssf01.£key.eq(keyModule.£pagdn.byteValue())) {
			
				qRPJ.qIN.get(88).move(Specials.ON);
			
			}
			
		}
		
		qRPJ.qIN.get(92).eval(Specials.OFF);
		
		qRPJ.qIN.get(1).eval(Specials.OFF);
		
		// Both counters restart at 0, so a rebuild numbers subfile rows from 1 and riempi starts
		// from row 1.
		recordCount.eval(0);
		
		recordCountSaved.eval(0);
		
		// keyOrderCode takes the code currently in the control record. setll then positions the
		// reader at the first row with the five key fields, for riempi's reade.
		keyOrderCode.movel(subfileControl.c$cdog);
		
		v5rdocReader.setll(new QBufferedData[] {
			keyDocType, keyLive, keyDamageCode, keyOrderType, 
			keyOrderCode
		});
		
		// Page down re-enters here without a setll, so riempi carries on from where the reader
		// stopped and from recordCountSaved.
		qRPJ.qLabel(TAG.S2GEST);
		
		riempi();
		
		// With no rows loaded, 94 stays on, so after ctc1 each pass returns to S1GEST instead of
		// reading changed rows.
		if(recordCount.eq(0)) {
		
			qRPJ.qIN.get(94).eval(Specials.ON);
			
		}
		else {
		
			qRPJ.qIN.get(94).eval(Specials.OFF);
			
		}
		
		// Redisplay point used after INKA, after an error message, and when INKF is off.
		qRPJ.qLabel(TAG.S5GEST);
		
		if(muModule.£inzds.£inzjt.ne("L")) {
		
			displayFile.get().sfp1.write();
			
		}
		else {
		
			uiaModule.£uiads.£uiaks.eval("                    ");
			
			uiaModule.£uiads.£uiaid.movel("SFP1", true);
			
			uiaModule.£uiads.£uiatf.movel("R", true);
			
			uiaModule.£uiads.£uiad1.movel(promptRecord, true);
			
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			
			uiaModule.£uia();
			
			promptRecord.movel(uiaModule.£uiads.£uiad1, true);
			
		}
		
		if(muModule.£inzds.£inzjt.ne("L")) {
		
			displayFile.get().sfc1.show();
			
		}
		else {
		
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			
			uiaModule.£uiads.£uiatf.movel("C", true);
			
			subfileControl.ombra00.movel(displayFile.get().ombra);
			
			subfileControl.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			
			uiaModule.£uiads.£uiad1.movel(subfileControl, true);
			
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			
			// The "L" path passes the last row number with the display operation.
			uiaModule.£uiads.£uianr.eval(recordCount);
			
			uiaModule.£uia();
			
			subfileControl.movel(uiaModule.£uiads.£uiad1, true);
			
			displayFile.get().ombra.movel(subfileControl.ombra00);
			
			bModule.b£1$ds.£rasdi.movel(subfileControl.£rasdi00);
			
			if(dssf01.£key.eq(keyModule.£pagdn.byteValue())) {
			
				qRPJ.qIN.get(88).eval(Specials.ON);
				
			}
			else {
			
				qRPJ.qIN.get(88).eval(Specials.OFF);
				
			}
			
			qRPJ.qIN.get(1).move(Specials.OFF);
			
			qRPJ.qIN.get(88).move(Specials.OFF);
			
			if(qRPJ.qIN.get(1).eq(Specials.OFF)) {
			
				qRPJ.qIN.get(1).move(qDSP.qINKW);
				
			}
			
			if(qRPJ.qIN.get(88).eq(Specials.OFF) && dssf01.£key.eq(keyModule.£pagdn.byteValue())) {
			
				qRPJ.qIN.get(88).move(Specials.ON);
				
			}
			
		}
		
		// INKA shows the £dmsc3 output and redisplays straight away, skipping validation.
		if(qDSP.qINKA.eq(Specials.ON)) {
		
			loopCountOne.eval(1);
			
			if(qRPJ.qRunnable() && loopCountOne.le(1)) {
			
				dmsModule.£dmsc3();
				
				qRPJ.qJump(TAG.S5GEST);
			
			}
			
		}
		
		£ofv();
		
		dmsModule.£dmsc1();
		
		// INKC or INKL leaves the loop through G9GEST.
		if(qDSP.qINKC.eq(Specials.ON) || qDSP.qINKL.eq(Specials.ON)) {
		
			qRPJ.qJump(TAG.G9GEST);
			
		}
		
		// Page down goes back to S2GEST to append the next page of rows to the same subfile.
		if(qRPJ.qIN.get(88).eq(Specials.ON)) {
		
			qRPJ.qJump(TAG.S2GEST);
			
		}
		
		displayFile.get().ombra.eval(1);
		
		ctc1();
		
		// An error from ctc1 goes to G5GEST, which shows the message without reading changed rows.
		if(qRPJ.qIN.get(60).eq(Specials.ON)) {
		
			qRPJ.qJump(TAG.G5GEST);
			
		}
		
		// 94, set by a new order code, an F13 call or an empty list, rebuilds the subfile from
		// S1GEST.
		if(qRPJ.qIN.get(94).eq(Specials.ON)) {
		
			qRPJ.qJump(TAG.S1GEST);
			
		}
		
		loopCountTwo.eval(1);
		
		// Each pass reads the next changed subfile row. Indicator 52 on means none is left, and
		// control goes to G5GEST.
		while(qRPJ.qRunnable()) {
		
			if(muModule.£inzds.£inzjt.ne("L")) {
			
				displayFile.get().sfl1.readc();
				
			}
			else {
			
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				
				uiaModule.£uiads.£uiatf.movel("S", true);
				
				subfileLine.s£qt0100.movel(displayFile.get().s£qt01);
				
				subfileLine.s$qtal00.movel(displayFile.get().s$qtal);
				
				subfileLine.s$qruc00.movel(displayFile.get().s$qruc);
				
				subfileLine.shnrig00.movel(displayFile.get().shnrig);
				
				subfileLine.shqt0100.movel(displayFile.get().shqt01);
				
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				
				uiaModule.£uiads.£uiaop.movel("READC", true);
				
				uiaModule.£uia();
				
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				
				qRPJ.qIN.get(52).movel(uiaModule.£uiads.£uiaef, true);
				
				recordCount.eval(uiaModule.£uiads.£uianr);
				
				displayFile.get().s£qt01.movel(subfileLine.s£qt0100);
				
				displayFile.get().s$qtal.movel(subfileLine.s$qtal00);
				
				displayFile.get().s$qruc.movel(subfileLine.s$qruc00);
				
				displayFile.get().shnrig.movel(subfileLine.shnrig00);
				
				displayFile.get().shqt01.movel(subfileLine.shqt0100);
				
			}
			
			if(qRPJ.qIN.get(52).eq(Specials.ON)) {
			
				qRPJ.qJump(TAG.G5GEST);
				
				break;
				
			}
			
			displayFile.get().ombra.eval(recordCount);
			
			// Validates the row and runs its option. It may set 60 for a message and 91 to mark
			// the row as in error.
			ctrvar();
			
			if(muModule.£inzds.£inzjt.ne("L")) {
			
				displayFile.get().sfl1.update();
				
			}
			else {
			
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				
				uiaModule.£uiads.£uiatf.movel("S", true);
				
				subfileLine.s£qt0100.movel(displayFile.get().s£qt01);
				
				subfileLine.s$qtal00.movel(displayFile.get().s$qtal);
				
				subfileLine.s$qruc00.movel(displayFile.get().s$qruc);
				
				subfileLine.shnrig00.movel(displayFile.get().shnrig);
				
				subfileLine.shqt0100.movel(displayFile.get().shqt01);
				
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				
				uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				
				// A row flagged by ctrvar with 91 is updated with UPDATE_N instead of UPDATE.
				if(qRPJ.qIN.get(91).eq(Specials.ON)) {
				
					uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
					
				}
				
				uiaModule.£uiads.£uianr.eval(recordCount);
				
				uiaModule.£uia();
				
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				
				recordCount.eval(uiaModule.£uiads.£uianr);
				
				displayFile.get().s£qt01.movel(subfileLine.s£qt0100);
				
				displayFile.get().s$qtal.movel(subfileLine.s$qtal00);
				
				displayFile.get().s$qruc.movel(subfileLine.s$qruc00);
				
				displayFile.get().shnrig.movel(subfileLine.shnrig00);
				
				displayFile.get().shqt01.movel(subfileLine.shqt0100);
				
			}
			
			loopCountTwo.plus(1);
			
		}
		
		qRPJ.qLabel(TAG.G5GEST);
		
		// An error in any row shows the £dmsc4 message in w$mesv and redisplays, so nothing is
		// written while an error is shown.
		if(qRPJ.qIN.get(60).eq(Specials.ON)) {
		
			loopCountThree.eval(1);
			
			if(qRPJ.qRunnable() && loopCountThree.le(1)) {
			
				dmsModule.£dmsc4();
				
				promptRecord.w$mesv.movel(dmsModule.£dms1m);
				
				qRPJ.qJump(TAG.S5GEST);
				
			}
			
		}
		
		// With INKF off, the edited screen is shown again. With INKF on, aggdbf writes the rows
		// and the jump to S1GEST reloads the list from the file.
		if(qDSP.qINKF.eq(Specials.OFF)) {
		
			qRPJ.qJump(TAG.S5GEST);
			
		}
		
		if(qDSP.qINKF.eq(Specials.ON)) {
		
			aggdbf();
			
		}
		
		qRPJ.qJump(TAG.S1GEST);
		
		qRPJ.qLabel(TAG.G9GEST);
	
	}
	
	/**
	 * Validates one changed row: s$orc1 against the first GMQ type when indicator 41 is on, then
	 * the row option through ctropr, then a recalculation of the shown quantity from the hidden
	 * original.
	 */
	public void ctrvar() {
	
		£ofv();
		
		qRPJ.qIN.get(91).eval(Specials.OFF);
		
		if(qRPJ.qIN.get(41).eq(Specials.ON) && subfileLine.s$orc1.ne(Specials.BLANKS)) {
		
			// For type "LO", a value whose first two characters are "+," and whose third is blank
			// gets the control's order code appended with no blanks between. Any other value is
			// passed as typed. With 35 off and 36 on, the value returned in tçloti replaces
			// s$orc1.
			if(gmqData.t$t01.eq("LO")) {
			
				flagTwo.movel(subfileLine.s$orc1);
				
				flagOne.movel(subfileLine.s$orc1.qSubst(3, 1));
				
				if(flagTwo.eq("+,") && flagOne.eq(Specials.BLANKS)) {
				
					iloModule.£ilodsi.£iloi_lo.cat(subfileLine.s$orc1, subfileControl.c$cdog, 0, true);
					
				}
				else {
				
					iloModule.£ilodsi.£iloi_lo.movel(subfileLine.s$orc1, true);
					
				}
				
				iloModule.£ilo();
				
				if(qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				
					subfileLine.s$orc1.movel(iloModule.£iloim.tçloti);
					
				}
				
			}
			else {
			
				// Other types are decoded with the GMQ type and parameter. With 35 off and 36 on,
				// the returned code replaces s$orc1.
				decimalModule.£dectp.movel(gmqData.t$t01, true);
				
				decimalModule.£decpa.movel(gmqData.t$p01, true);
				
				decimalModule.£deccd.movel(subfileLine.s$orc1, true);
				
				decimalModule.£dec();
				
				if(qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				
					subfileLine.s$orc1.movel(decimalModule.£deccd);
					
				}
				
			}
			
			// A failed check issues BAS0001 and sets 60 and 64.
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			
				dmsModule.£dmsme.movel("BAS0001");
				
				dmsModule.£dmsc2();
				
				qRPJ.qIN.get(60).eval(Specials.ON);
				
				qRPJ.qIN.get(64).eval(Specials.ON);
				
			}
			
		}
		
		ctropr();
		
		// Any error so far, including one from the option routines, marks the row with 91 for the
		// update that follows.
		if(qRPJ.qIN.get(60).eq(Specials.ON)) {
		
			qRPJ.qIN.get(91).eval(Specials.ON);
			
		}
		
		// s£qt01 is reset from the hidden shqt01 before £gmrqe is subtracted, so checking the same
		// row again does not subtract twice. Example: shqt01 10 and £gmrqe 4 give s$qtal 4 and
		// s£qt01 6 on every pass.
		displayFile.get().s£qt01.eval(displayFile.get().shqt01);
		
		gmrModule.£gmrms.clear();
		
		gmrModule.£gmrfu.movel("RIT", true);
		
		gmrModule.£gmrme.movel("RIE", true);
		
		gmrModule.£gmrds.£gmrlv.movel("2", true);
		
		functionModule.£fund1.clear();
		
		functionModule.£fund1.£funk1.movel("DO");
		
		functionModule.£fund1.£funk2.movel(subfileLine.shtdoc);
		
		functionModule.£fund1.£funk3.movel(subfileLine.shndoc);
		
		functionModule.£fund1.£funk4.movel(displayFile.get().shnrig);
		
		gmrModule.£gmr();
		
		// When £fun35 is "1", s$qtal and s£qt01 keep the values they already had.
		if(functionModule.£fund1.£fun35.ne("1")) {
		
			displayFile.get().s$qtal.eval(gmrModule.£gmrds.£gmrqe);
			
			displayFile.get().s£qt01.minus(gmrModule.£gmrds.£gmrqe);
			
		}
		
		qRPJ.qLabel(TAG.G9CTR);
	
	}
	
	/**
	 * Walks the subfile by relative record number from 1 until a chain misses, which turns on 50,
	 * and writes one GMRRIM0F record for each row whose s$qruc is above zero. Rows with zero or
	 * negative s$qruc are skipped.
	 */
	public void aggdbf() {
	
		oldOrderSuffix.movel(Specials.BLANKS);
		
		oldDocNumber.movel(Specials.BLANKS);
		
		index.eval(1);
		
		while(qRPJ.qRunnable()) {
		
			if(muModule.£inzds.£inzjt.ne("L")) {
			
				displayFile.get().sfl1.chain(index, qRPJ.qIN.get(50));
				
			}
			else {
			
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				
				uiaModule.£uiads.£uiatf.movel("S", true);
				
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				
				uiaModule.£uiads.£uianr.eval(index);
				
				uiaModule.£uia();
				
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				
				qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				
				recordCount.eval(uiaModule.£uiads.£uianr);
				
				displayFile.get().s£qt01.movel(subfileLine.s£qt0100);
				
				displayFile.get().s$qtal.movel(subfileLine.s$qtal00);
				
				displayFile.get().s$qruc.movel(subfileLine.s$qruc00);
				
				displayFile.get().shnrig.movel(subfileLine.shnrig00);
				
				displayFile.get().shqt01.movel(subfileLine.shqt0100);
				
			}
			
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
			
				break;
				
			}
			
			if(displayFile.get().s$qruc.le(Specials.ZEROS)) {
			
			}
			else {
			
				// inzfil runs first, so each record starts from its reset state and gets r£tori
				// before the row fields are set.
				inzfil();
				
				gmrrimRecord.r£arti.movel(subfileControl.c$cdog);
				
				gmrrimRecord.r£tdoc.movel(docType);
				
				gmrrimRecord.r£ndoc.movel(subfileLine.shndoc);
				
				gmrrimRecord.r£usr1.movel(displayFile.get().shnrig);
				
				gmrrimRecord.r£umaq.movel(subfileLine.shunmv);
				
				gmrrimRecord.r£cdmg.movel(subfileLine.shcdmg);
				
				// Both r£cdmg and r£demg take the row's shcdmg.
				gmrrimRecord.r£demg.movel(subfileLine.shcdmg);
				
				gmrrimRecord.r£ortg.movel(v55Data.t$v55c);
				
				// The value of r£fl03 decides where s$orc1 goes: "P" or "D" into r£orc1, "V" or
				// "O" into r£dec1. Any other value stores it in neither.
				if(gmrrimRecord.r£fl03.eq("P") || gmrrimRecord.r£fl03.eq("D")) {
				
					gmrrimRecord.r£orc1.movel(subfileLine.s$orc1);
					
				}
				
				if(gmrrimRecord.r£fl03.eq("V") || gmrrimRecord.r£fl03.eq("O")) {
				
					gmrrimRecord.r£dec1.movel(subfileLine.s$orc1);
					
				}
				
				gmrrimRecord.r£qruc.eval(displayFile.get().s$qruc);
				
				gmrrimWriter.write();
				
			}
			
			index.plus(1);
			
		}
	
	}
	
	/**
	 * Clears £gmzds, runs £gmz with function "CLEARN" and t$v55b as £gmznr, then sets r£tori from
	 * £funk1 as left by the last routine that filled it.
	 */
	public void inzfil() {
	
		gmzModule.£gmzds.clear();
		
		gmzModule.£gmzfu.movel("CLEARN");
		
		gmzModule.£gmznr.movel(v55Data.t$v55b);
		
		gmzModule.£gmz();
		
		gmrrimRecord.r£tori.movel(functionModule.£fund1.£funk1);
	
	}
	
	public void parz() {
	
	}
	
	/**
	 * Appends up to 16 reads' worth of rows to the subfile, starting after recordCountSaved. For
	 * each row that ctp1 does not exclude it shows suffix and document number, the quantity from
	 * £v5q less what £gmr returns, and the hidden keys. Afterwards it saves the last row number
	 * for the next page.
	 */
	public void riempi() {
	
		recordCount.eval(recordCountSaved);
		
		loopCountFour.eval(1);
		
		// The limit of 16 counts reads, not rows written. Rows excluded by ctp1 still use a slot,
		// so a page can hold fewer than 16.
		while(qRPJ.qRunnable() && loopCountFour.le(16)) {
		
			v5rdocReader.reade(new QBufferedData[] {
				keyDocType, keyLive, keyDamageCode, keyOrderType, 
				keyOrderCode
			}, qRPJ.qIN.get(93));
			
			// Indicator 93 on means no more rows match the five key fields, which ends the page
			// early.
			if(qRPJ.qIN.get(93).eq(Specials.ON)) {
			
				break;
				
			}
			
			// ctp1 leaves 35 on for a row to be excluded from the list.
			ctp1();
			
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			
			}
			else {
			
				displayFile.get().sfl1.clear();
				
				subfileLine.shtdoc.movel(v5rdocReader.get().rçtdoc);
				
				subfileLine.shndoc.movel(v5rdocReader.get().rçndoc);
				
				displayFile.get().shnrig.eval(v5rdocReader.get().rçnrig);
				
				subfileLine.shunmv.movel(v5rdocReader.get().rçunmv);
				
				subfileLine.shcdmg.movel(v5rdocReader.get().rçcdmg);
				
				subfileLine.shcdog.movel(v5rdocReader.get().rçcdog);
				
				// A suffix that differs from the previous row's is decoded with type "CN" and
				// parameter rçtcds, and remembered only when the decode succeeds. A suffix equal
				// to the previous row's shows the repeat marker.
				if(v5rdocReader.get().rçcods.ne(oldOrderSuffix)) {
				
					decimalModule.£decpa.movel(v5rdocReader.get().rçtcds);
					
					decimalModule.£deccd.movel(v5rdocReader.get().rçcods);
					
					decimalModule.£dectp.movel("CN   ");
					
					decimalModule.£dec();
					
					if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
					
						subfileLine.s£cods.movel(decimalModule.£decde);
						
					}
					
					if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
					
						subfileLine.s£cod1.movel(decimalModule.£decde);
						
					}
					
					if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
					
						oldOrderSuffix.movel(v5rdocReader.get().rçcods);
						
					}
					
					if(qRPJ.qIN.get(35).eq(Specials.ON)) {
					
						subfileLine.s£cods.movel(Specials.BLANKS);
						
					}
					
					if(qRPJ.qIN.get(35).eq(Specials.ON)) {
					
						subfileLine.s£cod1.movel(Specials.BLANKS);
						
					}
					
				}
				else {
				
					subfileLine.s£cods.movel(" \"    \"", true);
					
					subfileLine.s£cod1.movel(" \"    \"", true);
					
				}
				
				// The document number is shown only when it changes from the previous row.
				// Otherwise the same repeat marker is shown.
				if(v5rdocReader.get().rçndoc.ne(oldDocNumber)) {
				
					subfileLine.s$ndoc.movel(v5rdocReader.get().rçndoc);
					
					oldDocNumber.movel(v5rdocReader.get().rçndoc);
					
				}
				else {
				
					subfileLine.s$ndoc.movel(" \"    \"", true);
					
				}
				
				v5Module.£v5pds.£v5ptd.movel(v5rdocReader.get().rçtdoc);
				
				v5Module.£v5pds.£v5pnd.movel(v5rdocReader.get().rçndoc);
				
				v5Module.£v5pds.£v5pnr.eval(v5rdocReader.get().rçnrig);
				
				// funFunction is set to "CA" and funMethod to "AT" before the quantity calculation
				// runs.
				funFunction.movel("CA", true);
				
				funMethod.movel("AT", true);
				
				£v5qf();
				
				v5QuantityModule.£v5q();
				
				// Slot 16 of £5q, the result of £v5q, goes into both the shown quantity and the
				// hidden shqt01 that ctrvar later restores from.
				displayFile.get().s£qt01.eval(v5QuantityModule.£5q.get(16));
				
				displayFile.get().shqt01.eval(v5QuantityModule.£5q.get(16));
				
				// The same deduction as in ctrvar: with £fun35 not "1", s$qtal takes £gmrqe and
				// s£qt01 is reduced by it.
				gmrModule.£gmrfu.movel("RIT", true);
				
				gmrModule.£gmrme.movel("RIE", true);
				
				gmrModule.£gmrds.£gmrlv.movel("2", true);
				
				functionModule.£fund1.clear();
				
				functionModule.£fund1.£funk1.movel("DO");
				
				functionModule.£fund1.£funk2.movel(subfileLine.shtdoc);
				
				functionModule.£fund1.£funk3.movel(subfileLine.shndoc);
				
				functionModule.£fund1.£funk4.movel(displayFile.get().shnrig);
				
				gmrModule.£gmr();
				
				if(functionModule.£fund1.£fun35.ne("1")) {
				
					displayFile.get().s$qtal.eval(gmrModule.£gmrds.£gmrqe);
					
					displayFile.get().s£qt01.minus(gmrModule.£gmrds.£gmrqe);
					
				}
				
				// Incremented before the write, so rows are numbered from recordCountSaved + 1.
				recordCount.plus(1);
				
				if(muModule.£inzds.£inzjt.ne("L")) {
				
					displayFile.get().sfl1.write();
					
				}
				else {
				
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					
					uiaModule.£uiads.£uiatf.movel("S", true);
					
					subfileLine.s£qt0100.movel(displayFile.get().s£qt01);
					
					subfileLine.s$qtal00.movel(displayFile.get().s$qtal);
					
					subfileLine.s$qruc00.movel(displayFile.get().s$qruc);
					
					subfileLine.shnrig00.movel(displayFile.get().shnrig);
					
					subfileLine.shqt0100.movel(displayFile.get().shqt01);
					
					uiaModule.£uiads.£uiad1.movel(subfileLine, true);
					
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					
					uiaModule.£uiads.£uianr.eval(recordCount);
					
					uiaModule.£uia();
					
					subfileLine.movel(uiaModule.£uiads.£uiad1, true);
					
					recordCount.eval(uiaModule.£uiads.£uianr);
					
					displayFile.get().s£qt01.movel(subfileLine.s£qt0100);
					
					displayFile.get().s$qtal.movel(subfileLine.s$qtal00);
					
					displayFile.get().s$qruc.movel(subfileLine.s$qruc00);
					
					displayFile.get().shnrig.movel(subfileLine.shnrig00);
					
					displayFile.get().shqt01.movel(subfileLine.shqt0100);
					
				}
				
			}
			
			loopCountFour.plus(1);
			
		}
		
		qRPJ.qLabel(TAG.G9RIE2);
		
		displayFile.get().ombra.eval(recordCount);
		
		// Example: a first page of 16 rows leaves recordCountSaved at 16, so page down numbers its
		// rows from 17 and a rebuild from gestsf starts again at 1.
		recordCountSaved.eval(recordCount);
	
	}
	
	/**
	 * Normalises the typed option, confirms it through g08Module against option entries 1 to 5,
	 * and runs the routine for the resulting code. A blank option skips everything.
	 */
	public void ctropr() {
	
		if(subfileLine.s$opzi.eq(Specials.BLANKS)) {
		
			qRPJ.qJump(TAG.G9CTRO);
			
		}
		
		// movel takes the first character and move takes the last character of the two-character
		// option.
		signFlag.movel(subfileLine.s$opzi);
		
		descFlag.move(subfileLine.s$opzi);
		
		// Examples: " 2" becomes "02". For "2 ", movel of "0" gives "0 ", then move of "2" into
		// the right-hand position gives "02".
		if(signFlag.eq(Specials.BLANKS) && descFlag.ne(Specials.BLANKS)) {
		
			subfileLine.s$opzi.movel("0");
			
		}
		else if(signFlag.ne(Specials.BLANKS) && descFlag.eq(Specials.BLANKS)) {
		
			subfileLine.s$opzi.movel("0");
			
			subfileLine.s$opzi.move(signFlag);
			
		}
		
		g08Module.£g08fu.movel("06");
		
		g08Module.£g08me.movel("R");
		
		g08Module.£g08mo.movel("A");
		
		g08Module.£g08co.movel(subfileLine.s$opzi);
		
		g08Module.£g08in.movel(optionTexts.get(1), true);
		
		g08Module.£08a.clear();
		
		g08Module.£08b.clear();
		
		g08Module.£08a.get(1).movel(optionNames.get(1));
		
		g08Module.£08a.get(2).movel(optionNames.get(2));
		
		g08Module.£08a.get(3).movel(optionNames.get(3));
		
		g08Module.£08a.get(4).movel(optionNames.get(4));
		
		g08Module.£08a.get(5).movel(optionNames.get(5));
		
		g08Module.£g08();
		
		// When the prompt returns the F12 byte in £g08cm the option is cleared, so nothing runs.
		if(g08Module.£g08cm.ne(keyModule.£f12.byteValue())) {
		
			subfileLine.s$opzi.movel(g08Module.£g08co);
			
		}
		else {
		
			subfileLine.s$opzi.clear();
			
		}
		
		if(subfileLine.s$opzi.eq("02")) {
		
			gesacc();
			
		}
		else if(subfileLine.s$opzi.eq("DD")) {
		
			disacc();
			
		}
		else if(subfileLine.s$opzi.eq("RV")) {
		
			// RV and RM both run rigord, with funMethod "05" and "02" respectively.
			funMethod.eval("05");
			
			rigord();
			
		}
		else if(subfileLine.s$opzi.eq("RM")) {
		
			funMethod.eval("02");
			
			rigord();
			
		}
		else if(subfileLine.s$opzi.eq("SS")) {
		
			sosrig();
			
		}
		
		// The option is cleared so the row's update does not keep it for the next pass.
		subfileLine.s$opzi.clear();
		
		qRPJ.qLabel(TAG.G9CTRO);
	
	}
	
	/**
	 * Calls £gmr with GES/MOD on the current row's key.
	 */
	public void gesacc() {
	
		gmrModule.£gmrfu.movel("GES");
		
		gmrModule.£gmrme.movel("MOD");
		
		functionModule.£fund1.clear();
		
		functionModule.£fund1.£funk1.movel("DO");
		
		functionModule.£fund1.£funk2.movel(subfileLine.shtdoc);
		
		functionModule.£fund1.£funk3.movel(subfileLine.shndoc);
		
		functionModule.£fund1.£funk4.movel(displayFile.get().shnrig);
		
		gmrModule.£gmr();
	
	}
	
	/**
	 * Calls £gmr with DEL and a blank method on the current row's key.
	 */
	public void disacc() {
	
		gmrModule.£gmrfu.movel("DEL");
		
		gmrModule.£gmrme.movel(Specials.BLANKS);
		
		functionModule.£fund1.clear();
		
		functionModule.£fund1.£funk1.movel("DO");
		
		functionModule.£fund1.£funk2.movel(subfileLine.shtdoc);
		
		functionModule.£fund1.£funk3.movel(subfileLine.shndoc);
		
		functionModule.£fund1.£funk4.movel(displayFile.get().shnrig);
		
		gmrModule.£gmr();
	
	}
	
	/**
	 * Calls £fun02 for the current row. funProgram and funFunction are set, £funt1 is "DR", £funp1
	 * is the document type, and £funk1 holds the document number followed by the row number.
	 * funMethod comes from ctropr.
	 */
	public void rigord() {
	
		functionModule.£fund1.clear();
		
		funProgram.eval("V5DO15YX");
		
		funFunction.eval("DE");
		
		functionModule.£fund1.£funt1.eval("DR");
		
		functionModule.£fund1.£funp1.eval(docType);
		
		functionModule.£fund1.£funk1.eval(subfileLine.shndoc);
		
		// row number goes after the document number, from position 11
		rowNumberText.movel(displayFile.get().shnrig, true);
		
		functionModule.£fund1.£funk1.qSubst(11).eval(rowNumberText);
		
		functionModule.£fun02();
	
	}
	
	/**
	 * Calls £gmr with SOS, a blank method and level "2" on the current row's key.
	 */
	public void sosrig() {
	
		gmrModule.£gmrfu.movel("SOS");
		
		gmrModule.£gmrme.movel(Specials.BLANKS);
		
		gmrModule.£gmrds.£gmrlv.movel("2");
		
		functionModule.£fund1.clear();
		
		functionModule.£fund1.£funk1.movel("DO");
		
		functionModule.£fund1.£funk2.movel(subfileLine.shtdoc);
		
		functionModule.£fund1.£funk3.movel(subfileLine.shndoc);
		
		functionModule.£fund1.£funk4.movel(displayFile.get().shnrig);
		
		gmrModule.£gmr();
	
	}
	
	/**
	 * Decides whether the row just read is kept. It optionally calls £ido with the row's document
	 * type and number, then calls the program named in programName. Indicator 35 ends up equal to
	 * the callFlag35 that program returns.
	 */
	public void ctp1() {
	
		qRPJ.qIN.get(35).eval(Specials.ON);
		
		// £ido runs only when u$par1 or u$par2 in padoTwo is not blank.
		if(padoTwo.u$par1.ne(Specials.BLANKS) || padoTwo.u$par2.ne(Specials.BLANKS)) {
		
			idoModule.£idotd.movel(v5rdocReader.get().rçtdoc);
			
			idoModule.£idond.movel(v5rdocReader.get().rçndoc);
			
			idoModule.£ido();
			
		}
		
		callFunction.eval(Specials.BLANKS);
		
		callMethod.eval(Specials.BLANKS);
		
		callFlag35.eval(Specials.OFF);
		
		recordData.eval(v5DocRecord);
		
		// the called program decides through callFlag35 whether the row is excluded
		qRPJ.qCall(programName.s(), new QData[] {
			callFunction, callMethod, callFlag35, recordData, 
			parm1, parm2, parm3, parm4, 
			g73Module.$g73a, g73Module.$g73n
		});
		
		// 35 was set on at the start, but here it is replaced by the returned callFlag35, which
		// goes out off. A called program that leaves the flag off therefore keeps the row.
		qRPJ.qIN.get(35).eval(callFlag35);
		
		qRPJ.qLabel(TAG.G9CTP1);
	
	}
	
	/**
	 * Display information structure. Only the one-byte £key at position 369 is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	
	}
	
	/**
	 * Image of one subfile row passed through £uiad1 on the "L" path. Fields ending in 00 are
	 * copied from their displayFile counterparts before each £uia call and back to them after it.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=2)
		public QCharacter s$opzi;
		@DataDef(length=10)
		public QCharacter s$ndoc;
		@DataDef(length=20)
		public QCharacter s£cods;
		@DataDef(length=35)
		public QCharacter s£cod1;
		@DataDef(precision=7, scale=1)
		public QDecimal s£qt0100;
		@DataDef(precision=7, scale=1)
		public QDecimal s$qtal00;
		@DataDef(precision=7, scale=1)
		public QDecimal s$qruc00;
		@DataDef(length=15)
		public QCharacter s$orc1;
		/**
		 * A one-byte field at position 2499 makes the structure span at least 2499 bytes. The same
		 * overlay appears in the control and prompt structures.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
		@DataDef(length=3)
		public QCharacter shtdoc;
		@DataDef(length=10)
		public QCharacter shndoc;
		@DataDef(length=3)
		public QCharacter shcdmg;
		@DataDef(length=15)
		public QCharacter shcdog;
		@DataDef(length=2)
		public QCharacter shunmv;
		@DataDef(precision=4)
		public QDecimal shnrig00;
		@DataDef(precision=9, scale=2)
		public QDecimal shqt0100;
	
	}
	
	/**
	 * Image of the control record for the "L" path. ombra00 and £rasdi00 carry the display's ombra
	 * and b£1$ds.£rasdi through £uia.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(precision=4)
		public QDecimal ombra00;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=15)
		public QCharacter c$cdog;
		@DataDef(length=35)
		public QCharacter c£cdog;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	
	}
	
	/**
	 * Image of the prompt record for the "L" path. Only w$mesv is set, by G5GEST.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=78)
		public QCharacter w$mesv;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh01;
	
	}
	
	/**
	 * Wrapper with no mapped fields. The field that uses it declares 512 bytes and is passed whole
	 * as an entry parameter.
	 */
	public static class ua3VUNW1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
	}
	
	public static class ua3VUNW2 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
	}
	
	/**
	 * Layout of a V55 table row as returned in £ritli: one byte at 1, t$v55b at 2 to 4, t$v55c at
	 * 5 to 6, t$v55d at 7 to 8, t$v55e at 9 to 13, and single bytes at 14, 15 and 16.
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
	 * Layout of a GMQ table row: five type/parameter pairs of 12 bytes starting at 1, 13, 25, 37
	 * and 49 (pair 3 starts at 1 + 2 × 12 = 25), then four flag fields in 61 to 66. ctrvar reads
	 * only the first pair.
	 */
	public static class GMQ$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$t01;
		@DataDef(length=10)
		@Overlay(position=3)
		public QCharacter t$p01;
		@DataDef(length=2)
		@Overlay(position=13)
		public QCharacter t$t02;
		@DataDef(length=10)
		@Overlay(position=15)
		public QCharacter t$p02;
		@DataDef(length=2)
		@Overlay(position=25)
		public QCharacter t$t03;
		@DataDef(length=10)
		@Overlay(position=27)
		public QCharacter t$p03;
		@DataDef(length=2)
		@Overlay(position=37)
		public QCharacter t$t04;
		@DataDef(length=10)
		@Overlay(position=39)
		public QCharacter t$p04;
		@DataDef(length=2)
		@Overlay(position=49)
		public QCharacter t$t05;
		@DataDef(length=10)
		@Overlay(position=51)
		public QCharacter t$p05;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$gmqa;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$gmqb;
		@DataDef(length=2)
		@Overlay(position=63)
		public QCharacter t$gmqc;
		@DataDef(length=2)
		@Overlay(position=65)
		public QCharacter t$gmqd;
	
	}
	
	/**
	 * Layout of pairs of equal-length fields prefixed ui and uf, from position 5 to 216, after
	 * four one-byte fields at 1 to 4.
	 */
	public static class $PADO1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter u$ordi;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter u$sequ;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter u$sche;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter u$form;
		@DataDef(length=10)
		@Overlay(position=5)
		public QCharacter uindoc;
		@DataDef(length=10)
		@Overlay(position=15)
		public QCharacter ufndoc;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter uitmod;
		@DataDef(length=3)
		@Overlay(position=28)
		public QCharacter uftmod;
		@DataDef(length=10)
		@Overlay(position=31)
		public QCharacter uicdcl;
		@DataDef(length=10)
		@Overlay(position=41)
		public QCharacter ufcdcl;
		@DataDef(length=10)
		@Overlay(position=51)
		public QCharacter uicodf;
		@DataDef(length=10)
		@Overlay(position=61)
		public QCharacter ufcodf;
		@DataDef(length=10)
		@Overlay(position=71)
		public QCharacter uicods;
		@DataDef(length=10)
		@Overlay(position=81)
		public QCharacter ufcods;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter uilive;
		@DataDef(length=2)
		@Overlay(position=92)
		public QCharacter uistat;
		@DataDef(length=1)
		@Overlay(position=94)
		public QCharacter uflive;
		@DataDef(length=2)
		@Overlay(position=95)
		public QCharacter ufstat;
		@DataDef(precision=8)
		@Overlay(position=97)
		public QDecimal uidbol;
		@DataDef(precision=8)
		@Overlay(position=105)
		public QDecimal ufdbol;
		@DataDef(precision=8)
		@Overlay(position=113)
		public QDecimal uidfat;
		@DataDef(precision=8)
		@Overlay(position=121)
		public QDecimal ufdfat;
		@DataDef(precision=8)
		@Overlay(position=129)
		public QDecimal uidtdo;
		@DataDef(precision=8)
		@Overlay(position=137)
		public QDecimal ufdtdo;
		@DataDef(precision=8)
		@Overlay(position=145)
		public QDecimal uidtri;
		@DataDef(precision=8)
		@Overlay(position=153)
		public QDecimal ufdtri;
		@DataDef(precision=8)
		@Overlay(position=161)
		public QDecimal uidtco;
		@DataDef(precision=8)
		@Overlay(position=169)
		public QDecimal ufdtco;
		@DataDef(length=10)
		@Overlay(position=177)
		public QCharacter uireco;
		@DataDef(length=10)
		@Overlay(position=187)
		public QCharacter ufreco;
		@DataDef(length=10)
		@Overlay(position=197)
		public QCharacter uiusag;
		@DataDef(length=10)
		@Overlay(position=207)
		public QCharacter ufusag;
	
	}
	
	/**
	 * Pairs of equal-length ui and uf fields from 1 to 246. The four-byte u$f19 at 247 covers the
	 * one-byte u$f19a to u$f19d at 247 to 250, and u$par1 and u$par2 at 251 and 252 are what ctp1
	 * tests.
	 */
	public static class $PADO2 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter uicopa;
		@DataDef(length=3)
		@Overlay(position=4)
		public QCharacter ufcopa;
		@DataDef(length=4)
		@Overlay(position=7)
		public QCharacter uivalu;
		@DataDef(length=4)
		@Overlay(position=11)
		public QCharacter ufvalu;
		@DataDef(length=3)
		@Overlay(position=15)
		public QCharacter uiage1;
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter ufage1;
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter uiage2;
		@DataDef(length=3)
		@Overlay(position=24)
		public QCharacter ufage2;
		@DataDef(length=3)
		@Overlay(position=27)
		public QCharacter uilist;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter uflist;
		@DataDef(length=3)
		@Overlay(position=33)
		public QCharacter uizona;
		@DataDef(length=3)
		@Overlay(position=36)
		public QCharacter ufzona;
		@DataDef(length=3)
		@Overlay(position=39)
		public QCharacter uisped;
		@DataDef(length=3)
		@Overlay(position=42)
		public QCharacter ufsped;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter uicons;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter ufcons;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter uicdmg;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter ufcdmg;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter uicdmt;
		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter ufcdmt;
		@DataDef(length=10)
		@Overlay(position=63)
		public QCharacter uicric;
		@DataDef(length=10)
		@Overlay(position=73)
		public QCharacter ufcric;
		@DataDef(length=3)
		@Overlay(position=83)
		public QCharacter uiling;
		@DataDef(length=3)
		@Overlay(position=86)
		public QCharacter ufling;
		@DataDef(length=10)
		@Overlay(position=89)
		public QCharacter uicomm;
		@DataDef(length=10)
		@Overlay(position=99)
		public QCharacter ufcomm;
		@DataDef(length=2)
		@Overlay(position=109)
		public QCharacter uiprio;
		@DataDef(length=2)
		@Overlay(position=111)
		public QCharacter ufprio;
		@DataDef(length=3)
		@Overlay(position=113)
		public QCharacter uiimba;
		@DataDef(length=3)
		@Overlay(position=116)
		public QCharacter ufimba;
		@DataDef(length=3)
		@Overlay(position=119)
		public QCharacter uiaeb1;
		@DataDef(length=3)
		@Overlay(position=122)
		public QCharacter ufaeb1;
		@DataDef(length=3)
		@Overlay(position=125)
		public QCharacter uiaeb2;
		@DataDef(length=3)
		@Overlay(position=128)
		public QCharacter ufaeb2;
		@DataDef(length=10)
		@Overlay(position=131)
		public QCharacter uiusin;
		@DataDef(length=10)
		@Overlay(position=141)
		public QCharacter ufusin;
		@DataDef(length=6)
		@Overlay(position=151)
		public QCharacter uicaco;
		@DataDef(length=6)
		@Overlay(position=157)
		public QCharacter ufcaco;
		@DataDef(length=3)
		@Overlay(position=163)
		public QCharacter uispim;
		@DataDef(length=3)
		@Overlay(position=166)
		public QCharacter ufspim;
		@DataDef(length=3)
		@Overlay(position=169)
		public QCharacter uisptr;
		@DataDef(length=3)
		@Overlay(position=172)
		public QCharacter ufsptr;
		@DataDef(length=3)
		@Overlay(position=175)
		public QCharacter uispin;
		@DataDef(length=3)
		@Overlay(position=178)
		public QCharacter ufspin;
		@DataDef(length=3)
		@Overlay(position=181)
		public QCharacter uispbo;
		@DataDef(length=3)
		@Overlay(position=184)
		public QCharacter ufspbo;
		@DataDef(length=15)
		@Overlay(position=187)
		public QCharacter uibanc;
		@DataDef(length=15)
		@Overlay(position=202)
		public QCharacter ufbanc;
		@DataDef(length=15)
		@Overlay(position=217)
		public QCharacter uincon;
		@DataDef(length=15)
		@Overlay(position=232)
		public QCharacter ufncon;
		@DataDef(length=1)
		@Overlay(position=247)
		public QCharacter u$f19a;
		@DataDef(length=4)
		@Overlay(position=247)
		public QCharacter u$f19;
		@DataDef(length=1)
		@Overlay(position=248)
		public QCharacter u$f19b;
		@DataDef(length=1)
		@Overlay(position=249)
		public QCharacter u$f19c;
		@DataDef(length=1)
		@Overlay(position=250)
		public QCharacter u$f19d;
		@DataDef(length=1)
		@Overlay(position=251)
		public QCharacter u$par1;
		@DataDef(length=1)
		@Overlay(position=252)
		public QCharacter u$par2;
	
	}
	
	/**
	 * Pairs of ui and uf fields. The last, ufscen at 242 with 15 bytes, ends at 256, exactly
	 * filling the declared length.
	 */
	public static class $PADO3 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter uiage3;
		@DataDef(length=3)
		@Overlay(position=4)
		public QCharacter ufage3;
		@DataDef(length=3)
		@Overlay(position=7)
		public QCharacter uiage4;
		@DataDef(length=3)
		@Overlay(position=10)
		public QCharacter ufage4;
		@DataDef(length=10)
		@Overlay(position=13)
		public QCharacter uinrfc;
		@DataDef(length=10)
		@Overlay(position=23)
		public QCharacter ufnrfc;
		@DataDef(precision=8)
		@Overlay(position=33)
		public QDecimal uidrfc;
		@DataDef(precision=8)
		@Overlay(position=41)
		public QDecimal ufdrfc;
		@DataDef(length=15)
		@Overlay(position=49)
		public QCharacter uicdvg;
		@DataDef(length=15)
		@Overlay(position=64)
		public QCharacter ufcdvg;
		@DataDef(length=10)
		@Overlay(position=79)
		public QCharacter uicdcc;
		@DataDef(length=10)
		@Overlay(position=89)
		public QCharacter ufcdcc;
		@DataDef(length=4)
		@Overlay(position=99)
		public QCharacter uiscau;
		@DataDef(length=4)
		@Overlay(position=103)
		public QCharacter ufscau;
		@DataDef(length=30)
		@Overlay(position=107)
		public QCharacter uioraq;
		@DataDef(length=30)
		@Overlay(position=137)
		public QCharacter uforaq;
		@DataDef(length=15)
		@Overlay(position=167)
		public QCharacter uivet1;
		@DataDef(length=15)
		@Overlay(position=182)
		public QCharacter ufvet1;
		@DataDef(length=15)
		@Overlay(position=197)
		public QCharacter uivet2;
		@DataDef(length=15)
		@Overlay(position=212)
		public QCharacter ufvet2;
		@DataDef(length=15)
		@Overlay(position=227)
		public QCharacter uiscen;
		@DataDef(length=15)
		@Overlay(position=242)
		public QCharacter ufscen;
	
	}
	
	/**
	 * Three pairs of ui and uf fields covering positions 1 to 80.
	 */
	public static class $PADO4 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=20)
		@Overlay(position=1)
		public QCharacter uinbol;
		@DataDef(length=20)
		@Overlay(position=21)
		public QCharacter ufnbol;
		@DataDef(length=15)
		@Overlay(position=41)
		public QCharacter uinfat;
		@DataDef(length=15)
		@Overlay(position=56)
		public QCharacter ufnfat;
		@DataDef(length=5)
		@Overlay(position=71)
		public QCharacter uicasi;
		@DataDef(length=5)
		@Overlay(position=76)
		public QCharacter ufcasi;
	
	}
	
	/**
	 * Wrapper with no mapped fields. recordData declares it as 4000 bytes and ctp1 fills it from
	 * v5DocRecord for the called program.
	 */
	public static class DSRECO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
	}
	
}
