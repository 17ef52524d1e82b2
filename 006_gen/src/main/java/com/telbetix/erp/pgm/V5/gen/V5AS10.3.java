package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AS10")
public class V5AS10 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;

	/**
	 * Program name
	 */

	@DataDef(length = 10, value = "V5AS10    ")
	private QCharacter £u13mb;

	@DataDef(dimension = 10, length = 70, values = {"Ripresa valori iniz.periodo?  V2SI/NO                 1",
			"Esercizio                     TAPER                  10",
			"Scenario                      TAGM3                  10",
			"Magazzino Fiscale             TAMAF                   3"})
	private QArray<QCharacter> c11;

	@DataDef(dimension = 10, length = 70, values = {"PARAMETRI REPORT", "Par. ripresa valori ini.per.",
			"Scelta attributo", "Gestione Omaggi"})
	private QArray<QCharacter> int_;

	@DataDef(dimension = 10, length = 70, values = {"1=Cliente", "2=Articolo", "3=Richiesta di acquisto",
			"4=Documento fatturabile"})
	private QArray<QCharacter> tat;

	@DataDef(dimension = 10, length = 70, values = {"1         Inclusi con valore 0",
			"2         Inclusi con valore originale", "          Esclusi", ""})
	private QArray<QCharacter> tgo;

	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("B11");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(b11);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(b11));
		£A£b.£a£b();
		b11.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("C11");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(c11);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(c11));
		£A£b.£a£b();
		c11.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("TAT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(tat);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tat));
		£A£b.£a£b();
		tat.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("TGO");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(tgo);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tgo));
		£A£b.£a£b();
		tgo.eval(£A£b.£a£bio);
	}

}
