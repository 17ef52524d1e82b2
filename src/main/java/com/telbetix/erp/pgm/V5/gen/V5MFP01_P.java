/*
 * Validates a parameter code through £G30 and reports the outcome to the caller through the £Fun
 * parameter list. Before _main runs, the caller's £funw1 is copied into £fund1, and after it
 * £fund1 is written back. Because of this, the £fun35 and £fun36 flags set during _main reach the
 * caller. _main clears the outputs, runs the check, then sets last-record. £inizi and £iniztr are
 * separate helpers that reload the sk_txt and £30a tables through £A£b when ££b£2i is not blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5MFP01_P")
public class V5MFP01_P extends RPJProgram {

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
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G30 £G30;

	@DataDef(length = 10, value = "V5MFP01_P ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Element 1 is the title passed to £G30 as £g30ti in ctr_par.
	 */
	@DataDef(dimension = 30, length = 80, values = { "PARAMETRO PROGRAMMA V5AT51A" })
	private QArray<QCharacter> sk_txt;
	/**
	 * Two default 70-character entries; the second £A£b call in £iniztr replaces the whole array
	 * with what it returns.
	 */
	@DataDef(dimension = 200, length = 70, values = { "Tipo riga                     TSV5B               00003 O",
			"Ubicazione                    **                  00012 O" })
	private QArray<QCharacter> £30a;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Parameter order the caller must match; £funw1 and £funw2 are both read and written back by
	 * this program.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
				£Fun.£funpg,
				£Fun.£funfu,
				£Fun.£funme,
				£Fun.£funms,
				£Fun.£funfi,
				£Fun.£funcm,
				£Fun.£funw1,
				£Fun.£funw2 };
	}

	
	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
	}
	
	@Main
	public void _main() {

		imp_ini();
		ctr_par();
		qRPJ.qINLR.eval(ON);
	}

	/**
	 * Resets the two result flags and clears £funme and £funfi before validation, so values from a
	 * previous call are not returned.
	 */
	public void imp_ini() {
		£Fun.£fund1.£fun35.clear();
		£Fun.£fund1.£fun36.clear();
		£Fun.£funme.clear();
		£Fun.£funfi.clear();
	}
 
	/**
	 * Loads £G30 with fixed function and method codes, the title from sk_txt(1) and the code from
	 * £funw2, then calls it.
	 */
	public void ctr_par() {
		£G30.£g30fu.eval("COS");
		£G30.£g30me.eval("MODF");
		£G30.£g30ti.eval(sk_txt.get(1));
		£G30.£g30co.eval(£Fun.£funw2);
		£G30.£g30();
		// Any non-blank message from £G30 turns indicator 35 on, and that indicator is then copied
		// into £fun35 as the error flag.
		if (£G30.£g30ms.ne(BLANKS)) {
			qRPJ.qIN.get(35).eval(ON);
		} else {
			qRPJ.qIN.get(35).eval(OFF);
		}
		£Fun.£fund1.£fun35.eval(qRPJ.qIN.get(35));
		// F12 is honoured only when there was no error: £fun36 is set and £funw2 stays as passed.
		// In every other case, including every error, £funw2 takes the code £G30 returned.
		if (!qRPJ.qIN.get(35).b() && £G30.£g30cm.eq(£Key.£f12.byteValue())) {
			£Fun.£fund1.£fun36.eval(ON);
		} else {
			£Fun.£funw2.eval(£G30.£g30co);
		}
	}
	
	/**
	 * Sets the £dms fields; the translated tables are loaded first only when ££b£2i is not blank.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		£dmsrl.movel("V3R1");
		£dmspt.movel(BLANKS, true);
		£B£.b£2$ds.££b£2i.ne(BLANKS);
	  }

	/**
	 * Makes two £a£b TRA calls with the program name and ££b£2i, the first for sk_txt and the
	 * second for £30a. Each array goes in through £a£bio with its element count and is copied back
	 * after the call, so the order load, call, copy-back must be kept.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(sk_txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		£A£b.£a£b();
		sk_txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(£30a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		£30a.eval(£A£b.£a£bio);
	}
}
