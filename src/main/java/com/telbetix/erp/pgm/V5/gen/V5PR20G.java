/*
 * Runs one interactive screen (FMT1) on which the user edits a group of flags, codes, dates and a
 * range, held in the mdvto structure. The flow is imp1 to reset state, then gef1 to loop over
 * display and validation, then £uimdv, then end of program. When the job type in mub.£inzds.£inzjt
 * is "L", the screen goes through the UI module using the ufmt1 buffer; otherwise the display file
 * is shown directly. ctf1, ctfcost and ctfliqu decode and check mdvto and copy the results into
 * muV5pr20g1, which overlays £udlda. On exit by F11 or F06, gef1 writes £udlda out and passes
 * control through the gpe module to "V5PR20CL".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR20GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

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

/**
 * Holds the program state as fields shared by all methods; indicators in qRPJ.qIN carry error and
 * redisplay flags between the validation methods and the display loop.
 */
@Program(name = "V5PR20G")
public class V5PR20G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Opened by the program itself, and in £inizi only when the job type is "I"; its feedback area
	 * is dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR20GV> v5pr20gv;

	@DataDef(length = 10, value = "V5PR20G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Feedback area of the display; gef1 compares £key with the key constants of keyModule to tell
	 * which function key ended the last display.
	 */
	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1) @Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Only the first element is read, as the header given to the g08 call; £iniztr may replace the
	 * contents with translated text.
	 */
	@DataDef(length = 80, dimension = 10, values = { "Scelta Dettaglio righe" })
	private QArray<QCharacter> txt;

	/**
	 * List of choices handed to the g08 module through £08a when the two code fields are checked;
	 * £iniztr may translate it.
	 */
	@DataDef(length = 45, dimension = 10, values = { "1         Agente", "2         Fattura" })
	private QArray<QCharacter> x08;

	/**
	 * Flat transfer buffer for FMT1 when it goes through the UI module; the whole structure is
	 * moved into £uiad1 and back, so the order and lengths of its fields define the bytes
	 * exchanged.
	 */
	@DataDef(initialized = true)
	private Ufmt1Data ufmt1;

	public static class Ufmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 2)
		public QCharacter £g00az00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$simu00;
		@DataDef(length = 5)
		public QCharacter w£simu;
		@DataDef(length = 1)
		public QCharacter w$cost00;
		@DataDef(length = 5)
		public QCharacter w£cost;
		@DataDef(length = 1)
		public QCharacter w$cos100;
		@DataDef(length = 20)
		public QCharacter w£cos1;
		@DataDef(length = 10)
		public QCharacter w$dre100;
		@DataDef(length = 10)
		public QCharacter widfat00;
		@DataDef(length = 10)
		public QCharacter wfdfat00;
		@DataDef(length = 1)
		public QCharacter w$liqu00;
		@DataDef(length = 5)
		public QCharacter w£liqu;
		@DataDef(length = 1)
		public QCharacter w$cos200;
		@DataDef(length = 20)
		public QCharacter w£cos2;
		@DataDef(length = 10)
		public QCharacter w$dre200;
		@DataDef(length = 10)
		public QCharacter w$dtlq00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 22)
		public QCharacter £g00de00;
		/**
		 * The overlay at position 2499 makes the buffer at least that long.
		 */
		@DataDef(length = 1) @Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	private MEDAV00F medav;

	/**
	 * Overlays £mdvto and holds the values as the screen shows them, as characters from position 1
	 * to 55; mdv1 passes the whole structure to B£MDV5.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;

	public static class MdvtoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1) @Overlay(position = 1)
		public QCharacter w$simu;
		@DataDef(length = 1) @Overlay(position = 2)
		public QCharacter w$cost;
		@DataDef(length = 1) @Overlay(position = 3)
		public QCharacter w$liqu;
		@DataDef(length = 1) @Overlay(position = 4)
		public QCharacter w$cos1;
		@DataDef(length = 1) @Overlay(position = 5)
		public QCharacter w$cos2;
		@DataDef(length = 10) @Overlay(position = 6)
		public QCharacter w$dre1;
		@DataDef(length = 10) @Overlay(position = 16)
		public QCharacter w$dre2;
		@DataDef(length = 10) @Overlay(position = 26)
		public QCharacter widfat;
		@DataDef(length = 10) @Overlay(position = 36)
		public QCharacter wfdfat;
		@DataDef(length = 10) @Overlay(position = 46)
		public QCharacter w$dtlq;
	}

	@DataDef(length = 300, initialized = true)
	private Mdvt2Data mdvt2;

	public static class Mdvt2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	};

	@DataDef(length = 300, initialized = true)
	private Mdvt1Data mdvt1;

	public static class Mdvt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	};

	/**
	 * Overlays £udlda and receives the values converted by the validation methods: 8-digit
	 * decimals for the dates and range bounds, and single-character flags; gef1 writes it out
	 * before calling the gpe module.
	 */
	@Overlay(name = "£udlda")
	private MuV5pr20g1Data muV5pr20g1;

	public static class MuV5pr20g1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2) @Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 1) @Overlay(position = 3)
		public QCharacter u$simu;
		@DataDef(length = 1) @Overlay(position = 4)
		public QCharacter u$cost;
		@DataDef(length = 1) @Overlay(position = 5)
		public QCharacter u$liqu;
		@DataDef(length = 1) @Overlay(position = 6)
		public QCharacter u$cos1;
		@DataDef(length = 1) @Overlay(position = 7)
		public QCharacter u$cos2;
		@DataDef(precision = 8) @Overlay(position = 8)
		public QDecimal u$dre1;
		@DataDef(precision = 8) @Overlay(position = 16)
		public QDecimal u$dre2;
		@DataDef(precision = 8) @Overlay(position = 24)
		public QDecimal uidfat;
		@DataDef(precision = 8) @Overlay(position = 32)
		public QDecimal ufdfat;
		@DataDef(precision = 8) @Overlay(position = 40)
		public QDecimal u$dtlq;
	}

	@DataDef(length = 10)
	private QCharacter pdsnp;

	@DataDef(length = 1)
	private QCharacter in35;

	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * The fields from ritDs to ritLc form the argument list of the dynamic call in £ritsm, passed
	 * in the order written there, not in the order they are declared.
	 */
	@DataDef(length = 30) // In:RIT_DS dimensione 30
	private QCharacter ritDs;

	@DataDef(length = 2) // In:RIT_TP dimensione 2
	private QCharacter ritTp;

	@DataDef(length = 5) // In:RIT_ST dimensione 5
	private QCharacter ritSt;

	@DataDef(length = 15) // In:RITSM_ELT dimensione 15
	private QCharacter ritEl;

	@DataDef(length = 1) // In:RIT_MA dimensione 1
	private QCharacter ritMa;

	@DataDef(length = 1) // In:RIT_RS dimensione 1
	private QCharacter ritRs;

	@DataDef(length = 10) // In:RIT_PG dimensione 10
	private QCharacter ritPg;

	/**
	 * i35 and i36 come back from the call in £ritsm and are copied into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true) // In:RIT_I135 dimensione 1 decimali 0
	private QDecimal i35;

	@DataDef(precision = 1, packed = true) // In:RIT_I136 dimensione 1 decimali 0
	private QDecimal i36;

	@DataDef(length = 100) // In:RIT_LI dimensione 100
	private QCharacter ritLi;

	@DataDef(length = 100) // In:RIT_PA dimensione 100
	private QCharacter ritPa;

	@DataDef(length = 200) // In:RIT_LU dimensione 200
	private QCharacter ritLu;

	@DataDef(length = 20) // In:RIT_FL dimensione 20
	private QCharacter ritFl;

	@DataDef(length = 10) // In:RIT_FU dimensione 10
	private QCharacter ritFu;

	@DataDef(length = 10) // In:RIT_ME dimensione 10
	private QCharacter ritMe;

	@DataDef(length = 10) // In:RIT_AMBI dimensione 10
	private QCharacter ritAm;

	@DataDef(length = 10) // In:RIT_CO dimensione 10
	private QCharacter ritCo;

	@DataDef(precision = 9, packed = true) // In:RIT_RI dimensione 9 decimali 0
	private QDecimal ritRi;

	@DataDef(precision = 9, packed = true) // In:RIT_RO dimensione 9 decimali 0
	private QDecimal ritRo;

	@DataDef(length = 7) // In:RIT_MS dimensione 7
	private QCharacter ritMs;

	@DataDef(length = 10) // In:RIT_FI dimensione 10
	private QCharacter ritFi;

	@DataDef(length = 45) // In:RIT_VA dimensione 45
	private QCharacter ritVa;

	@DataDef(length = 2) // In:RIT_CM dimensione 2
	private QCharacter ritCm;

	@DataDef(precision = 8, packed = true) // In:RIT_DT dimensione 8 decimali 0
	private QDecimal ritDt;

	@DataDef(length = 1) // In:RIT_TA dimensione 1
	private QCharacter ritTa;

	@DataDef(length = 1) // In:RIT_LC dimensione 1
	private QCharacter ritLc;

	/**
	 * Entry point: resets state, runs the screen, calls the mdv module, then sets LR.
	 */
	@Main
	public void _main() {

		imp1();

		gef1();

		£uimdv();

		// LR is set on with no condition, so the test below depends only on the job type and on
		// £uiano.
		qRPJ.qINLR.eval(Specials.ON);

		// For job type "L", the UI module is called once more with type "L" after the screen loop,
		// unless £uiano is "1".
		if ((qRPJ.qINLR.eq(Specials.ON)) && (mub.£inzds.£inzjt.eq("L")) && (uiaModule.£uiano.ne("1"))) {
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
	 * Called from imp1 before the screen loop and again from _main after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Validates once before the first display, so decoded descriptions and error indicators are
	 * already set. Each pass displays, clears indicators 60 to 79, handles keys and requests, and
	 * validates again. Any pass with indicator 10 or 60 on shows the screen again. F03 or F12
	 * leaves without writing £udlda, while F11 or F06 leaves through the handoff.
	 */
	public void gef1() {
		ctf1();
		// Format loop: runs until F03 or F12 is pressed
		while (qRPJ.qRunnable()) {
			// On entry £key was cleared by imp1, so the first pass always reaches the display.
			if (!((dssf01.£key.ne(keyModule.£f03.byteValue())) && (dssf01.£key.ne(keyModule.£f12.byteValue()))))
				break;
			// The message text is placed in w$mesv so the UI path can show it inside ufmt1.
			dmsModule.£dmsc4();
			ufmt1.w$mesv.movel(dmsModule.£dms1m);

			// Target of the jump made after the gpe call when qINKL is on; indicator 10 is turned
			// off so that a redisplay request from an earlier pass does not carry over.
			qRPJ.qLabel(TAG.S1GEF1);
			qRPJ.qIN.get(10).eval(Specials.OFF);

			// Any job type other than "L" uses the display file directly; "L" routes the EXFMT
			// through the UI module.
			if (mub.£inzds.£inzjt.ne("L")) {
				v5pr20gv.get().fmt1.show();
			} else {
				// Copies the mdvto values and the company fields into the 00-suffixed fields of
				// ufmt1 before the exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.£g00az00.movel(g00Module.£g00ds.£g00az);
				ufmt1.w$simu00.movel(mdvto.w$simu);
				ufmt1.w$cost00.movel(mdvto.w$cost);
				ufmt1.w$cos100.movel(mdvto.w$cos1);
				ufmt1.w$dre100.movel(mdvto.w$dre1);
				ufmt1.widfat00.movel(mdvto.widfat);
				ufmt1.wfdfat00.movel(mdvto.wfdfat);
				ufmt1.w$liqu00.movel(mdvto.w$liqu);
				ufmt1.w$cos200.movel(mdvto.w$cos2);
				ufmt1.w$dre200.movel(mdvto.w$dre2);
				ufmt1.w$dtlq00.movel(mdvto.w$dtlq);
				ufmt1.£g00de00.movel(g00Module.£g00ds.£g00de);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();
				// Reads the edited buffer back, then returns every field to its home, so edits to
				// the company code and description are kept as well.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				g00Module.£g00ds.£g00az.movel(ufmt1.£g00az00);
				mdvto.w$simu.movel(ufmt1.w$simu00);
				mdvto.w$cost.movel(ufmt1.w$cost00);
				mdvto.w$cos1.movel(ufmt1.w$cos100);
				mdvto.w$dre1.movel(ufmt1.w$dre100);
				mdvto.widfat.movel(ufmt1.widfat00);
				mdvto.wfdfat.movel(ufmt1.wfdfat00);
				mdvto.w$liqu.movel(ufmt1.w$liqu00);
				mdvto.w$cos2.movel(ufmt1.w$cos200);
				mdvto.w$dre2.movel(ufmt1.w$dre200);
				mdvto.w$dtlq.movel(ufmt1.w$dtlq00);
				g00Module.£g00ds.£g00de.movel(ufmt1.£g00de00);
			}

			// Clears indicators 60 to 79 before checking again, so errors from the previous pass
			// do not remain.
			£ofv();
			// Jumps past the £udlda handoff to the end of gef1.
			if ((dssf01.£key.eq(keyModule.£f03.byteValue())) || (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// After £dmsc3 is called for F22, indicator 10 makes the loop show the screen again.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			// A non-blank w$risc is handled by mdv1, which blanks it afterwards so the same
			// request does not run twice.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				mdv1();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			ctf1();

			// Indicator 10 means a redisplay request and indicator 60 means a validation error;
			// either one shows the screen again.
			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
				continue;
			}
			// Only F11 or F06 confirms and leaves the loop toward the handoff.
			if ((dssf01.£key.eq(keyModule.£f11.byteValue())) || (dssf01.£key.eq(keyModule.£f06.byteValue())))
				break;
			// Enter with no error sets indicator 60 and message "BAS0064". Because the key is
			// neither F03 nor F12, the loop shows the screen again instead of exiting.
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0064");
			dmsModule.£dmsc2();
		}

		// F11 also sets qINKK to "1" before the handoff.
		if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		// £udlda, which includes the values in muV5pr20g1, is written out before the program name
		// and type are set and the gpe module is called.
		mub.£udlda.out();
		mub.£udlda.get().£udnpg.movel("V5PR20CL", true);
		mub.£udlda.get().£udtps.eval(2);
		gpeModule.£gpe();
		// When qINKL is on after the gpe call, control returns to S1GEF1 and the screen is shown
		// again.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		// Reads £udlda back in, picking up any changes made during the gpe call.
		mub.£udlda.in();
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Labels for qLabel and qJump: S1GEF1 is the display step, G9CTF1 is the end of ctf1 and
	 * G9GEF1 is the end of gef1.
	 */
	public static enum TAG {
		S1GEF1, G9CTF1, G9GEF1
	};

	/**
	 * Passes the program name from the data structure, the request code, the whole mdvto and in35
	 * to B£MDV5, with indicator 60 as the third argument of qCall. It then blanks the request
	 * code.
	 */
	public void mdv1() {
		pdsnp.eval(mub.£mu_£pds_1.£pdsnp);
		qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvto, in35 }, qRPJ.qIN.get(60));
		ufmt1.w$risc.movel(Specials.BLANKS);
	}

	/**
	 * First runs a "VER"/"AZ" check of the company code through the g00 module. If indicator 3
	 * comes back on, it shows the g00 message and jumps to the end, leaving every flag unchecked
	 * on that pass. Otherwise it checks the cost and liquidation groups and then the single flag
	 * w$simu.
	 */
	public void ctf1() {
		dmsModule.£dmsc1();
		g00Module.£g00fu.movel("VER", true);
		g00Module.£g00me.movel("AZ", true);
		g00Module.£g00();
		// The company code goes into muV5pr20g1 even when the check fails.
		muV5pr20g1.u$azie.movel(g00Module.£g00ds.£g00az, true);
		// * Esito negativo della verifica azienda: segnala e salta i controlli
		if (qRPJ.qIN.get(3).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			dmsModule.£dmsme.eval(g00Module.£g00me);
			dmsModule.£dmsfi.eval(g00Module.£g00fi);
			dmsModule.£dmsc2();
			qRPJ.qJump(TAG.G9CTF1);
		}
		ctfcost();
		ctfliqu();
		ufmt1.w£simu.clear();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvto.w$simu);
		decModule.£dec();
		// After the decode, indicator 36 only raises indicator 10, so the screen is shown again.
		if ((qRPJ.qIN.get(36).eq(Specials.ON))) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		ufmt1.w£simu.eval(decModule.£decde);
		// The code returned by the decoder replaces the typed value, and its description goes to
		// w£simu.
		mdvto.w$simu.eval(decModule.£deccd);
		// Indicator 35 marks an invalid w$simu: indicator 60 and indicator 61 are set, with
		// message "BAS0008".
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();
		}
		muV5pr20g1.u$simu.movel(mdvto.w$simu);
		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Decodes the flag w$cost against "SI/NO". A blank flag turns indicator 80 off and skips every
	 * dependent check. Otherwise it checks w$cos1 with the g08 module, converts w$dre1, tests for
	 * blanks, and normalises the range widfat to wfdfat through the prz module. Errors set
	 * indicator 60 with 62 (flag), 65 (w$cos1) or 66 (w$dre1).
	 */
	public void ctfcost() {
		ufmt1.w£cost.clear();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvto.w$cost);
		decModule.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		ufmt1.w£cost.eval(decModule.£decde);
		mdvto.w$cost.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();
		}
		muV5pr20g1.u$cost.movel(mdvto.w$cost);
		// For this one-character field, " " is the blank value, so indicator 80 is on exactly when
		// a cost flag is present.
		if (mdvto.w$cost.eq(" ")) {
			qRPJ.qIN.get(80).eval(Specials.OFF);

		} else {
			qRPJ.qIN.get(80).eval(Specials.ON);
			ufmt1.w£cos1.clear();
			g08Module.£g08fu.movel("09", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
			g08Module.£g08te.clear();
			g08Module.£08a.movel(x08);
			g08Module.£g08co.movel(mdvto.w$cos1, true);
			g08Module.£g08();
			// With indicator 36 on, the code returned by g08 replaces w$cos1, and indicator 10
			// makes the screen show again.
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$cos1.movel(g08Module.£g08co, true);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			ufmt1.w£cos1.movel(g08Module.£g08de, true);
			// Indicator 35 after g08 means the code was rejected: message "BAS0001" from file
			// "MSGBA".
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001", true);
				dmsModule.£dmsfi.movel("MSGBA", true);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
			muV5pr20g1.u$cos1.movel(mdvto.w$cos1);
			// Converts w$dre1 with input format "*DMYY" and output format "*YYMD". A non-blank
			// £da8rc is an error; otherwise the formatted result £da8oa replaces the screen value.
			da8Module.£da8ia.eval(mdvto.w$dre1);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CET");
			da8Module.£da8();
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			} else {
				mdvto.w$dre1.eval(da8Module.£da8oa);
			}
			// The numeric result goes into u$dre1 whether or not the conversion succeeded.
			muV5pr20g1.u$dre1.eval(da8Module.£da8on);
			// * Controllo se i campi obbligatori sono vuoti
			if (mdvto.w$cos1.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			}
			// This runs after the conversion, so a blank date can set indicator 66 here even when
			// £da8rc was blank.
			if (mdvto.w$dre1.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			}
			// Type "A8" is checked with widfat and wfdfat as lower and upper bound. The module
			// returns both bounds in character form for the screen and in numeric form (£prznn,
			// £prznx) for muV5pr20g1.
			przModule.£prztc.movel("A8      ", true);
			przModule.£przwn.movel(mdvto.widfat);
			przModule.£przwx.movel(mdvto.wfdfat);
			przModule.£prze1.eval(71);
			przModule.£prze1.eval(72);
			przModule.£prz();
			mdvto.widfat.movel(przModule.£przwn);
			mdvto.wfdfat.movel(przModule.£przwx);
			muV5pr20g1.uidfat.eval(przModule.£prznn);
			muV5pr20g1.ufdfat.eval(przModule.£prznx);
			// When £przes is "T", the upper bound on screen is shown as "*".
			if ((przModule.£przes.eq("T"))) {
				mdvto.wfdfat.movel("*");
			}
		}
	}

	/**
	 * Same steps as ctfcost for the liquidation group: decode w$liqu, with indicator 81 showing it
	 * is non-blank. It then checks w$cos2 with g08 and converts two dates, w$dtlq and w$dre2.
	 * Errors set indicator 60 with 63 (flag), 67 (w$cos2), 73 (w$dtlq) or 68 (w$dre2).
	 */
	public void ctfliqu() {
		ufmt1.w£liqu.clear();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvto.w$liqu);
		decModule.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		ufmt1.w£liqu.eval(decModule.£decde);
		mdvto.w$liqu.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();
		}
		muV5pr20g1.u$liqu.movel(mdvto.w$liqu);
		if (mdvto.w$liqu.eq(" ")) {
			qRPJ.qIN.get(81).eval(Specials.OFF);

		} else {
			qRPJ.qIN.get(81).eval(Specials.ON);
			ufmt1.w£cos2.clear();
			g08Module.£g08fu.movel("09", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
			g08Module.£g08te.clear();
			g08Module.£08a.movel(x08);
			g08Module.£g08co.movel(mdvto.w$cos2, true);
			g08Module.£g08();
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$cos2.movel(g08Module.£g08co, true);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			ufmt1.w£cos2.movel(g08Module.£g08de, true);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0001", true);
				dmsModule.£dmsfi.movel("MSGBA", true);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
			}
			muV5pr20g1.u$cos2.movel(mdvto.w$cos2);
			// w$dtlq is converted before w$dre2, and each has its own error indicator, so both
			// dates are reported on the same pass.
			da8Module.£da8ia.eval(mdvto.w$dtlq);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CET");
			da8Module.£da8();
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(73).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			} else {
				mdvto.w$dtlq.eval(da8Module.£da8oa);
			}
			muV5pr20g1.u$dtlq.eval(da8Module.£da8on);
			da8Module.£da8ia.eval(mdvto.w$dre2);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CET");
			da8Module.£da8();
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (da8Module.£da8rc.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(68).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			} else {
				mdvto.w$dre2.eval(da8Module.£da8oa);
			}
			muV5pr20g1.u$dre2.eval(da8Module.£da8on);

			// * Controllo se i campi obbligatori sono nulli
			if (mdvto.w$cos2.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			}
			if (mdvto.w$dre2.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(68).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0008");
				dmsModule.£dmsc2();
			}
		}
	}

	/**
	 * Prepares the UI module with the display file name, opens the display file only for job type
	 * "I", and translates the texts when a value is present in ££b£2i. It then runs the same
	 * company check as ctf1 and stores the company in muV5pr20g1.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5PR20GV", true);
		uiaModule.£uiads.£uialv.eval("01145719112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			v5pr20gv.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRl.movel("V2.R2", true);
		dmsPt.movel(Specials.BLANKS, true);
		g00Module.£g00fu.movel("VER", true);
		g00Module.£g00me.movel("AZ", true);
		g00Module.£g00();
		muV5pr20g1.u$azie.movel(g00Module.£g00ds.£g00az, true);
	}

	/**
	 * Two "TRA" calls to the a module, both for object type "OJ*PGM" and this program name with
	 * the value of ££b£2i. The first translates txt as "TXT" and the second translates x08 as
	 * "£G08_A"/"X08". Each array is passed in £a£bio with its element count (10) and is read back.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("X08");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(x08);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(x08));
		aModule.£a£b();
		x08.eval(aModule.£a£bio);
	}

	/**
	 * Sets every indicator to "0" and clears £key, so gef1 starts with no error flags and with its
	 * loop test passing.
	 */
	public void imp1() {
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.£key.clear();
		£uimdv();
		dmsModule.£dmsvs.movel("V");
	}

	/**
	 * in20 holds twenty "0" characters, so movea at position 60 turns off indicators 60 to 79. For
	 * example, 61 and 73 go off, while 80 and 81 keep their values.
	 */
	public void £ofv() {
		// * Impostazione occorrenze indicatori
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * When ££atco is not empty, it fills ritAm, ritCo and ritDt only where they are blank or zero.
	 * It then calls the chosen B£AR10 program with the rit fields, returns the result indicators
	 * through 35 and 36, and clears ritLc, ritCo and ritDt so that the next call derives them
	 * again.
	 */
	public void £ritsm() {
		if (mub.££atco.ne("")) {
			if (ritAm.eq(Specials.BLANK)) {
				ritAm.eval(mub.££ambi);
			}
			if (ritCo.eq("")) {
				ritCo.movel(mub.££cont);
			}
			if (ritDt.eq(0)) {
				ritDt.movel(mub.££date);
			}
		}
		// If ritAm is still blank, it falls back to the name from the program data structure.
		if (ritAm.eq(Specials.BLANK)) {
			ritAm.eval(mub.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		this.ritDs.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}
		// ritPg is blanked before the name is built, so no characters from a previous call remain.
		this.ritPg.move(Specials.BLANKS);
		// A blank ritMa selects "B£AR10 " combined with ritLc through cat with zero blanks; any
		// other value selects "B£AR10A".
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		i35.eval(0);
		i36.eval(0);
		qRPJ.qCall(ritPg.s(),
				new QData[] { ritSt, ritEl, ritDs, i35, i36, ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe,
						ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });
		ritLc.movel(Specials.BLANKS);
		// The one-digit results are copied into indicators 35 and 36, which were turned off before
		// the call.
		qRPJ.qIN.get(35).move(i35);
		qRPJ.qIN.get(36).move(i36);
		ritCo.clear();
		ritDt.clear();
	}
}
