/*
 * Produces tabular output of V5STAT0F rows through jaxModule, one pipe-separated line per row,
 * with the layout given by a column schema array. _main sets the SQL options and calls imp0. It
 * then calls mat_e4 when £uibt1 is E4 (select by D6PROG) or mat_do when it is DO (select by D6TDOC
 * and D6NDOC), then fin0, and finally turns INRT on. Both branches share strsql, statement s1,
 * cursor c1 and the record buffer v5stat, with opn_sql linking them. For any other £uibt1 value
 * only imp0 and fin0 run.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_09")
public class V5SER_09 extends RPJProgram{

	public enum TAG { G9MAIN }
	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aModule;

	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;



	/**
	 * The value is padded to its declared length of 10. £iniztr passes it as £a£bi_co.
	 */
	@DataDef(length = 10, value = "V5SER_09  ")
	private QCharacter programId ;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter srcFile ;

	@DataDef(initialized = true)  
	private V5STAT0F v5stat ;

	/**
	 * Column schema for mat_e4. Each 100-character entry holds a field name, a heading and further
	 * fixed-position attributes ending in a length; an H before the length marks the alternate UM
	 * and second quantity. Only 20 of the 99 elements are given, and mat_e4 appends row values in
	 * this same order.
	 */
	@DataDef(dimension = 99, length = 100, values = { // SWK001
			"D6TIPC    Tipo St.                     V2V5TMO                3",
			"D6PROG    Registrazione                E4                    15",
			"D6TPRO    Tipo Protocollo              OG                    12",
			"D6NPRO    Nr Protocollo                [D6TPRO]              15",
			"D6DPRO    Dt Protoc.                   D8*YYMD               10",
			"D6TDOC    Tipo Doc.                    TAV5D                  3",
			"D6NDOC    Nr Documento                 DO[D6TDOC]            10",
			"D6CONT    Conto                        CO                    15",
			"D6TPOG    Ogg.                         OG                    12",
			"D6CDOG    Codice Oggetto               [D6TPOG]              15",
			"D6DESC    Descrizione                                        35",
			"D6UNMS    UM                           TAUMS                  2",
			"D6QT01    Quantità 1                   NR                    21",
			"D6UNMA    UM Alternativa               TAUMS                H 2",
			"D6QT02    Quantità 2                   NR                   H21",
			"D6IMLO    Importo Lordo                NR                    21",
			"D6IMSC    Importo Sconto               NR                    21",
			"D6IMSP    Importo Spese                NR                    21",
			"D6IMPR    Provvigioni                  NR                    21",
			"D6IMNE    Importo Netto                NR                    21"
	}
	)
	private QArray<QCharacter> swk001 ;

	/**
	 * Column schema for mat_do: 21 entries, adding the document row, invoice and bill fields and
	 * dropping the registration, protocol and account fields. mat_do appends values in this order.
	 */
	@DataDef(dimension = 99, length = 100, values = { // SWK002
			"D6TIPC    Tipo St.                     V2V5TMO                3",
			"D6TDOC    Tipo Doc.                    TAV5D                  3",
			"D6NDOC    Nr Documento                 DO[D6TDOC]            10",
			"D6NRIG    Riga Doc                     DR[D6TDOC]             4",
			"D6DPRO    Dt Doc.                      D8*YYMD               10",
			"D6NFAT    Nr Fattura                                         20",
			"D6DFAT    Dt Fattura                   D8*YYMD               10",
			"D6NBOL    Nr Bolla                                           20",
			"D6DBOL    Dt Bolla                     D8*YYMD               10",
			"D6TPOG    Ogg.                         OG                    12",
			"D6CDOG    Codice Oggetto               [D6TPOG]              15",
			"D6DESC    Descrizione                                        35",
			"D6UNMS    UM                           TAUMS                  2",
			"D6QT01    Quantità 1                   NR                    21",
			"D6UNMA    UM Alternativa               TAUMS                H 2",
			"D6QT02    Quantità 2                   NR                   H21",
			"D6IMLO    Importo Lordo                NR                    21",
			"D6IMSC    Importo Sconto               NR                    21",
			"D6IMSP    Importo Spese                NR                    21",
			"D6IMPR    Provvigioni                  NR                    21",
			"D6IMNE    Importo Netto                NR                    21"
	}
			)
	private QArray<QCharacter> swk002 ;


	// Testo della query SQL dinamica
	@DataDef(length = 2560)
	private QCharacter strsql ;

	/**
	 * Set to 1 before the E4 loop and incremented after each row, so it ends at one more than the
	 * rows written (3 after two rows). counter2 does the same for mat_do.
	 */
	@DataDef (precision = 11, packed = true)
	private QDecimal counter1 ; 

	@DataDef (precision = 11, packed = true)
	private QDecimal counter2 ;


	/**
	 * Order of the entry parameters. £uibds supplies £uibt1, £uibk1 and £uibp1, which choose the
	 * branch and the selection keys.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo};
	}

	@Main
	public void _main() {


		// These options are set before imp0, ahead of any statement that opn_sql prepares later.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

		imp0();

		if (uibModule.£uibds.£uibt1.eq("E4")) mat_e4();
		else if (uibModule.£uibds.£uibt1.eq("DO")) mat_do();

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);
		// INRT is turned on at the end of every run, whichever branch ran.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}
	public void imp0() {
		jaxModule.£jax_imp0();
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	/**
	 * Loads swk001 as the schema before £jax_agri and £jax_arig_i, writes the rows, closes the row
	 * section with £jax_arig_f and then appends a setup block named E4.
	 */
	public void mat_e4() {
		jaxModule.£jaxswk.eval(swk001);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		//reperisco i dati
		strsql.eval(new StringBuilder().append("SELECT * ").append("from V5STAT0F where  D6AZIE= '")
				.append(bModule.b£2$ds.££b£2a.s()).append("'").append(
						" AND ").append(" D6PROG= '").append(uibModule.£uibds.£uibk1.s().replace("'", "''")).append("'").toString());
		// The company code ££b£2a is inserted as it stands, but single quotes in £uibk1 are
		// doubled so the literal stays closed: O'K becomes O''K.
		opn_sql();

		counter1.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(v5stat);
			// SQLCODE 100 means no more rows, and any negative code also stops the loop. Rows
			// already written are kept, and £jax_arig_f still runs.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;

			// Each row string replaces £jaxcp before £jax_arig. Date D6DPRO uses edit code M and
			// the amounts and quantities use code 2. All 20 fields, the last included, are
			// followed by a pipe, so a row holds 20 separators.
			jaxModule.£jaxdsgen.£jaxcp.eval(
					new StringBuilder().append(v5stat.d6tipc.qTrim().s()).append("|").append(v5stat.d6prog.qTrim().s())
							.append("|").append(v5stat.d6tpro.qTrim().s()).append("|").append(v5stat.d6npro.qTrim().s())
							.append("|").append(qRPJ.qEditc(v5stat.d6dpro, "M").s()).append("|")
							.append(v5stat.d6tdoc.qTrim().s()).append("|").append(v5stat.d6ndoc.qTrim().s())
							.append("|").append(v5stat.d6cont.qTrim().s()).append("|").append(v5stat.d6tpog.qTrim().s())
							.append("|").append(v5stat.d6cdog.qTrim().s()).append("|")
							.append(v5stat.d6desc.qTrim().s()).append("|").append(v5stat.d6unms.qTrim().s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6qt01, "2").s()).append("|").append(v5stat.d6unma.qTrim().s())
							.append("|").append(qRPJ.qEditc(v5stat.d6qt02, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imlo, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imsc, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imsp, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6impr, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imne, "2").s()).append("|").toString());
			jaxModule.£jax_arig();
			counter1.plus(1);
		}
		// The cursor is closed before the row section is ended and the setup block is appended.
		c1.close();
		jaxModule.£jax_arig_f();

		// The setup block is sent one piece at a time, each piece replacing £jaxcp before
		// £jax_add. The tags open as Setup, Program, EXB and must close in reverse order across
		// these calls.
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup><Program> ");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval(
				new StringBuilder().append("<Setup DftTotal=\"SUM(*ALL)\" ").append("Expanded=\"Yes\" ")
						.append("ShowFilter=\"Yes\" ").append("ShowTotal=\"Yes\" ").append("ShowGroup=\"Yes\" ")
						.append("Name=\"E4\" />").toString());
		jaxModule.£jax_add();
		// Only the E4 branch sets £j15st and clears £j15co, then calls £jax_uset inside the EXB
		// element.
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval("");
		jaxModule.£jax_uset();
		jaxModule.£jaxdsgen.£jaxcp.eval("</EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		jaxModule.£jax_add();
	}

	/**
	 * Same flow as mat_e4, but with schema swk002 and selection by document type £uibp1 and number
	 * £uibk1, both quote-doubled. Each row holds 21 fields: the row number is edited with code 2,
	 * and the document, invoice and bill dates with code M. The setup block is named DO and has no
	 * £jax_uset step.
	 */
	public void mat_do() {
		jaxModule.£jaxswk.eval(swk002);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		//reperisco i dati
		strsql.eval(new StringBuilder().append("SELECT * ").append("from V5STAT0F where  D6AZIE= '")
				.append(bModule.b£2$ds.££b£2a.s()).append("'").append(" AND ").append(" D6TDOC= '")
				.append(uibModule.£uibds.£uibp1.s().replace("'", "''")).append("'").append(" AND ").append(" D6NDOC= '")
				.append(uibModule.£uibds.£uibk1.s().replace("'", "''")).append("'").toString());
		opn_sql();

		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(v5stat);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;

			jaxModule.£jaxdsgen.£jaxcp.eval(
					new StringBuilder().append(v5stat.d6tipc.qTrim().s()).append("|").append(v5stat.d6tdoc.qTrim().s())
							.append("|").append(v5stat.d6ndoc.qTrim().s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6nrig, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6dpro, "M").s()).append("|")
							.append(v5stat.d6nfat.qTrim().s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6dfat, "M").s()).append("|")
							.append(v5stat.d6nbol.qTrim().s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6dbol, "M").s()).append("|")
							.append(v5stat.d6tpog.qTrim().s()).append("|").append(v5stat.d6cdog.qTrim().s()).append("|")
							.append(v5stat.d6desc.qTrim().s()).append("|").append(v5stat.d6unms.qTrim().s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6qt01, "2").s()).append("|").append(v5stat.d6unma.qTrim().s())
							.append("|").append(qRPJ.qEditc(v5stat.d6qt02, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imlo, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imsc, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imsp, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6impr, "2").s()).append("|")
							.append(qRPJ.qEditc(v5stat.d6imne, "2").s()).append("|").toString());
			jaxModule.£jax_arig();
			counter2.plus(1);
		}
		c1.close();
		jaxModule.£jax_arig_f();

		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup><Program> ");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval(
				new StringBuilder().append("<Setup DftTotal=\"SUM(*ALL)\" ").append("Expanded=\"Yes\" ")
						.append("ShowFilter=\"Yes\" ").append("ShowTotal=\"Yes\" ").append("ShowGroup=\"Yes\" ")
						.append("Name=\"DO\" />").toString());
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("</EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		jaxModule.£jax_add();
	}

	/**
	 * Closing c1 first keeps a cursor from the previous query from staying open. The cursor is
	 * opened only when prepare leaves SQLCODE at zero or above, so a failed prepare leaves c1
	 * closed and the following next sees that SQLCODE.
	 */
	public void opn_sql() {
		// Prepara la query dinamica e apre il cursore

		c1.close ();																			// Chiude il cursore
		s1.prepare (strsql);																	// Prepara la query
		if (qSQL.sqlca.sqlcod.ge (0)) c1.open ();												// Apre il cursore
	}

	/**
	 * When ££b£2i is non-blank, both schema arrays go through £iniztr before £jax_inzp and
	 * £jax_inz run.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) £iniztr();
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();

	}

	/**
	 * Makes the same aModule call twice, first for SWK001 and then for SWK002. £a£bdsi is filled
	 * with function TRA, type OJ*PGM, programId, ££b£2i, £JAXSWK and the array name. The array is
	 * then copied into £a£bio with its element count and £a£b is called. Copying £a£bio back means
	 * each array is replaced by what £a£b leaves there.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK001");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk001);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk001));
		aModule.£a£b();
		swk001.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK002");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk002);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk002));
		aModule.£a£b();
		swk002.eval(aModule.£a£bio);

	}

	public void £jax_log() {


	}

}
