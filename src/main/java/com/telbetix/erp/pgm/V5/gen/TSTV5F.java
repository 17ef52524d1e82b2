/*
 * Runs an interactive test screen for the £V5F module. The user enters a function, method, detail
 * level, document type, number and row; the program checks them through lookup modules, calls £V5F
 * repeatedly and shows its results in a header and a 20-row subfile. _main loops showing FMT1,
 * either directly or through £UIA when the job type is "L", and leaves on F03 or F12. On each pass
 * it either sends a non-blank w$risc request to B£MDV5, or runs ctf1 for function keys and
 * validation and then elb1. The methods share the indicator array qRPJ.qIN: 35 and 36 come back
 * from lookups, 10 blocks execution and 60 marks an error message. The ufmt1 and mdvto structures
 * carry screen values between the methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5F0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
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

@Program(name = "TSTV5F")
public class TSTV5F extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3V5F v5fModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3IDR idrModule;

	/**
	 * Labels used with qJump and qLabel inside ctf1 and con1. G9CTF1 marks the error-message step
	 * at the end of ctf1, and G9FINDOC and G9CON1 mark the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1, G9FINDOC
	};

	/**
	 * The program opens this display itself; £inizi opens it only for job type "I". Its feedback
	 * area dssf01 supplies the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5F0V> tstv5f0v;

	/**
	 * Program name, passed as the object code in both translation requests of £iniztr.
	 */
	@DataDef(length = 10, value = "TSTV5F    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;

	/**
	 * Element 1 becomes the £G08 title, element 2 its input label and element 3 the subfile
	 * heading w$intw; £iniztr may replace all three with translated text.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Dettaglio Conti", "Scelta", "Descrizione valori" })
	private QArray<QCharacter> sk_txt;

	/**
	 * Choice list for the detail level passed to £G08; each entry holds a code in its first 10
	 * characters (1-7, A or blank) followed by a description, and £iniztr may translate it.
	 */
	@DataDef(dimension = 10, length = 80, values = {
			"1         CDC",
			"2         COMM",
			"3         CDC/COMM",
			"4         CDC/VDS",
			"5         COMM/VDS",
			"6         CDC/COMM/VDS",
			"7         VDS",
			"A         Mod.Analitica",
			"          nessun dett." })
	private QArray<QCharacter> sk_v51a;

	/**
	 * Only the one-byte £key is mapped; ctf1 and _main compare it with the key constants of
	 * keyModule.
	 */
	private DSSF01 dssf01;
	/**
	 * Image of FMT1 exchanged with £UIA in "L" mode; it also holds the w$risc request, the w$mesv
	 * message and the results copied from £V5F in elb1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	@DataDef(initialized = true)
	private ua3USFL1 usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 usfc1;

	private MEDAV00F medav;
	/**
	 * The 300-byte parameter area: w$funz, w$meto and the document fields sit at fixed positions
	 * 1-39, and the whole area is passed to B£MDV5 so that program can read and change those
	 * fields.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Document header record that supplies the currency, the candidate dates and the exchange rate
	 * shown by impvis.
	 */
	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	/**
	 * Twenty '0' characters that £ofv copies over indicators 60-79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Callers set ritst and ritel before £ritsm (for example "VAL" with a currency code, or "V5D"
	 * with a document type), and ritds receives the description found.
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
	 * Decimal carriers for indicators 35 and 36, because the called B£AR10 program receives them
	 * as numbers; £ritsm copies them back into qIN.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;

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
	 * Repeat count passed to B£TIM0 by £tim; a value of 1 skips the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Counts the £V5F calls in elb1, from 1 up to the screen's w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstv5f_2;

	/**
	 * Subfile row index in elb1, from 1 to 20, matching the result arrays of £V5F.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal counter5f;

	@DataDef(length = 4)
	private QCharacter ccvalu;

	/**
	 * Date chosen by impvis, handed to £DA8 as *YYMD input.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal data;

	/**
	 * Description of the ££b£2d currency, computed once in £inizi and shown by impvis as w$intr.
	 */
	@DataDef(length = 30)
	private QCharacter ccvalc;

	/**
	 * Counts the passes of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstv5f_1;

	/**
	 * Program name from the PDS, copied here so it can be passed by reference to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;

	@DataDef(length = 1)
	private QCharacter in35;

	@Main
	public void _main() {
		// £uimdv is called both before the loop and after it.
		£uimdv();
		// Running ctf1 once before the first display makes sure w$nues is at least 1 and applies
		// any validation before anything is shown.
		ctf1();
		// Resets indicators 60-79, so the first display carries no error flags left over from
		// ctf1.
		£ofv();

		mu_tstv5f_1.eval(1);
		while (qRPJ.qRunnable()) {
			/*
			 * display management processing
			 */
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv5f0v.get().fmt1.show();
			} else {
				// the format is exchanged through £UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$detc00.movel(mdvto.w$detc);
				ufmt1.w$5flc00.movel(mdvto.w$5flc);
				ufmt1.w$5ftd00.movel(mdvto.w$5ftd);
				ufmt1.w$5fnd00.movel(mdvto.w$5fnd);
				ufmt1.w$5fnr00.movel(mdvto.w$5fnr);
				ufmt1.w$nues00.movel(tstv5f0v.get().w$nues);
				// The values are loaded into ufmt1 before the call and copied back after it,
				// because £UIA works only on the £uiad1 buffer and not on the screen or mdvto
				// fields.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$detc.movel(ufmt1.w$detc00);
				mdvto.w$5flc.movel(ufmt1.w$5flc00);
				mdvto.w$5ftd.movel(ufmt1.w$5ftd00);
				mdvto.w$5fnd.movel(ufmt1.w$5fnd00);
				mdvto.w$5fnr.movel(ufmt1.w$5fnr00);
				tstv5f0v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// F03 and F12 end the loop without running any request or validation on the pass where
			// they were pressed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc is sent to B£MDV5 together with mdvto. It is blanked afterwards
			// so the next pass does not repeat the same request.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsNp, ufmt1.w$risc, mdvto, in35 });
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// £V5F runs only when ctf1 left indicator 10 off (no function key was handled and
				// no prompt selection is waiting) and indicator 60 off (no error message).
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mu_tstv5f_1.plus(1);
		}

		£uimdv();
		// LR is set on, so the condition below depends only on the job type and £uiano.
		qRPJ.qINLR.eval(Specials.ON);
		// In "L" mode, unless £uiano is "1", a final £UIA call with format type "L" is made after
		// the loop ends.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls £mdv and has no parameters of its own.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// qAll("0") fills the 20-character in20 with '0'; movea then copies it from indicator 60
		// onward, turning indicators 60 through 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 when qINKB is on, with navaz defaulting to the program name. When ££b£2j is
	 * "1", indicator 35 is passed to the call; otherwise 35 is first set off and the call gets no
	 * indicator.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Common lookup used by con1, impvis and £inizi. Callers set ritst and ritel, and on return
	 * treat indicator 35 off as success, reading the description from ritds.
	 */
	public void £ritsm() {
		// Context defaults apply only when ££atco is non-empty, and only to fields that are still
		// blank or zero.
		if (muModule.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}
		}
		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Both result indicators and the description are reset before the call, so nothing from an
		// earlier lookup survives.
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
		ritpg.move(Specials.BLANKS);
		// A blank ritma selects "B£AR10 " with ritlc concatenated; any other value selects
		// "B£AR10A".
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		indicator35Value.eval(0);
		indicator36Value.eval(0);

		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, indicator35Value, indicator36Value, ritma, ritrs,
				ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt,
				ritta });

		// ritlc, ritco and ritdt are cleared after each call, so the next lookup starts again from
		// the ££ defaults.
		ritlc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Calls B£TIM0 around the £V5F loop in elb1, once before it and once after, unless timne is 1.
	 */
	public void £tim() {
		if (timne.ne(1)) {

			// Same pattern as £nav: indicator 37 is passed only when ££b£2j is "1", and otherwise
			// it is simply set off.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 calls £V5F at least once.
		if (tstv5f0v.get().w$nues.eq(0)) {
			tstv5f0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 starts on; only the final else below (no handled key) turns it off, so any
		// handled key blocks elb1 on this pass.
		qRPJ.qIN.get(10).eval(Specials.ON);

		// F02, F22, F05, F04 and F16 each do their own action and jump straight to G9CTF1, which
		// skips the standard validation below.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: off becomes on, and on becomes off.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);

			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 asks £vedsr about "£V5F". A return code of "1" queues message BAS0105 and raises
			// error indicator 60.
			vedsrModule.£vedsm.movel("£V5F");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		dmsModule.£dmsc1();
		// F10 skips validation; any other key, including Enter, runs con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		// When an error is raised, £dmsc4 is called and £dms1m is copied into w$mesv, so the
		// message reaches the screen.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Validates in order the detail choice (£G08 with sk_v51a), the document type (£ritsm with
	 * "V5D"), the document number (£IDO) and the row (£IDR). Each failure sets its own field
	 * indicator (66, 63, 64, 65), error 60 and message BAS0001.
	 */
	public void con1() {
		g08Module.£08a.eval(sk_v51a);
		g08Module.£g08fu.eval("06");
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
		g08Module.£g08te.eval(sk_txt.get(1));
		g08Module.£g08in.eval(sk_txt.get(2));
		g08Module.£g08co.eval(mdvto.w$detc);

		g08Module.£g08();

		// A failure in £G08 does not jump, so the document type is still checked afterwards.
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(66).eval(Specials.ON);
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
		} else {
			mdvto.w$detc.eval(g08Module.£g08co);
			// Indicator 36 on means the value came from a prompt selection; indicator 10 is then
			// set so the screen is shown again instead of running £V5F.
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		ritst.movel("V5D", true);
		ritel.movel(mdvto.w$5ftd, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$5ftd.movel(ritel, true);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		} else {
			// Failures on the type, number and row checks jump to G9FINDOC, skipping the later
			// checks, which depend on the field that failed.
			qRPJ.qIN.get(63).eval(Specials.ON);
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();

			qRPJ.qJump(TAG.G9FINDOC);
		}

		// £IDO receives both the type and the number because a number is checked within its type;
		// £IDR below also receives the row.
		idoModule.£idotd.movel(mdvto.w$5ftd, true);
		idoModule.£idond.movel(mdvto.w$5fnd, true);
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(64).eval(Specials.ON);
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qJump(TAG.G9FINDOC);
		} else {
			mdvto.w$5fnd.movel(idoModule.£idond, true);
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		idrModule.£idrtd.movel(mdvto.w$5ftd, true);
		idrModule.£idrnd.movel(mdvto.w$5fnd, true);
		idrModule.£idrnr.movel(mdvto.w$5fnr, true);
		idrModule.£idr();

		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(65).eval(Specials.ON);
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qJump(TAG.G9FINDOC);
		} else {
			mdvto.w$5fnr.movel(idrModule.£idrnr, true);
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		qRPJ.qLabel(TAG.G9FINDOC);
		qRPJ.qLabel(TAG.G9CON1);
	}

	/**
	 * Fills the header, calls £V5F w$nues times with the same inputs, copies its outputs to ufmt1,
	 * shows any message it returns, and for functions SCA and ELR reloads and shows the subfile.
	 */
	public void elb1() {
		impvis();

		// The screen's w$nues is used as the B£TIM0 count; a value of 1 makes £tim skip the calls.
		timne.eval(tstv5f0v.get().w$nues);
		£tim();

		mu_tstv5f_2.eval(1);
		while (qRPJ.qRunnable() && mu_tstv5f_2.le(tstv5f0v.get().w$nues)) {
			v5fModule.£v5ffu.movel(mdvto.w$funz, true);
			v5fModule.£v5fme.movel(mdvto.w$meto, true);
			// For function INI with method GDO, the method passed to £V5F is replaced by the
			// detail choice.
			if (v5fModule.£v5ffu.eq("INI") && v5fModule.£v5fme.eq("GDO")) {
				v5fModule.£v5fme.move(mdvto.w$detc);
			}
			v5fModule.£v5flc.movel(mdvto.w$5flc);
			v5fModule.£v5fau.movel(ufmt1.w$5fau);
			v5fModule.£v5f();
			mu_tstv5f_2.plus(1);
		}
		£tim();

		// The function and method are read back from £V5F into mdvto, so any change the module
		// makes carries over to the next run and the next screen.
		mdvto.w$funz.movel(v5fModule.£v5ffu);
		mdvto.w$meto.movel(v5fModule.£v5fme);
		ufmt1.w$5ffi.movel(v5fModule.£v5ffi);
		ufmt1.w$5fms.movel(v5fModule.£v5fms);
		ufmt1.w$5fcm.movel(v5fModule.£v5fcm);
		ufmt1.w$5f35.movel(v5fModule.£v5f35);
		ufmt1.w$5f36.movel(v5fModule.£v5f36);
		ufmt1.w$5fa1.movel(v5fModule.£v5fa1);
		ufmt1.w$5fa2.movel(v5fModule.£v5fa2);
		// The ten word, code and description entries are copied into the numbered fields
		// w$fw01-10, w$fc01-10 and w$fd01-10.
		ufmt1.w$fw01.movel(v5fModule.£5fw.get(1), true);
		ufmt1.w$fw02.movel(v5fModule.£5fw.get(2), true);
		ufmt1.w$fw03.movel(v5fModule.£5fw.get(3), true);
		ufmt1.w$fw04.movel(v5fModule.£5fw.get(4), true);
		ufmt1.w$fw05.movel(v5fModule.£5fw.get(5), true);
		ufmt1.w$fw06.movel(v5fModule.£5fw.get(6), true);
		ufmt1.w$fw07.movel(v5fModule.£5fw.get(7), true);
		ufmt1.w$fw08.movel(v5fModule.£5fw.get(8), true);
		ufmt1.w$fw09.movel(v5fModule.£5fw.get(9), true);
		ufmt1.w$fw10.movel(v5fModule.£5fw.get(10), true);

		ufmt1.w$fc01.movel(v5fModule.£5fc.get(1), true);
		ufmt1.w$fc02.movel(v5fModule.£5fc.get(2), true);
		ufmt1.w$fc03.movel(v5fModule.£5fc.get(3), true);
		ufmt1.w$fc04.movel(v5fModule.£5fc.get(4), true);
		ufmt1.w$fc05.movel(v5fModule.£5fc.get(5), true);
		ufmt1.w$fc06.movel(v5fModule.£5fc.get(6), true);
		ufmt1.w$fc07.movel(v5fModule.£5fc.get(7), true);
		ufmt1.w$fc08.movel(v5fModule.£5fc.get(8), true);
		ufmt1.w$fc09.movel(v5fModule.£5fc.get(9), true);
		ufmt1.w$fc10.movel(v5fModule.£5fc.get(10), true);

		ufmt1.w$fd01.movel(v5fModule.£5fd.get(1), true);
		ufmt1.w$fd02.movel(v5fModule.£5fd.get(2), true);
		ufmt1.w$fd03.movel(v5fModule.£5fd.get(3), true);
		ufmt1.w$fd04.movel(v5fModule.£5fd.get(4), true);
		ufmt1.w$fd05.movel(v5fModule.£5fd.get(5), true);
		ufmt1.w$fd06.movel(v5fModule.£5fd.get(6), true);
		ufmt1.w$fd07.movel(v5fModule.£5fd.get(7), true);
		ufmt1.w$fd08.movel(v5fModule.£5fd.get(8), true);
		ufmt1.w$fd09.movel(v5fModule.£5fd.get(9), true);
		ufmt1.w$fd10.movel(v5fModule.£5fd.get(10), true);

		// show the message returned by £V5F
		if (v5fModule.£v5fms.ne(Specials.BLANK)) {
			dmsModule.£dmsc1();
			dmsModule.£dmsme.movel(v5fModule.£v5fms);
			dmsModule.£dmsfi.movel(v5fModule.£v5ffi);
			dmsModule.£dmsc2();
			dmsModule.£dmsc4();
			qRPJ.qIN.get(60).eval(Specials.ON);
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
			dmsModule.£dmsc1();
		}

		if (v5fModule.£v5ffu.eq("SCA") || v5fModule.£v5ffu.eq("ELR")) {
			// clear the subfile
			qRPJ.qIN.get(92).eval(Specials.ON);
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv5f0v.get().sfc1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				usfc1.rrn0100.movel(tstv5f0v.get().rrn01);
				usfc1.w$camb00.movel(tstv5f0v.get().w$camb);
				uiaModule.£uiads.£uiad1.movel(usfc1, true);
				if (qRPJ.qIN.get(92).eq(Specials.OFF)) {
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
				}
				if (qRPJ.qIN.get(92).eq(Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("CLEAR", true);
				}
				uiaModule.£uia();
				usfc1.movel(uiaModule.£uiads.£uiad1, true);
				tstv5f0v.get().rrn01.movel(usfc1.rrn0100);
				tstv5f0v.get().w$camb.movel(usfc1.w$camb00);
			}
			// The record number is reset, so the 20 rows below are numbered 1 to 20, and s$nr
			// repeats that number.
			tstv5f0v.get().rrn01.clear();
			qRPJ.qIN.get(92).eval(Specials.OFF);
			// load the subfile with the returned values
			for (counter5f.eval(1); qRPJ.qRunnable() && counter5f.le(20); counter5f.plus(1)) {
				tstv5f0v.get().s$5v.eval(v5fModule.£5fv.get(counter5f));
				tstv5f0v.get().s$5e.eval(v5fModule.£5fe.get(counter5f));
				tstv5f0v.get().s$5r.eval(v5fModule.£5fr.get(counter5f));
				usfl1.s$5w.eval(v5fModule.£5fw.get(counter5f));
				tstv5f0v.get().rrn01.plus(1);
				tstv5f0v.get().s$nr.eval(tstv5f0v.get().rrn01);

				if (muModule.£inzds.£inzjt.ne("L")) {
					tstv5f0v.get().sfl1.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					usfl1.s$5v00.movel(tstv5f0v.get().s$5v);
					usfl1.s$5e00.movel(tstv5f0v.get().s$5e);
					usfl1.s$5r00.movel(tstv5f0v.get().s$5r);
					usfl1.s$nr00.movel(tstv5f0v.get().s$nr);
					uiaModule.£uiads.£uiad1.movel(usfl1, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					// In "L" mode the record number goes through £uianr and is read back after the
					// call.
					uiaModule.£uiads.£uianr.eval(tstv5f0v.get().rrn01);
					uiaModule.£uia();
					usfl1.movel(uiaModule.£uiads.£uiad1, true);
					tstv5f0v.get().rrn01.eval(uiaModule.£uiads.£uianr);
					tstv5f0v.get().s$5v.movel(usfl1.s$5v00);
					tstv5f0v.get().s$5e.movel(usfl1.s$5e00);
					tstv5f0v.get().s$5r.movel(usfl1.s$5r00);
					tstv5f0v.get().s$nr.movel(usfl1.s$nr00);
				}
			}
			// Points the control at row 1 before it is shown.
			tstv5f0v.get().rrn01.eval(1);
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv5f0v.get().sfc1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				usfc1.rrn0100.movel(tstv5f0v.get().rrn01);
				usfc1.w$camb00.movel(tstv5f0v.get().w$camb);
				uiaModule.£uiads.£uiad1.movel(usfc1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uiads.£uianr.eval(tstv5f0v.get().rrn01);
				uiaModule.£uia();
				usfc1.movel(uiaModule.£uiads.£uiad1, true);
				tstv5f0v.get().rrn01.movel(usfc1.rrn0100);
				tstv5f0v.get().w$camb.movel(usfc1.w$camb00);
			}
		}
	}

	public void impvis() {
		// Builds the subfile heading: the text, the description of the document currency, the
		// description of the other currency, the description from £inizi, the date and the
		// exchange rate.
		usfc1.w$intw.eval(sk_txt.get(3));
		// The document currency is used when present, otherwise the ££b£2d currency.
		if (v5tdoc.tçvalu.ne(Specials.BLANKS)) {
			ccvalu.movel(v5tdoc.tçvalu, true);
		} else {
			ccvalu.movel(bModule.b£2$ds.££b£2d, true);
		}
		usfc1.w$intf.movel(Specials.BLANKS);
		ritst.movel("VAL", true);
		ritel.movel(ccvalu, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			usfc1.w$intf.movel(ritds, true);
		}

		// The second currency is ££b£2n when it is not blank, otherwise ££b£2e.
		if (bModule.b£2$ds.££b£2n.ne(Specials.BLANKS)) {
			ccvalu.movel(bModule.b£2$ds.££b£2n, true);
		} else {
			ccvalu.movel(bModule.b£2$ds.££b£2e, true);
		}
		usfc1.w$inte.movel(Specials.BLANKS);
		ritst.movel("VAL", true);
		ritel.movel(ccvalu, true);
		£ritsm();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			usfc1.w$inte.movel(ritds, true);
		}
		usfc1.w$intr.movel(ccvalc, true);
		// first non-zero document date, else the job date
		data.eval(v5tdoc.tçdtpa);
		if (data.eq(0)) {
			data.eval(v5tdoc.tçdfat);
		}
		if (data.eq(0)) {
			data.eval(v5tdoc.tçdtdo);
		}
		if (data.eq(0)) {
			data.eval(muModule.£inzds.£udsmg);
		}
		// £DA8 converts the date from *YYMD to *DMYY with "/" separators. A non-blank return code
		// leaves the date field blank.
		da8Module.£da8in.eval(data);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		if (da8Module.£da8rc.eq(Specials.BLANKS)) {
			usfc1.w$data.movel(da8Module.£da8oa);
		} else {
			usfc1.w$data.movel(Specials.BLANKS);
		}
		tstv5f0v.get().w$camb.movel(v5tdoc.tçcamb);
	}

	public void £inizi() {
		// £UIA is reset and told the display file name before any "L" mode exchange.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5F0V", true);
		uiaModule.£uiads.£uialv.eval("01051119112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5f0v.open();
		}
		// Translation runs only when a language code ££b£2i is present.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		ccvalc.movel(Specials.BLANKS);
		ritst.movel("VAL", true);
		ritel.movel(bModule.b£2$ds.££b£2d, true);
		£ritsm();
		// If the lookup fails (35 on), ccvalc stays blank, and impvis later shows it blank.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			ccvalc.movel(ritds, true);
		}
	}

	// *****************************************************************
	// * Inizializzazione trascod.
	// *****************************************************************
	public void £iniztr() {
		// Two identical requests translate sk_txt and then sk_v51a. Each array is passed in and
		// out through £a£bio, with its element count (10) from qElem.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(sk_txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();
		sk_txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_V51A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(sk_v51a);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_v51a));
		aModule.£a£b();
		sk_v51a.eval(aModule.£a£bio);
	}

	/**
	 * Maps only the key byte at position 369 of the display feedback area.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Mirrors FMT1 for £UIA exchanges plus the result fields. The one-byte overlay at position
	 * 2499 makes the structure at least 2499 bytes long.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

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

		@DataDef(length = 1)
		public QCharacter w$detc00;

		@DataDef(length = 1)
		public QCharacter w$5flc00;

		@DataDef(length = 3)
		public QCharacter w$5ftd00;

		@DataDef(length = 10)
		public QCharacter w$5fnd00;

		@DataDef(length = 4)
		public QCharacter w$5fnr00;

		@DataDef(length = 1)
		public QCharacter w$5fau;

		@DataDef(length = 30)
		public QCharacter w$fw01;

		@DataDef(length = 15)
		public QCharacter w$fc01;

		@DataDef(length = 30)
		public QCharacter w$fd01;

		@DataDef(length = 30)
		public QCharacter w$fw02;

		@DataDef(length = 15)
		public QCharacter w$fc02;

		@DataDef(length = 30)
		public QCharacter w$fd02;

		@DataDef(length = 30)
		public QCharacter w$fw03;

		@DataDef(length = 15)
		public QCharacter w$fc03;

		@DataDef(length = 30)
		public QCharacter w$fd03;

		@DataDef(length = 30)
		public QCharacter w$fw04;

		@DataDef(length = 15)
		public QCharacter w$fc04;

		@DataDef(length = 30)
		public QCharacter w$fd04;

		@DataDef(length = 30)
		public QCharacter w$fw05;

		@DataDef(length = 15)
		public QCharacter w$fc05;

		@DataDef(length = 30)
		public QCharacter w$fd05;

		@DataDef(length = 30)
		public QCharacter w$fw06;

		@DataDef(length = 15)
		public QCharacter w$fc06;

		@DataDef(length = 30)
		public QCharacter w$fd06;

		@DataDef(length = 30)
		public QCharacter w$fw07;

		@DataDef(length = 15)
		public QCharacter w$fc07;

		@DataDef(length = 30)
		public QCharacter w$fd07;

		@DataDef(length = 30)
		public QCharacter w$fw08;

		@DataDef(length = 15)
		public QCharacter w$fc08;

		@DataDef(length = 30)
		public QCharacter w$fd08;

		@DataDef(length = 30)
		public QCharacter w$fw09;

		@DataDef(length = 15)
		public QCharacter w$fc09;

		@DataDef(length = 30)
		public QCharacter w$fd09;

		@DataDef(length = 30)
		public QCharacter w$fw10;

		@DataDef(length = 15)
		public QCharacter w$fc10;

		@DataDef(length = 30)
		public QCharacter w$fd10;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$5f35;

		@DataDef(length = 1)
		public QCharacter w$5f36;

		@DataDef(length = 1)
		public QCharacter w$5fa1;

		@DataDef(length = 1)
		public QCharacter w$5fa2;

		@DataDef(length = 7)
		public QCharacter w$5fms;

		@DataDef(length = 10)
		public QCharacter w$5ffi;

		@DataDef(length = 2)
		public QCharacter w$5fcm;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Row image for SFL1 exchanges: three values of 14 digits with 6 decimals, and a row number of
	 * 2 digits.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		public QCharacter s$5w;

		@DataDef(precision = 14, scale = 6)
		public QDecimal s$5v00;

		@DataDef(precision = 14, scale = 6)
		public QDecimal s$5e00;

		@DataDef(precision = 14, scale = 6)
		public QDecimal s$5r00;

		@DataDef(precision = 2)
		public QDecimal s$nr00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Control image for SFC1 exchanges, holding the record number and the heading fields built by
	 * impvis.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 10)
		public QCharacter w$data;

		@DataDef(precision = 12, scale = 6)
		public QDecimal w$camb00;

		@DataDef(length = 20)
		public QCharacter w$intw;

		@DataDef(length = 15)
		public QCharacter w$intf;

		@DataDef(length = 15)
		public QCharacter w$inte;

		@DataDef(length = 15)
		public QCharacter w$intr;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

	/**
	 * Names the first 39 bytes of the 300-byte area; the rest is carried but not named here.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter w$5ftd;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter w$5fnd;

		@DataDef(length = 4)
		@Overlay(position = 34)
		public QCharacter w$5fnr;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter w$5flc;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter w$detc;

	}

	/**
	 * Declares no fields, so the 300-byte area is handled as a whole.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Like ua3MDVT2, a 300-byte area with no named fields.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
