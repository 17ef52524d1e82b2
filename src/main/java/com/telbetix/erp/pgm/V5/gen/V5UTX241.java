package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKSM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Copies every row of V5RDOC0F and then every row of V5AT150F into work file V5UTX241, which is
 * emptied first on each run. Indicator 35 is on whenever a prepare, open or fetch returned a
 * nonzero SQLCOD.
 */
@Program(name="V5UTX241")
public class V5UTX241 extends RPJProgram {

	/**
	 * Serialization version of the program object.
	 */
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3CKO £Cko;

	/**
	 * userOpen means the file is opened only in crewk, after it may have been created, so writes
	 * before crewk would hit an unopened file.
	 */
	@FileDef(name="V5UTX241", userOpen=true)
	protected transient QRRDataSet<Bua3WKSM0F> b£wksmr;
	
	public enum TAG {G9MAIN};

	/**
	 * s1 backs rdoCursor and s2 backs ratCursor through the CursorDef statement names.
	 */
	protected transient QStatement s1;
	protected transient QStatement s2;
	
	@CursorDef(statement="s1",type=CursorType.NOT_SCROLLABLE)
	protected transient QCursor rdoCursor;
	@CursorDef(statement="s2",type=CursorType.NOT_SCROLLABLE)
	protected transient QCursor ratCursor;
	
	/**
	 * Blank-padded to the full 10 characters.
	 */
	@DataDef(value="V5UTX241  ", length=10)
	private QCharacter £u13mb;
	@DataDef(value="V5SRC     ", length=10)
	private QCharacter £u13fi;	
	@DataDef(length=1000)
	private QCharacter çsql;	
	/**
	 * Off until the first write; it makes crewk run once per program run, whichever of wrido or
	 * wriat writes first.
	 */
	private QIndicator wkInitialized;
	
	private V5RDOC0F v5rdoc;
	private V5AT150F at150File;
	
	/**
	 * Fetch target for rdoCursor; its four fields follow the column order of the V5RDOC0F select.
	 */
	private RXDS rdoRecord;
	/**
	 * Fetch target for ratCursor; its four fields follow the column order of the V5AT150F select.
	 */
	private AXDS atRecord;
	
	@DataDef(length=10)
	private QCharacter libraryName;
	
	@DataDef(length=200)
	private QCharacter commandText;
	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal commandLength;
	
