/*
 * Runs an interactive screen that edits one parameter record, hands it to the £V5i routine and
 * shows the results. Each pass of _main shows format FMT1, either directly or through the £Uia
 * routine when £Mub's £inzjt is "L". It then leaves on F03 or F12, or calls B£MDV5 when w$risc is
 * filled, or else validates the keys and input in ctf1 and runs elb1. Values live in three places
 * that must stay in step: the £mdvto structure, the display record for slots 6 to 10, and £ufmt1.
 * Indicators 10 and 60, set in ctf1 and con1, decide whether elb1 runs.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5I0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5I;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * All working state is held in fields, so £mdvto, £ufmt1 and the indicators keep their values
 * between passes of the main loop and between calls to its routines.
 */
@Program(name = "TSTV5I")
public class TSTV5I extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the run mode £inzjt, tested against "L" and "I", and the program name £pdsnp used
	 * by B£MDV5 and £nav.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3V5I £V5i;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3Aua3B £A£b;

	/**
	 * When £inzjt is "L" the screen goes through this routine instead of the display file,
	 * exchanging the whole £ufmt1 buffer in £uiad1.
	 */
	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR £Vedsr;

	@Inject
	private ua3FEM £Fem;

	/**
	 * userOpen is true, so the file is not opened on its own; £inizi opens it only when £inzjt is
	 * "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5I0V> tstv5i0v;

	/**
	 * The program name padded to 10 characters; £iniztr passes it as the object code to £A£b.
	 */
	@DataDef(length = 10, value = "TSTV5I    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * 200 entries of 80 characters, bound to the overlay name £fe0; only the first three entries
	 * have initial values and the rest start blank.
	 */
	@DataDef(length = 80, dimension = 200, values = { "FU        Funzione libera",
			".          Sottosettore stato documento              SSB£W",
			"DETSTA    Determinazione stato destinazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0Defaults;

	/**
	 * The one jump target used by ctf1, so key handling can skip the default checks and go
	 * straight to the message step.
	 */
	public enum TAG {
		G9CTF1
	}

	// x--------------- displays -------------x
	private DSSF01 dssf01;

	// x--------------- data-structures -------------x
	@DataDef(initialized = true)
	private UFmt1Data £ufmt1;

	/**
	 * Declared with no DataDef and not touched by any method in this class.
	 */
	private MEDAV00F medav;

	/**
	 * The working record the loop edits, 300 bytes with fields at fixed positions; slots 1 to 5 of
	 * both value sets live here, while slots 6 to 10 live in the display record.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData £mdvto;

	@DataDef(initialized = true, length = 300)
	private Mdvt2Data £mdvt2;

	@DataDef(initialized = true, length = 300)
	private Mdvt1Data £mdvt1;

	// x--------------- data-definitions -------------x
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Defaults to the program name the first time £nav runs while it is blank, and then keeps that
	 * value.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * Repeat count for B£TIM0; elb1 copies w$nues into it, and a value of 1 makes £tim skip both
	 * calls.
	 */
	@DataDef(packed = true, precision = 6)
	private QDecimal £timne;
	/**
	 * Counter for the elb1 loop, from 1 up to and including w$nues.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal repetition;
	/**
	 * Used as the index of slot 10 when elb1 fills £5io and £5id; it is 10 only after £inizi has
	 * run.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal tenIndex;
	/**
	 * Starts at 1 and goes up by one at the end of each full pass of the main loop.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount;
	@DataDef(length = 10)
	private QCharacter pdsProgram;
	/**
	 * A one-byte field passed by reference to B£MDV5 along with the record.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	// x--------------- operations -------------x

	@Main
	public void _main() {

		// Called both before the loop and after it ends, with no arguments set here.
		£uimdv();

		// Runs once before the first screen, so w$nues gets its default of 1 and the indicators
		// are set before anything is shown.
		ctf1();

		// Resets indicators 60 to 79 again after ctf1, so the first screen opens with no error
		// shown.
		£ofv();
		loopCount.eval(1);
		while (qRPJ.qRunnable()) {
			// Any mode other than "L" uses the display file directly; £ufmt1 is not filled on this
			// path.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstv5i0v.get().fmt1.show();
			} else {
				// The £uia path copies every screen value into its 00 field in £ufmt1, sends the
				// whole buffer with operation EXFMT, then copies each field back to where it came
				// from. The order matters: the outbound copy must finish before £uia() and the
				// inbound copy must come after it. Slots 6 to 10, the wf5id fields and w$5ikd come
				// from the display record, and everything else comes from £mdvto or £B£.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$5ito00.movel(£mdvto.w$5ito);
				£ufmt1.w$5itd00.movel(£mdvto.w$5itd);
				£ufmt1.w$5iud00.movel(£mdvto.w$5iud);
				£ufmt1.w$5ikd00.movel(tstv5i0v.get().w$5ikd);
				£ufmt1.w$5ilo00.movel(£mdvto.w$5ilo);
				£ufmt1.w$5iso00.movel(£mdvto.w$5iso);
				£ufmt1.w$5ild00.movel(£mdvto.w$5ild);
				£ufmt1.w$5isd00.movel(£mdvto.w$5isd);
				£ufmt1.w$5ifo00.movel(£mdvto.w$5ifo);
				£ufmt1.w$5ifd00.movel(£mdvto.w$5ifd);
				£ufmt1.w$5i6o00.movel(£mdvto.w$5i6o);
				£ufmt1.w$5i7o00.movel(£mdvto.w$5i7o);
				£ufmt1.w$5i6d00.movel(£mdvto.w$5i6d);
				£ufmt1.w$5i7d00.movel(£mdvto.w$5i7d);
				£ufmt1.w$5ihd00.movel(£mdvto.w$5ihd);
				£ufmt1.w$5ico00.movel(£mdvto.w$5ico);
				£ufmt1.w$5icd00.movel(£mdvto.w$5icd);
				£ufmt1.w$5iro00.movel(£mdvto.w$5iro);
				£ufmt1.w$5ird00.movel(£mdvto.w$5ird);
				£ufmt1.w$5io100.movel(£mdvto.w$5io1);
				£ufmt1.w$5io600.movel(tstv5i0v.get().w$5io6);
				£ufmt1.w$5id100.movel(£mdvto.w$5id1);
				£ufmt1.w$5id600.movel(tstv5i0v.get().w$5id6);
				£ufmt1.wf5id100.movel(tstv5i0v.get().wf5id1);
				£ufmt1.wf5id600.movel(tstv5i0v.get().wf5id6);
				£ufmt1.w$5io200.movel(£mdvto.w$5io2);
				£ufmt1.w$5io700.movel(tstv5i0v.get().w$5io7);
				£ufmt1.w$5id200.movel(£mdvto.w$5id2);
				£ufmt1.w$5id700.movel(tstv5i0v.get().w$5id7);
				£ufmt1.wf5id200.movel(tstv5i0v.get().wf5id2);
				£ufmt1.wf5id700.movel(tstv5i0v.get().wf5id7);
				£ufmt1.w$5io300.movel(£mdvto.w$5io3);
				£ufmt1.w$5io800.movel(tstv5i0v.get().w$5io8);
				£ufmt1.w$5id300.movel(£mdvto.w$5id3);
				£ufmt1.w$5id800.movel(tstv5i0v.get().w$5id8);
				£ufmt1.wf5id300.movel(tstv5i0v.get().wf5id3);
				£ufmt1.wf5id800.movel(tstv5i0v.get().wf5id8);
				£ufmt1.w$5io400.movel(£mdvto.w$5io4);
				£ufmt1.w$5io900.movel(tstv5i0v.get().w$5io9);
				£ufmt1.w$5id400.movel(£mdvto.w$5id4);
				£ufmt1.w$5id900.movel(tstv5i0v.get().w$5id9);
				£ufmt1.wf5id400.movel(tstv5i0v.get().wf5id4);
				£ufmt1.wf5id900.movel(tstv5i0v.get().wf5id9);
				£ufmt1.w$5io500.movel(£mdvto.w$5io5);
				£ufmt1.w$5ioa00.movel(tstv5i0v.get().w$5ioa);
				£ufmt1.w$5id500.movel(£mdvto.w$5id5);
				£ufmt1.w$5ida00.movel(tstv5i0v.get().w$5ida);
				£ufmt1.wf5id500.movel(tstv5i0v.get().wf5id5);
				£ufmt1.wf5ida00.movel(tstv5i0v.get().wf5ida);
				£ufmt1.w$nues00.movel(£mdvto.w$nues);
				// Packs the whole £ufmt1 structure, not field by field, into the data area that
				// £uia exchanges.
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				// Unpacks what £uia returned over £ufmt1, so any field the user changed shows up
				// in the 00 fields read below.
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$5ito.movel(£ufmt1.w$5ito00);
				£mdvto.w$5itd.movel(£ufmt1.w$5itd00);
				£mdvto.w$5iud.movel(£ufmt1.w$5iud00);
				tstv5i0v.get().w$5ikd.movel(£ufmt1.w$5ikd00);
				£mdvto.w$5ilo.movel(£ufmt1.w$5ilo00);
				£mdvto.w$5iso.movel(£ufmt1.w$5iso00);
				£mdvto.w$5ild.movel(£ufmt1.w$5ild00);
				£mdvto.w$5isd.movel(£ufmt1.w$5isd00);
				£mdvto.w$5ifo.movel(£ufmt1.w$5ifo00);
				£mdvto.w$5ifd.movel(£ufmt1.w$5ifd00);
				£mdvto.w$5i6o.movel(£ufmt1.w$5i6o00);
				£mdvto.w$5i7o.movel(£ufmt1.w$5i7o00);
				£mdvto.w$5i6d.movel(£ufmt1.w$5i6d00);
				£mdvto.w$5i7d.movel(£ufmt1.w$5i7d00);
				£mdvto.w$5ihd.movel(£ufmt1.w$5ihd00);
				£mdvto.w$5ico.movel(£ufmt1.w$5ico00);
				£mdvto.w$5icd.movel(£ufmt1.w$5icd00);
				£mdvto.w$5iro.movel(£ufmt1.w$5iro00);
				£mdvto.w$5ird.movel(£ufmt1.w$5ird00);
				£mdvto.w$5io1.movel(£ufmt1.w$5io100);
				tstv5i0v.get().w$5io6.movel(£ufmt1.w$5io600);
				£mdvto.w$5id1.movel(£ufmt1.w$5id100);
				tstv5i0v.get().w$5id6.movel(£ufmt1.w$5id600);
				tstv5i0v.get().wf5id1.movel(£ufmt1.wf5id100);
				tstv5i0v.get().wf5id6.movel(£ufmt1.wf5id600);
				£mdvto.w$5io2.movel(£ufmt1.w$5io200);
				tstv5i0v.get().w$5io7.movel(£ufmt1.w$5io700);
				£mdvto.w$5id2.movel(£ufmt1.w$5id200);
				tstv5i0v.get().w$5id7.movel(£ufmt1.w$5id700);
				tstv5i0v.get().wf5id2.movel(£ufmt1.wf5id200);
				tstv5i0v.get().wf5id7.movel(£ufmt1.wf5id700);
				£mdvto.w$5io3.movel(£ufmt1.w$5io300);
				tstv5i0v.get().w$5io8.movel(£ufmt1.w$5io800);
				£mdvto.w$5id3.movel(£ufmt1.w$5id300);
				tstv5i0v.get().w$5id8.movel(£ufmt1.w$5id800);
				tstv5i0v.get().wf5id3.movel(£ufmt1.wf5id300);
				tstv5i0v.get().wf5id8.movel(£ufmt1.wf5id800);
				£mdvto.w$5io4.movel(£ufmt1.w$5io400);
				tstv5i0v.get().w$5io9.movel(£ufmt1.w$5io900);
				£mdvto.w$5id4.movel(£ufmt1.w$5id400);
				tstv5i0v.get().w$5id9.movel(£ufmt1.w$5id900);
				tstv5i0v.get().wf5id4.movel(£ufmt1.wf5id400);
				tstv5i0v.get().wf5id9.movel(£ufmt1.wf5id900);
				£mdvto.w$5io5.movel(£ufmt1.w$5io500);
				tstv5i0v.get().w$5ioa.movel(£ufmt1.w$5ioa00);
				£mdvto.w$5id5.movel(£ufmt1.w$5id500);
				tstv5i0v.get().w$5ida.movel(£ufmt1.w$5ida00);
				tstv5i0v.get().wf5id5.movel(£ufmt1.wf5id500);
				tstv5i0v.get().wf5ida.movel(£ufmt1.wf5ida00);
				£mdvto.w$nues.movel(£ufmt1.w$nues00);
			}

			// Checked before any input is handled, so on F03 or F12 the changes of that last
			// screen are not passed to B£MDV5 or ctf1.
			if ((dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue()))) {
				break;
			}

			// A filled w$risc sends the record to B£MDV5 instead of running validation and elb1 on
			// this pass. The program name, the field, the whole £mdvto record and indicator35 are
			// passed by reference. Clearing w$risc after the call stops the next pass from calling
			// it again.
			if (£ufmt1.w$risc.ne(BLANKS)) {
				pdsProgram.eval(£Mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5",
						new QData[] { pdsProgram, £ufmt1.w$risc, £mdvto, indicator35 });
				£ufmt1.w$risc.movel(BLANKS);
			} else {
				// Sets indicator 10 on for the command keys and for con1 errors, and indicator 60
				// for F16 failures; either one blocks elb1 below.
				ctf1();

				if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF)) {
					elb1();
				}

			}
			loopCount.plus(1);
		}

		// Closing call, matching the one made before the loop.
		£uimdv();

		qRPJ.qINLR.eval(ON);
		// LR was set on just above, so entry here depends on the mode being "L" and £uiano not
		// being "1". Only in that case is £uia told with type "L" that the screen session is
		// ending.
		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}

	}

	public void £uimdv() {

		// Only £mdv() is called for its effect here.
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();

	}

	public void £ofv() {

		// qAll("0") fills all 20 characters of in20 with '0', and movea copies them into the
		// indicator array from 60 on, which turns indicators 60 through 79 off. For example, an
		// error left in 60 by an earlier F16 is cleared here.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);

	}

	public void £nav() {

		// Blank only before the first call, so the default program name is loaded once.
		if (£navaz.eq(BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed to qCall as the third argument. Otherwise 35
		// is set off first and the call is made without it, so a stale 35 never survives. In both
		// cases B£NAV0 runs only when qINKB is on, and £navrc is blanked before each call.
		if ((£B£.b£2$ds.££b£2j.eq("1"))) {
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	public void £tim() {

		// With a count of 1 no call is made. Otherwise indicator 37 is handled the same way as 35
		// in £nav: passed to the call when ££b£2j is "1", and reset before a plain call when it is
		// not.
		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { £timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				qRPJ.qCall("B£TIM0", new QData[] { £timne });
			}
		}

	}

	/**
	 * Handles one screen's keys and input, and leaves indicator 10 on whenever elb1 must not run.
	 */
	public void ctf1() {
		// A count of zero becomes 1, so the elb1 loop always runs at least once.
		if (£mdvto.w$nues.eq(0)) {
			£mdvto.w$nues.eval(1);
		}

		£ofv();
		// Set on before the key checks; only the final else turns it off, so every command key
		// blocks elb1 on this pass.
		qRPJ.qIN.get(10).eval(ON);

		// Each command key below ends with qJump to G9CTF1, which skips £dmsc1 and the con1 check.
		// For example, F05 turns indicator 42 on if it was off and off if it was on, then goes
		// straight to the message step.
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£V5I");
			£Vedsr.£vedsr();
			if ((£Vedsr.£vedrc.eq("1"))) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}
		// Reached only when no command key was pressed, after indicator 10 has been set off.
		£Dms.£dmsc1();

		// F10 skips the con1 check, so a function and method that con1 would reject still reach
		// elb1.
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}

		// Every path through ctf1 ends here.
		qRPJ.qLabel(TAG.G9CTF1);
		// Indicator 60 is on here only if F16 failed in this call, because £ofv cleared it at the
		// top. In that case £dmsc4 runs and its message text goes into w$mesv.
		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	/**
	 * Sends function and method to £fem with the values 61 and 62 in £fem1 and £fem2. It writes
	 * the returned codes back into £mdvto and the returned texts into w£funz and w£meto. Indicator
	 * 36 set on by that call turns indicator 10 on, which stops elb1 for this pass.
	 */
	public void con1() {
		£Fem.£fem$f.movel(£mdvto.w$funz);
		£Fem.£fem$m.movel(£mdvto.w$meto);
		£Fem.£fem1.eval(61);
		£Fem.£fem2.eval(62);
		£Fem.£fem();
		£mdvto.w$funz.movel(£Fem.£fem$f);
		£mdvto.w$meto.movel(£Fem.£fem$m);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);
		if ((qRPJ.qIN.get(36).eq(ON))) {
			qRPJ.qIN.get(10).eval(ON);
		}
	}

	/**
	 * Loads every input of £V5i, calls £v5i w$nues times with B£TIM0 before and after, and copies
	 * the results to the screen.
	 */
	public void elb1() {
		£V5i.£v5ifu.movel(£mdvto.w$funz);
		£V5i.£v5ime.movel(£mdvto.w$meto);
		£V5i.£v5ito.movel(£mdvto.w$5ito);
		£V5i.£v5ilo.movel(£mdvto.w$5ilo);
		£V5i.£v5iso.movel(£mdvto.w$5iso);
		£V5i.£v5ifo.movel(£mdvto.w$5ifo);
		£V5i.£v5ico.movel(£mdvto.w$5ico);
		£V5i.£v5iro.eval(£mdvto.w$5iro);
		£V5i.£v5i6o.movel(£mdvto.w$5i6o);
		£V5i.£v5i7o.movel(£mdvto.w$5i7o);
		// Slots 1 to 5 of £5io and £5id come from £mdvto and slots 6 to 10 from the display
		// record, matching where the main loop stores them.
		£V5i.£5io.get(1).eval(£mdvto.w$5io1);
		£V5i.£5io.get(2).eval(£mdvto.w$5io2);
		£V5i.£5io.get(3).eval(£mdvto.w$5io3);
		£V5i.£5io.get(4).eval(£mdvto.w$5io4);
		£V5i.£5io.get(5).eval(£mdvto.w$5io5);
		£V5i.£5io.get(6)
				.eval(tstv5i0v.get().w$5io6);
		£V5i.£5io.get(7)
				.eval(tstv5i0v.get().w$5io7);
		£V5i.£5io.get(8)
				.eval(tstv5i0v.get().w$5io8);
		£V5i.£5io.get(9)
				.eval(tstv5i0v.get().w$5io9);
		// Slot 10 is indexed through tenIndex here, but by the literal 10 where the results are
		// read back, so both sides name the same slot only once £inizi has set tenIndex.
		£V5i.£5io.get(tenIndex)
				.eval(tstv5i0v.get().w$5ioa);
		£V5i.£v5itd.movel(£mdvto.w$5itd);
		£V5i.£v5iud.movel(£mdvto.w$5iud);
		£V5i.£v5iad.movel(£ufmt1.w$5iad);
		£V5i.£v5ikd.eval(tstv5i0v.get().w$5ikd);
		£V5i.£v5ild.movel(£mdvto.w$5ild);
		£V5i.£v5isd.movel(£mdvto.w$5isd);
		£V5i.£v5ifd.movel(£mdvto.w$5ifd);
		£V5i.£v5i6d.movel(£mdvto.w$5i6d);
		£V5i.£v5i7d.movel(£mdvto.w$5i7d);
		£V5i.£v5ihd.movel(£mdvto.w$5ihd);
		£V5i.£v5icd.movel(£mdvto.w$5icd);
		£V5i.£v5ird.eval(£mdvto.w$5ird);
		£V5i.£5id.get(1).eval(£mdvto.w$5id1);
		£V5i.£5id.get(2).eval(£mdvto.w$5id2);
		£V5i.£5id.get(3).eval(£mdvto.w$5id3);
		£V5i.£5id.get(4).eval(£mdvto.w$5id4);
		£V5i.£5id.get(5).eval(£mdvto.w$5id5);
		£V5i.£5id.get(6)
				.eval(tstv5i0v.get().w$5id6);
		£V5i.£5id.get(7)
				.eval(tstv5i0v.get().w$5id7);
		£V5i.£5id.get(8)
				.eval(tstv5i0v.get().w$5id8);
		£V5i.£5id.get(9)
				.eval(tstv5i0v.get().w$5id9);
		£V5i.£5id.get(tenIndex)
				.eval(tstv5i0v.get().w$5ida);
		// £tim runs before and after the loop with the same count, and it does nothing when w$nues
		// is 1.
		£timne.eval(£mdvto.w$nues);
		£tim();
		repetition.eval(1);
		// Runs £v5i once for each value of repetition from 1 through w$nues. For example, w$nues 3
		// gives calls at 1, 2 and 3 and stops with repetition at 4. The loop also ends early if
		// qRunnable turns false.
		while (qRPJ.qRunnable() && repetition.le(£mdvto.w$nues)) {
			£V5i.£v5i();
			repetition.plus(1);
		}
		£tim();
		// Results are read from £V5i after the last run only, so with w$nues above 1 the screen
		// shows the state left by the final call.
		£ufmt1.wf5ild.movel(£V5i.£v5ild);
		£ufmt1.wf5isd.movel(£V5i.£v5isd);
		// The cast to QNumeric is needed because the array elements are read through a general
		// type.
		tstv5i0v.get().wf5id1
				.eval((QNumeric) £V5i.£5id.get(1));
		tstv5i0v.get().wf5id2
				.eval((QNumeric) £V5i.£5id.get(2));
		tstv5i0v.get().wf5id3
				.eval((QNumeric) £V5i.£5id.get(3));
		tstv5i0v.get().wf5id4
				.eval((QNumeric) £V5i.£5id.get(4));
		tstv5i0v.get().wf5id5
				.eval((QNumeric) £V5i.£5id.get(5));
		tstv5i0v.get().wf5id6
				.eval((QNumeric) £V5i.£5id.get(6));
		tstv5i0v.get().wf5id7
				.eval((QNumeric) £V5i.£5id.get(7));
		tstv5i0v.get().wf5id8
				.eval((QNumeric) £V5i.£5id.get(8));
		tstv5i0v.get().wf5id9
				.eval((QNumeric) £V5i.£5id.get(9));
		tstv5i0v.get().wf5ida
				.eval((QNumeric) £V5i.£5id.get(10));
	}

	/**
	 * Prepares £Uia with the format file name and a fixed £uialv string, opens the display only in
	 * mode "I", loads £fe0 through £iniztr when ££b£2i is not blank, and sets tenIndex to 10.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTV5I0V", true);
		£Uia.£uiads.£uialv.eval("01051319112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstv5i0v.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		tenIndex.eval(10);
	}

	public void £iniztr() {

		// Fills the £A£b request with function "TRA", type "OJ*PGM", this program's name and
		// ££b£2i, with £FEM and £FE0 as the details. It then sends £Fem.£fe0 in £a£bio together
		// with its element count and copies the returned array back over £fe0.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

	}

	// x--------------- displays -------------x
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// 'dssf01'
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	// x--------------- data-structures -------------x
	public static class UFmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		// 'RASDI00'
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		// 'W$RISC'
		public QCharacter w$risc;

		@DataDef(length = 10)
		// 'W$FUNZ00'
		public QCharacter w$funz00;

		@DataDef(length = 30)
		// 'W£FUNZ'
		public QCharacter w£funz;

		@DataDef(length = 10)
		// 'W$METO00'
		public QCharacter w$meto00;

		@DataDef(length = 30)
		// 'W£METO'
		public QCharacter w£meto;

		@DataDef(length = 1)
		// 'W$5ITO00'
		public QCharacter w$5ito00;

		@DataDef(length = 1)
		// 'W$5ITD00'
		public QCharacter w$5itd00;

		@DataDef(length = 2)
		// 'W$5IUD00'
		public QCharacter w$5iud00;

		@DataDef(length = 2)
		// 'W$5IAD'
		public QCharacter w$5iad;

		@DataDef(precision = 15, scale = 5)
		// 'W$5IKD00'
		public QDecimal w$5ikd00;

		@DataDef(length = 1)
		// 'W$5ILO00'
		public QCharacter w$5ilo00;

		@DataDef(length = 2)
		// 'W$5ISO00'
		public QCharacter w$5iso00;

		@DataDef(length = 1)
		// 'W$5ILD00'
		public QCharacter w$5ild00;

		@DataDef(length = 2)
		// 'W$5ISD00'
		public QCharacter w$5isd00;

		@DataDef(length = 1)
		// 'WF5ILD'
		public QCharacter wf5ild;

		@DataDef(length = 2)
		// 'WF5ISD'
		public QCharacter wf5isd;

		@DataDef(length = 1)
		// 'W$5IFO00'
		public QCharacter w$5ifo00;

		@DataDef(length = 1)
		// 'W$5IFD00'
		public QCharacter w$5ifd00;

		@DataDef(length = 1)
		// 'W$5I6O00'
		public QCharacter w$5i6o00;

		@DataDef(length = 1)
		// 'W$5I7O00'
		public QCharacter w$5i7o00;

		@DataDef(length = 1)
		// 'W$5I6D00'
		public QCharacter w$5i6d00;

		@DataDef(length = 1)
		// 'W$5I7D00'
		public QCharacter w$5i7d00;

		@DataDef(length = 2)
		// 'W$5IHD00'
		public QCharacter w$5ihd00;

		@DataDef(length = 3)
		// 'W$5ICO00'
		public QCharacter w$5ico00;

		@DataDef(length = 3)
		// 'W$5ICD00'
		public QCharacter w$5icd00;

		@DataDef(precision = 9)
		// 'W$5IRO00'
		public QDecimal w$5iro00;

		@DataDef(precision = 9)
		// 'W$5IRD00'
		public QDecimal w$5ird00;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO100'
		public QDecimal w$5io100;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO600'
		public QDecimal w$5io600;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID100'
		public QDecimal w$5id100;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID600'
		public QDecimal w$5id600;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID100'
		public QDecimal wf5id100;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID600'
		public QDecimal wf5id600;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO200'
		public QDecimal w$5io200;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO700'
		public QDecimal w$5io700;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID200'
		public QDecimal w$5id200;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID700'
		public QDecimal w$5id700;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID200'
		public QDecimal wf5id200;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID700'
		public QDecimal wf5id700;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO300'
		public QDecimal w$5io300;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO800'
		public QDecimal w$5io800;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID300'
		public QDecimal w$5id300;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID800'
		public QDecimal w$5id800;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID300'
		public QDecimal wf5id300;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID800'
		public QDecimal wf5id800;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO400'
		public QDecimal w$5io400;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO900'
		public QDecimal w$5io900;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID400'
		public QDecimal w$5id400;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID900'
		public QDecimal w$5id900;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID400'
		public QDecimal wf5id400;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID900'
		public QDecimal wf5id900;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IO500'
		public QDecimal w$5io500;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IOA00'
		public QDecimal w$5ioa00;

		@DataDef(precision = 11, scale = 3)
		// 'W$5ID500'
		public QDecimal w$5id500;

		@DataDef(precision = 11, scale = 3)
		// 'W$5IDA00'
		public QDecimal w$5ida00;

		@DataDef(precision = 9, scale = 3)
		// 'WF5ID500'
		public QDecimal wf5id500;

		@DataDef(precision = 9, scale = 3)
		// 'WF5IDA00'
		public QDecimal wf5ida00;

		@DataDef(length = 1)
		// 'W$5I35'
		public QCharacter w$5i35;

		@DataDef(length = 1)
		// 'W$5I36'
		public QCharacter w$5i36;

		@DataDef(length = 10)
		// 'W$V5FI'
		public QCharacter w$v5fi;

		@DataDef(length = 7)
		// 'W$V5MS'
		public QCharacter w$v5ms;

		@DataDef(precision = 6)
		// 'W$NUES00'
		public QDecimal w$nues00;

		@DataDef(length = 76)
		// 'W$MESV'
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		// '$UINZBFH'
		public QCharacter $uinzbfh;

	}

	/**
	 * The 300-byte record with every field at a fixed position, passed whole to B£MDV5. Positions
	 * 41 to 54 and everything after 194 carry no named field.
	 */
	public static class MdvtoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// DS INIZIALIZZATA

		@DataDef(length = 10)
		@Overlay(position = 1)
		// 'W$FUNZ'
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		// 'W$METO'
		public QCharacter w$meto;

		@DataDef(length = 1)
		@Overlay(position = 21)
		// 'W$5ITO'
		public QCharacter w$5ito;

		@DataDef(length = 1)
		@Overlay(position = 22)
		// 'W$5ITD'
		public QCharacter w$5itd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		// 'W$5IUO'
		public QCharacter w$5iuo;

		@DataDef(length = 2)
		@Overlay(position = 25)
		// 'W$5IUD'
		public QCharacter w$5iud;

		@DataDef(length = 1)
		@Overlay(position = 27)
		// 'W$5ILO'
		public QCharacter w$5ilo;

		@DataDef(length = 1)
		@Overlay(position = 28)
		// 'W$5ILD'
		public QCharacter w$5ild;

		@DataDef(length = 2)
		@Overlay(position = 29)
		// 'W$5ISO'
		public QCharacter w$5iso;

		@DataDef(length = 2)
		@Overlay(position = 31)
		// 'W$5ISD'
		public QCharacter w$5isd;

		@DataDef(length = 1)
		@Overlay(position = 33)
		// 'W$5IFO'
		public QCharacter w$5ifo;

		@DataDef(length = 1)
		@Overlay(position = 34)
		// 'W$5IFD'
		public QCharacter w$5ifd;

		@DataDef(length = 3)
		@Overlay(position = 35)
		// 'W$5ICO'
		public QCharacter w$5ico;

		@DataDef(length = 3)
		@Overlay(position = 38)
		// 'W$5ICD'
		public QCharacter w$5icd;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 55)
		// 'W$5IO1'
		public QDecimal w$5io1;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 66)
		// 'W$5ID1'
		public QDecimal w$5id1;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 77)
		// 'W$5IO2'
		public QDecimal w$5io2;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 88)
		// 'W$5ID2'
		public QDecimal w$5id2;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 99)
		// 'W$5IO3'
		public QDecimal w$5io3;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 110)
		// 'W$5ID3'
		public QDecimal w$5id3;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 121)
		// 'W$5IO4'
		public QDecimal w$5io4;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 132)
		// 'W$5ID4'
		public QDecimal w$5id4;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 143)
		// 'W$5IO5'
		public QDecimal w$5io5;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 154)
		// 'W$5ID5'
		public QDecimal w$5id5;

		@DataDef(precision = 6)
		@Overlay(position = 165)
		// 'W$NUES'
		public QDecimal w$nues;

		@DataDef(length = 1)
		@Overlay(position = 171)
		// 'W$5I6D'
		public QCharacter w$5i6d;

		@DataDef(length = 1)
		@Overlay(position = 172)
		// 'W$5I7D'
		public QCharacter w$5i7d;

		@DataDef(length = 1)
		@Overlay(position = 173)
		// 'W$5I6O'
		public QCharacter w$5i6o;

		@DataDef(length = 1)
		@Overlay(position = 174)
		// 'W$5I7O'
		public QCharacter w$5i7o;

		@DataDef(length = 2)
		@Overlay(position = 175)
		// 'W$5IHD'
		public QCharacter w$5ihd;

		@DataDef(precision = 9)
		@Overlay(position = 177)
		// 'W$5IRO'
		public QDecimal w$5iro;

		@DataDef(precision = 9)
		@Overlay(position = 186)
		// 'W$5IRD'
		public QDecimal w$5ird;

	}

	/**
	 * Declares no fields, so the structure is a plain 300-byte block set by its DataDef.
	 */
	public static class Mdvt2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// DS INIZIALIZZATA

	}

	/**
	 * Declares no fields, so the structure is a plain 300-byte block set by its DataDef.
	 */
	public static class Mdvt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// DS INIZIALIZZATA

	}

}
