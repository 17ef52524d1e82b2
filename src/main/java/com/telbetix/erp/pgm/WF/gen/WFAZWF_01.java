/*
 * Takes a function and method pair from the entry parameters and runs one of five workflow actions
 * on the orders and objects described by the first work area. imp1 runs first on every call. It
 * copies £funw1 into £Fun.£fund1 and derives the shared working fields $tpma, $cdma, $tiwf, $stav,
 * $dsal and $tmas, falling back to attributes in £funps. It then refreshes wforte through letatt,
 * letimp and £if1. SUB/SIN sends one CRE request for WFDV01X through £Fun.£fun02, and SUB/PAR and
 * SUB/V5 repeat that request for each £C£6 entry or each matching V5RDOC0L row. SET/STA rewrites
 * an order's status, and ALO/MAS hands the master order to £Wfa.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;
import com.telbetix.erp.module.XX.gen.ua3UID;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFAZWF_01")
public class WFAZWF_01 extends RPJProgram {

	/**
	 * Labels for qJump and qLabel; subsin jumps to G9SUBSIN to skip its request when the WFA table
	 * element has t$wfas set.
	 */
	public static enum TAG {
		G9SETSTA, G9SUBSIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3Cua36 £C£6;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3WFA £Wfa;

	@Inject
	private ua3WFB £Wfb;

	@Inject
	private ua3WFC £Wfc;

	@Inject
	private ua3G99 £G99;

	@Inject
	private ua3UID £Uid;

	@Inject
	private ua3IF4 £If4;

	/**
	 * v5rdocr is scanned by document type and code in subv5, wfimper is chained by attachment code
	 * in letimp, and wforte0 is chained and rewritten by order number in setsta.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFORTE0L> wforte0;
	protected transient QKSDataSet<WFORTE4L> wforte4;

	@DataDef(value = "WFAZWF_01 ", length = 10)
	private QCharacter £u13mb;
	@DataDef(value = "WFSRC     ", length = 10)
	private QCharacter £u13fi;

	private Bua3W$DS b£w$ds;

	/**
	 * Each of these is cleared when the £Rites lookup leaves indicator 35 on, and filled from
	 * £Rites.£ritli when it leaves 35 off.
	 */
	@DataDef(length = 100)
	private Cua3E$DS c£e$ds;

	@DataDef(length = 100)
	private Bua3N$DS b£n$ds;

	@DataDef(length = 100)
	private WFA$DS wfa$ds;

	/**
	 * Entry parameters in the order _params lists them; çfunfu and çfunme together select the
	 * action in _main.
	 */
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;

	/**
	 * Record buffers shared across methods: £if1 reloads wforte from £Mub.£pdsds, and imp1,
	 * setsta, alomas and subv5 then read it, while letatt and imp1 read wfatti.
	 */
	private WFORTE0F wforte;
	private WFATTI0F wfatti;

	@DataDef(length = 1)
	private QCharacter £ntfir;
	@DataDef(length = 3)
	private QCharacter £nttco;
	@DataDef(length = 15)
	private QCharacter £ntco1;
	@DataDef(length = 15)
	private QCharacter £ntco2;
	@DataDef(length = 15)
	private QCharacter £ntco3;
	@DataDef(length = 3)
	private QCharacter £ntiin;
	@DataDef(length = 3)
	private QCharacter £ntiif;
	@DataDef(length = 132)
	private QCharacter £ntnot;
	@DataDef(length = 1)
	private QCharacter £ntflg;
	@DataDef(length = 3)
	private QCharacter £ntint;
	@DataDef(length = 70)
	private QCharacter £ntdin;
	@DataDef(length = 1)
	private QCharacter £ntrtc;
	@DataDef(length = 1)
	private QCharacter £ntaua;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfazwf_01_1;

	@DataDef(length = 4)
	private QCharacter aaa004;
	/**
	 * subsin splits $tpma into its first two characters and the rest. $cdma has 15 characters;
	 * subv5 puts rçndoc at the front and rçnrig from position 11. $tiwf is the WFA table key.
	 */
	@DataDef(length = 12)
	private QCharacter $tpma;
	@DataDef(length = 15)
	private QCharacter $cdma;
	@DataDef(length = 10)
	private QCharacter $tiwf;
	@DataDef(length = 10)
	private QCharacter $stav;
	@DataDef(length = 1)
	private QCharacter $dsal;
	@DataDef(length = 10)
	private QCharacter $tmas;
	@DataDef(length = 10)
	private QCharacter $$ord;
	@DataDef(length = 10)
	private QCharacter $$att;
	@DataDef(length = 10)
	private QCharacter $$imp;
	/**
	 * Last C£E and B£N keys looked up by subpar, so a repeated key skips its table lookup; £inizi
	 * clears both to force a reload.
	 */
	@DataDef(length = 3)
	private QCharacter oldc£e;
	@DataDef(length = 3)
	private QCharacter oldb£n;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;

	/**
	 * Work fields of £if1; £decr4, £if101, £if1am, £if1co and £if1ri are cleared at its end, so
	 * each call starts with them blank unless the caller sets them.
	 */
	@DataDef(length = 1)
	private QCharacter £if101;
	@DataDef(length = 10)
	private QCharacter £if1am;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter £if1fu;
	@DataDef(length = 10)
	private QCharacter £if1me;
	@DataDef(precision = 1, packed = true)
	private QDecimal £if1nk;
	@DataDef(length = 10)
	private QCharacter £if1co;
	@DataDef(length = 2)
	private QCharacter £if1az;
	@DataDef(length = 10)
	private QCharacter £if1cd;
	@DataDef(length = 30)
	private QCharacter £if1de;
	@DataDef(length = 1)
	private QCharacter £if135;
	@DataDef(length = 1)
	private QCharacter £if136;
	@DataDef(length = 7)
	private QCharacter £if1ms;
	@DataDef(length = 10)
	private QCharacter £if1fi;
	@DataDef(length = 2)
	private QCharacter £if1cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ro;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£if1_1;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	@DataDef(length = 1)
	private QCharacter £decr4;
	@DataDef(length = 10)
	private QCharacter £if1r1;
	@DataDef(length = 2)
	private QCharacter £if1r2;
	@DataDef(length = 10)
	private QCharacter £if1r3;

	@Entry
	public QData[] _params() {
		// The two work areas follow the six scalar parameters; only £funw1 is copied into £fund1,
		// by imp1.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {

		imp1();

		if (çfunfu.eq("SUB") && çfunme.eq("SIN")) {
			subsin();
		} else if (çfunfu.eq("ALO") && çfunme.eq("MAS")) {
			alomas();
		} else if (çfunfu.eq("SET") && çfunme.eq("STA")) {
			setsta();
		} else if (çfunfu.eq("SUB") && çfunme.eq("PAR")) {
			subpar();
		} else if (çfunfu.eq("SUB") && çfunme.eq("V5")) {
			subv5();
		}

		qRPJ.qINLR.eval(ON);

	}

	public void £nstse() {
		if (qRPJ.qBox("A").eq("B")) {
			£ntfir.movel(£ntfir);
			£nttco.movel(£nttco);
			£ntco1.movel(£ntco1);
			£ntco2.movel(£ntco2);
			£ntco3.movel(£ntco3);
			£ntiin.movel(£ntiin);
			£ntiif.movel(£ntiif);
			£ntnot.movel(£ntnot);
			£ntflg.movel(£ntflg);
			£ntint.movel(£ntflg);
			£ntdin.movel(£ntflg);
			£ntrtc.movel(£ntrtc);
			£ntaua.movel(£ntaua);
		}
		// Passes the thirteen £nt fields by position, in the order they are declared.
		qRPJ.qCall("B£AMC8", new QData[] { £ntfir, £nttco, £ntco1, £ntco2, £ntco3, £ntiin, £ntiif, £ntnot, £ntflg,
				£ntint, £ntdin, £ntrtc, £ntaua });
	}

	/**
	 * Looks up the WFA element for $tiwf, then fills £Fun from $tpma, $cdma, $$att and $tiwf, so
	 * callers must set those fields first.
	 */
	public void subsin() {
		£Rites.£ritst.eval("WFA");
		£Rites.£ritel.eval($tiwf);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(ON)) {
			wfa$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			wfa$ds.eval(£Rites.£ritli);
		}
		if (wfa$ds.t$wfas.ne(BLANKS)) {
			qRPJ.qJump(TAG.G9SUBSIN);
		}
		£Fun.£funpg.eval("WFDV01X");
		£Fun.£funfu.eval("CRE");
		£Fun.£funme.eval("WFA");
		// For example, a $tpma of DRABC gives £funt1 DR and £funp1 ABC, which is everything from
		// the third character on.
		£Fun.£fund1.£funt1.eval($tpma.qSubst(1, 2));
		£Fun.£fund1.£funp1.eval($tpma.qSubst(3));
		£Fun.£fund1.£funk1.eval($cdma);
		£Fun.£fund1.£funk5.eval($$att);
		£Fun.£fund1.£funps.eval($tiwf);
		£Fun.£fun02();
		qRPJ.qLabel(TAG.G9SUBSIN);
	}

	public void setsta() {
		// The chain key is the current record's order number, so the record must already be loaded
		// before this runs; with no order found nothing is changed.
		wforte0.chain(wforte.f1nord);
		if (!qRPJ.qFound(wforte0).b()) {
			return;
		}
		wforte.f1stav.eval($stav);
		wforte0.update();
		// After the rewrite, an order that has a master order and no DSAL( attribute also passes
		// the master to alomas. alomas overwrites wforte.f1nord, which happens after the update,
		// so the rewritten record keeps its own order number.
		if (wforte.f1nmas.ne(BLANKS)) {
			if ($dsal.eq(BLANKS)) {
				alomas();
			}
		}
		qRPJ.qLabel(TAG.G9SETSTA);
	}

	public void alomas() {
		// From here on, reads of wforte.f1nord in the same call see the master order number.
		wforte.f1nord.eval(wforte.f1nmas);
		£Wfa.£wfafu.eval("ALO");
		£Wfa.£wfame.eval("");
		£Wfa.£wfadi.£wfaia.eval("F1");
		£Wfa.£wfadi.£wfaib.eval("");
		£Wfa.£wfadi.£wfaic.eval(wforte.f1nord);
		£Wfa.£wfams.eval(BLANKS);
		£Wfa.£wfa();
	}

	/**
	 * Loads the C£E element for k2 first, because its t$c£es field completes the name of the B£N
	 * table searched next. £C£6 then lists codes, and subsin runs once per code.
	 */
	public void subpar() {
		if (£Fun.£fund1.£funk2.ne(oldc£e)) {
			£Rites.£ritst.eval("C£E");
			£Rites.£ritel.eval(£Fun.£fund1.£funk2);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(ON)) {
				c£e$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(OFF)) {
				c£e$ds.eval(£Rites.£ritli);
			}
			oldc£e.eval(£Fun.£fund1.£funk2);
		}
		// This cache is keyed on k3 alone, so a new k2 with an unchanged k3 reuses the previous
		// b£n$ds and skips the $tpma assignment.
		if (£Fun.£fund1.£funk3.ne(oldb£n)) {
			£Rites.£ritst.eval(new StringBuilder("B£N").append(c£e$ds.t$c£es.s()).toString());
			£Rites.£ritel.eval(£Fun.£fund1.£funk3);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(ON)) {
				b£n$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(OFF)) {
				b£n$ds.eval(£Rites.£ritli);
			}
			oldb£n.eval(£Fun.£fund1.£funk3);
			// t$b£nc (2 characters) followed by t$b£nd (10 characters) fills all 12 characters of
			// $tpma; when k3 matches the cache, $tpma keeps the value imp1 set.
			$tpma
					.eval(new StringBuilder(String.valueOf(b£n$ds.t$b£nc.s())).append(b£n$ds.t$b£nd.s()).toString());
		}
		£C£6.£c£6az.eval("1");
		£C£6.£c£6tc.eval(£Fun.£fund1.£funk2);
		£C£6.£c£6cp.eval(£Fun.£fund1.£funk3);
		£C£6.£c£6c1.eval(£Fun.£fund1.£funk4);
		£C£6.£c£6c2.eval(£Fun.£fund1.£funk5);
		£C£6.£c£6();
		$a.eval(1);
		// Each entry of £c£c becomes $cdma before subsin; a £c£6nc of 3 runs subsin for entries 1,
		// 2 and 3, and 0 runs nothing.
		while (qRPJ.qRunnable() && $a.le(£C£6.£c£6nc)) {
			$cdma.eval((QString) £C£6.£c£c.get($a));
			subsin();
			$a.plus(1);
		}
	}

	public void subv5() {
		kktdoc.eval(wforte.f1tpma.qSubst(3));
		kkndoc.eval(wforte.f1cdma);
		// The key is type from position 3 of f1tpma plus f1cdma of the loaded order; the loop ends
		// when qEof reports no further record for that key.
		v5rdocr.setll(new QBufferedData[] { kktdoc, kkndoc });
		£mu_wfazwf_01_1.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { kktdoc, kkndoc });
			if (qRPJ.qEof(v5rdocr).b()) {
				break;
			}
			// Each row builds its own object, DR plus the row's document type, with rçndoc and the
			// row number from position 11, and sends one subsin request.
			$tpma.eval(new StringBuilder("DR").append(v5rdocr.get().rçtdoc.s()).toString());
			$cdma.eval(v5rdocr.get().rçndoc);
			aaa004.movel(v5rdocr.get().rçnrig, true);
			$cdma.qSubst(11).eval(aaa004);
			subsin();

			£mu_wfazwf_01_1.plus(1);
		}
	}

	public void imp1() {
		£Fun.£fund1.eval(£Fun.£funw1);
		$tpma.clear();
		// The trimmed £funt3 is joined with £funp3; for example DR and ABC give DRABC.
		$tpma
				.eval(new StringBuilder(String.valueOf(£Fun.£fund1.£funt3.qTrim().s())).append(£Fun.£fund1.£funp3.s())
						.toString());
		$cdma.clear();
		$cdma.eval(£Fun.£fund1.£funk3);
		$tiwf.clear();
		$tiwf.eval(£Fun.£fund1.£funk4);
		$stav.clear();
		// $stav and $dsal come only from the STAV( and DSAL( attributes of £funps; no direct field
		// is tried first.
		$stav.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "STAV(", " ", null, null));
		$dsal.clear();
		$dsal.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "DSAL(", " ", null, null));
		$tmas.clear();
		$tmas.eval(£Fun.£fund1.£funk5);
		// The next four fields prefer their direct field and fall back to the matching £funps
		// attribute only when that field is blank.
		if ($tmas.eq(BLANKS)) {
			$tmas.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "TMAS(", " ", null, null));
		}
		if ($tiwf.eq(BLANKS)) {
			$tiwf.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "TIWF(", " ", null, null));
		}
		if ($tpma.eq(BLANKS)) {
			$tpma.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "TPMA(", " ", null, null));
		}
		if ($cdma.eq(BLANKS)) {
			$cdma.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "CDMA(", " ", null, null));
		}
		$$ord.clear();
		$$att.clear();
		letatt();
		$$att.eval(wfatti.f4nure);
		// A non-blank £funk6 replaces $tpma and $cdma, including any £funps fallback, with the
		// type and code of the wforte record refreshed by £if1.
		if (£Fun.£fund1.£funk6.ne(BLANKS)) {
			$tpma.eval(wforte.f1tpma);
			$cdma.eval(wforte.f1cdma);
		}
	}

	public void letatt() {
		$$imp.clear();
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		$$ord.eval(wfatti.f4nord);
		$$imp.eval(wfatti.f4impe);
		letimp();
	}

	public void letimp() {
		wfimper.chain($$imp);
		£if1fu.eval(BLANKS);
		£if1me.eval(BLANKS);
		£if1cd.eval(wfimper.get().f2nord);
		£if1();
	}

	public void £inizi() {
		oldc£e.clear();
		oldb£n.clear();
	}

	public void £jax_log() {

	}

	/**
	 * Calls B£IF1_SM for the code in £if1cd. For %-prefixed codes or a preset £decr4 it also calls
	 * B£DEC5. wforte travels through £Mub.£pdsds and is reloaded from it after the call.
	 */
	public void £if1() {

		// The B£IF1_SM step runs only when £decr4 is blank on entry; a caller that presets £decr4
		// goes straight to the B£DEC5 step.
		if (£decr4.eq(BLANKS)) {
			£if101.movel(£if1cd);
			// A leading % is dropped and £decr4 becomes I; for example %ABC continues as ABC.
			if (£if101.eq("%")) {
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			if (£if1am.eq(BLANKS)) {
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B£IF1_SM", true);
			// The two branches differ only in indicator 37: with ££b£2j equal to 1 it is passed to
			// qCall, otherwise it is forced off and the call goes without it.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(BLANKS);
				// wforte is copied into £pdsds before the call and copied back after it, so
				// changes B£IF1_SM makes to that area reach wforte.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(),
						new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
								£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro },
						qRPJ.qIN.get(37));
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£if1de.eval(BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(),
						new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
								£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			// The loop bound is 1, so B£GGP0 is called exactly once, with the program name.
			if (qRPJ.qIN.get(37).eq(ON)) {
				£mu_£if1_1.eval(1);
				while (qRPJ.qRunnable() && £mu_£if1_1.le(1)) {
					£ggpnp.eval(pgm);
					£ggptp.eval(BLANKS);
					£ggppa.eval(BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					£mu_£if1_1.plus(1);
				}
			}

		}

		if (£if101.eq("%")) {
			qRPJ.qIN.get(36).movel(ON);
		}

		if (£decr4.ne(BLANKS) && £if101.ne("%") || £if101.eq("%") && qRPJ.qIN.get(35).eq(OFF)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 },
						qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });
			}
		}

		// Clearing these keeps one call's prefix flag, program default and code fields from
		// carrying into the next.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}

	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	/**
	 * Layout of the C£E table element loaded in subpar; t$c£es at positions 4-5 is appended to B£N
	 * to form the next table name.
	 */
	public static class Cua3E$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c£eg;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$c£es;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$c£ei;
		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$c£e2;
		@DataDef(length = 3)
		@Overlay(position = 12)
		public QCharacter t$c£e3;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$c£ed;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$c£ea;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$c£ec;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter t$c£er;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$c£en;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$c£em;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter t$c£eo;
		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$c£ep;
		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$c£eq;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$c£ez;
		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter t$c£ey;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$c£eb;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$c£ek;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$c£ej;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$c£el;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$c£ee;
		@DataDef(length = 2)
		@Overlay(position = 64)
		public QCharacter t$c£ex;
	}

	/**
	 * Layout of the B£N table element; subpar joins t$b£nc (positions 3-4) and t$b£nd (5-14) into
	 * $tpma, and positions 50-52 carry no subfield.
	 */
	public static class Bua3N$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£na;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$b£nb;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$b£nc;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$b£nd;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$b£ne;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$b£nf;
		@DataDef(length = 6)
		@Overlay(position = 17)
		public QCharacter t$b£ng;
		@DataDef(precision = 9)
		@Overlay(position = 23)
		public QDecimal t$b£nh;
		@DataDef(precision = 9)
		@Overlay(position = 32)
		public QDecimal t$b£ni;
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter t$unms;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$b£nj;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$b£nl;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$b£nn;
		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter t$b£no;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$b£np;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$b£nq;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$b£nk;
		@DataDef(length = 4)
		@Overlay(position = 60)
		public QCharacter t$b£nw;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$b£nm;
		@DataDef(precision = 5)
		@Overlay(position = 65)
		public QDecimal t$b£nr;
		@DataDef(precision = 2)
		@Overlay(position = 70)
		public QDecimal t$b£ns;
		@DataDef(precision = 1)
		@Overlay(position = 72)
		public QDecimal t$b£nt;
	}

	/**
	 * Layout of the WFA table element keyed by $tiwf; subsin reads only t$wfas, the byte at
	 * position 96.
	 */
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;
		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;
		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;
		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;
		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;
		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;
		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;
		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;
		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}
}