	/**
	 * Loop counter for crewk; it is incremented but never read.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_v5utx241_3;	
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_v5utx241_1;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_v5utx241_2;
	
	@Main
	public void _main() {		
		
		// EXEC SQL
		qSQL.qSetoption("SQLPATH","*LIBL");
		// System naming makes the library/file form used by the CL commands in crewk match the SQL
		// side.
		qSQL.qSetoption("Naming","*SYS");
		qSQL.qSetoption("Commit","*NONE");
		qSQL.qSetoption("UsrPrf","*OWNER");
		qSQL.qSetoption("DynUsrPrf","*OWNER");
		qSQL.qSetoption("CloSqlCsr","*ENDACTGRP");
		
		// EXEC SQL
		sl_rdo();
		// If the first cursor cannot be prepared or opened, both copies are skipped, not just this
		// one.
		if (qRPJ.qIN.get(35).b()) { 
			qRPJ.qJump(TAG.G9MAIN);
		}
		
					
		// EVAL -H £mu_v5utx241.1 = 1
		£mu_v5utx241_1.eval(1);
		// The loop ends when a fetch returns any nonzero SQLCOD, end of data or an error, so a
		// fetch error stops the copy without a message.
		while(qRPJ.qRunnable())
		{
			// EXEC SQL
			re_rdo();
			
			// IF -H *IN35
			if (qRPJ.qIN.get(35).b()) { 
				// On this break indicator 35 is on, so sl_rat must turn it off again or the second
				// copy would be skipped.
				break;
			} // ENDIF
			
			// EXSR wrido;		
			wrido();
			
				// C   +1        ADD       1              £mu_v5utx241.1
			£mu_v5utx241_1.plus(Integer.valueOf("1"));
				
		} // ENDFOR	
		
		
		// EXEC SQL		
		rdoCursor.close();
		sl_rat();
		// IF -H *IN35
		if (qRPJ.qIN.get(35).b()) {
			// GOTO G9MAIN  
			qRPJ.qJump(TAG.G9MAIN);
		} // ENDIF	
		
		// EVAL -H £mu_v5utx241.2 = 1
		£mu_v5utx241_2.eval(1);
		// When either source table is empty, crewk never runs and the work file keeps the rows of
		// the previous run.
		while(qRPJ.qRunnable())
		{
			// EXEC SQL
			re_rat();
			
			// IF -H *IN35
			if (qRPJ.qIN.get(35).b()) { 
				break;
			} // ENDIF
			
			// EXSR wriat;		
			wriat();
			
				// C   +1        ADD       1              £mu_v5utx241.2
			£mu_v5utx241_2.plus(Integer.valueOf("1"));
				
		} // ENDFOR	
		
		ratCursor.close();
		// C           G9MAIN    TAG
		qRPJ.qLabel(TAG.G9MAIN);
		
		// EVAL *INLR = $ON
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
		
	}
	
	/**
	 * Prepares and opens the V5RDOC0F cursor. Indicator 35 ends off only when both steps return
	 * SQLCOD 0.
	 */
	public void sl_rdo() {		
		
		// EVAL çsql = 'SELECT R§TDOC, R§NDOC, R§NRIG, R§TIOG FROM V5RDOC0F'
		çsql.eval("SELECT R§TDOC, R§NDOC, R§NRIG, R§TIOG FROM V5RDOC0F");
		
		// EXEC SQL PREPARE StRDO FROM :çsql
		s1.prepare(çsql);
		
		// IF SQLCOD <> 0   	
		if (qSQL.sqlca.sqlcod.ne(Integer.valueOf("0"))) {
			// Set -H *IN35 = $ON;
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Exit return;
			return;
		} // ENDIF
		
		// EXEC SQL OPEN CuRDO
		rdoCursor.open();
	 
	    // IF SQLCOD <> 0   	
		if (qSQL.sqlca.sqlcod.ne(Integer.valueOf("0"))) {
			// Set -H *IN35 = $ON;
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Exit return;
			return;
		} // ENDIF
	    
		// Set -H *IN35 = $OFF;
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		
	}
	
