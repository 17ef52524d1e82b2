/*
 * Drives an interactive test screen for the wse web-service routine. Each cycle either forwards a
 * pending w$risc request to B£MDV5 or shows format FMT1, directly or through uia when the job type
 * is "L". After the screen, ctf1 handles function keys and con1 validates function, method,
 * subsystem and table through fem and dec. When neither indicator 10 (key handled) nor 60 (error)
 * is on, esefun calls wse w$nues times and copies its results into ufmt1 and mdvto. mdvto carries
 * the request between cycles, while indicators 10 and 60 to 79 carry control and error state.
 */
package com.telbetix.erp.pgm.WS.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTWSE0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.Bua3.gen.ua3WSE;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTWSE")
public class TSTWSE extends RPJProgram {
	private static final long serialVersionUID = 1L;
	// Support
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// SubRoutine support
	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3Aua3B aua3b;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3WSE wse;

	@Inject
	private ua3VEDSR vedsr;

	@Inject
	protected ua3MDV mdv;

	@Inject
	private ua3FEM fem;

	// File definition

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTWSE0V> tstwse0v;

	// Data Declaration
	@DataDef(length = 10, value = "TSTWSE    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Message table of 200 slots of 80 characters overlaying the area named £fe0; its two initial
	 * entries cover the START and END function codes that con1 checks.
	 */
	@DataDef(dimension = 200, length = 80, values = { "START     Inizio elaborazione",
			"END       Fine elaborazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Ten 80-character text lines, initially ".", replaced by the second £a£b call in £iniztr.
	 */
	@DataDef(dimension = 10, length = 80, values = ".")
	private QArray<QCharacter> txt;
	/**
	 * Display feedback area; only the byte at position 369 is read, to tell which key ended the
	 * last screen.
	 */
	private DSSF01 dssf01;
	/**
	 * Image of format FMT1; with job type "L" it is passed whole to uia as £uiad1 and copied back
	 * after EXFMT.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	/**
	 * Current request, kept across cycles: con1 validates it, esefun sends it and stores what wse
	 * returns, and B£MDV5 receives it as a parameter.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Twenty "0" characters that £ofv moves into the indicator array in one step.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Argument for B£NAV0; when blank it defaults to the program name from the program status
	 * area.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Repetition count for B£TIM0, set from w$nues in esefun.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNum;
	/**
	 * Runs from 1 to w$nues in esefun, one step per wse call.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	/**
	 * Passed as the fourth B£MDV5 parameter.
	 */
	@DataDef(length = 1)
	private QCharacter in35;

	// Jump target inside ctf1
	public static enum TAG {
		G9CTF1;
	}

	@Main
	public void _main() {

		this.£uimdv();
		// Fills the descriptions for the initial request; £ofv then clears any indicators 60
		// onward that this check set, so the first screen opens without error flags.
		this.con1();
		this.£ofv();
		this.counter1.eval(1);
		while (qRPJ.qRunnable()) {
			// A pending w$risc request takes priority over the screen: it goes to B£MDV5 with the
			// current request, then is blanked so the next cycle shows the screen again.
			if (ufmt1.w$risc
					.ne(RPJProgramSupport.Specials.BLANKS) ) {
				this.pdsnp.eval(mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvto,
						this.in35 });
				ufmt1.w$risc.movel(
						RPJProgramSupport.Specials.BLANKS);
			} else {
				// Job types other than "L" show FMT1 directly; type "L" goes through uia, which
				// needs every screen field staged into ufmt1 first.
				if (mub.£inzds.£inzjt
						.ne("L") ) {
					tstwse0v.get().fmt1.show();
				} else {
					uia.£uiads.£uiaks.eval(
							"                    ");
					uia.£uiads.£uiaid.movel("FMT1",
							true);
					uia.£uiads.£uiatf.movel("R",
							true);
					// Stages request and repetition count into the screen image; after EXFMT the
					// same fields are copied back in reverse so user edits reach mdvto and the
					// display record.
					ufmt1.£rasdi00.movel(bua3.b£1$ds.£rasdi);
					ufmt1.w$funz00.movel(mdvto.w$funz);
					ufmt1.w$meto00.movel(mdvto.w$meto);
					ufmt1.w$wsss00.movel(mdvto.w$wsss);
					ufmt1.w$wsta00.movel(mdvto.w$wsta);
					ufmt1.w$wsid00.movel(mdvto.w$wsid);
					ufmt1.w$nues00.movel(tstwse0v.get().w$nues);
					uia.£uiads.£uiad1.movel(ufmt1,
							true);
					uia.£uiads.£uiaop.movel("EXFMT",
							true);
					uia.£uia();
					ufmt1.movel(uia.£uiads.£uiad1,
							true);
					bua3.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
					mdvto.w$funz.movel(ufmt1.w$funz00);
					mdvto.w$meto.movel(ufmt1.w$meto00);
					mdvto.w$wsss.movel(ufmt1.w$wsss00);
					mdvto.w$wsta.movel(ufmt1.w$wsta00);
					mdvto.w$wsid.movel(ufmt1.w$wsid00);
					tstwse0v.get().w$nues.movel(ufmt1.w$nues00);
				}
				// F03 and F12 leave the loop before any key handling or service call.
				if (dssf01.£key
						.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
					break;
				}
				this.ctf1();
				// Runs the service only when no key set 10 and no check set 60. For example, Enter
				// with a valid request runs esefun, while F05 only toggles 42.
				if ((qRPJ.qIN
						.get(10)).eq(RPJProgramSupport.Specials.OFF) && (qRPJ.qIN
								.get(60)).eq(
										RPJProgramSupport.Specials.OFF)) {
					this.esefun();
				}
			}
			this.counter1.plus(1);
		}

		this.£uimdv();
		// Sets last record on; for job type "L", unless £uiano is "1", uia is then called with
		// type "L".
		qRPJ.qINLR.eval(
				RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)
				&& mub.£inzds.£inzjt.eq("L")
				&& uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uiads.£uiatf.movel("L",
						true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	/**
	 * Moves the twenty "0" characters into the indicator array starting at 60, switching off
	 * indicators 60 through 79, which clears the error flags set by con1 and ctf1.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 only while qINKB is on. When b£2j is "1", indicator 35 is passed to the call;
	 * otherwise 35 is switched off and the call is made without it.
	 */
	public void £nav() {
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(
					mub.£mu_£pds_1.£pdsnp);
		}
		if (bua3.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(
						RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc },
						qRPJ.qIN
								.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(
					RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(
						RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Called just before and just after the wse loop in esefun, and does nothing when the count is
	 * 1; for example, w$nues 5 gives two B£TIM0 calls around five wse calls. Indicator 37 is
	 * handled as 35 is in £nav.
	 */
	public void £tim() {
		if (timeNum.ne(1)) {
			if (bua3.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeNum },
						qRPJ.qIN
								.get(37));
			} else {
				qRPJ.qIN.get(37).eval(
						RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeNum });
			}
		}
	}

	/**
	 * A zero repetition count is forced to 1, so esefun always calls wse at least once.
	 */
	public void ctf1() {
		if (tstwse0v.get().w$nues.eq(0)) {
			tstwse0v.get().w$nues.eval(1);
		}
		// Clears indicators 60 to 79 and then 10, so flags left by the previous cycle don't block
		// this one.
		this.£ofv();
		qRPJ.qIN.get(10).eval(
				RPJProgramSupport.Specials.OFF);
		// F02 opens navigation and skips validation by jumping to G9CTF1.
		if (dssf01.£key
				.eq(key.£f02.byteValue())) {
			this.£nav();
			qRPJ.qIN.get(10).eval(
					RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// F04 and F05 fall through to validation, so descriptions are refreshed, but indicator 10
		// still prevents the service call.
		if (dssf01.£key
				.eq(key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(
					RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key
				.eq(key.£f05.byteValue())) {
			if ((qRPJ.qIN
					.get(42)).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(
						RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(
						RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qIN.get(10).eval(
					RPJProgramSupport.Specials.ON);
		}
		// F16 runs vedsr for £WSE; a return code of "1" queues message BAS0105 and sets error
		// indicator 60.
		if (dssf01.£key
				.eq(key.£f16.byteValue())) {
			vedsr.£vedsm.movel("£WSE");
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel(
						"BAS0105");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(
						RPJProgramSupport.Specials.ON);
			}
			qRPJ.qIN.get(10).eval(
					RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key
				.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qIN.get(10).eval(
					RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// Reached by Enter, F04, F05, F10 and any other key. F10 skips con1, so with 10 off and 60
		// cleared the service runs without validating the request.
		dms.£dmsc1();
		if (dssf01.£key
				.ne(key.£f10.byteValue())) {
			this.con1();
		}
		// Shared exit for every path: if an error was flagged, £dmsc4 is called and the £dms1m
		// text goes to w$mesv.
		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			ufmt1.w$mesv.movel(dms.£dms1m);
		}
	}

	/**
	 * Validates mdvto and fills descriptions in ufmt1. Each error sets 60 plus a field indicator:
	 * 61 or 62 via fem for function or method, 64 for subsystem, 65 for table, 63 for a missing id
	 * on END.
	 */
	public void con1() {
		if (tstwse0v.get().w$nues
				.eq(0)) {
			tstwse0v.get().w$nues.eval(
					1);
		}
		fem.£fem$f.movel(mdvto.w$funz);
		fem.£fem$m.movel(mdvto.w$meto);
		// Indicators 61 and 62 are handed to fem, and these same indicators are tested after the
		// call.
		fem.£fem1.eval(
				61);
		fem.£fem2.eval(
				62);
		fem.£fem();
		// Indicator 36 on after a lookup sets 10, which stops esefun from running this cycle.
		if ((qRPJ.qIN
				.get(36)).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(
					RPJProgramSupport.Specials.ON);
		}
		mdvto.w$funz.movel(fem.£fem$f);
		mdvto.w$meto.movel(fem.£fem$m);
		ufmt1.w£funz.movel(fem.£fem£f);
		ufmt1.w£meto.movel(fem.£fem£m);
		if ((qRPJ.qIN
				.get(61)).eq(RPJProgramSupport.Specials.ON) || (qRPJ.qIN
						.get(62)).eq(
								RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(
					RPJProgramSupport.Specials.ON);
		}
		ufmt1.w£wsss.clear();
		// The subsystem is looked up when the function is START or a subsystem was entered.
		// Indicator 35 on, or a blank code returned, counts as an error; for example, START with a
		// blank subsystem fails with BAS0001 unless dec returns a code.
		if (mdvto.w$funz.eq("START")
				|| mdvto.w$wsss.ne("")) {
			dec.£deccd.eval(mdvto.w$wsss);
			dec.£dectp.eval("SS");
			dec.£decpa.eval("MEA");
			dec.£dec();
			if (!qRPJ.qIN.get(35)
					.b() && !dec.£deccd
							.eq("")) {
				mdvto.w$wsss.eval(dec.£deccd);
				ufmt1.w£wsss.eval(dec.£decde);
				if ((qRPJ.qIN
						.get(36)).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(10).eval(
							RPJProgramSupport.Specials.ON);
				}
			} else {
				qRPJ.qIN.get(60).eval(
						RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(
						RPJProgramSupport.Specials.ON);
				dms.£dmsme.movel(
						"BAS0001");
				dms.£dmsc2();
			}
		}
		ufmt1.w£wsta.clear();
		// The table lookup uses "MEA" plus the subsystem as its parameter, so it must follow the
		// subsystem step, which may replace w$wsss with the decoded code.
		if (mdvto.w$funz.eq("START")
				|| mdvto.w$wsta.ne("")) {
			dec.£deccd.eval(mdvto.w$wsta);
			dec.£dectp.eval("TA");
			dec.£decpa.eval("MEA" + mdvto.w$wsss.s());
			dec.£dec();
			if (!qRPJ.qIN.get(35)
					.b() && !dec.£deccd
							.eq("")) {
				mdvto.w$wsta.eval(dec.£deccd);
				ufmt1.w£wsta.eval(dec.£decde);
				if ((qRPJ.qIN
						.get(36)).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(10).eval(
							RPJProgramSupport.Specials.ON);
				}
			} else {
				qRPJ.qIN.get(60).eval(
						RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(
						RPJProgramSupport.Specials.ON);
				dms.£dmsme.movel(
						"BAS0001");
				dms.£dmsc2();
			}
		}
		// END needs an id, such as one that esefun stored from wse; without it BAS0002 is raised.
		if (mdvto.w$funz.eq("END")
				&& mdvto.w$wsid.eq("")) {
			qRPJ.qIN.get(60).eval(
					RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(
					RPJProgramSupport.Specials.ON);
			dms.£dmsme.movel(
					"BAS0002");
			dms.£dmsc2();
		}
	}

	/**
	 * Clears wse's parameter area so fields from the previous call don't carry over, loads the
	 * request, then calls £wse w$nues times.
	 */
	public void esefun() {
		wse.£wseds.clear();
		wse.£wsefu.eval(mdvto.w$funz);
		wse.£wseme.eval(mdvto.w$meto);
		wse.£wseds.£wsess.eval(mdvto.w$wsss);
		wse.£wseds.£wseta.eval(mdvto.w$wsta);
		wse.£wseds.£wseid.eval(mdvto.w$wsid);
		timeNum.eval(
				tstwse0v.get().w$nues);
		this.£tim();
		counter2.eval(
				1);
		// Runs the web service call the requested number of times
		while (qRPJ.qRunnable()
				&& counter2.le(tstwse0v.get().w$nues)) {
			wse.£wse();
			counter2.plus(1);
		}
		this.£tim();
		// Subsystem, table and id are read back after the loop, so the last call's values become
		// the request for the next cycle.
		mdvto.w$wsss.eval(
				wse.£wseds.£wsess);
		mdvto.w$wsta.eval(
				wse.£wseds.£wseta);
		mdvto.w$wsid.eval(
				wse.£wseds.£wseid);
		// Shows indicators 35 and 36 as left by the last wse call, plus its message and w$wsfi.
		ufmt1.w$ws35.eval((qRPJ.qIN
				.get(35)));
		ufmt1.w$ws36.eval((qRPJ.qIN
				.get(36)));
		ufmt1.w$wsms.eval(
				wse.£wsems);
		ufmt1.w$wsfi.eval(
				wse.£wsefi);
	}

	/**
	 * Sets up uia with the display file name and the £uialv value, opens the display only for job
	 * type "I", and runs £iniztr when b£2i is not blank.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTWSE0V", true);
		uia.£uiads.£uialv.eval("01054419112016");
		if (mub.£inzds.£inzjt
				.eq("I")) {
			tstwse0v.open();
		}
		if (bua3.b£2$ds.££b£2i
				.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/**
	 * Calls £a£b twice with function "TRA" and the b£2i value, first on fem's £fe0 array, then on
	 * txt. Each array goes in through £a£bio with its element count and is replaced by what £a£bio
	 * holds afterwards.
	 */
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu
				.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti
				.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li
				.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt
				.eval("£FEM");
		aua3b.£a£bdsi.£a£bi_d1
				.eval("£FE0");
		aua3b.£a£bdsi.£a£bi_d2
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(fem.£fe0);
		aua3b.£a£bdsi.£a£bi_ne
				.eval(qRPJ.qElem(fem.£fe0));
		aua3b.£a£b();
		fem.£fe0.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu
				.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti
				.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li
				.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt
				.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1
				.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4
				.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(txt);
		aua3b.£a£bdsi.£a£bi_ne
				.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		txt.eval(
				aua3b.£a£bio);
	}

	/**
	 * Maps only byte 369 of the feedback area, which is compared with the key constants from
	 * ua3KEY.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;// 369:369

	}

	/**
	 * Layout of FMT1: fields ending in 00 mirror mdvto and w$nues, the w£ fields hold descriptions
	 * from fem and dec, and the w$ws fields show the wse result.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;// 1:15
		@DataDef(length = 8)
		public QCharacter w$risc;// 16:23
		@DataDef(length = 10)
		public QCharacter w$funz00;// 24:33
		@DataDef(length = 30)
		public QCharacter w£funz;// 34:63
		@DataDef(length = 10)
		public QCharacter w$meto00;// 64:73
		@DataDef(length = 30)
		public QCharacter w£meto;// 74:103
		@DataDef(length = 2)
		public QCharacter w$wsss00;// 104:105
		@DataDef(length = 30)
		public QCharacter w£wsss;// 106:135
		@DataDef(length = 15)
		public QCharacter w$wsta00;// 136:150
		@DataDef(length = 30)
		public QCharacter w£wsta;// 151:180
		@DataDef(length = 15)
		public QCharacter w$wsid00;// 181:195
		@DataDef(length = 7)
		public QCharacter w$wsms;// 196:202
		@DataDef(length = 10)
		public QCharacter w$wsfi;// 203:212
		@DataDef(length = 1)
		public QCharacter w$ws35;// 213:213
		@DataDef(length = 1)
		public QCharacter w$ws36;// 214:214
		@DataDef(precision = 6)
		public QDecimal w$nues00;// 215:220
		@DataDef(length = 76)
		public QCharacter w$mesv;// 221:296
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;// 2499:2499

	}

	/**
	 * First 52 of the 300 bytes of the £mdvto overlay; field lengths match the 00 fields in ufmt1.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;// 1:10
		@DataDef(length = 10)
		public QCharacter w$meto;// 11:20
		@DataDef(length = 2)
		public QCharacter w$wsss;// 21:22
		@DataDef(length = 15)
		public QCharacter w$wsta;// 23:37
		@DataDef(length = 15)
		public QCharacter w$wsid;// 38:52

	}

	/**
	 * No fields are mapped; only the 300-byte area is reserved.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
}
