/*
 * Builds aggregated work tables from V5STAT0F for the context code received as a parameter. _main
 * names a detail table "D9_" plus a value from bModule plus the context, and pre_fil clears or
 * creates it as a copy of B£WKXT0F, overrides B£WKXT0F onto it and opens it. cos_001 then runs six
 * grouped SELECTs whose columns come from the sqlColumns row chosen by the context, and pas_001
 * writes each fetched row tagged with its pass code. cos_tot then re-reads the detail table
 * grouped by the code columns and writes the summed rows into a second table with the suffix "T".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * 
 * Program name: V5SER_15A
 * 
 * External Entry Params to V5SER_15A : funzione, metodo, contesto
 * 
 * Imported files : 
 * - V5STAT0F : letto via SQL
 * - B£WKXT0F : tracciato delle tabelle di lavoro D9_...
 */
@Program (name="V5SER_15A" )
public class V5SER_15A extends RPJProgram {
	private final static long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ; 				// RPG Program support
	@Inject
	private RPJDatabaseSupport qSQL;				// RPG Embedded SQL support
	@Inject
	private RPJDisplaySupport qDSP;				// RPG Display support
	
	@Inject
	protected ua3MUB £Mub;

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

	// Opened by pre_fil and closed by _main; which physical table it writes to depends on the
	// OVRDBF that pre_fil issues just before opening it.
	@FileDef(userOpen = true ) protected transient QKSDataSet<Bua3WKXT0F> b£wkxtr;
	// Prepared again by opn_sql for each dynamic statement; the cursor below is always declared
	// over this one statement.
	protected transient QStatement s1;
	@CursorDef(type=CursorType.NOT_SCROLLABLE,statement="s1")  
	protected transient QCursor cursor;
	
	@DataDef( length = 10, value = "V5SER_15A " )
	private QCharacter programName;
	@DataDef( length = 10, value = "JASRC     " )
	private QCharacter fileLibrary;
	// Column lists for the dynamic SELECTs, read with 1-based indexes: rows 1, 3 and 4 hold
	// grouping columns for contexts A, B and C, and row 2 holds the value sums. Rows 5 to 7 serve
	// cos_tot. Every row yields ten columns, padded with ' ' or 0, so each SELECT fills the ten
	// codes and ten quantities of DSRIE.
	@DataDef(dimension=20, length=100, values={"D6AZIE, D6DIVI, D6CNAZ, D6CREG, D6CLCO, D6AGE1, D6PROV, D6TCCL, D6CDCL, ' '","SUM(D6IMNE), SUM(D6IMSC), SUM(D6IMBG), 0, 0, 0, 0, 0, 0, 0","D6TCCL, D6CDCL, D6ARTI, ' ', ' ', ' ', ' ', ' ', ' ', ' '","D6CNAZ, D6CREG, D6CLCO, ' ', ' ', ' ', ' ', ' ', ' ', ' '","BTCD01, BTCD02, BTCD03, BTCD04, BTCD05, BTCD06, BTCD07, BTCD08, BTCD09, BTCD10","SUM(BTQT01), SUM(BTQT02), SUM(BTQT03), SUM(BTQT04), SUM(BTQT05),","SUM(BTQT06), SUM(BTQT07), SUM(BTQT08), SUM(BTQT09), SUM(BTQT10)"}) 
	private QArray<QCharacter> sqlColumns;
	// Receives each fetched row by position: the first ten selected columns go to cod001..cod010
	// and the next ten to qta001..qta010.
	private DSRIE dsrie;
	@DataDef(length = 2560)
	private QCharacter sqlStatement;
	@DataDef(length = 2560)
	private QCharacter parameterString;
	// Tag of the current pass (A01..A06), set by cos_001 before each pas_001 call and copied into
	// bttpk1 of every record written.
	@DataDef(length = 3)
	private QCharacter passCode;
	// Library holding the work tables, set once by imp0 before any table name is used.
	@DataDef(length = 10)
	private QCharacter libraryName;
	// Name of the work table: the detail name during loading and while cos_tot builds its
	// statement, then the totals name once cos_tot calls pre_fil.
	@DataDef(length = 10)
	private QCharacter fileName;
	@DataDef(precision = 7, packed = true)
	private QDecimal scratchCounter;
	// Row of sqlColumns used as grouping columns by cos_001; it is set only for contexts A, B and
	// C.
	@DataDef(precision = 7, packed = true)
	private QDecimal columnIndex;
	@DataDef(length = 500)
	private QCharacter overrideCommand;
	// Length parameter for the £excmd call, shared by £ovr (500) and £dov (60); each sets it to
	// the length of its own command field before the call.
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;
	// Input fields for £ovr; all of them are cleared after each override so values from one call
	// never reach the next.
	@DataDef(length = 10)
	private QCharacter overrideFileName;
	@DataDef(length = 10)
	private QCharacter overrideFileTo;
	@DataDef(length = 10)
	private QCharacter overrideMember;
	@DataDef(length = 10)
	private QCharacter overrideLibrary;
	@DataDef(length = 1)
	private QCharacter overrideSecure;
	@DataDef(length = 1)
	private QCharacter overrideLevelCheck;
	@DataDef(length = 1)
	private QCharacter overrideShare;
	// Override scope code: "CLV" or blank gives *CALLLVL, "AGD" gives *ACTGRPDFN, "JOB" gives
	// *JOB, and any other value adds no OVRSCOPE.
	@DataDef(length = 3)
	private QCharacter overrideScope;
	@DataDef(length = 60)
	private QCharacter deleteCommand;
	// Input fields for £dov; blanks select the defaults *ALL and *, and both are blanked again
	// after each call.
	@DataDef(length = 10)
	private QCharacter deleteFile;
	@DataDef(length = 10)
	private QCharacter deleteLevel;
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(length = 10)
	private QCharacter methodCode;
	// Third entry parameter; it selects the column row in _main and is also part of both work
	// table names.
	@DataDef(length = 10)
	private QCharacter contextCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter1;
	// Command text and length passed to QCMDEXC by pre_fil; the length 256 matches this field's
	// declared length.
	@DataDef( length = 256 )
	private QCharacter commandString;
	@DataDef( precision = 15, scale = 5, packed = true )
	private QDecimal commandLengthValue;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter2;
	
