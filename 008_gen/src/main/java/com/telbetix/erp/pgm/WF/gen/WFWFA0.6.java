package com.telbetix.erp.pgm.WF.gen;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds workflow tables in the module ua3WFA from the tags read through £G90 and the attributes
 * extracted with £Jax. Counters $chk and $ico hold the last row written, so rows are 1-based.
 */
@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	// --------------------------------------------------------------------------
	// Modules
	// --------------------------------------------------------------------------
	
	@Inject private ua3JAX £Jax;
	@Inject private ua3G90 £G90;
	@Inject private ua3WFA £Wfa;

	// --------------------------------------------------------------------------
	// Program data
	// --------------------------------------------------------------------------

	@DataDef(length = 10) private QCharacter aaa010;
	@DataDef(length = 2560) private QCharacter xxstaz;
	@DataDef(length = 10) private QCharacter xxcmas;
	@DataDef(length = 6) private QCharacter xxclas;
	@DataDef(length = 35) private QCharacter $cdcon;
	@DataDef(precision = 5, packed = true) private QDecimal $da;
	@DataDef(precision = 5, packed = true) private QDecimal $db;
	@DataDef(precision = 5, packed = true) private QDecimal $dc;
	@DataDef(precision = 5, packed = true) private QDecimal $wa;
	@DataDef(precision = 5, packed = true) private QDecimal $wb;
	@DataDef(precision = 5, packed = true) private QDecimal $wc;
	
	// --------------------------------------------------------------------------
	// Data structures
	// --------------------------------------------------------------------------
	
	@DataDef(dimension = 500) private QStroller<DSISTR> dsistr;
	/**
	 * Rows are written by wri_chkcon and wri_chkpgm; xkidoj always equals the row index.
	 */
	@DataDef(dimension = 500) private QStroller<DICHCK> dichck;
	@DataDef(precision = 5, packed = true) private QDecimal $chk;
	/**
	 * Set to "W" or "O" by wricsg_whn. Checks written while it holds "T" get call program 0, and
	 * any other value leaves xkncsl at its cleared value.
	 */
	@DataDef(length = 1) private QCharacter xxncsl;
	/**
	 * Only addcon writes rows here; xincon equals the row index, which IF settings, checks and WHN
	 * call programs copy as their condition number.
	 */
	@DataDef(dimension = 50) private QStroller<DICOND> dicond;
	@DataDef(precision = 5, packed = true) private QDecimal $ico;

	// --------------------------------------------------------------------------
	// Data structures
	// --------------------------------------------------------------------------

	public static class DSISTR extends QDataStructWrapper {		
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xinist;
		@DataDef(length = 20) public QCharacter xiistr;
		@DataDef(length = 10) public QCharacter xicodi;
		@DataDef(length = 35) public QCharacter xidesc;
		@DataDef(length = 5) public QCharacter xitipo;
		@DataDef(length = 1) public QCharacter xivali;
		@DataDef(length = 1) public QCharacter xier01;
		@DataDef(length = 1) public QCharacter xier02;
		@DataDef(length = 1) public QCharacter xier03;
	}
	public static class DICHCK extends QDataStructWrapper {		
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xkidoj;
		@DataDef(precision = 5) public QDecimal xkcond;
		@DataDef(length = 10) public QCharacter xkmess;
		@DataDef(length = 10) public QCharacter xkfile;
		@DataDef(length = 45) public QCharacter xkvari;
		@DataDef(length = 10) public QCharacter xkprog;
		@DataDef(precision = 5) public QDecimal xkncsl;
		@DataDef(length = 10) public QCharacter xktran;
		@DataDef(length = 100) public QCharacter xkparm;
	}
	public static class DICOND extends QDataStructWrapper {		
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xincon;
		@DataDef(length = 35) public QCharacter xidcon;
		@DataDef(length = 1000) public QCharacter xidetc;
	}

	// ***********************************************************************
	// Write transation                                                      *
	// ***********************************************************************		
	// Control transation type and program
	public void wri_to() {

		$cdcon.clear();

		((ua3WFA.DSTRAN)£Wfa.dstran.current()).xttcsl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));

		aaa010.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));

		// The program number is read from the current dsprog row right after addpgm, so addpgm has
		// to leave its new row current.
		if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xttcsl.eq("P") 
				&& aaa010.ne("")) {
			addpgm();
			((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtpcsl.eval(((ua3WFA.DSPROG)£Wfa.dsprog.current()).xpnrpg);
			((ua3WFA.DSPROG)£Wfa.dsprog.current()).xpfupg.eval("CSG_LUO");
		}

		// xier01 "1" means a program without type P; "2" (below) means type P without a program.
		if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xttcsl.ne("P")
				&& aaa010.ne(RPJProgramSupport.Specials.BLANKS)) {
			((DSISTR)dsistr.current()).xier01.eval("1");
		}

		if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xttcsl.eq("P")
				&& aaa010.eq(RPJProgramSupport.Specials.BLANKS)) {
			((DSISTR)dsistr.current()).xier01.eval("2");
		}

	}

	// ***********************************************************************
	// Write call programs                                                   *
	// ***********************************************************************

	// Write call program | Write CSG
	public void wricsg_whn() {

		// Increment before positioning so the first call program is row 1; clear drops any values
		// left in a reused row.
		£Wfa.$csl.eval(£Wfa.$csl.i()+1);

		£Wfa.dscslu.get(£Wfa.$csl);
		£Wfa.dscslu.clear();

		((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncsl.eval(£Wfa.$csl);
		((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsntra.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtntra);
		((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsdcon.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsscon.eval(£Jax.p_rxval(£G90.£g90so.s(), "Con"));

		$cdcon.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsdcon);

		// Only a ::WHN tag creates a condition; other tags leave xsncon at its cleared value.
		if(£G90.£g90ds.£g90tg.eq("::WHN")) {

			addcon();

			((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncon.eval(((DICOND)dicond.current()).xincon);
			xxncsl.eval("W");

		} else {

			xxncsl.eval("O");

		}

		// Only the first call program of a transaction is recorded, because later calls find
		// xtncsl non-zero.
		if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtncsl.eq(0)) { 
			((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtncsl.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncsl);
		}

	}

	// ***********************************************************************
	// Check condition                                                       *
	// ***********************************************************************

	// Write checks with condition
	public void wri_chkcon() {

		$chk.eval($chk.i()+1);
		dichck.get($chk);
		dichck.clear();

		((DICHCK)dichck.current()).xkidoj.eval($chk);
		addcon();
		((DICHCK)dichck.current()).xkcond.eval(((DICOND)dicond.current()).xincon);
		((DICHCK)dichck.current()).xkmess.eval(£Jax.p_rxval(£G90.£g90so.s(), "Msg"));
		((DICHCK)dichck.current()).xkfile.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fil"));
		((DICHCK)dichck.current()).xkvari.eval(£Jax.p_rxval(£G90.£g90so.s(), "Var"));

		// "W" and "O" both link the check to the current call program row, which wricsg_whn last
		// positioned.
		if (xxncsl.eq("T")) {
			((DICHCK)dichck.current()).xkncsl.eval(0);
		} else if (xxncsl.eq("W")) {
			((DICHCK)dichck.current()).xkncsl.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncsl);
		} else if (xxncsl.eq("O")) {
			((DICHCK)dichck.current()).xkncsl.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncsl);
		}

		((DICHCK)dichck.current()).xktran.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtctra);

	}

	// Write checks with program call
	public void wri_chkpgm() {

		$chk.eval($chk.i()+1);
		dichck.get($chk);
		dichck.clear();

		((DICHCK)dichck.current()).xkidoj.eval($chk);
		((DICHCK)dichck.current()).xkprog.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));
		((DICHCK)dichck.current()).xkparm.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));

		if (xxncsl.eq("T")) {
			((DICHCK)dichck.current()).xkncsl.eval(0);
		} else if (xxncsl.eq("W")) {
			((DICHCK)dichck.current()).xkncsl.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncsl);
		} else if (xxncsl.eq("O")) {
			((DICHCK)dichck.current()).xkncsl.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsncsl);
		}

		((DICHCK)dichck.current()).xktran.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtctra);

	}

	// Add a place name to the current call program
	public void wricsg_luo() {

		((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsrilu.eval(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsrilu.i()+1);
		((QCharacter)((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsskcl.get(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsrilu)).eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));

	}

	// ***********************************************************************
	// Write settings                                                        *
	// ***********************************************************************

	// Write settings AZD & AZI
	public void wricse_azdi() {

		wricse();

		((ua3WFA.DSCSET)£Wfa.dscset.current()).xetipo.eval("AZ");
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xestip.eval(£G90.£g90ds.£g90tg.qSubst(7, 3));
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xedcst.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xeclaz.eval(£Jax.p_rxval(£G90.£g90so.s(), "Cls"));
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.eval(£G90.£g90so.qTrim());

		// Each removal reloads xxstaz from xestaz, so the Cls scan works on the string with Des
		// already removed and positions are recomputed.
		if (((ua3WFA.DSCSET)£Wfa.dscset.current()).xedcst.ne("")) {
			xxstaz.eval(((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz);
			$wa.eval(xxstaz.qScan("Des=\""));
			elipar();
		}

		if (((ua3WFA.DSCSET)£Wfa.dscset.current()).xeclaz.ne("")) {
			xxstaz.eval(((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz);
			$wa.eval(xxstaz.qScan("Cls=\""));
			elipar();
		}

	}

	// Write settings AZD & AZI for catalog step
	public void wricse_azd2() {

		wricse();

		((ua3WFA.DSCSET)£Wfa.dscset.current()).xetipo.eval("AZ");
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xestip.eval("FUN");

		// Overrides the class xxclas that wricse just copied in.
		if (£G90.£g90ds.£g90tg.qSubst(1, 4).eq("::DI")) {
			((ua3WFA.DSCSET)£Wfa.dscset.current()).xeclas.eval("DIC");
		}

		((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.eval(£G90.£g90so.qTrim());
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xecata.eval(£G90.£g90ds.£g90tg.qSubst(3));

	}

	// Delete search param in string
	public void elipar() {

		// Both prefixes searched for, Des=" and Cls=", are 5 characters long, so $wb is the first
		// value character. With Tip="Q" Des="Abc" Cls="X": $wa=9, $wb=14, $wc=17, and the result
		// is Tip="Q" Cls="X".
		$wb.eval($wa.i()+5);
		$wc.eval(xxstaz.qScan("\"", $wb));

		// With the parameter at position 1 nothing precedes it, so xestaz is not rebuilt from the
		// prefix.
		if ($wa.gt(1)) {
			((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.eval(xxstaz.qSubst(1, $wa.i()-1));
		}

		if (£G90.£g90so.qLen().gt($wc)) {
			((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.eval(((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.qTrim().s()
					+ " " + xxstaz.qSubst($wc.i()+1, £G90.£g90so.qLen().i()-$wc.i()).qTrim().s());
		}

		((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.eval(((ua3WFA.DSCSET)£Wfa.dscset.current()).xestaz.qTrim());
	}

	// Write settings IF
	public void wricse_if() {

		wricse();

		((ua3WFA.DSCSET)£Wfa.dscset.current()).xetipo.eval("IF");
		addcon();
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xencon.eval(((DICOND)dicond.current()).xincon);

	}

	// Write settings END
	public void wricse_end() {

		wricse();
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xetipo.eval("EN");

	}

	// General procedure Write settings
	public void wricse() {

		£Wfa.$cse.eval(£Wfa.$cse.i() + 1);
		£Wfa.dscset.get(£Wfa.$cse);
		£Wfa.dscset.clear();
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xencst.eval(£Wfa.$cse);
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xentra.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtntra);
		((ua3WFA.DSCSET)£Wfa.dscset.current()).xeclas.eval(xxclas);

		// Only the first setting of a transaction is recorded in xtncst.
		if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtncst.eq(0)) {
			((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtncst.eval(((ua3WFA.DSCSET)£Wfa.dscset.current()).xencst);
		}

	}

	// ***********************************************************************
	// Write condition                                                       *
	// ***********************************************************************
	// Write condition

	public void addcon() {

		$ico.eval($ico.i()+1);
		dicond.get($ico);
		dicond.clear();
		((DICOND)dicond.current()).xincon.eval($ico);
		((DICOND)dicond.current()).xidetc.eval(£Jax.p_rxval(£G90.£g90so.s(), "Con"));
		((DICOND)dicond.current()).xidcon.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));

	}

	// ***********************************************************************
	// Link elements                                                         *
	// ***********************************************************************
	public void detpun() {

		$da.eval(1);
		// Phase 1: resolve each arc's place and transaction codes to row numbers and count arcs
		// per place and per transaction; type "L" counts on one counter, every other type on the
		// other.
		while (qRPJ.qRunnable() && $da.le(£Wfa.$arc)) {

			£Wfa.dsarch.get($da);

			$db.eval(1);
			while (qRPJ.qRunnable() && $db.le(£Wfa.$luo)) {

				£Wfa.dsluog.get($db);

				if (((ua3WFA.DSARCH)£Wfa.dsarch.current()).xacluo.eq(((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlcluo)) {

					((ua3WFA.DSARCH)£Wfa.dsarch.current()).xanluo.eval(((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlnluo);

					if (((ua3WFA.DSARCH)£Wfa.dsarch.current()).xatiar.eq("L")) {
						((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlnarr.eval(((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlnarr.i()+1);
					} else {
						((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlnpar.eval(((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlnpar.i()+1);
					}

					// Stops at the first place with a matching code, so with duplicate codes only
					// the first one is linked and counted.
					break;

				}

				$db.eval($db.i()+1);

			}

			$db.eval(1);
			while (qRPJ.qRunnable() && $db.le(£Wfa.$tra)) {

				£Wfa.dstran.get($db);

				if (((ua3WFA.DSARCH)£Wfa.dsarch.current()).xactra.eq(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtctra)) {

					((ua3WFA.DSARCH)£Wfa.dsarch.current()).xantra.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtntra);

					if (((ua3WFA.DSARCH)£Wfa.dsarch.current()).xatiar.eq("L")) {
						((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnlup.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnlup.i()+1);
					} else {
						((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnlua.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnlua.i()+1);
					}

					break;

				}

				$db.eval($db.i()+1);

			}

			$da.eval($da.i()+1);

		}

		// Loop to associate the call program places with their LUO numbers
		$da.eval(1);
		// Phase 2: fill xssknl at the same index as each place name in xsskcl; names with no
		// matching place keep their previous number.
		while (qRPJ.qRunnable() && $da.le(£Wfa.$csl)) {

			£Wfa.dscslu.get($da);

			$db.eval(1);
			while (qRPJ.qRunnable() && $db.le(((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsrilu)) {

				$dc.eval(1);
				while (qRPJ.qRunnable() && $dc.le(£Wfa.$luo)) {

					£Wfa.dsluog.get($dc);

					if (((QCharacter)((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xsskcl.get($db)).eq(((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlcluo)) {

						((QDecimal)((ua3WFA.DSCSLU)£Wfa.dscslu.current()).xssknl.get($db)).eval(((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlnluo);

						break;

					}

					$dc.eval($dc.i()+1);

				}

				$db.eval($db.i()+1);

			}

			$da.eval($da.i()+1);
			
		}

		$da.eval(1);
		while (qRPJ.qRunnable() && $da.le(£Wfa.$tra)) {

			£Wfa.dstran.get($da);

			// Phase 3: resolve master transactions into xtnmas. -5 for "E" with a master, -1 for
			// "M", -2 if it names itself, -3 if its master is already an "S", -4 if the master is
			// not found, otherwise the master's row number.
			if (!((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcmas.eq(RPJProgramSupport.Specials.BLANKS)) {

				// Case E
				if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcimp.eq("E")
						&& ((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcmas.ne("")) {
					((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eval(-5);
					// Case M
				} else if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcimp.eq("M")) {
					((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eval(-1);
				} else {

					// Once the master is found it becomes "M" and this row becomes "S". A master
					// with a higher index is set to -1 when the loop reaches it; one already
					// passed keeps the value it got earlier.
					if (!((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtctra.eq(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcmas)) {

						xxcmas.eval(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcmas);

						$db.eval(1);
						while (qRPJ.qRunnable() && $db.le(£Wfa.$tra)) {

							£Wfa.dstran.get($db);

							if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtctra.eq(xxcmas)) {

								if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcimp.eq("S")) {
									// The search moved the current row to the master, so the slave
									// row must be repositioned before writing.
									£Wfa.dstran.get($da);
									((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eval(-3);
								} else {
									((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcimp.eval("M");
									£Wfa.dstran.get($da);
									((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eval($db);
									((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtcimp.eval("S");
								}

								break;

							}

							$db.eval($db.i()+1);

						}

						// Reposition to the outer row, since the search leaves the master or the
						// last row current.
						£Wfa.dstran.get($da);

						// A zero here means the search found no transaction with code xxcmas.
						if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eq(0)) {
							((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eval(-4);
						}

					} else {
						((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtnmas.eval(-2);
					}

				}

			}

			$da.eval($da.i()+1);

		}

		// Procedura x Str di collegamento CSI sul LUO (solo per tipo T)
		$da.eval(1);
		// Phase 4: for transactions with a non-blank xttcsl, flag every place reached by a "T" arc
		// of that transaction.
		while (qRPJ.qRunnable() && $da.le(£Wfa.$tra)) {

			£Wfa.dstran.get($da);

			if (((ua3WFA.DSTRAN)£Wfa.dstran.current()).xttcsl.ne(RPJProgramSupport.Specials.BLANKS)) {

				$db.eval(1);
				while (qRPJ.qRunnable() && $db.le(£Wfa.$arc)) {

					£Wfa.dsarch.get($db);

					if (((ua3WFA.DSARCH)£Wfa.dsarch.current()).xatiar.eq("T") 
							&& ((ua3WFA.DSARCH)£Wfa.dsarch.current()).xactra.eq(((ua3WFA.DSTRAN)£Wfa.dstran.current()).xtctra)) {
						// Uses the xanluo found in phase 1, so this phase must run after it.
						£Wfa.dsluog.get(((ua3WFA.DSARCH)£Wfa.dsarch.current()).xanluo);
						((ua3WFA.DSLUOG)£Wfa.dsluog.current()).xlbifo.eval("1");
					}

					$db.eval($db.i()+1);

				}

			}

			$da.eval($da.i()+1);

		}

	}

}
