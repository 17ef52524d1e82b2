/*
 * Counts documents of one tdoc type per group of cdmg, live, stat, sssc and tipo values, reading
 * V5TDOC0F in header mode (method TES) or V5RDOC0F in row mode (RIG), and writes one grid row per
 * group through the jax module. _main runs imp0 to read the caller's attribute string and set
 * indicators, then fcru only for methods starting with CRU, then fin0. Inside fcru the order is
 * fixed: cru_form picks the column set and group list, pre_sqltes or pre_sqlrig builds the SQL
 * text, ese_sql fetches and writes rows, and cos_set sends the grid setup. Indicators carry state
 * between the steps: 1 or 2 pick the L or other layout, 3 or 4 pick header or row mode, 11 marks
 * the first fetch and 35 reports a failed table lookup.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IAP;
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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5CRU")
public class V5CRU extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3UIC uicModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3IAR iarModule;

	@Inject
	private ua3IAP iapModule;

	/**
	 * Prepared from sqlText in ese_sql; c1 reads its result once, forward only, and is closed at
	 * the end of that method.
	 */
	protected transient QStatement s1;

	@CursorDef(type=CursorType.NOT_SCROLLABLE, statement="s1")
	protected transient QCursor c1;

	/**
	 * Holds the V5D table element for tdoc loaded by imp0, or blanks when it is not found; dec_val
	 * reads its t$v5dr part to build the status table name.
	 */
	@DataDef(length=100)
	private V5D$DS v5dData;

	/**
	 * Passed as the object code to each translation call in £iniztr.
	 */
	@DataDef(length=10, value="V5CRU     ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	/**
	 * Column definitions for the L layout, one 80-character entry per column; cru_form overwrites
	 * the label at positions 11-40 of the seventh entry and, in row mode, the table codes at
	 * positions 41-45 of the fifth and seventh entries. Their order must match the ten fields
	 * cos_xml joins for this layout.
	 */
	@DataDef(dimension=500, length=80, values={"§§GRB1    Plant                                             H80", "§§GRB2    Liv                                               H80", "§§GRB3    St                                                H80", "TDOC      TIPO                         TAV5D                H 3", "SSMO      SS                           SSV5A                  2   R", "§§SSMO    Descrizione                  **                    85   R", "TIPO      Modello doc                  TAV5A[SSMOD]           3", "§§TIPO    Descrizione                  **                    85", "NRDOC2    Totale documenti             NR                    15;0", "ULDOC2    Data ultimo inserimento      D8*YYMD                8;0"})
	private QArray<QCharacter> swkcrul;

	/**
	 * Column definitions for the other layout; cru_form rewrites the label of the second entry,
	 * and the eight entries line up with the eight fields cos_xml joins for this layout.
	 */
	@DataDef(dimension=500, length=80, values={"§§GRB1    Plant                                             H80", "§§GRB2    Mod                                               H80", "§§GRB3    Liv                                               H80", "TDOC      Tipo                         TAV5D                H 3", "STAT      Stato                        TAB£W[TDOC]            2", "§§STAT    Descrizione                  **                    85", "NRDOC2    Totale documenti             NR                    15;0", "ULDOC2    Data ultimo inserimento      D8*YYMD                8;0"})
	private QArray<QCharacter> swkcrut;

	/**
	 * Built by pre_sqltes or pre_sqlrig and prepared by ese_sql; the whole statement has to fit in
	 * 2048 characters.
	 */
	@DataDef(length=2048)
	private QCharacter sqlText;

	/**
	 * Delimiter placed around each character literal in the generated SQL.
	 */
	@DataDef(length=1, value="X'7D'")
	private QCharacter quoteChar;

	/**
	 * Fetch target for the L layout; ese_sql reads into this or dscru_t with the same form test
	 * the SQL builders use.
	 */
	private DSCRU_L dscru_l;

	private DSCRU_LOLD dscru_lold;

	private DSCRU_T dscru_t;

	private DSCRU_TOLD dscru_told;

	/**
	 * Current and last decoded value of each group field: dec_val calls a lookup only when the
	 * current value differs from its old_ copy, which ese_sql blanks before the first fetch, so
	 * any non-blank first value is decoded.
	 */
	@DataDef(length=3)
	private QCharacter maga;

	@DataDef(length=3)
	private QCharacter old_maga;

	@DataDef(length=3)
	private QCharacter live;

	@DataDef(length=3)
	private QCharacter old_live;

	@DataDef(length=3)
	private QCharacter stat;

	@DataDef(length=3)
	private QCharacter old_stat;

	@DataDef(length=3)
	private QCharacter tipo;

	@DataDef(length=3)
	private QCharacter old_tipo;

	@DataDef(length=2)
	private QCharacter sssc;

	@DataDef(length=2)
	private QCharacter old_sssc;

	/**
	 * Bounds of the inclusive cdmg range, read from MAG1( and MAG9( in imp0.
	 */
	@DataDef(length=3)
	private QCharacter mag1;

	@DataDef(length=3)
	private QCharacter mag9;

	/**
	 * Bounds of the inclusive dtin range; only their digits reach the SQL text.
	 */
	@DataDef(length=8)
	private QCharacter dati;

	@DataDef(length=8)
	private QCharacter datf;

	/**
	 * Document type filter from TDOC(; also the key of the V5D lookup and a field of every output
	 * row.
	 */
	@DataDef(length=3)
	private QCharacter tdoc;

	/**
	 * Layout code from FORM(; L or blank picks the L grouping, SQL column order and fetch target,
	 * any other value the other layout.
	 */
	@DataDef(length=1)
	private QCharacter form;

	/**
	 * Comma list of grouping columns set by cru_form and used as both GROUP BY and ORDER BY, so
	 * rows with equal leading keys follow each other, which keeps dec_val's change checks from
	 * repeating lookups.
	 */
	@DataDef(length=100)
	private QCharacter group;

	@DataDef(length=100)
	private QCharacter order;

	/**
	 * Texts of the three group columns for the current row, each a code, a dash and its
	 * description.
	 */
	@DataDef(length=35)
	private QCharacter groupText1;

	@DataDef(length=35)
	private QCharacter groupText2;

	@DataDef(length=35)
	private QCharacter groupText3;

	@DataDef(length=35)
	private QCharacter cdmgText;

	@DataDef(length=35)
	private QCharacter tipoText;

	@DataDef(length=35)
	private QCharacter liveText;

	@DataDef(length=35)
	private QCharacter statText;

	@DataDef(length=35)
	private QCharacter ssscText;

	/**
	 * count(*) of the current group.
	 */
	@DataDef(precision=15, packed=true)
	private QDecimal nrdoc2;

	/**
	 * max(dtin) of the current group.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal uldoc2;

	/**
	 * Labels for the seventh swkcrul entry and second swkcrut entry: entries 1 and 2 in header
	 * mode, 3 and 4 in row mode; £iniztr may translate them in place.
	 */
	@DataDef(dimension=4, length=80, values={"Modello Doc", "Mod", "Tipo riga", "Tp.Riga"})
	private QArray<QCharacter> tableText;

	@DataDef(precision=11, packed=true)
	private QDecimal muCounter;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// Parameters in the order the caller passes them; the first holds the method and attribute
		// string read by _main and imp0.
		return new QData[] {
			uibModule.£uibds,
			jaModule.jat$ds,
			uibModule.£uibpr,
			uibModule.£uibsu,
			uibModule.£uibdo,
		};
	}

	@Main
	public void _main() {
		// SQL options are set before any statement is prepared. Only methods whose first three
		// characters are CRU build the grid; fin0 runs either way and the return indicator is set
		// on last.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		if(uibModule.£uibds.£uibme.qSubst(1, 3).eq("CRU")) {
		fcru();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	/*
	 * 	1) Importa i parametri dal chiamante 2) Imposta testata o riga in base al metodo
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		// Clears the filters and the four layout and mode indicators before they are read again.
		mag1.clear();
		mag9.clear();
		dati.clear();
		datf.clear();
		tdoc.clear();
		form.clear();
		qRPJ.qIN.get(1).eval(Specials.OFF);
		qRPJ.qIN.get(2).eval(Specials.OFF);
		qRPJ.qIN.get(3).eval(Specials.OFF);
		qRPJ.qIN.get(4).eval(Specials.OFF);
		// Each filter is fetched by its key from the caller's attribute string £uibpa.
		mag1.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"MAG1(", " ", null,null));
		mag9.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"MAG9(", " ", null,null));
		dati.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"DATI(", " ", null,null));
		datf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"DATF(", " ", null,null));
		tdoc.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"TDOC(", " ", null,null));
		form.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"FORM(", " ", null,null));
		order.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"ORDER(", " ", null,null));
		// Looks up tdoc in table V5D; on success the element text fills v5dData.
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(tdoc);
		ritesModule.£rites();
		// Indicatore 35 acceso: elemento non trovato
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			v5dData.clear();
		}
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5dData.eval(ritesModule.£ritli);
		}
		// Positions 5-7 of the method pick header mode (TES, indicator 3) or row mode (RIG,
		// indicator 4); e.g. CRU TES gives CRU at 1-3 and TES at 5-7. Any other value leaves both
		// off.
		if(uibModule.£uibds.£uibme.qSubst(5, 3).eq("TES")) {
			qRPJ.qIN.get(3).eval(Specials.ON);
			qRPJ.qIN.get(4).eval(Specials.OFF);
		}
		else if(uibModule.£uibds.£uibme.qSubst(5, 3).eq("RIG")) {
			qRPJ.qIN.get(3).eval(Specials.OFF);
			qRPJ.qIN.get(4).eval(Specials.ON);
		}
	}

	/*
	 * 	1) Imposta le colonne 2) Prepara la select di testata o di riga 3) Esegue la select
	 * 4) Imposta il setup
	 */
	public void fcru() {
		// cru_form must run first: it sets indicator 1 or 2, read by ese_sql and dec_val, and the
		// group list the SQL builders append.
		cru_form();
		if(qRPJ.qIN.get(3).eq(Specials.ON)) {
			pre_sqltes();
		}
		if(qRPJ.qIN.get(4).eq(Specials.ON)) {
			pre_sqlrig();
		}
		ese_sql();
		// Called after ese_sql has written every row and before the setup is sent.
		jaxModule.£jax_arig_f();
		cos_set();
	}

	/*
	 * 	1) Set del gruppo in base alla form 2) Creazione colonne
	 */
	public void cru_form() {
		// L or blank places live and stat before sssc and the tmod/trig column, matching the L
		// column order; other layouts put sssc and tmod/trig second and third. E.g. form L in
		// header mode gives T§CDMG, T§LIVE, T§STAT, T§SSSC, T§TMOD and indicator 1.
		if(form.eq("L") || form.eq(" ")) {
			if(uibModule.£uibds.£uibme.qSubst(5, 3).eq("TES")) {
				group.eval("T§CDMG, T§LIVE, T§STAT, T§SSSC, T§TMOD ");
				qRPJ.qIN.get(1).eval(Specials.ON);
			}
			else {
				group.eval("R§CDMG, R§LIVE, R§STAT, R§SSSC, R§TRIG ");
				qRPJ.qIN.get(1).eval(Specials.ON);
			}
		}
		else {
			if(uibModule.£uibds.£uibme.qSubst(5, 3).eq("TES")) {
				group.eval("T§CDMG, T§SSSC, T§TMOD, T§LIVE, T§STAT ");
				qRPJ.qIN.get(2).eval(Specials.ON);
			}
			else {
				group.eval("R§CDMG, R§SSSC, R§TRIG, R§LIVE, R§STAT ");
				qRPJ.qIN.get(2).eval(Specials.ON);
			}
		}
		// Header mode labels the tipo column with tableText entries 1 and 2.
		if(qRPJ.qIN.get(3).eq(Specials.ON)) {
			swkcrul
				.get(7)
				.qSubst(11, 30)
				.eval(tableText.get(1).qTrim());
			swkcrut
				.get(2)
				.qSubst(11, 30)
				.eval(tableText.get(2).qTrim().s() + " ");
		}
		if(qRPJ.qIN.get(4).eq(Specials.ON)) {
			// Row mode switches the table codes of the fifth and seventh swkcrul entries from
			// SSV5A and TAV5A to SSV5B and TAV5B and uses labels 3 and 4.
			swkcrul
				.get(5)
				.qSubst(41, 5)
				.eval("SSV5B");
			swkcrul
				.get(7)
				.qSubst(41, 5)
				.eval("TAV5B");
			swkcrul
				.get(7)
				.qSubst(11, 30)
				.eval(tableText.get(3).qTrim());
			swkcrut
				.get(2)
				.qSubst(11, 30)
				.eval(tableText.get(4).qTrim().s() + " ");
		}
		// Loads the column set matching form into £jaxswk before the two jax calls that follow.
		jaxModule.£jaxswk.clear();
		if(!form.eq("L") && !form.eq("")) {
			jaxModule.£jaxswk.eval(swkcrut);
		}
		else {
			jaxModule.£jaxswk.eval(swkcrul);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
	}

	/*
	 * 	1) Set della select delle testate
	 */
	public void pre_sqltes() {
		// Column order must match the field order of DSCRU_L or DSCRU_T, chosen in ese_sql by the
		// same form test: max(t§dtin) fills the dtin field and count(*) the num field.
		if(form.eq("L") || form.eq(" ")) {
			sqlText.eval("Select t§cdmg, t§live, t§stat, t§sssc, t§tmod, max(t§dtin), count(*) from V5TDOC0F where");
		}
		else {
			sqlText.eval("Select t§cdmg, t§sssc, t§tmod, t§live, t§stat, max(t§dtin), count(*) from V5TDOC0F where");
		}
		// Appends tdoc equality, the inclusive cdmg range and the inclusive dtin range, then the
		// group list twice. Apostrophes in text values are doubled; dates keep only digits, so a
		// value 1-2 3 becomes 123.
		sqlText.eval(sqlText
			.qTrim().s() + " t§tdoc=" + quoteChar
			.s() + tdoc.s().replace("'", "''") + quoteChar.s() + " and ( " + "t§cdmg>=" + quoteChar.s() + mag1.s().replace("'", "''") + quoteChar
			.s() + " and " + "t§cdmg<=" + quoteChar.s() + mag9.s().replace("'", "''") + quoteChar
			.s() + ") and ( " + "t§dtin>=" + dati.s().replaceAll("[^0-9]", "") + " and " + "t§dtin<=" + datf
			.s().replaceAll("[^0-9]", "") + ") " + " group by " + group.qTrim().s() + " order by " + group.qTrim().s());
	}

	/*
	 * 	1) Set della select delle righe.
	 */
	public void pre_sqlrig() {
		// Same as pre_sqltes on V5RDOC0F with r§ columns, r§trig taking the place of t§tmod.
		if(form.eq("L") || form.eq(" ")) {
			sqlText.eval("Select r§cdmg, r§live, r§stat, r§sssc,r§trig, max(r§dtin), count(*) from V5RDOC0F where");
		}
		else {
			sqlText.eval("Select r§cdmg, r§sssc, r§trig, r§live, r§stat, max(r§dtin), count(*) from V5RDOC0F where");
		}
		sqlText.eval(sqlText
			.qTrim().s() + " r§tdoc=" + quoteChar
			.s() + tdoc.s().replace("'", "''") + quoteChar.s() + " and ( " + "r§cdmg>=" + quoteChar.s() + mag1.s().replace("'", "''") + quoteChar
			.s() + " and " + "r§cdmg<=" + quoteChar.s() + mag9.s().replace("'", "''") + quoteChar
			.s() + ") and ( " + "r§dtin>=" + dati.s().replaceAll("[^0-9]", "") + " and " + "r§dtin<=" + datf
			.s().replaceAll("[^0-9]", "") + ") " + " group by " + group.qTrim().s() + " order by " + group.qTrim().s());
	}

	/*
	 * 	1) Esegue la select del documento.
	 */
	public void ese_sql() {
		// Blanks the old_ copies, texts, totals and fetch buffers so no value from an earlier run
		// reaches the first row.
		old_maga.clear();
		old_live.clear();
		old_stat.clear();
		old_tipo.clear();
		old_sssc.clear();
		groupText1.clear();
		groupText2.clear();
		groupText3.clear();
		cdmgText.clear();
		tipoText.clear();
		liveText.clear();
		statText.clear();
		nrdoc2.clear();
		uldoc2.clear();
		dscru_l.clear();
		dscru_lold.clear();
		dscru_t.clear();
		dscru_told.clear();
		// Indicatore 11 acceso: prima lettura, nessuna riga precedente da scrivere
		qRPJ.qIN.get(11).eval(Specials.ON);
		s1.prepare(sqlText);
		c1.open();
		muCounter.eval(1);
		while(qRPJ.qRunnable()) {
			// The fetch target follows form, the same test the SQL builders used, so each column
			// lands in the matching field.
			if(form.eq("L") || form.eq(" ")) {
				c1.next(dscru_l);
			}
			else {
				c1.next(dscru_t);
			}
			// Each row is written one fetch late: the texts and totals still hold the previous
			// row, and writing before the sqlcod check emits the last row after the final fetch
			// fails. With rows A, B, C: pass 1 decodes A, pass 2 writes A, pass 3 writes B, pass 4
			// fails, writes C and stops. With no rows nothing is written.
			if(qRPJ.qIN.get(11).eq(Specials.OFF)) {
				cos_xml();
				jaxModule.£jax_arig();
			}
			// Any non-zero sqlcod, end of data or an error, ends the loop.
			if(qSQL.sqlca.sqlcod.ne(0)) {
				break;
			}
			dec_val();
			// Indicator 1 takes totals from the L buffer, indicator 2 from the other; cru_form
			// sets exactly one of them.
			if(qRPJ.qIN.get(1).eq(Specials.ON)) {
				nrdoc2.eval(dscru_l.l_num);
			}
			if(qRPJ.qIN.get(2).eq(Specials.ON)) {
				nrdoc2.eval(dscru_t.t_num);
			}
			if(qRPJ.qIN.get(1).eq(Specials.ON)) {
				uldoc2.eval(dscru_l.l_dtin);
			}
			if(qRPJ.qIN.get(2).eq(Specials.ON)) {
				uldoc2.eval(dscru_t.t_dtin);
			}
			if(qRPJ.qIN.get(1).eq(Specials.ON)) {
				dscru_lold.eval(dscru_l);
			}
			if(qRPJ.qIN.get(2).eq(Specials.ON)) {
				dscru_told.eval(dscru_t);
			}
			// Marks a decoded row as pending, so the next pass writes it.
			qRPJ.qIN.get(11).eval(Specials.OFF);
			muCounter.plus(1);
		}
		c1.close();
	}

	/*
	 * 	1) Decodifiche per ogni gruppo
	 */
	public void dec_val() {
		// Each group field is decoded only when it differs from the last row, otherwise the cached
		// text is kept. Indicator 35 on after a lookup means not found, and the text is blanked.
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			maga.eval(dscru_l.l_cdmg);
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			maga.eval(dscru_t.t_cdmg);
		}
		if(maga.ne(old_maga)) {
			ritesModule.£ritst.eval("MAG");
			ritesModule.£ritel.eval(maga);
			ritesModule.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				cdmgText.clear();
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				cdmgText.eval(ritesModule.£ritds);
			}
			old_maga.eval(maga);
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			live.eval(dscru_l.l_live);
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			live.eval(dscru_t.t_live);
		}
		if(live.ne(old_live)) {
			// live is decoded as type TA with parameter B£W00.
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("B£W00");
			decModule.£deccd.eval(live);
			decModule.£dec();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				liveText.clear();
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				liveText.eval(decModule.£decde);
			}
			old_live.eval(live);
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			stat.eval(dscru_l.l_stat);
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			stat.eval(dscru_t.t_stat);
		}
		if(stat.ne(old_stat)) {
			// The status table name is B£W followed by t$v5dr of the tdoc's V5D element, e.g. AB
			// gives B£WAB; when V5D had no element, v5dData is blank.
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("B£W" + v5dData.t$v5dr.s());
			decModule.£deccd.eval(stat);
			decModule.£dec();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				statText.clear();
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				statText.eval(decModule.£decde);
			}
			old_stat.eval(stat);
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			sssc.eval(dscru_l.l_sssc);
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			sssc.eval(dscru_t.t_sssc);
		}
		// Saved before old_sssc is updated below, so the tipo step still sees that sssc changed.
		boolean ssscChanged = sssc.ne(old_sssc);
		if(sssc.ne(old_sssc)) {
			// sssc is decoded as type SS under V5A in header mode and V5B in row mode.
			decModule.£dectp.eval("SS");
			if(qRPJ.qIN.get(3).eq(Specials.ON)) {
				decModule.£decpa.eval("V5A");
			}
			if(qRPJ.qIN.get(4).eq(Specials.ON)) {
				decModule.£decpa.eval("V5B");
			}
			decModule.£deccd.eval(sssc);
			decModule.£dec();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				ssscText.clear();
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				ssscText.eval(decModule.£decde);
			}
			old_sssc.eval(sssc);
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			tipo.eval(dscru_l.l_tipo);
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			tipo.eval(dscru_t.t_tipo);
		}
		// The tipo table name is "V5A" or "V5B" followed by the trimmed sssc. Because of this,
		// sssc must be decoded before tipo. A change of sssc alone with the same tipo also
		// refreshes tipoText.
		if(tipo.ne(old_tipo) || ssscChanged) {
			if(qRPJ.qIN.get(3).eq(Specials.ON)) {
				ritesModule.£ritst.eval("V5A" + sssc.qTrim().s());
			}
			if(qRPJ.qIN.get(4).eq(Specials.ON)) {
				ritesModule.£ritst.eval("V5B" + sssc.qTrim().s());
			}
			ritesModule.£ritel.eval(tipo);
			ritesModule.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				tipoText.clear();
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				tipoText.eval(ritesModule.£ritds);
			}
			old_tipo.eval(tipo);
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			// L layout: the three group texts are cdmg, live and stat, each as code, dash and
			// description, e.g. A01 with text North gives A01 - North.
			groupText1.eval(dscru_l.l_cdmg.qTrim().s() + " - " + cdmgText.qTrim().s());
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			groupText2.eval(dscru_l.l_live.qTrim().s() + " - " + liveText.qTrim().s());
		}
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {
			groupText3.eval(dscru_l.l_stat.qTrim().s() + " - " + statText.qTrim().s());
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			// Other layout: group 2 joins sssc, tipo and its text, e.g. 01, ABC and Order give 01
			// - ABC  Order; group 3 is live.
			groupText1.eval(dscru_t.t_cdmg.qTrim().s() + " - " + cdmgText.qTrim().s());
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			groupText2.eval(dscru_t.t_sssc.qTrim().s() + " - " + dscru_t.t_tipo
				.qTrim().s() + "  " + tipoText.qTrim().s());
		}
		if(qRPJ.qIN.get(2).eq(Specials.ON)) {
			groupText3.eval(dscru_t.t_live.qTrim().s() + " - " + liveText.qTrim().s());
		}
	}

	/*
	 * 	1) Prepara il contenuto della riga
	 */
	public void cos_xml() {
		// Fields are joined with | in the order of the layout's column definitions, ten for
		// swkcrul and eight for swkcrut, so adding or moving a column needs both changed.
		jaxModule.£jaxrowht.eval("20");
		if(form.eq("L") || form.eq(" ")) {
			jaxModule.£jaxdsgen.£jaxcp.eval(groupText1
				.qTrim().s() + "|" + groupText2
				.qTrim().s() + "|" + groupText3
				.qTrim().s() + "|" + tdoc
				.qTrim().s() + "|" + sssc
				.qTrim().s() + "|" + ssscText
				.qTrim().s() + "|" + tipo
				.qTrim().s() + "|" + tipoText
				.qTrim().s() + "|" + qRPJ.qEditc(nrdoc2, "M").qTrim().s() + "|" + qRPJ
				.qEditc(uldoc2, "X")
				.qTrim()
				.s());
		}
		else {
			jaxModule.£jaxdsgen.£jaxcp.eval(groupText1
				.qTrim().s() + "|" + groupText2
				.qTrim().s() + "|" + groupText3
				.qTrim().s() + "|" + tdoc
				.qTrim().s() + "|" + stat
				.qTrim().s() + "|" + statText
				.qTrim().s() + "|" + qRPJ.qEditc(nrdoc2, "M").qTrim().s() + "|" + qRPJ
				.qEditc(uldoc2, "X")
				.qTrim()
				.s());
		}
	}

	/*
	 * 	1) Setup della matrice
	 */
	public void cos_set() {
		// Sent after all rows: £jaxcp is blanked for £jax_iset, then the attribute text names the
		// grid, groups by the three group columns by default and totals NRDOC2 by sum and ULDOC2
		// by max.
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval("V5DOCU");
		jaxModule.£jaxdsgen.£jaxcp.eval("");
		jaxModule.£jax_iset();
		jaxModule.£jaxdsgen.£jaxcp.eval("Name=\"Cruscotto\" ShowFilter=\"No\" ShowGrid=\"No\" DftGroup=\"§§GRB1|§§GRB2|§§GRB3\"DftTotal=\"SUM(NRDOC2)|MAX(ULDOC2)\" FontName=\"Calibri\" FontSize=\"11\" ShowTotal=\"Yes\"");
		jaxModule.£jax_aset();
	}

	/*
	 * 	1) Finalizza l'output
	 */
	public void fin0() {
		// Runs from _main whether or not the grid was built.
		jaxModule.£jax_fin0();
	}

	public void £inizi() {
		// Translation runs only when ££b£2i is non-blank; the two jax initialisation calls run
		// either way.
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	public void £iniztr() {
		// Sends swkcrul, swkcrut and tableText in turn through £a£b with function TRA, each with
		// its element count, and copies the result back over the array, so column definitions and
		// labels are replaced in place. The three calls differ only in the array, its name in d1
		// and the dt value.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCRUL");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(swkcrul);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcrul));
		aModule.£a£b();
		swkcrul.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCRUT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(swkcrut);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcrut));
		aModule.£a£b();
		swkcrut.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(tableText);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tableText));
		aModule.£a£b();
		tableText.eval(aModule.£a£bio);
	}

	public void £jax_log() {
	}

	/**
	 * 100-byte layout of the V5D element loaded in imp0, mapped by overlay positions; only t$v5dr,
	 * bytes 33-34, is read here, by dec_val.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;

		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;

		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;

		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;

		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;

		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;

		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;

		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;

		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;

		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;

		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;

		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;

		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;

		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;

		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;

		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;

		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;

		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;

		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;

		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;

		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;

		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;

		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;

		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;

		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;

		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;

		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;

		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;

		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;

		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;

		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;

		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;

		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;

		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;

		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;

		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}

	/**
	 * Row fetched in the L layout; fields follow the select order cdmg, live, stat, sssc, tipo,
	 * then max(dtin) and count(*).
	 */
	public static class DSCRU_L extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		public QCharacter l_cdmg;

		@DataDef(length=1)
		public QCharacter l_live;

		@DataDef(length=2)
		public QCharacter l_stat;

		@DataDef(length=2)
		public QCharacter l_sssc;

		@DataDef(length=3)
		public QCharacter l_tipo;

		@DataDef(precision=8)
		public QDecimal l_dtin;

		@DataDef(precision=15)
		public QDecimal l_num;
	}

	/**
	 * Same fields as DSCRU_L; ese_sql copies each L-layout row into it.
	 */
	public static class DSCRU_LOLD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		public QCharacter ol_cdmg;

		@DataDef(length=1)
		public QCharacter ol_live;

		@DataDef(length=2)
		public QCharacter ol_stat;

		@DataDef(length=2)
		public QCharacter ol_sssc;

		@DataDef(length=3)
		public QCharacter ol_tipo;

		@DataDef(precision=8)
		public QDecimal ol_dtin;

		@DataDef(precision=15)
		public QDecimal ol_num;
	}

	/**
	 * Row fetched in the other layout; fields follow the select order cdmg, sssc, tipo, live,
	 * stat, then max(dtin) and count(*).
	 */
	public static class DSCRU_T extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		public QCharacter t_cdmg;

		@DataDef(length=2)
		public QCharacter t_sssc;

		@DataDef(length=3)
		public QCharacter t_tipo;

		@DataDef(length=1)
		public QCharacter t_live;

		@DataDef(length=2)
		public QCharacter t_stat;

		@DataDef(precision=8)
		public QDecimal t_dtin;

		@DataDef(precision=15)
		public QDecimal t_num;
	}

	/**
	 * Same fields as DSCRU_T; ese_sql copies each row of that layout into it.
	 */
	public static class DSCRU_TOLD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		public QCharacter ot_cdmg;

		@DataDef(length=2)
		public QCharacter ot_sssc;

		@DataDef(length=3)
		public QCharacter ot_tipo;

		@DataDef(length=1)
		public QCharacter ot_live;

		@DataDef(length=2)
		public QCharacter ot_stat;

		@DataDef(precision=8)
		public QDecimal ot_dtin;

		@DataDef(precision=15)
		public QDecimal ot_num;
	}

}
