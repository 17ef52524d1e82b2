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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5STAT_CRU")

public class V5STAT_CRU extends RPJProgram {

	private static final long serialVersionUID = 1L;

		// --------------------------------------------------------------------------------------------------
		// S M E U P   P R E D E F I N E D   O B J E C T S
		// --------------------------------------------------------------------------------------------------

		@Inject private RPJProgramSupport qRPJ;
		
		@Inject private RPJDatabaseSupport qSQL;
		
		@Inject private RPJDisplaySupport qDSP;
		
		// --------------------------------------------------------------------------------------------------
		// S Y S T E M   L I B R A R Y   M O D U L E S
		// --------------------------------------------------------------------------------------------------

		@Inject protected ua3MUB    muModule;

		@Inject private ua3Bua3     bModule;

		@Inject private ua3JAX      jaxModule;

		@Inject private ua3K04      k04Module;

		@Inject private ua3G61      g61Module;

		@Inject private ua3UI       uiModule;

		@Inject private ua3JA       jaModule;

		@Inject private ua3UIB      uibModule;

		@Inject private ua3UIC      uicModule;

		@Inject private ua3G96      g96Module;

		@Inject private ua3J15      j15Module;

		@Inject private ua3DMS      dmsModule;

		@Inject private ua3DEC      decModule;

		@Inject private ua3FUN      functionModule;

		@Inject private ua3OAV      oavModule;

		@Inject private ua3RITES    ritesModule;

		@Inject private ua3Aua3B    aModule;

		// --------------------------------------------------------------------------------------------------
		// R P J   S Q L   P R E C O M P I L E R   D E C L A R E   S E C T I O N
		// --------------------------------------------------------------------------------------------------

		protected transient QStatement s1;

		@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")

		protected transient QCursor c1;

		// --------------------------------------------------------------------------------------------------
		// L O C A L   C O N S T A N T   V A R I A B L E S
		// --------------------------------------------------------------------------------------------------

		@DataDef(length=10, value="V5STAT_CRU")
		private QCharacter programName;

		@DataDef(length=10, value="V5SRC     ")
		private QCharacter srcFile;

		// --------------------------------------------------------------------------------------------------
		// L O C A L   S T A N D A L O N E   V A R I A B L E S
		// --------------------------------------------------------------------------------------------------

		private V5STAT0F v5stat;

		/**
		 * Column layout of the grid; the seven entries match, in order, the seven pipe-separated
		 * values built in cos_xml, so adding a column means changing both. Only 7 of the 500
		 * elements carry values.
		 */
		@DataDef(dimension = 500, length=80, values={
				"D_TIPC    Tipo|statistica              V2V5STA                3",
				"\u00a7\u00a7TIPC    Descrizione                                        35",
				"D_AZIE    Azienda                      AZ                     2",
				"D_PEPR    Periodo                      TAPER[D_AZIE]         10",
				"\u00a7\u00a7PEPR    Descrizione                                        35",
				"NRREC     Totale|record                NR                    15;0",
				"ULREC     Data ultima|elaborazione     D8*YYMD                8;0"})
		private QArray<QCharacter> swkcru;

		// --------------------------------------------------------------------------------------------------
		// L O C A L   D A T A    S T R U C T U R E S
		// --------------------------------------------------------------------------------------------------

		@DataDef(length=2048)
		private QCharacter sql;

		/**
		 * Holds the single-quote character used to delimit SQL string literals; the filters below
		 * double any embedded quote so a value like O'K becomes 'O''K' and cannot end the literal
		 * early.
		 */
		@DataDef(length=1, value="X'7D'")
		private QCharacter quoteChar;


		private DSSTAT dsstat;

		@DataDef(length=3)
		private QCharacter tipc;

		@DataDef(length=3)
		private QCharacter old_tipc;

		@DataDef(length=10)
		private QCharacter pepr;

		@DataDef(length=3)
		private QCharacter old_pepr;

		@DataDef(length=35)
		private QCharacter descTipc;

		@DataDef(length=35)
		private QCharacter descPepr;

		@DataDef(precision=11, packed=true)
		private QDecimal recordCount;

		public enum TAG {
			G9MAIN
		}

		public static class DSSTAT extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;

				// Statistica tipo
			@DataDef(length=3)
			public QCharacter d_tipc;

				// Azienda
			@DataDef(length=2)
			public QCharacter d_azie;

				// Periodo
			@DataDef(length=10)
			public QCharacter d_pepr;

				// Data ultima elaborazione
			@DataDef(precision=8)
			public QDecimal d_dtag;

