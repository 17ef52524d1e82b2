/*
 * Builds a SELECT over v5tdoc0f from the text lines in sch_sql, prepares it on s1, opens
 * recordCursor and fetches rows into v5tdoc, calling esepgm once per row. _main sets the SQL
 * options first, then runs imp1, then assembles the statement, then opens the cursor and runs the
 * fetch loop. The loop ends on an SQL error or at end of data, and the program then ends by
 * setting the LR indicator.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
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
import com.telbetix.erp.module.XX.gen.ua3KEY;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5UTX11")
public class V5UTX11 extends RPJProgram{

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
	private ua3FUN £Fun;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;

	protected transient QStatement s1;
	
	@CursorDef(statement="s1", type=CursorType.NOT_SCROLLABLE) 
   	protected transient QCursor recordCursor;   

	@DataDef(length = 10, value = "V5UTX11   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Fixed-width lines of 80 characters, joined in order starting from element 1. Assembly stops
	 * at the first element equal to "", so any added SQL text must go in consecutive elements
	 * before that one.
	 */
	@DataDef(dimension = 50,length= 80,values={"select * from v5tdoc0f",
			"where t\u00a7fl19>' ' and t\u00a7fdta='1'",""})
	private QArray<QCharacter> sch_sql;
	/**
	 * Holds the joined SQL text that s1 prepares.
	 */
	@DataDef(length = 2560)
	private QCharacter strsql;

	private V5TDOC0F v5tdoc;

	/**
	 * One-based index into sch_sql. The assembly loop stops once it passes 50, the array's
	 * dimension.
	 */
	@DataDef(precision=5, packed=true) private QDecimal £s;
	@DataDef(precision=5, packed=true) private QDecimal numrec;
	@DataDef(precision=11, packed=true) private QDecimal loopCounter;

	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr,
				£Uib.£uibsu, £Uib.£uibdo };
	}

	@Main 
	public void _main() { 
	    // These options affect the statement prepared below. With *SYS naming and a *LIBL path,
	    // the unqualified v5tdoc0f is found through the library list, and *NONE runs without
	    // commitment control.
	    this.qSQL.qSetoption("SQLPATH", "*LIBL");
	    this.qSQL.qSetoption("Naming", "*SYS");
	    this.qSQL.qSetoption("Commit", "*NONE");
	    this.qSQL.qSetoption("UsrPrf", "*OWNER");
	    this.qSQL.qSetoption("DynUsrPrf", "*OWNER");
	    this.qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

	    this.imp1();

	    // Each pass appends a space and the next trimmed line to the trimmed strsql. The first
	    // pass gives " select * from v5tdoc0f" with a leading blank, and the second pass trims
	    // that blank and adds " where ...", giving one statement with single spaces between the
	    // lines.
	    £s.eval(1);

		    //VERIFICO SE LA RIGA SQL è VALORIZZATA - CONCATENO LA RIGA ESISTENTE CON LA SUCCESSIVA
		    while (qRPJ.qRunnable() && 
	            	£s.le(50)
	            	&&
                    !sch_sql.get(£s).eq("")
	            	) {
		        strsql.eval(
		                this.strsql.qTrim().s() 
		                + " " 
		                + this.sch_sql.get(£s).qTrim().s());
                £s.plus(1);
		    }

	    // The cursor is closed before s1 is re-prepared, so the open below does not meet a cursor
	    // still open from an earlier run.
	    recordCursor.close();

	    this.s1.prepare(this.strsql);
	    recordCursor.open();

	    loopCounter.eval(1);
	    
		while (qRPJ.qRunnable()) {  
	        
	        // Each fetch fills v5tdoc. SQLCODE below 0 (error) or equal to 100 (no more rows) ends
	        // the loop, so a statement that fails to prepare or open just produces no esepgm
	        // calls.
	        recordCursor.next(v5tdoc);
	        if (this.qSQL.sqlca.sqlcod.lt(0) || 
	        this.qSQL.sqlca.sqlcod.eq(100)) {
	            break;
            }

			    esepgm();
			    loopCounter.plus(1);
		    }

	    	// LR tells the runtime to end the program and release its resources when it returns.
	    	qRPJ.qINLR.eval(Specials.ON);
		}

		public void esepgm() {
		}

		public void imp1() {
		}

		public void £inizi() {
		}
	}
