/*
 * Finds the latest available release by calling X1UT08A with function VER and method RIL, then
 * shows the result as an INFO message whose title is the first text. If X1UT08A sets the error
 * indicator, the message is the second text. Otherwise the release date is reformatted through
 * £Da8 and put, with the release code, into the third text through two £G49 substitutions. £inizi
 * translates the texts through £A£b only when ££b£2i is not blank.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Cerca l'ultima distribuzione disponibile e ne visualizza la data
 */
@Program(name = "X1UT08")
public class X1UT08 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* Link def ----------------------------------------------------------------- */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G49 £G49;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3DMS £Dms;
	/* Variabili di lavoro ------------------------------------------------------ */

	@DataDef(length = 10, value = "X1UT08    ")
	private QCharacter £u13mb; // Modulo
	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter £u13fi;
	/**
	 * Only elements 1 to 3 are filled: the message title, the error text and the template with the
	 * &REL and &DAT placeholders.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"Ultimo rilascio disponibile",
			"Problemi nella distribuzione dell'ultimo rilascio",
			"&REL del &DAT" })
	private QArray<QCharacter> txt; // Testi pgm 1
	@DataDef(length = 10)
	private QCharacter $$funz; // Funzione
	@DataDef(length = 10)
	private QCharacter $$meto; // Metodo
	@DataDef(length = 10)
	private QCharacter $$rila; // Rilascio
	@DataDef(precision = 8, packed = true)
	private QDecimal $$data; // Data rilascio
	/**
	 * Set by X1UT08A; when on, the release and date fields are not read.
	 */
	private QIndicator $$in35; // Errore nel reperimento del rilascio
	@DataDef(length = 75)
	private QCharacter $$msg; // Messaggio di uscita

	@Override
	@Main
	public void _main() {
		// Estrae l'ultimo rilascio disponibile
		$$funz.eval("VER");
		$$meto.eval("RIL");
		// Parameters go by position: X1UT08A reads function and method and fills $$rila, $$data
		// and $$in35.
		qRPJ.qCall("X1UT08A", new QData[] { $$funz, $$meto, $$rila, $$data, $$in35 });
		// Compone il messaggio da visualizzare in uscita
		if ($$in35.b()) {
			$$msg.eval(txt.get(2).qTrimr());
		} else {
			// Formatta la data del rilascio
			£Da8.£da8in.eval($$data);
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*DMYY");
			£Da8.£da8sp.eval("/");
			£Da8.£da8a1.eval("TE");
			£Da8.£da8();
			// Compone il messaggio sostituendo rilascio e data
			£G49.£g49fu.eval("SOS");
			£G49.£g49me.eval("SSI");
			// £g49si holds the text being edited; each £g49 call replaces £g49sc with £g49sd in
			// it, so the &DAT call works on the result of the &REL call.
			£G49.£g49si.eval(txt.get(3).qTrimr());
			£G49.£g49sc.eval("&REL");
			£G49.£g49sd.eval($$rila);
			£G49.£g49();
			£G49.£g49sc.eval("&DAT");
			£G49.£g49sd.eval(£Da8.£da8oa);
			£G49.£g49();
			$$msg.eval(£G49.£g49si);
		}
		// Visualizza
		£Dms.£dmsaz.eval("1");
		£Dms.£dmsti.eval("INFO");
		£Dms.£dmstt.eval(txt.get(1).qTrimr());
		£Dms.£dmste.eval($$msg.qTrimr());
		£Dms.£dmsg();

		// Sets last record on, so the program ends once the message is shown.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Inizializzazioni
	 */
	public void £inizi() {
		// Translation is skipped when no language code is set.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Traduce i testi del programma nella lingua corrente
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The whole array is sent, with its element count from qElem, and the translated array is
		// copied back into txt.
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

}
