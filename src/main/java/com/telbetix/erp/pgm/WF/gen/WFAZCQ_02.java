/*
 * Runs one of two update phases chosen by the function and method parameters, and writes data from
 * an activity's commitment record into order or quality records. `_main` first copies `fun.£funw1`
 * into `fun.£fund1` through `imp1`, then dispatches on function/method. FAS/ORD and FAS/UTE both
 * go through `letatt`, then `letimp`, then `£if1`, which resolve the activity, read its commitment
 * by `impe`, and run the external decoding calls. FAS/ORD copies priority and receive date from
 * `cqrdinr` into `wforte`. FAS/UTE writes the commitment's `f2rise` into a `cqrdinr` field picked
 * by key 4. The subroutines share state only through fields: `wforte`, `impe`, the key-list fields
 * and indicators 35, 36 and 37.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQRDIN1L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFAZCQ_02")
public class WFAZCQ_02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// Moduli
	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3JAX jax;

	@Inject
	private ua3K04 k04;

	@Inject
	private ua3G61 g61;

	@Inject
	private ua3UI ui;

	@Inject
	private ua3JA ja;

	@Inject
	private ua3UIB uib;

	@Inject
	private ua3UIC uic;

	@Inject
	private ua3G96 g96;

	@Inject
	private ua3J15 j15;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3WFA wfa;

	@Inject
	private ua3WFB wfb;

	@Inject
	private ua3WFC wfc;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3IF4 if4;

	@Inject
	private ua3CRN crn;

	@Inject
	private ua3CRI cri;

	// Tabelle esterne
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFIMPE1L> wfimpe1;
	protected transient QKSDataSet<CQRDIN1L> cqrdinr;
	protected transient QKSDataSet<WFORTE0L> wforter;

	public enum TAG {
		G9MAIN
	}

	/* Costanti */
	@DataDef(length = 10, value = "WFAZCQ_02 ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter srcFile;

	/* Strutture dati esterne */
	private WFORTE0F wforte;
	private WFATTI0F wfatti;
	private Bua3W$DS bua3WDs;

	/* Variabili di lavoro sciolte */
	@DataDef(length = 10)
	private QCharacter funPg;
	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFi;
	@DataDef(length = 2)
	private QCharacter funCm;

	@DataDef(length = 512)
	private WFAZCQ_02.SAVFUN savfun;

	/* Parametri di ingresso */

	@Entry
	public QData[] _params() {
		// The position of each entry here sets the calling order of the parameters; `fun.£funw1`
		// must come in filled, because `imp1` copies it into `fun.£fund1`, whose keys 1, 3 and 4
		// drive the phases.
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, fun.£funw1, fun.£funw2 };
	}

	/**
	 * Set to "G9MAIN" only by `ffasute` when its lookup fails; `_main` clears it before that call,
	 * so a stale value never causes a jump.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 1)
	private QCharacter cdPercent;
	@DataDef(length = 10)
	private QCharacter if1Am;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter if1Fu;
	@DataDef(length = 10)
	private QCharacter if1Me;
	@DataDef(precision = 1, packed = true)
	private QDecimal if1Nk;
	@DataDef(length = 10)
	private QCharacter if1Co;
	@DataDef(length = 2)
	private QCharacter if1Az;
	@DataDef(length = 10)
	private QCharacter if1Cd;
	@DataDef(length = 30)
	private QCharacter if1De;
	@DataDef(length = 1)
	private QCharacter flag135;
	@DataDef(length = 1)
	private QCharacter flag136;
	@DataDef(length = 7)
	private QCharacter if1Ms;
	@DataDef(length = 10)
	private QCharacter if1Fi;
	@DataDef(length = 2)
	private QCharacter if1Cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal if1Ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal if1Ro;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;
	@DataDef(length = 10)
	private QCharacter ggpNp;
	@DataDef(length = 10)
	private QCharacter ggpTp;
	@DataDef(length = 100)
	private QCharacter ggpPa;
	@DataDef(length = 1)
	private QCharacter decr4;
	@DataDef(length = 10)
	private QCharacter if1R1;
	@DataDef(length = 2)
	private QCharacter if1R2;
	@DataDef(length = 10)
	private QCharacter if1R3;
	@DataDef(length = 10)
	private QCharacter impe;
	/* Variabili delle key-list */
	@DataDef(length = 4)
	private QCharacter katri;
	@DataDef(length = 10)
	private QCharacter knudo;
	@DataDef(length = 10)
	private QCharacter knord;
	@DataDef(length = 10)
	private QCharacter ktran;

