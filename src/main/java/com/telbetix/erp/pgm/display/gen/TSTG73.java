/*
 * An interactive screen program that edits selection parameters (function, method, environment,
 * five code ranges and five numeric ranges) and runs the G73 routine a chosen number of times to
 * produce a query string that is shown back on the screen. _main calls the MDV module before and
 * after a loop that shows format FMT1 either directly or through the UIA module. After each
 * display the loop ends on F3 or F12, passes a non-blank request to B£MDV5, or re-validates
 * through ctf1, con1 and scefun and, if that leaves indicators 10 and 60 off, runs elb1 and ret1.
 * The methods share state through the indicator array qRPJ.qIN, the mdvto parameter block, the
 * ufmt1 record and the display record of tstg730v.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG730V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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

@Program(name = "TSTG73")
public class TSTG73 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB Mub;
	@Inject
	private ua3Bua3 B;
	@Inject
	private ua3DMS Dms;
	@Inject
	private ua3G73 G73;
	@Inject
	private ua3KEY Key;
	@Inject
	private ua3UIA Uia;
	@Inject
	private ua3Aua3B Ab;
	@Inject
	protected ua3MDV Mdv;
	@Inject
	private ua3VEDSR Vedsr;
	@Inject
	private ua3FEM Fem;

	/**
	 * Display file for format FMT1; it is opened by £inizi only when the job type is "I", and its
	 * file information is mapped onto dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG730V> tstg730v;

	/**
	 * Program name passed as the object code to the Ab module in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG73    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	/**
	 * 200 entries of 80 characters each, of which the first seven are initialised with option
	 * texts; the array is overlaid on the area named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "QRY       Scrittura stringa Qryslt", ".          Con video",
			".BLIND     Senza video", "NOQRY     Senza scrittura stringa Qryslt", ".          Con video",
			".BLIND     Senza video", "MDV       Ripresa parametri salvati" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;

	/**
	 * Image of the screen record that is exchanged with the UIA module; the one-byte field at
	 * position 2499 makes the record at least 2499 bytes long.
	 */
	@DataDef(initialized = true)
	private FormatRecord ufmt1;

	private MEDAV00F medav;

	/**
	 * The 300-byte parameter block that screen fields are copied from and back into; it is also
	 * passed to B£MDV5 and is the source of every input given to G73 in elb1.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvParams mdvto;
	@DataDef(initialized = true, length = 300)
	private MdvParamsTwo mdvt2;
	@DataDef(initialized = true, length = 300)
	private MdvParamsOne mdvt1;
	/**
	 * File information area of the display; only the function key byte at position 369 is named
	 * and read.
	 */
	private DSSF01 dssf01;

	/**
	 * Twenty characters of '0' that £ofv writes over indicators 60 through 79, one character per
	 * indicator.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Area and return code passed to B£NAV0; £nav fills navaz from £pdsnp when it is blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * The rit fields that follow make up the parameter list of the B£AR10 program called by
	 * £ritsm; con1 sets ritst and ritel and reads ritds and ritel after the call.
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
	 * Packed one-digit return values from the B£AR10 call, copied into indicators 35 and 36 once
	 * the call is done.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal outIndicator35;
	@DataDef(precision = 1, packed = true)
	private QDecimal outIndicator36;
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
	 * Value passed to B£TIM0; £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Counter for the G73 runs in elb1, restarted at 1 on each run.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg73_2;
	/**
	 * Counter of main loop passes, starting at 1 before the loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg73_1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/**
	 * Labels marking the targets of qJump; every jump in this class moves forward to the label
	 * inside the same method.
	 */
	public static enum TAG {
		G9ELB1, G9CTF1, G9CON1
	}

	@Main
	public void _main() {

		// Calls the MDV module once before anything is shown, and once more after the loop ends.
		£uimdv();
		// Validates the parameters once so that descriptions and indicators are already set for
		// the first display.
		ctf1();
		// Clears indicators 60 to 79 that this first validation may have set (for example 60 and
		// 64 from con1), so the first screen starts without messages.
		£ofv();
		mu_tstg73_1.eval(1);

		while (qRPJ.qRunnable()) {

			// Job type other than "L": the format is shown directly, else it is exchanged through the UIA module
			if (Mub.£inzds.£inzjt.ne("L")) {

				// For job types other than "L", the format is written and read directly on the
				// display file.
				tstg730v.get().fmt1.show();

			} 
			else {

				// Exchange through UIA: the key field is blanked, the format id and type are set,
				// each screen value is copied into ufmt1, and then ufmt1 is sent with operation
				// EXFMT. This order matters because values not copied in before the call would be
				// shown stale.
				Uia.£uiads.£uiaks.eval("                    ");
				Uia.£uiads.£uiaid.movel("FMT1", true);
				Uia.£uiads.£uiatf.movel("R", true);
				ufmt1.rasdi00.movel(B.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$ambi00.movel(mdvto.w$ambi);
				ufmt1.w$cod100.movel(mdvto.w$cod1);
				ufmt1.w$cod200.movel(mdvto.w$cod2);
				ufmt1.w$cod300.movel(mdvto.w$cod3);
				ufmt1.w$cod400.movel(mdvto.w$cod4);
				ufmt1.w$cod500.movel(mdvto.w$cod5);
				ufmt1.w$num100.movel(mdvto.w$num1);
				ufmt1.wi73n100.movel(tstg730v.get().wi73n1);
				ufmt1.wf73n100.movel(tstg730v.get().wf73n1);
				ufmt1.w$num200.movel(mdvto.w$num2);
				ufmt1.wi73n200.movel(tstg730v.get().wi73n2);
				ufmt1.wf73n200.movel(tstg730v.get().wf73n2);
				ufmt1.w$num300.movel(mdvto.w$num3);
				ufmt1.wi73n300.movel(tstg730v.get().wi73n3);
				ufmt1.wf73n300.movel(tstg730v.get().wf73n3);
				ufmt1.w$num400.movel(mdvto.w$num4);
				ufmt1.wi73n400.movel(tstg730v.get().wi73n4);
				ufmt1.wf73n400.movel(tstg730v.get().wf73n4);
				ufmt1.w$num500.movel(mdvto.w$num5);
				ufmt1.wi73n500.movel(tstg730v.get().wi73n5);
				ufmt1.wf73n500.movel(tstg730v.get().wf73n5);
				ufmt1.w$nues00.movel(tstg730v.get().w$nues);
				Uia.£uiads.£uiad1.movel(ufmt1, true);
				Uia.£uiads.£uiaop.movel("EXFMT", true);
				Uia.£uia();
				// The returned record overwrites ufmt1 and each field is copied back to mdvto, the
				// display record and £rasdi, mirroring the copy made before the call, so that
				// edits made on screen reach the later steps.
				ufmt1.movel(Uia.£uiads.£uiad1, true);
				B.b£1$ds.£rasdi.movel(ufmt1.rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$ambi.movel(ufmt1.w$ambi00);
				mdvto.w$cod1.movel(ufmt1.w$cod100);
				mdvto.w$cod2.movel(ufmt1.w$cod200);
				mdvto.w$cod3.movel(ufmt1.w$cod300);
				mdvto.w$cod4.movel(ufmt1.w$cod400);
				mdvto.w$cod5.movel(ufmt1.w$cod500);
				mdvto.w$num1.movel(ufmt1.w$num100);
				tstg730v.get().wi73n1.movel(ufmt1.wi73n100);
				tstg730v.get().wf73n1.movel(ufmt1.wf73n100);
				mdvto.w$num2.movel(ufmt1.w$num200);
				tstg730v.get().wi73n2.movel(ufmt1.wi73n200);
				tstg730v.get().wf73n2.movel(ufmt1.wf73n200);
				mdvto.w$num3.movel(ufmt1.w$num300);
				tstg730v.get().wi73n3.movel(ufmt1.wi73n300);
				tstg730v.get().wf73n3.movel(ufmt1.wf73n300);
				mdvto.w$num4.movel(ufmt1.w$num400);
				tstg730v.get().wi73n4.movel(ufmt1.wi73n400);
				tstg730v.get().wf73n4.movel(ufmt1.wf73n400);
				mdvto.w$num5.movel(ufmt1.w$num500);
				tstg730v.get().wi73n5.movel(ufmt1.wi73n500);
				tstg730v.get().wf73n5.movel(ufmt1.wf73n500);
				tstg730v.get().w$nues.movel(ufmt1.w$nues00);

			}

			// F3 or F12 ends the loop right after the display, before any request is handled or
			// any validation is run.
			if (dssf01.£key.eq(Key.£f03.byteValue()) || dssf01.£key.eq(Key.£f12.byteValue())) {
				break;
			}

			// A non-blank request in w$risc is handed to B£MDV5 together with mdvto, and is then
			// blanked so the next pass goes back to normal validation.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(Mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, indicator35Flag });
				ufmt1.w$risc.movel(Specials.BLANKS);

			} 
			else {
				ctf1();
				// elb1 runs only when validation left indicator 10 off (no function key handled
				// and no error found) and indicator 60 off (no message pending).
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}

			}

			mu_tstg73_1.plus(1);

		}

		£uimdv();
		// Last-record indicator is switched on, so the conditions below that test it are always
		// true.
		qRPJ.qINLR.eval(Specials.ON);

		// For job type "L", unless £uiano is "1", one more UIA call is made with type "L" after
		// the loop.
		if (qRPJ.qINLR.eq(Specials.ON) && Mub.£inzds.£inzjt.eq("L") && Uia.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(Specials.ON)) {
				Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(Specials.ON)) {
				Uia.£uia();
			}

			qRPJ.qINLR.eq(Specials.ON);

		}

	}

	public void £uimdv() {

		// Invokes the MDV module through £mdv.
		Mdv.£mdvpv.ne(0);
		Mdv.£mdv();

	}

	// Resets indicators 60 to 79
	public void £ofv() {

		indicatorBuffer.move(qRPJ.qAll("0"));
		// movea starts at indicator 60 and sets one indicator per character, so a 20-character
		// buffer covers 60 through 79; a longer buffer would clear more indicators.
		qRPJ.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Calls B£NAV0 only when qINKB is on, first defaulting navaz to £pdsnp. When ££b£2j is "1",
	 * indicator 35 is passed as the extra qCall argument; otherwise 35 is forced off and the call
	 * is made without it.
	 */
	public void £nav() {

		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(Mub.£mu_£pds_1.£pdsnp);
		}

		if (B.b£2$ds.££b£2j.eq("1")) {
			
			if (qDSP.qINKB.eq(Specials.ON)) {
								
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
						
		} 
		else {
			
			qRPJ.qIN.get(35).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {				
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
			
		}

	}

	/**
	 * Fills in defaults for the B£AR10 parameters, picks the program name, calls it with 23
	 * parameters and moves its two return flags into indicators 35 and 36.
	 */
	public void £ritsm() {

		// When ££atco is set, a blank environment, empty ritco or zero ritdt takes its value from
		// Mub; the environment then falls back to £pdsnp if it is still blank.
		if (Mub.££atco.ne("")) {

			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(Mub.££ambi);
			}

			if (ritco.eq("")) {
				ritco.movel(Mub.££cont);
			}

			if (ritdt.eq(0)) {
				ritdt.movel(Mub.££date);
			}

		}

		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(Mub.£mu_£pds_1.£pdsnp);
		}

		// Indicators 35 and 36 and the description are reset before the call so that values from
		// an earlier call do not survive.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {

			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);

		}

		// When ritma is a single blank, the name is B£AR10 followed by the contents of ritlc;
		// otherwise it is B£AR10A.
		ritpg.move(Specials.BLANKS);

		if (ritma.eq(" ")) {

			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);

		} 
		else {
			ritpg.movel("B£AR10A");
		}

		// Return flags are zeroed so that a called program which leaves them alone reports both
		// indicators as off.
		outIndicator35.eval(0);
		outIndicator36.eval(0);

		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, outIndicator35, outIndicator36, ritma, ritrs, ritli,
				ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });

		// ritlc is blanked after each call, so a program suffix applies to one call only.
		ritlc.movel(Specials.BLANKS);

		qRPJ.qIN.get(35).move(outIndicator35);
		qRPJ.qIN.get(36).move(outIndicator36);

		// Clearing ritco and ritdt makes the next call take them again from Mub when ££atco is
		// set.
		ritco.clear();
		ritdt.clear();


	}

	/**
	 * Calls B£TIM0 unless timne is 1. With ££b£2j "1", indicator 37 is passed as the extra
	 * argument; otherwise 37 is set off first.
	 */
	public void £tim() {

		if (timne.ne(1)) {

			if (B.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
			} 
			else {

				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });

			}

		}

	}

	/**
	 * Initialises UIA with the display file name and a fixed parameter string, opens the display
	 * for job type "I", and loads the £fe0 table when ££b£2i is not blank.
	 */
	public void £inizi() {

		Uia.£uia00();
		Uia.£uiads.£uiafi.movel("TSTG730V", true);
		Uia.£uiads.£uialv.eval("01002319112016");

		if (Mub.£inzds.£inzjt.eq("I")) {
			tstg730v.open();
		}

		if (B.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * Builds a request for the Ab module with function TRA, object type OJ*PGM, this program's
	 * name and ££b£2i, passes in £fe0 and its element count, and copies the returned data back
	 * into £fe0.
	 */
	public void £iniztr() {

		Ab.£a£bdsi.£a£bi_fu.eval("TRA");
		Ab.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		Ab.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		Ab.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		Ab.£a£bdsi.£a£bi_co.eval(u13mb);
		Ab.£a£bdsi.£a£bi_li.eval(B.b£2$ds.££b£2i);
		Ab.£a£bdsi.£a£bi_dt.eval("£FEM");
		Ab.£a£bdsi.£a£bi_d1.eval("£FE0");
		Ab.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		Ab.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		Ab.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		Ab.£a£bio.eval(Fem.£fe0);
		Ab.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(Fem.£fe0));
		Ab.£a£b();
		Fem.£fe0.eval(Ab.£a£bio);

	}

	/**
	 * Handles the key of the last display and validates the parameters, leaving indicator 10 on
	 * when the screen must be shown again without running elb1.
	 */
	public void ctf1() {

		// A zero repeat count is raised to 1, so elb1 runs G73 at least once.
		if (tstg730v.get().w$nues.eq(0)) {
			tstg730v.get().w$nues.eval(1);
		}

		£ofv();
		// Indicator 10 is on by default; only the final else branch (Enter or any key not listed)
		// turns it off, so F2, F4, F5, F16 and F22 always lead to a redisplay.
		qRPJ.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(Key.£f02.byteValue())) {

			£nav();

		} 
		else if (dssf01.£key.eq(Key.£f04.byteValue())) {
			// F4 runs con1 here, and con1 runs again below because the key is not F10.
			con1();
		} 
		else if (dssf01.£key.eq(Key.£f05.byteValue())) {

			// F5 flips indicator 42 and jumps past £dmsc1 and con1 to the message step.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} 
			else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}

			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);

		} 
		else if (dssf01.£key.eq(Key.£f16.byteValue())) {

			// F16 asks Vedsr about £G73; a return code of "1" loads message BAS0105 and turns on
			// indicator 60.
			Vedsr.£vedsm.movel("£G73");
			Vedsr.£vedsr();

			if (Vedsr.£vedrc.eq("1")) {

				Dms.£dmsme.movel("BAS0105");
				Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);

			}

			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);

		} 
		else if (dssf01.£key.eq(Key.£f22.byteValue())) {
			Dms.£dmsc3();
		} 
		else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		Dms.£dmsc1();

		// F10 skips validation; every other key that reaches this point runs con1.
		if (dssf01.£key.ne(Key.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		// Indicator 60 marks a pending message: £dmsc4 is called and the message text is copied
		// into w$mesv for display.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			Dms.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(Dms.£dms1m);
		}

	}

	/**
	 * Runs scefun first; if that sets 35 or 36, the environment check is skipped. Otherwise a
	 * non-blank environment is checked through £ritsm with type C£I, and the result decides
	 * whether the description, the normalised code, indicator 10 or error message BAS0001 from
	 * MSGBA (with indicators 60 and 64) is set.
	 */
	public void con1() {

		scefun();

		if (qRPJ.qIN.get(35).eq(Specials.ON) || qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}

		if (mdvto.w$ambi.ne(Specials.BLANKS)) {

			ritst.movel("C£I  ", true);
			ritel.movel(mdvto.w$ambi, true);
			£ritsm();

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ufmt1.wambi.movel(ritds, true);
			}

			// With no error (35 off) and 36 on, the code that the called program returned in ritel
			// replaces the environment code.
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$ambi.movel(ritel, true);
			}

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {

				Dms.£dmsme.movel("BAS0001");
				Dms.£dmsfi.movel("MSGBA ");
				Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				qRPJ.qJump(TAG.G9CON1);

			}

		}

		qRPJ.qLabel(TAG.G9CON1);

	}

	public void scefun() {

		// Indicator 36 is on when the function is blank, or when the first character of the
		// function or, failing that, of the method is one of ?, ! or /. For example, w$funz "?ABC"
		// turns 36 on, which turns 10 on, so elb1 is skipped.
		if (mdvto.w$funz.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} 
		else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/")
					.qScan(mdvto.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			
			qRPJ.qBox("?!/")
					.qScan(mdvto.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
					
		}

		// Fem receives the function and method and returns possibly changed codes into mdvto,
		// together with descriptions for the screen.
		Fem.£fem$f.movel(mdvto.w$funz);
		Fem.£fem$m.movel(mdvto.w$meto);
		Fem.£fem();
		mdvto.w$funz.movel(Fem.£fem$f);
		mdvto.w$meto.movel(Fem.£fem$m);
		ufmt1.wfunz.movel(Fem.£fem£f);
		ufmt1.wmeto.movel(Fem.£fem£m);

		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// Indicators 61 or 62 are turned into 35, which makes con1 skip the environment check.
		if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
		}

	}

	/**
	 * Copies the function, method, environment, the ten code and numeric selectors and the
	 * alphanumeric and numeric from/to ranges into G73, clears its query string, runs G73 between
	 * two £tim calls, and then copies the results back with ret1.
	 */
	public void elb1() {

		G73.£g73fu.movel(mdvto.w$funz, true);
		G73.£g73me.movel(mdvto.w$meto, true);
		G73.£g73am.movel(mdvto.w$ambi, true);
		G73.£73.get(1).movel(mdvto.w$cod1, true);
		G73.£73.get(2).movel(mdvto.w$cod2, true);
		G73.£73.get(3).movel(mdvto.w$cod3, true);
		G73.£73.get(4).movel(mdvto.w$cod4, true);
		G73.£73.get(5).movel(mdvto.w$cod5, true);
		G73.£73.get(6).movel(mdvto.w$num1, true);
		G73.£73.get(7).movel(mdvto.w$num2, true);
		G73.£73.get(8).movel(mdvto.w$num3, true);
		G73.£73.get(9).movel(mdvto.w$num4, true);
		G73.£73.get(10).movel(mdvto.w$num5, true);
		G73.$g73a.ui73a1.movel(ufmt1.wi73a1, true);
		G73.$g73a.ui73a2.movel(ufmt1.wi73a2, true);
		G73.$g73a.ui73a3.movel(ufmt1.wi73a3, true);
		G73.$g73a.ui73a4.movel(ufmt1.wi73a4, true);
		G73.$g73a.ui73a5.movel(ufmt1.wi73a5, true);
		G73.$g73a.uf73a1.movel(ufmt1.wf73a1, true);
		G73.$g73a.uf73a2.movel(ufmt1.wf73a2, true);
		G73.$g73a.uf73a3.movel(ufmt1.wf73a3, true);
		G73.$g73a.uf73a4.movel(ufmt1.wf73a4, true);
		G73.$g73a.uf73a5.movel(ufmt1.wf73a5, true);
		G73.$g73n.ui73n1.eval(tstg730v.get().wi73n1);
		G73.$g73n.ui73n2.eval(tstg730v.get().wi73n2);
		G73.$g73n.ui73n3.eval(tstg730v.get().wi73n3);
		G73.$g73n.ui73n4.eval(tstg730v.get().wi73n4);
		G73.$g73n.ui73n5.eval(tstg730v.get().wi73n5);
		G73.$g73n.uf73n1.eval(tstg730v.get().wf73n1);
		G73.$g73n.uf73n2.eval(tstg730v.get().wf73n2);
		G73.$g73n.uf73n3.eval(tstg730v.get().wf73n3);
		G73.$g73n.uf73n4.eval(tstg730v.get().wf73n4);
		G73.$g73n.uf73n5.eval(tstg730v.get().wf73n5);
		G73.£g73qs.clear();
		// timne takes the repeat count, so £tim makes no B£TIM0 call when exactly one run is
		// requested.
		timne.eval(tstg730v.get().w$nues);
		£tim();
		// Counter starts at 1 and the loop runs while it is not above w$nues; for w$nues 3, G73
		// runs with the counter at 1, 2 and 3 and stops at 4.
		mu_tstg73_2.eval(1);

		// Runs the G73 routine w$nues times
		while (qRPJ.qRunnable() && mu_tstg73_2.le(tstg730v.get().w$nues)) {
			G73.£g73();
			mu_tstg73_2.plus(1);
		}

		£tim();
		ret1();
		qRPJ.qLabel(TAG.G9ELB1);

	}

	/**
	 * Copies the G73 results back to the screen: flag £g7390 and the query string split into three
	 * 70-character lines (positions 1–70, 71–140 and 141–210), then the alphanumeric ranges into
	 * ufmt1 and the numeric ranges into the display record.
	 */
	public void ret1() {

		ufmt1.w$in90.movel(G73.£g7390);
		ufmt1.w$qry1.eval(G73.£g73qs.qSubst(1, 70));
		ufmt1.w$qry2.eval(G73.£g73qs.qSubst(71, 70));
		ufmt1.w$qry3.eval(G73.£g73qs.qSubst(141, 70));
		ufmt1.wi73a1.movel(G73.$g73a.ui73a1, true);
		ufmt1.wi73a2.movel(G73.$g73a.ui73a2, true);
		ufmt1.wi73a3.movel(G73.$g73a.ui73a3, true);
		ufmt1.wi73a4.movel(G73.$g73a.ui73a4, true);
		ufmt1.wi73a5.movel(G73.$g73a.ui73a5, true);
		ufmt1.wf73a1.movel(G73.$g73a.uf73a1, true);
		ufmt1.wf73a2.movel(G73.$g73a.uf73a2, true);
		ufmt1.wf73a3.movel(G73.$g73a.uf73a3, true);
		ufmt1.wf73a4.movel(G73.$g73a.uf73a4, true);
		ufmt1.wf73a5.movel(G73.$g73a.uf73a5, true);
		tstg730v.get().wi73n1.eval(G73.$g73n.ui73n1);
		tstg730v.get().wi73n2.eval(G73.$g73n.ui73n2);
		tstg730v.get().wi73n3.eval(G73.$g73n.ui73n3);
		tstg730v.get().wi73n4.eval(G73.$g73n.ui73n4);
		tstg730v.get().wi73n5.eval(G73.$g73n.ui73n5);
		tstg730v.get().wf73n1.eval(G73.$g73n.uf73n1);
		tstg730v.get().wf73n2.eval(G73.$g73n.uf73n2);
		tstg730v.get().wf73n3.eval(G73.$g73n.uf73n3);
		tstg730v.get().wf73n4.eval(G73.$g73n.uf73n4);
		tstg730v.get().wf73n5.eval(G73.$g73n.uf73n5);

	}

	/**
	 * Record layout exchanged with UIA; the fields whose names end in 00 mirror mdvto and the
	 * display record, and the rest carry descriptions, ranges, query lines and the message text.
	 */
	public static class FormatRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter wfunz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter wmeto;
		@DataDef(length = 6)
		public QCharacter w$ambi00;
		@DataDef(length = 35)
		public QCharacter wambi;
		@DataDef(length = 6)
		public QCharacter w$cod100;
		@DataDef(length = 15)
		public QCharacter wi73a1;
		@DataDef(length = 15)
		public QCharacter wf73a1;
		@DataDef(length = 6)
		public QCharacter w$cod200;
		@DataDef(length = 15)
		public QCharacter wi73a2;
		@DataDef(length = 15)
		public QCharacter wf73a2;
		@DataDef(length = 6)
		public QCharacter w$cod300;
		@DataDef(length = 15)
		public QCharacter wi73a3;
		@DataDef(length = 15)
		public QCharacter wf73a3;
		@DataDef(length = 6)
		public QCharacter w$cod400;
		@DataDef(length = 15)
		public QCharacter wi73a4;
		@DataDef(length = 15)
		public QCharacter wf73a4;
		@DataDef(length = 6)
		public QCharacter w$cod500;
		@DataDef(length = 15)
		public QCharacter wi73a5;
		@DataDef(length = 15)
		public QCharacter wf73a5;
		@DataDef(length = 6)
		public QCharacter w$num100;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wi73n100;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wf73n100;
		@DataDef(length = 6)
		public QCharacter w$num200;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wi73n200;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wf73n200;
		@DataDef(length = 6)
		public QCharacter w$num300;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wi73n300;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wf73n300;
		@DataDef(length = 6)
		public QCharacter w$num400;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wi73n400;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wf73n400;
		@DataDef(length = 6)
		public QCharacter w$num500;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wi73n500;
		@DataDef(precision = 15, scale = 5)
		public QDecimal wf73n500;
		@DataDef(length = 1)
		public QCharacter w$in90;
		@DataDef(length = 70)
		public QCharacter w$qry1;
		@DataDef(length = 70)
		public QCharacter w$qry2;
		@DataDef(length = 70)
		public QCharacter w$qry3;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter initBufferHeader;
	}

	/**
	 * Named fields of mdvto: function 1–10, method 11–20, environment 21–26, codes from 30 and
	 * numeric selectors from 60 in 6-byte steps up to 89; bytes 27–29 and those after 89 have no
	 * name.
	 */
	public static class MdvParams extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 6)
		@Overlay(position = 21)
		public QCharacter w$ambi;
		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter w$cod1;
		@DataDef(length = 6)
		@Overlay(position = 36)
		public QCharacter w$cod2;
		@DataDef(length = 6)
		@Overlay(position = 42)
		public QCharacter w$cod3;
		@DataDef(length = 6)
		@Overlay(position = 48)
		public QCharacter w$cod4;
		@DataDef(length = 6)
		@Overlay(position = 54)
		public QCharacter w$cod5;
		@DataDef(length = 6)
		@Overlay(position = 60)
		public QCharacter w$num1;
		@DataDef(length = 6)
		@Overlay(position = 66)
		public QCharacter w$num2;
		@DataDef(length = 6)
		@Overlay(position = 72)
		public QCharacter w$num3;
		@DataDef(length = 6)
		@Overlay(position = 78)
		public QCharacter w$num4;
		@DataDef(length = 6)
		@Overlay(position = 84)
		public QCharacter w$num5;
	}

	public static class MdvParamsTwo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvParamsOne extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Only the function key byte at position 369 is mapped; ctf1 and _main compare it with the key
	 * constants of the Key module.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
