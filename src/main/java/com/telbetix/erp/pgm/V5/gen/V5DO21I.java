/*
 * Lets a user choose document selection values (two scenario codes, a one-character flag, a code
 * and a layout scheme), validates them, and lists the matching V5TDOC records through £G18,
 * applying row actions offered from the az table. _main runs imp1, which copies call parameters
 * into mdvOverlay and validates them with ctf1, and then gef1. gef1 loops: it shows FMT1, reacts
 * to function keys and revalidates with ctf1, and when no error or redisplay indicator is left on
 * it calls gessf1 to build and page the list in carsf1. Indicators in qRPJ.qIN carry most state
 * between methods: 35 and 36 report results of called routines, 10 forces the screen again, 60 to
 * 65 mark field errors, 46 to 48 are raised by £g18sr to make carsf1 restart the list, 49 chooses
 * the read key without the code, and 90 turns on per-record filtering by ctp1. Selection values
 * live in mdvOverlay and their descriptions in £ufmt1, while £g25fi and £g25ln are set only by
 * sche, which ctf1 runs before gef1 can reach gessf1.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC5L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO21IV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.G9.gen.ua3G9;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO21I")
public class V5DO21I extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qRPJ.qJump and qRPJ.qLabel: NEXFMT skips the screen output in gef1, G1CARS goes
	 * to the next read in carsf1, S1CARS restarts the list from the first key, and the G9 labels
	 * mark the ends of gef1, ctf1, carsf1 and inzlib.
	 */
	public enum TAG {
		NEXFMT, G1CARS, G9INZL, G9CTF1, G9GEF1, S1CARS, G9CARS
	}

	/* parametri */
	@Entry
	public QData[] _params() {
		// Call parameters in order: first scenario, second scenario, flag and code; imp1 copies
		// each into mdvOverlay only when it passes its own check, and u$tcdc is not among them.
		return new QData[]{u$sce1,u$sce2,u$fl19,u$codf};};

	/**
	 * Runtime support: qRPJ holds the indicator array qIN, the last-record indicator qINLR and the
	 * call and jump helpers used throughout the program.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3G18 £G18;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G9 £G9;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3V5C £V5c;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3NST £Nst;
	@Inject
	private ua3G54 £G54;

	/* FDSP */
	protected transient QKSDataSet<V5TDOC5L> v5tdocr;

	/**
	 * Row file, positioned and read by document type and number in £g18sr and totfat.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Header file, read by document type and number in £g18sr, totfat and gescom; £g18sr also
	 * updates or unlocks the record it reads.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	/**
	 * Display file opened by £inizi only for job type I; its feedback area is mapped by dssf01,
	 * whose £key byte holds the last function key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO21IV> v5do21iv;

	/* Costanti */
	@DataDef(length = 10, value = "V5DO21I   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Actions offered on each list row: when the two characters at columns 34 to 35 of an entry
	 * are 01 to 10, they pick a ct element that must contain the flag for g1818d to offer the
	 * action, and other entries are always offered. £iniztr may replace the texts.
	 */
	@DataDef(dimension = 50, length = 70, values = {
		    "! =V5DO21", 
            "02=Modifica documento              ES  V5DO15X   DE        02",
        	"04=Cancellaz. documento            ES  V5DO15X   DE        04",
            "05=Visualizz. Docum.               ES  V5DO15X   DE        05",
        	"RI=Gestione Righe                  ES  V5DO15X   DE        RI",
        	"10=Totali fattura                  SC                                1",
        	"20=Stampa fattura                01ES  V5DO15X   PF        S",
            "21=Ristampa fattura              01ES  V5DO15X   PF        R",
            "22=Prestampa fattura             01ES  V5DO15X   PF        P",
            "23=Ristampa Fatt. Contab.        02ES  V5DO15X   PF        RC",
        	"30=Stato -> Bloccato             03SC",
        	"31=Stato -> In Esame             04SC",
        	"32=Stato -> Pronto Da Fatturare  05SC",
        	"33=Stato -> Non Contabilizzata   06SC",
        	"34=Stato -> Non Fatturabile      07SC",
        	"35=Stato -> Non pronta           03SC",
            "40=Unione fattura                01SC",
            "GC=Commenti                        SC",
        	"FR=Gestione flag fatturaz. riga    ES  V5FA20L   GES"
            

    })
	private QArray<QCharacter> az;
	/**
	 * Allowed-flag sets indexed by the 34 to 35 code of az; for example flag A occurs in element 3
	 * (ABCNMOabcmno), so actions coded 03 are kept for it, while flag D does not occur there and
	 * those actions are dropped.
	 */
	@DataDef(dimension = 10, length = 16, values = {
        "BN              ",
        "EQ              ",
        "ABCNMOabcmno    ",
        "ABNMabnm        ",
        "ACDOPacdop      ",
        "EQeq            ",
        "ABCDMNOPabcdmnop"
		
    })	
	private QArray<QCharacter> ct;	
	/**
	 * Headings and prompt titles referenced by 1-based index from g1818d, gessf1, ctf1, g8fl19,
	 * g8codf and £inizi; £iniztr can replace them.
	 */
	@DataDef(dimension = 10, length = 40, values = {
		"Parzializzazione",	
		"TELBETIX Codice fatturazione",
		"Azioni su doc. fatturabili",
		"Note ac.",
		"Fatture",
		"Stato",
		"Azioni su documenti fatturabili",
		"Codice",
		"TELBETIX stati attesa fattura",
		"Descrizione"
		})
	private QArray<QCharacter> int_;	
	
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> sch;
	@DataDef(dimension = 80, length = 2)
	private QArray<QCharacter> sc1;
	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> t$l;
	
	/**
	 * Cached table rows: v5d$ds for the document type remembered in v5dold and v5a$ds for the
	 * model and subset remembered in v5aold and sbsold.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	
	/**
	 * FMT1 exchange fields: those ending in 00 carry the selection values on the £Uia path of
	 * gef1, and the £-prefixed fields hold descriptions filled in by ctf1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	/**
	 * Selection values used as read keys in carsf1, g8fl19 and g8codf and checked in ctf1.
	 */
	@Overlay(name = "£mdvto")
	private MuOverlayBuffer mdvOverlay;
	/**
	 * Display feedback area; only the function-key byte is read.
	 */
	private DSSF01 dssf01;
	/**
	 * Record image handed to the program called by £g25; sche and carsf1 load it from the current
	 * v5tdoc record.
	 */
	@DataDef(length = 1675)
	private QCharacter £g25ds;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	@DataDef(length = 10)
	private QCharacter £g25pg;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 10)
	private QCharacter £g25me;
	@DataDef(length = 1)
	private QCharacter £g25sc;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;
	@DataDef(length = 198)
	private QCharacter £g25r1;
	@DataDef(length = 198)
	private QCharacter £g25r2;
	@DataDef(length = 7)
	private QCharacter £g25rc;
	@DataDef(length = 10)
	private QCharacter £g25fi;
	@DataDef(precision = 11, packed = true)
	private QDecimal restartCount;
	@DataDef(length = 80)
	private QCharacter aaa080;
	/**
	 * Count of actions copied into £G18.£18d by g1818d; t walks az from 1 to 50 and n holds the ct
	 * index taken from an entry.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal u;
	@DataDef(precision = 3, packed = true)
	private QDecimal t;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(precision = 2, packed = true)
	private QDecimal n;
	@DataDef(length = 1)
	private QCharacter aa1001;
	@DataDef(length = 36)
	private QCharacter aaa036;
	/**
	 * Index of the last entry added to the £G08 prompt lists, and afterwards the index of the
	 * entry the user picked.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal i;
	@DataDef(precision = 11, packed = true)
	private QDecimal fl19ReadCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal codfReadCount;
	@DataDef(length = 15)
	private QCharacter ççcodf;
	@DataDef(length = 3)
	private QCharacter ççtcdc;
	@DataDef(length = 1)
	private QCharacter ççfl19;
	@DataDef(length = 1)
	private QCharacter u$sce1;
	@DataDef(length = 1)
	private QCharacter u$sce2;
	@DataDef(length = 1)
	private QCharacter u$fl19;
	@DataDef(length = 3)
	private QCharacter u$tcdc;
	@DataDef(length = 15)
	private QCharacter u$codf;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 20)
	private QCharacter t£v51d;
	@DataDef(length = 20)
	private QCharacter t£g91a;
	/**
	 * Allowed flags per scenario pair, filled in £inizi: tf11 for scenarios 1 and 1, tf12 for 1
	 * and 2, tf21 for 2 and 1, tf22 for 2 and 2.
	 */
	@DataDef(length = 5)
	private QCharacter tf11;
	@DataDef(length = 5)
	private QCharacter tf12;
	@DataDef(length = 5)
	private QCharacter tf21;
	@DataDef(length = 5)
	private QCharacter tf22;
	/**
	 * Set to Y when £g18sr finds a row that blocks action 34 on a document.
	 */
	@DataDef(length = 1)
	private QCharacter fatcol;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowScanCount;
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(precision = 6, packed = true)
	private QDecimal nnn006;
	@DataDef(length = 6)
	private QCharacter aaa006;
	@DataDef(precision = 11, packed = true)
	private QDecimal totalsRowCount;
	/**
	 * Document type last loaded into v5d$ds, shared by gescom and aggcor so either skips the table
	 * read when the type is unchanged.
	 */
	@DataDef(length = 3)
	private QCharacter v5dold;
	@DataDef(length = 3)
	private QCharacter v5aold;
	@DataDef(length = 2)
	private QCharacter sbsold;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 2)
	private QCharacter $cmd;
	/**
	 * Criteria blocks exchanged with V5DO01P in ricpar and passed on to the filter program in
	 * ctp1.
	 */
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;

	@Main
	public void _main() {
		// imp1 takes and validates the call parameters, gef1 runs the screen loop until exit, and
		// then £uimdv calls £Mdv.
		imp1();
		gef1();
		£uimdv();
		// Indicator 40 is on only when imp1 saw parameters: without them last record is set here,
		// with them the key byte is cleared and the program returns without setting last record.
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qIN.get(40).eq(Specials.ON))
			dssf01.£key.clear();
		if (qRPJ.qIN.get(40).eq(Specials.ON))
			return;
		// For job type L with last record on, and unless £uiano is 1, £Uia is called again with
		// type L.
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv(){
		£Mdv.£mdvpv.ne(0);
		// Called from £inizi at start and from _main after the screen loop.
		£Mdv.£mdv();
	}

	public void £ofv(){
		// Fills in20 with twenty 0 characters and moves them into indicators 60 to 79, clearing
		// the field-error flags ctf1 sets.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {
		// A blank navigation target defaults to the program name held in £pdsnp.
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		// With ££b£2j equal to 1 a failing call sets indicator 35; otherwise 35 is cleared and the
		// call carries no error indicator. In both cases B£NAV0 runs only while display indicator
		// KB is on, with £navrc blanked first.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[]{£navaz,£navrc},qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[]{£navaz,£navrc});
			}
		}
	}

	public void £g25() {
		// Builds the name of the program to call: a scheme from U to Z is appended after an
		// underscore, any other scheme gives the suffix _I; with £g25fi V5TDOC0F, scheme W yields
		// V5TDOC0F_W and scheme 1 yields V5TDOC0F_I.
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi,"_", 0,true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi,"_I", 0,true);
		}
		// Indicator 37 reports a failed call; with ££b£2j equal to 1 the call sets it directly,
		// otherwise it is cleared first and the catch below handles failures.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(),new QData[]{£g25fu,£g25me,£g25sc,£g25ln,£g25ds,£g25r1,£g25r2,£g25rc},
			               qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
				qRPJ.qCall(£g25pg.s(),new QData[]{£g25fu,£g25me,£g25sc,£g25ln,£g25ds,£g25r1,£g25r2,£g25rc});
			} catch (OperatingSystemMessageException e3) {
				// message 00211 only sets indicator 37, any other message is rethrown
				switch (e3.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					return;
				default:
					throw e3;
				}
			}
		}
	}

	public void gef1() {
		// Runs until F03 or F12, or stops after one list when all four parameters were passed and
		// accepted (indicator 45).
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f03.byteValue()) && dssf01.£key.ne(£Key.£f12.byteValue())) {
			// The pending message text is put into the screen message field before output.
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
			// Whenever 45 is on and neither a field error (60) nor a redisplay request (10) is
			// pending, the screen is skipped and the values go straight to validation.
			if (qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(60).eq(Specials.OFF)
					&& qRPJ.qIN.get(10).eq(Specials.OFF))
				qRPJ.qJump(TAG.NEXFMT);
			// 10 is cleared so that only the checks of this pass can ask for another redisplay.
			qRPJ.qIN.get(10).eval(Specials.OFF);
			// For job types other than L the display file shows FMT1; for L the same values are
			// packed into £ufmt1, sent through £Uia with operation EXFMT and copied back into
			// mdvOverlay and £rasdi, so both paths leave the entries in the same place.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do21iv.get().fmt1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$sce100.movel(mdvOverlay.w$sce1);
				£ufmt1.w$sce200.movel(mdvOverlay.w$sce2);
				£ufmt1.w$fl1900.movel(mdvOverlay.w$fl19);
				£ufmt1.w$codf00.movel(mdvOverlay.w$codf);
				£ufmt1.w$sch100.movel(mdvOverlay.w$sch1);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				mdvOverlay.w$sce1.movel(£ufmt1.w$sce100);
				mdvOverlay.w$sce2.movel(£ufmt1.w$sce200);
				mdvOverlay.w$fl19.movel(£ufmt1.w$fl1900);
				mdvOverlay.w$codf.movel(£ufmt1.w$codf00);
				mdvOverlay.w$sch1.movel(£ufmt1.w$sch100);
			}
			qRPJ.qLabel(TAG.NEXFMT);
			// Clears error indicators 60 to 79 before the key is evaluated and ctf1 revalidates.
			£ofv();
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue()))
				qRPJ.qJump(TAG.G9GEF1);
			// F13 collects extra criteria through ricpar and shows the screen again.
			if (dssf01.£key.eq(£Key.£f13.byteValue())) {
				ricpar();
				continue;
			}
			// F15 calls camsta and raises 10, so validation still runs on this pass but the list
			// is not built.
			if (dssf01.£key.eq(£Key.£f15.byteValue())) {
				camsta();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			£nav();
			// If last record is on at this point the loop ends.
			if (qRPJ.qINLR.eq(Specials.ON))
				qRPJ.qJump(TAG.G9GEF1);
			// F22 calls £dmsc3 and shows the screen again without validation.
			if (dssf01.£key.eq(£Key.£f22.byteValue())) {
				£Dms.£dmsc3();
				continue;
			}
			// Indicator 99 mirrors F04 during validation; F04 then raises 10, so the screen comes
			// back instead of the list.
			if (dssf01.£key.eq(£Key.£f04.byteValue()))
				qRPJ.qIN.get(99).eval(Specials.ON);
			else
				qRPJ.qIN.get(99).eval(Specials.OFF);
			ctf1();
			if (dssf01.£key.eq(£Key.£f04.byteValue()))
				qRPJ.qIN.get(10).eval(Specials.ON);
			// Any redisplay request or field error returns to the screen instead of building the
			// list.
			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON))
				continue;
			gessf1();
			// A full parameter call shows the list once and ends.
			if (qRPJ.qIN.get(45).eq(Specials.ON))
				break;
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	public void gessf1() {
		// Header and action list are prepared before £G18 is initialised; mode A  L VT gets the
		// scheme as its eighth character, so scheme 1 gives A  L VT1.
		g1818d();
		£G18.£g18fu.movel("INZ", true);
		£G18.£g18me.movel(Specials.BLANKS, true);
		£G18.£g18mo.movel("A  L VT ", true);
		£G18.£g18mo.qSubst(8, 1).eval(mdvOverlay.w$sch1);
		£G18.£g18am.movel("V5DO21I", true);
		// Key legend 1 becomes F13= followed by the first heading text.
		£G18.£18k.get(1).cat("F13=",(QString) int_.get(1), 0,true);
		£G18.£g18();
		carsf1();
	}

	public void carsf1() {
		qRPJ.qLabel(TAG.S1CARS);
		// 46 to 48 are the restart flags £g18sr raises; they are cleared each time the list starts
		// over.
		qRPJ.qIN.get(46).eval(Specials.OFF);
		qRPJ.qIN.get(47).eval(Specials.OFF);
		qRPJ.qIN.get(48).eval(Specials.OFF);
		// With a specific code (49 off) records are positioned and read by flag, code type and
		// code; with the * wildcard (49 on) by flag and code type only. Indicator 50 marks the end
		// of matching records.
		if (qRPJ.qIN.get(49).eq(Specials.OFF))
			v5tdocr.setll(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc,mdvOverlay.w$codf});
		if (qRPJ.qIN.get(49).eq(Specials.OFF))
			v5tdocr.reade(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc,mdvOverlay.w$codf},qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(49).eq(Specials.ON))
			v5tdocr.setll(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc});
		if (qRPJ.qIN.get(49).eq(Specials.ON))
			v5tdocr.reade(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc},qRPJ.qIN.get(50));
		while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF)) {
			// Records with tçlive 9 go straight to the next read.
			if (v5tdoc.tçlive.eq("9"))
				qRPJ.qJump(TAG.G1CARS);
			// When ricpar returned 90 on, ctp1 filters each record and a 35 result skips it.
			if (qRPJ.qIN.get(90).eq(Specials.ON))
				ctp1();
			if (qRPJ.qIN.get(90).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.ON))
				qRPJ.qJump(TAG.G1CARS);
			// Row text comes from the scheme program called by £g25 with function COSRIG; £g25fi
			// and £g25ln still hold the values sche stored.
			£g25fu.movel("COSRIG", true);
			£g25sc.movel(mdvOverlay.w$sch1);
			£g25ds.movel(v5tdoc);
			£g25();
			£G18.£g18ri.movel(£g25r1);
			// £fund1 gets DO with the document type and number, and £fund2 the block built by
			// iv5pds; £g18sr later copies £fund2 back into £v5pds.
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
			£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
			iv5pds();
			£Fun.£fund2.movel(£V5.£v5pds);
			£G18.£g18fu.movel("WRI", true);
			£G18.£g18me.movel(Specials.BLANKS, true);
			£G18.£g18cm.movel(Specials.BLANKS, true);
			£G18.£g18();
			// F05, F13 or any restart flag ends the read loop; F03 or F12 jumps past all the
			// handling below.
			if (£G18.£g18cm.eq(£Key.£f05.byteValue()) || £G18.£g18cm.eq(£Key.£f13.byteValue())
					|| qRPJ.qIN.get(46).eq(Specials.ON)
					|| qRPJ.qIN.get(47).eq(Specials.ON)
					|| qRPJ.qIN.get(48).eq(Specials.ON))
				break;
			if (£G18.£g18cm.eq(£Key.£f03.byteValue()) || £G18.£g18cm.eq(£Key.£f12.byteValue()))
				qRPJ.qJump(TAG.G9CARS);
			qRPJ.qLabel(TAG.G1CARS);
			// Next record by the same key choice as the first read; at the end of the records £G18
			// is called with function PRE.
			if (qRPJ.qIN.get(49).eq(Specials.OFF))
				v5tdocr.reade(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc,mdvOverlay.w$codf},
				                  qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(49).eq(Specials.ON))
				v5tdocr.reade(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc},
				                  qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				£G18.£g18fu.movel("PRE", true);
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				£G18.£g18me.movel(Specials.BLANKS, true);
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				£G18.£g18();
		}
		// F05 rebuilds the list from the first record; F13 first collects new criteria through
		// ricpar, which may change indicator 90 and so the filtering.
		if (£G18.£g18cm.eq(£Key.£f05.byteValue()) || £G18.£g18cm.eq(£Key.£f13.byteValue())) {
			if (£G18.£g18cm.eq(£Key.£f13.byteValue())) {
				ricpar();
			}
			£G18.£g18fu.movel("INZ", true);
			£G18.£g18me.movel(Specials.BLANKS, true);
			£G18.£g18mo.movel("A  L VT ", true);
			£G18.£g18mo.qSubst(8, 1).eval(mdvOverlay.w$sch1);
			£G18.£g18am.movel("V5DO21I", true);
			£G18.£g18();
			qRPJ.qJump(TAG.S1CARS);
		}
		// After action 10 with F06 (46), vistot finishes and shows the totals before the list is
		// rebuilt.
		if (qRPJ.qIN.get(46).eq(Specials.ON)) {
			vistot();
		}
		// Any restart flag reinitialises £G18 and jumps back to S1CARS, where 46 to 48 are
		// cleared; restartCount is set to 1 just before, so the check passes whenever the program
		// is still runnable.
		if (qRPJ.qIN.get(46).eq(Specials.ON) || qRPJ.qIN.get(47).eq(Specials.ON)
				|| qRPJ.qIN.get(48).eq(Specials.ON)) {
			restartCount.eval(1);
			if (qRPJ.qRunnable() && restartCount.le(1)) {
				£G18.£g18fu.movel("INZ", true);
				£G18.£g18me.movel(Specials.BLANKS, true);
				£G18.£g18mo.movel("A  L VT ", true);
				£G18.£g18mo.qSubst(8, 1).eval(mdvOverlay.w$sch1);
				£G18.£g18am.movel("V5DO21I", true);
				£G18.£g18();
				qRPJ.qJump(TAG.S1CARS);
			}
		}
		qRPJ.qLabel(TAG.G9CARS);
	}

	public void g1818d() {
		aaa080.movel(£Atr.£atrsh, true);
		if (mdvOverlay.w$sce2.eq("2"))
			aaa080.cat((QString) int_.get(4));
		else
			aaa080.cat((QString) int_.get(5), 0);
		aaa080.cat(£Atr.£atrno, 0);
		aaa080.cat(£ufmt1.w£tcdc, 0);
		aaa080.cat(£Atr.£atrhi, 0);
		aaa080.cat(mdvOverlay.w$codf, 0);
		aaa080.cat(£ufmt1.w£codf, 1);
		aaa080.cat(£Atr.£atrno, 0);
		aaa080.cat((QString) int_.get(6), 0);
		aaa080.cat(£Atr.£atrhi, 0);
		aaa080.cat(mdvOverlay.w$fl19, 0);
		aaa080.cat(£Atr.£atrno, 0);
		aaa080.cat(£ufmt1.w£fl19, 0);
		£G18.£18i.get(3).movel(aaa080, true);
		£G18.£18d.movel(Specials.BLANKS);
		u.eval(0);
		t.eval(1);
		// Copies non-blank az entries into £18d, stopping at the first blank entry or after 50;
		// entries coded 01 to 10 are copied only when the flag occurs in that ct element, so u can
		// stay behind t.
		while (qRPJ.qRunnable() && t.le(50) && !az.get(t).eq(Specials.BLANKS)) {
			aaa002.movel(az.get(t).qSubst(34, 2));
			if (aaa002.ge("01") && aaa002.le("10")) {
				// n takes the numeric value of the two characters, so code 03 selects ct element
				// 3.
				n.move(aaa002);
				ct.get(n).qScan(mdvOverlay.w$fl19,qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.ON))
					u.plus(1);
				if (qRPJ.qIN.get(51).eq(Specials.ON))
					£G18.£18d.get(u).movel((QBufferedElement) az.get(t));
				} 
			else {
					u.plus(1);
					£G18.£18d.get(u).movel((QBufferedElement) az.get(t));
			}
			t.plus(1);
		}
	}

	public void ctf1() {
		// Each check below may raise 60 plus one of 61 to 65, show a message through £dmsc2 and
		// clear the matching 41 to 44 flag imp1 set for a passed parameter.
		£Dms.£dmsc1();
		£ufmt1.w£fl19.movel(Specials.BLANK);
		£ufmt1.w£codf.movel(Specials.BLANK);
		// The first scenario must be 1 or 2 and also chooses the code type: 1 takes it from the
		// V51 row and 2 from the G91 row, both loaded by £inizi, together with their descriptions.
		if (mdvOverlay.w$sce1.lt("1") || mdvOverlay.w$sce1.gt("2")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
			qRPJ.qIN.get(41).eval(Specials.OFF);
		} else if (mdvOverlay.w$sce1.eq("1")) {
			£ufmt1.w$tcdc.movel(v51$ds.t$v51d);
			£ufmt1.w£tcdc.movel(t£v51d);
		} else {
			£ufmt1.w$tcdc.movel(£G9.g91$ds.t$g91a);
			£ufmt1.w£tcdc.movel(t£g91a);
		}
		if (mdvOverlay.w$sce2.lt("1") || mdvOverlay.w$sce2.gt("2")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
			qRPJ.qIN.get(42).eval(Specials.OFF);
		}
		// A / in the flag opens the prompt, but only when both scenarios are valid, because the
		// allowed set depends on their pair.
		if (mdvOverlay.w$fl19.eq("/")) {
			if (qRPJ.qIN.get(61).eq(Specials.OFF) && qRPJ.qIN.get(62).eq(Specials.OFF))
				g8fl19();
		} else {
			// Otherwise the flag is decoded with type V2 and parameter F_SAF: 35 off means it was
			// found, and 36 on makes the returned code replace the entry and forces a redisplay.
			£Dec.£deccd.movel(mdvOverlay.w$fl19, true);
			£Dec.£dectp.movel("V2", true);
			£Dec.£decpa.movel("F_SAF", true);
			£Dec.£decr1.movel(" ");
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				mdvOverlay.w$fl19.movel(£Dec.£deccd);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				£ufmt1.w£fl19.movel(£Dec.£decde);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qIN.get(52).eval(Specials.OFF);
			// A found flag must also appear in the set for the scenario pair; for scenarios 1 and
			// 2 the set is MNOPQ, so M passes and A does not. With an invalid scenario no set is
			// scanned and 52 stays off.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (mdvOverlay.w$sce1.eq("1") && mdvOverlay.w$sce2.eq("1"))
					tf11.qScan(mdvOverlay.w$fl19,qRPJ.qIN.get(52));
				else if (mdvOverlay.w$sce1.eq("1") && mdvOverlay.w$sce2.eq("2"))
					tf12.qScan(mdvOverlay.w$fl19,qRPJ.qIN.get(52));
				else if (mdvOverlay.w$sce1.eq("2") && mdvOverlay.w$sce2.eq("1"))
					tf21.qScan(mdvOverlay.w$fl19,qRPJ.qIN.get(52));
				else if (mdvOverlay.w$sce1.eq("2") && mdvOverlay.w$sce2.eq("2"))
					tf22.qScan(mdvOverlay.w$fl19,qRPJ.qIN.get(52));
			}
			// A flag outside the set is turned into an error with both 35 and 52 on, which picks
			// message BAS0012; a flag the decoder did not find keeps 52 off and gets BAS0001.
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(52).eq(Specials.OFF)) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				qRPJ.qIN.get(52).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				if (qRPJ.qIN.get(52).eq(Specials.OFF))
					£Dms.£dmsme.movel("BAS0001");
				if (qRPJ.qIN.get(52).eq(Specials.ON))
					£Dms.£dmsme.movel("BAS0012");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(43).eval(Specials.OFF);
			}
		}
		// A blank code type gets BAS0006 with G91 or V51 as message data, following the first
		// scenario.
		if (£ufmt1.w$tcdc.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0006");
			if (mdvOverlay.w$sce1.eq("2"))
				£Dms.£dmsva.movel("G91");
			else
				£Dms.£dmsva.movel("V51");
			£Dms.£dmsc2();
		} 
		// 49 is reset here and raised only by the * wildcard below, telling carsf1 which key to
		// read with.
		qRPJ.qIN.get(49).eval(Specials.OFF);
		aa1001.movel(mdvOverlay.w$codf);
		// The first character of the code decides: / opens the prompt, * accepts any code,
		// anything else is checked by £Ifcon against the code type.
		if (aa1001.eq("/")) {
			g8codf();
		} else if (aa1001.ne("*")) {
			£Ifcon.£$co01.movel(mdvOverlay.w$codf);
			£Ifcon.£$co02.movel(£ufmt1.w$tcdc);
			£Ifcon.£ifcon();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				mdvOverlay.w$codf.movel(£Ifcon.£$co01);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				£ufmt1.w£codf.movel(£Ifcon.£$co03);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(44).eval(Specials.OFF);
			}
		} else {
			£ufmt1.w£codf.movel(Specials.BLANKS);
			qRPJ.qIN.get(49).eval(Specials.ON);
		}
		// A blank scheme defaults to 1 and forces a redisplay; any other value is decoded by sche,
		// which also loads the column headings.
		if (mdvOverlay.w$sch1.ne(Specials.BLANKS)) 
			sche();
		 else {
			mdvOverlay.w$sch1.movel ("1");
			qRPJ.qIN.get(10).eval(Specials.ON);
			£ufmt1.w£sch1.movel(Specials.BLANKS);
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// Heading 7 is passed to £Ctxt with length 36 and the result stored in w$inte.
		aaa036.movel((QBufferedElement) int_.get(7), true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		£ufmt1.w$inte.movel(aaa036);
		£ufmt1.w$inte.movel("**");
		£ufmt1.w$inte.move("**");
	}
	
	public void sche() {
		// Decodes the scheme with type SP against V5TDOC0F; the returned code and description
		// replace the entry, and 36 forces a redisplay.
		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel("V5TDOC0F", true);
		£Dec.£deccd.movel(mdvOverlay.w$sch1, true);
		£Dec.£decr3.movel("Z");
		£Dec.£dec();
		mdvOverlay.w$sch1.movel(£Dec.£deccd);
		£ufmt1.w£sch1.movel(£Dec.£decde);
		£Dec.£deci1.eval(66);
		£Dec.£decer();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// £g25 with function COSTES, file V5TDOC0F and length 132 returns two heading lines for
		// list headers 4 and 5; carsf1 later reuses the same £g25fi and £g25ln.
		£g25fu.movel("COSTES", true);
		£g25fi.movel("V5TDOC0F");
		£g25sc.movel(mdvOverlay.w$sch1);
		£g25ln.eval(132);
		£g25ds.movel(v5tdoc);
		£g25();
		£G18.£18i.get(4).movel(£g25r1, true);
		£G18.£18i.get(5).movel(£g25r2, true);
	}

	public void g8fl19() {
		// 10 makes gef1 show the screen again with whatever was picked.
		qRPJ.qIN.get(10).eval(Specials.ON);
		£G08.£08a.clear();
		£G08.£08b.clear();
		i.eval(0);
		// Starts at the lowest key; after each record setgt skips every other record with the same
		// flag, so flags A, A, B give reads of A and then B.
		v5tdocr.setll(" ");
		fl19ReadCount.eval(1);
		while (qRPJ.qRunnable()) {
			sch.clear();
			v5tdocr.read(qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;
			qRPJ.qIN.get(52).eval(Specials.OFF);
			// Only flags allowed for the scenario pair are added, each with prompt type V2 and
			// parameter F_SAF.
			if (mdvOverlay.w$sce1.eq("1") && mdvOverlay.w$sce2.eq("1"))
				tf11.qScan(v5tdoc.tçfl19,qRPJ.qIN.get(52));
			else if (mdvOverlay.w$sce1.eq("1") && mdvOverlay.w$sce2.eq("2"))
				tf12.qScan(v5tdoc.tçfl19,qRPJ.qIN.get(52));
			else if (mdvOverlay.w$sce1.eq("2") && mdvOverlay.w$sce2.eq("1"))
				tf21.qScan(v5tdoc.tçfl19,qRPJ.qIN.get(52));
			else if (mdvOverlay.w$sce1.eq("2") && mdvOverlay.w$sce2.eq("2"))
				tf22.qScan(v5tdoc.tçfl19,qRPJ.qIN.get(52));
			if (qRPJ.qIN.get(52).eq(Specials.ON)) {
				i.plus(1);
				£G08.£08cds.£08cto.movel("V2", true);
				£G08.£08cds.£08cpa.movel("F_SAF", true);
				£G08.£08c.get(i).movel(£G08.£08cds);
				£G08.£08a.get(i).movel(v5tdoc.tçfl19);
			} 
			ççfl19.movel(v5tdoc.tçfl19);
			v5tdocr.setgt(ççfl19);
			fl19ReadCount.plus(1);
		}
		// The prompt is titled with heading 9 and a column line of heading 8, ten blanks and
		// heading 10; a non-zero £08b(1) is the picked position, whose flag replaces the entry.
		£G08.£g08in.movel((QBufferedElement) int_.get(9), true);
		£G08.£g08te.cat((QString) int_.get(8), (QString) int_.get(10), 10, true);
		£G08.£g08fu.movel("03");
		£G08.£g08me.movel("R");
		£G08.£g08mo.movel("B");
		£G08.£g08lc.movel("A");
		£G08.£g08();
		if (£G08.£08b.get(1).ne(0)) {
			i.eval((QNumeric) £G08.£08b.get(1));
			mdvOverlay.w$fl19.movel((QBufferedElement) £G08.£08a.get(i), true);
		}
	}

	public void g8codf() {
		qRPJ.qIN.get(10).eval(Specials.ON);
		£G08.£08a.clear();
		£G08.£08b.clear();
		i.eval(0);
		// Characters 2 to 6 of the entry, after the /, give the starting code, so /AB lists codes
		// from AB onward.
		ççcodf.movel(mdvOverlay.w$codf.qSubst(2, 5));
		ççtcdc.movel(£ufmt1.w$tcdc);
		v5tdocr
				.setll(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc,ççcodf});
		codfReadCount.eval(1);
		while (qRPJ.qRunnable()) {
			sch.clear();
			// Reads stay within the flag and code type, and setgt after each record skips the rest
			// of that code, so each code appears once with type CN and its code type as parameter.
			v5tdocr.reade(new QBufferedData[]{mdvOverlay.w$fl19,ççtcdc},
			                  qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;
			i.plus(1);
			£G08.£08cds.£08cto.movel("CN", true);
			£G08.£08cds.£08cpa.movel(v5tdoc.tçtcdc, true);
			£G08.£08c.get(i).movel(£G08.£08cds);
			£G08.£08a.get(i).movel(v5tdoc.tçcodf);
			ççcodf.movel(v5tdoc.tçcodf);
			v5tdocr.setgt(new QBufferedData[]{mdvOverlay.w$fl19,£ufmt1.w$tcdc,ççcodf});
			codfReadCount.plus(1);
		}
		// The prompt is titled with heading 2; a pick replaces the whole code entry.
		£G08.£g08in.movel((QBufferedElement) int_.get(2), true);
		£G08.£g08te.cat((QString)int_.get(8), (QString)int_.get(10), 10, true);
		£G08.£g08fu.movel("03");
		£G08.£g08me.movel("R");
		£G08.£g08mo.movel("B");
		£G08.£g08lc.movel("A");
		£G08.£g08();
		if (£G08.£08b.get(1).ne(0)) {
			i.eval((QNumeric) £G08.£08b.get(1));
			mdvOverlay.w$codf.movel((QBufferedElement) £G08.£08a.get(i), true);
		}
	}

	public void £inizi() {
		// Resets £Uia and gives it the display file name; the display file itself is opened only
		// for job type I.
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5DO21IV", true);
		£Uia.£uiads.£uialv.eval("01105919112016");
		if (£Mub.£inzds.£inzjt.eq("I"))
			v5do21iv.open();
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		£G73.$g73n.clear();
		// pgparz becomes V5TDOC0F_P, the program ctp1 calls to filter records.
		pgparz.cat("V5TDOC0F","_P",0);
		£uimdv();
		£Dms.£dmsvs.movel("V");
		// Loads V51 row * into v51$ds, cleared when 35 reports it missing, then reads the BRE
		// description of its code type into t£v51d; G91 is loaded the same way into g91$ds and
		// t£g91a, and ctf1 chooses between them by the first scenario.
		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v51$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v51$ds.movel(£Rites.£ritli);
		£Rites.£ritst.movel("BRE", true);
		£Rites.£ritel.movel(v51$ds.t$v51d, true);
		£Rites.£rites();
		t£v51d.movel(£Rites.£ritds);
		£Rites.£ritst.movel("G91", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			£G9.g91$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£G9.g91$ds.movel(£Rites.£ritli);
		£Rites.£ritst.movel("BRE", true);
		£Rites.£ritel.movel(£G9.g91$ds.t$g91a, true);
		£Rites.£rites();
		t£g91a.movel(£Rites.£ritds);
		// Allowed flags per scenario pair, checked in ctf1 and g8fl19.
		tf11.movel("ABCDE");
		tf12.movel("MNOPQ");
		tf21.movel("abcde");
		tf22.movel("mnopq");
		£G18.£18i.get(1).movel((QBufferedElement) int_.get(3), true);
		£Atr.£atr();
		// Unless $in90 is already 1, default criteria are fetched through ricpar with $risc set to
		// -DFTUTE- and the G73 ranges are normalised by inzlib; $risc is blanked afterwards, so
		// later ricpar calls pass blanks.
		if ($in90.eq(Specials.OFF) || $in90.eq(Specials.BLANKS)) {
			$risc.movel("-DFTUTE-", true);
			ricpar();
			inzlib();
		}
		$risc.movel(Specials.BLANKS, true);
	}

	public void £iniztr() {
		// Two requests with function TRA for this program object: the first sends az with data
		// £G18_D and item AZ, the second int_ with TXT and INT; each passes the array with its
		// element count and copies the result back over it.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZ");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(az);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(az));
		£A£b.£a£b();
		az.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);
	}

	public void imp1() {
		// 40 to 45 start off; 40 marks a parameter call and 41 to 44 mark each parameter that was
		// accepted.
		qRPJ.qIN.get(40).eval(Specials.OFF);
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		qRPJ.qIN.get(43).eval(Specials.OFF);
		qRPJ.qIN.get(44).eval(Specials.OFF);
		qRPJ.qIN.get(45).eval(Specials.OFF);
		// Parameters are copied only when they were passed (£pdspr above 0); scenarios must be 1
		// or 2, flag and code only non-blank.
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			qRPJ.qIN.get(40).eval(Specials.ON);
			if (u$sce1.eq("1") || u$sce1.eq("2")) {
				mdvOverlay.w$sce1.movel(u$sce1);
				qRPJ.qIN.get(41).eval(Specials.ON);
			}
			if (u$sce2.eq("1") || u$sce2.eq("2")) {
				mdvOverlay.w$sce2.movel(u$sce2);
				qRPJ.qIN.get(42).eval(Specials.ON);
			}
			if (u$fl19.ne(" ")) {
				mdvOverlay.w$fl19.movel(u$fl19);
				qRPJ.qIN.get(43).eval(Specials.ON);
			}
			if (u$codf.ne(Specials.BLANKS)) {
				mdvOverlay.w$codf.movel(u$codf);
				qRPJ.qIN.get(44).eval(Specials.ON);
			}
			// All four accepted raises 45, and the key byte is blanked before gef1 tests it.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(42).eq(Specials.ON)
					&& qRPJ.qIN.get(43).eq(Specials.ON)
					&& qRPJ.qIN.get(44).eq(Specials.ON)) 
				qRPJ.qIN.get(45).eval(Specials.ON);	
			if (qRPJ.qIN.get(45).eq(Specials.ON))
				dssf01.£key.movel(" ");
		}
		// Initial validation of whatever is in mdvOverlay; £ofv then clears the error indicators
		// 60 to 79 it raised and £dmsc1 is called.
		ctf1();
		£ofv();
		£Dms.£dmsc1();
	}

	public void inzlib() {
		// With all five alphabetic range pairs blank, every numeric range is opened from zeros to
		// all nines.
		if (£G73.$g73a.ui73a1.eq(Specials.BLANKS) && £G73.$g73a.ui73a2.eq(Specials.BLANKS) && £G73.$g73a.ui73a3.eq(Specials.BLANKS)
				&& £G73.$g73a.ui73a4.eq(Specials.BLANKS) 
				&& £G73.$g73a.ui73a5.eq(Specials.BLANKS)
				&& £G73.$g73a.uf73a1.eq(Specials.BLANKS) 
				&& £G73.$g73a.uf73a2.eq(Specials.BLANKS)
				&& £G73.$g73a.uf73a3.eq(Specials.BLANKS) 
				&& £G73.$g73a.uf73a4.eq(Specials.BLANKS)
				&& £G73.$g73a.uf73a5.eq(Specials.BLANKS)) {
			£G73.$g73n.ui73n1.eval(Specials.ZEROS);
			£G73.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			£G73.$g73n.ui73n2.eval(Specials.ZEROS);
			£G73.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			£G73.$g73n.ui73n3.eval(Specials.ZEROS);
			£G73.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			£G73.$g73n.ui73n4.eval(Specials.ZEROS);
			£G73.$g73n.uf73n4.eval(qRPJ.qAll("9")); 
			£G73.$g73n.ui73n5.eval(Specials.ZEROS);
			£G73.$g73n.uf73n5.eval(qRPJ.qAll("9"));
		} else {
			// Otherwise each numeric range is reset to zeros through nines unless $in90 is 1, and
			// an upper bound left at zero becomes all nines; with $in90 1, range 2 at 5 to 0
			// becomes 5 to all nines.
			if ($in90.ne("1")) {
				£G73.$g73n.ui73n1.eval(Specials.ZEROS);
				£G73.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			}
			if (£G73.$g73n.uf73n1.eq(Specials.ZEROS)) 
				£G73.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			if ($in90.ne("1")) {
				£G73.$g73n.ui73n2.eval(Specials.ZEROS);
				£G73.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			}
			if (£G73.$g73n.uf73n2.eq(Specials.ZEROS)) 
				£G73.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			if ($in90.ne("1")) {
				£G73.$g73n.ui73n3.eval(Specials.ZEROS);
				£G73.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			}
			if (£G73.$g73n.uf73n3.eq(Specials.ZEROS)) 
				£G73.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			if ($in90.ne("1")) {
				£G73.$g73n.ui73n4.eval(Specials.ZEROS);
				£G73.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			}
			if (£G73.$g73n.uf73n4.eq(Specials.ZEROS)) 
				£G73.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			if ($in90.ne("1")) {
				£G73.$g73n.ui73n5.eval(Specials.ZEROS);
				£G73.$g73n.uf73n5.eval(qRPJ.qAll("9"));
			}
			if (£G73.$g73n.uf73n5.eq(Specials.ZEROS))
				£G73.$g73n.uf73n5.eval(qRPJ.qAll("9"));
		}
		// Blank alphabetic upper bounds become all nines so those ranges stay open at the top.
		if (£G73.$g73a.uf73a1.eq(Specials.BLANKS))
			£G73.$g73a.uf73a1.movel(qRPJ.qAll("9"));
		if (£G73.$g73a.uf73a2.eq(Specials.BLANKS))
			£G73.$g73a.uf73a2.movel(qRPJ.qAll("9"));
		if (£G73.$g73a.uf73a3.eq(Specials.BLANKS))
			£G73.$g73a.uf73a3.movel(qRPJ.qAll("9"));
		if (£G73.$g73a.uf73a4.eq(Specials.BLANKS))
			£G73.$g73a.uf73a4.movel(qRPJ.qAll("9"));
		if (£G73.$g73a.uf73a5.eq(Specials.BLANKS))
			£G73.$g73a.uf73a5.movel(qRPJ.qAll("9"));
		qRPJ.qLabel(TAG.G9INZL);
	}

	public void £g18sr(){
		// Restores the block carsf1 saved in £fund2, so £v5ptd and £v5pnd name the document the
		// action applies to.
		£V5.£v5pds.movel(£Fun.£fund2);
		// Action 10 with F06 builds totals and raises 46, so carsf1 shows them through vistot and
		// rebuilds the list.
		if (£G18.£g18az.eq("10") && £G18.£g18cm.eq(£Key.£f06.byteValue())) {
			totfat();
			qRPJ.qIN.get(46).eval(Specials.ON);
		} else if (£G18.£g18az.eq("30") || £G18.£g18az.eq("31") || £G18.£g18az.eq("32") || £G18.£g18az.eq("33")
				|| £G18.£g18az.eq("34") || £G18.£g18az.eq("35")) {
			// Status actions 30 to 35 raise 48 to rebuild the list, then read the header by type
			// and number; 53 on means it was not found.
			qRPJ.qIN.get(48).eval(Specials.ON);
			((QKSDataSet) v5tdoc0)
					.chain(new QBufferedData[]{£V5.£v5pds.£v5ptd,£V5.£v5pds.£v5pnd},
					           qRPJ.qIN.get(53));
			// Action 34 on a found header with flag b is refused when any row has rçlive below 9,
			// rçfl24 1 and rçfl19 other than 9: message V5C0023 is shown, 53 is raised to skip the
			// change and the header is unlocked.
			if (qRPJ.qIN.get(53).b() == false && v5tdoc.tçfl19.eq("b") && £G18.£g18az.eq("34")) {
				fatcol.clear();
				v5rdocr
						.setll(new QBufferedData[]{£V5.£v5pds.£v5ptd,£V5.£v5pds.£v5pnd});
				rowScanCount.eval(1);
				while (qRPJ.qRunnable()) {
					v5rdocr
							.reade(new QBufferedData[]{£V5.£v5pds.£v5ptd,£V5.£v5pds.£v5pnd},
							           qRPJ.qIN.get(51));
					if (qRPJ.qIN.get(51).eq(Specials.ON))
						break;
					if (v5rdoc.rçlive.lt("9") && v5rdoc.rçfl24.eq("1") && v5rdoc.rçfl19.ne("9")) {
						fatcol.eval("Y");
						break;
					}
					rowScanCount.plus(1);
				}
				if (fatcol.eq("Y")) {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmsme.movel("V5C0023", true);
					£Dms.£dmsfi.movel("MSGV5", true);
					£Dms.£dmsg();
					qRPJ.qIN.get(53).eval(Specials.ON);
					v5tdoc0.unlock();
				}
			}
			// £V5c with function F19 and a method per action (30 SOS, 31 ALC, 32 SBL, 33 CON, 34
			// NOF, 35 NOP) judges the change; a blank message means accepted.
			if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
				£V5c.£v5cfu.movel("F19", true);
				if (£G18.£g18az.eq("30"))
					£V5c.£v5cme.movel("SOS", true);
				else if (£G18.£g18az.eq("31"))
					£V5c.£v5cme.movel("ALC", true);
				else if (£G18.£g18az.eq("32"))
					£V5c.£v5cme.movel("SBL", true);
				else if (£G18.£g18az.eq("33"))
					£V5c.£v5cme.movel("CON", true);
				else if (£G18.£g18az.eq("34"))
					£V5c.£v5cme.movel("NOF", true);
				else if (£G18.£g18az.eq("35"))
					£V5c.£v5cme.movel("NOP", true);
				£V5c.£v5c();
				// Accepted: aggcor runs, the header gets user, date and time and is updated, and
				// action 33 also runs fluso2. Refused: the returned message is shown, 48 is
				// cleared so this action does not rebuild the list, and the header is unlocked.
				if (£V5c.£v5cms.eq(Specials.BLANKS)) {
					aggcor();
					v5tdoc.tçusag.movel(£Mub.£pdsnu, true);
					v5tdoc.tçdtag.eval(£Mub.£inzds.£udsmg);
					v5tdoc.tçorag.eval(£Mub.£inzds.£utime);
					v5tdoc0.update();
					if (£G18.£g18az.eq("33"))
						fluso2();
				} else {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmsme.movel(£V5c.£v5cms, true);
					£Dms.£dmsfi.movel(£V5c.£v5cfi, true);
					£Dms.£dmsg();
					qRPJ.qIN.get(48).eval(Specials.OFF);
					v5tdoc0.unlock();
				}
			}
		}
		else if (£G18.£g18az.eq("40")) {
			// Action 40 takes a date and time from £G54 only while 47 is off and then raises 47,
			// so every call until carsf1 clears 47 stamps the same value.
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				£G54.£g54();
				aaa008.movel(£G54.£g54dt);
				nnn006.eval(£G54.£g54hr);
				aaa006.movel(nnn006);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				qRPJ.qIN.get(47).eval(Specials.ON);
			}
			v5tdoc0
					.chain(new QBufferedData[]{£V5.£v5pds.£v5ptd,£V5.£v5pds.£v5pnd},
					           qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
				// tçcord becomes the 8-character date followed by the 6-character time, and the
				// header is stamped and updated only when it was found.
				v5tdoc.tçcord.cat(aaa008,aaa006,true);
			}
			if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
				v5tdoc.tçusag.movel(£Mub.£pdsnu,true);
			}
			if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
				v5tdoc.tçdtag.eval(£Mub.£inzds.£udsmg);
			}
			if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
				v5tdoc.tçorag.eval(£Mub.£inzds.£utime);
			}
			if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
				v5tdoc0.update();
			}
		}
		else if (£G18.£g18az.eq("GC"))
			gescom();
	 }

	public void totfat() {
		// Reads the header (53 on if missing), starts £V5f with method GDO, or DOC when 46 is
		// already on, then passes each row of the document to £V5f with ELR and ALL; vistot later
		// sends FIN and VIS.
		v5tdoc0
				.chain(new QBufferedData[]{£V5.£v5pds.£v5ptd,£V5.£v5pds.£v5pnd},
				           qRPJ.qIN.get(53), false);
		£V5f.£v5ffu.movel("INI", true);
		if (qRPJ.qIN.get(46).eq(Specials.OFF))
			£V5f.£v5fme.movel("GDO", true);
		if (qRPJ.qIN.get(46).eq(Specials.ON))
			£V5f.£v5fme.movel("DOC", true);
		£V5f.£v5f();
		v5rdocr.setll(new QBufferedData[]{£V5.£v5pds.£v5ptd,£V5.£v5pds.£v5pnd});
		totalsRowCount.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { £V5.£v5pds.£v5ptd,
					£V5.£v5pds.£v5pnd }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;
			£V5f.£v5ffu.movel("ELR", true);
			£V5f.£v5fme.movel("ALL", true);
			£V5f.£v5f();
			totalsRowCount.plus(1);
		}
	}

	public void vistot() {
		// Finishes the totals started by totfat with FIN and GDO, then shows them with VIS and
		// ALL.
		£V5f.£v5ffu.movel("FIN", true);
		£V5f.£v5fme.movel("GDO", true);
		£V5f.£v5f();
		£V5f.£v5ffu.movel("VIS", true);
		£V5f.£v5fme.movel("ALL", true);
		£V5f.£v5f();
	}
	
	public void gescom() {
		v5tdoc0.chain(new QBufferedData[]{£V5.£v5pds.£v5ptd, £V5.£v5pds.£v5pnd},
			qRPJ.qIN.get(51), false);
		// The V5D row is reloaded only when the document type changes, and cleared when 35 reports
		// it missing.
		if (£V5.£v5pds.£v5ptd.ne(v5dold)) {
			v5dold.movel(£V5.£v5pds.£v5ptd);
			£Rites.£ritst.movel("V5D",true);
			£Rites.£ritel.movel(£V5.£v5pds.£v5ptd,true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5d$ds.movel(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5d$ds.clear();
			}
		}
		// The V5A row is reloaded when the model or the subset from v5d$ds changes; the table name
		// is V5A with the subset moved right-aligned into £ritst.
		if (v5tdoc.tçtmod.ne(v5aold) || v5d$ds.t$v5ds.ne(sbsold)) {
			v5aold.movel(v5tdoc.tçtmod);
			sbsold.movel(v5d$ds.t$v5ds);
			£Rites.£ritst.movel("V5A",true);
			£Rites.£ritst.move(v5d$ds.t$v5ds);
			£Rites.£ritel.movel(v5tdoc.tçtmod,true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5a$ds.movel(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5a$ds.clear();
			}
		}
		// £Nst handles comments with function GC only when the model row gives a class in t$v5ac,
		// keyed by document type and number.
		if (v5a$ds.t$v5ac.ne(Specials.BLANKS)) {
			£Nst.£nstpa.movel("GC",true);
			£Nst.£nsttc.movel(v5a$ds.t$v5ac,true);
			£Nst.£nstc1.movel(v5tdoc.tçtdoc,true);
			£Nst.£nstc2.movel(v5tdoc.tçndoc,true);
			£Nst.£nstc3.movel(Specials.BLANKS);
			£Nst.£nst();
		}
	}
	
	public void err() {
		// Uses message file MSGBA and message BAS0061 when £dmsva holds data, then calls £dmsc2.
		£Dms.£dmsfi.movel("MSGBA   ");
		if (£Dms.£dmsva.ne(Specials.BLANKS))
			£Dms.£dmsme.movel("BAS0061 ");
		£Dms.£dmsc2();
	}

	public void iv5pds() {
		// Copies the key and other header fields of the current v5tdoc into £v5pds and zeroes the
		// five numeric fields not taken from the record; carsf1 stores the result in £fund2 for
		// each row.
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
        £V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
        £V5.£v5pds.£v5pnd.movel(v5tdoc.tçndoc);
        £V5.£v5pds.£v5ptc.movel(v5tdoc.tçtccl);
        £V5.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
        £V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
        £V5.£v5pds.£v5pr3.movel(v5tdoc.tçfl03);
        £V5.£v5pds.£v5pr4.movel(v5tdoc.tçfl04);
        £V5.£v5pds.£v5pr5.movel(v5tdoc.tçfl05);
        £V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
        £V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
        £V5.£v5pds.£v5pss.move(Specials.BLANK);
        £V5.£v5pds.£v5pls.movel(v5tdoc.tçlist);
        £V5.£v5pds.£v5psz.movel(Specials.BLANKS);
        £V5.£v5pds.£v5pdc.eval(0);
        £V5.£v5pds.£v5pdv.eval(0);
        £V5.£v5pds.£v5pqt.eval(0);
        £V5.£v5pds.£v5pqa.eval(0);
        £V5.£v5pds.£v5pft.eval(0);
        £V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
        £V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
        £V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
        £V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
        £V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
	}
	
	public void ricpar() {
		// Blanks command, return code and data, sets $vide to 01 and lets V5DO01P edit the
		// criteria; the returned $in90 goes to indicator 90, which makes carsf1 filter each record
		// through ctp1.
		$cmd.eval(Specials.BLANKS);
		$rtc.eval(Specials.BLANKS);
		$vide.eval("01");
		$dmdv.eval(Specials.BLANKS);
		qRPJ.qCall("V5DO01P",new QData[]{$tdoc,$cmd,$pado1,$pado2,$pado3,$pado4,$rtc,$in90,$vide,$risc,$dmdv,
		                 £G73.$g73a,£G73.$g73n});
		qRPJ.qIN.get(90).eval($in90);
	}
	
	public void camsta() {
		// Calls £Fun with function RIC for program V5DO21I_CS.
		£Fun.£funfu.movel("RIC", true);
		£Fun.£funpg.cat("V5DO21I","_CS", 0,true);
		£Fun.£fun02();
	}
	
	public void ctp1() {
		// The filter program pgparz gets the current record and the ricpar criteria and answers in
		// çfun35, copied to 35 so carsf1 skips the record when it is on.
		çfunfu.eval(Specials.BLANKS);
		çfunme.eval(Specials.BLANKS);
		çfun35.eval(Specials.OFF);
		qRPJ.qCall(pgparz.s(),new QData[]{çfunfu,çfunme,çfun35,v5tdoc,
		                $pado1,$pado2,$pado3,$pado4,£G73.$g73a,£G73.$g73n});
		qRPJ.qIN.get(35).eval(çfun35);
	}

	public void aggcor() {
		// Same cached reload of the V5D and V5A rows as in gescom, but keyed on the v5tdoc header
		// fields, so t$v5ag is current for the call below.
		if (v5tdoc.tçtdoc.ne(v5dold)) {
			v5dold.movel(v5tdoc.tçtdoc);
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(v5tdoc.tçtdoc, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5d$ds.movel(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5d$ds.clear();
			}
		}
		if (v5tdoc.tçtmod.ne(v5aold) || v5d$ds.t$v5ds.ne(sbsold)) {
			v5aold.movel(v5tdoc.tçtmod);
			sbsold.movel(v5d$ds.t$v5ds);
			£Rites.£ritst.movel("V5A", true);
			£Rites.£ritst.move(v5d$ds.t$v5ds);
			£Rites.£ritel.movel(v5tdoc.tçtmod, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5a$ds.movel(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5a$ds.clear();
			}
		}
		// V5DO01O is called with function COS, the model's method and the header record before
		// £g18sr stamps and updates that record.
		xxfunz.eval("COS");
		xxmeto.eval(v5a$ds.t$v5ag);
		qRPJ.qCall("V5DO01O",new QData[]{xxfunz,xxmeto,v5tdoc});
	}
	
	public void fluso2() {
		// Calls £Fun for program B£FUNGF with function ESF, method SO2 and parameter 4 set to M,
		// after action 33 has been accepted.
		£Fun.£funpg.movel("B£FUNGF", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£funme.movel("SO2", true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();
	}
	
	/**
	 * Layout of a V5D table row loaded by gescom and aggcor; t$v5ds in bytes 1 to 2 is the subset
	 * that completes the V5A table name.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of a V5A table row; t$v5ac in bytes 11 to 13 is the class gescom passes to £Nst and
	 * t$v5ag in byte 40 the method passed to V5DO01O.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}
	
	/**
	 * Fields sent through £Uia on the L path of gef1 and filled by ctf1 with descriptions, the
	 * code type and the heading.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 1)
		public QCharacter w$sce100;
		@DataDef(length = 1)
		public QCharacter w$sce200;
		@DataDef(length = 1)
		public QCharacter w$fl1900;
		@DataDef(length = 30)
		public QCharacter w£fl19;
		@DataDef(length = 20)
		public QCharacter w£tcdc;
		@DataDef(length = 3)
		public QCharacter w$tcdc;
		@DataDef(length = 15)
		public QCharacter w$codf00;
		@DataDef(length = 30)
		public QCharacter w£codf;
		@DataDef(length = 1)
		public QCharacter w$sch100;
		@DataDef(length = 30)
		public QCharacter w£sch1;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 36)
		public QCharacter w$inte;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Selection values overlaying the £mdvto area: the two scenarios in bytes 1 and 2, flag in 3,
	 * code in 4 to 18 and scheme in 19.
	 */
	public static class MuOverlayBuffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$sce1;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$sce2;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter w$fl19;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter w$codf;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter w$sch1;
	}
	
	/**
	 * Only the function-key byte at position 369 of the display feedback area is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	
	/**
	 * Layout of the V51 table row loaded by £inizi; t$v51d in bytes 6 to 8 is the code type used
	 * for the first scenario value 1.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}
	
	/**
	 * First criteria block exchanged with V5DO01P and passed to the filter program; most fields
	 * come in ui and uf pairs.
	 */
	public static class $PADO1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sche;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$form;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter ufndoc;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter uitmod;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter uftmod;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter uicdcl;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter ufcdcl;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter uicodf;
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter ufcodf;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter uicods;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter ufcods;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter uilive;
		@DataDef(length = 2)
		@Overlay(position = 92)
		public QCharacter uistat;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter ufstat;
		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal uidbol;
		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal ufdbol;
		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 121)
		public QDecimal ufdfat;
		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtdo;
		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtdo;
		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtri;
		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtri;
		@DataDef(precision = 8)
		@Overlay(position = 161)
		public QDecimal uidtco;
		@DataDef(precision = 8)
		@Overlay(position = 169)
		public QDecimal ufdtco;
		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter uireco;
		@DataDef(length = 10)
		@Overlay(position = 187)
		public QCharacter ufreco;
		@DataDef(length = 10)
		@Overlay(position = 197)
		public QCharacter uiusag;
		@DataDef(length = 10)
		@Overlay(position = 207)
		public QCharacter ufusag;

	}

	public static class $PADO2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uicopa;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufcopa;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter uivalu;
		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter ufvalu;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter uiage1;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter ufage1;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter uiage2;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter ufage2;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter uilist;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uflist;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uizona;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter ufzona;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter uisped;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter ufsped;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter uicons;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ufcons;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter uicdmg;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter ufcdmg;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter uicdmt;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter ufcdmt;
		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter uicric;
		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter ufcric;
		@DataDef(length = 3)
		@Overlay(position = 83)
		public QCharacter uiling;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter ufling;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter uicomm;
		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter ufcomm;
		@DataDef(length = 2)
		@Overlay(position = 109)
		public QCharacter uiprio;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter ufprio;
		@DataDef(length = 3)
		@Overlay(position = 113)
		public QCharacter uiimba;
		@DataDef(length = 3)
		@Overlay(position = 116)
		public QCharacter ufimba;
		@DataDef(length = 3)
		@Overlay(position = 119)
		public QCharacter uiaeb1;
		@DataDef(length = 3)
		@Overlay(position = 122)
		public QCharacter ufaeb1;
		@DataDef(length = 3)
		@Overlay(position = 125)
		public QCharacter uiaeb2;
		@DataDef(length = 3)
		@Overlay(position = 128)
		public QCharacter ufaeb2;
		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter uiusin;
		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter ufusin;
		@DataDef(length = 6)
		@Overlay(position = 151)
		public QCharacter uicaco;
		@DataDef(length = 6)
		@Overlay(position = 157)
		public QCharacter ufcaco;
		@DataDef(length = 3)
		@Overlay(position = 163)
		public QCharacter uispim;
		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter ufspim;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uisptr;
		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter ufsptr;
		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter uispin;
		@DataDef(length = 3)
		@Overlay(position = 178)
		public QCharacter ufspin;
		@DataDef(length = 3)
		@Overlay(position = 181)
		public QCharacter uispbo;
		@DataDef(length = 3)
		@Overlay(position = 184)
		public QCharacter ufspbo;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter uibanc;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter ufbanc;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter uincon;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter ufncon;
		@DataDef(length = 1)
		@Overlay(position = 247)
		public QCharacter u$f19a;
		/**
		 * u$f19 spans bytes 247 to 250 and so covers the four one-byte fields u$f19a to u$f19d.
		 */
		@DataDef(length = 4)
		@Overlay(position = 247)
		public QCharacter u$f19;
		@DataDef(length = 1)
		@Overlay(position = 248)
		public QCharacter u$f19b;
		@DataDef(length = 1)
		@Overlay(position = 249)
		public QCharacter u$f19c;
		@DataDef(length = 1)
		@Overlay(position = 250)
		public QCharacter u$f19d;
		@DataDef(length = 1)
		@Overlay(position = 251)
		public QCharacter u$par1;
		@DataDef(length = 1)
		@Overlay(position = 252)
		public QCharacter u$par2;
	}
	
	/**
	 * Third criteria block exchanged with V5DO01P and passed to the filter program, again in ui
	 * and uf pairs.
	 */
	public static class $PADO3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uiage3;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufage3;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uiage4;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter ufage4;
		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter uinrfc;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter ufnrfc;
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidrfc;
		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdrfc;
		@DataDef(length = 15)
		@Overlay(position = 49)
		public QCharacter uicdvg;
		@DataDef(length = 15)
		@Overlay(position = 64)
		public QCharacter ufcdvg;
		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter uicdcc;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter ufcdcc;
		@DataDef(length = 4)
		@Overlay(position = 99)
		public QCharacter uiscau;
		@DataDef(length = 4)
		@Overlay(position = 103)
		public QCharacter ufscau;
		@DataDef(length = 30)
		@Overlay(position = 107)
		public QCharacter uioraq;
		@DataDef(length = 30)
		@Overlay(position = 137)
		public QCharacter uforaq;
		@DataDef(length = 15)
		@Overlay(position = 167)
		public QCharacter uivet1;
		@DataDef(length = 15)
		@Overlay(position = 182)
		public QCharacter ufvet1;
		@DataDef(length = 15)
		@Overlay(position = 197)
		public QCharacter uivet2;
		@DataDef(length = 15)
		@Overlay(position = 212)
		public QCharacter ufvet2;
		@DataDef(length = 15)
		@Overlay(position = 227)
		public QCharacter uiscen;
		@DataDef(length = 15)
		@Overlay(position = 242)
		public QCharacter ufscen;
	}

	/**
	 * Fourth criteria block, 256 bytes declared with fields only in the first 80.
	 */
	public static class $PADO4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter uinbol;
		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter ufnbol;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter uinfat;
		@DataDef(length = 15)
		@Overlay(position = 56)
		public QCharacter ufnfat;
		@DataDef(length = 5)
		@Overlay(position = 71)
		public QCharacter uicasi;
		@DataDef(length = 5)
		@Overlay(position = 76)
		public QCharacter ufcasi;
	}
}
