package com.telbetix.erp.pgm.WF.gen;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds the workflow tables for £Wfa by reading a member through £G90. It keeps a saved copy in
 * the sv* arrays so that the same member is not read twice in a row.
 */
@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	// Recupera i moduli specifici
	@Inject
	private ua3G75 £G75;
	@Inject
	private ua3G90 £G90;
	@Inject
	private ua3WFA £Wfa;

	// File database utilizzati dal programma
	private WFORTE0F wforte;

	// Array di struttura utilizzati dal programma
	@DataDef(dimension = 200)
	private QStroller<SVLUOG> svluog;

	// Variabili utilizzate dal programma
	@DataDef(precision = 5, packed = true)
	private QDecimal xluo;
	@DataDef(dimension = 200)
	private QStroller<SVTRAN> svtran;

	@DataDef(precision = 5, packed = true)
	private QDecimal xtra;
	@DataDef(dimension = 400)
	private QStroller<SVARCH> svarch;

	@DataDef(precision = 5, packed = true)
	private QDecimal xarc;
	@DataDef(dimension = 50)
	private QStroller<SVCOND> svcond;

	@DataDef(precision = 5, packed = true)
	private QDecimal xcon;
	@DataDef(dimension = 50)
	private QStroller<SVCSLU> svcslu;

	@DataDef(precision = 5, packed = true)
	private QDecimal xcsl;
	@DataDef(dimension = 200)
	private QStroller<SVCSET> svcset;

	@DataDef(precision = 5, packed = true)
	private QDecimal xcse;
	@DataDef(dimension = 200)
	private QStroller<SVAZIO> svazio;

	@DataDef(precision = 5, packed = true)
	private QDecimal xazi;
	@DataDef(dimension = 200)
	private QStroller<SVPROG> svprog;

	@DataDef(precision = 5, packed = true)
	private QDecimal xpgm;
	@DataDef(dimension = 500)
	private QStroller<SVCHCK> svchck;

	@DataDef(precision = 5, packed = true)
	private QDecimal xchk;
	@DataDef(dimension = 200, length = 200)
	private QArray<QCharacter> svglob;

	@DataDef(precision = 5, packed = true)
	private QDecimal xvar;
	@DataDef(length = 1)
	private QCharacter xxfrto;

	@DataDef(precision = 3, packed = true)
	private QDecimal xxnarc;
	@DataDef(length = 10)
	private QCharacter ol75nl;

	@DataDef(length = 10)
	private QCharacter ol75nf;
	@DataDef(length = 10)
	private QCharacter ol75nm;

	@DataDef(length = 35)
	private QCharacter $cdcon;

	@DataDef(length = 10)
	private QCharacter xxmebr;
	@DataDef(length = 10)
	private QCharacter xxfile;

	@DataDef(length = 10)
	private QCharacter xxlibr;
	@DataDef(precision = 5, packed = true)
	private QDecimal $po;

	@DataDef(dimension = 50, precision = 5, packed = true)
	private QArray<QDecimal> stko;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $ab;
	@DataDef(precision = 5, packed = true)
	private QDecimal $pa;
	@DataDef(precision = 5, packed = true)
	private QDecimal $sv;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ist;
	@DataDef(precision = 5, packed = true)
	private QDecimal $err;
	@DataDef(dimension = 500)
	private QStroller<DSISTR> dsistr;
	@DataDef(dimension = 100)
	private QStroller<DSERRO> dserro;
	@DataDef(dimension = 500)
	private QStroller<DICHCK> dichck;
	@DataDef(precision = 5, packed = true)
	private QDecimal $chk;
	@DataDef(length = 1)
	private QCharacter xxncsl;
	@DataDef(dimension = 50)
	private QStroller<DICOND> dicond;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ico;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(length = 10)
	private QCharacter zzfunz;
	@DataDef(length = 10)
	private QCharacter yyfunz;
	@DataDef(length = 10)
	private QCharacter yymeto;
	@DataDef(length = 10)
	private QCharacter yynord;
	@DataDef(length = 10)
	private QCharacter yynmds;
	@DataDef(precision = 5, packed = true)
	private QDecimal yynume;
	@DataDef(length = 10)
	private QCharacter yyfiel;
	@DataDef(length = 200)
	private QCharacter yyvalo;

	/**
	 * If the library, file and member in £G75 match the last build, the tables are restored from
	 * the saved copy and the file is not read.
	 */
	public void legstr() {

		/* Costruisce le matrici in storico o in memoria */
		if (£G75.£g75nl.eq(ol75nl) && £G75.£g75nf.eq(ol75nf) && £G75.£g75nm.eq(ol75nm)) {
			// ripmem copies the sv* arrays back, so it is only valid after savmem has run for
			// these same names.
			ripmem();
			return;
		}

		/* Inizializza tabelle */
		ol75nl.eval(£G75.£g75nl);
		ol75nf.eval(£G75.£g75nf);
		ol75nm.eval(£G75.£g75nm);
		// Clears the previous tables and counts, so the rows read below start from empty tables.
		pulini();
		$cdcon.clear();
		xxmebr.eval(£G75.£g75nm);
		xxfile.eval(£G75.£g75nf);
		xxlibr.eval(£G75.£g75ds.£g75li);
		/* Apre file in lettura */
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		// The source string is built from trimmed names, for example Lib(L) Fil(F) Mem(M).
		£G90.£g90so.eval(new StringBuilder("Lib(").append(£G75.£g75ds.£g75li.qTrim().s()).append(") Fil(")
				.append(£G75.£g75nf.qTrim().s()).append(") Mem(").append(£G75.£g75nm.qTrim().s()).append(")").toString());
		£G90.£g90ds.£g90tb.eval("1");
		£G90.£g90ds.£g90st.eval("1");
		£G90.£g90lc.eval("Z");

		/* Legge tutti i records */
		loopCounter.eval(1);

		// The first call uses method SETLL. The end of each pass sets READ for the next call.
		while (qRPJ.qRunnable()) {

			£G90.£g90();

			/* Termine lettura */
			if (£G90.£g90ms.eq("FINE"))
				break;

			/* Record con nome particolare: chiude la lettura */
			if (£G90.£g90ds.£g90tg.qSubst(1, 4).eq("::T0") || £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::GRA")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DOC")) {
				// A tag starting with ::T0, ::GRA or ::DOC ends the tables. A call with method
				// FINE closes the reader before leaving the loop.
				£G90.£g90fu.eval("LET");
				£G90.£g90me.eval("FINE");
				£G90.£g90lc.eval("Z");
				£G90.£g90();
				break;
			}

			estrec();

			// Must be set after estrec, because the first pass needs SETLL.
			£G90.£g90fu.eval("LET");
			£G90.£g90me.eval("READ");
			// Counts the records read, starting from 1.
			loopCounter.plus(1);

		}

		/* Determina puntate per tabelle memoria */
		detpun();

		/* Salva le tabelle in memoria */
		savmem();

	}

	/**
	 * Copies the saved arrays into the £Wfa tables and sets each count to its saved value. When a
	 * saved count is zero, that table is left as it is.
	 */
	public void ripmem() {

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xluo)); $sv.plus(1)) {
			svluog.get($sv);
			£Wfa.dsluog.get($sv);
			£Wfa.dsluog.eval(svluog);
			£Wfa.$luo.eval(xluo);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xtra)); $sv.plus(1)) {
			svtran.get($sv);
			£Wfa.dstran.get($sv);
			£Wfa.dstran.eval(svtran);
			£Wfa.$tra.eval(xtra);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xarc)); $sv.plus(1)) {
			svarch.get($sv);
			£Wfa.dsarch.get($sv);
			£Wfa.dsarch.eval(svarch);
			£Wfa.$arc.eval(xarc);
		}

		// Conditions and checks are restored into this program's own dicond and dichck, not into
		// £Wfa.
		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xcon)); $sv.plus(1)) {
			svcond.get($sv);
			dicond.get($sv);
			dicond.eval(svcond);
			$ico.eval(xcon);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xcsl)); $sv.plus(1)) {
			svcslu.get($sv);
			£Wfa.dscslu.get($sv);
			£Wfa.dscslu.eval(svcslu);
			£Wfa.$csl.eval(xcsl);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xcse)); $sv.plus(1)) {
			svcset.get($sv);
			£Wfa.dscset.get($sv);
			£Wfa.dscset.eval(svcset);
			£Wfa.$cse.eval(xcse);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xazi)); $sv.plus(1)) {
			svazio.get($sv);
			£Wfa.dsazio.get($sv);
			£Wfa.dsazio.eval(svazio);
			£Wfa.$azi.eval(xazi);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xpgm)); $sv.plus(1)) {
			svprog.get($sv);
			£Wfa.dsprog.get($sv);
			£Wfa.dsprog.eval(svprog);
			£Wfa.$pgm.eval(xpgm);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xchk)); $sv.plus(1)) {
			svchck.get($sv);
			dichck.get($sv);
			dichck.eval(svchck);
			$chk.eval(xchk);
		}

		// The variable list is restored from £Wfa.svvari, which savmem filled in sorted order.
		£Wfa.wfaMemory.xxvari.eval(£Wfa.svvari);
	}

	/**
	 * The inverse of ripmem. The saved arrays hold 200 rows, except svarch with 400, svchck with
	 * 500, and svcond and svcslu with 50.
	 */
	public void savmem() {

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$luo)); $sv.plus(1)) {
			svluog.get($sv);
			£Wfa.dsluog.get($sv);
			svluog.eval(£Wfa.dsluog);
		}
		xluo.eval(£Wfa.$luo);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$tra)); $sv.plus(1)) {
			svtran.get($sv);
			£Wfa.dstran.get($sv);
			svtran.eval(£Wfa.dstran);
		}
		xtra.eval(£Wfa.$tra);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$arc)); $sv.plus(1)) {
			svarch.get($sv);
			£Wfa.dsarch.get($sv);
			svarch.eval(£Wfa.dsarch);
		}
		xarc.eval(£Wfa.$arc);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le($ico)); $sv.plus(1)) {
			svcond.get($sv);
			dicond.get($sv);
			svcond.eval(dicond);
		}
		xcon.eval($ico);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$csl)); $sv.plus(1)) {
			svcslu.get($sv);
			£Wfa.dscslu.get($sv);
			svcslu.eval(£Wfa.dscslu);
		}
		xcsl.eval(£Wfa.$csl);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$cse)); $sv.plus(1)) {
			svcset.get($sv);
			£Wfa.dscset.get($sv);
			svcset.eval(£Wfa.dscset);
		}
		xcse.eval(£Wfa.$cse);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$azi)); $sv.plus(1)) {
			svazio.get($sv);
			£Wfa.dsazio.get($sv);
			svazio.eval(£Wfa.dsazio);
		}
		xazi.eval(£Wfa.$azi);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$pgm)); $sv.plus(1)) {
			svprog.get($sv);
			£Wfa.dsprog.get($sv);
			svprog.eval(£Wfa.dsprog);
		}
		xpgm.eval(£Wfa.$pgm);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le($chk)); $sv.plus(1)) {
			svchck.get($sv);
			dichck.get($sv);
			svchck.eval(dichck);
		}
		xchk.eval($chk);

		// The variables are sorted before they are copied, so svvari and dsvari keep the same
		// order.
		£Wfa.wfaMemory.xxvari.sorta();
		£Wfa.svvari.eval(£Wfa.wfaMemory.xxvari);
		£Wfa.dsvari.eval(£Wfa.wfaMemory.xxvari);

		// Passes the sorted variable list to WFWFA0_G91 with function LOAD.
		zzfunz.eval("LOAD");
		qRPJ.qCall("WFWFA0_G91", new QData[] { zzfunz, yyfunz, yymeto, yynord, yynmds, yynume,
				yyfiel, yyvalo, £Wfa.dsvari });
	}

	/**
	 * Clears only the rows up to each current count, then sets the count to zero. Rows past the
	 * count are left as they are.
	 */
	public void pulini() {

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$luo)); $pa.plus(1)) {
			£Wfa.dsluog.get($pa);
			£Wfa.dsluog.clear();
		}
		£Wfa.$luo.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$tra)); $pa.plus(1)) {
			£Wfa.dstran.get($pa);
			£Wfa.dstran.clear();
		}
		£Wfa.$tra.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$arc)); $pa.plus(1)) {
			£Wfa.dsarch.get($pa);
			£Wfa.dsarch.clear();
		}
		£Wfa.$arc.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($ico)); $pa.plus(1)) {
			dicond.get($pa);
			dicond.clear();
		}
		$ico.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$csl)); $pa.plus(1)) {
			£Wfa.dscslu.get($pa);
			£Wfa.dscslu.clear();
		}
		£Wfa.$csl.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$cse)); $pa.plus(1)) {
			£Wfa.dscset.get($pa);
			£Wfa.dscset.clear();
		}
		£Wfa.$cse.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$pgm)); $pa.plus(1)) {
			£Wfa.dsprog.get($pa);
			£Wfa.dsprog.clear();
		}
		£Wfa.$pgm.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($ist)); $pa.plus(1)) {
			dsistr.get($pa);
			dsistr.clear();
		}
		$ist.clear();

		// Errors are cleared only when the £Wfa function is CTR.
		if (£Wfa.£wfafu.eq("CTR")) {
			for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($err)); $pa.plus(1)) {
				dserro.get($pa);
				dserro.clear();
			}
			$err.clear();
		}

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($chk)); $pa.plus(1)) {
			dichck.get($pa);
			dichck.clear();
		}
		$chk.clear();

		xxfrto.clear();
		xxnarc.clear();
		xxncsl.clear();
		// Clears the first xvar rows of svglob before xvar itself is reset.
		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(xvar)); $pa.plus(1)) {
			svglob.get($pa).clear();
		}
		xvar.clear();

		£Wfa.wfaMemory.xxvari.reset();
	}

	/* Inizializza i token dei luoghi e lo stato delle transizioni */
	public void addinz() {

		// Resets the token stack before the tokens are added again.
		$po.clear();
		stko.clear();

		// When indicator 4 is on, PULINZ is raised before any place is changed.
		if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) 
			qRPJ.qExcept("PULINZ");
		

		for ($ab.eval(1); (qRPJ.qRunnable() && $ab.le(£Wfa.$luo)); $ab.plus(1)) {
			£Wfa.dsluog.get($ab);
			if (£Wfa.dsluog.current().xltilu.eq("I")) {
				£Wfa.dsluog.current().xltoke.eval("*");
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qExcept("ADDTOK");
				
				addstk();
				£Wfa.dsluog.current().xldtok.eval(wforte.f1dtin);
				£Wfa.dsluog.current().xlhtok.eval(wforte.f1orin);
			} else {
				// Every other place loses its token, and its token date and time are set to zero.
				£Wfa.dsluog.current().xltoke.eval("");
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qExcept("DELTOK");
				
				£Wfa.dsluog.current().xldtok.eval(0);
				£Wfa.dsluog.current().xlhtok.eval(0);
			}
		}

		// Every transition is set to status 5 and its other fields are emptied.
		for ($ab.eval(1); (qRPJ.qRunnable() && $ab.le(£Wfa.$tra)); $ab.plus(1)) {
			£Wfa.dstran.get($ab);
			£Wfa.dstran.current().xtstat.eval("5");
			£Wfa.dstran.current().xtprca.eval("");
			£Wfa.dstran.current().xteseg.eval("");
			£Wfa.dstran.current().xtsnxt.eval("");
			£Wfa.dstran.current().xtsnlu.eval("");
			£Wfa.dstran.current().xtvalu.eval("");
		}
		// dicvar runs after all tokens and transition states have been set.
		dicvar();
	}
}
