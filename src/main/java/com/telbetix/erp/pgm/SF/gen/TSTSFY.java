/*
 * Drives a screen that collects a function, method, scenario, plan and repeat count, then calls
 * M5M5R0S that many times and stores the two halves of its 100-character answer in w$ta01 and
 * w$ta02. _main shows format FMT1 each pass, on the display file directly or, when job type £inzjt
 * is 'L', through the £Uia exchange, until F03 or F12. Each pass either prompts a field through
 * B£MDV5 or runs the ctf1 checks and then elb1 if they leave indicators 10 and 60 off. Indicator
 * 10 marks a function key already handled and 60 blocks processing.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTSFY0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

@Program(name = "TSTSFY")
public class TSTSFY extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		G9CTF1, G9CON1;
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR £Vedsr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTSFY0V> tstsfy0v;

	@DataDef(length = 10, value = "TSTSFY    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * Receives M5M5R0S's answer, which elb1 splits into two 50-character halves.
	 */
	@DataDef(length = 100)
	private QCharacter xxtm5g;

	private DSSF01 dssf01;

	/**
	 * In list mode, fields are copied into this buffer before the £Uia EXFMT call and back out
	 * after it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	@SuppressWarnings("unused")
	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstsfy_2;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstsfy_1;

	@DataDef(length = 10)
	private QCharacter $pdsnp;

	@DataDef(length = 1)
	private QCharacter $in35;

	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();

		£mu_tstsfy_1.eval(1);
		while (qRPJ.qRunnable()) {
			// Formati visualizzati
			if (£Mub.£inzds.£inzjt.ne("L")) {
				// Outside list mode, FMT1 is shown directly on the display file.
				tstsfy0v.get().fmt1.show();
			} else {
				// In list mode the screen goes through £Uia with format FMT1, type 'R' and
				// operation EXFMT, and £ufmt1 carries the values both ways, so each field copied
				// in must be copied back after the call or the user's input is lost.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$scen00.movel(£mdvto.w$scen);
				£ufmt1.w$plan00.movel(£mdvto.w$plan);
				£ufmt1.w$nues00.movel(tstsfy0v.get().w$nues);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$scen.movel(£ufmt1.w$scen00);
				£mdvto.w$plan.movel(£ufmt1.w$plan00);
				tstsfy0v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// Both keys leave the loop before any check or processing runs on this pass.
			if (dssf01.£key.eq(£Key.£f03) || dssf01.£key.eq(£Key.£f12)) // F03=FINE - F12=ANNULLA
				break;
			// Eventuale prompt campi
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				// A non-blank w$risc requests a prompt: B£MDV5 gets $pdsnp and the £mdvto values,
				// and w$risc is blanked afterwards so the next pass does not prompt again.
				$pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt1.w$risc, £mdvto, $in35 });
				£ufmt1.w$risc.movel(Specials.BLANKS);
			}
			//Controlli campi IN 60 e controlli a video
			else {
				ctf1();
				// elb1 runs only when ctf1 leaves indicator 10 off (no function key handled) and
				// 60 off; after F16 with £vedrc '1', for example, 60 is on and nothing runs.
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF))
					//inizio programma elaborazione batch
					elb1();
			}
			//fine programma elaborazione batch
			£mu_tstsfy_1.plus(1);
		}
		// fine pgm
		£uimdv();
		// In list mode, when £uiano is not '1', £uia is called once more with request type 'L'
		// instead of 'R'.
		qRPJ.qINLR.eval(Specials.ON);
		// utilizzo della miniappl in modalità lista e sono nel LR
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			//arrivo da modalità lista
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * £Mdv.£mdv is called once before the loop and once after it.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Turns indicator 10 on before dispatching the key, so each handled function key jumps to
	 * G9CTF1 with 10 still on; only the fall-through case turns 10 off and runs £dmsc1 and con1.
	 */
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 calls M5M5R0S at least once.
		if (tstsfy0v.get().w$nues.eq(0))
			tstsfy0v.get().w$nues.eval(1);

		//Differenti ricerche e altre funzioni in base al tipo di formato
		//differenzio i controlli a seconda del tipo di formato
		//abilitazione differenti valorizzazioni - relativamente
		//a formati diversi - al var_name &I
		£ofv();
		//tipo di controllo in base al tasto
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(£Key.£f02)) {
			// gestione dello NAVighetor
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f22)) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f05)) {
			// F05 flips indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(Specials.ON))
				qRPJ.qIN.get(42).eval(Specials.ON);
			else
				qRPJ.qIN.get(42).eval(Specials.OFF);
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f04)) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(£Key.£f16)) {
			£Vedsr.£vedsr();
			// £vedrc '1' sends message BAS0105 and turns indicator 60 on, which keeps elb1 from
			// running this pass.
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				// blocca il passaggio all'elaborazione
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else
			qRPJ.qIN.get(10).eval(Specials.OFF);
		// Tasto invio e controlli userfunctio

		//Esecuzione controlli userfunction
		£Dms.£dmsc1();

		// F10 skips con1 but still gets the £dmsc1 checks and, with 10 off, can reach elb1.
		if (dssf01.£key.ne(£Key.£f10))
			con1();
		qRPJ.qLabel(TAG.G9CTF1);
		// When indicator 60 is on, for whatever reason, £dmsc4 runs and its £dms1m text goes into
		// w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			£Dms.£dmsc4();
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
	}

	public void con1() {
		// con1 only defines the G9CON1 label.
		qRPJ.qLabel(TAG.G9CON1);
	}

	public void elb1() {
		//*****ciclo di elaborazioni tante volte quantità indicata in uno specifico campo
		£timne.eval(tstsfy0v.get().w$nues);
		//	        Gestione clessidra
		£tim();
		// Runs M5M5R0S w$nues times, overwriting w$ta01 and w$ta02 on each call; with w$nues 3,
		// they end up holding the third answer.
		£mu_tstsfy_2.eval(1);
		while (qRPJ.qRunnable() && £mu_tstsfy_2.le(tstsfy0v.get().w$nues)) {
			qRPJ.qCall("M5M5R0S", new QData[] { £mdvto.w$funz, £mdvto.w$meto, £mdvto.w$scen, £mdvto.w$plan, £ufmt1.w$mes1, £ufmt1.w$mes2, xxtm5g });
			// Characters 1-50 go to w$ta01 and 51-100 to w$ta02, covering all of xxtm5g.
			£ufmt1.w$ta01.eval(xxtm5g.qSubst(1, 50));
			£ufmt1.w$ta02.eval(xxtm5g.qSubst(51, 50));
			£mu_tstsfy_2.plus(1);
		}
		// £tim is called before and after the loop with the same £timne.
		£tim();
	}

	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTSFY0V", true);
		£Uia.£uiads.£uialv.eval("01043119112016");
		// The display file is opened here only when £inzjt is 'I'.
		if (£Mub.£inzds.£inzjt.eq("I"))
			tstsfy0v.open();
	}

	public void £ofv() {
		// Moves twenty '0' characters into the indicators from 60 on, turning 60 through 79 off; a
		// 60 left on by a failed check is thus cleared at the start of the next ctf1.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {
		// A blank £navaz takes £pdsnp, and later calls keep that value.
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		// When ££b£2j is '1', indicator 35 goes with the call; otherwise 35 is set off first so it
		// does not keep an older value.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	public void £tim() {
		// B£TIM0 is skipped when £timne is 1, a single run; with a count of 5 it is called before
		// and after the loop, and indicator 37 is handled like 35 in £nav.
		if (£timne.ne(1))
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { £timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { £timne });
			}
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * £key is the single byte at position 369, compared against the key codes in £Key.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 10)
		public QCharacter w$scen00;
		@DataDef(length = 3)
		public QCharacter w$plan00;
		@DataDef(length = 7)
		public QCharacter w$mes1;
		@DataDef(length = 7)
		public QCharacter w$mes2;
		@DataDef(length = 50)
		public QCharacter w$ta01;
		@DataDef(length = 50)
		public QCharacter w$ta02;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * The overlay places $uinzbfh at position 2499, so the structure spans at least 2499 bytes
		 * even though the named fields before it total 252.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * These four fields, 33 bytes in all, are what M5M5R0S and B£MDV5 receive, while £mdvto
		 * itself is declared 300 long.
		 */
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$scen;
		@DataDef(length = 3)
		public QCharacter w$plan;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
