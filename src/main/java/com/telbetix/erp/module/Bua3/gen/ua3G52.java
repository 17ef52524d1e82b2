/*
 * £G52: reads a file through SQL. INZ builds the statement from £g52ds: SELECT the fields £g52ca
 * (all when blank) FROM the file £g52fl, the join £g52jo, WHERE the conditions of the lines £52s,
 * ORDER BY £g52or; IN2 takes the whole statement from the lines £52s; either runs it (£SQLD) and
 * keeps its rows (method VIS also shows the statement on the terminal). LET reads a row: the next
 * (method blank), 1ST, LST, PRV, or REL (£g52nr rows on from the current one); the row goes to the
 * program's record of the file's format, £g52nr becomes its number and £g52ms CONT; past the
 * rows: FINE and 35 on; a method ending in _V also shows the row on the terminal. ESE, ES2 and ES3
 * run the lines £52s as a statement that changes the tables. CLO, DIS and LR close the rows; CDB,
 * DDB, CPK and DPK have nothing to do here (one database, statements run as they are). A statement
 * the database refuses: 35 on, message SQLnnnn (its SQL code) in £g52ms, file QSQLMSG; another
 * function: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G52 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3SQLD sql;

	/** The statement's parts and the row number. */
	public static class G52DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 50)
		public QCharacter £g52fl;
		@DataDef(length = 130)
		public QCharacter £g52ca;
		@DataDef(length = 48)
		public QCharacter £g52or;
		@DataDef(length = 60)
		public QCharacter £g52jo;
		@DataDef(precision = 5)
		public QDecimal £g52nr;
	}

	public G52DS £g52ds;
	@DataDef(length = 10)
	public QCharacter £g52fu;
	@DataDef(length = 10)
	public QCharacter £g52me;
	@DataDef(length = 79, dimension = 20)
	public QArray<QCharacter> £52s;
	@DataDef(length = 7)
	public QCharacter £g52ms;
	@DataDef(length = 10)
	public QCharacter £g52fi;
	public QIndicator £g5235;
	public QIndicator £g5236;

	/** The row read last (0: before the first) and how many the statement gave. */
	private int current;
	private int rows;
	private String file = "";

	public void £g52() {
		String fu = £g52fu.trimR();
		String me = £g52me.trimR();
		String message = "";
		switch (fu) {
		case "INZ":
		case "IN2":
			// IN2 uses the lines as the whole statement; INZ uses them as the WHERE conditions.
			String text = fu.equals("IN2") ? lines() : select();
			if (me.startsWith("VIS"))
				System.out.println("SQL: " + text);
			message = open(text);
			break;
		case "LET":
			message = read(me);
			break;
		case "ESE":
		case "ES2":
		case "ES3":
			message = execute(lines());
			break;
		case "CLO":
		case "DIS":
		case "LR":
			sql.£sqld_funfu.eval("CLOSE");
			sql.£sqld();
			// Closing resets the position and count, so a LET after it answers FINE.
			current = 0;
			rows = 0;
			break;
		// These answer with no message and 35 off.
		case "CDB":
		case "DDB":
		case "CPK":
		case "DPK":
			break;
		default:
			message = "BAS0009";
		}
		// CONT from a read is success. Any other message, FINE included, sets 35 and £g5235.
		boolean failed = !message.isEmpty() && !message.equals("CONT");
		£g52ms.eval(message);
		// £g52fi names QSQLMSG for SQL codes and B£MESS for BAS ones. It stays blank for FINE and
		// CONT.
		£g52fi.eval(message.startsWith("SQL") ? "QSQLMSG" : message.startsWith("BAS") ? "B£MESS" : "");
		£g5235.eval(failed);
		// £g5236 is always off here.
		£g5236.eval(false);
		qRPJ.qIN.get(35).eval(failed);
	}

	private String lines() {
		StringBuilder text = new StringBuilder();
		// Blank lines are skipped and the rest are trimmed and joined with one space. A word split
		// across two lines therefore gets a blank inside it.
		for (int i = 1; i <= £52s.capacity(); i++)
			if (!£52s.get(i).trimR().isEmpty())
				text.append(text.length() > 0 ? " " : "").append(£52s.get(i).trimR().trim());
		return text.toString();
	}

	private String select() {
		String fields = £g52ds.£g52ca.trimR().trim();
		String where = lines();
		String order = £g52ds.£g52or.trimR().trim();
		return "SELECT " + (fields.isEmpty() ? "*" : fields) + " FROM " + £g52ds.£g52fl.trimR().trim()
				+ (£g52ds.£g52jo.trimR().isEmpty() ? "" : " " + £g52ds.£g52jo.trimR().trim())
				+ (where.isEmpty() ? "" : " WHERE " + where) + (order.isEmpty() ? "" : " ORDER BY " + order);
	}

	private String open(String text) {
		// The file is the first name after FROM. LIB/FILE leaves FILE, whose record format a read
		// fills.
		java.util.regex.Matcher from = java.util.regex.Pattern.compile("(?i)\\bFROM\\s+([\\w§£$/]+)").matcher(text);
		file = from.find() ? from.group(1).substring(from.group(1).lastIndexOf('/') + 1) : "";
		sql.£sqldstring.eval(text);
		sql.£sqld_funfu.eval("OPEN");
		sql.£sqld_funme.eval("NAM");
		sql.£sqld();
		// Every open starts before the first row; rows is the count the open reports.
		current = 0;
		rows = sql.£sqld_ds1.£sqldrows.i();
		int code = sql.£sqld_error.£sqldcod.i();
		// Only a negative code fails, and it is cut to four digits. For example, -204 and -10204
		// both give SQL0204. A positive code gives no message.
		return code < 0 ? String.format("SQL%04d", Math.abs(code) % 10000) : "";
	}

	private String read(String me) {
		String how = me.endsWith("_V") ? me.substring(0, me.length() - 2).trim() : me;
		// The target row is 1 for 1ST and rows for LST. PRV gives current-1, REL current plus
		// £g52nr (negative goes back), and anything else current+1.
		int at = how.equals("1ST") ? 1 : how.equals("LST") ? rows : how.equals("PRV") ? current - 1
				: how.equals("REL") ? current + £g52ds.£g52nr.i() : current + 1;
		if (at < 1 || at > rows) {
			// Past either end the position is held at 0 or rows+1, so the next read in the other
			// direction comes back to the first or last row. For example, with 5 rows, a next read
			// after row 5 answers FINE, and a PRV then gives row 5.
			current = Math.max(0, Math.min(at, rows + 1));
			return "FINE";
		}
		current = at;
		// The cursor is placed by stepping from the first row each time, so reading row n takes n
		// calls.
		sql.£sqld_funfu.eval("POS");
		sql.£sqld_funme.eval("FIRST");
		sql.£sqld();
		for (int i = 1; i < at; i++) {
			sql.£sqld_funme.eval("NEXT");
			sql.£sqld();
		}
		sql.£sqld_funfu.eval("RETREC");
		sql.£sqld_funme.eval("DS");
		sql.£sqld();
		Class<?> format = QDatabase.formatClass(file);
		StringBuilder shown = new StringBuilder(sql.£sqldstring.trimR());
		// The row goes into the program's record only when the file has a record class. Otherwise
		// it is shown as the raw string.
		if (format != null && QRecordWrapper.class.isAssignableFrom(format)) {
			QRecordWrapper record = (QRecordWrapper) new QDataFactory().createRecord(format, null);
			record.eval(sql.£sqldstring);
			ProgramRecords.give(ProgramRecords.program(qRPJ), record);
			shown.setLength(0);
			// The fields of the record class and its superclasses are listed as column=value,
			// decimals in plain notation.
			for (Class<?> t = format; t != null && t != Object.class; t = t.getSuperclass())
				for (java.lang.reflect.Field f : t.getDeclaredFields())
					if (QBufferedData.class.isAssignableFrom(f.getType()))
						try {
							f.setAccessible(true);
							Object v = f.get(record);
							if (v != null)
								shown.append(shown.length() > 0 ? " " : "").append(QDatabase.column(f.getName())).append('=')
									.append(v instanceof QDecimal ? ((QDecimal) v).asBigDecimal().toPlainString() : ((QBufferedData) v).s().trim());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
		}
		if (me.endsWith("_V"))
			System.out.println("Row " + at + ": " + shown);
		// £g52nr is overwritten with the row read, so a REL count must be set again before each
		// REL read.
		£g52ds.£g52nr.eval(at);
		return "CONT";
	}

	private String execute(String text) {
		// Only ESE, ES2 and ES3 statements are turned into MariaDB SQL. INZ and IN2 pass theirs to
		// £SQLD as they are.
		String statement = RPJDatabaseSupport.of(this).toMariaDB(text);
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(statement)) {
					return s.executeUpdate();
				}
			});
			return "";
		} catch (SQLException e) {
			// MariaDB error 1146 is given as SQL0204. Any other error keeps its own code, cut to
			// four digits.
			return String.format("SQL%04d", (e.getErrorCode() == 1146 ? 204 : Math.abs(e.getErrorCode())) % 10000);
		}
	}
}