				// Totale record
			@DataDef(precision=15)
			public QDecimal nrrec;
		}

		// --------------------------------------------------------------------------------------------------
		// *ENTRY - parameters
		// ==================================================================================================

		@Entry
		public QData[] _params() {
			return new QData[] { 
				uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo
			};
		}

		// --------------------------------------------------------------------------------------------------
		// *MAIN 
		// ==================================================================================================

		@Main
		public void _main() {

			// These options must be set before any statement is prepared; with commit *NONE the
			// read-only query runs outside a transaction.
			qSQL.qSetoption("SQLPATH", "*LIBL");
			qSQL.qSetoption("Naming", "*SYS");
			qSQL.qSetoption("Commit", "*NONE");
			qSQL.qSetoption("UsrPrf", "*OWNER");
			qSQL.qSetoption("DynUsrPrf", "*OWNER");
			qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

			imp0();

			 // ---------------------------------------------------------------------------------------------
			 // Crea XML
			 // ---------------------------------------------------------------------------------------------
			if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("CRU")) {
				fcru();
			}

			fin0();

			qRPJ.qLabel(TAG.G9MAIN);
			// Setting LR ends the program after each call, so its state is not kept for the next
			// invocation.
			qRPJ.qINRT.eval(Specials.ON);
	}

		// --------------------------------------------------------------------------------------------------
		// Parameters import
		// --------------------------------------------------------------------------------------------------

		public void imp0() {
					jaxModule.£jax_imp0();
					// Reads the TIPO( and PERI( filters from the request parameters
					tipc.clear();
					pepr.clear();
					// Both filters default to blank when the attribute is absent, which pre_sql
					// reads as no filter. The type is 3 characters and the period 10, so longer values are truncated.
					tipc.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "TIPO(", " ", null, null));
					pepr.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "PERI(", " ", null, null));
	  }

	public void fcru() {
			    jaxModule.£jaxswk.clear();
				// The column layout must be loaded before £jax_agri, which opens the grid using
				// these definitions.
				jaxModule.£jaxswk.eval(swkcru);
			  // JAX PARMX(AGRI) PARMY(SRVR)
			    jaxModule.£jax_agri();
			  
			  //* Inizio XML
			  // JAX PARMX(ARGI) PARMY(SRVR)
			    jaxModule.£jax_arig_i();
			  
			  //* Fare SQL
			  // EXSR PRE_SQL
			    pre_sql();
			  // EXSR ESE_SQL
			    ese_sql();
				  
			  //* Completare XML
			  // JAX PARMX(ARGF) PARMY(SRVR)
			    jaxModule.£jax_arig_f();
			  
			  //* Impostare stile foglio
			  // EXSR COS_SET
			    cos_set();
			  
			  // ENDSR

	}


		public void pre_sql() {
			 // ---------------------------------------------------------------------------------------------
			 // BEGSR PRE_SQL
			 // EVAL(H) sql = 'SELECT D6TIPC, D6AZIE, D6PEPR, MAX(D6DTAG), COUNT(*) '
			 // EVAL(H) sql = %trim(sql) + ' FROM V5STAT0F WHERE '
			 // EVAL(H) sql = %trim(sql) + ' D6TIPC<>' + quoteChar + ' ' + quoteChar
			 sql.eval("SELECT D6TIPC, D6AZIE, D6PEPR, MAX(D6DTAG), COUNT(*) " + 
					         " FROM V5STAT0F WHERE  ");
			 // The literal ' ' comparison excludes rows whose type is blank, so every later filter
			 // is appended with AND onto an already valid WHERE clause; dropping this clause would
			 // leave "WHERE AND ..." when a filter is set.
			 sql.eval(sql.qTrim().s() + " D6TIPC<>" + quoteChar.s() + " " + quoteChar.s());
			 // IF tipc<>' '
			 if (tipc.ne(" ")) {
					// EVAL(H) sql = %trim(sql) + ' AND ' + 'D6TIPC=' + quoteChar + tipc + quoteChar
			     sql.eval(sql.qTrim().s() + " AND " + "D6TIPC=" + quoteChar.s()
			             + tipc.s().replace(quoteChar.s(), quoteChar.s() + quoteChar.s()) + quoteChar.s());

			 // ENDIF
			 }
			 // IF pepr<>' '
			 if (pepr.ne(" ")) {
					// EVAL(H) sql = %trim(sql) + ' AND ' + 'D6PEPR=' + quoteChar + pepr + quoteChar
			     sql.eval(sql.qTrim().s() + " AND " + "D6PEPR=" + quoteChar.s()
			             + pepr.s().replace(quoteChar.s(), quoteChar.s() + quoteChar.s()) + quoteChar.s());

			 // ENDIF
			 }
			 // EVAL(H) sql = %trim(sql) + ' GROUP BY D6TIPC, D6AZIE, D6PEPR '
			 // EVAL(H) sql = %trim(sql) + ' ORDER BY D6TIPC, D6AZIE, D6PEPR '
			 sql.eval(sql.qTrim().s() + " GROUP BY D6TIPC, D6AZIE, D6PEPR " + 
				 			     " ORDER BY D6TIPC, D6AZIE, D6PEPR ");
			 // ENDSR
		}
		
		
		public void ese_sql() {
			 // ---------------------------------------------------------------------------------------------
			 // BEGSR ESE_SQL
			 // CLEAR old_tipc
			 // CLEAR old_pepr
			 // CLEAR descTipc
			 // CLEAR descPepr
			 // CLEAR nrrec
			  old_tipc.clear();
			  // Clearing the previous codes forces a decode on the first row; a first row with a
			  // blank period still matches the cleared old_pepr and keeps an empty description.
			  old_pepr.clear();
			  descTipc.clear();
			  descPepr.clear();
			  dsstat.nrrec.clear();
			 
			 // EXEC SQL PREPARE s1 FROM :sql
			  s1.prepare(sql);
			 // EXEC SQL DECLARE c1 CURSOR FOR s1
			   
			 // EXEC SQL OPEN c1
			  c1.open();
			 
			  // Starts at 1, so after the loop it holds the number of rows written plus one.
			  recordCount.eval(1);
	OPER: for(;;) {
			 // Checked before each fetch so a cancelled job leaves the loop; the cursor is still
			 // closed below because the loop only exits by break.
			 if (!qRPJ.qRunnable()) {
					break OPER;
			 }
			  // Each fetched row fills dsstat in column order: type, company, period, MAX(D6DTAG)
			  // into d_dtag, then COUNT(*) into nrrec, so the SELECT list and the field order of
			  // DSSTAT must change together.
			  c1.next(dsstat);
			 
			 // ---------------------------------------------------------------------------------------------
			 // Stops at end of cursor or on SQL error
			 if (qSQL.sqlca.sqlcod.ne(0)) {
					break OPER;
			 }
			 
			 // ---------------------------------------------------------------------------------------------
			 // Valorizza descrizioni
			 // ---------------------------------------------------------------------------------------------
			 // EXSR DEC_VAL
			  dec_val();
			 
			 // ---------------------------------------------------------------------------------------------
			 // Stampa XML
			 // ---------------------------------------------------------------------------------------------
			 // EXSR COS_XML
			  cos_xml();
			 // JAX PARMX(ARIG) PARMY(SRVR)
			  jaxModule.£jax_arig();
			 
			 // ---------------------------------------------------------------------------------------------
			 // ADD 1 conta
			  recordCount.plus(1);

			 }
			 // EXEC SQL CLOSE c1
			  c1.close();
			 
			 // ENDSR 
		}

	  /**
	   * Decodes descriptions only when the code differs from the previous row; this relies on the
	   * ORDER BY in pre_sql, since rows sorted by type repeat the same type consecutively and
	   * reuse the cached text.
	   */
	  public void dec_val() {
		  	 // ---------------------------------------------------------------------------------------------
			 // BEGSR DEC_VAL
			 // IF d_tipc<>old_tipc

			 if (dsstat.d_tipc.ne(old_tipc)) {
					// EVAL(H) decTp = 'V2'
			      decModule.£dectp.eval("V2");

					// EVAL(H) decPa = 'V5STA'
			      decModule.£decpa.eval("V5STA");

					// EVAL(H) decCd = d_tipc
			      decModule.£deccd.eval(dsstat.d_tipc);

			 // DEC
			     decModule.£dec();
			            
			 // IN35 
				 if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			 // EVAL(H) descTipc = ' '
						descTipc.clear();
			 // ENDIF
				 }
			 // IN35 = *OFF
				 if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			 // EVAL(H) descTipc = decDe
					descTipc.eval(decModule.£decde);
			 // ENDIF
				 }
			 // EVAL(H) old_tipc = d_tipc

			     old_tipc.eval(dsstat.d_tipc);

			 // ENDIF
			 }
			           
			 // IF d_pepr<>old_pepr

			 if (dsstat.d_pepr.ne(old_pepr)) {
					// EVAL(H) decTp = 'TA'
			      decModule.£dectp.eval("TA");

					// EVAL(H) decPa = 'PER' + d_azie
			      decModule.£decpa.eval("PER" + dsstat.d_azie.qTrim().s());

					// EVAL(H) decCd = d_pepr
			      decModule.£deccd.eval(dsstat.d_pepr);

			 // DEC
			     decModule.£dec();
			            
			 // IN35 
			 if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			 // EVAL(H) descPepr = ' '
						descPepr.clear();
			 // ENDIF
				 }
			 // IN35 = *OFF
				 if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			 // EVAL(H) descPepr = decDe
					descPepr.eval(decModule.£decde);

			 // ENDIF
				 }
			 // EVAL(H) old_pepr = d_pepr
			 old_pepr.eval(dsstat.d_pepr);

			 // ENDIF
			 }
			           
			 // ENDSR 
		}
	      
	  /**
	   * Builds one grid row, for example "ABC|desc|01|2023|desc|1.234|20230131" when nrrec is
	   * 1234, using edit code M for the count and X for the date as plain digits.
	   */
	  public void cos_xml() {
		  	 // ---------------------------------------------------------------------------------------------
			 // BEGSR COS_XML
			 // EVAL(H) JAX_rowHt = '20'
			 jaxModule.£jaxrowht.eval("20");

			 // EVAL(H) JAX_cp 
			 jaxModule.£jaxdsgen.£jaxcp.eval(dsstat.d_tipc.qTrim().s() + "|" + descTipc.qTrim().s()
			                           + "|" + dsstat.d_azie.qTrim().s() + "|" + dsstat.d_pepr.qTrim().s()
			                           + "|" + descPepr.qTrim().s() + "|" + qRPJ.qEditc(dsstat.nrrec, "M").qTrim().s()
			                           + "|" + qRPJ.qEditc(dsstat.d_dtag, "X").qTrim().s());
			            
			 // ENDSR 
		}


		/**
		 * Sheet setup runs after the rows are closed with £jax_arig_f; the default grouping and
		 * totals refer to the column names D_TIPC, NRREC and ULREC declared in swkcru.
		 */
		public void cos_set() {
			 // ---------------------------------------------------------------------------------------------
			 // BEGSR COS_SET
			 // Inizializza la variabile di input del modulo
			  j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");

			  j15Module.£j15ds.£j15co.eval("V5STAT");

			  // The attribute buffer is emptied before £jax_iset so text from the last data row is
			  // not carried into the setup section.
			  jaxModule.£jaxdsgen.£jaxcp.eval("");

			 // JAX PARMX(ISET) PARMY(SRVR)
			  jaxModule.£jax_iset();

			 jaxModule.£jaxdsgen.£jaxcp.eval("Name=\"Cruscotto\" ShowFilter=\"No\" ShowGrid=\"No\" "
			                              + "DftGroup=\"D_TIPC\" DftTotal=\"SUM(NRREC)|MAX(ULREC)\" "
			                              + "FontName=\"Calibri\" FontSize=\"11\" ShowTotal=\"Yes\"");
			            
			  jaxModule.£jax_aset();

			 // END SR
		}

		public void fin0() {
			 // ---------------------------------------------------------------------------------------------
			 // JAX PARMX(FIN0) PARMY(SRVR)
			            jaxModule.£jax_fin0();
		}

		public void £inizi() {
			// ---------------------------------------------------------------------------------------------
			// BEGSR *INZSR
			// ---------------------------------------------------------------------------------------------
			 
			if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
				£iniztr();
			}			            
			//* Inizializza standard parameters
			// JAX PARMX(INZP) PARMY(SRVR)
			jaxModule.£jax_inzp();
				
			//* Inizializza
			// JAX PARMX(INZ) PARMY(SRVR)
			jaxModule.£jax_inz();

			// ---------------------------------------------------------------------------------------------
			// ENDSR
			// ---------------------------------------------------------------------------------------------
		}

	/**
	 * Passes the whole swkcru array to the translation module and copies the result back, so
	 * headings are replaced in place before fcru sends them; the element count limits how many
	 * entries are translated.
	 */
	public void £iniztr() {
		// ---------------------------------------------------------------------------------------------
		// Translates the SWKCRU column texts
		// ---------------------------------------------------------------------------------------------
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCRU");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);	            			            
		// MOVEA SWKCRU   ARBIO
		aModule.£a£bio.eval(swkcru);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcru));
		aModule.£a£b();
		// MOVEA ARBIO    SWKCRU 
		swkcru.eval(aModule.£a£bio);
		// ---------------------------------------------------------------------------------------------
		// ENDSR
		// ---------------------------------------------------------------------------------------------
		}

	public void £jax_log() {}

}