	/**
	 * 	ENumeratore di Tag per forzare la keyword TAG
	 */
	public enum TAG  {
		/** G9MAIN */
		G9MAIN,		};	// label TAG ( G9MAIN ) 

	/**
	 * Entry method - PLIST
	 */
	@Entry 
	public QData[] _params() { 
		// Parameters are bound by position, so callers must pass function, method and context in
		// this order.
		return new QData[] { 
				functionCode,
				methodCode,
				contextCode
		};
	}

	/**
	 * Main method
	 */
	@Main
	public void _main() {
		// Naming *SYS is what lets the dynamic statements refer to tables as library/file, for
		// example in cos_tot.
		qSQL.qSetoption( "SQLPATH","*LIBL" ); // Change SQL Library path
		qSQL.qSetoption( "Naming","*SYS" );
		// With Commit *NONE, the rows written to the work tables are not held under commitment
		// control.
		qSQL.qSetoption( "Commit","*NONE" );
		qSQL.qSetoption( "UsrPrf","*OWNER" );
		qSQL.qSetoption( "DynUsrPrf","*OWNER" );
		qSQL.qSetoption( "CloSqlCsr","*ENDMOD" );
		
		imp0();  // Nome libreria di lavoro            
		// Example: with context "A" the detail table is "D9_", then the trimmed bModule value,
		// then "A"; cos_tot later adds "T" to that same name.
		fileName.eval( new StringBuilder().append("D9_").append(bModule.b£2$ds.££b£2a.qTrim().s())  // Nome tabella                
	                .append(contextCode.qTrim().s() ).toString());                                    
		// Must run before loading, so that the table is empty or newly created and the override is
		// in place when b£wkxtr is opened.
		pre_fil();          // Preparazione oggetti
		/**     Scelta della riga di colonne per la SELECT in base al contesto */
		if ( contextCode.eq("A")) {
			// Context A groups by row 1 (D6AZIE ... D6TCCL, D6CDCL and one blank); any context
			// other than A, B or C loads no rows but still runs the totals step.
			columnIndex.eval(1 ); // Colonne per SELECT
			cos_001();
		}
		else if ( contextCode.eq("B")) {
			columnIndex.eval(3 ); // Colonne per SELECT
			cos_001();
		}
		else if ( contextCode.eq("C")) {
			columnIndex.eval(4 ); // Colonne per SELECT
			cos_001();
		}
		// The file is closed and its override deleted here so that pre_fil, called from cos_tot,
		// can point B£WKXT0F at the totals table and open it again.
		b£wkxtr.close();
		deleteFile.eval( "B£WKXT0F" );
		£dov();
		// Runs after the detail load is complete, because it reads back everything written above.
		cos_tot();
		fin0();
		// Marks the G9MAIN tag point; setting LR afterwards ends the program in the RPG manner.
		qRPJ.qLabel( TAG.G9MAIN );
		qRPJ.qINLR.eval( RPJProgramSupport.Specials.ON );
	}

