/*
 * Runs an interactive test screen for the V5 quantity routines. _main clears indicators and runs
 * ctf1 once, then loops: it shows format FMT1, either directly or, when mub.£inzds.£inzjt is "L",
 * through the uia module by copying fields into ufmt1 and back. After each display F03 or F12 ends
 * the loop. Otherwise, if w$risc is blank, ctf1 checks the fields and elb1 runs the computation;
 * if not, B£MDV5 is called. The subroutines share mdvto, ufmt1, the display record and indicators
 * 10, 35, 36, 59 and 60. Results pass through these, and the order of steps depends on them.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5Q0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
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
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTV5Q")
public class TSTV5Q extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// --------------------------------------------------------
	// System variables
	// --------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* modules */
	@Inject
	protected ua3MUB mub;
	/**
	 * b£1$ds.£rasdi goes to the screen and back on each uia display. b£2$ds.££b£2j selects the
	 * call form used in £nav and £tim, and a non-blank ££b£2i triggers £iniztr.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dms;
	/**
	 * Holds the quantity array £5q, read at positions 1 to 20, and the text array £5s, read at 1
	 * to 10. It also holds the input £v5qau and output £v5qao around each £v5q call.
	 */
	@Inject
	private ua3V5Q v5q;
	/**
	 * Its £v5pds structure carries the document key, units, factor and other parameters into the
	 * £v5q computation and returns the unit and factor that elb1 copies back.
	 */
	@Inject
	private ua3V5 v5;
	/**
	 * £funfu and £funme select what £v5q does; after the run, £funms and £funfi hold a message id
	 * and file that elb1 shows when £funms is not blank.
	 */
	@Inject
	private ua3FUN fun;
	/**
	 * Each key constant is compared, via byteValue, against the single byte dssf01.£key that
	 * records which key ended the last display.
	 */
	@Inject
	private ua3KEY key;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3UIA uia;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3VEDSR vedsr;
	/**
	 * Normalises the function and method codes in con1, and owns the £fe0 array that £iniztr
	 * translates.
	 */
	@Inject
	private ua3FEM fem;
	/**
	 * Used only for a unit pair whose first character is "/", in place of the B£AR10 lookup.
	 */
	@Inject
	private ua3G09 g09;

	// --------------------------------------------------------
	// Files
	// --------------------------------------------------------

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * userOpen means the display is not opened automatically; the only open shown is in £inizi,
	 * and only when the job type is "I".
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTV5Q0V> tstv5q0v;

	// --------------------------------------------------------
	// DEFINITIONS
	// --------------------------------------------------------

	@DataDef(length = 10, value = "TSTV5Q    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Its single element is used as the default value of £v5pen when elb1 finds no document row.
	 */
	@DataDef(dimension = 1, length = 80, values = { "Cliente" })
	private QArray<QCharacter> txt;

	/**
	 * Each preset entry is a code padded to ten characters followed by a label; the 200-element
	 * array is overlaid under the name £fe0 and starts blank past the preset values.
	 */
	@DataDef(dimension = 200, length = 80, values = { "DC        Decodifica e Calcolo", ".          Normale",
			".AT        Al netto dell'attesa spe/ric", "CA        Calcolo", ".          Normale",
			".AT        Al netto dell'attesa spe/ric", "GE        Gestione", ".          Normale",
			".AT        Al netto dell'attesa spe/ric", "VI        Visualizzazione", ".          Normale",
			".AT        Al netto dell'attesa spe/ric", "SC        Scelta" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	// --------------------------------------------------------
	// DATA STRUCTURES
	// --------------------------------------------------------

	private DSSF01 dssf01;
	/**
	 * Screen image exchanged with the uia module as one block; field order and lengths must match
	 * what £uia expects in £uiad1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	/**
	 * Working copy of the screen input fields, overlaid as £mdvto. It is passed whole to B£MDV5,
	 * and elb1 reads its key and quantities and writes results back to it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Document row fields that £v5qf reads after elb1's chain has found a row.
	 */
	private V5RDOC0F v5rdoc;

	// --------------------------------------------------------
	// SCALAR VARIABLES
	// --------------------------------------------------------

	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * navaz and navrc are the parameters of B£NAV0; navaz is filled with the program name from mub
	 * only while blank, so a value set earlier persists.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * ritds through ritlc form the parameter list of the B£AR10 programs. £ritsm fills them, calls
	 * the program, and copies the result flags to indicators 35 and 36.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * One-digit flags the called B£AR10 program can set; £ritsm zeroes them before the call and
	 * moves them to indicators 35 and 36 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd35;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd36;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	/**
	 * Repetition count handed to B£TIM0; £tim skips the call entirely when the value is exactly 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * ktdoc, kndoc and knrig form the three-part key that elb1 chains on, taken from mdvto's
	 * document type, number and line.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;
	/**
	 * Loop counter in elb1, running from 1 up to the screen's w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstv5q2;
	@DataDef(length = 10)
	private QCharacter funfu;
	@DataDef(length = 10)
	private QCharacter funme;
	/**
	 * Holds only the first character of w$umie, so con1 can test whether the unit field starts
	 * with "/".
	 */
	@DataDef(length = 1)
	private QCharacter aaa001;
	/**
	 * Counts passes of the main display loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstv5q1;
	/**
	 * Program name taken from mub and passed as the first parameter of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;

	// --------------------------------------------------------
	// Labels
	// --------------------------------------------------------

	public enum TAG {
		/**
		 * G9CTF1 marks the end of ctf1, where the message display for indicator 60 happens; the
		 * function-key branches jump there to skip the field checks.
		 */
		G9CTF1
	};

	// --------------------------------------------------------
	// ENTRY POINT
	// --------------------------------------------------------

	@Main
	public void _main() {

		// mdv is prepared before anything else and called again after the loop ends, so both ends
		// of the run go through £mdv.
		£uimdv();

		// One pass of checks before the first display, so descriptions and default values are
		// present when the screen first shows.
		ctf1();

		// Clears the error indicators left by that first ctf1 pass, so the first display shows no
		// messages.
		£ofv();

		muTstv5q1.eval(1);
		// qRunnable lets the framework stop the loop; otherwise only F03 or F12 ends it.
		while (qRPJ.qRunnable()) {
			// In any job type other than "L" the display file is used directly; in "L" the screen
			// is driven through the uia module instead.
			if (mub.£inzds.£inzjt.ne("L")) {

				// -------------------------------------------------------------
				// REC: FMT1
				// -------------------------------------------------------------
				tstv5q0v.get().fmt1.show();
			} else {
				// -------------------------------------------------------------
				// REC: FMT1
				// -------------------------------------------------------------
				uia.£uiads.£uiaks.eval("                    ");
				// Names the record FMT1 and sets the request type R before the EXFMT call below.
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);

				// Outbound copy. Most fields come from mdvto, but quantities 06 to 20 (except 11
				// to 15's partners) and w$nues come from the display record, because elb1 stores
				// those results there.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$acca00.movel(mdvto.w$acca);
				ufmt1.w$tdoc00.movel(mdvto.w$tdoc);
				ufmt1.w$ndoc00.movel(mdvto.w$ndoc);
				ufmt1.w$nrig00.movel(mdvto.w$nrig);
				ufmt1.w$tipo00.movel(mdvto.w$tipo);
				ufmt1.w$nuqt00.movel(mdvto.w$nuqt);
				ufmt1.w$umii00.movel(mdvto.w$umii);
				ufmt1.w$live00.movel(mdvto.w$live);
				ufmt1.w$umie00.movel(mdvto.w$umie);
				ufmt1.w$conq00.movel(mdvto.w$conq);
				ufmt1.w$fatc00.movel(mdvto.w$fatc);
				ufmt1.w$tsvi00.movel(mdvto.w$tsvi);
				ufmt1.w$qt0100.movel(mdvto.w$qt01);
				ufmt1.w$qt1100.movel(tstv5q0v.get().w$qt11);
				ufmt1.w$qt0200.movel(mdvto.w$qt02);
				ufmt1.w$qt1200.movel(tstv5q0v.get().w$qt12);
				ufmt1.w$qt0300.movel(mdvto.w$qt03);
				ufmt1.w$qt1300.movel(tstv5q0v.get().w$qt13);
				ufmt1.w$qt0400.movel(mdvto.w$qt04);
				ufmt1.w$qt1400.movel(tstv5q0v.get().w$qt14);
				ufmt1.w$qt0500.movel(mdvto.w$qt05);
				ufmt1.w$qt1500.movel(tstv5q0v.get().w$qt15);
				ufmt1.w$qt0600.movel(tstv5q0v.get().w$qt06);
				ufmt1.w$qt1600.movel(tstv5q0v.get().w$qt16);
				ufmt1.w$qt0700.movel(tstv5q0v.get().w$qt07);
				ufmt1.w$qt1700.movel(tstv5q0v.get().w$qt17);
				ufmt1.w$qt0800.movel(tstv5q0v.get().w$qt08);
				ufmt1.w$qt1800.movel(tstv5q0v.get().w$qt18);
				ufmt1.w$qt0900.movel(tstv5q0v.get().w$qt09);
				ufmt1.w$qt1900.movel(tstv5q0v.get().w$qt19);
				ufmt1.w$qt1000.movel(tstv5q0v.get().w$qt10);
				ufmt1.w$qt2000.movel(tstv5q0v.get().w$qt20);
				ufmt1.w$nues00.movel(tstv5q0v.get().w$nues);

				// The whole ufmt1 block is copied into £uiad1. £uia then performs EXFMT, and the
				// returned block overwrites ufmt1.
				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt1.movel(uia.£uiads.£uiad1, true);

				// Inbound copy, the exact reverse of the outbound list. A field added to one list
				// must be added to the other, or its edits are lost.
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$acca.movel(ufmt1.w$acca00);
				mdvto.w$tdoc.movel(ufmt1.w$tdoc00);
				mdvto.w$ndoc.movel(ufmt1.w$ndoc00);
				mdvto.w$nrig.movel(ufmt1.w$nrig00);
				mdvto.w$tipo.movel(ufmt1.w$tipo00);
				mdvto.w$nuqt.movel(ufmt1.w$nuqt00);
				mdvto.w$umii.movel(ufmt1.w$umii00);
				mdvto.w$live.movel(ufmt1.w$live00);
				mdvto.w$umie.movel(ufmt1.w$umie00);
				mdvto.w$conq.movel(ufmt1.w$conq00);
				mdvto.w$fatc.movel(ufmt1.w$fatc00);
				mdvto.w$tsvi.movel(ufmt1.w$tsvi00);
				mdvto.w$qt01.movel(ufmt1.w$qt0100);
				tstv5q0v.get().w$qt11.movel(ufmt1.w$qt1100);
				mdvto.w$qt02.movel(ufmt1.w$qt0200);
				tstv5q0v.get().w$qt12.movel(ufmt1.w$qt1200);
				mdvto.w$qt03.movel(ufmt1.w$qt0300);
				tstv5q0v.get().w$qt13.movel(ufmt1.w$qt1300);
				mdvto.w$qt04.movel(ufmt1.w$qt0400);
				tstv5q0v.get().w$qt14.movel(ufmt1.w$qt1400);
				mdvto.w$qt05.movel(ufmt1.w$qt0500);
				tstv5q0v.get().w$qt15.movel(ufmt1.w$qt1500);
				tstv5q0v.get().w$qt06.movel(ufmt1.w$qt0600);
				tstv5q0v.get().w$qt16.movel(ufmt1.w$qt1600);
				tstv5q0v.get().w$qt07.movel(ufmt1.w$qt0700);
				tstv5q0v.get().w$qt17.movel(ufmt1.w$qt1700);
				tstv5q0v.get().w$qt08.movel(ufmt1.w$qt0800);
				tstv5q0v.get().w$qt18.movel(ufmt1.w$qt1800);
				tstv5q0v.get().w$qt09.movel(ufmt1.w$qt0900);
				tstv5q0v.get().w$qt19.movel(ufmt1.w$qt1900);
				tstv5q0v.get().w$qt10.movel(ufmt1.w$qt1000);
				tstv5q0v.get().w$qt20.movel(ufmt1.w$qt2000);
				tstv5q0v.get().w$nues.movel(ufmt1.w$nues00);

			}

			// F03 or F12 leaves the loop before any check or computation.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			// A blank request code means an ordinary entry: check first, then compute only if ctf1
			// left indicator 10 off and raised no message on 60.
			if (ufmt1.w$risc.eq(BLANKS)) {
				ctf1();
				// Indicator 10 is ON after any handled function key or a failed decode in con1, so
				// in those cases elb1 does not run.
				if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF)) {
					elb1();
				}
			} else {
				pdsnp.eval(mub.£mu_£pds_1.£pdsnp);
				// A non-blank w$risc sends the program name, the request code, the whole mdvto
				// block and in35 to B£MDV5 instead of computing.
				qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvto, in35 });
				// Clearing the request code makes the next pass go back to normal checking unless
				// the user enters a new one.
				ufmt1.w$risc.movel(BLANKS);
			}

			// Counted after each pass, whichever branch ran.
			muTstv5q1.plus(1);
		}
		£uimdv();
		// Setting LR marks the program to end after this call, and the checks below depend on it
		// being ON.
		qRPJ.qINLR.eval(ON);

		if (qRPJ.qINLR.eq(ON)) {
			// Only in "L" mode and when £uiano is not "1", a final £uia call is made with request
			// type L.
			if (mub.£inzds.£inzjt.eq("L")) {
				if (uia.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(ON)) {
						uia.£uiads.£uiatf.movel("L", true);
					}
					if (qRPJ.qINLR.eq(ON)) {
						uia.£uia();
					}
					qRPJ.qINLR.eq(ON);
				}
			}
		}

	}

	// --------------------------------------------------------
	// SUBROUTINES
	// --------------------------------------------------------

	public void £uimdv() {

		mdv.£mdvpv.ne(0);
		// Called by _main both before the first display and after the loop ends.
		mdv.£mdv();
	}

	/**
	 * Spegne gli indicatori dal 60 al 79
	 */
	public void £ofv() {

		// in20 is 20 characters long, so its length fixes how many indicators from 60 onward are
		// reset.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Modulo di navigazione
	 */
	public void £nav() {

		// Defaults the navigation target to the program name only when none has been set.
		if (navaz.eq(BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0 receives indicator 35 as an extra argument. Otherwise 35 is
		// forced off and the call is made without it. In both cases the call happens only when
		// qDSP.qINKB is ON.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Decodifica dell'elemento ritst/ritel tramite il programma B£AR10
	 */
	public void £ritsm() {

		// When ££atco is not empty, any blank ritam, ritco or ritdt is filled from mub's defaults
		// before the call.
		if (mub.££atco.ne("")) {
			if (ritam.eq(BLANK)) {
				ritam.eval(mub.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(mub.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(mub.££date);
			}}
		// Last fallback for ritam is the program name, covering the case where ££atco is empty.
		if (ritam.eq(BLANK)) {
			ritam.eval(mub.£mu_£pds_1.£pdsnp);
		}
		// Flags and description are reset first, so a lookup that returns nothing leaves no stale
		// result from the previous element.
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		ritpg.move(BLANKS);
		// A blank ritma selects "B£AR10 " with ritlc appended with zero separating blanks; any
		// other value selects B£AR10A, ignoring ritlc.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc,0);
		} else {
			ritpg.movel("B£AR10A");
		}
		ritInd35.eval(0);
		ritInd36.eval(0);
		// The called program receives 23 parameters in this fixed order; adding or moving one
		// changes what every later position means to it.
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, ritInd35, ritInd36, ritma, ritrs, ritli, ritpa, ritlu,
				ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc is cleared so a suffix applies to one call only.
		ritlc.movel(BLANKS);
		// Callers such as con1 read the lookup result only through indicators 35 and 36.
		qRPJ.qIN.get(35).move(ritInd35);
		qRPJ.qIN.get(36).move(ritInd36);
		// ritco and ritdt are cleared so the next call takes mub's defaults again; ritam is kept
		// and carries over.
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Carica quantità e parametri V5 dal record del documento
	 */
	public void £v5qf() {

		// Quantities 1 to 5 and 11 to 15 come from the document row, the same positions elb1
		// otherwise fills from the screen.
		v5q.£5q.get(1).eval(v5rdoc.rçqt01);
		v5q.£5q.get(2).eval(v5rdoc.rçqt02);
		v5q.£5q.get(3).eval(v5rdoc.rçqt03);
		v5q.£5q.get(4).eval(v5rdoc.rçqt04);
		v5q.£5q.get(5).eval(v5rdoc.rçqt05);
		v5q.£5q.get(11).eval(v5rdoc.rçq01v);
		v5q.£5q.get(12).eval(v5rdoc.rçq02v);
		v5q.£5q.get(13).eval(v5rdoc.rçq03v);
		v5q.£5q.get(14).eval(v5rdoc.rçq04v);
		v5q.£5q.get(15).eval(v5rdoc.rçq05v);
		// Parameter fields are copied from the row; elb1 then overwrites the document key part
		// with mdvto's values.
		v5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	/**
	 * Richiama B£TIM0 quando timne è diverso da 1
	 */
	public void £tim() {

		// A count of exactly 1 skips B£TIM0. For example, with w$nues 3 elb1 calls it both before
		// and after its loop.
		if (timne.ne(1)) {
			// Same pattern as £nav: indicator 37 is passed when ££b£2j is "1", otherwise it is
			// forced off and omitted.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Gestione dei tasti funzione e controlli del formato FMT1
	 */
	public void ctf1() {

		// A zero repetition count becomes 1, so elb1's loop always runs at least once.
		if (tstv5q0v.get().w$nues.eq(0)) {
			tstv5q0v.get().w$nues.eval(1);
		}
		// Clears the previous pass's errors before new checks can raise them.
		£ofv();

		// Indicator 10 is set on the assumption that a function key is handled; only the final
		// else clears it. This is how _main knows not to compute.
		qRPJ.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f05.byteValue())) {
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f16.byteValue())) {
			vedsr.£vedsm.movel("£V5Q");
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}

		// Resets the message state before the checks for an ordinary entry; F10 skips the checks
		// and goes straight on.
		dms.£dmsc1();
		if (dssf01.£key.ne(key.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);
		// Any message raised so far is fetched and copied to w$mesv for display.
		if (qRPJ.qIN.get(60).eq(ON)) {
			dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			ufmt1.w$mesv.movel(dms.£dms1m);
		}
	}

	/**
	 * Esegue funzione e metodo di £V5Q sul documento indicato, o su dati di
	 * default se il documento manca
	 */
	public void elb1() {

		v5rdocr.clear();

		// The document is looked up only when both type and number are filled; a missing key is
		// treated like a row not found.
		if (mdvto.w$tdoc.ne(BLANKS) && (mdvto.w$ndoc.ne(BLANKS))) {
			ktdoc.movel(mdvto.w$tdoc);
			kndoc.movel(mdvto.w$ndoc);
			knrig.eval(mdvto.w$nrig);
			// Chain sets indicator 59 when no row matches the key; only a found row loads
			// quantities via £v5qf.
			v5rdocr.chain(new QBufferedData[] { ktdoc, kndoc, knrig }, qRPJ.qIN.get(59));
			if (qRPJ.qIN.get(59).eq(OFF)) {
				£v5qf();
			}
		} else {
			qRPJ.qIN.get(59).eval(ON);
		}

		// Without a document row, fixed values (txt(1), NOR, ART001, quantity 100) and the screen
		// fields supply the parameters.
		if (qRPJ.qIN.get(59).eq(ON)) {
			v5.£v5pds.£v5pen.movel(txt.get(1));
			v5.£v5pds.£v5ptr.movel("NOR");
			v5.£v5pds.£v5pog.movel("ART001");
			v5.£v5pds.£v5pqt.eval(100);
			v5.£v5pds.£v5pum.movel(mdvto.w$umii);
			v5.£v5pds.£v5pua.movel(mdvto.w$umie);
			v5.£v5pds.£v5pft.eval(mdvto.w$fatc);
			v5.£v5pds.£v5pqm.eval(mdvto.w$nuqt);
			v5.£v5pds.£v5pr3.movel(mdvto.w$tipo);
			v5.£v5pds.£v5plr.movel(mdvto.w$live);
			v5.£v5pds.£v5pcq.movel(mdvto.w$conq);
			v5.£v5pds.£v5pts.movel(mdvto.w$tsvi);
			v5q.£5q.get(1).eval(mdvto.w$qt01);
			v5q.£5q.get(2).eval(mdvto.w$qt02);
			v5q.£5q.get(3).eval(mdvto.w$qt03);
			v5q.£5q.get(4).eval(mdvto.w$qt04);
			v5q.£5q.get(5).eval(mdvto.w$qt05);
			v5q.£5q.get(11).eval(tstv5q0v.get().w$qt11);
			v5q.£5q.get(12).eval(tstv5q0v.get().w$qt12);
			v5q.£5q.get(13).eval(tstv5q0v.get().w$qt13);
			v5q.£5q.get(14).eval(tstv5q0v.get().w$qt14);
			v5q.£5q.get(15).eval(tstv5q0v.get().w$qt15);
		}

		// The document key from the screen is always passed, whether or not a row was found.
		v5.£v5pds.£v5pac.movel(mdvto.w$acca);
		v5.£v5pds.£v5ptd.movel(mdvto.w$tdoc);
		v5.£v5pds.£v5pnd.movel(mdvto.w$ndoc);
		v5.£v5pds.£v5pnr.eval(mdvto.w$nrig);
		// w$nues drives both the B£TIM0 count and the loop limit.
		timne.eval(tstv5q0v.get().w$nues);
		£tim();

		muTstv5q2.eval(1);
		// Example: w$nues 3 calls £v5q three times with the same function, method and w$ctra,
		// unless qRunnable stops it early.
		while (qRPJ.qRunnable() && (muTstv5q2.le(tstv5q0v.get().w$nues))) {
			fun.£funfu.movel(mdvto.w$funz);
			fun.£funme.movel(mdvto.w$meto);
			v5q.£v5qau.eval(ufmt1.w$ctra);
			v5q.£v5q();
			muTstv5q2.plus(1);
		}
		£tim();

		// Results return in three places: 1 to 5 into mdvto, 6 to 20 into the display record, and
		// the text forms £5s(1) to £5s(10) into ufmt1's w£ fields.
		ufmt1.w$mscd.movel(fun.£funms);
		ufmt1.w$msfi.movel(fun.£funfi);
		ufmt1.w$auou.eval(v5q.£v5qao);
		mdvto.w$umie.movel(v5.£v5pds.£v5pua);
		mdvto.w$fatc.eval(v5.£v5pds.£v5pft);
		mdvto.w$qt01.eval(v5q.£5q.get(1));
		mdvto.w$qt02.eval(v5q.£5q.get(2));
		mdvto.w$qt03.eval(v5q.£5q.get(3));
		mdvto.w$qt04.eval(v5q.£5q.get(4));
		mdvto.w$qt05.eval(v5q.£5q.get(5));
		tstv5q0v.get().w$qt06.eval(v5q.£5q.get(6));
		tstv5q0v.get().w$qt07.eval(v5q.£5q.get(7));
		tstv5q0v.get().w$qt08.eval(v5q.£5q.get(8));
		tstv5q0v.get().w$qt09.eval(v5q.£5q.get(9));
		tstv5q0v.get().w$qt10.eval(v5q.£5q.get(10));
		tstv5q0v.get().w$qt11.eval(v5q.£5q.get(11));
		tstv5q0v.get().w$qt12.eval(v5q.£5q.get(12));
		tstv5q0v.get().w$qt13.eval(v5q.£5q.get(13));
		tstv5q0v.get().w$qt14.eval(v5q.£5q.get(14));
		tstv5q0v.get().w$qt15.eval(v5q.£5q.get(15));
		tstv5q0v.get().w$qt16.eval(v5q.£5q.get(16));
		tstv5q0v.get().w$qt17.eval(v5q.£5q.get(17));
		tstv5q0v.get().w$qt18.eval(v5q.£5q.get(18));
		tstv5q0v.get().w$qt19.eval(v5q.£5q.get(19));
		tstv5q0v.get().w$qt20.eval(v5q.£5q.get(20));
		ufmt1.w£qt01.movel(v5q.£5s.get(1));
		ufmt1.w£qt02.movel(v5q.£5s.get(2));
		ufmt1.w£qt03.movel(v5q.£5s.get(3));
		ufmt1.w£qt04.movel(v5q.£5s.get(4));
		ufmt1.w£qt05.movel(v5q.£5s.get(5));
		ufmt1.w£qt06.movel(v5q.£5s.get(6));
		ufmt1.w£qt07.movel(v5q.£5s.get(7));
		ufmt1.w£qt08.movel(v5q.£5s.get(8));
		ufmt1.w£qt09.movel(v5q.£5s.get(9));
		ufmt1.w£qt10.movel(v5q.£5s.get(10));
		// A non-blank message id from fun is queued, fetched into w$mesv with indicator 60 raised,
		// and the message state is then reset.
		if (fun.£funms.ne(BLANK)) {
			dms.£dmsc1();
			dms.£dmsme.movel(fun.£funms);
			dms.£dmsfi.movel(fun.£funfi);
			dms.£dmsc2();

			dms.£dmsc4();
			qRPJ.qIN.get(60).eval(ON);
			ufmt1.w$mesv.movel(dms.£dms1m);
			dms.£dmsc1();
		}
	}

	/**
	 * Controlli e decodifiche dei campi del formato FMT1
	 */
	public void con1() {

		// Function and method are checked through £fem with value 61 in both £fem1 and £fem2; the
		// normalised codes go back to mdvto and their descriptions to ufmt1.
		fem.£fem$f.movel(mdvto.w$funz);
		fem.£fem$m.movel(mdvto.w$meto);
		fem.£fem1.eval(61);
		fem.£fem2.eval(61);
		fem.£fem();
		mdvto.w$funz.movel(fem.£fem$f);
		mdvto.w$meto.movel(fem.£fem$m);
		ufmt1.w£funz.movel(fem.£fem£f);
		ufmt1.w£meto.movel(fem.£fem£m);
		// w$tipo is decoded with type V2 and parameter F_TQT. The description is shown when
		// indicator 35 is off, and the code is replaced when 35 is off and 36 is on.
		dec.£deccd.movel(mdvto.w$tipo, true);
		dec.£dectp.movel("V2");
		dec.£decpa.movel("F_TQT", true);
		dec.£dec();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			ufmt1.w£tipo.movel(dec.£decde, true);
		}
		if (qRPJ.qIN.get(35).eq(OFF) && (qRPJ.qIN.get(36).eq(ON))) {
			mdvto.w$tipo.movel(dec.£deccd, true);
		}
		// Indicator 36 after a check raises 10, and _main then skips elb1 for this pass.
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		// For w$conq only indicator 36 is tested, and indicator 10 is not raised.
		if (mdvto.w$conq.ne(BLANKS)) {
			ritst.movel("B£G", true);
			ritel.movel(mdvto.w$conq);
			£ritsm();
			if (qRPJ.qIN.get(36).eq(ON)) {
				mdvto.w$conq.movel(ritel);
			}
		}
		if (mdvto.w$tsvi.ne(BLANKS)) {
			ritst.movel("C£Q", true);
			ritel.movel(mdvto.w$tsvi);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(OFF) && (qRPJ.qIN.get(36).eq(ON))) {
				mdvto.w$tsvi.movel(ritel);
			}
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
		// Unit lookups use element type UMS, the description going to w£umii when indicator 35 is
		// off.
		if (mdvto.w$umii.ne(BLANKS)) {
			ritst.movel("UMS", true);
			ritel.movel(mdvto.w$umii);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				ufmt1.w£umii.movel(ritds);
			}
			if (qRPJ.qIN.get(35).eq(OFF) && (qRPJ.qIN.get(36).eq(ON))) {
				mdvto.w$umii.movel(ritel);
			}
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
		if (mdvto.w$umie.ne(BLANKS)) {
			aaa001.movel(mdvto.w$umie);
			// A leading "/" sends the unit pair to g09 with VE and IR; its description and
			// possibly corrected unit come back from £g09de and £g09ua.
			if (aaa001.eq("/")) {
				g09.£g09fu.movel("VE");
				g09.£g09me.movel("IR");
				g09.£g09ui.movel(mdvto.w$umii);
				g09.£g09ua.movel(mdvto.w$umie);
				g09.£g09();
				if (qRPJ.qIN.get(35).eq(OFF) && (qRPJ.qIN.get(36).eq(ON))) {
					mdvto.w$umie.movel(g09.£g09ua);
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					ufmt1.w£umie.movel(g09.£g09de);
				}
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}
			} else {
				ritst.movel("UMS", true);
				ritel.movel(mdvto.w$umie);
				£ritsm();
				if (qRPJ.qIN.get(35).eq(OFF)) {
					ufmt1.w£umie.movel(ritds);
				}
				if (qRPJ.qIN.get(35).eq(OFF) && (qRPJ.qIN.get(36).eq(ON))) {
					mdvto.w$umie.movel(ritel);
				}
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}
			}
		}
	}

	/**
	 * Inizializzazioni
	 */
	public void £inizi() {

		// Prepares uia and names the format file TSTV5Q0V before any display request.
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTV5Q0V", true);
		uia.£uiads.£uialv.eval("01051919112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			tstv5q0v.open();
		}
		// Texts are translated only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Traduzione delle schiere TXT e £FE0
	 */
	public void £iniztr() {

		// Two identical £a£b calls, one translating txt and one translating fem.£fe0. Each loads
		// the array into £a£bio, passes its element count from qElem, and copies the result back
		// over the array.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Second call: only the dt, d1 and data fields differ from the first; every other field is
		// set again rather than relied on.
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(fem.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fem.£fe0));
		aModule.£a£b();
		fem.£fe0.eval(aModule.£a£bio);
	}

	// --------------------------------------------------------
	// PRIVATE CLASSES
	// --------------------------------------------------------

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/* POSITION 369 */public @Overlay(position = 369) @DataDef(length = 1) QCharacter £key;
	}

	/**
	 * Screen image for the uia path. Fields ending in 00 mirror mdvto or display input; w£ fields
	 * hold descriptions and formatted quantities written by con1 and elb1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		public @DataDef(length = 15) QCharacter £rasdi00;
		/**
		 * A non-blank value here makes _main call B£MDV5 instead of checking and computing; it is
		 * blanked after the call.
		 */
		public @DataDef(length = 8) QCharacter w$risc;
		public @DataDef(length = 10) QCharacter w$funz00;
		public @DataDef(length = 30) QCharacter w£funz;
		public @DataDef(length = 10) QCharacter w$meto00;
		public @DataDef(length = 30) QCharacter w£meto;
		public @DataDef(length = 1) QCharacter w$acca00;
		public @DataDef(length = 3) QCharacter w$tdoc00;
		public @DataDef(length = 10) QCharacter w$ndoc00;
		public @DataDef(precision = 4) QDecimal w$nrig00;
		public @DataDef(length = 1) QCharacter w$tipo00;
		public @DataDef(length = 30) QCharacter w£tipo;
		public @DataDef(precision = 1) QDecimal w$nuqt00;
		public @DataDef(length = 2) QCharacter w$umii00;
		public @DataDef(length = 15) QCharacter w£umii;
		public @DataDef(length = 1) QCharacter w$live00;
		public @DataDef(length = 2) QCharacter w$umie00;
		public @DataDef(length = 15) QCharacter w£umie;
		public @DataDef(length = 3) QCharacter w$conq00;
		public @DataDef(precision = 15, scale = 5) QDecimal w$fatc00;
		public @DataDef(length = 5) QCharacter w$tsvi00;
		/**
		 * Each w£qtNN text field receives £5s(NN) from elb1 for NN 01 to 10.
		 */
		public @DataDef(length = 20) QCharacter w£qt01;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0100;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1100;
		public @DataDef(length = 20) QCharacter w£qt02;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0200;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1200;
		public @DataDef(length = 20) QCharacter w£qt03;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0300;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1300;
		public @DataDef(length = 20) QCharacter w£qt04;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0400;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1400;
		public @DataDef(length = 20) QCharacter w£qt05;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0500;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1500;
		public @DataDef(length = 20) QCharacter w£qt06;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0600;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1600;
		public @DataDef(length = 20) QCharacter w£qt07;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0700;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1700;
		public @DataDef(length = 20) QCharacter w£qt08;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0800;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1800;
		public @DataDef(length = 20) QCharacter w£qt09;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt0900;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1900;
		public @DataDef(length = 20) QCharacter w£qt10;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt1000;
		public @DataDef(precision = 11, scale = 3) QDecimal w$qt2000;
		/**
		 * Message id and file from the last £v5q run, copied from fun.
		 */
		public @DataDef(length = 7) QCharacter w$mscd;
		public @DataDef(length = 10) QCharacter w$msfi;
		public @DataDef(length = 1) QCharacter w$in35;
		public @DataDef(length = 1) QCharacter w$in36;
		/**
		 * Repetition count; six digits, and ctf1 turns 0 into 1.
		 */
		public @DataDef(precision = 6) QDecimal w$nues00;
		/**
		 * Message text filled from dms.£dms1m when indicator 60 is on.
		 */
		public @DataDef(length = 76) QCharacter w$mesv;
		/**
		 * Sent to £v5qau before each £v5q call; w$auou receives £v5qao afterwards.
		 */
		public @DataDef(length = 1) QCharacter w$ctra;
		public @DataDef(length = 1) QCharacter w$auou;
		// POSITION 2499
		public @Overlay(position = 2499) @DataDef(length = 1) QCharacter $uinzbfh;
	}

	/**
	 * Fixed 1-based layout of the first 130 positions of mdvto. The quantities sit 11 positions
	 * apart (53, 64, 75, 86, 97), w$nrig takes 126 to 129, and w$acca follows at 130.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/* POSITION 01 */
		public @Overlay(position = 1) @DataDef(length = 10) QCharacter w$funz;
		/* POSITION 11 */
		public @Overlay(position = 11) @DataDef(length = 10) QCharacter w$meto;
		/* POSITION 21 */
		public @Overlay(position = 21) @DataDef(length = 1) QCharacter w$tipo;
		/* POSITION 22 */
		public @Overlay(position = 22) @DataDef(length = 2) QCharacter w$umii;
		/* POSITION 24 */
		public @Overlay(position = 24) @DataDef(precision = 1) QDecimal w$nuqt;
		/* POSITION 25 */
		public @Overlay(position = 25) @DataDef(length = 2) QCharacter w$umie;
		/* POSITION 27 */
		public @Overlay(position = 27) @DataDef(length = 1) QCharacter w$live;
		/* POSITION 28 */
		public @Overlay(position = 28) @DataDef(precision = 15, scale = 5) QDecimal w$fatc;
		/* POSITION 45 */
		public @Overlay(position = 45) @DataDef(length = 3) QCharacter w$conq;
		/* POSITION 48 */
		public @Overlay(position = 48) @DataDef(length = 5) QCharacter w$tsvi;
		/* POSITION 53 */
		public @Overlay(position = 53) @DataDef(precision = 11, scale = 3) QDecimal w$qt01;
		/* POSITION 64 */
		public @Overlay(position = 64) @DataDef(precision = 11, scale = 3) QDecimal w$qt02;
		/* POSITION 75 */
		public @Overlay(position = 75) @DataDef(precision = 11, scale = 3) QDecimal w$qt03;
		/* POSITION 86 */
		public @Overlay(position = 86) @DataDef(precision = 11, scale = 3) QDecimal w$qt04;
		/* POSITION 97 */
		public @Overlay(position = 97) @DataDef(precision = 11, scale = 3) QDecimal w$qt05;
		/* POSITION 113 */
		public @Overlay(position = 113) @DataDef(length = 3) QCharacter w$tdoc;
		/* POSITION 116 */
		public @Overlay(position = 116) @DataDef(length = 10) QCharacter w$ndoc;
		/* POSITION 126 */
		public @Overlay(position = 126) @DataDef(precision = 4) QDecimal w$nrig;
		/* POSITION 130 */
		public @Overlay(position = 130) @DataDef(length = 1) QCharacter w$acca;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
