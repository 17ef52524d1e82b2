/*
 * Drives an interactive screen that feeds user-keyed function, method, context, index and value
 * fields to £G71, repeats the call a keyed number of times and shows the last outputs. _main opens
 * and closes a modal session through £Mde. Between those calls it loops on format FMT1, showing it
 * directly or through £Uia depending on £inzjt, and leaves on F03 or F12. After each screen a
 * non-blank w$risc goes to £Mde; otherwise ctf1 handles function keys, and elb1 runs the calls
 * only when indicators 10 and 60 are both off. The w$ fields, £ufmt1 and the indicator array are
 * shared state that these methods read and overwrite in place.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTG710V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G71;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG71")
public class TSTG71 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3MDE £Mde;
	@Inject
	private ua3G71 £G71;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3FEM £Fem;

	/**
	 * The display file is opened by user code, not automatically. Only £inizi opens it, and only
	 * when £inzjt is "I". Its info structure is mapped by dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG710V> tstg710v;

	@DataDef(length = 10, value = "TSTG71    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * Holds 200 slots of 80 characters, overlaid as £fe0. Only the first eight slots have initial
	 * values, each a code padded to 10 characters followed by its description.
	 */
	@DataDef(dimension = 200, length = 80, values = {"INI       Inizializzazione", "ADD       Aggiunta elemento", "RMV       Rimozione elemento", "GET       Ritorno elemento", "NEL       Numero elementi", "SCA       Scansione contesto", ".POS       Posizionamento", ".LET       Lettura"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	private DSSF01 dssf01;

	/**
	 * Mirror of the FMT1 record used when the screen goes through £Uia. The whole structure is
	 * moved into £uiad1 and back, so field order and lengths fix the byte layout.
	 */
	@DataDef(initialized = true)
	private Fmt1Fields £ufmt1;
	/* data-structure */

	@DataDef(length = 10)
	@Overlay(position = 1)
	private QCharacter w$funz;
	@DataDef(length = 10)
	@Overlay(position = 11)
	private QCharacter w$meto;
	@DataDef(length = 60)
	@Overlay(position = 21)
	private QCharacter w$ictx;
	@DataDef(length = 60)
	@Overlay(position = 81)
	private QCharacter w$iidx;
	@DataDef(length = 76)
	@Overlay(position = 141)
	private QCharacter w$ival;
	/* Indicator buffer */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * When blank, £navaz is filled on the first £nav call and then kept across later calls.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * Receives the repeat count from w$nues. A value of 1 makes £tim skip its call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;
	/**
	 * £mu_tstg71_2 counts the £G71 calls inside elb1, and £mu_tstg71_1 counts passes of the main
	 * loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstg71_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstg71_1;

	@Main
	public void _main() {

		/* *entry --------------------------------------------------------- */
		/* stream modale e ciclo principale */
		£Mde.£mdefu.eval("MDE");
		£Mde.£mdeme.eval("LET");
		£Mde.£mdeds.£mdenm.eval("");
		£uimde();
		/* initial-display */
		ctf1();
		/* ofv */
		£ofv();
		£mu_tstg71_1.eval(1);
		while (programSupport.qRunnable()) {
			// Job types other than "L" show FMT1 directly. Type "L" sends it through £Uia as an
			// EXFMT operation.
			if (£Mub.£inzds.£inzjt.ne("L")) { // ... formati feed salvo "L"
				tstg710v.get().fmt1.show();
			} else {
				/* problem-letter */
				£Uia.£uiads.£uiaks.eval("                    ");
				// The w$ fields live outside £ufmt1, so each is copied in field by field before
				// £uia and copied back after it returns. That round trip is how screen edits reach
				// the w$ fields and the display fields.
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true); // ... display operation
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(w$funz);
				£ufmt1.w$meto00.movel(w$meto);
				£ufmt1.w$ictx00.movel(w$ictx);
				£ufmt1.w$iidx00.movel(w$iidx);
				£ufmt1.w$ival00.movel(w$ival);
				£ufmt1.w$onel00.movel(tstg710v.get().w$onel);
				£ufmt1.w$nues00.movel(tstg710v.get().w$nues);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true); // ... exf-fmt
				£Uia.£uia();

				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				w$funz.movel(£ufmt1.w$funz00);
				w$meto.movel(£ufmt1.w$meto00);
				w$ictx.movel(£ufmt1.w$ictx00);
				w$iidx.movel(£ufmt1.w$iidx00);
				w$ival.movel(£ufmt1.w$ival00);
				tstg710v.get().w$onel.movel(£ufmt1.w$onel00);
				tstg710v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// F03 and F12 end the loop before any other handling, so neither ctf1 nor elb1 runs
			// for them.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue()))
				break;
			/* gestione risc */
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				£Mde.£mdefu.eval("GES");
				£Mde.£mdeds.£mdenm.eval(£ufmt1.w$risc);
				£uimde();
			} else {
				/* controllo tasti funzione */
				ctf1();
				/* operazioni in-bflush */
				if(programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			£mu_tstg71_1.plus(1);
		}
		/* a conclusione modale */
		£Mde.£mdefu.eval("MDE");
		£Mde.£mdeme.eval("WRI");
		£Mde.£mdeds.£mdenm.eval("");
		£uimde();
		// With LR set on just above, the test reduces to £inzjt being "L" and £uiano not being
		// "1". In that case £uia is called with operation type "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true); // ... display operation
			if (programSupport.qINLR.eq(Specials.ON))
				£Uia.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/* ****************************************************************** */
	/* *uimde - chiamata intera funzione MDE */
	/* ****************************************************************** */
	public void £uimde() {
		// £uimde runs £Mde.£mde with the function, method and name that its caller has already
		// set.
		£Mde.£mdeme.eq("WRI");
		£Mde.£mde();

	}

	/* ****************************************************************** */
	/* *ofv - azzeramento indicatori */
	/* ****************************************************************** */
	public void £ofv() {
		// The 20 '0' characters are written into the indicator array starting at indicator 60.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer); // ... messaggio errore
	}

	/* ****************************************************************** */
	/* *nav - navigatore (standard) */
	/* ****************************************************************** */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", indicator 35 is passed to B£NAV0 as the third qCall argument.
		// Otherwise 35 is turned off first and B£NAV0 is called without it. In both branches the
		// call happens only when qINKB is on, and £navrc is blanked before it.
		if (£B£.b£2$ds.££b£2j.eq("1")) { // ... con indicatore di errore 35
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {£navaz, £navrc             }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {£navaz, £navrc             });
			}
		}
	}

	/* ****************************************************************** */
	/* *tim - temporizzazioni */
	/* ****************************************************************** */
	public void £tim() {
		// Example: w$nues 1 makes no B£TIM0 call, while w$nues 3 calls it once before the £G71
		// loop and once after it. Indicator 37 is handled the same way as 35 in £nav.
		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {£timne                      }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {£timne                      });
			}
		}
	}

	/* ****************************************************************** */
	/* *ctf1 - controllo tasti funzione */
	/* ****************************************************************** */
	public void ctf1() {
		// A repeat count of zero is replaced with 1, so elb1 makes at least one call.
		if (tstg710v.get().w$nues.eq(0))
			tstg710v.get().w$nues.eval(1);
		£ofv();
		// Indicator 10 starts on and is turned off only in the final else branch. It therefore
		// stays on exactly when one of the listed keys was pressed.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(£Key.£f02.byteValue())) { // .nav.
			£nav();
		} else if (dssf01.£key.eq(£Key.£f04.byteValue())) { // .fem.
			con1();
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// Each F05 press flips indicator 42.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
		} else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			// F16 passes "£G71" to £Vedsr. A return code of "1" raises message BAS0105 and sets
			// indicator 60, which blocks elb1 and fills w$mesv below.
			£Vedsr.£vedsm.movel("£G71");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		// £dmsc1 runs on every pass. con1 runs for every key except F10.
		£Dms.£dmsc1();
		if (dssf01.£key.ne(£Key.£f10.byteValue()))
			con1();
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m, true);
		}
	}

	/* ****************************************************************** */
	/* *fem - funzione FEM */
	/* ****************************************************************** */
	public void con1() {
		// Sends the current function and method to £Fem and takes back possibly changed codes,
		// plus the 35-character w£funz and w£meto fields. £fem1 and £fem2 receive 61 and 62 on
		// every call.
		£Fem.£fem$f.movel(w$funz);
		£Fem.£fem$m.movel(w$meto);
		£Fem.£fem1.eval(61);
		£Fem.£fem2.eval(62);
		£Fem.£fem();
		w$funz.movel(£Fem.£fem$f);
		w$meto.movel(£Fem.£fem$m);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);
	}

	/* ****************************************************************** */
	/* *operazioni logica applicativa */
	/* ****************************************************************** */
	public void elb1() {
		// Example: with w$nues 3, £G71 is called three times with identical inputs, and only the
		// third call's outputs reach the screen. The two £tim calls bracket the loop.
		£timne.eval(tstg710v.get().w$nues);
		£tim(); // *timer ON
		£mu_tstg71_2.eval(1);
		while (programSupport.qRunnable() && £mu_tstg71_2.le(tstg710v.get().w$nues)) {
			£G71.£g71dsi.£g71i_fu.movel(w$funz, true);
			£G71.£g71dsi.£g71i_me.movel(w$meto, true);
			£G71.£g71dsi.£g71i_cx.movel(w$ictx, true);
			£G71.£g71dsi.£g71i_ix.movel(w$iidx, true);
			£G71.£g71dsi.£g71i_va.movel(w$ival, true);				
			£G71.£g71();
			£mu_tstg71_2.plus(1);
		}
		£tim(); // *timer OFF
		// Outputs are copied once, after the loop, so earlier iterations leave no trace on the
		// screen.
		£ufmt1.w$octx.movel(£G71.£g71dso.£g71o_cx, true);
		£ufmt1.w$oidx.movel(£G71.£g71dso.£g71o_ix, true);
		£ufmt1.w$oval.movel(£G71.£g71dso.£g71o_va, true);
		tstg710v.get().w$onel.eval(£G71.£g71dso.£g71o_ne);
		£ufmt1.w$in35.movel(£G71.£g71dso.£g71o_35, true);
		£ufmt1.w$cmsg.movel(£G71.£g71dso.£g71o_ms, true);
		£ufmt1.w$msgf.movel(£G71.£g71dso.£g71o_fi, true);
	}

	/* ****************************************************************** */
	/* *inizi - inizializzazione */
	/* ****************************************************************** */
	public void £inizi() {
		// Resets £Uia and names the display file before any £uia call.
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTG710V", true);
		£Uia.£uiads.£uialv.eval("01002019112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstg710v.open();
		}
		// Tracing is set up only when ££b£2i is non-blank.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) { // ... se fornita stringa di traccia
			£iniztr();// ...init-traccia
		}
	}

	/* ****************************************************************** */
	/* *iniztr - init-stringa/tracce */
	/* ****************************************************************** */
	public void £iniztr() {
		// Builds a TRA request for £A£b, with £u13mb as component and ££b£2i as the trace string.
		// The £fe0 array is sent with its element count, and whatever £a£b returns is written back
		// into £fe0.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM"); // ... fisso pgm-sorgente
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb); // ... nome modulo
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i); // ... stringa-traccia
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		£A£b.£a£b();				// *TRA
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The one-byte key code sits at position 369 of the display info structure. It is compared
		 * with the byte values of the £Key constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field order and lengths here define the layout moved to and from £uiad1, with $uinzbfh
	 * placed by overlay at position 2499.
	 */
	public static class Fmt1Fields extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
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
		@DataDef(length = 60)
		public QCharacter w$ictx00;
		@DataDef(length = 60)
		public QCharacter w$iidx00;
		@DataDef(length = 76)
		public QCharacter w$ival00;
		@DataDef(length = 60)
		public QCharacter w$octx;
		@DataDef(length = 60)
		public QCharacter w$oidx;
		@DataDef(length = 76)
		public QCharacter w$oval;
		/**
		 * w$onel00 and w$nues00 carry the display's numeric w$onel and w$nues through £Uia.
		 */
		@DataDef(precision = 4)
		public QDecimal w$onel00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 7)
		public QCharacter w$cmsg;
		@DataDef(length = 10)
		public QCharacter w$msgf;
		@DataDef(length = 76)
		public QCharacter w$mesv;		
		@DataDef(length = 76)
		public QCharacter reservedArea;		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
		
	}

}