	/** 
	 *   Esegue l'override del file (OVRDBF) con i parametri impostati.
	 */
	public void £ovr() {                                                   
		/**             * Eventualmente, se il nome della nuova */
		/**             * tabella non è stato specificato, lo */
		/**             * prendo uguale al nome del file orig.*/
		if ( overrideFileTo.eq(RPJProgramSupport.Specials.BLANKS) && overrideFileName.ne(RPJProgramSupport.Specials.BLANKS )) {
			// The two name defaults make a call with only one name given override the file onto
			// itself, for example FILE(X) TOFILE(*LIBL/X).
			overrideFileTo.eval( overrideFileName );
		}
		/**             * Eventualmente, se il nome originale */
		/**             * del file non è stato specificato, lo */
		/**             * prendo uguale al nome della nuova  */
		/**             * tabella.                         */
		if ( overrideFileName.eq(RPJProgramSupport.Specials.BLANKS) && overrideFileTo.ne(RPJProgramSupport.Specials.BLANKS )) {
			overrideFileName.eval( overrideFileTo );
		}
		/**             * Eventualmente, se la libreria non è  */
		/**             * stata specificata, la prendo uguale  */
		/**             * alla libreria lista librerie (*LIBL).*/
		if ( overrideLibrary.eq(RPJProgramSupport.Specials.BLANKS )) {
			overrideLibrary.eval( "*LIBL" );
		}
		overrideCommand.clear();
		// Worked example from pre_fil: names B£WKXT0F and D9_…A, library APPLIBUIDQ and all other
		// inputs blank give "OVRDBF FILE(B£WKXT0F) TOFILE(APPLIBUIDQ/D9_…A) SECURE(*NO)
		// OVRSCOPE(*CALLLVL)".
		overrideCommand.eval( new StringBuilder().append("OVRDBF FILE(").append(overrideFileName.qTrim().s())
										.append(") TOFILE(").append(overrideLibrary.qTrim().s())                        
										.append("/").append(overrideFileTo.qTrim().s())                                 
										.append(")").toString());                                              
		if ( overrideMember.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Each optional clause is appended to the trimmed text so far, so the clauses always
			// appear in the fixed order MBR, SECURE, SHARE, LVLCHK, OVRSCOPE.
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" MBR(").append(overrideMember.qTrim().s())                          
														.append(")").toString());                                                       
		}
		if ( overrideSecure.eq("S")) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" SECURE(*YES)").toString());                                   
		} else {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" SECURE(*NO)").toString());                                    
		}
		// A blank share code adds no SHARE clause, so the command default applies; the same holds
		// for LVLCHK unless the code is "N".
		if ( overrideShare.eq("S")) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" SHARE(*YES)").toString());                                    
		} else if ( overrideShare.eq("N")) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" SHARE(*NO)").toString());                                     
		}
		if ( overrideLevelCheck.eq("N")) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" LVLCHK(*NO)").toString());                                    
		}
		/**             * Scope: default *CALLLVL              */
		if ( overrideScope.eq("CLV") || overrideScope.eq(RPJProgramSupport.Specials.BLANKS)) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" OVRSCOPE(*CALLLVL)").toString());                             
		} else if ( overrideScope.eq("AGD")) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" OVRSCOPE(*ACTGRPDFN)").toString());                           
		} else if ( overrideScope.eq("JOB")) {
			overrideCommand.eval( new StringBuilder().append(overrideCommand.qTrim().s())
														.append(" OVRSCOPE(*JOB)").toString());                                 
		}
		commandLength.eval(500 );
		// Runs the command through the program named by £Mub.£excmd; unlike the calls in pre_fil
		// and £dov, no error indicator is passed here.
		qRPJ.qCall( £Mub.£excmd.s(), new QData[] { overrideCommand, commandLength } );
		/**       ..REINIZIALIZZO I PARAMETRI DELL'OVERRIDE      */
		overrideFileName.clear();
		overrideFileTo.clear();
		overrideMember.clear();
		overrideLibrary.clear();
		overrideSecure.clear();
		overrideLevelCheck.clear();
		overrideShare.clear();
		overrideScope.clear();
	}

	/**     Esegue il comando di cancellazione override (DLTOVR)  */
	/**     per il file e il livello specificati.                 */
	public void £dov() {                                                    
		// Blank inputs select the widest delete: all files at the current level.
		if ( deleteFile.eq(RPJProgramSupport.Specials.BLANKS)) {
			/**             * Impostazione di default dei valori */
			/**             * di riferimento.                  */
			deleteFile.movel( "*ALL" );
		}
		if ( deleteLevel.eq(RPJProgramSupport.Specials.BLANKS)) {
			deleteLevel.eval( "*" );
		}
		deleteCommand.movel( RPJProgramSupport.Specials.BLANKS );
		deleteCommand.movel( "DLTOVR" );
		// The third argument of cat is the number of blanks inserted: 1 separates the keyword from
		// DLTOVR, and 0 glues the value and closing parenthesis on. From _main this yields "DLTOVR
		// FILE(B£WKXT0F) LVL(*)".
		deleteCommand.cat( deleteCommand, "FILE(", 1 );
		deleteCommand.cat( deleteCommand, deleteFile, 0 );                      
		deleteCommand.cat( deleteCommand, ")", 0 );                             
		if ( deleteFile.ne(RPJProgramSupport.Specials.BLANKS)) {
			deleteCommand.cat( deleteCommand, "LVL(", 1 );
			deleteCommand.cat( deleteCommand, deleteLevel, 0 );                       
			deleteCommand.cat( deleteCommand, ")", 0 );                               
		}
		commandLength.eval( 60 );
		// Indicator 37 receives the outcome of the call; a missing override is not turned into an
		// exception here.
		qRPJ.qCall( £Mub.£excmd.s(), new QData[] { deleteCommand, commandLength }, (qRPJ.qIN.get(37)));
		/**       ..REINIZIALIZZO FILE E LIVELLO DEL COMANDO       */
		deleteFile.movel( RPJProgramSupport.Specials.BLANKS );
		deleteLevel.movel( RPJProgramSupport.Specials.BLANKS );
	}

	/**     Impostazione della libreria di lavoro.               */
	public void imp0() {
		libraryName.eval( "APPLIBUIDQ" );
	}

	/**     Subroutine di inizializzazione: nessuna operazione.  */
	public void £inizi() {                                                  
	}

	/**   F I N A L A Z Z A Z I O N I                          *    */
	/**     Richiamata dal MAIN in fase di chiusura programma;   */
	/**     nessuna operazione.                                  */
	public void fin0() {                                                  
	}

	/**     Scrive nella tabella dei totali (suffisso "T") le    */
	/**     quantità raggruppate per codici.                     */
	public void cos_tot() {                                                           
		// The statement is built while fileName still names the detail table, so the totals are
		// read from there before fileName is switched to the "T" table below. Row 6 ends with a
		// comma, which is why only a space joins it to row 7.
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(5).qTrim().s())
								.append(", ").append(sqlColumns.get(6).qTrim().s())                                   
								.append(" ").append(sqlColumns.get(7).qTrim().s())                                    
								.append(" ").append("FROM ").append(libraryName.qTrim().s()).append("/")                            
								.append(fileName.qTrim().s()).append(" ").append("GROUP BY ")                                       
								.append(sqlColumns.get(5).qTrim().s()).append(" ").append("ORDER BY ")                              
								.append(sqlColumns.get(5).qTrim().s()).toString());                                          
		// The cursor is opened before pre_fil runs, so the detail table is queried through the
		// library/file name and not through the B£WKXT0F override that pre_fil replaces.
		opn_sql();
		fileName.eval( new StringBuilder().append("D9_").append(bModule.b£2$ds.££b£2a.qTrim().s()).append(contextCode.qTrim().s() )
							.append("T").toString());                                                               
		pre_fil();      // Preparazione oggetti
		// Counts the rows written, starting at 1.
		rowCounter1.eval(1 );
		while (qRPJ.qRunnable()) {                                                                  
			cursor.next( dsrie );
			// A negative SQLCODE (error) or 100 (no more rows) ends the loop, so an empty result
			// writes nothing.
			if ( qSQL.sqlca.sqlcod.lt(0)) {
				break;
			} else if ( qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}
			// All twenty code and quantity fields are assigned for each row, so every value in the
			// written record comes from the grouped sums.
			b£wkxtr.get().btcd01.eval(dsrie.cod001);
			b£wkxtr.get().btcd02.eval(dsrie.cod002);
			b£wkxtr.get().btcd03.eval(dsrie.cod003);
			b£wkxtr.get().btcd04.eval(dsrie.cod004);
			b£wkxtr.get().btcd05.eval(dsrie.cod005);
			b£wkxtr.get().btcd06.eval(dsrie.cod006);
			b£wkxtr.get().btcd07.eval(dsrie.cod007);
			b£wkxtr.get().btcd08.eval(dsrie.cod008);
			b£wkxtr.get().btcd09.eval(dsrie.cod009);
			b£wkxtr.get().btcd10.eval(dsrie.cod010);
			b£wkxtr.get().btqt01.eval(dsrie.qta001);
			b£wkxtr.get().btqt02.eval(dsrie.qta002);
			b£wkxtr.get().btqt03.eval(dsrie.qta003);
			b£wkxtr.get().btqt04.eval(dsrie.qta004);
			b£wkxtr.get().btqt05.eval(dsrie.qta005);
			b£wkxtr.get().btqt06.eval(dsrie.qta006);
			b£wkxtr.get().btqt07.eval(dsrie.qta007);
			b£wkxtr.get().btqt08.eval(dsrie.qta008);
			b£wkxtr.get().btqt09.eval(dsrie.qta009);
			b£wkxtr.get().btqt10.eval(dsrie.qta010);
			b£wkxtr.write( );
			rowCounter1.plus(1 );
		}
		// Releases the totals cursor; the totals file itself stays open after this method.
		cursor.close();
	}

	/**     Preparazione della tabella di lavoro e relativo override. */
	public void pre_fil() {                                                                    
		/**   * Svuoto la tabella: se il comando fallisce    */
		/**   * (*IN35) l'oggetto non esiste.                */
		commandString.eval( new StringBuilder().append("CLRPFM FILE(").append(libraryName.qTrim().s())
								.append("/").append(fileName.qTrim().s()).append(")").toString());                 
		// The length passed matches the 256 characters declared for commandString.
		commandLengthValue.eval( 256 );
		// Indicator 35 is turned on when CLRPFM fails, which the next test reads as "table does
		// not exist yet".
		qRPJ.qCall( "QCMDEXC", new QData[] { commandString, commandLengthValue }, (qRPJ.qIN.get(35)));
		/**   * Se l'oggetto non esiste, allora lo creo:     */
		/**             * la struttura del file è identica */
		/**             * al file originale.               */
		if ( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON )) {
			commandString.eval( new StringBuilder().append("CRTDUPOBJ OBJ(B£WKXT0F) FROMLIB(*LIBL) OBJTYPE(*FILE) TOLIB(").append(libraryName.qTrim().s())
									.append(") NEWOBJ(").append(fileName.qTrim().s()).append(")").toString());              
			commandLengthValue.eval( 256 );
			qRPJ.qCall( "QCMDEXC", new QData[] { commandString, commandLengthValue }, (qRPJ.qIN.get(35)));
		}
		// Sets up £ovr to redirect B£WKXT0F to the work table just cleared or created; £ovr clears
		// these fields again after use.
		overrideFileName.movel( "B£WKXT0F", true );
		overrideFileTo.movel( fileName, true );
		overrideLibrary.movel( libraryName, true );
		£ovr();
		// Must follow £ovr, because the open resolves B£WKXT0F through the override just issued.
		b£wkxtr.open();
	}

	/**     Esegue i passi A01..A06: per ognuno una SELECT su V5STAT0F */
	/**     con filtro diverso, caricata nella tabella di lavoro.      */
	public void cos_001() {                                                           
		// Each of the six statements selects the ten grouping columns of the chosen row plus the
		// ten value columns of row 2, and differs only in its WHERE filter; pas_001 places the
		// sums in a different quantity field for each pass.
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(columnIndex).qTrim().s())
								.append(", ").append(sqlColumns.get(2).qTrim().s())                                       
								.append(" ").append("FROM V5STAT0F ")                                                         
								.append("WHERE D6ESPR='2007'")                                                                
								.append("AND   D6TIPC='AF'")                                                                      
								.append("GROUP BY ").append(sqlColumns.get(columnIndex).qTrim().s()).toString());                 
		// The pass code is set after the statement and before pas_001, which stamps it on every
		// record that pass writes.
		passCode.eval( "A01" );
		pas_001();
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(columnIndex).qTrim().s())
								.append(", ").append(sqlColumns.get(2).qTrim().s())                                       
								.append(" ").append("FROM V5STAT0F ")                                                         
								.append("WHERE D6ESPR='2008'")                                                                
								.append("AND   D6TIPC='AF'")                                                                      
								.append("GROUP BY ").append(sqlColumns.get(columnIndex).qTrim().s()).toString());                 
		passCode.eval("A02" );
		pas_001();
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(columnIndex).qTrim().s())
								.append(", ").append(sqlColumns.get(2).qTrim().s())                                       
								.append(" ").append("FROM V5STAT0F ")                                                         
								.append("WHERE D6PEPR='200906'")                                                              
								.append("AND   D6TIPC='AF'")                                                                      
								.append("GROUP BY ").append(sqlColumns.get(columnIndex).qTrim().s()).toString());                 
		passCode.eval("A03" );
		pas_001();
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(columnIndex).qTrim().s())
								.append(", ").append(sqlColumns.get(2).qTrim().s())                                       
								.append(" ").append("FROM V5STAT0F ")                                                         
								.append("WHERE D6PEPR<'200806'")                                                              
								.append("AND   D6ESPR='2008'")                                                                
								.append("AND   D6TIPC='AF'")                                                                      
								.append("GROUP BY ").append(sqlColumns.get(columnIndex).qTrim().s()).toString());                 
		passCode.eval( "A04" );
		pas_001();
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(columnIndex).qTrim().s())
								.append(", ").append(sqlColumns.get(2).qTrim().s())                                       
								.append(" ").append("FROM V5STAT0F ")                                                         
								.append("WHERE D6PEPR<'200906'")                                                              
								.append("AND   D6ESPR='2009'")                                                                
								.append("AND   D6TIPC='AF'")                                                                      
								.append("GROUP BY ").append(sqlColumns.get(columnIndex).qTrim().s()).toString());                 
		passCode.eval("A05" );
		pas_001();
		sqlStatement.eval( new StringBuilder().append("SELECT ").append(sqlColumns.get(columnIndex).qTrim().s())
								.append(", ").append(sqlColumns.get(2).qTrim().s())                                       
								.append(" ").append("FROM V5STAT0F ")                                                         
								.append("WHERE D6ESPR='2009'")                                                                
								.append("AND   D6TIPC='AF'")                                                                      
								.append("GROUP BY ").append(sqlColumns.get(columnIndex).qTrim().s()).toString());                 
		passCode.eval( "A06" );
		pas_001();
	}

	/**     Apre il cursore e scrive un record per ogni riga letta. */
	public void pas_001() {                                                                 
		// The statement prepared here is the one sqlStatement holds at this moment, so cos_001
		// must set sqlStatement before each call.
		opn_sql();
		rowCounter2.eval( 1 );
		while (qRPJ.qRunnable()) {                                                                  
			cursor.next( dsrie );
			if ( qSQL.sqlca.sqlcod.lt(0)) {
				break;
			} else if ( qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}
			/**       ..AZZERAMENTO RECORD DI OUTPUT             */
			b£wkxtr.clear();
			b£wkxtr.get().bttpk1.eval(passCode );
			b£wkxtr.get().btcd01.eval(dsrie.cod001);
			b£wkxtr.get().btcd02.eval(dsrie.cod002);
			b£wkxtr.get().btcd03.eval(dsrie.cod003);
			b£wkxtr.get().btcd04.eval(dsrie.cod004);
			b£wkxtr.get().btcd05.eval(dsrie.cod005);
			b£wkxtr.get().btcd06.eval(dsrie.cod006);
			b£wkxtr.get().btcd07.eval(dsrie.cod007);
			b£wkxtr.get().btcd08.eval(dsrie.cod008);
			b£wkxtr.get().btcd09.eval(dsrie.cod009);
			b£wkxtr.get().btcd10.eval(dsrie.cod010);
			/**       ..La colonna quantità dipende dal passo    */
			if ( b£wkxtr.get().bttpk1.eq("A01")) {
				b£wkxtr.get().btqt01.eval(dsrie.qta001);
			} else if ( b£wkxtr.get().bttpk1.eq("A02")) {
				b£wkxtr.get().btqt02.eval(dsrie.qta001);
			} else if ( b£wkxtr.get().bttpk1.eq("A03")) {
				b£wkxtr.get().btqt03.eval(dsrie.qta001);
			} else if ( b£wkxtr.get().bttpk1.eq("A04")) {
				b£wkxtr.get().btqt04.eval(dsrie.qta001);
			} else if ( b£wkxtr.get().bttpk1.eq("A05")) {
				b£wkxtr.get().btqt05.eval(dsrie.qta001);
				b£wkxtr.get().btqt06.eval(dsrie.qta002);
			} else if ( b£wkxtr.get().bttpk1.eq("A06")) {
				b£wkxtr.get().btqt08.eval(dsrie.qta001);
			}
			// Adds one record per fetched group; rows are appended, so a table cleared in pre_fil
			// holds all six passes.
			b£wkxtr.write( );
			rowCounter2.plus(1 );
		}
	}

	/**   * Chiude il cursore, prepara l'istruzione e apre  */
	/**   * il cursore se la prepare è andata a buon fine.  */
	public void opn_sql() {                                                              
		// Closing first lets the same cursor be reused for a new statement each time this method
		// is called.
		cursor.close();
		s1.prepare(sqlStatement);                                                     
		// The cursor is opened only after a successful prepare; after a failed prepare the
		// caller's fetch loop stops on the error code.
		if ( qSQL.sqlca.sqlcod.ge(0)) {
			cursor.open();
		}
	}

	// Host structure for a fetched row: ten 30-character codes followed by ten decimals of 21
	// digits with 6 decimals, matching the twenty columns each SELECT returns.
	public static class DSRIE extends QDataStructWrapper {
		private final static long serialVersionUID = 1L;
		@DataDef( length = 30 )
		public QCharacter cod001;
		@DataDef( length = 30 )
		public QCharacter cod002;
		@DataDef( length = 30 )
		public QCharacter cod003;
		@DataDef( length = 30 )
		public QCharacter cod004;
		@DataDef( length = 30 )
		public QCharacter cod005;
		@DataDef( length = 30 )
		public QCharacter cod006;
		@DataDef( length = 30 )
		public QCharacter cod007;
		@DataDef( length = 30 )
		public QCharacter cod008;
		@DataDef( length = 30 )
		public QCharacter cod009;
		@DataDef( length = 30 )
		public QCharacter cod010;
		/**
		 * Quantities are received in the same order as the summed columns; under row 2 only the
		 * first three carry sums and the rest receive 0.
		 */
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta001;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta002;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta003;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta004;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta005;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta006;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta007;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta008;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta009;
		@DataDef( precision = 21, scale = 6 )
		public QDecimal qta010;
	}	}
