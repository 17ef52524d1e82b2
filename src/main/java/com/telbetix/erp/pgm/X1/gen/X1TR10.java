/*
 * Runs a numbered cycle of sub-programs chosen by the function code in u$funz. _main sets SQL
 * options, then imp0 redirects printer output for the job, computes the next progressive as
 * MAX(SVNUM1) plus one and logs it through £G00. X1TR11 to X1TR14 are then called, sharing $exit,
 * $ing9 and $g53te, and fin0 prints the job log and drops the override.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1TR10")
public class X1TR10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3G00 £G00;
	@Inject private ua3DMS £Dms;
	@Inject private ua3EXC £Exc;

	/**
	 * s1 is prepared from çsql in imp0, and c1 reads its result forward only.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1") protected transient QCursor c1;

	@DataDef(length = 10, value = "X1TR10    ") private QCharacter £u13mb;
	@DataDef(length = 10, value = "SRC_UTI   ") private QCharacter £u13fi;
	/**
	 * Only element 1 is read, in imp0; it holds the query for the highest SVNUM1 among rows with
	 * SVOPER 'S'.
	 */
	@DataDef(dimension = 10, length = 100, values = "SELECT MAX(SVNUM1) FROM A£SAVE0F WHERE SVOPER = 'S'") private QArray<QCharacter> sql;
	@DataDef(length = 2) private QCharacter u$exit; // =  Exit Loop 
	@DataDef(length = 10) private QCharacter u$funz; //    Funzione esec
	@DataDef(length = 10) private QCharacter u$meto; //    Opzioni PDM
	private QIndicator u$ing9;
	@DataDef(length = 30000) private QCharacter $g53te; // =  G53TE
	private QIndicator $ing9;
	@DataDef(length = 10) private QCharacter $nompgm;
	@DataDef(length = 2) private QCharacter $exit; //    Exit Loop 
	@DataDef(length = 100) private QCharacter çsql; //    Testo della query
	@DataDef(precision = 30, packed = true) private QDecimal $progn; //    Numero progressivo
	@DataDef(length = 30) private QCharacter $prog_a; //    Numero progressivo in alfanumerico
	@DataDef(precision = 11, packed = true) private QDecimal £mu_x1tr10_1;

	public X1TR10() {

	}

	@Entry
	public QData[] _params() {
		return new QData[] { u$funz, u$meto, u$exit, u$ing9 };
	}

	@Main
	public void _main() {
		// These options are set before imp0 prepares and opens the cursor, so the query uses the
		// library list, system naming and no commitment control.
		qSQL.qSetoption("SQLPATH","*LIBL");
		qSQL.qSetoption("Naming","*SYS");
		qSQL.qSetoption("Commit","*NONE");
		qSQL.qSetoption("UsrPrf","*OWNER");
		qSQL.qSetoption("DynUsrPrf","*OWNER");
		qSQL.qSetoption("CloSqlCsr","*ENDMOD");

		imp0();

		// Example: funz ALL calls X1TR11, X1TR12, X1TR13 then X1TR14; FTP skips X1TR11; any other
		// value reaches only X1TR14.
		if (u$funz.eq("SAV") || u$funz.eq("ALL")) {
			qRPJ.qCall("X1TR11", new QData[] { $exit, $ing9, $g53te });
		}

		if (u$funz.eq("FTP") || u$funz.eq("ALL")) {
			qRPJ.qCall("X1TR12", new QData[] { $exit, $ing9, $g53te });
			qRPJ.qCall("X1TR13", new QData[] { $exit, $ing9, $g53te });
		}

		qRPJ.qCall("X1TR14", new QData[] { $exit, $ing9, $g53te });

		fin0();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	// INIZIALIZZAZIONE
	public void £inizi() {
		$exit.eval(u$exit);
	}

	// Impostazioni iniziali
	public void imp0() {
		// The job-scoped printer override stays in force until fin0 deletes it.
		£Exc.£exccm.eval("OVRPRTF FILE(*PRTF) OUTQ(QEZJOBLOG) OVRSCOPE(*JOB)");
		£Exc.£exc_m();
		$ing9.eval(RPJProgramSupport.Specials.OFF);

		// Cleared so the called programs start from an empty shared text area.
		$g53te.clear();
		// Calcola il nuovo progressivo: MAX(SVNUM1) + 1 da A£SAVE0F
		çsql.eval((QString) sql.get(1));
		// Closing first lets the cursor be prepared and opened again if it is still open.
		c1.close();
		s1.prepare(çsql);
		c1.open();
		c1.next($progn);
		
		// **  N.B.
		// **
		// **       SE NESSUNA RIGA OPPURE SQLCOD LT 0
		// **
		// **     $progn=1
		
		£mu_x1tr10_1.eval(1);
		// No row (SQLCOD 100) or an error resets $progn to 0, so numbering starts at 1; otherwise
		// a maximum of 41 yields 42.
		if (qRPJ.qRunnable()) {
			if (qSQL.sqlca.sqlcod.eq(100) || qSQL.sqlca.sqlcod.lt(0)) {
				$progn.eval(0);
			}
			$progn.eval($progn.l() + 1L);
		}
		c1.close();
		// Edit code Z drops leading zeros, so 42 becomes the text 42.
		$prog_a.eval(qRPJ.qEditc($progn, "Z").qTrim());
		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval(RPJProgramSupport.Specials.BLANKS);
		£G00.£g00da.£g00te.eval("X1TR10");
		// Example: progressive 42, funz ALL and a blank meto give PROG(42) FUNZ(ALL) METO().
		£G00.£g00da.£g00re.eval("PROG(" + $prog_a.qTrim().s() + ")" + " FUNZ(" + u$funz.qTrim().s() + ")" + " METO(" + u$meto.qTrim().s() + ")");
		£G00.£g00();
	}

	// GESTIONE della FINE
	public void fin0() {
		// RIATTIVAZIONE INPUT
		
		if (£Mub.£mu_£pds_1.£pdspr.gt(3)) {
			// The indicator is copied back to the caller's parameter only when
			// £Mub.£mu_£pds_1.£pdspr is above 3.
			u$ing9.eval($ing9);
		}

		// RIPULISCI AMBIENTE
		£Exc.£exccm.eval("DSPJOBLOG  OUTPUT(*PRINT)");
		// The job log is printed while the override from imp0 is still active, and only then is
		// the override removed.
		£Exc.£exc_m();
		£Exc.£exccm.eval("DLTOVR FILE(*PRTF) LVL(*JOB)");
		£Exc.£exc_m();
	}
}
