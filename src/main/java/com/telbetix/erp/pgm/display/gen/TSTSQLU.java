/*
 * Drives an interactive test screen for the ua3SQLU module: the user enters a function, method,
 * libraries, tables, index, input string and a repeat count, and the program runs £sqlu that many
 * times and shows its output, message code and indicators. _main loops until F03 or F12. On each
 * pass it shows the format, either on the display file directly or through ua3UIA when the job
 * type is "L". It then calls ctf1 to handle command keys and decode descriptions, and calls elb1
 * to execute, unless ctf1 handled a key (indicator 10) or raised an error (indicator 60). mdvTo
 * carries the function, method, names and input between passes. £uimdv calls ua3MDV once before
 * the loop and once after it.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTSQLU0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3SQLU;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTSQLU")
public class TSTSQLU extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label identifiers passed to programSupport.qLabel and qJump. They mark the exit points of
	 * elb1, set1, ctf1 and con1, and the stages inside set1.
	 */
	public static enum TAG {
		G9ELB1, G9SET1, G8SET1, G9CTF1, G2SET1, G9CON1
	}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3SQLU sqluModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3G30 g30Module;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Display file opened by the program itself (userOpen): £inizi opens it only when the job type
	 * is "I".
	 */
	@FileDef(info = "displayKeyData", userOpen = true)
	protected QDisplay<TSTSQLU0V> tstsqlu0v;

	@DataDef(length = 10, value = "TSTSQLU   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Texts that £iniztr can replace through the archive bridge. set1 uses element 1 as the title
	 * of the ua3G30 option list.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Inizializzazione opzioni" })
	private QArray<QCharacter> txt;

	@DataDef(dimension = 20, length = 70, values = { "Separatore di catalogo        **                  00001" })
	private QArray<QCharacter> mta;

	/**
	 * Default function/method pairs, each a code padded to ten characters followed by a
	 * description. A leading dot marks a method under the function above it.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione", ".OPZ       Opzioni",
			"FMT       Formattazione", ".WHR       Where", ".ORD       Order by", "CVT       Converti",
			".PF        File fisico", ".LF        File logico", "CPYDTA    Copia dati", ".OPE       Apertura cursore",
			".WRI       Scrittura insert", ".CLO       Chiusura cursore", "DRP       Drop", ".PF        File fisico",
			".LF        File logico", "CPY       Copia", ".DATA      Dati", "DEL       Delete", ".DATA      Dati" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Overlay;

	/**
	 * Option texts that set1 hands to ua3G30. They are filled from mta and can be replaced by
	 * £iniztr.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> g30Text;

	/**
	 * Key data of the display. Only the one-byte £key is read here, and it is compared with the
	 * ua3KEY constants.
	 */
	private DSSF01 displayKeyData;

	/**
	 * Screen record buffer, exchanged whole with ua3UIA in "L" mode and filled field by field by
	 * con1 and elb1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	/**
	 * Persistent parameters shared by the screen, con1, elb1, set1 and the B£MDV5 call.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(length = 10)
	private QCharacter messageRelease;

	@DataDef(length = 10)
	private QCharacter messagePath;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(precision = 6, packed = true)
	private QDecimal timerCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * The loop re-runs the screen until F03/F12 or until programSupport stops being runnable.
	 * After the loop it runs the closing steps: £uimdv again, LR on, and the ua3UIA close.
	 */
	@Main
	public void _main() {

		// ctf1 runs once before the first display, so the descriptions and message are already
		// filled on the first screen.
		£uimdv();

		ctf1();

		£ofv();

		counter1.eval(1);

		while (programSupport.qRunnable()) {

			// Job type "L" routes the format through ua3UIA instead of the local display file. Any
			// other value shows fmt1 directly.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstsqlu0v.get().fmt1.show();
			} else {

				// Resets the ua3UIA request: blank key, format FMT1, type "R".
				uiaModule.£uiads.£uiaks.eval("                    ");

				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				// Copies the persistent values into the screen buffer before EXFMT and copies them
				// back afterwards, so edits made in the UI reach mdvTo and the repeat count.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				ufmt1.w$funz00.movel(mdvTo.w$funz);

				ufmt1.w$meto00.movel(mdvTo.w$meto);

				ufmt1.w$nues00.movel(tstsqlu0v.get().w$nues);

				ufmt1.w$inpu00.movel(mdvTo.w$inpu);

				ufmt1.w$lib100.movel(mdvTo.w$lib1);

				ufmt1.w$tbl100.movel(mdvTo.w$tbl1);

				ufmt1.w$idx100.movel(mdvTo.w$idx1);

				ufmt1.w$lib200.movel(mdvTo.w$lib2);

				uiaModule.£uiads.£uiad1.movel(ufmt1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				ufmt1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);

				mdvTo.w$funz.movel(ufmt1.w$funz00);

				mdvTo.w$meto.movel(ufmt1.w$meto00);

				tstsqlu0v.get().w$nues.movel(ufmt1.w$nues00);

				mdvTo.w$inpu.movel(ufmt1.w$inpu00);

				mdvTo.w$lib1.movel(ufmt1.w$lib100);

				mdvTo.w$tbl1.movel(ufmt1.w$tbl100);

				mdvTo.w$idx1.movel(ufmt1.w$idx100);

				mdvTo.w$lib2.movel(ufmt1.w$lib200);

				// Indicator 3 is first switched off, so the test that follows always holds and
				// indicator 3 ends up carrying displaySupport.qINKC.
				programSupport.qIN.get(3).move(Specials.OFF);

				if (programSupport.qIN.get(3).eq(Specials.OFF))
					programSupport.qIN.get(3).move(displaySupport.qINKC);
			}

			// F03 or F12 leaves the loop before any further processing of this pass.
			if (displayKeyData.£key.eq(keyModule.£f03.byteValue()) || displayKeyData.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc is handed to B£MDV5 together with mdvTo and indicator35 instead
			// of running the normal cycle. It is then blanked, so the next pass runs the normal
			// cycle again.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvTo, indicator35 });

				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {

				// Runs elb1 only when ctf1 handled no command key (indicator 10 off) and raised no
				// error (indicator 60 off). For example, pressing F05 toggles indicator 42 and
				// redisplays without executing.
				ctf1();

				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}

			counter1.plus(1);
		}

		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		// The ua3UIA session is closed (type "L") only for job type "L" and when £uiano is not
		// "1".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls ua3MDV's £mdv. _main calls it once at start and once at end.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();
	}

	/**
	 * Handles the last command key and refreshes the descriptions and message line. Indicator 10
	 * ON on return tells the caller that a key was handled and execution must be skipped.
	 */
	public void ctf1() {

		// A repeat count of zero is raised to 1, so elb1 always executes at least once.
		if (tstsqlu0v.get().w$nues.eq(0))
			tstsqlu0v.get().w$nues.eval(1);

		// Clears indicators 60 onward before the key checks, so an error from an earlier pass does
		// not block this one. The F16 failure below sets 60 again after this clear.
		£ofv();

		programSupport.qIN.get(10).eval(Specials.OFF);

		messageModule.£dmsc1();

		// F05 toggles indicator 42: off or unset becomes ON, and ON becomes OFF.
		if (displayKeyData.£key.eq(keyModule.£f05.byteValue())) {

			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);

			programSupport.qIN.get(10).eval(Specials.ON);

			programSupport.qJump(TAG.G9CTF1);
		}

		if (displayKeyData.£key.eq(keyModule.£f04.byteValue())) {

			con1();

			programSupport.qIN.get(10).eval(Specials.ON);

			programSupport.qJump(TAG.G9CTF1);
		}

		// F02 calls the navigation program but does not jump, so the later steps still run.
		if (displayKeyData.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 calls ua3VEDSR with "£SQLU" and "QILEGEN". A return code of "1" shows message
		// BAS0105 and sets indicator 60, which stops elb1 this pass.
		if (displayKeyData.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£SQLU");

			vedsrModule.£vedsf.movel("QILEGEN");

			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {

				messageModule.£dmsme.movel("BAS0105");

				messageModule.£dmsc2();

				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qIN.get(10).eval(Specials.ON);

			programSupport.qJump(TAG.G9CTF1);
		}

		if (displayKeyData.£key.eq(keyModule.£f22.byteValue())) {

			messageModule.£dmsc3();

			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Descriptions are decoded for every key except F10. F04 already ran con1 before jumping.
		if (displayKeyData.£key.ne(keyModule.£f10.byteValue()))
			con1();

		// Every path ends here, so £dmsc4 and the copy of the message into w$mesv always run.
		programSupport.qLabel(TAG.G9CTF1);

		messageModule.£dmsc4();

		ufmt1.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Normalises function and method through ua3FEM, passing indicator numbers 61 and 62, and
	 * writes the normalised codes back to mdvTo. Their descriptions go to w£funz and w£meto.
	 */
	public void con1() {

		femModule.£fem$f.movel(mdvTo.w$funz);

		femModule.£fem$m.movel(mdvTo.w$meto);

		femModule.£fem1.eval(61);

		femModule.£fem2.eval(62);

		femModule.£fem();

		mdvTo.w$funz.movel(femModule.£fem$f);

		mdvTo.w$meto.movel(femModule.£fem$m);

		ufmt1.w£funz.movel(femModule.£fem£f);

		ufmt1.w£meto.movel(femModule.£fem£m);

		// Decodes the single-character w$ecmd with type "V2" and parameter "SI/NO" into its
		// description w£ecmd.
		decModule.£dectp.eval("V2");

		decModule.£decpa.eval("SI/NO");

		decModule.£deccd.eval(ufmt1.w$ecmd);

		decModule.£dec();

		ufmt1.w£ecmd.eval(decModule.£decde);

		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Loads the ua3SQLU parameters, runs £sqlu w$nues times between two £tim calls, and copies the
	 * outputs to the screen buffer.
	 */
	public void elb1() {

		sqluModule.£sqlufu.eval(mdvTo.w$funz);

		sqluModule.£sqlume.eval(mdvTo.w$meto);

		// The structure is cleared first, so any part not set below starts blank instead of
		// keeping the last run's values.
		sqluModule.£sqluds.clear();

		sqluModule.£sqluds.£sqlul1.eval(mdvTo.w$lib1);

		sqluModule.£sqluds.£sqlut1.eval(mdvTo.w$tbl1);

		sqluModule.£sqluds.£sqlui1.eval(mdvTo.w$idx1);

		sqluModule.£sqluds.£sqlul2.eval(mdvTo.w$lib2);

		sqluModule.£sqluds.£sqlut2.eval(ufmt1.w$tbl2);

		sqluModule.£sqluds.£sqluec.eval(ufmt1.w$ecmd);

		sqluModule.£sqluin.eval(mdvTo.w$inpu);

		// With blank input, set1 may build the input from a ua3G30 choice. When set1 leaves
		// indicator 10 ON, nothing is executed this pass.
		if (sqluModule.£sqluin.eq(Specials.BLANKS)) {

			set1();

			if (programSupport.qIN.get(10).eq(Specials.ON))
				programSupport.qJump(TAG.G9ELB1);
		}

		// For example, w$nues = 3 gives timerCount 3, counter2 runs 1, 2, 3 and £sqlu is called
		// three times. With w$nues = 1, £tim does nothing.
		timerCount.eval(tstsqlu0v.get().w$nues);

		£tim();

		counter2.eval(1);

		while (programSupport.qRunnable() && counter2.le(tstsqlu0v.get().w$nues)) {
			sqluModule.£sqlu();

			counter2.plus(1);
		}

		£tim();

		// Output, message code and message file are copied with padding, so shorter values do not
		// leave older text behind.
		ufmt1.w$outp.movel(sqluModule.£sqluou, true);

		ufmt1.w$cdms.movel(sqluModule.£sqlums, true);

		ufmt1.w$fims.movel(sqluModule.£sqlufi, true);

		ufmt1.w$in35.movel(sqluModule.£sqlu35);

		ufmt1.w$in36.movel(sqluModule.£sqlu36);

		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Indicator 10 ends ON only for function INZ with method OPZ. In that case elb1 does not
	 * execute and w$inpu is rebuilt from the ua3G30 result.
	 */
	public void set1() {

		programSupport.qIN.get(10).eval(Specials.ON);

		if (sqluModule.£sqlufu.eq("INZ") && sqluModule.£sqlume.eq("OPZ")) {

			g30Module.£g30ti.movel((QBufferedElement) txt.get(1), true);

			g30Text.movea(mta, true);
		} else {

			programSupport.qIN.get(10).eval(Specials.OFF);

			programSupport.qJump(TAG.G9SET1);
		}

		programSupport.qLabel(TAG.G2SET1);

		// Calls ua3G30 with function "COS" and method "MODF", using the title and option texts set
		// above.
		g30Module.£g30fu.movel("COS", true);
		g30Module.£g30me.movel("MODF");
		g30Module.£g30();

		programSupport.qLabel(TAG.G8SET1);

		// Builds the input from the first character of £g30co, trimmed. For example, a first
		// character "A" gives "CTS(A) ".
		if (sqluModule.£sqlufu.eq("INZ") && sqluModule.£sqlume.eq("OPZ"))
			mdvTo.w$inpu.eval(new StringBuilder("CTS(")
					.append(g30Module.£g30co.qSubst(1, 1).qTrim().s()).append(") ").toString());

		programSupport.qLabel(TAG.G9SET1);
	}

	/**
	 * Prepares the ua3UIA request data for file TSTSQLU0V, opens the display for job type "I", and
	 * runs £iniztr only when b£2$ds.££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTSQLU0V", true);

		uiaModule.£uiads.£uialv.eval("01043519112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstsqlu0v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		messageRelease.movel("V2R2", true);

		messagePath.movel(Specials.BLANKS, true);
	}

	/**
	 * Makes four "TRA" requests to the archive bridge, each for this program with the value of
	 * ££b£2i: txt, mta, femModule.£fe0 and g30Text. For each array, the elements and their count
	 * go into £a£bio, and the returned contents replace the array.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");

		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");

		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(txt);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));

		archiveBridge.£a£b();

		txt.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,20");

		archiveBridge.£a£bdsi.£a£bi_d1.eval("MTA");

		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(mta);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(mta));

		archiveBridge.£a£b();

		mta.eval(archiveBridge.£a£bio);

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

		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G30");

		archiveBridge.£a£bdsi.£a£bi_d1.eval("£30A");

		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(g30Text);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(g30Text));

		archiveBridge.£a£b();

		g30Text.eval(archiveBridge.£a£bio);
	}

	/**
	 * Called by _main and by ctf1 at the start of each command-key pass.
	 */
	public void £ofv() {

		// Switches off the 20 indicators starting at 60
		indicatorBuffer.move(programSupport.qAll("0"));

		// The 20 characters of indicatorBuffer cover indicators 60 through 79, one character each.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * On the first call navTarget takes the value of £pdsnp and keeps it afterwards. B£NAV0 is
	 * called only when qINKB is ON.
	 */
	public void £nav() {

		if (navTarget.eq(Specials.BLANKS))
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", indicator 35 is passed with the call. Otherwise indicator 35 is
		// switched off and the call has no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(Specials.ON)) {

				navReturnCode.eval(Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timerCount only when it is not 1. Indicator 37 follows the same ££b£2j
	 * rule that £nav uses for indicator 35.
	 */
	public void £tim() {

		if (timerCount.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timerCount }, programSupport.qIN.get(37));
			else {

				programSupport.qIN.get(37).eval(Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timerCount });
			}
		}
	}

	/**
	 * View of the display key data in which only the key byte, at position 369, is named.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Screen record fields. Names ending in 00 mirror mdvTo and the repeat count, names with £
	 * hold decoded descriptions, and w$outp, w$cdms, w$fims, w$in35 and w$in36 hold the results of
	 * elb1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When not blank, _main passes this value to B£MDV5 instead of running the cycle.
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

		@DataDef(length = 470)
		public QCharacter w$outp;

		@DataDef(length = 7)
		public QCharacter w$cdms;

		@DataDef(length = 10)
		public QCharacter w$fims;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 128)
		public QCharacter w$inpu00;

		@DataDef(length = 10)
		public QCharacter w$lib100;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter w$ecmd;

		@DataDef(length = 35)
		public QCharacter w£ecmd;

		@DataDef(length = 10)
		public QCharacter w$tbl100;

		@DataDef(length = 10)
		public QCharacter w$idx100;

		@DataDef(length = 10)
		public QCharacter w$lib200;

		@DataDef(length = 10)
		public QCharacter w$tbl2;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Persistent parameter layout, overlaid on £mdvto. elb1 reads it, and con1 and set1 rewrite
	 * parts of it.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter w$lib1;

		@DataDef(length = 10)
		public QCharacter w$tbl1;

		@DataDef(length = 10)
		public QCharacter w$idx1;

		@DataDef(length = 10)
		public QCharacter w$lib2;

		/**
		 * Input string for ua3SQLU. When blank, set1 may build it.
		 */
		@DataDef(length = 128)
		public QCharacter w$inpu;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
