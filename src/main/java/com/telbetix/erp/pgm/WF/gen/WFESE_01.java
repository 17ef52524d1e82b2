/*
 * Runs records of wfimpe selected by a key and follows on to the next eligible ones, according to
 * the function and method pair received in £funfu and £funme. _main first resets per-call state in
 * imp0 and then dispatches: IMP/PRE runs one record and, if it ran, continues with imppost;
 * IMP/POST continues from a given record; ORD/POST scans the group in kknord, runs candidates and
 * then clears related entries; PRO/POST calls £Uid with command strings built from £fund1. impexe
 * builds a command in £Uid.£uidds.£uibd1, calls £Uid, and sets eseguito when the J/A02 value read
 * after the call is greater than the one read before. scaimp counts eligible records and then runs
 * the single one, shows a selection, or sets outsca to end the imppost and ordpost loops.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UID;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The fields hold the state shared by the routines of one call, and imp0 clears most of it at the
 * start of _main, so every routine assumes imp0 has already run.
 */
@Program(name = "WFESE_01")
public class WFESE_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3WFD £Wfd;
	@Inject
	private ua3UID £Uid;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3MDE £Mde;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CRN £Crn;

	// --------------------
	// Files
	// --------------------

	protected transient QKSDataSet<WFIMPE0L> wfimper;

	/**
	 * ordpost chains wforter on kknord and reads f1tiwf, f1nord and f1cdma from wforte right after
	 * a found chain.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;

	// --------------------
	// Constants
	// --------------------
	@DataDef(length = 10, value = "WFESE_01  ")
	private QCharacter £u13mb; // // MODULO PGM
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi; // // FILE SCRIPT
	// --------------------
	// File Data Structures
	// --------------------

	private WFORTE0F wforte;

	/**
	 * f2impe is the key that impexe chains on; scaimp and the £G00 read-back overwrite it before
	 * each impexe call, and the flags f2stat, f2fl09, f2fl16, f2fl17 and f2fl20 steer impexe and
	 * the filter in scaimp.
	 */
	private WFIMPE0F wfimpe;

	private WFATTI0F wfatti;

	// --------------------
	// Data Structures
	// --------------------

	@DataDef(length = 100)
	private WFA$DS wfaDataStruct;

	/**
	 * Filled from £Rites.£ritli only when indicator 35 is off after the CRNWF lookup, and its
	 * t$prog is then compared with kknord.
	 */
	@DataDef(length = 100)
	private CRN$DS crnDataStruct;

	@DataDef(length = 100)
	private PGM$DS pgmDataStruct;

	// --------------------
	// Named Work Tables
	// --------------------

	@DataDef(dimension = 20, length = 80, values = { "F(EXD;JATRE_18C;) 1(F2;;", ") 2(MB;SCP_SCH;F2_EXEC) G(NFI)",
			"F(EXD;*SCO;) 2(MB;SCP_SCH;WFLSTWRK) 4(;;UTE) P(SCE(1) ORD(", ") UTE(", "))", "A(WFWL01A;ORD;) 1(F1;;", ")",
			"F(WFD;*EDTLET;) 1(", "A(B£GES0;GES.STD;02) 1(TA;WFA;" })
	private QArray<QCharacter> cmd;

	/**
	 * propost uses entries 1 and 2 as title and heading and entries 3 to 5 as prefixes of the new
	 * key; £iniztr replaces the whole array with what £A£b returns. The cmd entries are trimmed
	 * and joined with keys to build command strings.
	 */
	@DataDef(dimension = 20, length = 80, values = { "CREAZIONE NUOVO PROCESSO", "Oggetti creati:",
			"Tabella TAWFA, elemento:", "Script SCP_WFA, membro:", "Documentazione DOC_WFA, membro:" })
	private QArray<QCharacter> txt;

	/**
	 * Key of the group that scaimp scans, taken from f2nord in imppost or from £funk1 in ordpost.
	 */
	@DataDef(length = 10)
	private QCharacter kknord; // // KEY NORD ATTIVITA'
	/**
	 * Scan number, which is 1 on the first scaimp of imppost or ordpost and is raised before each
	 * further scan; under ORD/POST, records with f2fl20 2 count only while it is 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal azinr; // //NUMBER
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfese_01_1;
	/**
	 * impexe clears it on entry and sets it to 1 only when newdic is greater than ultdic, so it
	 * reflects the last impexe call; imppost and ordpost keep scanning while it is 1.
	 */
	@DataDef(length = 1)
	private QCharacter eseguito; // // POSSO ESEGUIRE IMP
	/**
	 * The J/A02 value read before £Uid runs, while newdic holds the value read after it; the two
	 * are compared as character fields.
	 */
	@DataDef(length = 10)
	private QCharacter ultdic; // // ULTIMA DATA MODIFICA IMP
	/**
	 * 1 when the command comes from a dsazio entry and 2 when it is built from cmd(1), the key and
	 * cmd(2); only with 2 does impexe read back a follow-on key through £G00 IN.
	 */
	@DataDef(length = 1)
	private QCharacter tipese; // // TIPO ESECUZIONE 1 NEW 2 CMD
	/**
	 * A 1-based index into £Wfa.dsazio that runs up to £Wfa.$azi.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal azioIndex; // vedi istruzione azio scacchiera
	@DataDef(length = 10)
	private QCharacter newdic; // // NUOVA DATA MODIFICA IMP
	/**
	 * scanStart and scanEnd are qScan positions used in frzimp, where a scanStart of 0 leaves
	 * xzstaz unchanged.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scanStart;
	@DataDef(precision = 5, packed = true)
	private QDecimal scanEnd;
	/**
	 * kknord is moved into a 10-digit packed number so that it can be compared with CRN$DS.t$prog.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal crnProgramKey; // // Chiave per istruzione CRNWF
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfese_01_2;
	/**
	 * scaimp counts eligible records here and stops counting once the value passes 1, so the value
	 * after a scan is 0, 1 or 2.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal numimp; // //NUMIMP
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfese_01_3;
	/**
	 * Holds the f2impe of the last eligible record counted; when numimp is 1 it is the record
	 * scaimp runs.
	 */
	@DataDef(length = 10)
	private QCharacter ççimpe; // // COMODO IMPE
	/**
	 * imp0 maps £funk2 (or £funk3 CT) to a letter from A to F, leaving it blank when no code
	 * matches. scaimp compares it with f2fl17, and the letters A and C enable the cre* capture and
	 * the £funk3 return of ordpost.
	 */
	@DataDef(length = 1)
	private QCharacter aziges; // // GESTIONE SCACCHIERA
	/**
	 * Copy of £funk2; when it is not blank, frzimp writes its two characters after the first
	 * semicolon that follows GES.
	 */
	@DataDef(length = 2)
	private QCharacter freezeAzione;
	/**
	 * Key of the last record whose run advanced J/A02, or the £funk1 key under IMP/POST; scaimp
	 * stops when its only candidate equals it, so the same record is not run twice in a row.
	 */
	@DataDef(length = 10)
	private QCharacter ultese; // // UTLIMO IMPE DA ESEGUIRE
	/**
	 * freezeType, freezeParam and frzcod come from £funt3, £funp3 and £funk3 in imppre, and frzimp
	 * writes them into the 3( group.
	 */
	@DataDef(length = 2)
	private QCharacter freezeType;
	@DataDef(length = 10)
	private QCharacter freezeParam;
	@DataDef(length = 15)
	private QCharacter frzcod;
	/**
	 * cretip, crepar and crecod copy £uibt1, £uibp1 and £uibk1 after a run, but only when aziges
	 * is A or C.
	 */
	@DataDef(length = 2)
	private QCharacter cretip;
	@DataDef(length = 10)
	private QCharacter crepar;
	@DataDef(length = 15)
	private QCharacter crecod;
	/**
	 * scaimp sets it to 1 when nothing new is left to run or when the selection returns blank; it
	 * ends the loops in imppost and ordpost, which would otherwise run as long as eseguito stays
	 * 1.
	 */
	@DataDef(length = 1)
	private QCharacter outsca; // // USCITA SCANSIONE

	// --------------------
	// Tags
	// --------------------

	public enum TAG {
		/**
		 * These are the targets for qJump. Each G9 label sits at the end of its routine, so a jump
		 * skips the rest of that routine, while S1IMPEXE sits at the start of impexe so that a
		 * follow-on key restarts it.
		 */
		G9FORZA, G9IMPPRE, G9IMPEXE, S1IMPEXE, G9MAIN, G9ORDPOST, G9PROPOST, G9SCAIMP, G9IMPPOST
	}

	@Entry
	public QData[] _params() {
		// £funw1 carries the structure that _entry copies into £fund1.
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1,
				£Fun.£funw2 };
	}

	@PreMain
	public void _entry() {
		// This runs before _main, so every routine reads the caller's fields through £fund1;
		// ordpost later copies £fund1 back into £funw1 to return £funk3.
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	@Main
	public void _main() {
		// imp0 must come first because it clears earlier state and derives aziges and
		// freezeAzione. Any pair other than the four handled here only ends the call.
		imp0();
		if ((£Fun.£funfu.eq("IMP") && £Fun.£funme.eq("PRE"))) {
			imppre();
		} else if ((£Fun.£funfu.eq("IMP") && £Fun.£funme.eq("POST"))) {
			// The received key becomes ultese, so scaimp will not rerun that record alone, and a
			// key missing from wfimper skips the continuation.
			ultese.eval(£Fun.£fund1.£funk1);
			wfimper.chain(ultese);
			if ((!qRPJ.qFound(wfimper).b())) {
				qRPJ.qJump(TAG.G9MAIN);
			}
			imppost();
		} else if ((£Fun.£funfu.eq("ORD") && £Fun.£funme.eq("POST"))) {
			ordpost();
		} else if ((£Fun.£funfu.eq("PRO") && £Fun.£funme.eq("POST"))) {
			propost();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// INLR is set on every path, including the jump to G9MAIN.
		qRPJ.qINLR.eval(ON);
	}

	// ----------------------------
	// Richiama £MDE
	// ----------------------------

	public void £uimde() {
		£Mde.£mdeme.eq("WRI");
		// ordpost sets £mdefu, £mdeme and the key fields before it calls this routine.
		£Mde.£mde();
	}

	// ----------------------------
	// Esecuzione PRE
	// ----------------------------

	public void imppre() {
		// These values must be set before impexe, because frzimp reads them while impexe picks the
		// dsazio entry.
		freezeType.movel(£Fun.£fund1.£funt3, true);
		freezeParam.movel(£Fun.£fund1.£funp3, true);
		frzcod.movel(£Fun.£fund1.£funk3, true);
		wfimpe.f2impe.movel(£Fun.£fund1.£funk1, true);
		impexe();
		// The continuation runs only if the record actually ran, so that the rest of its group can
		// follow.
		if ((eseguito.eq("1"))) {
			imppost();
		}
		qRPJ.qLabel(TAG.G9IMPPRE);
	}

	// ----------------------------
	// Esecuzione POST
	// ----------------------------

	public void imppost() {
		// Takes the group of the record last read into wfimpe.
		kknord.movel(wfimpe.f2nord, true);
		azinr.eval(1);
		scaimp();
		£mu_wfese_01_1.eval(1);
		// For example, the first scan runs record X and sets eseguito to 1, so azinr becomes 2 and
		// the scan repeats. When scaimp finds no new candidate it sets outsca to 1, and the loop
		// ends even though eseguito is still 1.
		while (qRPJ.qRunnable() && (!eseguito.ne("1") && !outsca.eq("1"))) {
			azinr.plus(1);
			scaimp();
			£mu_wfese_01_1.plus(1);
		}
		qRPJ.qLabel(TAG.G9IMPPOST);
	}

	// ----------------------------
	// Esecuzione da punto d'ingresso (ATX CMD UTE CRT)
	// ----------------------------

	public void impexe() {
		qRPJ.qLabel(TAG.S1IMPEXE);
		// It is cleared first so that every early jump to G9IMPEXE reports that nothing ran.
		eseguito.clear();
		wfimper.chain(wfimpe.f2impe);
		if (!(qRPJ.qFound(wfimper).b())) {
			qRPJ.qJump(TAG.G9IMPEXE);
		}
		// The CLO call comes before the first J/A02 read, and that read gives the baseline kept in
		// ultdic.
		£Oav.£oavfu.eval("CLO");
		£Oav.£oavme.eval(BLANKS);
		£Oav.£oav();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("F2");
		£Oav.£oavp1.eval(BLANKS);
		£Oav.£oavc1.eval(wfimpe.f2impe);
		£Oav.£oavat.eval("J/A02");
		£Oav.£oav();
		ultdic.movel(£Oav.£oavov, true);
		tipese.clear();
		// Status 10 or 11 only sends message WF00032, and nothing runs.
		if (wfimpe.f2stat.eq("10") || wfimpe.f2stat.eq("11")) {
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmsfi.eval("MSGWF");
			£Dms.£dmsme.eval("WF00032");
			£Dms.£dmsg();
			qRPJ.qJump(TAG.G9IMPEXE);
		} else if (wfimpe.f2fl16.eq("1") || (wfimpe.f2fl16.eq("2") && £Mub.£inzds.£inzjt.eq("I"))) {
			tipese.eval("1");
			£Wfa.£wfafu.eval("AZI");
			£Wfa.£wfame.eval("ATT");
			£Wfa.£wfadi.£wfaia.eval("F2");
			£Wfa.£wfadi.£wfaib.eval(BLANKS);
			£Wfa.£wfadi.£wfaic.eval(wfimpe.f2impe);
			£Wfa.£wfa();
			£Uid.£uidds.£uibd1.eval(BLANKS);
			azioIndex.eval(1);
			while (!(!(qRPJ.qRunnable()) || !azioIndex.le(£Wfa.$azi))) {
				£Wfa.dsazio.get(azioIndex);
				if ((£Wfa.dsazio.current().xzstip.eq("ASS"))) {
					azioIndex.plus(1);
				} else {
					if ((freezeAzione.ne(BLANKS) || frzcod.ne(BLANKS))) {
						frzimp();
					}
					£Uid.£uidds.£uibd1.eval(£Wfa.dsazio.current().xzstaz);
					break;
				}
			}
		} else {
			tipese.eval("2");
			// OUT sets £g00re blank under the name WFESE_01 before the command runs; the IN call
			// after the command reads it back.
			£G00.£g00fu.eval("OUT");
			£G00.£g00da.£g00ts.eval("WFESE_01");
			£G00.£g00da.£g00re.eval(BLANKS);
			£G00.£g00();
			£Uid.£uidds.£uibd1.eval(
					cmd.get(1).qTrim().s() + wfimpe.f2impe.s() + cmd.get(2).qTrim().s());
		}
		// A blank command never runs. Message WF00020 is sent only when J/E00 is blank too, and
		// the routine ends in both cases.
		if ((£Uid.£uidds.£uibd1.eq(BLANKS))) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("F2");
			£Oav.£oavp1.eval(BLANKS);
			£Oav.£oavc1.eval(wfimpe.f2impe);
			£Oav.£oavat.eval("J/E00");
			£Oav.£oav();
			if ((£Oav.£oavov.eq(BLANKS))) {
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				£Dms.£dmsfi.eval("MSGWF");
				£Dms.£dmsme.eval("WF00020");
				£Dms.£dmsg();
				qRPJ.qJump(TAG.G9IMPEXE);
			} else {
				qRPJ.qJump(TAG.G9IMPEXE);
			}
		}
		// £Uid is called with method EXLOO on the command string left in £uibd1.
		£Uid.£uidfu.eval("  ");
		£Uid.£uidme.eval("EXLOO");
		£Uid.£uid();
		if ((tipese.eq("2"))) {
			£G00.£g00fu.eval("IN");
			£G00.£g00da.£g00te.eval("WFESE_01");
			£G00.£g00();
			// When a key comes back, impexe jumps back to S1IMPEXE and starts over on that key,
			// including a fresh baseline read.
			if ((£G00.£g00da.£g00re.ne(BLANKS))) {
				wfimpe.f2impe.eval(£G00.£g00da.£g00re);
				qRPJ.qJump(TAG.S1IMPEXE);
			}
		}
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("F2");
		£Oav.£oavp1.eval(BLANKS);
		£Oav.£oavc1.eval(wfimpe.f2impe);
		£Oav.£oavat.eval("J/A02");
		£Oav.£oav();
		// The second J/A02 read happens after the command has run.
		newdic.movel(£Oav.£oavov, true);
		// For example, if ultdic is 0000000005 and newdic is 0000000006, the run is marked and
		// f2impe is stored in ultese. Equal values leave eseguito blank, which ends the
		// continuation loops.
		if (newdic.gt(ultdic)) {
			eseguito.eval("1");
			ultese.eval(wfimpe.f2impe);
			if (aziges.eq("A") || aziges.eq("C")) {
				cretip.eval(£Uid.£uidds.£uibt1);
				crepar.eval(£Uid.£uidds.£uibp1);
				crecod.eval(£Uid.£uidds.£uibk1);
			}
		}
		qRPJ.qLabel(TAG.G9IMPEXE);
	}

	// ----------------------------
	// Forza
	// ----------------------------

	public void frzimp() {
		// Both rewrites act on the current dsazio entry, which is the one impexe has just picked.
		if (frzcod.ne(BLANKS)) {
			scanStart.clear();
			scanEnd.clear();
			// For example, with AB 3(X;Y;Z) Q, scanStart is 4 and scanEnd is 11. The text keeps
			// AB, the first scanStart-2 characters, then adds 3(T;P;K and keeps ) Q from scanEnd,
			// giving AB 3(T;P;K) Q for the values T, P and K.
			scanStart.eval(£Wfa.dsazio.current().xzstaz.qScan("3("));
			if (scanStart.gt(0)) {
				scanEnd.eval(
						£Wfa.dsazio.current().xzstaz.qScan(")", scanStart));
				£Wfa.dsazio.current().xzstaz
						.eval(£Wfa.dsazio.current().xzstaz
								.qSubst(1, scanStart.i() - 2).s()
								+ " 3(" + freezeType.qTrim().s() + ";"
								+ freezeParam.qTrim().s() + ";" + frzcod.qTrim().s() + this.£Wfa.dsazio.current()
										.xzstaz.qSubst(scanEnd).s());
			}
		}
		if ((freezeAzione.ne(BLANKS))) {
			scanStart.clear();
			scanEnd.clear();
			// For example, with X(GES.STD;02) Y the semicolon is at 10. The text keeps the first
			// 10 characters, writes freezeAzione in place of 02, and continues from position 13.
			scanStart.eval(£Wfa.dsazio.current().xzstaz.qScan("GES"));
			if (scanStart.gt(0)) {
				scanEnd.eval(£Wfa.dsazio.current().xzstaz.qScan(";", scanStart));
				this.£Wfa.dsazio.current().xzstaz
						.eval(this.£Wfa.dsazio.current().xzstaz.qSubst(1, scanEnd)
								.s() + freezeAzione.s() + this.£Wfa.dsazio.current().xzstaz
										.qSubst(scanEnd.i() + 3).s());
			}
		}
		qRPJ.qLabel(TAG.G9FORZA);
	}

	// ----------------------------
	// Esecuzione POST Ordine
	// ----------------------------

	public void ordpost() {
		kknord.eval(£Fun.£fund1.£funk1);
		wforter.chain(kknord);
		// If the key is missing, nothing is scanned or deleted.
		if (!(qRPJ.qFound(wforter).b())) {
			qRPJ.qJump(TAG.G9ORDPOST);
		}
		£Rites.£ritst.eval("WFA");
		£Rites.£ritel.eval(wforte.f1tiwf);
		£Rites.£rites();
		// When indicator 35 is on, the routine ends with a cleared wfaDataStruct; otherwise £ritli
		// is overlaid by WFA$DS so that t$wfat and t$wfap can be read.
		if ((qRPJ.qIN.get(35).eq(ON))) {
			wfaDataStruct.clear();
			qRPJ.qJump(TAG.G9ORDPOST);
		} else {
			wfaDataStruct.eval(£Rites.£ritli);
		}
		azinr.eval(1);
		scaimp();
		// WF00039 is sent when the first scan found no eligible record, unless t$wfap is 5.
		if (numimp.eq(0) && wfaDataStruct.t$wfap.ne("5")) {
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmsfi.eval("MSGWF");
			£Dms.£dmsme.eval("WF00039");
			£Dms.£dmsg();
		}
		// Cleanup runs in three cases: t$wfat blank, nothing run, t$wfap 2 and aziges A or C;
		// t$wfat 1 and no eligible record; or t$wfat 2 and nothing run. Here eseguito reflects
		// only the first scan.
		if ((wfaDataStruct.t$wfat.eq(" ") && eseguito.eq(BLANKS) && wfaDataStruct.t$wfap.eq("2")
				&& (aziges.eq("A") || aziges.eq("C"))) || (wfaDataStruct.t$wfat.eq("1") && numimp.eq(0))
				|| (wfaDataStruct.t$wfat.eq("2") && eseguito.eq(BLANKS))) {
			£Rites.£ritst.eval("CRNWF");
			£Rites.£ritel.eval("OG.F1");
			£Rites.£rites();
			if ((qRPJ.qIN.get(35).eq(OFF))) {
				crnDataStruct.eval(£Rites.£ritli);
				crnProgramKey.movel(kknord, true);
				// £Crn is called only when the CRNWF entry's t$prog equals kknord as a number.
				if (crnDataStruct.t$prog.eq(crnProgramKey)) {
					£Crn.£crna.movel("WF", true);
					£Crn.£crnb.movel("OG.F1", true);
					£Crn.£crnc.eval(0);
					£Crn.£crnd.movel("D", true);
					£Crn.£crn1.movel(kknord, true);
					£Crn.£crn();
				}
			}
			£Wfb.£wfbfu.eval("DEL");
			£Wfb.£wfbme.eval(BLANKS);
			£Wfb.£wfbdi.£wfbaz.eval("01");
			£Wfb.£wfbdi.£wfbtw.eval(wforte.f1tiwf);
			£Wfb.£wfbdi.£wfbno.eval(kknord);
			£Wfb.£wfb();
			£Mde.£mdefu.eval("GES");
			£Mde.£mdeme.eval("DEL");
			£Mde.£mdeds.£mdeco.eval("WFDV01X");
			£Mde.£mdeds.£mdenm.eval(wforte.f1nord);
			£uimde();
		}
		£mu_wfese_01_2.eval(1);
		// This loop runs the same continuation as imppost, starting after the first scan above.
		while (qRPJ.qRunnable() && (!eseguito.ne("1") && !outsca.eq("1"))) {
			azinr.plus(1);
			scaimp();
			£mu_wfese_01_2.plus(1);
		}
		if ((aziges.eq("A") || aziges.eq("C"))) {
			// The order record is read again after the scans, and its f1cdma goes back to the
			// caller in £funk3 through £funw1.
			wforter.chain(kknord);
			if (!(qRPJ.qFound(wforter).b())) {
				qRPJ.qJump(TAG.G9ORDPOST);
			}
			£Fun.£fund1.£funk3.eval(wforte.f1cdma);
			£Fun.£funw1.eval(£Fun.£fund1);
		}
		qRPJ.qLabel(TAG.G9ORDPOST);
	}

	// ----------------------------
	// Scansione imptative
	// ----------------------------

	public void scaimp() {
		numimp.eval(0);
		// POSORD positions on kknord for the current user, and each LET read that follows is
		// tested through the wfimpe fields until £wfdms is FINE.
		£Wfd.£wfdfu.eval("SCA");
		£Wfd.£wfdme.eval("POSORD");
		£Wfd.£wfddi.£wfdor.eval(kknord);
		£Wfd.£wfddi.£wfdut.eval(£Mub.£pdsnu);
		£Wfd.£wfddi.£wfdub.eval("1");
		£Wfd.£wfddi.£wfdts.eval("1");
		£Wfd.£wfd();
		£mu_wfese_01_3.eval(1);
		while (qRPJ.qRunnable()) {
			£Wfd.£wfdfu.eval("SCA");
			£Wfd.£wfdme.eval("LET");
			£Wfd.£wfddi.£wfdor.eval(kknord);
			£Wfd.£wfddi.£wfdut.eval(£Mub.£pdsnu);
			£Wfd.£wfddi.£wfdts.eval("1");
			£Wfd.£wfd();
			if ((£Wfd.£wfdms.eq("FINE"))) {
				break;
			}
			// A record counts when it is not excluded by f2fl17 differing from a non-blank aziges
			// under ORD/POST, by f2fl20 1, by f2fl20 2 outside the first ORD/POST scan, or by a
			// blank f2fl16 when £inzjt is I, and when either f2fl17 matches aziges under ORD/POST
			// or f2fl09 is blank.
			if ((!(£Fun.£funfu.eq("ORD") && £Fun.£funme.eq("POST") && aziges.ne(BLANKS) && wfimpe.f2fl17.ne(aziges))
					&& !wfimpe.f2fl20.eq("1")
					&& !(wfimpe.f2fl20.eq("2") && (azinr.gt(1) || £Fun.£funfu.ne("ORD") || £Fun.£funme.ne("POST")))
					&& !(wfimpe.f2fl16.eq(BLANKS) && £Mub.£inzds.£inzjt.eq("I"))
					&& ((£Fun.£funfu.eq("ORD") && £Fun.£funme.eq("POST") && aziges.ne(BLANKS) && wfimpe.f2fl17.eq(aziges))
							|| !wfimpe.f2fl09.ne(BLANKS)))) {
				numimp.plus(1);
				ççimpe.movel(wfimpe.f2impe, true);
				// Only 0, 1 or more matters, so counting stops at the second match.
				if ((numimp.gt(1))) {
					break;
				}
			}
			£mu_wfese_01_3.plus(1);
		}
		// With no candidate, or only the record just run, outsca ends the caller's loop. One other
		// candidate runs directly, and two or more are offered through £Uid, with the choice read
		// back by £G00 IN.
		if (!(numimp.eq(0) || (numimp.eq(1) && ççimpe.eq(ultese)))) {
			if (numimp.eq(1)) {
				wfimpe.f2impe.eval(ççimpe);
				impexe();
			} else {
				£G00.£g00fu.eval("OUT");
				£G00.£g00da.£g00ts.eval("WFESE_01");
				£G00.£g00da.£g00re.eval(BLANKS);
				£G00.£g00();
				// When £inzjt is I, the list command is built from cmd(6), kknord and cmd(7);
				// otherwise it is built from cmd(3), kknord, cmd(4), the user and cmd(5).
				if (£Mub.£inzds.£inzjt.eq("I")) {
					£Uid.£uidds.£uibd1.eval(cmd.get(6).qTrim().s() + kknord.qTrim().s()
							+ cmd.get(7).qTrim().s());
				} else {
					£Uid.£uidds.£uibd1
							.eval(cmd.get(3).qTrim().s() + kknord.qTrim().s() + cmd.get(4).qTrim().s()
									+ £Mub.£pdsnu.qTrim().s() + cmd.get(5).qTrim().s());
				}
				£Uid.£uid();
				£G00.£g00fu.eval("IN");
				£G00.£g00da.£g00te.eval("WFESE_01");
				£G00.£g00();
				// A blank return means nothing was chosen, so outsca ends the scanning.
				if ((£G00.£g00da.£g00re.ne(BLANKS))) {
					wfimpe.f2impe.eval(£G00.£g00da.£g00re);
					impexe();
				} else {
					outsca.eval("1");
				}
			}
		} else {
			outsca.eval("1");
			qRPJ.qJump(TAG.G9SCAIMP);
		}
		qRPJ.qLabel(TAG.G9SCAIMP);
	}

	// ----------------------------
	// Esecuzione POST Processo
	// ----------------------------

	public void propost() {
		// Only when the type is TA does it show the three created items through £G08 and call £Uid
		// with cmd(9), the key and cmd(7).
		if ((£Fun.£fund1.£funt1.eq("TA"))) {
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval("C");
			£G08.£g08mo.eval("A");
			£G08.£g08in.eval((QString) txt.get(1));
			£G08.£g08te.eval((QString) txt.get(2));
			£G08.£08a.get(1).eval(
					txt.get(3).qTrim().s() + " " + £Fun.£fund1.£funk1.s());
			£G08.£08a.get(2).eval(
					txt.get(4).qTrim().s() + " " + £Fun.£fund1.£funk1.s());
			£G08.£08a.get(3).eval(
					txt.get(5).qTrim().s() + " " + £Fun.£fund1.£funk1.s());
			£G08.£g08();
			£Uid.£uidfu.eval("  ");
			£Uid.£uidme.eval("EXLOO");
			£Uid.£uidds.£uibd1.eval(cmd.get(9).qTrim().s() + £Fun.£fund1.£funk1.qTrim().s()
					+ cmd.get(7).qTrim().s());
			£Uid.£uid();
		}
		£Uid.£uidfu.eval("  ");
		£Uid.£uidme.eval("EXLOO");
		// Always called, with the type, parameter and key of £fund1 joined by semicolons between
		// cmd(8) and cmd(7).
		£Uid.£uidds.£uibd1.eval(cmd.get(8).qTrim().s() + £Fun.£fund1.£funt1.qTrim().s()
				+ ";" + £Fun.£fund1.£funp1.qTrim().s() + ";" + £Fun.£fund1.£funk1.qTrim()
						.s() + cmd.get(7).qTrim().s());
		£Uid.£uid();
		£Wfa.£wfafu.movel("LR", true);
		£Wfa.£wfame.movel(BLANKS, true);
		£Wfa.£wfa();
		qRPJ.qLabel(TAG.G9PROPOST);
	}

	// ----------------------------
	// Inizio                     !
	// ----------------------------

	public void £inizi() {
		// The txt texts are replaced only when ££b£2i is not blank.
		if ((£B£.b£2$ds.££b£2i.ne(BLANK))) {
			£iniztr();
		}
	}

	// ----------------------------
	// Traduzioni
	// ----------------------------

	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(txt);
		// qElem gives the 20 entries of txt, and the returned £a£bio overwrites all of them.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	// ----------------------------
	// Setta Azienda
	// ----------------------------

	public void imp0() {
		aziges.clear();
		freezeAzione.clear();
		// Any non-blank £funk2 makes frzimp rewrite the GES group as well.
		freezeAzione.movel(£Fun.£fund1.£funk2, true);
		if ((£Fun.£fund1.£funk2.eq("01"))) {
			aziges.eval("A");
		} else if ((£Fun.£fund1.£funk2.eq("02") || £Fun.£fund1.£funk2.eq("RI"))) {
			aziges.eval("B");
		} else if ((£Fun.£fund1.£funk2.eq("03") || £Fun.£fund1.£funk2.eq("13") || £Fun.£fund1.£funk3.eq("CT"))) {
			aziges.eval("C");
		} else if ((£Fun.£fund1.£funk2.eq("04"))) {
			aziges.eval("D");
		} else if ((£Fun.£fund1.£funk2.eq("05"))) {
			aziges.eval("E");
		} else if ((£Fun.£fund1.£funk2.eq("FC"))) {
			aziges.eval("F");
		}
		// Clears the continuation state, so a record run in an earlier call does not stop the
		// scans of this call.
		ultese.clear();
		freezeType.clear();
		freezeParam.clear();
		frzcod.clear();
		cretip.clear();
		crepar.clear();
		crecod.clear();
		outsca.clear();
	}

	/**
	 * Overlays the 100-character £ritli returned for the WFA lookup of f1tiwf, and ordpost reads
	 * only t$wfat and t$wfap from it.
	 */
	public static class WFA$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;

		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;

		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;

		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;

		/**
		 * In ordpost, blank, 1 and 2 each choose a different condition for the cleanup.
		 */
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;

		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;

		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;

		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;

		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;

		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;

		/**
		 * A value of 5 suppresses WF00039, and a value of 2 together with a blank t$wfat allows
		 * the cleanup.
		 */
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;

		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}

	/**
	 * Overlays the £ritli returned for CRNWF OG.F1, and ordpost reads only t$prog from it.
	 */
	public static class CRN$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$pref;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$sep1;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$anno;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$sep2;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$mese;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$sep3;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$gior;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$sep4;

		/**
		 * Compared with crnProgramKey, and £Crn is called only when the two are equal.
		 */
		@DataDef(precision = 10)
		@Overlay(position = 13)
		public QDecimal t$prog;

		@DataDef(precision = 2)
		@Overlay(position = 23)
		public QDecimal t$nlun;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$azze;

		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$comm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$atco;

		@DataDef(precision = 3)
		@Overlay(position = 28)
		public QDecimal t$crn1;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$crn2;

		@DataDef(length = 12)
		@Overlay(position = 83)
		public QCharacter t$ctim;

		@DataDef(precision = 2)
		@Overlay(position = 95)
		public QDecimal t$lann;

		@DataDef(precision = 2)
		@Overlay(position = 97)
		public QDecimal t$lmes;

		@DataDef(precision = 2)
		@Overlay(position = 99)
		public QDecimal t$lgio;
	}

	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	}
}
