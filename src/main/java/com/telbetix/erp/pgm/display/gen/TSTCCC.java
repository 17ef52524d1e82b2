/*
 * Runs a selection screen whose fields (function, method, three dates, customer, article,
 * quantities and two codes) are checked and, for function DET, passed to the £ccc module, whose
 * results appear on a second format as 31 rows of a quantity and two dates. Each pass of _main
 * shows format 1, either directly or through the UIA module for job type L, and stops on F3 or
 * F12. Otherwise it either hands a non-blank request field to program B£MDV5 or runs ctf1, whose
 * key handling and con1 validation decide through indicators whether elb1 runs the calculation.
 * The selection record mdvto is the shared state: the format buffers copy to and from it around
 * each exchange, and con1 rewrites its fields with normalised dates and codes. Numbered indicators
 * carry results between methods: 10 suppresses the calculation for the pass, 35 and 36 hold lookup
 * outcomes, and 60 together with a field-specific indicator marks an error with a message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCCC0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3CCC;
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
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTCCC")
public class TSTCCC extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for the qJump/qLabel pairs: G9CTF1 is the point near the end of ctf1 reached after a
	 * handled function key, and G9AZDE is the last line of azde, reached after a calculation
	 * error.
	 */
	public enum TAG {

		G9CTF1, G9AZDE
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Supplies the job type £inzjt, which selects display or UIA exchange, the company value
	 * £pdsnp used as a default, and the ££atco, ££ambi, ££cont and ££date defaults read by £ritsm.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3CCC cccModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3IFART ifartModule;
	/**
	 * Shared by con1, which only reformats typed dates, and azde, which converts them to *YYMD
	 * numbers and converts the results back; every use sets all format fields again because
	 * earlier values stay in the module.
	 */
	@Inject
	private ua3DA8 dateConverter;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by the program itself (userOpen), and £inizi does that only for job type "I"; its
	 * feedback area is dssf01, whose £key byte all key tests read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCCC0V> tstccc0v;

	@DataDef(length = 10, value = "TSTCCC    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * A 200-entry table of 80-character rows whose initial entries list the two functions handled
	 * by elb1, CON and DET, each code padded to 12 characters before its description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CON         Controllo",
			"DET         Sviluppo dettaglio consegne" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Fields;

	/**
	 * Quantities for up to 31 rows, taken whole from the module array £ccq after each DET
	 * calculation and copied to and from the screen fields wq01 to wq31.
	 */
	@DataDef(dimension = 31, precision = 9, scale = 2, packed = true)
	private QArray<QDecimal> wq;

	/**
	 * Dates for up to 31 rows: they arrive from £ccd as *YYMD numbers, azde converts the non-zero
	 * ones to *DMYY before display, and a 0 entry means an unused row.
	 */
	@DataDef(dimension = 31, precision = 8, packed = true)
	private QArray<QDecimal> wd;

	/**
	 * Second date array filled from £cca, with the same *YYMD to *DMYY conversion and the same
	 * rule that 0 marks an unused row.
	 */
	@DataDef(dimension = 31, precision = 8, packed = true)
	private QArray<QDecimal> wa;

	private BRENTI0F brenti;
	/**
	 * Display feedback area; only its key byte at position 369 is used.
	 */
	private DSSF01 dssf01;

	/**
	 * Format 1 buffer: the UIA path sends and receives it whole, and in both modes it holds the
	 * description fields (w£...) that con1 and scefun fill and the message line w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format1;

	/**
	 * Format 2 buffer, filled by azde for the UIA path; its w$orca, w$cccr and w£cccr fields are
	 * set in both modes.
	 */
	@DataDef(initialized = true)
	private ua3UFMT2 format2;

	private MEDAV00F medav;

	/**
	 * Selection record of 300 characters shared with the name £mdvto; it is passed whole to
	 * B£MDV5, and con1, scefun and azde read and rewrite its fields.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	/**
	 * Counts DET runs in elb1 from 1 up to the requested number w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	/**
	 * Row index 1 to 31 for the date conversion loop in azde.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Twenty characters, so one movea into the indicator array from 60 covers indicators 60
	 * through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Description returned by the B£AR10 call in £ritsm; it is blanked before each call so a
	 * failed lookup leaves no previous text behind.
	 */
	@DataDef(length = 30)
	private QCharacter ritDesc;

	@DataDef(length = 2)
	private QCharacter ritType;

	/**
	 * Table code for £ritsm, set by callers to "CCC" or "TRG"; £riter also passes it as the
	 * variable of message BAS0006.
	 */
	@DataDef(length = 5)
	private QCharacter ritStatus;

	/**
	 * Code to look up; callers copy it back after £ritsm because the called program may return it
	 * in normalised form.
	 */
	@DataDef(length = 15)
	private QCharacter ritElement;

	/**
	 * When blank, £ritsm calls B£AR10 followed by ritLc; any other value selects B£AR10A.
	 */
	@DataDef(length = 1)
	private QCharacter ritMark;

	@DataDef(length = 1)
	private QCharacter ritReason;

	@DataDef(length = 10)
	private QCharacter ritProgram;

	/**
	 * Receives the called program's first result flag; £ritsm zeroes it before the call and copies
	 * it into indicator 35 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	/**
	 * Second result flag, copied into indicator 36 after the call in the same way.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	@DataDef(length = 100)
	private QCharacter ritLine;

	@DataDef(length = 100)
	private QCharacter ritPath;

	@DataDef(length = 200)
	private QCharacter ritDetail;

	@DataDef(length = 20)
	private QCharacter ritFlag;

	@DataDef(length = 10)
	private QCharacter ritFunction;

	@DataDef(length = 10)
	private QCharacter ritMeto;

	/**
	 * Defaulted from £Mub on the first call that finds it blank and not cleared afterwards, so
	 * later calls keep that value.
	 */
	@DataDef(length = 10)
	private QCharacter ritAmbit;

	/**
	 * Cleared after every £ritsm call, so each call takes its default from £Mub again when ££atco
	 * is set.
	 */
	@DataDef(length = 10)
	private QCharacter ritCode;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;

	@DataDef(length = 7)
	private QCharacter ritMs;

	@DataDef(length = 10)
	private QCharacter ritFi;

	@DataDef(length = 45)
	private QCharacter ritValue;

	@DataDef(length = 2)
	private QCharacter ritComment;

	/**
	 * Cleared after every call like ritCode; 0 means £ritsm may fill it from £Mub.££date.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;

	@DataDef(length = 1)
	private QCharacter ritTa;

	/**
	 * Suffix for the B£AR10 program name, blanked after each call so a suffix applies to one call
	 * only.
	 */
	@DataDef(length = 1)
	private QCharacter ritLc;

	/**
	 * Holds tempIndicator during £riter so its previous value comes back at the end.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ritS1;

	/**
	 * Number of the indicator £riter switches on, taken from ritI1 or ritI2.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal tempIndicator;

	/**
	 * Indicator number for a failed lookup (35 on); con1 sets 70 for the CCC code and 71 for the
	 * TRG code, and £riter resets it to 0.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI1;

	/**
	 * Indicator number for a 36 result; when 0, £riter turns on indicator 10 instead.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI2;

	/**
	 * Company passed to B£NAV0; filled from £pdsnp only while blank, so it keeps its first value.
	 */
	@DataDef(length = 10)
	private QCharacter navCompany;

	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Count passed to B£TIM0; £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Counts passes of the main loop, starting at 1 and incremented once per screen exchange.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	/**
	 * Company value passed as the first parameter to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Before the loop, runs £Mdv, one ctf1 pass and £ofv; afterwards runs £Mdv again and sets LR
	 * to end the program.
	 */
	@Main
	public void _main() {

		// Runs the £Mdv module before the first screen; the same call is made again after the
		// loop.
		£uimdv();
		// Gives w$nues its default and runs the validation once, so descriptions and normalised
		// fields are ready for the first screen.
		ctf1();
		// Drops error indicators 60 to 79 raised by that first ctf1 pass, so the first screen
		// shows without error marks.
		£ofv();
		counter1.eval(1);

		// Each pass is one screen exchange; the loop ends on F3 or F12 or when qRunnable turns
		// false.
		while (programSupport.qRunnable()) {

			// Job type "L" exchanges the format through the UIA module instead of the display
			if (!£Mub.£inzds.£inzjt.ne("L")) {

				// Twenty blanks as key, record id "FMT1" and request type "R" identify the
				// exchange to the UIA module.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Copies each selection field from mdvto into its format1 counterpart (suffix 00)
				// before the exchange; the block after the exchange copies them back, so mdvto
				// holds the user's answers in both display modes.
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(mdvto.w$funz);
				format1.w$meto00.movel(mdvto.w$meto);
				format1.w$dtin00.movel(mdvto.w$dtin);
				format1.w$ccom00.movel(mdvto.w$ccom);
				format1.w$cdri00.movel(mdvto.w$cdri);
				format1.w$arti00.movel(mdvto.w$arti);
				format1.w$dtol00.movel(mdvto.w$dtol);
				format1.w$dtnw00.movel(mdvto.w$dtnw);
				format1.w$qtol00.movel(mdvto.w$qtol);
				format1.w$qtnw00.movel(mdvto.w$qtnw);
				format1.w$ccca00.movel(mdvto.w$ccca);
				format1.w$cnca00.movel(mdvto.w$cnca);
				format1.w$ctrg00.movel(mdvto.w$ctrg);
				format1.w$cnar00.movel(mdvto.w$cnar);
				format1.w$nues00.movel(tstccc0v.get().w$nues);
				// The whole format1 structure goes out and, after EXFMT, the reply overwrites all
				// of format1, including w$risc and the description fields.
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvto.w$funz.movel(format1.w$funz00);
				mdvto.w$meto.movel(format1.w$meto00);
				mdvto.w$dtin.movel(format1.w$dtin00);
				mdvto.w$ccom.movel(format1.w$ccom00);
				mdvto.w$cdri.movel(format1.w$cdri00);
				mdvto.w$arti.movel(format1.w$arti00);
				mdvto.w$dtol.movel(format1.w$dtol00);
				mdvto.w$dtnw.movel(format1.w$dtnw00);
				mdvto.w$qtol.movel(format1.w$qtol00);
				mdvto.w$qtnw.movel(format1.w$qtnw00);
				mdvto.w$ccca.movel(format1.w$ccca00);
				mdvto.w$cnca.movel(format1.w$cnca00);
				mdvto.w$ctrg.movel(format1.w$ctrg00);
				mdvto.w$cnar.movel(format1.w$cnar00);
				// The run count goes back to the display record, where elb1 reads it.
				tstccc0v.get().w$nues.movel(format1.w$nues00);

			} else
				tstccc0v.get().fmt1.show();

			// F3 or F12 ends the loop before the request field or the validation is looked at.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A blank request field takes the normal path; any other value is handed to B£MDV5.
			if (!format1.w$risc.ne(Specials.BLANKS)) {

				// ctf1 leaves indicator 10 on for every function key it handles and sets 60 on
				// errors, which decides the test below.
				ctf1();

				// Example: after F5 indicator 10 is on and no calculation runs; Enter with valid
				// fields leaves 10 and 60 off, so elb1 runs.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();

			} else {

				// B£MDV5 receives the company, the request, the whole mdvto record and
				// indicator35, and may change mdvto; the request is blanked afterwards so the next
				// pass takes the normal path.
				pdsProgram.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, format1.w$risc, mdvto, indicator35 });
				format1.w$risc.movel(Specials.BLANKS);
			}

			// Counted only for passes that are not ended by F3 or F12.
			counter1.plus(1);
		}

		£uimdv();
		// LR is set before the block below, so its LR tests are true whenever it is reached.
		programSupport.qINLR.eval(Specials.ON);

		// For job type L, unless £uiano is "1", sends one more request to the UIA module with type
		// code "L".
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Handles the key read in dssf01: F2, F22, F5, F4 and F16 each do their own action and jump to
	 * G9CTF1, skipping £dmsc1 and the con1 call after the if chain. Any other key turns indicator
	 * 10 off and runs con1, unless the key is F10. The end of the method copies the message text
	 * into w$mesv whenever indicator 60 is on.
	 */
	public void ctf1() {

		// A run count of 0 becomes 1, so elb1 runs at least once; with 1, £tim also skips B£TIM0.
		if (tstccc0v.get().w$nues.eq(0))
			tstccc0v.get().w$nues.eval(1);

		// Clears indicators 60 to 79 so errors from the previous pass are not shown again.
		£ofv();
		// Set on first; only the final else turns it off, so every handled function key suppresses
		// the calculation on this pass.
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			// F2 calls £nav, which starts B£NAV0 only when qINKB is on.
			£nav();
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// F5 toggles indicator 42: on when it was off, off when it was on.
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);

			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			// F4 validates the fields but jumps past the normal path, so indicator 10 stays on and
			// elb1 does not run.
			con1();
			programSupport.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// F16 runs £vedsr with "£CCC"; return code "1" raises message BAS0105 and indicator
			// 60, which also blocks elb1.
			vedsrModule.£vedsm.movel("£CCC");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {

				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qJump(TAG.G9CTF1);

		} else
			programSupport.qIN.get(10).eval(Specials.OFF);

		// Runs before con1, so messages raised by con1 come after this call.
		dmsModule.£dmsc1();

		// F10 skips validation but has already turned indicator 10 off, so the calculation can run
		// on the fields as typed.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		// Jump target for the function keys above; the message steps below therefore run for every
		// key.
		programSupport.qLabel(TAG.G9CTF1);

		// Message text is fetched only when some step raised indicator 60.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			dmsModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			format1.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Checks and normalises each non-blank field in a fixed order: function and method, start
	 * date, customer, article, old date, new date, CCC code and TRG code. Each failure raises
	 * indicator 60 and a field indicator (63 start date, 64 customer, 65 article, 66 old date, 67
	 * new date, 70 CCC, 71 TRG), and most of them also raise 10 so the screen comes back without a
	 * calculation. A later failure can replace the message of an earlier one.
	 */
	public void con1() {

		// Runs first, since its lookup of function and method fills the descriptions shown next to
		// them.
		scefun();

		// A blank date is skipped, so it neither raises an error nor gets reformatted.
		if (mdvto.w$dtin.ne(Specials.BLANKS)) {

			// Converts *DMYY to *DMYY with separator "/", which checks the typed date and rewrites
			// it in one layout.
			dateConverter.£da8ia.movel(mdvto.w$dtin, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8();

			// A non-blank return code means the date was rejected, and that code is used directly
			// as the message id.
			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {

				dmsModule.£dmsme.movel(dateConverter.£da8rc);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qIN.get(10).eval(Specials.ON);

			} else
				mdvto.w$dtin.movel(dateConverter.£da8oa, true);
		}

		// The customer code is checked with £ifcon using type "CLI"; indicators 35 and 36 are read
		// after the call.
		if (mdvto.w$cdri.ne(Specials.BLANKS)) {

			// Cleared first so a failed lookup leaves no old description on screen.
			format1.w£cdri.movel(Specials.BLANKS);
			ifconModule.£$co01.movel(mdvto.w$cdri, true);
			ifconModule.£$co02.movel("CLI", true);
			ifconModule.£ifcon();

			// 35 off means found: the description goes into w£cdri, and if 36 is also on the code
			// is replaced by the value the module returns.
			if (programSupport.qIN.get(35).eq(Specials.OFF))
				format1.w£cdri.movel(ifconModule.£$co03, true);

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON))
				mdvto.w$cdri.movel(ifconModule.£$co01, true);

			// A 36 result turns indicator 10 on, so the screen is shown again with the replaced
			// code before any calculation.
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			// 35 on means not found: message BAS001 and indicators 60 and 64.
			if (programSupport.qIN.get(35).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS001", true);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}
		}

		// The article follows the customer pattern through £ifart, using message BAS0001 and
		// indicator 65 on failure.
		if (mdvto.w$arti.ne(Specials.BLANKS)) {

			format1.w£arti.movel(Specials.BLANKS);
			ifartModule.££coar.movel(mdvto.w$arti);
			ifartModule.£ifart();

			if (programSupport.qIN.get(35).eq(Specials.OFF))
				format1.w£arti.movel(ifartModule.££dsar);

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON))
				mdvto.w$arti.movel(ifartModule.££coar);

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			if (programSupport.qIN.get(35).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			}
		}

		// Same date check as the start date, flagging indicator 66 on failure.
		if (mdvto.w$dtol.ne(Specials.BLANKS)) {

			dateConverter.£da8ia.movel(mdvto.w$dtol, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8();

			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {

				dmsModule.£dmsme.movel(dateConverter.£da8rc);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
				programSupport.qIN.get(10).eval(Specials.ON);

			} else
				mdvto.w$dtol.movel(dateConverter.£da8oa, true);
		}

		// Same date check again for the new date, flagging indicator 67.
		if (mdvto.w$dtnw.ne(Specials.BLANKS)) {

			dateConverter.£da8ia.movel(mdvto.w$dtnw, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8();

			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {

				dmsModule.£dmsme.movel(dateConverter.£da8rc);
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
				programSupport.qIN.get(10).eval(Specials.ON);

			} else
				mdvto.w$dtnw.movel(dateConverter.£da8oa, true);
		}

		// Cleared even when the code is blank, so blanking the code also blanks its description.
		format1.w£ccca.movel(Specials.BLANKS);

		if (mdvto.w$ccca.ne(Specials.BLANKS)) {

			// Looks up the code in table "CCC", writes back the returned code and description,
			// then £riter raises indicator 70 if the lookup failed.
			ritStatus.movel("CCC", true);
			ritElement.movel(mdvto.w$ccca, true);
			£ritsm();
			mdvto.w$ccca.movel(ritElement, true);
			format1.w£ccca.movel(ritDesc, true);
			ritI1.eval(70);
			£riter();
		}

		format1.w£ctrg.movel(Specials.BLANKS);

		if (mdvto.w$ctrg.ne(Specials.BLANKS)) {

			// Same lookup for table "TRG", with 71 as the error indicator.
			ritStatus.movel("TRG", true);
			ritElement.movel(mdvto.w$ctrg, true);
			£ritsm();
			mdvto.w$ctrg.movel(ritElement, true);
			format1.w£ctrg.movel(ritDesc, true);
			ritI1.eval(71);
			£riter();
		}
	}

	/**
	 * Runs the selected function w$nues times, with £tim called before and after the loop.
	 * Example: w$nues 3 gives counter2 values 1, 2 and 3, so azde runs three times for DET; a
	 * function other than CON or DET leaves every iteration without effect.
	 */
	public void elb1() {

		// The run count also goes to B£TIM0; with 1 no call is made.
		timeCount.eval(tstccc0v.get().w$nues);
		£tim();
		counter2.eval(1);

		while (programSupport.qRunnable() && counter2.le(tstccc0v.get().w$nues)) {

			if (mdvto.w$funz.eq("CON"))
				azco();
			else if (mdvto.w$funz.eq("DET"))
				azde();

			counter2.plus(1);
		}

		£tim();
	}

	public void azco() {
	}

	/**
	 * Turns mdvto into input for the £ccc module, with dates as *YYMD numbers and 0 for blank
	 * dates, then calls £ccc. On error (indicator 35) it shows the module message and jumps to
	 * G9AZDE, skipping the result display. Otherwise it shows the results on format 2 and copies
	 * the possibly edited screen values back into wq, wd and wa.
	 */
	public void azde() {

		// A blank start date is passed as 0 rather than converted.
		if (mdvto.w$dtin.ne(Specials.BLANKS)) {

			dateConverter.£da8ia.movel(mdvto.w$dtin, true);
			dateConverter.£da8if.movel("*DMYY", true);
			// Output format *YYMD, read as the number £da8on, so the module gets numeric dates.
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8();
			cccModule.£ccmin.eval(dateConverter.£da8on);

		} else
			cccModule.£ccmin.eval(0);

		cccModule.£cccom.movel(mdvto.w$ccom);
		cccModule.£cccli.movel(mdvto.w$cdri);
		cccModule.£ccart.movel(mdvto.w$arti);

		if (mdvto.w$dtnw.ne(Specials.BLANKS)) {

			dateConverter.£da8ia.movel(mdvto.w$dtnw, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8a1.movel("CTE", true);
			dateConverter.£da8();
			cccModule.£cccon.eval(dateConverter.£da8on);

		} else
			cccModule.£cccon.eval(0);

		// Only the new quantity is passed; the old quantity and old date are not sent to the
		// module.
		cccModule.£ccqta.eval(mdvto.w$qtnw);
		cccModule.£cccca.movel(mdvto.w$ccca);
		cccModule.£ccnca.movel(mdvto.w$cnca);
		cccModule.£cctrg.movel(mdvto.w$ctrg);
		cccModule.£ccnar.movel(mdvto.w$cnar);
		cccModule.£ccc();

		// Error path: clears messages, raises the module's message £cccms with indicator 60, puts
		// its text into w$mesv and skips everything up to the end label.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {

			dmsModule.£dmsc1();
			dmsModule.£dmsme.movel(cccModule.£cccms);
			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsc4();
			format1.w$mesv.movel(dmsModule.£dms1m);
			programSupport.qJump(TAG.G9AZDE);
		}

		// The returned code £ccccr is looked up in table "CCC"; its description is shown only when
		// the lookup leaves 35 off.
		format2.w$orca.movel(cccModule.£ccorc);
		format2.w$cccr.movel(cccModule.£ccccr);
		format2.w£cccr.movel(Specials.BLANKS);
		ritStatus.movel("CCC", true);
		ritElement.movel(format2.w$cccr, true);
		£ritsm();

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			format2.w£cccr.movel(ritDesc, true);

		tstccc0v.get().w$ggtr.eval(cccModule.£ccgtr);
		tstccc0v.get().w$ncns.eval(cccModule.£ccncs);
		// All 31 entries of each array are replaced from the module's arrays.
		wq.eval(cccModule.£ccq);
		wd.eval(cccModule.£ccd);
		wa.eval(cccModule.£cca);
		index.eval(1);
		// Clears the alphanumeric input left by the earlier conversions, because the loop below
		// feeds the numeric input £da8in.
		dateConverter.£da8ia.clear();

		// Convert the returned dates from *YYMD to *DMYY
		while (programSupport.qRunnable() && index.le(31)) {

			// Zero entries are unused rows and stay 0; non-zero entries go from *YYMD to *DMYY
			// with code "T".
			if (wd.get(index).ne(0)) {

				dateConverter.£da8in.eval(wd.get(index));
				dateConverter.£da8if.movel("*YYMD", true);
				dateConverter.£da8of.movel("*DMYY", true);
				dateConverter.£da8a1.movel("T", true);
				dateConverter.£da8();
				wd.get(index).eval(dateConverter.£da8on);
			}

			if (wa.get(index).ne(0)) {

				dateConverter.£da8in.eval(wa.get(index));
				dateConverter.£da8if.movel("*YYMD", true);
				dateConverter.£da8of.movel("*DMYY", true);
				dateConverter.£da8a1.movel("T", true);
				dateConverter.£da8();
				wa.get(index).eval(dateConverter.£da8on);
			}

			index.plus(1);
		}

		// Copies the 31 quantities, then the first and second date arrays, into the numbered
		// screen fields 01 to 31.
		tstccc0v.get().wq01.movel(wq.get(1));
		tstccc0v.get().wq02.movel(wq.get(2));
		tstccc0v.get().wq03.movel(wq.get(3));
		tstccc0v.get().wq04.movel(wq.get(4));
		tstccc0v.get().wq05.movel(wq.get(5));
		tstccc0v.get().wq06.movel(wq.get(6));
		tstccc0v.get().wq07.movel(wq.get(7));
		tstccc0v.get().wq08.movel(wq.get(8));
		tstccc0v.get().wq09.movel(wq.get(9));
		tstccc0v.get().wq10.movel(wq.get(10));
		tstccc0v.get().wq11.movel(wq.get(11));
		tstccc0v.get().wq12.movel(wq.get(12));
		tstccc0v.get().wq13.movel(wq.get(13));
		tstccc0v.get().wq14.movel(wq.get(14));
		tstccc0v.get().wq15.movel(wq.get(15));
		tstccc0v.get().wq16.movel(wq.get(16));
		tstccc0v.get().wq17.movel(wq.get(17));
		tstccc0v.get().wq18.movel(wq.get(18));
		tstccc0v.get().wq19.movel(wq.get(19));
		tstccc0v.get().wq20.movel(wq.get(20));
		tstccc0v.get().wq21.movel(wq.get(21));
		tstccc0v.get().wq22.movel(wq.get(22));
		tstccc0v.get().wq23.movel(wq.get(23));
		tstccc0v.get().wq24.movel(wq.get(24));
		tstccc0v.get().wq25.movel(wq.get(25));
		tstccc0v.get().wq26.movel(wq.get(26));
		tstccc0v.get().wq27.movel(wq.get(27));
		tstccc0v.get().wq28.movel(wq.get(28));
		tstccc0v.get().wq29.movel(wq.get(29));
		tstccc0v.get().wq30.movel(wq.get(30));
		tstccc0v.get().wq31.movel(wq.get(31));
		tstccc0v.get().wd01.movel(wd.get(1));
		tstccc0v.get().wd02.movel(wd.get(2));
		tstccc0v.get().wd03.movel(wd.get(3));
		tstccc0v.get().wd04.movel(wd.get(4));
		tstccc0v.get().wd05.movel(wd.get(5));
		tstccc0v.get().wd06.movel(wd.get(6));
		tstccc0v.get().wd07.movel(wd.get(7));
		tstccc0v.get().wd08.movel(wd.get(8));
		tstccc0v.get().wd09.movel(wd.get(9));
		tstccc0v.get().wd10.movel(wd.get(10));
		tstccc0v.get().wd11.movel(wd.get(11));
		tstccc0v.get().wd12.movel(wd.get(12));
		tstccc0v.get().wd13.movel(wd.get(13));
		tstccc0v.get().wd14.movel(wd.get(14));
		tstccc0v.get().wd15.movel(wd.get(15));
		tstccc0v.get().wd16.movel(wd.get(16));
		tstccc0v.get().wd17.movel(wd.get(17));
		tstccc0v.get().wd18.movel(wd.get(18));
		tstccc0v.get().wd19.movel(wd.get(19));
		tstccc0v.get().wd20.movel(wd.get(20));
		tstccc0v.get().wd21.movel(wd.get(21));
		tstccc0v.get().wd22.movel(wd.get(22));
		tstccc0v.get().wd23.movel(wd.get(23));
		tstccc0v.get().wd24.movel(wd.get(24));
		tstccc0v.get().wd25.movel(wd.get(25));
		tstccc0v.get().wd26.movel(wd.get(26));
		tstccc0v.get().wd27.movel(wd.get(27));
		tstccc0v.get().wd28.movel(wd.get(28));
		tstccc0v.get().wd29.movel(wd.get(29));
		tstccc0v.get().wd30.movel(wd.get(30));
		tstccc0v.get().wd31.movel(wd.get(31));
		tstccc0v.get().wa01.movel(wa.get(1));
		tstccc0v.get().wa02.movel(wa.get(2));
		tstccc0v.get().wa03.movel(wa.get(3));
		tstccc0v.get().wa04.movel(wa.get(4));
		tstccc0v.get().wa05.movel(wa.get(5));
		tstccc0v.get().wa06.movel(wa.get(6));
		tstccc0v.get().wa07.movel(wa.get(7));
		tstccc0v.get().wa08.movel(wa.get(8));
		tstccc0v.get().wa09.movel(wa.get(9));
		tstccc0v.get().wa10.movel(wa.get(10));
		tstccc0v.get().wa11.movel(wa.get(11));
		tstccc0v.get().wa12.movel(wa.get(12));
		tstccc0v.get().wa13.movel(wa.get(13));
		tstccc0v.get().wa14.movel(wa.get(14));
		tstccc0v.get().wa15.movel(wa.get(15));
		tstccc0v.get().wa16.movel(wa.get(16));
		tstccc0v.get().wa17.movel(wa.get(17));
		tstccc0v.get().wa18.movel(wa.get(18));
		tstccc0v.get().wa19.movel(wa.get(19));
		tstccc0v.get().wa20.movel(wa.get(20));
		tstccc0v.get().wa21.movel(wa.get(21));
		tstccc0v.get().wa22.movel(wa.get(22));
		tstccc0v.get().wa23.movel(wa.get(23));
		tstccc0v.get().wa24.movel(wa.get(24));
		tstccc0v.get().wa25.movel(wa.get(25));
		tstccc0v.get().wa26.movel(wa.get(26));
		tstccc0v.get().wa27.movel(wa.get(27));
		tstccc0v.get().wa28.movel(wa.get(28));
		tstccc0v.get().wa29.movel(wa.get(29));
		tstccc0v.get().wa30.movel(wa.get(30));
		tstccc0v.get().wa31.movel(wa.get(31));

		// The display path shows format 2 directly; the UIA path sends format 2 built from the
		// screen and selection fields.
		if (£Mub.£inzds.£inzjt.ne("L"))
			tstccc0v.get().fmt2.show();
		else {

			// Blank key, record id "FMT2" and request type "R", as for format 1.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT2", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			format2.£rasdi01.movel(bModule.b£1$ds.£rasdi);
			format2.w$arti01.movel(mdvto.w$arti);
			format2.w£arti00.movel(format1.w£arti);
			format2.w$ggtr00.movel(tstccc0v.get().w$ggtr);
			format2.w$cdri01.movel(mdvto.w$cdri);
			format2.w£cdri00.movel(format1.w£cdri);
			format2.w$ncns00.movel(tstccc0v.get().w$ncns);
			format2.w$qtnw01.movel(mdvto.w$qtnw);
			format2.w$dtnw01.movel(mdvto.w$dtnw);
			format2.w$ctrg01.movel(mdvto.w$ctrg);
			format2.w£ctrg00.movel(format1.w£ctrg);
			// Rows are copied in pairs n and n+16 (01 with 17 up to 15 with 31, then 16), the same
			// order as the fields of ua3UFMT2.
			format2.wq0100.movel(tstccc0v.get().wq01);
			format2.wd0100.movel(tstccc0v.get().wd01);
			format2.wa0100.movel(tstccc0v.get().wa01);
			format2.wq1700.movel(tstccc0v.get().wq17);
			format2.wd1700.movel(tstccc0v.get().wd17);
			format2.wa1700.movel(tstccc0v.get().wa17);
			format2.wq0200.movel(tstccc0v.get().wq02);
			format2.wd0200.movel(tstccc0v.get().wd02);
			format2.wa0200.movel(tstccc0v.get().wa02);
			format2.wq1800.movel(tstccc0v.get().wq18);
			format2.wd1800.movel(tstccc0v.get().wd18);
			format2.wa1800.movel(tstccc0v.get().wa18);
			format2.wq0300.movel(tstccc0v.get().wq03);
			format2.wd0300.movel(tstccc0v.get().wd03);
			format2.wa0300.movel(tstccc0v.get().wa03);
			format2.wq1900.movel(tstccc0v.get().wq19);
			format2.wd1900.movel(tstccc0v.get().wd19);
			format2.wa1900.movel(tstccc0v.get().wa19);
			format2.wq0400.movel(tstccc0v.get().wq04);
			format2.wd0400.movel(tstccc0v.get().wd04);
			format2.wa0400.movel(tstccc0v.get().wa04);
			format2.wq2000.movel(tstccc0v.get().wq20);
			format2.wd2000.movel(tstccc0v.get().wd20);
			format2.wa2000.movel(tstccc0v.get().wa20);
			format2.wq0500.movel(tstccc0v.get().wq05);
			format2.wd0500.movel(tstccc0v.get().wd05);
			format2.wa0500.movel(tstccc0v.get().wa05);
			format2.wq2100.movel(tstccc0v.get().wq21);
			format2.wd2100.movel(tstccc0v.get().wd21);
			format2.wa2100.movel(tstccc0v.get().wa21);
			format2.wq0600.movel(tstccc0v.get().wq06);
			format2.wd0600.movel(tstccc0v.get().wd06);
			format2.wa0600.movel(tstccc0v.get().wa06);
			format2.wq2200.movel(tstccc0v.get().wq22);
			format2.wd2200.movel(tstccc0v.get().wd22);
			format2.wa2200.movel(tstccc0v.get().wa22);
			format2.wq0700.movel(tstccc0v.get().wq07);
			format2.wd0700.movel(tstccc0v.get().wd07);
			format2.wa0700.movel(tstccc0v.get().wa07);
			format2.wq2300.movel(tstccc0v.get().wq23);
			format2.wd2300.movel(tstccc0v.get().wd23);
			format2.wa2300.movel(tstccc0v.get().wa23);
			format2.wq0800.movel(tstccc0v.get().wq08);
			format2.wd0800.movel(tstccc0v.get().wd08);
			format2.wa0800.movel(tstccc0v.get().wa08);
			format2.wq2400.movel(tstccc0v.get().wq24);
			format2.wd2400.movel(tstccc0v.get().wd24);
			format2.wa2400.movel(tstccc0v.get().wa24);
			format2.wq0900.movel(tstccc0v.get().wq09);
			format2.wd0900.movel(tstccc0v.get().wd09);
			format2.wa0900.movel(tstccc0v.get().wa09);
			format2.wq2500.movel(tstccc0v.get().wq25);
			format2.wd2500.movel(tstccc0v.get().wd25);
			format2.wa2500.movel(tstccc0v.get().wa25);
			format2.wq1000.movel(tstccc0v.get().wq10);
			format2.wd1000.movel(tstccc0v.get().wd10);
			format2.wa1000.movel(tstccc0v.get().wa10);
			format2.wq2600.movel(tstccc0v.get().wq26);
			format2.wd2600.movel(tstccc0v.get().wd26);
			format2.wa2600.movel(tstccc0v.get().wa26);
			format2.wq1100.movel(tstccc0v.get().wq11);
			format2.wd1100.movel(tstccc0v.get().wd11);
			format2.wa1100.movel(tstccc0v.get().wa11);
			format2.wq2700.movel(tstccc0v.get().wq27);
			format2.wd2700.movel(tstccc0v.get().wd27);
			format2.wa2700.movel(tstccc0v.get().wa27);
			format2.wq1200.movel(tstccc0v.get().wq12);
			format2.wd1200.movel(tstccc0v.get().wd12);
			format2.wa1200.movel(tstccc0v.get().wa12);
			format2.wq2800.movel(tstccc0v.get().wq28);
			format2.wd2800.movel(tstccc0v.get().wd28);
			format2.wa2800.movel(tstccc0v.get().wa28);
			format2.wq1300.movel(tstccc0v.get().wq13);
			format2.wd1300.movel(tstccc0v.get().wd13);
			format2.wa1300.movel(tstccc0v.get().wa13);
			format2.wq2900.movel(tstccc0v.get().wq29);
			format2.wd2900.movel(tstccc0v.get().wd29);
			format2.wa2900.movel(tstccc0v.get().wa29);
			format2.wq1400.movel(tstccc0v.get().wq14);
			format2.wd1400.movel(tstccc0v.get().wd14);
			format2.wa1400.movel(tstccc0v.get().wa14);
			format2.wq3000.movel(tstccc0v.get().wq30);
			format2.wd3000.movel(tstccc0v.get().wd30);
			format2.wa3000.movel(tstccc0v.get().wa30);
			format2.wq1500.movel(tstccc0v.get().wq15);
			format2.wd1500.movel(tstccc0v.get().wd15);
			format2.wa1500.movel(tstccc0v.get().wa15);
			format2.wq3100.movel(tstccc0v.get().wq31);
			format2.wd3100.movel(tstccc0v.get().wd31);
			format2.wa3100.movel(tstccc0v.get().wa31);
			format2.wq1600.movel(tstccc0v.get().wq16);
			format2.wd1600.movel(tstccc0v.get().wd16);
			format2.wa1600.movel(tstccc0v.get().wa16);
			// The whole format 2 goes out and its reply overwrites format2; the copies after it
			// return the values to mdvto, format1 and the screen fields.
			uiaModule.£uiads.£uiad1.movel(format2, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			format2.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(format2.£rasdi01);
			mdvto.w$arti.movel(format2.w$arti01);
			format1.w£arti.movel(format2.w£arti00);
			tstccc0v.get().w$ggtr.movel(format2.w$ggtr00);
			mdvto.w$cdri.movel(format2.w$cdri01);
			format1.w£cdri.movel(format2.w£cdri00);
			tstccc0v.get().w$ncns.movel(format2.w$ncns00);
			mdvto.w$qtnw.movel(format2.w$qtnw01);
			mdvto.w$dtnw.movel(format2.w$dtnw01);
			mdvto.w$ctrg.movel(format2.w$ctrg01);
			format1.w£ctrg.movel(format2.w£ctrg00);
			tstccc0v.get().wq01.movel(format2.wq0100);
			tstccc0v.get().wd01.movel(format2.wd0100);
			tstccc0v.get().wa01.movel(format2.wa0100);
			tstccc0v.get().wq17.movel(format2.wq1700);
			tstccc0v.get().wd17.movel(format2.wd1700);
			tstccc0v.get().wa17.movel(format2.wa1700);
			tstccc0v.get().wq02.movel(format2.wq0200);
			tstccc0v.get().wd02.movel(format2.wd0200);
			tstccc0v.get().wa02.movel(format2.wa0200);
			tstccc0v.get().wq18.movel(format2.wq1800);
			tstccc0v.get().wd18.movel(format2.wd1800);
			tstccc0v.get().wa18.movel(format2.wa1800);
			tstccc0v.get().wq03.movel(format2.wq0300);
			tstccc0v.get().wd03.movel(format2.wd0300);
			tstccc0v.get().wa03.movel(format2.wa0300);
			tstccc0v.get().wq19.movel(format2.wq1900);
			tstccc0v.get().wd19.movel(format2.wd1900);
			tstccc0v.get().wa19.movel(format2.wa1900);
			tstccc0v.get().wq04.movel(format2.wq0400);
			tstccc0v.get().wd04.movel(format2.wd0400);
			tstccc0v.get().wa04.movel(format2.wa0400);
			tstccc0v.get().wq20.movel(format2.wq2000);
			tstccc0v.get().wd20.movel(format2.wd2000);
			tstccc0v.get().wa20.movel(format2.wa2000);
			tstccc0v.get().wq05.movel(format2.wq0500);
			tstccc0v.get().wd05.movel(format2.wd0500);
			tstccc0v.get().wa05.movel(format2.wa0500);
			tstccc0v.get().wq21.movel(format2.wq2100);
			tstccc0v.get().wd21.movel(format2.wd2100);
			tstccc0v.get().wa21.movel(format2.wa2100);
			tstccc0v.get().wq06.movel(format2.wq0600);
			tstccc0v.get().wd06.movel(format2.wd0600);
			tstccc0v.get().wa06.movel(format2.wa0600);
			tstccc0v.get().wq22.movel(format2.wq2200);
			tstccc0v.get().wd22.movel(format2.wd2200);
			tstccc0v.get().wa22.movel(format2.wa2200);
			tstccc0v.get().wq07.movel(format2.wq0700);
			tstccc0v.get().wd07.movel(format2.wd0700);
			tstccc0v.get().wa07.movel(format2.wa0700);
			tstccc0v.get().wq23.movel(format2.wq2300);
			tstccc0v.get().wd23.movel(format2.wd2300);
			tstccc0v.get().wa23.movel(format2.wa2300);
			tstccc0v.get().wq08.movel(format2.wq0800);
			tstccc0v.get().wd08.movel(format2.wd0800);
			tstccc0v.get().wa08.movel(format2.wa0800);
			tstccc0v.get().wq24.movel(format2.wq2400);
			tstccc0v.get().wd24.movel(format2.wd2400);
			tstccc0v.get().wa24.movel(format2.wa2400);
			tstccc0v.get().wq09.movel(format2.wq0900);
			tstccc0v.get().wd09.movel(format2.wd0900);
			tstccc0v.get().wa09.movel(format2.wa0900);
			tstccc0v.get().wq25.movel(format2.wq2500);
			tstccc0v.get().wd25.movel(format2.wd2500);
			tstccc0v.get().wa25.movel(format2.wa2500);
			tstccc0v.get().wq10.movel(format2.wq1000);
			tstccc0v.get().wd10.movel(format2.wd1000);
			tstccc0v.get().wa10.movel(format2.wa1000);
			tstccc0v.get().wq26.movel(format2.wq2600);
			tstccc0v.get().wd26.movel(format2.wd2600);
			tstccc0v.get().wa26.movel(format2.wa2600);
			tstccc0v.get().wq11.movel(format2.wq1100);
			tstccc0v.get().wd11.movel(format2.wd1100);
			tstccc0v.get().wa11.movel(format2.wa1100);
			tstccc0v.get().wq27.movel(format2.wq2700);
			tstccc0v.get().wd27.movel(format2.wd2700);
			tstccc0v.get().wa27.movel(format2.wa2700);
			tstccc0v.get().wq12.movel(format2.wq1200);
			tstccc0v.get().wd12.movel(format2.wd1200);
			tstccc0v.get().wa12.movel(format2.wa1200);
			tstccc0v.get().wq28.movel(format2.wq2800);
			tstccc0v.get().wd28.movel(format2.wd2800);
			tstccc0v.get().wa28.movel(format2.wa2800);
			tstccc0v.get().wq13.movel(format2.wq1300);
			tstccc0v.get().wd13.movel(format2.wd1300);
			tstccc0v.get().wa13.movel(format2.wa1300);
			tstccc0v.get().wq29.movel(format2.wq2900);
			tstccc0v.get().wd29.movel(format2.wd2900);
			tstccc0v.get().wa29.movel(format2.wa2900);
			tstccc0v.get().wq14.movel(format2.wq1400);
			tstccc0v.get().wd14.movel(format2.wd1400);
			tstccc0v.get().wa14.movel(format2.wa1400);
			tstccc0v.get().wq30.movel(format2.wq3000);
			tstccc0v.get().wd30.movel(format2.wd3000);
			tstccc0v.get().wa30.movel(format2.wa3000);
			tstccc0v.get().wq15.movel(format2.wq1500);
			tstccc0v.get().wd15.movel(format2.wd1500);
			tstccc0v.get().wa15.movel(format2.wa1500);
			tstccc0v.get().wq31.movel(format2.wq3100);
			tstccc0v.get().wd31.movel(format2.wd3100);
			tstccc0v.get().wa31.movel(format2.wa3100);
			tstccc0v.get().wq16.movel(format2.wq1600);
			tstccc0v.get().wd16.movel(format2.wd1600);
			tstccc0v.get().wa16.movel(format2.wa1600);
			// Indicators 12 and 10 are cleared and then take the values of displaySupport.qINKL
			// and qINKD.
			programSupport.qIN.get(12).move(Specials.OFF);
			programSupport.qIN.get(10).move(Specials.OFF);

			if (programSupport.qIN.get(12).eq(Specials.OFF))
				programSupport.qIN.get(12).move(displaySupport.qINKL);

			if (programSupport.qIN.get(10).eq(Specials.OFF))
				programSupport.qIN.get(10).move(displaySupport.qINKD);
		}

		// Copies the screen fields back into the arrays, so values changed on format 2 stay in wq,
		// wd and wa, with the dates still in *DMYY form.
		wq.get(1).movel(tstccc0v.get().wq01);
		wq.get(2).movel(tstccc0v.get().wq02);
		wq.get(3).movel(tstccc0v.get().wq03);
		wq.get(4).movel(tstccc0v.get().wq04);
		wq.get(5).movel(tstccc0v.get().wq05);
		wq.get(6).movel(tstccc0v.get().wq06);
		wq.get(7).movel(tstccc0v.get().wq07);
		wq.get(8).movel(tstccc0v.get().wq08);
		wq.get(9).movel(tstccc0v.get().wq09);
		wq.get(10).movel(tstccc0v.get().wq10);
		wq.get(11).movel(tstccc0v.get().wq11);
		wq.get(12).movel(tstccc0v.get().wq12);
		wq.get(13).movel(tstccc0v.get().wq13);
		wq.get(14).movel(tstccc0v.get().wq14);
		wq.get(15).movel(tstccc0v.get().wq15);
		wq.get(16).movel(tstccc0v.get().wq16);
		wq.get(17).movel(tstccc0v.get().wq17);
		wq.get(18).movel(tstccc0v.get().wq18);
		wq.get(19).movel(tstccc0v.get().wq19);
		wq.get(20).movel(tstccc0v.get().wq20);
		wq.get(21).movel(tstccc0v.get().wq21);
		wq.get(22).movel(tstccc0v.get().wq22);
		wq.get(23).movel(tstccc0v.get().wq23);
		wq.get(24).movel(tstccc0v.get().wq24);
		wq.get(25).movel(tstccc0v.get().wq25);
		wq.get(26).movel(tstccc0v.get().wq26);
		wq.get(27).movel(tstccc0v.get().wq27);
		wq.get(28).movel(tstccc0v.get().wq28);
		wq.get(29).movel(tstccc0v.get().wq29);
		wq.get(30).movel(tstccc0v.get().wq30);
		wq.get(31).movel(tstccc0v.get().wq31);
		wd.get(1).movel(tstccc0v.get().wd01);
		wd.get(2).movel(tstccc0v.get().wd02);
		wd.get(3).movel(tstccc0v.get().wd03);
		wd.get(4).movel(tstccc0v.get().wd04);
		wd.get(5).movel(tstccc0v.get().wd05);
		wd.get(6).movel(tstccc0v.get().wd06);
		wd.get(7).movel(tstccc0v.get().wd07);
		wd.get(8).movel(tstccc0v.get().wd08);
		wd.get(9).movel(tstccc0v.get().wd09);
		wd.get(10).movel(tstccc0v.get().wd10);
		wd.get(11).movel(tstccc0v.get().wd11);
		wd.get(12).movel(tstccc0v.get().wd12);
		wd.get(13).movel(tstccc0v.get().wd13);
		wd.get(14).movel(tstccc0v.get().wd14);
		wd.get(15).movel(tstccc0v.get().wd15);
		wd.get(16).movel(tstccc0v.get().wd16);
		wd.get(17).movel(tstccc0v.get().wd17);
		wd.get(18).movel(tstccc0v.get().wd18);
		wd.get(19).movel(tstccc0v.get().wd19);
		wd.get(20).movel(tstccc0v.get().wd20);
		wd.get(21).movel(tstccc0v.get().wd21);
		wd.get(22).movel(tstccc0v.get().wd22);
		wd.get(23).movel(tstccc0v.get().wd23);
		wd.get(24).movel(tstccc0v.get().wd24);
		wd.get(25).movel(tstccc0v.get().wd25);
		wd.get(26).movel(tstccc0v.get().wd26);
		wd.get(27).movel(tstccc0v.get().wd27);
		wd.get(28).movel(tstccc0v.get().wd28);
		wd.get(29).movel(tstccc0v.get().wd29);
		wd.get(30).movel(tstccc0v.get().wd30);
		wd.get(31).movel(tstccc0v.get().wd31);
		wa.get(1).movel(tstccc0v.get().wa01);
		wa.get(2).movel(tstccc0v.get().wa02);
		wa.get(3).movel(tstccc0v.get().wa03);
		wa.get(4).movel(tstccc0v.get().wa04);
		wa.get(5).movel(tstccc0v.get().wa05);
		wa.get(6).movel(tstccc0v.get().wa06);
		wa.get(7).movel(tstccc0v.get().wa07);
		wa.get(8).movel(tstccc0v.get().wa08);
		wa.get(9).movel(tstccc0v.get().wa09);
		wa.get(10).movel(tstccc0v.get().wa10);
		wa.get(11).movel(tstccc0v.get().wa11);
		wa.get(12).movel(tstccc0v.get().wa12);
		wa.get(13).movel(tstccc0v.get().wa13);
		wa.get(14).movel(tstccc0v.get().wa14);
		wa.get(15).movel(tstccc0v.get().wa15);
		wa.get(16).movel(tstccc0v.get().wa16);
		wa.get(17).movel(tstccc0v.get().wa17);
		wa.get(18).movel(tstccc0v.get().wa18);
		wa.get(19).movel(tstccc0v.get().wa19);
		wa.get(20).movel(tstccc0v.get().wa20);
		wa.get(21).movel(tstccc0v.get().wa21);
		wa.get(22).movel(tstccc0v.get().wa22);
		wa.get(23).movel(tstccc0v.get().wa23);
		wa.get(24).movel(tstccc0v.get().wa24);
		wa.get(25).movel(tstccc0v.get().wa25);
		wa.get(26).movel(tstccc0v.get().wa26);
		wa.get(27).movel(tstccc0v.get().wa27);
		wa.get(28).movel(tstccc0v.get().wa28);
		wa.get(29).movel(tstccc0v.get().wa29);
		wa.get(30).movel(tstccc0v.get().wa30);
		wa.get(31).movel(tstccc0v.get().wa31);
		// Target of the error jump above, so after an error the arrays keep the values just taken
		// from the module.
		programSupport.qLabel(TAG.G9AZDE);
	}

	/**
	 * Decides whether function and method need resolving: indicator 36 is on for a blank function
	 * or one starting with "?", "!" or "/". In that case £fem resolves them, their descriptions
	 * are refreshed and indicator 10 is raised so the screen returns without a calculation.
	 * Example: "DET" leaves 36 off, so £fem is not called and the descriptions are not refreshed.
	 */
	public void scefun() {

		if (mdvto.w$funz.eq(Specials.BLANK))
			programSupport.qIN.get(36).eval(Specials.ON);
		else
			programSupport.qIN.get(36).eval(Specials.OFF);

		// qScan looks for the function's first character in "?!/" and sets indicator 36 when it
		// finds it.
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));

		if (programSupport.qIN.get(36).eq(Specials.ON)) {

			femModule.£fem$f.movel(mdvto.w$funz, true);
			femModule.£fem$m.movel(mdvto.w$meto, true);
			// Indicator numbers 61 and 62 are passed to £fem, and those two indicators are tested
			// after the call.
			femModule.£fem1.eval(61);
			femModule.£fem2.eval(62);
			femModule.£fem();
			mdvto.w$funz.movel(femModule.£fem$f, true);
			mdvto.w$meto.movel(femModule.£fem$m, true);
			format1.w£funz.movel(femModule.£fem£f, true);
			format1.w£meto.movel(femModule.£fem£m, true);

			// Either indicator raises message BAS0001 and indicator 60.
			if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qIN.get(10).eval(Specials.ON);
		}
	}

	/**
	 * Prepares the UIA module for file TSTCCC0V and opens the display file only for job type "I".
	 * It loads the function table through £iniztr only when ££b£2i is non-blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTCCC0V", true);
		uiaModule.£uiads.£uialv.eval("00560519112016");

		if (£Mub.£inzds.£inzjt.eq("I"))
			tstccc0v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	/**
	 * Fills the request block of the archive bridge (function "TRA", type "OJ*PGM", this program's
	 * name, library ££b£2i, "£FEM" and "£FE0"). It sends £fe0 with its element count and copies
	 * the returned data back into £fe0.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	public void £ofv() {

		// Switch off indicators 60 to 79
		indicatorBuffer.move(programSupport.qAll("0"));
		// The buffer holds 20 "0" characters, so changing its length changes how many indicators
		// from 60 on are cleared.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Looks up ritElement in table ritStatus by calling B£AR10 (with ritLc appended) or B£AR10A,
	 * depending on ritMark, and returns the description in ritDesc and the result in indicators 35
	 * and 36. Callers set ritStatus and ritElement first and usually call £riter next to turn the
	 * result into messages.
	 */
	public void £ritsm() {

		// When ££atco is set, missing ambit, code and date are taken from £Mub; otherwise only the
		// ambit gets the company value below.
		if (£Mub.££atco.ne("")) {

			if (ritAmbit.eq(Specials.BLANK))
				ritAmbit.eval(£Mub.££ambi);

			if (ritCode.eq(""))
				ritCode.movel(£Mub.££cont);

			if (ritDate.eq(0))
				ritDate.movel(£Mub.££date);
		}

		if (ritAmbit.eq(Specials.BLANK))
			ritAmbit.eval(£Mub.£mu_£pds_1.£pdsnp);

		// Reset before the call so results from an earlier lookup cannot remain.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritDesc.movel(Specials.BLANKS);

		if (programSupport.qBox("A").eq("B")) {

			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritReason.movel(ritReason);
		}

		ritProgram.move(Specials.BLANKS);

		// A blank mark builds the name from "B£AR10" and ritLc with no blanks in between; any
		// other mark uses B£AR10A.
		if (ritMark.eq(" ")) {

			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLc, 0);

		} else
			ritProgram.movel("B£AR10A");

		// Zeroed so the call starts from "not set" for both flags.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritProgram.s(), new QData[] { ritStatus, ritElement, ritDesc, flag35, flag36, ritMark,
				ritReason, ritLine, ritPath, ritDetail, ritFlag, ritFunction, ritMeto, ritAmbit, ritCode, ritRi, ritRo,
				ritMs, ritFi, ritValue, ritComment, ritDate, ritTa });
		ritLc.movel(Specials.BLANKS);
		// The packed flags become indicators, which £riter and the callers test.
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritCode.clear();
		ritDate.clear();
	}

	/**
	 * Turns a £ritsm result into messages. On 35 it raises indicator 60, the indicator in ritI1
	 * and message BAS0002 (blank code) or BAS0006 with ritStatus as its value. On 36 it raises
	 * ritI2, or indicator 10 when ritI2 is 0. Example: a failed CCC lookup with code filled and
	 * ritI1 70 raises 60 and 70 and shows BAS0006 with "CCC".
	 */
	public void £riter() {

		// Saves tempIndicator and restores it at the end, so using it here leaves the caller's
		// value unchanged.
		ritS1.eval(tempIndicator);

		if (programSupport.qIN.get(35).eq(Specials.ON)) {

			tempIndicator.eval(ritI1);
			dmsModule.£dmsfi.movel("MSGBA", true);

			if (ritElement.eq(Specials.BLANKS))
				dmsModule.£dmsme.movel("BAS0002", true);
			else {

				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritStatus, true);
			}

			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(tempIndicator).movel(Specials.ON);
		}

		if (programSupport.qIN.get(36).eq(Specials.ON)) {

			if (ritI2.ne(0)) {

				tempIndicator.eval(ritI2);
				programSupport.qIN.get(tempIndicator).movel(Specials.ON);

			} else
				programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Both numbers are reset, so every caller must set ritI1 again before the next £riter.
		ritI1.eval(0);
		ritI2.eval(0);
		tempIndicator.eval(ritS1);
	}

	/**
	 * Calls B£NAV0 with the company when key indicator qINKB is on. When ££b£2j is "1" the call
	 * reports failure in indicator 35; otherwise 35 is first set off and the call is made without
	 * it.
	 */
	public void £nav() {

		if (navCompany.eq(Specials.BLANKS))
			navCompany.movel(£Mub.£mu_£pds_1.£pdsnp);

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(Specials.ON)) {

				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navRc }, programSupport.qIN.get(35));
			}

		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {

				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navRc });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeCount unless it is 1, using indicator 37 for failure in the same way
	 * £nav uses 35.
	 */
	public void £tim() {

		if (timeCount.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			else {

				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * Display feedback layout; only the byte at position 369 is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Key code compared with the keyModule constants such as £f03 and £f12.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Format 1 exchange layout: fields with suffix 00 mirror mdvto, w£ fields hold descriptions,
	 * and the last field sits at position 2499, which fixes the structure's length.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Request code; any non-blank value sends the pass to B£MDV5 instead of validation.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$dtin00;

		@DataDef(length = 1)
		public QCharacter w$ccom00;

		@DataDef(length = 6)
		public QCharacter w$cdri00;

		@DataDef(length = 30)
		public QCharacter w£cdri;

		@DataDef(length = 15)
		public QCharacter w$arti00;

		@DataDef(length = 30)
		public QCharacter w£arti;

		@DataDef(length = 10)
		public QCharacter w$dtol00;

		@DataDef(length = 10)
		public QCharacter w$dtnw00;

		@DataDef(precision = 9, scale = 2)
		public QDecimal w$qtol00;

		@DataDef(precision = 9, scale = 2)
		public QDecimal w$qtnw00;

		@DataDef(length = 3)
		public QCharacter w$ccca00;

		@DataDef(length = 30)
		public QCharacter w£ccca;

		@DataDef(length = 1)
		public QCharacter w$cnca00;

		@DataDef(length = 3)
		public QCharacter w$ctrg00;

		@DataDef(length = 30)
		public QCharacter w£ctrg;

		@DataDef(length = 1)
		public QCharacter w$cnar00;

		@DataDef(length = 7)
		public QCharacter w$ccrc;

		@DataDef(length = 1)
		public QCharacter w$cc35;

		@DataDef(length = 1)
		public QCharacter w$cc36;

		/**
		 * Number of DET runs; its display counterpart w$nues is what elb1 reads.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Message line filled from £dms1m whenever indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * A single byte at position 2499 that fixes the length of format 1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Format 2 exchange layout: header fields, the returned code and its description, then 31 rows
	 * of a quantity and two dates stored in the order 01, 17, 02, 18 up to 16.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 15)
		public QCharacter w$arti01;

		@DataDef(length = 30)
		public QCharacter w£arti00;

		@DataDef(precision = 3)
		public QDecimal w$ggtr00;

		@DataDef(length = 6)
		public QCharacter w$cdri01;

		@DataDef(length = 30)
		public QCharacter w£cdri00;

		@DataDef(precision = 2)
		public QDecimal w$ncns00;

		@DataDef(precision = 9, scale = 2)
		public QDecimal w$qtnw01;

		@DataDef(length = 3)
		public QCharacter w$cccr;

		@DataDef(length = 30)
		public QCharacter w£cccr;

		/**
		 * Receives £ccorc from the calculation.
		 */
		@DataDef(length = 1)
		public QCharacter w$orca;

		@DataDef(length = 10)
		public QCharacter w$dtnw01;

		@DataDef(length = 3)
		public QCharacter w$ctrg01;

		@DataDef(length = 30)
		public QCharacter w£ctrg00;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0100;

		@DataDef(precision = 8)
		public QDecimal wd0100;

		@DataDef(precision = 8)
		public QDecimal wa0100;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1700;

		@DataDef(precision = 8)
		public QDecimal wd1700;

		@DataDef(precision = 8)
		public QDecimal wa1700;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0200;

		@DataDef(precision = 8)
		public QDecimal wd0200;

		@DataDef(precision = 8)
		public QDecimal wa0200;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1800;

		@DataDef(precision = 8)
		public QDecimal wd1800;

		@DataDef(precision = 8)
		public QDecimal wa1800;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0300;

		@DataDef(precision = 8)
		public QDecimal wd0300;

		@DataDef(precision = 8)
		public QDecimal wa0300;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1900;

		@DataDef(precision = 8)
		public QDecimal wd1900;

		@DataDef(precision = 8)
		public QDecimal wa1900;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0400;

		@DataDef(precision = 8)
		public QDecimal wd0400;

		@DataDef(precision = 8)
		public QDecimal wa0400;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2000;

		@DataDef(precision = 8)
		public QDecimal wd2000;

		@DataDef(precision = 8)
		public QDecimal wa2000;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0500;

		@DataDef(precision = 8)
		public QDecimal wd0500;

		@DataDef(precision = 8)
		public QDecimal wa0500;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2100;

		@DataDef(precision = 8)
		public QDecimal wd2100;

		@DataDef(precision = 8)
		public QDecimal wa2100;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0600;

		@DataDef(precision = 8)
		public QDecimal wd0600;

		@DataDef(precision = 8)
		public QDecimal wa0600;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2200;

		@DataDef(precision = 8)
		public QDecimal wd2200;

		@DataDef(precision = 8)
		public QDecimal wa2200;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0700;

		@DataDef(precision = 8)
		public QDecimal wd0700;

		@DataDef(precision = 8)
		public QDecimal wa0700;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2300;

		@DataDef(precision = 8)
		public QDecimal wd2300;

		@DataDef(precision = 8)
		public QDecimal wa2300;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0800;

		@DataDef(precision = 8)
		public QDecimal wd0800;

		@DataDef(precision = 8)
		public QDecimal wa0800;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2400;

		@DataDef(precision = 8)
		public QDecimal wd2400;

		@DataDef(precision = 8)
		public QDecimal wa2400;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq0900;

		@DataDef(precision = 8)
		public QDecimal wd0900;

		@DataDef(precision = 8)
		public QDecimal wa0900;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2500;

		@DataDef(precision = 8)
		public QDecimal wd2500;

		@DataDef(precision = 8)
		public QDecimal wa2500;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1000;

		@DataDef(precision = 8)
		public QDecimal wd1000;

		@DataDef(precision = 8)
		public QDecimal wa1000;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2600;

		@DataDef(precision = 8)
		public QDecimal wd2600;

		@DataDef(precision = 8)
		public QDecimal wa2600;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1100;

		@DataDef(precision = 8)
		public QDecimal wd1100;

		@DataDef(precision = 8)
		public QDecimal wa1100;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2700;

		@DataDef(precision = 8)
		public QDecimal wd2700;

		@DataDef(precision = 8)
		public QDecimal wa2700;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1200;

		@DataDef(precision = 8)
		public QDecimal wd1200;

		@DataDef(precision = 8)
		public QDecimal wa1200;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2800;

		@DataDef(precision = 8)
		public QDecimal wd2800;

		@DataDef(precision = 8)
		public QDecimal wa2800;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1300;

		@DataDef(precision = 8)
		public QDecimal wd1300;

		@DataDef(precision = 8)
		public QDecimal wa1300;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq2900;

		@DataDef(precision = 8)
		public QDecimal wd2900;

		@DataDef(precision = 8)
		public QDecimal wa2900;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1400;

		@DataDef(precision = 8)
		public QDecimal wd1400;

		@DataDef(precision = 8)
		public QDecimal wa1400;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq3000;

		@DataDef(precision = 8)
		public QDecimal wd3000;

		@DataDef(precision = 8)
		public QDecimal wa3000;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1500;

		@DataDef(precision = 8)
		public QDecimal wd1500;

		@DataDef(precision = 8)
		public QDecimal wa1500;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq3100;

		@DataDef(precision = 8)
		public QDecimal wd3100;

		@DataDef(precision = 8)
		public QDecimal wa3100;

		@DataDef(precision = 9, scale = 2)
		public QDecimal wq1600;

		@DataDef(precision = 8)
		public QDecimal wd1600;

		@DataDef(precision = 8)
		public QDecimal wa1600;

		/**
		 * Fixes the length of format 2 at 2499, as in format 1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Selection record layout from position 1 to 98: function 1-10, method 11-20, start date
	 * 21-30, 31, customer 32-37, article 38-52, old date 53-62, new date 63-72, quantities 73-81
	 * and 82-90, CCC code 91-93, 94, TRG code 95-97 and 98. The rest of the 300 characters is not
	 * mapped.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$dtin;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter w$ccom;

		@DataDef(length = 6)
		@Overlay(position = 32)
		public QCharacter w$cdri;

		@DataDef(length = 15)
		@Overlay(position = 38)
		public QCharacter w$arti;

		@DataDef(length = 10)
		@Overlay(position = 53)
		public QCharacter w$dtol;

		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter w$dtnw;

		/**
		 * Nine unpacked digits with two decimals take positions 73 to 81, so the next field starts
		 * at 82.
		 */
		@DataDef(precision = 9, scale = 2)
		@Overlay(position = 73)
		public QDecimal w$qtol;

		@DataDef(precision = 9, scale = 2)
		@Overlay(position = 82)
		public QDecimal w$qtnw;

		@DataDef(length = 3)
		@Overlay(position = 91)
		public QCharacter w$ccca;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter w$cnca;

		@DataDef(length = 3)
		@Overlay(position = 95)
		public QCharacter w$ctrg;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter w$cnar;
	}

	/**
	 * Declares no fields; the 300-character length comes from the mdvt2 field declaration.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Declares no fields; its 300-character length comes from the mdvt1 field declaration.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