// *****************************************************************************************************
// * Programma principale                                                             Fonte: WFAZCQ_02 *
// *****************************************************************************************************
	@Main
	public void _main() {
		gotoLabel.clear();

		imp1();

		// Only FAS/ORD and FAS/UTE do any work; any other function/method pair falls straight
		// through to the end label.
		if (funFu.eq("FAS") && funMe.eq("ORD")) {

			ffasord();

		} else if (funFu.eq("FAS") && funMe.eq("UTE")) {

			gotoLabel.clear();

			ffasute();

			// Fase non trovata: salto a fine programma
			if (gotoLabel.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Turning the last-record indicator on makes the program end rather than stay resident
		// after returning.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		return;
	}

// *---------------------------------------------------------------*
// * Subroutine di elaborazione "if1"                              *
// *---------------------------------------------------------------*
	public void £if1() {
		// The decoding call only happens when the caller left `decr4` blank; a nonblank `decr4`
		// skips straight to the `B£DEC5` check below.
		if (decr4.eq(RPJProgramSupport.Specials.BLANKS)) {

			cdPercent.movel(if1Cd);

			// Codice con prefisso '%': tolgo il prefisso
			if (cdPercent.eq("%")) {

				// Drops the leading '%' by taking 9 characters from position 2. For example,
				// "%AB12" becomes "AB12", and `decr4` becomes "I" so the `B£DEC5` test below can
				// apply.
				if1Cd.eval(if1Cd.qSubst(2, 9));

				decr4.movel("I");
			}

			// A blank `if1Am` is defaulted from `mub.£mu_£pds_1.£pdsnp` before the call.
			if (if1Am.eq(RPJProgramSupport.Specials.BLANKS))
				if1Am.movel(mub.£mu_£pds_1.£pdsnp);

			pgm.movel("B\u00a3IF1_SM", true);

			// With `££b£2j` equal to "1", indicator 37 is passed to the call. In the other branch,
			// indicator 37 is forced off and never passed, so the `B£GGP0` loop below cannot run
			// after that call.
			if (bua3.b£2$ds.££b£2j.eq("1")) {

				if1De.eval(RPJProgramSupport.Specials.BLANKS);

				// `wforte` travels to the called program inside `mub.£pdsds` and is copied back
				// afterwards, so changes the callee makes to that area reach `wforte`.
				mub.£pdsds.eval(wforte);

				if1Ro.eval(0);

				qRPJ.qCall(
						pgm.s(), new QData[] { if1Fu, if1Me, if1Am, if1Nk, if1Co, if1Az, if1Cd, if1De, mub.£pdsds,
								flag135, flag136, if1Ms, if1Fi, if1Cm, if1Ri, if1Ro },
						qRPJ.qIN.get(37));

				// `flag136` goes to indicator 36 and `flag135` to indicator 35; indicator 35 then
				// decides whether a '%' code reaches `B£DEC5`.
				qRPJ.qIN.get(36).eval(flag136);

				qRPJ.qIN.get(35).eval(flag135);

				wforte.eval(mub.£pdsds);

			} else {

				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				if1De.eval(RPJProgramSupport.Specials.BLANKS);

				mub.£pdsds.eval(wforte);

				if1Ro.eval(0);

				qRPJ.qCall(pgm.s(), new QData[] { if1Fu, if1Me, if1Am, if1Nk, if1Co, if1Az, if1Cd, if1De, mub.£pdsds,
						flag135, flag136, if1Ms, if1Fi, if1Cm, if1Ri, if1Ro });

				qRPJ.qIN.get(36).eval(flag136);

				qRPJ.qIN.get(35).eval(flag135);

				wforte.eval(mub.£pdsds);
			}

			if1Me.move(" ");

			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {

				// `loopCount` starts at 1 and the loop runs while it is at most 1, so `B£GGP0` is
				// called exactly once with the name of the failed program.
				loopCount.eval(1);

				while (qRPJ.qRunnable() && loopCount.le(1)) {

					ggpNp.eval(pgm);

					ggpTp.eval(RPJProgramSupport.Specials.BLANKS);

					ggpPa.eval(RPJProgramSupport.Specials.BLANKS);

					qRPJ.qCall("B\u00a3GGP0  ", new QData[] { ggpNp, ggpTp, ggpPa });

					loopCount.plus(1);
				}
			}
		}

		// A '%' code always leaves indicator 36 on, whatever the callee returned.
		if (cdPercent.eq("%"))
			qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.ON);

		// `B£DEC5` is called in two cases: `decr4` was supplied nonblank and the code had no '%',
		// or the code had a '%' and the callee left indicator 35 off. For example, a blank `decr4`
		// with "%X" and indicator 35 off calls it with `decr4` "I".
		if ((decr4.ne(RPJProgramSupport.Specials.BLANKS) && cdPercent.ne("%"))
				|| (cdPercent.eq("%") && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {

			if (bua3.b£2$ds.££b£2j.eq("1")) {

				if1R1.eval(if1Cd);

				if1R2.eval("F1");

				if1R3.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B\u00a3DEC5",
						new QData[] { decr4, if1R1, if1R2, if1R3 }, qRPJ.qIN.get(37));

			} else {

				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				if1R1.eval(if1Cd);

				if1R2.eval("F1");

				if1R3.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B\u00a3DEC5",
						new QData[] { decr4, if1R1, if1R2, if1R3 });
			}
		}

// Reseto i campi in subroutine di appoggio

		decr4.clear();

		// Clearing these fields makes each later call start from blank `decr4` and `cdPercent` and
		// a defaulted `if1Am`, unless the caller sets them again.
		cdPercent.clear();

		if1Am.clear();

		if1Co.clear();

		if1Ri.clear();
		return;
	}

// *---------------------------------------------------------------*
// * Esegue per funzione FAS metodo ORD (Ordine)                   *
// *---------------------------------------------------------------*
	public void ffasord() {
		letatt();

		// `katri` (4 characters) takes `f1tpma` from position 3 onward, and `knudo` takes the
		// material code; together they form the `cqrdinr` key.
		katri.eval(wforte.f1tpma.qSubst(3));

		knudo.eval(wforte.f1cdma);

		cqrdinr.chain(new QBufferedData[] { katri, knudo }, Boolean.valueOf(false));

// Se ho cdq per il materiale/documento

		if (qRPJ.qFound(cqrdinr).b()) {

			// The order is looked up only when a `cqrdinr` record exists. Both lookups must
			// succeed, or nothing is updated.
			wforter.chain(wforte.f1nord);

// - Se trovo l'ordine nelle WFORTE Aggiorno WFORTE

			if (qRPJ.qFound(wforter).b()) {

// - Forzo priorità e data ricezione sempre con il cdq

				wforte.f1prio.eval(cqrdinr.get().zçaimp);

				// Priority comes from `zçaimp` and receive date from `zçdaev`, overwriting
				// whatever the order held.
				wforte.f1dfri.eval(cqrdinr.get().zçdaev);

				wforter.update();
			}
		}
		return;
	}

// *---------------------------------------------------------------*
// * Esegue per funzione FAS metodo UTE (Utenz.)                   *
// *---------------------------------------------------------------*
	public void ffasute() {
		letatt();

		knord.eval(wforte.f1nord);

		// The lookup key is the order number from `wforte` plus key 3 of the function data.
		ktran.eval(fun.£fund1.£funk3);

		wfimpe1.chain(new QBufferedData[] { knord, ktran });

		if (!qRPJ.qFound(wfimpe1).b()) {

			// A missing record sets the label and returns, and `_main` then jumps to `G9MAIN`, so
			// no `cqrdinr` update happens.
			gotoLabel.eval("G9MAIN");

			return;
		}

		katri.eval(wforte.f1tpma.qSubst(3));

		knudo.eval(wforte.f1cdma);

		cqrdinr.chain(new QBufferedData[] { katri, knudo });

// Se ho cdq per il materiale/documento

		if (qRPJ.qFound(cqrdinr).b()) {

// Aggiorno il campo indicato dalla chiave 4 della funzione

			if (fun.£fund1.£funk4.eq("Z§COEN")) {

				cqrdinr.get().zçcoen.eval(wfimper.get().f2rise);

				cqrdinr.update();

			} else if (fun.£fund1.£funk4.eq("Z§COES")) {

				cqrdinr.get().zçcoes.eval(wfimper.get().f2rise);

				cqrdinr.update();
			}
		}
		return;
	}

// *---------------------------------------------------------------*
// * Recupera le informazioni sull'attività                        *
// *---------------------------------------------------------------*
	public void letatt() {

// Memorizzo attività

		if4.£if4cd.eval(fun.£fund1.£funk1);

		// `impe` is read from `wfatti.f4impe` right after this call; `letimp` then uses it as the
		// commitment key.
		if4.£if4();

		impe.eval(wfatti.f4impe);

		letimp();
		return;
	}

// *---------------------------------------------------------------*
// * Recupero l'impegno dell'attività                              *
// *---------------------------------------------------------------*
	public void letimp() {
		// The result of the lookup is not checked here; `f2nord` is taken from whatever record
		// `wfimper` holds.
		wfimper.chain(impe);

		// Blank function and method are passed to the called program; `if1Cd` carries the order
		// number to decode.
		if1Fu.eval(RPJProgramSupport.Specials.BLANKS);

		if1Me.eval(RPJProgramSupport.Specials.BLANKS);

		if1Cd.eval(wfimper.get().f2nord);

		£if1();
		return;
	}

// *---------------------------------------------------------------*
// * Subroutine di elaborazione "imp1"                             *
// *---------------------------------------------------------------*
	public void imp1() {
		// Must run before either phase, because `letatt` and `ffasute` read keys 1, 3 and 4 from
		// `fun.£fund1`.
		fun.£fund1.eval(fun.£funw1);

		impe.clear();
		return;
	}

// *---------------------------------------------------------------*
// * - Inizializzazioni                                            *
// *---------------------------------------------------------------*
	public void £inizi() {
	}

// *---------------------------------------------------------------*
// * - Messaggio JAX                                               *
// *---------------------------------------------------------------*
	public void £jax_log() {
	}

// *---------------------------------------------------------------*
// * Struttura dati                                                *
// *---------------------------------------------------------------*
	public static class Bua3W$DS extends QDataStructWrapper {

		/**
		 * Subfields lie back to back over 10 bytes: positions 1, 2–3, 4–5, 6–7, 8–9 and 10.
		 */
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$b£w1;
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$b£w2;
		@Overlay(position = 4)
		@DataDef(length = 2)
		public QCharacter t$b£w3;
		@Overlay(position = 6)
		@DataDef(length = 2)
		public QCharacter t$b£w4;
		@Overlay(position = 8)
		@DataDef(length = 2)
		public QCharacter t$b£w5;
		@Overlay(position = 10)
		@DataDef(length = 1)
		public QCharacter t$b£w6;
	}

	public static class SAVFUN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
