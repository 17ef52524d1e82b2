/*
 * Runs an interactive test screen that lets a user pick a function, method and parameters, checks
 * them, and calls ih6Module the requested number of times, copying its outputs into formatOne.
 * _main loops showing format FMT1, either directly or, for job type "L", through uiaModule. It
 * then either hands a non-blank w$risc to B£MDV5, or runs ctf1 for function keys and checks and
 * then elb1 for the calls. Indicators in programSupport.qIN carry state between methods: 10 marks
 * a handled key or forced redisplay and 60 marks an error, so elb1 runs only when both are off.
 * mdvDs keeps the current choices across loop turns.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQRADS0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIH60V;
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
import com.telbetix.erp.module.XX.gen.ua3IH6;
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

@Program(name = "TSTIH6")
public class TSTIH6 extends RPJProgram {

	/**
	 * Holds the single jump label, G9CTF1, which ctf1 uses as the common end point of its
	 * function-key branches.
	 */
	public enum TAG {
		G9CTF1
	};

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3TNU numberingModule;
	@Inject
	private ua3IH6 ih6Module;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * The program opens this display itself (userOpen), and £inizi does so only for job type I;
	 * its info area is named dssf01, whose key byte ctf1 and _main read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIH60V> tstih60v;

	@DataDef(length = 10, value = "TSTIH6    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * 200 lines of 80 characters grouped under the name £fe0; a line beginning with a code such as
	 * SL lists a function, and the .1L line after it lists a method for that function.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          RICERCA / DECODIFICA / LETTURA", "SL        SETLL", ".1L         Tipo+Numero Note/News", "SLRE      SETLL + READE",
			".1L         Tipo+Numero Note/News", "SG        SETGT", ".1L         Tipo+Numero Note/News", "RE        READE", ".1L         Tipo+Numero Note/News",
			"RPE       REDPE", ".1L         Tipo+Numero Note/News", "RD        READ", ".1L         Tipo+Numero Note/News", "RP        READP",
			".1L         Tipo+Numero Note/News", "CHA       CHAIN", ".1L         Tipo+Numero Note/News" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Array;
	/**
	 * Field definitions of 60 characters; gesg11 copies entry zIndex into g11Module.£11a, and
	 * £iniztr may replace the whole table through archiveBridge.
	 */
	@DataDef(dimension = 13, length = 60, values = { "Tipo Note/News                TACPB               00003 N", "Numero Note/News              **                  00010 N" })
	private QArray<QCharacter> textLines;
	/**
	 * Method codes searched by gesg11; the index of the match selects the same entry of
	 * elementCodes.
	 */
	@DataDef(dimension = 10, length = 2, values = { "1L" })
	private QArray<QCharacter> lookupIndicators;
	/**
	 * Each entry is a run of two-digit textLines indexes, read two characters at a time until a
	 * blank pair, so "0102" yields 1 and then 2.
	 */
	@DataDef(dimension = 10, length = 20, values = { "0102" })
	private QArray<QCharacter> elementCodes;
	/**
	 * gesg11 fills at most 10 of the 11 entries, so the last one stays zero and ends the scan in
	 * cards.
	 */
	@DataDef(dimension = 11, precision = 5, packed = true)
	private QArray<QDecimal> keys;
	/**
	 * Indexed by key value, not by scan order; cards copies entries 1 and 2 into cqrads.
	 */
	@DataDef(dimension = 500, length = 70)
	private QArray<QCharacter> rows70;
	@DataDef(dimension = 500, precision = 9, packed = true)
	private QArray<QDecimal> rowNumbers;

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private CQRADS0F cqrads;
	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;
	private MEDAV00F medav;

	/**
	 * Current function, method and parameters; it survives across loop turns, is passed whole to
	 * B£MDV5, and elb1 writes ih6Module's returned pa and cd back into it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvDs;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvOne;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturn;
	/**
	 * Repeat count handed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	@DataDef(precision = 5, packed = true)
	private QDecimal yIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal blockIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos;
	@DataDef(length = 2)
	private QCharacter text2;
	@DataDef(precision = 5, packed = true)
	private QDecimal zIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {

		// £Mdv.£mdv runs once here and once more after the loop ends.
		£uimdv();
		// ctf1 runs before the first display to default the repeat count to 1 and set indicator
		// 64; £ofv then clears 60 to 79, so no error is shown on the first screen.
		ctf1();

		£ofv();
		loopCounter1.eval(1);

		while (programSupport.qRunnable()) {
			// For job types other than L the screen is shown directly; for L the fields are packed
			// into formatOne before the uiaModule exchange and unpacked in the same pairs after
			// it.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstih60v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.w$funz00.movel(mdvDs.w$funz);
				formatOne.w$meto00.movel(mdvDs.w$meto);
				formatOne.w$h6pa00.movel(mdvDs.w$h6pa);
				formatOne.w$h6cd00.movel(mdvDs.w$h6cd);
				formatOne.w$h6nk00.movel(mdvDs.w$h6nk);
				formatOne.w$nues00.movel(tstih60v.get().w$nues);

				// formatOne travels as the whole £uiad1 buffer with operation EXFMT, and it is
				// read back as a whole before its fields are unpacked.
				uiaModule.£uiads.£uiad1.movel(formatOne, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatOne.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
				mdvDs.w$funz.movel(formatOne.w$funz00);
				mdvDs.w$meto.movel(formatOne.w$meto00);
				mdvDs.w$h6pa.movel(formatOne.w$h6pa00);
				mdvDs.w$h6cd.movel(formatOne.w$h6cd00);
				mdvDs.w$h6nk.movel(formatOne.w$h6nk00);
				tstih60v.get().w$nues.movel(formatOne.w$nues00);
			}
			// F03 and F12 both leave the loop.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc sends the request to B£MDV5 in place of the normal check;
			// clearing it afterwards keeps the next turn from repeating the call.
			if (formatOne.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, formatOne.w$risc, mdvDs, indicator35 });
				formatOne.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only when both 10 (key handled or redisplay) and 60 (error) are off.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopCounter1.plus(1);
		}

		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		if (programSupport.qINLR.eq(Specials.ON)) {
			// On leaving, a job of type L sends a final £uia with type L, unless £uiano is "1".
			if (£Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
				if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}
				if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uia();
				}
				programSupport.qINLR.eq(Specials.ON);
			}
		}
	}

	/**
	 * Delegates to £Mdv.£mdv; _main calls it before the first screen and again after the loop.
	 */
	public void £uimdv() {
		if (£Mdv.£mdvpv.ne(0)) {
		}
		£Mdv.£mdv();
	}

	public void £ofv() {
		// Switch off indicators 60-79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when displaySupport.qINKB is on, first defaulting a blank navTarget to the
	 * £pdsnp name. When ££b£2j is "1", indicator 35 is passed as the call's error indicator;
	 * otherwise 35 is just set off and the call gets none.
	 */
	public void £nav() {
		if (navTarget.eq(Specials.BLANKS)) {
			navTarget.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timeNumber unless it is 1, treating indicator 37 the way £nav treats 35.
	 * With w$nues = 3, elb1 calls it before and after the three module calls; with w$nues = 1
	 * neither call happens.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIH60V", true);
		uiaModule.£uiads.£uialv.eval("11031011082017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstih60v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends two TRA requests to archiveBridge for object OJ*PGM named programName, with ££b£2i as
	 * the _li value. Each request passes a table in £a£bio, with its element count from qElem in
	 * £a£bi_ne, and copies the result back: first femModule.£fe0 under £FEM/£FE0, then textLines
	 * under TXT_I30/$11.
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
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(textLines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(textLines));
		archiveBridge.£a£b();
		textLines.eval(archiveBridge.£a£bio);
	}

	/**
	 * Handles the pressed function key and validates input. F05, F04, F02, F16 and F22 each set
	 * indicator 10, so _main skips elb1 this turn, and then jump to G9CTF1. With any other key
	 * dmsc1 runs and, unless the key is F10, con1 validates. At the label, a raised 60 moves
	 * message text into w$mesv.
	 */
	public void ctf1() {
		// A repeat count of zero becomes 1, so elb1 makes at least one call.
		if (tstih60v.get().w$nues.eq(0)) {
			tstih60v.get().w$nues.eval(1);
		}
		if (mdvDs.w$funz.eq(Specials.BLANKS) && mdvDs.w$meto.eq(Specials.BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		// 10 and 60 start off on every pass, so only this turn's key and checks decide whether
		// elb1 runs.
		programSupport.qIN.get(10).eval(Specials.OFF);
		programSupport.qIN.get(60).eval(Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IH6", true);
			vedsrModule.£vedsr();
			// A return code of "1" from £vedsr shows message BAS0105 by raising indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validates function and method through femModule, with 61 and 62 as their error indicators,
	 * and writes back the normalized codes and their descriptions. Indicator 36 from £fem forces a
	 * redisplay through 10.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvDs.w$funz);
		femModule.£fem$m.movel(mdvDs.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvDs.w$funz.movel(femModule.£fem$f);
		mdvDs.w$meto.movel(femModule.£fem$m);
		formatOne.w£funz.movel(femModule.£fem£f);
		formatOne.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Indicator 64 (blank function) decides whether £rites checks the w$h6pa parameter against
		// table CPB; a raised 35 from that check sets 60 and 63.
		if (mdvDs.w$funz.eq(Specials.BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(64).b()) {
			ritesModule.£ritst.eval("CPB");
			ritesModule.£ritel.eval(mdvDs.w$h6pa);
			ritesModule.£rites();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvDs.w$h6pa.eval(ritesModule.£ritel);
			}
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).b()) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			} else {
				// 60 is cleared only when neither 61 nor 62 is set, so a function or method error
				// raised above is kept.
				if (programSupport.qIN.get(61).eq(Specials.OFF) && programSupport.qIN.get(62).eq(Specials.OFF)) {
					programSupport.qIN.get(60).eval(Specials.OFF);
				}
				programSupport.qIN.get(63).eval(Specials.OFF);
			}
		}
		// gesg11 runs only for a function other than RD, RP or blank, and only when no redisplay
		// or error is pending.
		if (mdvDs.w$funz.ne("RD") && mdvDs.w$funz.ne("RP") && mdvDs.w$funz.ne(Specials.BLANKS) && !programSupport.qIN.get(10).b() && !programSupport.qIN.get(60).b()) {
			gesg11();
		}
	}

	/**
	 * Builds cqrads through cards, then calls ih6Module w$nues times. pa and cd from each call are
	 * written back to mdvDs, so the next call starts from the previous output; the other outputs
	 * go to formatOne, where only the last call's values remain.
	 */
	public void elb1() {
		cards();
		timeNumber.eval(tstih60v.get().w$nues);
		£tim();
		loopCounter2.eval(1);

		while (programSupport.qRunnable()) {
			if (!(loopCounter2.le(tstih60v.get().w$nues))) {
				break;
			}
			ih6Module.£ih6di.£ih6i_fu.movel(mdvDs.w$funz, true);
			ih6Module.£ih6di.£ih6i_me.movel(mdvDs.w$meto, true);
			ih6Module.£ih6di.£ih6i_pa.movel(mdvDs.w$h6pa, true);
			ih6Module.£ih6di.£ih6i_cd.movel(mdvDs.w$h6cd, true);
			ih6Module.£ih6di.£ih6i_nk.eval(mdvDs.w$h6nk);
			ih6Module.£ih6();
			mdvDs.w$h6pa.eval(ih6Module.£ih6di.£ih6i_pa);
			mdvDs.w$h6cd.eval(ih6Module.£ih6di.£ih6i_cd);
			formatOne.$h6opa.eval(ih6Module.£ih6do.£ih6o_pa);
			formatOne.$h6ocd.eval(ih6Module.£ih6do.£ih6o_cd);
			formatOne.w£h6de.eval(ih6Module.£ih6do.£ih6o_de);
			formatOne.ih6ms$.eval(ih6Module.£ih6do.£ih6o_ms);
			formatOne.ih6fi$.eval(ih6Module.£ih6do.£ih6o_fi);
			formatOne.w$in35.eval(ih6Module.£ih6do.£ih6o_35);
			formatOne.w$in36.eval(ih6Module.£ih6do.£ih6o_36);
			loopCounter2.plus(1);
		}
		£tim();

		if (ih6Module.£ih6do.£ih6o_35.eq(Specials.OFF) && mdvDs.w$funz.ne("SL") && mdvDs.w$funz.ne("SG")) {
		}
	}

	/**
	 * Scatters g11Module's £11m and £11n entries into rows70 and rowNumbers at the positions held
	 * in keys, stopping at the first zero key. With keys 1, 2, 0, entries 1 and 2 land in rows 1
	 * and 2, which are then copied into sçtrds and sçcrds.
	 */
	public void cards() {
		// All three targets are cleared first, so rows not named by keys come out blank or zero.
		cqrads.clear();
		rows70.clear();
		rowNumbers.clear();
		blockIndex.eval(1);

		while (programSupport.qRunnable()) {
			if (!(!keys.get(blockIndex).eq(0))) {
				break;
			}
			pos.eval(keys.get(blockIndex));
			rows70.get(pos).movel(g11Module.£11m.get(blockIndex));
			rowNumbers.get(pos).eval(g11Module.£11n.get(blockIndex));
			blockIndex.plus(1);
		}
		cqrads.sçtrds.movel(rows70.get(1));
		cqrads.sçcrds.movel(rows70.get(2));
	}

	/**
	 * Picks the field list for the chosen method and hands it to g11Module with GES/MODF. The
	 * method's first two characters are looked up in lookupIndicators, with indicator 40 as the
	 * lookup's result indicator. For method 1L the entry "0102" gives zIndex 1 and then 2, so keys
	 * becomes 1, 2 and £11a gets textLines 1 and 2; the blank third pair stops the loop.
	 */
	public void gesg11() {
		keys.clear();
		g11Module.£11a.clear();
		yIndex.eval(1);
		blockIndex.eval(1);
		text2.movel(mdvDs.w$meto);
		lookupIndicators.qLookup(text2, blockIndex, programSupport.qIN.get(40));
		pos.eval(1);

		while (programSupport.qRunnable()) {
			// At most 10 pairs fit in a 20-character entry, matching the 10 usable slots of keys.
			if (!(pos.le(10))) {
				break;
			}
			text2.movel(elementCodes.get(blockIndex).qSubst(yIndex, 2));
			if (text2.eq(Specials.BLANKS)) {
				break;
			}
			// move turns the two digits into the number used both as the key and as the textLines
			// index.
			zIndex.move(text2);
			keys.get(pos).eval(zIndex);
			g11Module.£11a.get(pos).movel(textLines.get(zIndex), true);
			yIndex.plus(2);
			pos.plus(1);
		}
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("MODF", true);
		g11Module.£g11();
	}

	/**
	 * Display feedback area; only the byte at position 369, the pressed key, is read, and it is
	 * compared against keyModule's constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Record image of format FMT1 exchanged with uiaModule. The *00 fields mirror mdvDs and the
	 * display, the w£ fields hold descriptions from femModule, and the $h6o, ih6 and w$in fields
	 * hold the last ih6Module output.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * A non-blank value here sends _main to B£MDV5 in place of the normal check.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 3)
		public QCharacter w$h6pa00;
		@DataDef(length = 10)
		public QCharacter w$h6cd00;
		@DataDef(precision = 1)
		public QDecimal w$h6nk00;
		@DataDef(length = 3)
		public QCharacter $h6opa;
		@DataDef(length = 10)
		public QCharacter $h6ocd;
		@DataDef(length = 35)
		public QCharacter w£h6de;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(length = 7)
		public QCharacter ih6ms$;
		@DataDef(length = 10)
		public QCharacter ih6fi$;
		/**
		 * Message text that ctf1 fills from £dms1m when indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of mdvDs; every field except w$h6am is copied to and from formatOne's *00 fields
	 * around each uiaModule exchange.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$h6am;
		@DataDef(precision = 1)
		public QDecimal w$h6nk;
		@DataDef(length = 3)
		public QCharacter w$h6pa;
		@DataDef(length = 10)
		public QCharacter w$h6cd;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
