/*
 * Builds a summary grid of trips grouped by type, nature, level and state, with each group's trip
 * count and latest trip date. _main sets the SQL options and reads the filters with imp0. Only
 * when the first three characters of £uibme are CRU does it run fcru, which loads the column table
 * into the grid, builds the query text in pre_sql and streams the cursor rows in ese_sql. For each
 * row, dec_val fills the four descriptions, reusing the previous one while the code is unchanged,
 * and cos_xml joins the values into one pipe-separated row. cos_set then adds the grid settings,
 * and fin0 closes the output.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TRIP_CRU")
public class V5TRIP_CRU extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program supports
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	// Libraries
	@Inject
	protected ua3MUB muModule;				// UA3MUB
	@Inject 
	private ua3Bua3 bModule;				// UA3BUA3
	@Inject
	private ua3JAX  jaxModule; 				// UA3JAX
	@Inject
	private ua3K04  k04Module; 				// UA3K04
	@Inject
	private ua3G61  g61Module; 				// UA3G61
	@Inject
	private ua3UI	uiModule; 				// UA3UI
	@Inject
	private ua3JA	jaModule; 				// UA3JA
	@Inject
	private ua3UIB	uibModule; 				// UA3UIB
	@Inject
	private ua3UIC	uicModule; 				// UA3UIC
	@Inject
	private ua3G96	g96Module; 				// UA3G96
	@Inject
	private ua3J15	j15Module; 				// UA3J15
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC	decModule; 				// UA3DEC
	@Inject
	private ua3FUN functionModule; 		// UA3FUN
	@Inject
	private ua3OAV	oavModule; 				// UA3OAV
	@Inject
	private ua3RITES ritesModule; 			// UA3RITES
	@Inject
	private ua3Aua3B aModule; 			    // UA3AUA3B
	
	// Statement and cursor (the cursor refers to the statement field by name)
	protected transient QStatement s1;
	
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;
	
	// Program variables
	@DataDef(length=10, value="V5TRIP_CRU")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	
	// Physical file structures
	private V5TRIP0F v5trip;
	
	// Workfields

	@DataDef(dimension=500, length = 80, values = { "V_TIPO    Tipo|Viaggio                 TAV5T                  3",
													"§§TIPO    Descrizione                                        35",
													"V_NATU    Natura                       V2NAVIA                2",
													"§§NATU    Descrizione                                        35",
													"V_LIVE    Livello                      TAB£W00                1",
													"§§LIVE    Descrizione                                        35",
													"V_STAT    Stato                        TAB£WVG                2",
													"§§STAT    Descrizione                                        35",
													"NRREC     Totale viaggi                NR                    15;0",
													"ULREC     Data viaggio|più recente     D8*YYMD                8;0"})
	private QArray<QCharacter> cruTable;
	
	/**
	 * Query text is built here in pieces. The field is fixed at 2048 characters and padded with
	 * blanks, so every append in pre_sql trims it first; that way the new text follows the last
	 * real character.
	 */
	@DataDef(length = 2048)
	private QCharacter sqlText;
	
	/**
	 * Quote character that quoted() wraps around string values and doubles inside them.
	 */
	@DataDef(length = 1, value = "X'7D'")
	private QCharacter quoteChar;

	/**
	 * Receives each fetched cursor row.
	 */
	private DSTRIP dstrip;
	
	/**
	 * Filter values read by imp0. A blank one adds no condition to the query.
	 */
	@DataDef(length=3)
	private QCharacter live;
	
	/**
	 * Each old_ field holds the code from the previous row, so dec_val repeats a lookup only when
	 * the code changes. ese_sql clears them before the cursor opens.
	 */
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
	private QCharacter natu;
	
	@DataDef(length=2)
	private QCharacter old_natu;
	
	@DataDef(length=100)
	private QCharacter order;
	
	@DataDef(length=8)
	private QCharacter dati;
	
	@DataDef(length=8)
	private QCharacter datf;
	
	
	/**
	 * Descriptions for the current row's codes. They are kept across rows while the code stays the
	 * same.
	 */
	@DataDef(length=35)
	private QCharacter tipoDesc;
	
	@DataDef(length=35)
	private QCharacter liveDesc;
	
	@DataDef(length=35)
	private QCharacter statDesc;
	
	@DataDef(length=35)
	private QCharacter natuDesc;
	
	/**
	 * Numbers the rows as ese_sql reads them, starting at 1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal rowCounter;
	
	public enum TAG
	{
		G9MAIN
	}
	
	/*
	 *   ###########
	 *   ### MAIN ###
	 *   ###########
	 */
	
	@Entry
	public QData[] _params()
	{
		// Parameters in the order the caller passes them. imp0 reads the filters from £uibpa and
		// _main reads the method from £uibme, both inside £uibds.
		return new QData[] {uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo};
	}

    @Main
    public void _main()
    {
    	
		// Options are set before any statement is prepared, so the dynamic query in ese_sql runs
		// with them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		imp0();

		// Only a method starting with CRU builds the grid. With any other value the program still
		// runs imp0 and fin0.
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("CRU"))
		{
			fcru();
		}

		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
    }
    
    
    public void imp0() {
    	jaxModule.£jax_imp0();
    	dati.clear();
    	datf.clear();
    	tipo.clear();
    	natu.clear();
    	live.clear();
    	stat.clear();
    	order.clear();
    	
    	// Each filter is taken from the parameter string £uibpa by its keyword, such as LIVE( for
    	// the level.
    	live.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"LIVE(", " ", null,null));
    	stat.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"STAT(", " ", null,null));
    	dati.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"DATI(", " ", null,null));
    	datf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"DATF(", " ", null,null));
    	tipo.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"TIPO(", " ", null,null));
    	natu.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"NATU(", " ", null,null));
    	// Blank dates are widened to the full range. With neither DATI( nor DATF( given, the query
    	// keeps V$DTIN between 00000000 and 99999999, which covers every non-negative eight-digit
    	// value.
    	if (dati.eq(" ")) dati.eval("00000000");
    	if (datf.eq(" ")) datf.eval("99999999");
    	
    }
    
    
    public void fcru() {
    	// cruTable goes into £jaxswk before the grid is opened. Its ten entries name the fields in
    	// the order cos_xml joins them, ending with NRREC and ULREC, which cos_set totals.
    	jaxModule.£jaxswk.clear();
    	jaxModule.£jaxswk.eval(cruTable);

		jaxModule.£jax_agri();
		// Row output is opened before the query runs and closed after the last row, so every row
		// from ese_sql falls inside it. The settings from cos_set follow the close.
		jaxModule.£jax_arig_i();
		
		pre_sql();
		ese_sql();
		
		jaxModule.£jax_arig_f();
		cos_set();

    }
    
    public void pre_sql() {
    	// Groups the trips by type, nature, level and state, taking the latest V$DTIN and the
    	// count of trips for each group.
    	sqlText.eval("SELECT V$TIVG, V$NAVG, V$LIVE, V$STAT, MAX(V$DTIN), COUNT(*)  FROM V5TRIP0F WHERE ( ");
		// The date bounds are always applied; imp0 widens a blank one. A digits-only value such as
		// 12345678 goes in unquoted. A non-numeric value is compared as a quoted string instead.
		sqlText.eval(sqlText.qTrim().s()+" V$DTIN>="+numeric(dati)+" AND "+" V$DTIN<="+numeric(datf)+") ");
		// Each non-blank filter adds one AND condition. With only tipo set to AB and blank dates,
		// the text becomes WHERE ( V$DTIN>=00000000 AND V$DTIN<=99999999) AND V$TIVG= followed by
		// AB and its padding blank inside quotes, then the GROUP BY.
		if (tipo.ne(" ")) sqlText.eval(sqlText.qTrim().s()+" AND "+"V$TIVG="+quoted(tipo));
		if (natu.ne(" ")) sqlText.eval(sqlText.qTrim().s()+" AND "+"V$NAVG="+quoted(natu));
		if (live.ne(" ")) sqlText.eval(sqlText.qTrim().s()+" AND "+"V$LIVE="+quoted(live));
		if (stat.ne(" ")) sqlText.eval(sqlText.qTrim().s()+" AND "+"V$STAT="+quoted(stat));
		// ORDER BY matches the grouping, so rows with the same type arrive together and dec_val
		// can reuse the previous description.
		sqlText.eval(sqlText.qTrim().s()+" GROUP BY V$TIVG, V$NAVG, V$LIVE, V$STAT"+" ORDER BY V$TIVG, V$NAVG, V$LIVE, V$STAT");
    }
    
    // Returns a digits-only value as a numeric literal, any other value quoted
    private String numeric(QCharacter value) {
    	String text = value.qTrim().s();
    	// Example: 1234AB fails the digits-only test and is passed to quoted.
    	return text.matches("[0-9]+") ? text : quoted(value);
    }
    
    // Wraps a value in quotes, doubling any quote inside it
    private String quoted(QCharacter value) {
    	String quote = quoteChar.s();
    	// Doubling turns an embedded quote into an escaped one, so the value stays a single string
    	// literal in the SQL.
    	return quote + value.s().replace(quote, quote + quote) + quote;
    }
    
    public void ese_sql() {
    	
		// Clearing the codes and descriptions before the first row makes the first non-blank code
		// of each kind trigger a lookup. A blank code matches the cleared old_ value, so its
		// description stays blank.
		old_live.clear();
		old_stat.clear();
		old_tipo.clear();
		old_natu.clear();
		
		natuDesc.clear();
		tipoDesc.clear();
		liveDesc.clear();
		statDesc.clear();

		dstrip.nrrec.clear();
		
		s1.prepare(sqlText);
		
		cursor.open();
		rowCounter.eval(1);
		
		// The loop also stops when qRunnable turns false.
		while (qRPJ.qRunnable()) 
		{
			// Any non-zero SQL code, including end of data, ends the loop before the row is used,
			// so a failed fetch never reaches dec_val.
			cursor.next(dstrip);
			if (qSQL.sqlca.sqlcod.ne(0)) break;
			dec_val();
			cos_xml();			

	    	// Each row is emitted right after cos_xml puts its text in £jaxcp.
	    	jaxModule.£jax_arig();
	    	
	    	rowCounter.plus(1);
		}
		
		// Both loop exits lead here, so the cursor is closed either way.
		cursor.close();    	
    }
    
    public void dec_val()
    {
		// Type descriptions come from ritesModule with table V5T. If indicator 35 is on after the
		// call the description is blanked; if it is off it takes £ritds.
		if (dstrip.v_tivg.ne(old_tipo)) {
			ritesModule.£ritst.eval("V5T");
			ritesModule.£ritel.eval(dstrip.v_tivg);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON)) { tipoDesc.clear();	}
			if (qRPJ.qIN.get(35).eq(OFF)) { tipoDesc.eval(ritesModule.£ritds);	}
			old_tipo.eval(dstrip.v_tivg);
		}

		// Level, state and nature use decModule instead, each with its own type and parameter. The
		// same indicator 35 rule chooses between a blank and £decde.
		if (dstrip.v_live.ne(old_live)) {
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("B£W00");
			decModule.£deccd.eval(dstrip.v_live);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(ON)) { liveDesc.clear();	}
			if (qRPJ.qIN.get(35).eq(OFF)) { liveDesc.eval(decModule.£decde);	}
			old_live.eval(dstrip.v_live);
		}

		if (dstrip.v_stat.ne(old_stat)) {
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("B£WVG");
			decModule.£deccd.eval(dstrip.v_stat);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(ON)) { statDesc.clear();	}
			if (qRPJ.qIN.get(35).eq(OFF)) { statDesc.eval(decModule.£decde);	}
			old_stat.eval(dstrip.v_stat);
		}

		if (dstrip.v_navg.ne(old_natu)) {
			decModule.£dectp.eval("V2");
			decModule.£decpa.eval("NAVIA");
			decModule.£deccd.eval(dstrip.v_navg);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(ON)) { natuDesc.clear();	}
			if (qRPJ.qIN.get(35).eq(OFF)) { natuDesc.eval(decModule.£decde);	}
			old_natu.eval(dstrip.v_navg);
		}
		
    }
    
	public void cos_xml()
	{
		
		// Row height is set again before each row's text.
		jaxModule.£jaxrowht.eval("20");
	
		// Ten pipe-separated values: the code then the description for each of the four keys, then
		// the count edited with code M and the latest date edited with code X. A blank description
		// still keeps its slot, so a nature without a description gives two adjacent pipes.
		jaxModule.£jaxdsgen.£jaxcp.eval(dstrip.v_tivg.qTrim().s()+"|"+
										tipoDesc.qTrim().s()+"|"+
										dstrip.v_navg.qTrim().s()+"|"+
										natuDesc.qTrim().s()+"|"+
										dstrip.v_live.qTrim().s()+"|"+
										liveDesc.qTrim().s()+"|"+
										dstrip.v_stat.qTrim().s()+"|"+
										statDesc.qTrim().s()+"|"+
										qRPJ.qEditc(dstrip.nrrec,"M").qTrim().s()+"|"+
										qRPJ.qEditc(dstrip.v_dtin,"X").qTrim().s());
	}
	
	public void cos_set()
	{
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT"); 
		j15Module.£j15ds.£j15co.eval("V5TRIP");        
		// £jaxcp is cleared so £jax_iset starts with no text. The attribute string is then loaded
		// for £jax_aset.
		jaxModule.£jaxdsgen.£jaxcp.eval("");      
		jaxModule.£jax_iset();
		// DftTotal sums NRREC and takes the maximum of ULREC, the last two columns named in
		// cruTable.
		jaxModule.£jaxdsgen.£jaxcp.eval("Name=\"Cruscotto\" ShowFilter=\"No\" ShowGrid=\"No\" DftTotal=\"SUM(NRREC)|MAX(ULREC)\" FontName=\"Calibri\" FontSize=\"11\" ShowTotal=\"Yes\"");
		jaxModule.£jax_aset();
	}
	
	public void fin0()
	{
		// Ends the output after fcru, or on its own when the method was not CRU.
		jaxModule.£jax_fin0();
	}
    
    public void £inizi()
    {    						
		
		// Chiamata standard per la parte di trasferimento dati
		if (bModule.b£2$ds.££b£2i.ne(BLANK))
		{
			// The transfer runs only when ££b£2i holds a value. The jax initialisation below
			// always runs.
			£iniztr();
		}

		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}
    
    public void £iniztr()
    {
		// Inizializzazione standard area dati comune
    	aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    	aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    	aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    	aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    	aModule.£a£bdsi.£a£bi_co.eval(programName);
    	aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    	aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
    	aModule.£a£bdsi.£a£bi_d1.eval("SWKCRU");
    	aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    	aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    	aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    	// Inizializzazione
    	aModule.£a£bio.eval(cruTable);
    	// The table and its element count go to £a£b, and afterwards the table is refilled from
    	// £a£bio, so the call can replace the column entries.
    	aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cruTable));
    	
    	aModule.£a£b();
    	    	    	
    	// riporto nella schiera il risultato del trasferimento
    	cruTable.eval(aModule.£a£bio);
    	
	}
    
	public void £jax_log()
	{
	}

	/**
	 * Row layout for the cursor. v_tivg, v_navg, v_live and v_stat take the grouped codes, v_dtin
	 * takes MAX(V$DTIN) and nrrec takes COUNT(*), following the SELECT column order.
	 */
	public static class DSTRIP extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter v_tivg;
		@DataDef(length = 2)
		public QCharacter v_navg;
		@DataDef(length = 1)
		public QCharacter v_live;
		@DataDef(length = 2)
		public QCharacter v_stat;
		@DataDef(precision = 8)
		public QDecimal v_dtin;
		@DataDef(precision = 15)
		public QDecimal nrrec;
	}

}
