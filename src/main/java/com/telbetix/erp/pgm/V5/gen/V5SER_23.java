/*
 * Runs one step of a row-listing routine: when the method code in £uibds starts with "£PA",
 * characters 5-7 ("PRE", "MAN" or "ERR") pick a column layout and one of three SQL texts over
 * BRENTIEL and BRESCO2L. f£pa joins the non-blank lines of the chosen text, fills the &IN and &AZ
 * placeholders, forces a read-only clause, prepares and opens the cursor through runsql, and
 * fetches rows with scasql. Each row is joined with "|" into £jaxcp and emitted by £jax_arig. The
 * &IN list comes from breList, which £inizi builds from the BRE table entries whose t$brem is "1"
 * or "5". £iniztr, called from £inizi, passes the column layouts and texts through aModule before
 * use.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTIEL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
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
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5SER_23")
public class V5SER_23 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels used by qLabel and qJump; G8F£PA closes the row loop in f£pa, G9MAIN precedes the
	 * final cleanup in _main.
	 */
	public enum TAG {
		G8F£PA, G9MAIN;
	};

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
	private ua3CKO ckoModule;

	/**
	 * Forward-only cursor bound to statement s1, so rows are read once, in order, through next().
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;
	protected transient QStatement s1;

	@DataDef(length = 10, value = "V5SER_23  ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter jasrcName;

	@DataDef(length = 100)
	private BRE$DS breDs;
	
	/**
	 * Query for step PRE: the LEFT JOIN keeps A/B pairs that share E§COFI even when no BRESCO2L
	 * row matches, and the WHERE keeps only pairs whose matched S§LIBE is blank in its first 15
	 * characters or missing. Lines are joined with a space in order; the first empty entry ends
	 * the text.
	 */
	@DataDef(length = 100, dimension = 50, values = {
			"SELECT A.*, B.* FROM BRENTIEL A INNER JOIN BRENTIEL B ON",
			"A.E§COFI=B.E§COFI LEFT JOIN BRESCO2L C ON A.E§TRAG=C.S§TRAG AND A.E§CRAG=C.S§CRAG AND",
			"A.E§AZIE=C.S§AZIE AND S§TEST ='£51' WHERE A.E§TRAG IN(&IN) AND B.E§TRAG='£PA' AND A.E§LIVE='2'",
			"AND B.E§LIVE='2' AND (SUBSTR(C.S§LIBE, 1, 15)='' OR C.S§LIBE IS NULL)",
			"AND (A.E§AZIE='&AZ' OR A.E§AZIE='')" })
	private QArray<QCharacter> sqlLines1;
	
	/**
	 * Query for step MAN: an INNER JOIN that keeps only pairs whose BRESCO2L S§LIBE starts with
	 * the E§CRAG of the '£PA' row B.
	 */
	@DataDef(length = 100, dimension = 50, values = {
			"SELECT A.*, B.* FROM BRENTIEL A INNER JOIN BRENTIEL B ON",
			"A.E§COFI=B.E§COFI INNER JOIN BRESCO2L C ON A.E§TRAG=C.S§TRAG AND A.E§CRAG=C.S§CRAG AND",
			"A.E§AZIE=C.S§AZIE AND S§TEST ='£51' WHERE A.E§TRAG IN(&IN) AND B.E§TRAG='£PA' AND A.E§LIVE='2'",
			"AND B.E§LIVE='2' AND SUBSTR(C.S§LIBE, 1, 15)=B.E§CRAG",
			"AND (A.E§AZIE='&AZ' OR A.E§AZIE='')" })
	private QArray<QCharacter> sqlLines2;
	
	/**
	 * Query for step ERR: selects A plus the 15-character S§LIBE prefix, keeping rows whose prefix
	 * is not the E§CRAG of any '£PA' row with the same E§COFI. Its two result parts match the two
	 * fetch targets used for ERR in scasql.
	 */
	@DataDef(length = 100, dimension = 50, values = {
			"SELECT A.*, SUBSTR(C.S§LIBE, 1, 15) FROM BRENTIEL A",
			"INNER JOIN BRESCO2L C ON A.E§TRAG=C.S§TRAG AND A.E§CRAG=C.S§CRAG AND",
			"A.E§AZIE=C.S§AZIE AND S§TEST ='£51' WHERE A.E§TRAG IN(&IN) AND A.E§LIVE='2'",
			"AND SUBSTR(C.S§LIBE, 1, 15) NOT IN (SELECT E§CRAG FROM BRENTIEL B WHERE A.E§COFI=B.E§COFI AND",
			"B.E§TRAG='£PA' AND B.E§LIVE='2')", 
			"AND (A.E§AZIE='&AZ' OR A.E§AZIE='')"})
	private QArray<QCharacter> sqlLines3;
	
	/**
	 * One entry per output column; the 13 entries are in the same order as the 13 "|"-separated
	 * values built for PRE in f£pa, so adding or moving a column means changing both.
	 */
	@DataDef(length = 100, dimension = 200, values = {
			"E§COFI    Codice|fiscale                                     15",
			"E§AZIE    Azienda                      CNAZI                 15",
			"E§TRAG    Tipo|Contatto                TABRE                  3",
			"E§CRAG    Codice|Contatto              CN[E§CRAG]            15",
			"E§RAGS    Ragione|sociale                                    35",
			"E§RAGA    Ragione|sociale|aggiuntiva                         35",
			"PACRAG    Codice|Univoco|Ufficio       CN£PA                 15",
			"PARAGS    Descrizione                                        35",
			"PARAGA    Descrizione|aggiuntiva                             35",
			"PAINDI    Indirizzo                                          35",
			"PAINDA    Indirizzo|aggiuntivo                               35",
			"PALOCA    Località                                           35",
			"PAPROV    Provincia                                           2" })
	private QArray<QCharacter> swkpre;
	
	@DataDef(length = 100, dimension = 200, values = {
			"E§COFI    Codice|fiscale                                     15",
			"E§AZIE    Azienda                      CNAZI                 15",
			"E§TRAG    Tipo|Contatto                TABRE                  3",
			"E§CRAG    Codice|Contatto              CN[E§CRAG]            15",
			"E§RAGS    Ragione|sociale                                    35",
			"E§RAGA    Ragione|sociale|aggiuntiva                         35",
			"PACRAG    Codice|Univoco|Ufficio       CN£PA                 15",
			"PARAGS    Descrizione                                        35",
			"PARAGA    Descrizione|aggiuntiva                             35",
			"PAINDI    Indirizzo                                          35",
			"PAINDA    Indirizzo|aggiuntivo                               35",
			"PALOCA    Località                                           35",
			"PAPROV    Provincia                                           2" })
	private QArray<QCharacter> swkman;
	
	/**
	 * Seven entries, matching the seven values joined for ERR in f£pa, which ends with the code
	 * read from S§LIBE.
	 */
	@DataDef(length = 100, dimension = 200, values = {
			"E§COFI    Codice|fiscale                                     15",
			"E§AZIE    Azienda                      CNAZI                 15",
			"E§TRAG    Tipo|Contatto                TABRE                  3",
			"E§CRAG    Codice|Contatto              CN[E§CRAG]            15",
			"E§RAGS    Ragione|sociale                                    35",
			"E§RAGA    Ragione|sociale|aggiuntiva                         35",
			"PACRAG    Codice|Univoco|Ufficio       CN£PA                 15"})
	private QArray<QCharacter> swkerr;
	
	@DataDef(length = 80, dimension = 50, values = {
			 "Segue",
			 "Base" })
	private QArray<QCharacter> txt;

	@DataDef(length = 30000)
	private QCharacter sqlText;
	
	/**
	 * Comma-separated, quoted list of BRE codes substituted for &IN; capped at 1000 characters.
	 */
	@DataDef(length = 1000, varying=true)
	private QCharacter breList;
	
	@DataDef(length = 2, value = "'", constant = true)
	private String quote;
	
	private BRENTIEL brent1;
	
	/**
	 * Receives the B columns, or for ERR only eçcrag; the "PA:2" prefix keeps its field names
	 * apart from those of brent1.
	 */
	@DataDef(prefix = "PA:2")
	private BRENTIEL brent2;
	
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary scratchIndex;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary loopIndex;
	
	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String upperAlphabet;

	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lowerAlphabet;

	/**
	 * Counts loop passes in £inizi, starting at 1, so after n entries it holds n + 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount1;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount2;
	
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		
		/**
		 * Position 57; £inizi reads this flag to decide whether the entry's code enters breList.
		 */
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
		
	}
	
	@Entry
	public QData[] _params() {
		return new QData[] { 
			uibModule.£uibds,
			jaModule.jat$ds,
			uibModule.£uibpr,
			uibModule.£uibsu,
			uibModule.£uibdo			
			};
	};

	@Main
	public void _main() {
		
		// SQL options are set before any statement is prepared, so the dynamic text in runsql runs
		// with system naming, no commitment control and the owner's profile.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		
		imp0();
		
		// Only a method code starting with "£PA" produces rows; any other code goes straight to
		// cleanup.
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("£PA")) { f£pa(); } 
		
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// Turns on the RT indicator so the program returns to its caller after fin0.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	public void imp0() {
			jaxModule.£jax_imp0();
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}
	
	public void £inizi() {
		// The aModule pass in £iniztr runs only when ££b£2i is not blank; otherwise the arrays
		// keep their declared values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
		
		breList.clear();
		
		// Positions the reader on table BRE with mode "S"; each later "L" call loads the next
		// entry into £ritel and £ritli until indicator 35 comes on.
		ritesModule.£ritst.eval("BRE");
		ritesModule.£ritel.clear();
		ritesModule.£ritrs.eval("S");
		ritesModule.£rites();
		
		recordCount1.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£ritrs.eval("L");
			ritesModule.£rites();
			
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { break; }
			
			breDs.eval(ritesModule.£ritli);
			// Solo gli elementi BRE di tipo 1 o 5 entrano nella lista
			if (!breDs.t$brem.ne("1") || !breDs.t$brem.ne("5")) {
				if (breList.eq("")) {
					// Each code is escaped by sqlLiteral and wrapped in quote, so codes X and O'K
					// give 'X', 'O''K'.
					breList.eval(quote + sqlLiteral(ritesModule.£ritel.qTrimr().s()) + quote);	
				}
				else {
					breList.eval(breList.qTrimr().s() + ", " + quote + sqlLiteral(ritesModule.£ritel.qTrimr().s()) + quote);					
				}
			}
			
			recordCount1.plus(1);
		}
	}
	
	public void £iniztr() {
		// Each of the four blocks below sends one array to aModule.£a£b with function TRA, this
		// program's name and ££b£2i, along with its element count, then copies the returned array
		// back over the original. The fields are all set again for each block because £a£b reads
		// them on every call.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKPRE");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkpre);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkpre));
		aModule.£a£b();
		swkpre.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKMAN");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkman);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkman));
		aModule.£a£b();
		swkman.eval(aModule.£a£bio);
				
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKERR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkerr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkerr));
		aModule.£a£b();
		swkerr.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		
	}
	
	public void f£pa() {
		// Informazioni di step
		if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("PRE")) { jaxModule.£jaxswk.eval(swkpre); }
		else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("MAN")) { jaxModule.£jaxswk.eval(swkman); }
		else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("ERR")) { jaxModule.£jaxswk.eval(swkerr); }
		
		// Output setup must run before the rows: £jax_agri and £jax_arig_i here, one £jax_arig per
		// row, and £jax_arig_f after the loop.
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		
		// Imposto le query di selezione
		inzsql();
		if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("PRE")) {
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(qRPJ.qElem(sqlLines1))) {
				// Stops at the first blank entry, since the unused entries of the 50-element array
				// are blank.
				if (sqlLines1.get(loopIndex).eq("")) { break; }
					sqlText.eval(sqlText.qTrim().s() + " " + sqlLines1.get(loopIndex).s());
				loopIndex.eval(loopIndex.i() + 1);
			}
		}
		else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("MAN")) {
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(qRPJ.qElem(sqlLines2))) {
				if (sqlLines2.get(loopIndex).eq("")) { break; }
					sqlText.eval(sqlText.qTrim().s() + " " + sqlLines2.get(loopIndex).s());
				loopIndex.eval(loopIndex.i() + 1);
			}		
		}
		else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("ERR")) {
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(qRPJ.qElem(sqlLines3))) {
				if (sqlLines3.get(loopIndex).eq("")) { break; }
					sqlText.eval(sqlText.qTrim().s() + " " + sqlLines3.get(loopIndex).s());
				loopIndex.eval(loopIndex.i() + 1);
			}	
		}
					
		// Sostituzione dei segnaposto &IN e &AZ nella query
		sqlText.eval(jaxModule.p_rxlate(sqlText.s(), "&IN", breList.s(), null, null));
		sqlText.eval(jaxModule.p_rxlate(sqlText.s(), "&AZ", sqlLiteral(bModule.b£2$ds.££b£2a.s()), null, null));
		// The text is upper-cased only for the check, so an existing "for read only" or "for fetch
		// only" in any case is found and not added again.
		if (qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlText).qScan(" FOR READ ONLY ").eq(0) &&
			qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlText).qScan(" FOR FETCH ONLY ").eq(0)) {
			sqlText.eval(sqlText.qTrimr().s() + " FOR READ ONLY ");
		}
		
		// Eseguo la query di selezione degli indirizzi
		runsql();
		// If prepare or open failed, the row loop is skipped but £jax_arig_f after the label still
		// runs.
		if (qSQL.sqlca.sqlcod.lt(0)) { qRPJ.qJump(TAG.G8F£PA); }
		
		recordCount2.eval(1);
		while (qRPJ.qRunnable()) {
			scasql();
			// SQLCODE 100 means no more rows and a negative value an error; either way the cursor
			// is closed before leaving the loop.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) { cursor.close(); break; }
			
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("PRE")) { 
				// Values are trimmed on the right and joined with "|" in the order of the swkpre
				// entries; empty fields still keep their separator, so positions stay aligned.
				jaxModule.£jaxdsgen.£jaxcp.eval(brent1.eçcofi.qTrimr().s() + "|" + 
				brent1.eçazie.qTrimr().s() + "|" + brent1.eçtrag.qTrimr().s() + "|" + brent1.eçcrag.qTrimr().s() + "|" + 
				brent1.eçrags.qTrimr().s() + "|" + brent1.eçraga.qTrimr().s() + "|" + brent2.eçcrag.qTrimr().s() + "|" + 
				brent2.eçrags.qTrimr().s() + "|" + brent2.eçraga.qTrimr().s() + "|" + brent2.eçindi.qTrimr().s() + "|" +
				brent2.eçinda.qTrimr().s() + "|" + brent2.eçloca.qTrimr().s() + "|" + brent2.eçprov.qTrimr().s());
			} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("MAN")) {
				jaxModule.£jaxdsgen.£jaxcp.eval(brent1.eçcofi.qTrimr().s() + "|" + 
				brent1.eçazie.qTrimr().s() + "|" + brent1.eçtrag.qTrimr().s() + "|" + brent1.eçcrag.qTrimr().s() + "|" + 
				brent1.eçrags.qTrimr().s() + "|" + brent1.eçraga.qTrimr().s() + "|" + brent2.eçcrag.qTrimr().s() + "|" + 
				brent2.eçrags.qTrimr().s() + "|" + brent2.eçraga.qTrimr().s() + "|" + brent2.eçindi.qTrimr().s() + "|" +
				brent2.eçinda.qTrimr().s() + "|" + brent2.eçloca.qTrimr().s() + "|" + brent2.eçprov.qTrimr().s());	
			}
			else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("ERR")) {
				jaxModule.£jaxdsgen.£jaxcp.eval(brent1.eçcofi.qTrimr().s() + "|" + 
				brent1.eçazie.qTrimr().s() + "|" + brent1.eçtrag.qTrimr().s() + "|" + brent1.eçcrag.qTrimr().s() + "|" + 
				brent1.eçrags.qTrimr().s() + "|" + brent1.eçraga.qTrimr().s() + "|" + brent2.eçcrag.qTrimr().s());
			}
			
			jaxModule.£jax_arig();
			recordCount2.plus(1);
		}

		// Fine del ciclo
		qRPJ.qLabel(TAG.G8F£PA);
		jaxModule.£jax_arig_f();
	}
		
	public void inzsql() {
		sqlText.clear();
	}

	private String sqlLiteral(String value) {
		// Doubles single quotes so a value can sit inside an SQL literal: O'K becomes O''K; null
		// gives an empty string.
		return value == null ? "" : value.replace("'", "''");
	}

	public void runsql() {
		// Any cursor still open from an earlier run is closed before s1 is prepared again.
		cursor.close();
		
		s1.prepare(sqlText);
		// On a prepare error the cursor is not opened, and the negative SQLCODE is left for f£pa
		// to test.
		if (qSQL.sqlca.sqlcod.lt(0)) { return; }
		
		cursor.open();
	}
	
	public void scasql() {
		// Both records are cleared so that a failed fetch, or the ERR case that fills only eçcrag,
		// leaves no values from the previous row.
		brent1.clear();
		brent2.clear();
		
		if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("PRE")) {
			cursor.next(brent1, brent2);
		}
		else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("MAN")) {
			cursor.next(brent1, brent2);
		} 
		else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("ERR")) {
			// The ERR query returns A.* plus one column, so the row fills brent1 and then only
			// brent2.eçcrag.
			cursor.next(brent1, brent2.eçcrag);
		} 
	}
	
	public void £jax_log() {
	}
	
}
