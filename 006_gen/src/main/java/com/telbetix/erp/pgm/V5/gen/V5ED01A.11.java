package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.SortDirection;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	private @Inject RPJProgramSupport qRPJ;
	private @Inject ua3Bua3 £B£;
	private @Inject ua3Aua3B £A£b;

	private @DataDef(length = 10, value = "V5ED01A   ") QCharacter £u13mb;
	private @DataDef(dimension = 50, length = 80, values = { "05=Visualizza Articolo           ARES  BRFU01X   LISCAM    05", "X =Analizza                      ARSC" }) QArray<QCharacter> azi1;
	private @DataDef(dimension = 24, length = 80, values = { "F06=Aggiorna", "F17=Impostazioni", "F21=Chiusura articolo senza applicazione" }) QArray<QCharacter> key;
	private @DataDef(dimension = 24, length = 80, values = { "F17=Impostazioni", "F20=Chiusura progr. senza applicazione" }) QArray<QCharacter> key1;
	private @DataDef(dimension = 20, length = 70, values = { "Data                          D8*YYMD                10  5", "Quantità                      NR                     113" }) QArray<QCharacter> a11;

	// Translates each of the program's tables through the £A£B module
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
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		£A£b.£a£b();
		azi.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi1));
		£A£b.£a£b();
		azi1.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key1));
		£A£b.£a£b();
		key1.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("A11");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(a11);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(a11));
		£A£b.£a£b();
		a11.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£30a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		£30a.eval(£A£b.£a£bio);

	}

	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 6)
		public @Overlay(position = 1) QCharacter $dfcam;
		@DataDef(length = 1)
		public @Overlay(position = 8) QCharacter $dftip;
		@DataDef(length = 3)
		public @Overlay(position = 10) QCharacter $dfogg;
		@DataDef(length = 10)
		public @Overlay(position = 14) QCharacter $dfpar;
		@DataDef(length = 1)
		public @Overlay(position = 25) QCharacter $dfobb;
		@DataDef(length = 1)
		public @Overlay(position = 27) QCharacter $dfana;
		@DataDef(length = 30)
		public @Overlay(position = 29) QCharacter $dfdes;
	}

	public static class DSREC0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		public @Overlay(position = 397) QBinary $nrec;
	}

	public static class PXPARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter pxtdoc;
		@DataDef(length = 3)
		public QCharacter pxtdor;
		@DataDef(length = 10)
		public QCharacter pxalia;
		@DataDef(length = 2)
		public QCharacter pxstai;
		@DataDef(length = 2)
		public QCharacter pxstau;
		@DataDef(length = 2)
		public QCharacter pxstac;
		@DataDef(length = 1)
		public QCharacter pxform;
		@DataDef(length = 1)
		public QCharacter pxvisu;
	}

	public static class K$IMPO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter i$form;
		@DataDef(length = 1)
		public QCharacter i$visu;
		@DataDef(length = 8)
		public QCharacter i$grfo;
	}

	public static class S1STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s101;
		@DataDef(length = 3)
		public QCharacter s1cgsc;
		@DataDef(length = 8)
		public QCharacter s1cdtc;
		@DataDef(length = 1, value = " ")
		public QCharacter s102;
		@DataDef(length = 14, value = "              ")
		public QCharacter s1cqta;
		@DataDef(length = 1, value = " ")
		public QCharacter s103;
		@DataDef(length = 1, value = " ")
		public QCharacter s1ctip;
		@DataDef(length = 1, value = " ")
		public QCharacter s104;
		@DataDef(length = 10, value = "          ")
		public QCharacter s1cpro;
		@DataDef(length = 1, value = " ")
		public QCharacter s105;
		@DataDef(length = 14, value = "              ")
		public QCharacter s1cqto;
		@DataDef(length = 1, value = " ")
		public QCharacter s106;
		@DataDef(length = 3, value = "   ")
		public QCharacter s1live;
		@DataDef(length = 1, value = " ")
		public QCharacter s107;
		@DataDef(length = 14, value = "              ")
		public QCharacter s1oqta;
		@DataDef(length = 1, value = " ")
		public QCharacter s108;
		@DataDef(length = 3, value = "   ")
		public QCharacter s1otip;
		@DataDef(length = 1, value = " ")
		public QCharacter s109;
		@DataDef(length = 12, value = "            ")
		public QCharacter s1oqts;
		@DataDef(length = 1)
		public QCharacter s110;
		@DataDef(length = 14)
		public QCharacter s1oqtr;
		@DataDef(length = 1)
		public QCharacter s111;
		@DataDef(length = 15)
		public QCharacter s1ovar;
		@DataDef(length = 1)
		public QCharacter s112;
	}

	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter sç01;
		@DataDef(length = 3)
		public QCharacter sçcgsc;
		@DataDef(length = 8)
		public QCharacter sçcdtc;
		@DataDef(length = 1)
		public QCharacter sç02;
		@DataDef(length = 14)
		public QCharacter sçcqta;
		@DataDef(length = 1)
		public QCharacter sç03;
		@DataDef(length = 1)
		public QCharacter sçctip;
		@DataDef(length = 1)
		public QCharacter sç04;
		@DataDef(length = 10)
		public QCharacter sçcpro;
		@DataDef(length = 1)
		public QCharacter sç05;
		@DataDef(length = 14)
		public QCharacter sçcqto;
		@DataDef(length = 1)
		public QCharacter sç06;
		@DataDef(length = 3)
		public QCharacter sçlive;
		@DataDef(length = 1)
		public QCharacter sç07;
		@DataDef(length = 14)
		public QCharacter sçoqta;
		@DataDef(length = 1)
		public QCharacter sç08;
		@DataDef(length = 3)
		public QCharacter sçotip;
		@DataDef(length = 1)
		public QCharacter sç09;
		@DataDef(length = 12)
		public QCharacter sçoqts;
		@DataDef(length = 1)
		public QCharacter sç10;
		@DataDef(length = 14)
		public QCharacter sçoqtr;
		@DataDef(length = 1)
		public QCharacter sç11;
		@DataDef(length = 15)
		public QCharacter sçovar;
		@DataDef(length = 1)
		public QCharacter sç12;
	}

	public static class ua3MU_V5ED01A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 500, length = 69)
		public QArray<QCharacter> $pco;
		@DataDef(dimension = 500, precision = 8, packed = true, value = "*HIVAL")
		public @Overlay(name = "$pco", position = 1) QArray<QDecimal> $dtco;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> c$quta;
		@DataDef(dimension = 500, length = 1)
		public @Overlay(name = "$pco") QArray<QCharacter> c$tipo;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> c$qpro;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> c$quto;
		@DataDef(dimension = 500, binaryType = BinaryType.INTEGER)
		public @Overlay(name = "$pco") QArray<QBinary> c$nrec;
		@DataDef(dimension = 500, length = 3)
		public @Overlay(name = "$pco") QArray<QCharacter> c$live;
		@DataDef(dimension = 500, length = 1)
		public @Overlay(name = "$pco") QArray<QCharacter> c$boll;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> o$quta;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> o$quts;
		@DataDef(dimension = 500, length = 15)
		public @Overlay(name = "$pco") QArray<QCharacter> o$riga;
		@DataDef(dimension = 500, length = 3)
		public @Overlay(name = "$pco") QArray<QCharacter> o$tdoc;
		@DataDef(dimension = 500, length = 7)
		public @Overlay(name = "$pco") QArray<QCharacter> $erro;
	}

	public static class DCDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal dc_nr;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, length = 47)
		public QArray<QCharacter> dc;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, precision = 8)
		public @Overlay(name = "dc", position = 1) QArray<QDecimal> dc_dbol;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, length = 20)
		public @Overlay(name = "dc") QArray<QCharacter> dc_nbol;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, precision = 9, scale = 3)
		public @Overlay(name = "dc") QArray<QDecimal> dc_qtbo;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, length = 10)
		public @Overlay(name = "dc") QArray<QCharacter> dc_ndor;
	}

	public static class BRES34 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter e34ccc;
		@DataDef(precision = 5)
		public QDecimal e34ggtr;
		@DataDef(length = 1)
		public QCharacter e34moap;
	}

}
