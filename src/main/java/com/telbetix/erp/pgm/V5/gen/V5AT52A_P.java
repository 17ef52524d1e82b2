/*
 * Checks a parameter passed by the caller through the £G30 routine and reports the outcome in the
 * returned parameter area. _entry copies £funw1 into the working structure £fund1 before _main
 * runs, and _exit copies £fund1 back into £funw1 afterwards, so flags set in £fund1 reach the
 * caller only through that copy. _main clears the return fields with imp_ini, runs ctr_par, then
 * sets the last-record indicator. £inizi and £iniztr pass the two text arrays through £A£b with
 * function TRA and store back what it returns.
 */
package com.telbetix.erp.pgm.V5.gen;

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
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT52A_P")
public class V5AT52A_P extends RPJProgram {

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

	@DataDef(length = 10, value = "V5AT52A_P ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * sk_txt holds up to 30 lines of 80 characters with only the first value given; ctr_par sends
	 * the element at index 1 to £G30 as £g30ti.
	 */
	@DataDef(dimension = 30, length = 80, values = { "PARAMETRO PROGRAMMA V5AT52A" })
	private QArray<QCharacter> sk_txt;

	/**
	 * £30a is a 200-element table of 70-character rows that £iniztr sends to £A£b under the name
	 * £30A, so its text can be replaced in place.
	 */
	@DataDef(dimension = 200, length = 70, values = { "Tipo documento                TAV5D               00003",
			"Modello documento             TSV5A               00003",
			"Tipo riga                     TSV5B               00003",
			"Fase Ordine Uscita C/L        V 001002            00001",
			"Ciclo                         V 003004            00001",
			"Tipo riga origine(filtro)     TSV5B               00003", "+", "               Successiva",
			"1              Stessa", "               Collo", "1              Ordine Produzione" })
	private QArray<QCharacter> £30a;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@Entry
	public QData[] _params() {
		// The order of this array is the parameter order the caller must use; £funw1 and £funw2
		// are the last two, and both carry results back.
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm,
				£Fun.£funw1, £Fun.£funw2 };
	}

	@PreMain
	public void _entry() {
		
		/*_ Assegna parametro per controllo */
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	@PostMain
	public void _exit() {
		/*_ Restituisce il parametro */
		£Fun.£funw1.eval(£Fun.£fund1);
	}

	@Main
	public void _main() {

		imp_ini();

		ctr_par();

		//END
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void imp_ini() {
		
		/*_ Impostazione iniziale parametri di ritorno */
		£Fun.£fund1.£fun35.clear();
		£Fun.£fund1.£fun36.clear();
		£Fun.£funme.clear();
		£Fun.£funfi.clear();
	}

	public void ctr_par() {
		/*_ Controllo del parametro tramite £G30 */
		£G30.£g30fu.eval("COS");
		£G30.£g30me.eval("MODF");
		£G30.£g30ti.eval((QString) sk_txt.get(1));
		£G30.£g30co.eval(£Fun.£funw2);
		£G30.£g30();
		// Any non-blank message from £G30 counts as an error: indicator 35 goes on, and that state
		// is copied into £fun35 just below.
		if (£G30.£g30ms.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
		}
		/*_ Senza errori e con F12 imposta l'indicatore 36, altrimenti restituisce il parametro */
		£Fun.£fund1.£fun35.eval(qRPJ.qIN.get(35));
		// F12 is honoured only when there is no error, and then £funw2 keeps the caller's value;
		// in every other case, an error included, £funw2 is replaced with £g30co.
		if (!qRPJ.qIN.get(35).b() && £G30.£g30cm.eq(£Key.£f12.byteValue())) {
			£Fun.£fund1.£fun36.eval(Specials.ON);
		} else {
			£Fun.£funw2.eval(£G30.£g30co);
		}

	}

	public void £inizi() {

		// Translation runs only when ££b£2i is not blank; with it blank the arrays keep their
		// declared text.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			/*_ Traduzione delle schiere di testo */
			£iniztr();
		}
		£dmsrl.movel("V3R1");
		£dmspt.movel(Specials.BLANKS, true);
		£B£.b£2$ds.££b£2i.ne(Specials.BLANKS);
	}

	public void £iniztr() {
		/*_ Traduzione delle schiere di testo */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(sk_txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		£A£b.£a£b();
		sk_txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// The second request differs only in data type and name, so £30a goes out as £G30/£30A
		// instead of TXT/SK_TXT.
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£30a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		£30a.eval(£A£b.£a£bio);

	}

}
