package com.telbetix.erp.pgm.WF.gen;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	// servizi globali
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3G90 £G90;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3WFA £Wfa;

	@DataDef(length = 3)
	private QCharacter yystip;
	@DataDef(length = 2560)
	private QCharacter yystaz;
	@DataDef(length = 15)
	private QCharacter yycata;

	// altri campi
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(length = 30)
	private QCharacter aaa030;

	@DataDef(length = 1)
	private QCharacter xxfrto;
	@DataDef(precision = 3, packed = true)
	private QDecimal xxnarc;
	@DataDef(length = 10)
	private QCharacter xxcluo;
	@DataDef(length = 35)
	private QCharacter xxdluo;
	@DataDef(length = 1)
	private QCharacter xxtilu;
	@DataDef(length = 4)
	private QCharacter xxxpos;
	@DataDef(length = 4)
	private QCharacter xxypos;
	@DataDef(length = 35)
	private QCharacter $cdcon;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ha;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ma;
	@DataDef(dimension = 500)
	private QStroller<DSISTR> dsistr;
	@DataDef(length = 1)
	private QCharacter xxncsl;
	@DataDef(dimension = 50)
	private QStroller<DICOND> dicond;
	@DataDef(length = 100)
	private WFA$DS wfa$ds;

	// call
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@Inject
	public transient PR_VARI pr_vari;

	public static class DSISTR extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xinist;
		@DataDef(length = 20)
		public QCharacter xiistr;
		@DataDef(length = 10)
		public QCharacter xicodi;
		@DataDef(length = 35)
		public QCharacter xidesc;
		@DataDef(length = 5)
		public QCharacter xitipo;
		@DataDef(length = 1)
		public QCharacter xivali;
		@DataDef(length = 1)
		public QCharacter xier01;
		@DataDef(length = 1)
		public QCharacter xier02;
		@DataDef(length = 1)
		public QCharacter xier03;
	}

	public static class DICOND extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xincon;
		@DataDef(length = 35)
		public QCharacter xidcon;
		@DataDef(length = 1000)
		public QCharacter xidetc;
	}

	// wfa_tran: write transaction
	public void writra() {

		// Increment before positioning, so the new row's index equals the new count. The clear
		// stops values from an earlier use of that slot leaking into fields not set below.
		£Wfa.$tra.eval(£Wfa.$tra.i() + 1);
		£Wfa.dstran.get(£Wfa.$tra);
		£Wfa.dstran.clear();
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtntra.eval(£Wfa.$tra);
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtctra.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtdtra.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttimp.eval(£Jax.p_rxval(£G90.£g90so.s(), "Timp"));
		// A blank Timp attribute falls back to the default held in wfa$ds.
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttimp.eq(RPJProgramSupport.Specials.BLANKS)) {
			((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttimp.eval(wfa$ds.t$wfad);
		}
		// Only an Exr value of "1" sets xtcimp. Otherwise it stays as the clear above left it.
		if (£Jax.p_rxval(£G90.£g90so.s(), "Exr").eq("1")) {
			((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcimp.eval("E");
		}
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsdic.eval(£Jax.p_rxval(£G90.£g90so.s(), "Dic"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtslst.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sst"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtnowl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Nwl"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtprnv.eval(£Jax.p_rxval(£G90.£g90so.s(), "Bak"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtmoas.eval(£Jax.p_rxval(£G90.£g90so.s(), "Mda"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtfias.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fas"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtrifa.eval(£Jax.p_rxval(£G90.£g90so.s(), "Rfa"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsuut.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sut"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcrsl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Csl"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtclre.eval(£Jax.p_rxval(£G90.£g90so.s(), "Cle"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpuad.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pad"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtazge.eval(£Jax.p_rxval(£G90.£g90so.s(), "Azg"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtanut.eval(£Jax.p_rxval(£G90.£g90so.s(), "Aut"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsflu.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sfl"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtazco.eval(£Jax.p_rxval(£G90.£g90so.s(), "Azc"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsalt.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTSALT", £Jax.p_rxval(£G90.£g90so.s(), "Sal").s(), "1"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtfrzs.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fzs"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtrias.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTRIAS", £Jax.p_rxval(£G90.£g90so.s(), "Ria").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtticl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTTICL", £Jax.p_rxval(£G90.£g90so.s(), "Tce").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpacl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTPACL", £Jax.p_rxval(£G90.£g90so.s(), "Pce").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcdcl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTCDCL", £Jax.p_rxval(£G90.£g90so.s(), "Cce").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtfucl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTFUCL", £Jax.p_rxval(£G90.£g90so.s(), "Fce").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtvacl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTVACL", £Jax.p_rxval(£G90.£g90so.s(), "Vce").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtties.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpaes.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcdes.eval(£Jax.p_rxval(£G90.£g90so.s(), "Cod"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtbcde.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcdes);
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttire.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTTIRE", £Jax.p_rxval(£G90.£g90so.s(), "Tre").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpare.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTPARE", £Jax.p_rxval(£G90.£g90so.s(), "Pre").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcdre.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTCDRE", £Jax.p_rxval(£G90.£g90so.s(), "Cre").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtfure.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTFURE", £Jax.p_rxval(£G90.£g90so.s(), "Fre").s(), " "));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtvare.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTVARE", £Jax.p_rxval(£G90.£g90so.s(), "Vre").s(), " "));
		// The type and the zero parameter are set once and reused by the three £tnu calls below.
		// Each call gets its input only through the movea into £tn, and each result is read from
		// £tnunr right after its call.
		£Tnu.£tnutp.eval("A");
		£Tnu.£tnupd.eval(0);
		aaa030.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tas"));
		£Tnu.£tn.movea(aaa030);
		£Tnu.£tnu();
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtteas.eval(£Tnu.£tnunr);
		aaa030.eval(£Jax.p_rxval(£G90.£g90so.s(), "Lda"));
		£Tnu.£tn.movea(aaa030);
		£Tnu.£tnu();
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtlass.eval(£Tnu.£tnunr);
		aaa030.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ldt"));
		£Tnu.£tn.movea(aaa030);
		£Tnu.£tnu();
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtlese.eval(£Tnu.£tnunr);
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcmas.eval(£Jax.p_rxval(£G90.£g90so.s(), "Mas"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtxpos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosX"));
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtypos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosY"));
		// The flag is set to "T" once a transaction row has been filled.
		xxncsl.eval("T");

	}

	// scrive o aggiorna il luogo (dsluog)
	public void wriluo() {

		xxcluo.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
		xxdluo.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		xxtilu.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
		xxxpos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosX"));
		xxypos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosY"));
		$ma.eval(1);
		while (qRPJ.qRunnable() && $ma.le(£Wfa.$luo)) {
			// On a match the method returns with dsluog still positioned on that place, and the
			// append path below also leaves it on the new row; wriarc reads dsluog.current(), so
			// it must run after this method.
			£Wfa.dsluog.get($ma);
			if (xxcluo.eq(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlcluo)) {
				// A place seen again fills in a blank description, but a different non-blank
				// description only raises error 1 and keeps the stored value.
				if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldluo.eq("")) {
					((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldluo.eval(xxdluo);
				} else
				if (xxdluo.ne("")
						&& xxdluo.ne(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldluo)) {
					((DSISTR) dsistr.current()).xier01.eval("1");
				}
				// Unlike the description, a conflicting type blanks the stored type as well as
				// raising error 2.
				if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu.eq("")) {
					((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu.eval(xxtilu);
				} else
				if (xxtilu.ne("")
						&& xxtilu.ne(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu)) {
					((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu.eval("");
					((DSISTR) dsistr.current()).xier02.eval("1");
				}
				return;
			}
			$ma.eval($ma.i() + 1);
		}
		// The code was not found among the first $luo rows, so a new place is appended at index
		// $luo + 1.
		£Wfa.$luo.eval(£Wfa.$luo.i() + 1);
		£Wfa.dsluog.get(£Wfa.$luo);
		£Wfa.dsluog.clear();
		((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlnluo.eval(£Wfa.$luo);
		((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlcluo.eval(xxcluo);
		((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldluo.eval(xxdluo);
		((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu.eval(xxtilu);
		((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlxpos.eval(xxxpos);
		((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlypos.eval(xxypos);
	}

	// wfa_arcs: write archi (dsarch)
	public void wriarc() {

		$ha.eval(1);

		while (qRPJ.qRunnable() && $ha.le(£Wfa.$arc)) {
			// An arc counts as a duplicate only when direction, place code and transition code all
			// match. The transition code is taken from dstran.current(), so writra must have
			// positioned it first.
			£Wfa.dsarch.get($ha);
			// arco già definito (stesso from/to, stesso LUO e stessa transizione)
			if (((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar.eq(xxfrto)
					&& ((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacluo
							.eq(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlcluo)
					&& ((ua3WFA.DSARCH) £Wfa.dsarch.current()).xactra
							.eq(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtctra)) {
				return;
			}
			$ha.eval($ha.i() + 1);
		}

		// nuovo arco
		£Wfa.$arc.eval(£Wfa.$arc.i() + 1);
		£Wfa.dsarch.get(£Wfa.$arc);
		£Wfa.dsarch.clear();

		((ua3WFA.DSARCH) £Wfa.dsarch.current()).xanarc.eval(£Wfa.$arc);
		// This counter moves only when a new arc is appended, so duplicates found above never
		// consume an arc number.
		xxnarc.eval(xxnarc.i() + 1);
		((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacarc.eval("ARC" + qRPJ.qEditc(xxnarc, "X").qTrim().s());
		((ua3WFA.DSARCH) £Wfa.dsarch.current()).xadarc.eval($cdcon);
		((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar.eval(xxfrto);
		((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacluo.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlcluo);
		((ua3WFA.DSARCH) £Wfa.dsarch.current()).xactra.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtctra);

	}

	// wri_from: dati del from della transizione e gate o/xor
	public void wri_from() {

		// azzera il gate e risolve eventuale ::FR
		$cdcon.clear();
		if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::FR.")) {
			yystaz.eval(£G90.£g90so.qTrim());
			// This passes the tag from position 3 on, so "::FR.ABC" is sent as "FR.ABC".
			yycata.eval(£G90.£g90ds.£g90tg.qSubst(3));
			xxfunz.eval("TRA");
			// yystaz is both input and output: whatever the called program leaves there replaces
			// £g90so, so every p_rxval read below sees the resolved attributes.
			qRPJ.qCall("WFWFA0_CA", new QData[]{xxfunz, yystip, yystaz, yycata});
			£G90.£g90so.eval(yystaz);
		}
		((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnlu.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
		// aaa010 must be loaded before addpgm, which copies it into the new program row.
		aaa010.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));

		// errore 1: transizione non programmata con pgm indicato
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnlu.ne("P")
				&& aaa010.ne(RPJProgramSupport.Specials.BLANKS)) {
			((DSISTR) dsistr.current()).xier01.eval("1");

		}
		// errore 2: transizione programmata senza pgm
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnlu.eq("P")
				&& aaa010.eq(RPJProgramSupport.Specials.BLANKS)) {
			((DSISTR) dsistr.current()).xier01.eval("2");

		}
		// transizione programmata con pgm: aggiunge il programma
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnlu.eq("P")
				&& aaa010.ne(RPJProgramSupport.Specials.BLANKS)) {
			// After addpgm, dsprog.current() is the new row, so its number can be linked to the
			// transition.
			addpgm();
			((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpnlu.eval(((ua3WFA.DSPROG) £Wfa.dsprog.current()).xpnrpg);
			((ua3WFA.DSPROG) £Wfa.dsprog.current()).xpfupg.eval("REQ_LUO");
		}
		// gates
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnlu.eq("O")) {
			// Any other Tip value leaves $cdcon blank, and the arc then carries no gate.
			$cdcon.eval("OR");
		} else
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnlu.eq("X")) {
			$cdcon.eval("XOR");
		}

	}

	// aggiunge un programma (dsprog)
	public void addpgm() {

		£Wfa.$pgm.eval(£Wfa.$pgm.i() + 1);
		£Wfa.dsprog.get(£Wfa.$pgm);
		£Wfa.dsprog.clear();
		((ua3WFA.DSPROG) £Wfa.dsprog.current()).xpnrpg.eval(£Wfa.$pgm);
		((ua3WFA.DSPROG) £Wfa.dsprog.current()).xpnogm.eval(aaa010);
		((ua3WFA.DSPROG) £Wfa.dsprog.current()).xppapg.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));

	}

	// wrireq ext: scrive request program/condition esterna
	public void wrireq_ext() {

		// Only ::REQ.EXT.P and tags starting with "::RQ." take the program path. ::REQ.EXT.C adds
		// a condition, and any other tag leaves the transition untouched.
		if (!£G90.£g90ds.£g90tg.eq("::REQ.EXT.P")
				&& !£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RQ.")) {
			// condition esterna
			if (£G90.£g90ds.£g90tg.eq("::REQ.EXT.C")) {
				((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnxt.eval("C");
				// The condition number is read from dicond.current() as it stands after addcon.
				addcon();
				((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtncon.eval(((DICOND) dicond.current()).xincon);
			}
		} else {
			// risolve eventuale ::RQ
			if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RQ.")) {
				yystaz.eval(£G90.£g90so.qTrim());
				yycata.eval(£G90.£g90ds.£g90tg.qSubst(3));
				xxfunz.eval("TRA");
				qRPJ.qCall("WFWFA0_CA", new QData[]{xxfunz, yystip, yystaz, yycata});
				£G90.£g90so.eval(yystaz);
			}
			((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnxt.eval("P");
			aaa010.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));
			// With no Pgm attribute the transition is still marked "P", but no program row is
			// added and xtpnxt stays as it was.
			if (aaa010.ne("")) {
				addpgm();
				((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpnxt.eval(((ua3WFA.DSPROG) £Wfa.dsprog.current()).xpnrpg);
				((ua3WFA.DSPROG) £Wfa.dsprog.current()).xpfupg.eval("REQ_EXT");
			}
		}

	}
}
