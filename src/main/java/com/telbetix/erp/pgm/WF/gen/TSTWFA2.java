/*
 * Prints the workflow tables passed in by the caller to the print file prt198, splitting each
 * table entry into 120-character lines. _params binds the entry counts and the tables in a fixed
 * order, and _main reads them. For each table, _main raises a header exception, makes each of the
 * first N entries current, copies successive slices of that entry into xxriga and raises a detail
 * exception for each slice. £inizi fills the six label fields from the defaults in £çtr. When
 * ££b£2i is not blank, it first sends £çtr through the £A£b service by way of £iniztr.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTWFA2")
public class TSTWFA2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	/**
	 * Only label in the program; _main marks it after closing the print file.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * userOpen means the runtime leaves this file closed; _main opens it first and closes it
	 * before setting the end indicator.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * Passed to the £A£b service as the object code when £iniztr builds its request.
	 */
	@DataDef(length = 10, value = "TSTWFA2   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	// *----------------------------------------*
	// * VARIABILI SCRATCH *
	// *----------------------------------------*
	@DataDef(length = 120)
	private QCharacter xxriga;

	/**
	 * Index of the current table entry, running from 1 to that table's count.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	/**
	 * Number of the current slice within the entry, from 1 to $n.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $y;
	/**
	 * Holds two values in turn: first the entry length plus 119, used to work out $n, then the
	 * length of each slice.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $l;
	/**
	 * Number of 120-character slices needed for one entry; it is computed once per table.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $n;
	/**
	 * 1-based start position of the current slice; it advances by 120 after each slice.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $p;
	/**
	 * Entry counts supplied by the caller through _params, one for each table. Each count bounds
	 * the print loop for its table, so only the first N stroller entries are printed.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $luo;
	@DataDef(precision = 5, packed = true)
	private QDecimal $tra;
	@DataDef(precision = 5, packed = true)
	private QDecimal $arc;
	@DataDef(precision = 5, packed = true)
	private QDecimal $con;
	@DataDef(precision = 5, packed = true)
	private QDecimal $csl;
	@DataDef(precision = 5, packed = true)
	private QDecimal $cse;
	@DataDef(precision = 5, packed = true)
	private QDecimal $azi;
	@DataDef(precision = 5, packed = true)
	private QDecimal $pgm;

	/**
	 * Fixed-layout entry tables. get($x) makes an entry current, and qLen and qSubst then act on
	 * that entry's bytes.
	 */
	@DataDef(dimension = 200)
	private QStroller<DSLUOG> dsluog;
	@DataDef(dimension = 200)
	private QStroller<DSTRAN> dstran;
	@DataDef(dimension = 400)
	private QStroller<DSARCH> dsarch;
	@DataDef(dimension = 50)
	private QStroller<DSCOND> dscond;
	@DataDef(dimension = 50)
	private QStroller<DSCSLU> dscslu;
	@DataDef(dimension = 200)
	private QStroller<DSCSET> dscset;
	@DataDef(dimension = 200)
	private QStroller<DSAZIO> dsazio;
	@DataDef(dimension = 200)
	private QStroller<DSPROG> dsprog;

	private ua3MU_ua3WFA_MEM_1 £mu_£wfa_mem_1;
	@DataDef(dimension = 9999, length = 230)
	private QArray<QCharacter> dsvari;
	@DataDef(dimension = 9999, length = 230)
	private QArray<QCharacter> svvari;

	/**
	 * Default label texts. £iniztr may replace them in place before £inizi copies them into £çtr01
	 * to £çtr06.
	 */
	@DataDef(dimension = 6, length = 80, values = { "Transizioni N.",
			"Luoghi N.",
			"Archi N.",
			"Condizioni N.",
			"Conseg.luoghi N.",
			"Azioni N." })
	private QArray<QCharacter> £çtr;
	/**
	 * Each label field is sized to the trimmed length of its default text: 14, 9, 8, 13, 16 and 9.
	 */
	@DataDef(length = 14)
	private QCharacter £çtr01;
	@DataDef(length = 9)
	private QCharacter £çtr02;
	@DataDef(length = 8)
	private QCharacter £çtr03;
	@DataDef(length = 13)
	private QCharacter £çtr04;
	@DataDef(length = 16)
	private QCharacter £çtr05;
	@DataDef(length = 9)
	private QCharacter £çtr06;

	// *----------------------------------------*
	// * ** INIZIO IMPLEMENTAZIONE **
	// *----------------------------------------*

	@Entry
	public QData[] _params() {
		// Order matters, because the caller's parameters bind by position: seven counts, then
		// seven tables. $pgm and dsprog are not in the list.
		return new QData[] {
				$luo, $tra, $arc, $con,
				$csl, $cse, $azi,
				dsluog, dstran, dsarch, dscond, dscslu, dscset, dsazio };
	}

	@Main
	public void _main() {

		// The file must be open before the first header exception is raised.
		prt198.open();

		// Each table: print a header, then every entry split into 120-character lines
		qRPJ.qExcept("INTTRA");
		// Rounds the entry length up to whole 120-character lines. The sum is divided by 120 and
		// stored in a whole-number field. For a 250-byte entry, 369 / 120 gives 3 lines; for
		// exactly 120 bytes, 239 / 120 gives 1. The length is fixed by the layout, so it can be
		// read before any entry is loaded.
		$l.eval(dstran.qLen().i() + 119);
		$n.eval($l.qDiv(120));
		// The qRunnable check lets a stop request end both loops early. The outer loop visits
		// entries 1 to $tra.
		for ($x.eval(1); qRPJ.qRunnable() && $x.le($tra); $x.eval($x.i() + 1)) {
			// Loads entry $x, so the qSubst below reads from this entry.
			dstran.get($x);
			// $p and $y restart for each entry. The increments sit at the end of the body, not in
			// the for header.
			for ($p.eval(1), $y.eval(1); qRPJ.qRunnable() && $y.le($n);) {
				// Every slice except the last is a full 120 characters. The last one takes the
				// remainder: for a 250-byte entry, 250 - 2*120 = 10. When the length is an exact
				// multiple of 120, the remainder is also 120.
				if ($y.ne($n)) {
					$l.eval(120);
				} else {
					$l.eval(dstran.qLen().i() - (($n.i() - 1) * 120));
				}
				// Copies $l characters starting at position $p into the print line; slices begin
				// at 1, 121, 241 and so on.
				xxriga.eval(dstran.qSubst($p, $l));
				// Raised once per slice, after xxriga holds the text, so the detail line prints
				// that slice.
				qRPJ.qExcept("STMRIG");
				$p.eval($p.i() + 120);
				$y.eval($y.i() + 1);
			}
		}

		// Same slicing as the transition table, applied to places up to $luo.
		qRPJ.qExcept("INTLUO");
		$l.eval(dsluog.qLen().i() + 119);
		$n.eval($l.qDiv(120));
		for ($x.eval(1); qRPJ.qRunnable() && $x.le($luo); $x.eval($x.i() + 1)) {
			dsluog.get($x);
			for ($p.eval(1), $y.eval(1); qRPJ.qRunnable() && $y.le($n);) {
				if ($y.ne($n)) {
					$l.eval(120);
				} else {
					$l.eval(dsluog.qLen().i() - (($n.i() - 1) * 120));
				}
				xxriga.eval(dsluog.qSubst($p, $l));
				qRPJ.qExcept("STMRIG");
				$p.eval($p.i() + 120);
				$y.eval($y.i() + 1);
			}
		}

		// Arcs, up to $arc; this stroller holds 400 entries, twice the size of most of the others.
		qRPJ.qExcept("INTARC");
		$l.eval(dsarch.qLen().i() + 119);
		$n.eval($l.qDiv(120));
		for ($x.eval(1); qRPJ.qRunnable() && $x.le($arc); $x.eval($x.i() + 1)) {
			dsarch.get($x);
			for ($p.eval(1), $y.eval(1); qRPJ.qRunnable() && $y.le($n);) {
				if ($y.ne($n)) {
					$l.eval(120);
				} else {
					$l.eval(dsarch.qLen().i() - (($n.i() - 1) * 120));
				}
				xxriga.eval(dsarch.qSubst($p, $l));
				qRPJ.qExcept("STMRIG");
				$p.eval($p.i() + 120);
				$y.eval($y.i() + 1);
			}
		}

		// Conditions, up to $con. Each entry carries a 1000-character detail field, so one
		// condition spans several printed lines.
		qRPJ.qExcept("INTCON");
		$l.eval(dscond.qLen().i() + 119);
		$n.eval($l.qDiv(120));
		for ($x.eval(1); qRPJ.qRunnable() && $x.le($con); $x.eval($x.i() + 1)) {
			dscond.get($x);
			for ($p.eval(1), $y.eval(1); qRPJ.qRunnable() && $y.le($n);) {
				if ($y.ne($n)) {
					$l.eval(120);
				} else {
					$l.eval(dscond.qLen().i() - (($n.i() - 1) * 120));
				}
				xxriga.eval(dscond.qSubst($p, $l));
				qRPJ.qExcept("STMRIG");
				$p.eval($p.i() + 120);
				$y.eval($y.i() + 1);
			}
		}

		// Place consignments, up to $csl. This is the last table to use the up-to-50-entry
		// strollers.
		qRPJ.qExcept("INTCSL");
		$l.eval(dscslu.qLen().i() + 119);
		$n.eval($l.qDiv(120));
		for ($x.eval(1); qRPJ.qRunnable() && $x.le($csl); $x.eval($x.i() + 1)) {
			dscslu.get($x);
			for ($p.eval(1), $y.eval(1); qRPJ.qRunnable() && $y.le($n);) {
				if ($y.ne($n)) {
					$l.eval(120);
				} else {
					$l.eval(dscslu.qLen().i() - (($n.i() - 1) * 120));
				}
				xxriga.eval(dscslu.qSubst($p, $l));
				qRPJ.qExcept("STMRIG");
				$p.eval($p.i() + 120);
				$y.eval($y.i() + 1);
			}
		}

		// Set consignments, up to $cse. The 2560-character xestaz field makes each of these
		// entries the longest in the output.
		qRPJ.qExcept("INTCSE");
		$l.eval(dscset.qLen().i() + 119);
		$n.eval($l.qDiv(120));
		for ($x.eval(1); qRPJ.qRunnable() && $x.le($cse); $x.eval($x.i() + 1)) {
			dscset.get($x);
			for ($p.eval(1), $y.eval(1); qRPJ.qRunnable() && $y.le($n);) {
				if ($y.ne($n)) {
					$l.eval(120);
				} else {
					$l.eval(dscset.qLen().i() - (($n.i() - 1) * 120));
				}
				xxriga.eval(dscset.qSubst($p, $l));
				qRPJ.qExcept("STMRIG");
				$p.eval($p.i() + 120);
				$y.eval($y.i() + 1);
			}
		}

		// Closed after the last table; the closing steps below run even when qRunnable ended the
		// loops early.
		prt198.close();
		qRPJ.qLabel(TAG.G9MAIN);
		// Turns qINRT on as the final step, after the file has been closed.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {

		// Calls the service only when ££b£2i is not blank; otherwise the default labels in £çtr
		// are used as they are.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		// Trims each label into its fixed-length field, after £iniztr has had a chance to replace
		// the text.
		£çtr01.eval(£çtr.get(1).qTrim());
		£çtr02.eval(£çtr.get(2).qTrim());
		£çtr03.eval(£çtr.get(3).qTrim());
		£çtr04.eval(£çtr.get(4).qTrim());
		£çtr05.eval(£çtr.get(5).qTrim());
		£çtr06.eval(£çtr.get(6).qTrim());

	}

	public void £iniztr() {
		// Builds the request in £a£bdsi. The function is TRA, the object type is OJ*PGM, the code
		// comes from £u13mb and £a£bi_li comes from ££b£2i. The unused key fields are blanked so
		// that no earlier values are left in them.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The label array goes in as the I/O buffer, and its element count, 6 here, tells the
		// service how many entries to process.
		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		// The request fields and the buffer must be set before this call; whatever the service
		// leaves in £a£bio is then copied back over £çtr.
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);

	}

	/**
	 * Place entry layout: number, code, description, single-character flags, two numeric counts, a
	 * date-like field of 8 digits, a time-like field of 6 digits and two 4-character positions.
	 */
	public static class DSLUOG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xlnluo;
		@DataDef(length = 10)
		public QCharacter xlcluo;
		@DataDef(length = 35)
		public QCharacter xldluo;
		@DataDef(length = 1)
		public QCharacter xltilu;
		@DataDef(length = 1)
		public QCharacter xltoke;
		@DataDef(precision = 5)
		public QDecimal xlnpar;
		@DataDef(precision = 5)
		public QDecimal xlnarr;
		@DataDef(length = 1)
		public QCharacter xlbifo;
		@DataDef(precision = 8)
		public QDecimal xldtok;
		@DataDef(precision = 6)
		public QDecimal xlhtok;
		@DataDef(length = 4)
		public QCharacter xlxpos;
		@DataDef(length = 4)
		public QCharacter xlypos;
	}

	/**
	 * Transition entry layout: number, code and description, then about 30 one-character flags,
	 * links to places, conditions and consignments, 30-character call fields, three decimal fields
	 * with 4 decimal places and the position fields.
	 */
	public static class DSTRAN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xtntra;
		@DataDef(length = 10)
		public QCharacter xtctra;
		@DataDef(length = 35)
		public QCharacter xtdtra;
		@DataDef(length = 5)
		public QCharacter xttimp;
		@DataDef(length = 1)
		public QCharacter xtprca;
		@DataDef(length = 1)
		public QCharacter xteseg;
		@DataDef(length = 1)
		public QCharacter xtcimp;
		@DataDef(length = 1)
		public QCharacter xtsdic;
		@DataDef(length = 1)
		public QCharacter xtmoas;
		@DataDef(length = 1)
		public QCharacter xtrifa;
		@DataDef(length = 1)
		public QCharacter xtnowl;
		@DataDef(length = 1)
		public QCharacter xtslst;
		@DataDef(length = 1)
		public QCharacter xtprnv;
		@DataDef(length = 1)
		public QCharacter xtsuut;
		@DataDef(length = 1)
		public QCharacter xtcrsl;
		@DataDef(length = 1)
		public QCharacter xtclre;
		@DataDef(length = 1)
		public QCharacter xtpuad;
		@DataDef(length = 1)
		public QCharacter xtazge;
		@DataDef(length = 1)
		public QCharacter xtatti;
		@DataDef(length = 1)
		public QCharacter xtanut;
		@DataDef(length = 1)
		public QCharacter xtsflu;
		@DataDef(length = 1)
		public QCharacter xtfias;
		@DataDef(length = 1)
		public QCharacter xtazco;
		@DataDef(length = 1)
		public QCharacter xtsalt;
		@DataDef(length = 1)
		public QCharacter xtfrzs;
		@DataDef(length = 1)
		public QCharacter xtrias;
		@DataDef(length = 1)
		public QCharacter xtfl26;
		@DataDef(length = 1)
		public QCharacter xtfl27;
		@DataDef(length = 1)
		public QCharacter xtfl28;
		@DataDef(length = 1)
		public QCharacter xtfl29;
		@DataDef(length = 1)
		public QCharacter xtfl30;
		@DataDef(length = 1)
		public QCharacter xtstat;
		@DataDef(length = 1)
		public QCharacter xtasse;
		@DataDef(length = 1)
		public QCharacter xtdist;
		@DataDef(length = 1)
		public QCharacter xttnlu;
		@DataDef(precision = 5)
		public QDecimal xtpnlu;
		@DataDef(length = 1)
		public QCharacter xtsnlu;
		@DataDef(length = 1)
		public QCharacter xttnxt;
		@DataDef(length = 1)
		public QCharacter xtsnxt;
		@DataDef(precision = 5)
		public QDecimal xtpnxt;
		@DataDef(precision = 5)
		public QDecimal xtncon;
		@DataDef(length = 1)
		public QCharacter xttcsl;
		@DataDef(precision = 5)
		public QDecimal xtpcsl;
		@DataDef(precision = 5)
		public QDecimal xtncsl;
		@DataDef(precision = 5)
		public QDecimal xtncst;
		@DataDef(precision = 5)
		public QDecimal xtnlup;
		@DataDef(precision = 5)
		public QDecimal xtnlua;
		@DataDef(length = 30)
		public QCharacter xtticl;
		@DataDef(length = 30)
		public QCharacter xtpacl;
		@DataDef(length = 30)
		public QCharacter xtcdcl;
		@DataDef(length = 30)
		public QCharacter xtfucl;
		@DataDef(length = 30)
		public QCharacter xtvacl;
		@DataDef(length = 30)
		public QCharacter xtties;
		@DataDef(length = 30)
		public QCharacter xtpaes;
		@DataDef(length = 30)
		public QCharacter xtcdes;
		@DataDef(length = 30)
		public QCharacter xttire;
		@DataDef(length = 30)
		public QCharacter xtpare;
		@DataDef(length = 30)
		public QCharacter xtcdre;
		@DataDef(length = 30)
		public QCharacter xtfure;
		@DataDef(length = 30)
		public QCharacter xtvare;
		@DataDef(precision = 9, scale = 4)
		public QDecimal xtteas;
		@DataDef(precision = 9, scale = 4)
		public QDecimal xtlese;
		@DataDef(precision = 9, scale = 4)
		public QDecimal xtlass;
		@DataDef(length = 10)
		public QCharacter xtcmas;
		@DataDef(precision = 5)
		public QDecimal xtnmas;
		@DataDef(length = 10)
		public QCharacter xtimpe;
		@DataDef(length = 1)
		public QCharacter xtvalu;
		@DataDef(length = 4)
		public QCharacter xtxpos;
		@DataDef(length = 4)
		public QCharacter xtypos;
		@DataDef(length = 30)
		public QCharacter xtbcde;
	}

	/**
	 * Arc entry layout, linking a place and a transition by both code and number.
	 */
	public static class DSARCH extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xanarc;
		@DataDef(length = 10)
		public QCharacter xacarc;
		@DataDef(length = 35)
		public QCharacter xadarc;
		@DataDef(length = 1)
		public QCharacter xatiar;
		@DataDef(length = 10)
		public QCharacter xacluo;
		@DataDef(length = 10)
		public QCharacter xactra;
		@DataDef(precision = 5)
		public QDecimal xanluo;
		@DataDef(precision = 5)
		public QDecimal xantra;
	}

	/**
	 * Condition entry layout; xcdetc, at 1000 characters, dominates the entry length.
	 */
	public static class DSCOND extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xcncon;
		@DataDef(length = 35)
		public QCharacter xcdcon;
		@DataDef(length = 1000)
		public QCharacter xcdetc;
	}

	/**
	 * Place-consignment entry layout, with two parallel 20-element arrays of codes and numbers.
	 */
	public static class DSCSLU extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xsncsl;
		@DataDef(precision = 5)
		public QDecimal xsntra;
		@DataDef(precision = 5)
		public QDecimal xsncon;
		@DataDef(precision = 5)
		public QDecimal xsrilu;
		@DataDef(dimension = 20, length = 10)
		public QArray<QCharacter> xsskcl;
		@DataDef(dimension = 20, precision = 5)
		public QArray<QDecimal> xssknl;
		@DataDef(length = 35)
		public QCharacter xsdcon;
		@DataDef(length = 1)
		public QCharacter xsscon;
	}

	/**
	 * Set-consignment entry layout, holding a 2560-character text field.
	 */
	public static class DSCSET extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xencst;
		@DataDef(length = 35)
		public QCharacter xedcst;
		@DataDef(precision = 5)
		public QDecimal xentra;
		@DataDef(length = 6)
		public QCharacter xeclas;
		@DataDef(length = 2)
		public QCharacter xetipo;
		@DataDef(length = 3)
		public QCharacter xestip;
		@DataDef(precision = 5)
		public QDecimal xencon;
		@DataDef(length = 2560)
		public QCharacter xestaz;
		@DataDef(length = 1)
		public QCharacter xestat;
		@DataDef(length = 5)
		public QCharacter xeclaz;
		@DataDef(length = 15)
		public QCharacter xecata;
	}

	/**
	 * Action entry layout; it is passed in through _params like the others.
	 */
	public static class DSAZIO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xznraz;
		@DataDef(length = 3)
		public QCharacter xzstip;
		@DataDef(length = 2560)
		public QCharacter xzstaz;
		@DataDef(length = 35)
		public QCharacter xzdcst;
		@DataDef(length = 5)
		public QCharacter xzclaz;
	}

	/**
	 * Program entry layout: number, two 10-character fields and a 200-character field.
	 */
	public static class DSPROG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xpnrpg;
		@DataDef(length = 10)
		public QCharacter xpnogm;
		@DataDef(length = 10)
		public QCharacter xpfupg;
		@DataDef(length = 200)
		public QCharacter xppapg;
	}

	/**
	 * Work-area layout over 9999 rows of 230 characters. The views it defines, a 25-character code
	 * starting at position 1, 200 characters and five 1-character flags, add up to 230, the full
	 * row width.
	 */
	public static class ua3MU_ua3WFA_MEM_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 9999, length = 230)
		public QArray<QCharacter> xxvari;
		/**
		 * Every code starts at *HIVAL, the highest collating value, so unfilled rows sort after
		 * any real code.
		 */
		@DataDef(dimension = 9999, length = 25, value = "*HIVAL")
		@Overlay(name = "xxvari", position = 1)
		public QArray<QCharacter> xvcodi;
		@DataDef(dimension = 9999, length = 200)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvvari;
		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl01;
		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl02;
		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl03;
		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl04;
		@DataDef(dimension = 9999, length = 1)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvfl05;
	}

}
