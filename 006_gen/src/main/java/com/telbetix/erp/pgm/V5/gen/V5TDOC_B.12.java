package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5TDOC_B. It holds compile-time tables that £iniztr runs through £A£b before use, each
 * read back into the same array.
 */
@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3FEM £Fem;

	/**
	 * Must stay exactly 10 characters, the program name padded with blanks. Every block in £iniztr
	 * sends it as £a£bi_co.
	 */
	@DataDef(length = 10, value = "V5TDOC_B  ")
	private QCharacter £u13mb;
	/**
	 * The 80-wide arrays (opz, txt) are filled only in the listed leading elements. The other
	 * elements start blank.
	 */
	@DataDef(dimension = 10, length = 80, values = {"X=Scelta", "S=Continua"})
	private QArray<QCharacter> opz;
	/**
	 * Every row of the atr arrays uses the same fixed columns. The text starts at column 1, the
	 * second field at column 31, the five-digit field at column 51, and the optional last field at
	 * column 71. When editing a row, keep the padding so nothing shifts out of its column.
	 */
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr0;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003               I/01",
			"Modello                       TAV5A&E1,,2         00003               I/04",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr1;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003",
			"Livello                       TAB\u00a3W00             00001",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C03,01,03        00015",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr3;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003               I/01",
			"Viaggio                       VG                  00015               I/98",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr4;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C02,01,03        00015",
			"Riferimento esterno           **                  00015",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr5;
	@DataDef(dimension = 10, length = 100, values = {"Tipo documento                TAV5D               00003               I/01",
			"Num. fattura                  **                  00010               I/10",
			"Data fattura                  D8*YYMD             00008",
			"&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr7;
	@DataDef(dimension = 10, length = 80, values = "Significato codici")
	private QArray<QCharacter> txt;
	/**
	 * Only the first of the 100 elements has a value. It still takes part in the call with its
	 * full element count.
	 */
	@DataDef(dimension = 100, length = 100, values = "N\u00b0 Doc.")
	private QArray<QCharacter> ktxt;

	// Each block passes one array through the "TRA" function of £A£b and reads the result back into it
	public void £iniztr() {

		// The fields of £a£bdsi are shared by every block and are not reset between calls. So each
		// block sets all of them again, including the blank me, al and d2 to d4. A field left out
		// would carry over the previous block's value.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// co and li are read at each call. They use whatever £u13mb and £B£.b£2$ds.££b£2i hold at
		// that moment.
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// dt is not the same for every block. opz uses "TXT_S03,30", the atr arrays "£G11_A", £fe0
		// "£FEM", txt and ktxt "TXT", and swkm501 "TXT_S11,29". A new block has to copy the right
		// one.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		// d1 is the array's own name in upper case, e.g. "ATR0" for atr0 and "£FE0" for £fe0. When
		// renaming an array or adding a block, keep d1 in step with the array passed in £a£bio.
		£A£b.£a£bdsi.£a£bi_d1.eval("OPZ");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £a£bio has to be loaded before the call. It carries the current content of the array in.
		£A£b.£a£bio.eval(opz);
		// The count comes from the array itself, so changing a dimension in its @DataDef needs no
		// edit here. With opz it covers all its declared elements, not just the two that have
		// values.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(opz));
		// Nothing is returned. The result appears only in £a£bio.
		£A£b.£a£b();
		// Without this read-back the array keeps its values as declared and the call has no effect
		// on it.
		opz.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr0));
		£A£b.£a£b();
		atr0.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr1));
		£A£b.£a£b();
		atr1.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR2");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr2);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr2));
		£A£b.£a£b();
		atr2.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR3");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr3);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr3));
		£A£b.£a£b();
		atr3.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR4");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr4);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr4));
		£A£b.£a£b();
		atr4.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR5");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr5);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr5));
		£A£b.£a£b();
		atr5.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR6");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr6);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr6));
		£A£b.£a£b();
		atr6.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR7");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr7);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr7));
		£A£b.£a£b();
		atr7.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrg));
		£A£b.£a£b();
		atrg.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRH");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrh);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrh));
		£A£b.£a£b();
		atrh.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// This block targets an array held by the injected £Fem rather than a field of this class.
		// The result is written back into £Fem.£fe0.
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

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
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKM501");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkm501);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkm501));
		£A£b.£a£b();
		swkm501.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("KTXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(ktxt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ktxt));
		£A£b.£a£b();
		ktxt.eval(£A£b.£a£bio);
	}

	public void defkey() {
	}

}