	/**
	 * Fetches one row into rdoRecord; indicator 35 on means no row was copied and rdoRecord must
	 * not be used.
	 */
	public void re_rdo() {
		
		// EXEC SQL
		// FETCH Curdo INTO :rdoRecord;    
		rdoCursor.next(rdoRecord);
		
		// IF SQLCOD <> 0   	
		if (qSQL.sqlca.sqlcod.ne(Integer.valueOf("0"))) {
		
			// Set -H *IN35 = $ON;
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Exit return;
			return;
		} // ENDIF
		
		// Set -H *IN35 = $OFF;
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);		
		
	}
	
	/**
	 * Writes one V5RDOC0F row with BWTIPK blank, which marks it apart from the 'A' rows written by
	 * wriat.
	 */
	public void wrido() {		

		// IF NOT -H wkInitialized
		if (!wkInitialized.b()) {
			// EVAL  -H wkInitialized  = $ON
			wkInitialized.eval(RPJProgramSupport.Specials.ON);
			
			// EXSR crewk
			crewk();
		} // ENDIF			
		
		// CLEAR           BWTIPK
		b£wksmr.get().bwtipk.eval("");
		
		// Z-ADD           RXTDOC        BWCD01
		b£wksmr.get().bwcd01.eval(rdoRecord.rxtdoc);
		
		// EVAL            BWCD02        = RXNDOC
		b£wksmr.get().bwcd02.eval(rdoRecord.rxndoc);
		
		// Z-ADD           RXNRIG        BWNR01
		b£wksmr.get().bwnr01.eval(rdoRecord.rxnrig);
		
		// Z-ADD           RXTIOG        BWCD03
		b£wksmr.get().bwcd03.eval(rdoRecord.rxtiog);
		
		//WRITE           B§WKSMS
		b£wksmr.write();
		
	}
	
	/**
	 * Same as sl_rdo for V5AT150F; it reuses çsql, which is safe only because s1 was already
	 * prepared.
	 */
	public void sl_rat() {		
		
		// EVAL çsql = 'SELECT WWIDSE, WWCORD, WWIDNR, WWTIOG FROM V5AT150F'
		çsql.eval("SELECT WWIDSE, WWCORD, WWIDNR, WWTIOG FROM V5AT150F");
		
		// EXEC SQL PREPARE StRAT FROM :çsql
		s2.prepare(çsql);
		
		// IF SQLCOD <> 0   	
		if (qSQL.sqlca.sqlcod.ne(Integer.valueOf("0"))) {
			// Set -H *IN35 = $ON;
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Exit return;
			return;
		} // ENDIF
		
		// EXEC SQL OPEN CuRAT
		ratCursor.open();
	 
	    // IF SQLCOD <> 0   	
		if (qSQL.sqlca.sqlcod.ne(Integer.valueOf("0"))) {
			// Set -H *IN35 = $ON;
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Exit return;
			return;
		} // ENDIF
		
		// Set -H *IN35 = $OFF;
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		
	}
	
	/**
	 * Fetches one row into atRecord; indicator 35 on means end of data or an error.
	 */
	public void re_rat() {
		
		// EXEC SQL
		// FETCH CuRAT INTO :atRecord;    
		ratCursor.next(atRecord);
		
		// IF SQLCOD <> 0   	
		if (qSQL.sqlca.sqlcod.ne(Integer.valueOf("0"))) {
		
			// Set -H *IN35 = $ON;
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Exit return;
			return;
		} // ENDIF
		
		// Set -H *IN35 = $OFF;
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);		
		
	}
	
	/**
	 * Writes one V5AT150F row with BWTIPK = 'A' and the 50-character order code in BWKEY0.
	 */
	public void wriat() {		

		
		// IF NOT -H wkInitialized
		if (!wkInitialized.b()) {
			// EVAL  -H wkInitialized  = $ON
			wkInitialized.eval(RPJProgramSupport.Specials.ON);
			
			// EXSR crewk
			crewk();
		} // ENDIF			
		
		// EVAL            BWTIPK        = 'A'
		b£wksmr.get().bwtipk.eval("A");
		
		// EVAL            BWKEY0        = ATCORD
		b£wksmr.get().bwkey0.eval(atRecord.axcord);
		
		// EVAL            BWCD01        = ATIDSE
		b£wksmr.get().bwcd01.eval(atRecord.axidse);
		
		// Z-ADD           ATIDNR        BWNR01
		b£wksmr.get().bwnr01.eval(atRecord.axidnr);
		
		// Z-ADD           ATTIOG        BWCD03
		b£wksmr.get().bwcd03.eval(atRecord.axtiog);
		
		//WRITE           B§WKSMS
		b£wksmr.write();
		
	}
	
	/**
	 * Puts the work file in the library that holds V5RDOC0F, creates it there from B£WKSM0F if
	 * absent, opens it and deletes all its rows.
	 */
	public void crewk() {
		
		// ==============================================
	    // Controllo se esiste il file di lavoro creato
	    // da programma
	    // ==============================================	   			
	
		// Se il file non esiste allora lo creo... 	
		
		// EVAL -H £ckol   = ' '
		£Cko.£ckol.eval(" ");
		// EVAL -H £ckon   = 'V5RDOC0F'
		£Cko.£ckon.eval("V5RDOC0F");
		// EVAL -H £ckot   = '*FILE'
		£Cko.£ckot.eval("*FILE");
		// CALL 'CKO'
		£Cko.£cko();
		// MOVEL £ckop     libraryName
		libraryName.movel(£Cko.£ckop,true);
		
		// EVAL -H £ckol   = libraryName
		£Cko.£ckol.eval(libraryName);
		// EVAL -H £ckon   = 'V5UTX241'
		£Cko.£ckon.eval("V5UTX241");
		// EVAL -H £ckot   = '*FILE'
		£Cko.£ckot.eval("*FILE");
		// CALL 'CKO'
		£Cko.£cko();
		// IF £ckor        NE 0   			                 
		if (£Cko.£ckor.ne(Integer.valueOf("0"))) {
			
			// EVAL -H commandText = 'CRTDUPOBJ OBJ(B£WKSM0F) FROMLIB(*LIBL) OBJTYPE(*FILE) TOLIB(' +
			//                       %TRIMR(libraryName) + ') ' +
			//					   'NEWOBJ(V5UTX241) '
			commandText.eval("CRTDUPOBJ OBJ(B£WKSM0F) FROMLIB(*LIBL) OBJTYPE(*FILE) TOLIB(" + 
							     libraryName.qTrimr().s() + ") " +
			                     "NEWOBJ(V5UTX241) ");
			
			// CALL 'QCMDEXC'
			commandLength.eval(200);
			// QCMDEXC is given length 200, the full size of commandText, so trailing blanks are
			// part of the command.
			qRPJ.qCall("QCMDEXC", new QData[]{commandText,commandLength});
			
			// EVAL -H commandText = 'CHGPF FILE(' + %TRIMR(libraryName) + '/V5UTX241) ' +
			//					   'SIZE(*NOMAX) ' 
			commandText.eval("CHGPF FILE(" + libraryName.qTrimr().s() + "/V5UTX241) " +
							 "SIZE(*NOMAX) " );
			
			// CALL 'QCMDEXC'
			commandLength.eval(200);
			// SIZE(*NOMAX) keeps writes from stopping when a large source table is copied.
			qRPJ.qCall("QCMDEXC", new QData[]{commandText,commandLength});
			
		} // ENDIF			
	
		// OPEN £wkr
		b£wksmr.open();
		
		// SETLL £wkr
		b£wksmr.setll(1);
		   
		// Svuota il file di lavoro
		£mu_v5utx241_3.eval(Integer.valueOf("1"));
		// The file is emptied one record at a time; this ends at end of file and is skipped when
		// the file was just created.
		while(qRPJ.qRunnable())
		{		
		    // READ      £wkr                                   98		
			b£wksmr.read();
		    
		    // IF        *IN98 = *ON                                  
			if (qRPJ.qEof(b£wksmr).b()) {
				// The read sets end of file, so a file with no records is left as it is.
				break;
			} // ENDIF
			
			// DELETE           B§WKSMS
			b£wksmr.delete();
					
			// EVAL -H £mu_v5utx241.3 = £mu_v5utx241.3 + 1
			£mu_v5utx241_3.plus(Integer.valueOf("1"));				
			
		} // ENDFOR
		
	}
	
	/**
	 * Empty initialization hook; this program has nothing to set up.
	 */
	public void £inizi() {		
	}
	

	/**
	 * Row layout of the V5RDOC0F select: type and number of the document, a 4-digit packed row
	 * number, and a 3-character code.
	 */
	public static class RXDS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		public QCharacter rxtdoc;
		@DataDef(length=10)
		public QCharacter rxndoc;
		@DataDef(precision=4,packed=true)
		public QDecimal rxnrig;
		@DataDef(length=3)
		public QCharacter rxtiog;
		
	}
	
	/**
	 * Row layout of the V5AT150F select, in the order WWIDSE, WWCORD, WWIDNR, WWTIOG.
	 */
	public static class AXDS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter axidse;
		@DataDef(length=50)
		public QCharacter axcord;
		@DataDef(precision=5,packed=true)
		public QDecimal axidnr;
		@DataDef(length=3)
		public QCharacter axtiog;
		
		
	}

}
