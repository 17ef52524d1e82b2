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
 * Program V5RDOC_B. Its arrays are fixed-width text tables: the option and text arrays have 10
 * slots of 80 characters and the attribute arrays have 10 slots of 100. Only the first few slots
 * of each carry a preset value.
 */
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram
{

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FEM £Fem;

	@DataDef(length = 10, value = "V5RDOC_B  ")
	private QCharacter £u13mb;

	/**
	 * Only 2 of the 10 slots are preset. The element count sent with this array in £iniztr is
	 * still taken from the declared dimension through qElem.
	 */
	@DataDef(dimension = 10, length = 80, values = { "X=Scelta", "S=Continua" })
	private QArray<QCharacter> opz;

	/**
	 * The attribute rows share a column layout, and all rows in this class follow it. Columns 1–30
	 * hold the description, padded with blanks. The code starts at column 31, the digits start at
	 * column 51, and an optional suffix starts at column 71. Keep this padding when an entry is
	 * edited.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"N° Riga                       **                  000040" })
	private QArray<QCharacter> atr0;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr3;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Livello                       TAB£W00             00001" })
	private QArray<QCharacter> atr6;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Tipo                          TAB£G               00002",
			"Codice                        &E3,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr7;

	/**
	 * The first row also carries a suffix starting at column 71. Of the rows preset in this class,
	 * only this row and the atrh rows have one.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Ordine di produzione          OR                  00010               I/85",
			"Operazione                    OP                  00015",
			"Livello                       TAB£W00             00001" })
	private QArray<QCharacter> atra;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Tipo riga documento           TAV5B&E1,1,2        00003" })
	private QArray<QCharacter> atrc;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Riga master di riferimento    **                  000040",
			"Numero Riga                   **                  000040" })
	private QArray<QCharacter> atre;

	/**
	 * Every row except the last carries a suffix at column 71. The last row stops after its digit
	 * field.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Tipo matricola                TABRU               00003               I/AH",
			"Matricola                     MT&C02,1,3          00015               I/AI",
			"Num.Docum.                    DO&C01,,3           00010" })
	private QArray<QCharacter> atrh;

	@DataDef(dimension = 10, length = 100, values = { "Flag 24                       FLV5RDOC0F24        00001",
			"Codice contenitore            CZ                  00015" })
	private QArray<QCharacter> atri;

	/**
	 * This array is passed with "TXT" as both £a£bi_dt and £a£bi_d1, unlike the attribute arrays.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Numero", "Significato codici" })
	private QArray<QCharacter> txt;

	/**
	 * Passes the option list and each attribute/text array through the
	 * £A£B translation call ("TRA"), one call per array.
	 */
	public void £iniztr()
	{
		// Each block assigns every input field of £a£bdsi before calling £a£b, even the ones left
		// blank. The blocks therefore do not depend on values left over from the block before, and
		// they can be reordered or removed one by one.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Every block passes the same program name and £B£ value. Only £a£bi_dt, £a£bi_d1 and the
		// array change from one block to the next.
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// This value differs from the "£G11_A" used for the attribute arrays and from the values
		// used for txt and swkv501. Keep each array paired with its own value when blocks are
		// moved.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		// £a£bi_d1 carries the upper-case name of the array passed in the same block, for example
		// "OPZ" for opz. A new block needs a matching name here.
		£A£b.£a£bdsi.£a£bi_d1.eval("OPZ");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array is copied into £a£bio before the call. The element count set next is taken
		// from the same array, so both describe the same data.
		£A£b.£a£bio.eval(opz);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(opz));
		// The call must come after all inputs are set and before the read-back. If the read-back
		// ran first, the array would only receive its own contents again.
		£A£b.£a£b();
		// The array is overwritten with whatever £a£bio holds after the call. The values declared
		// in @DataDef therefore act only as input to this call.
		opz.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// All attribute-array blocks from here on use "£G11_A". They differ only in the name
		// passed in £a£bi_d1 and in the array that is copied in and out.
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr0);
		// For the attribute arrays this is the declared dimension of 10, the same as for opz, and
		// it does not depend on how many rows are preset.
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
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR8");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr8);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr8));
		£A£b.£a£b();
		atr8.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR9");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr9);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr9));
		£A£b.£a£b();
		atr9.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// The names from here on (ATRA, ATRB, …) follow the array field names in upper case. The
		// sequence skips ATRJ, so the names do not follow the alphabet one for one.
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atra);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atra));
		£A£b.£a£b();
		atra.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRB");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrb);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrb));
		£A£b.£a£b();
		atrb.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRC");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrc);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrc));
		£A£b.£a£b();
		atrc.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRD");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrd);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrd));
		£A£b.£a£b();
		atrd.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atre);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atre));
		£A£b.£a£b();
		atre.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRF");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrf);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrf));
		£A£b.£a£b();
		atrf.eval(£A£b.£a£bio);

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
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atri);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atri));
		£A£b.£a£b();
		atri.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRK");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrk);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrk));
		£A£b.£a£b();
		atrk.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// This block uses "£FEM" and "£FE0" instead of the attribute settings. The result is
		// written back into £Fem.£fe0, so the changed array belongs to that injected object rather
		// than to a field of this class.
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		// The count is taken from £Fem.£fe0 itself, because its size is declared outside this
		// class.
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
		// The last block passes swkv501 with its own £a£bi_dt value and its upper-case name in
		// £a£bi_d1, following the same copy-in, call and copy-back order.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKV501");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkv501);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkv501));
		£A£b.£a£b();
		swkv501.eval(£A£b.£a£bio);
	}
}
