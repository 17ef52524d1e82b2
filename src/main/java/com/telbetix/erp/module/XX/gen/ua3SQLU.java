package com.telbetix.erp.module.XX.gen;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £SQLU: SQL for the database files: the file £sqlut1 of library £sqlul1 (its logical £sqlui1),
 * the file £sqlut2 of library £sqlul2. INZ, method OPZ takes the options in £sqluin (CTS(x): the
 * separator of library and file, "." when not given); FMT gives a condition £sqluin (Java or host
 * field names) as WHERE, or (ORD) the file's key as ORDER BY; CVT gives the statement that makes
 * the file (PF) or its logical (LF, an index on the logical's key); CPYDTA gives the cursor on the
 * first file (OPE, with the condition), the copy of its rows into the second (WRI) and closes
 * (CLO); CPY DATA copies; DRP drops the file (PF) or the index (LF). The statement comes back in
 * £sqluou; with £sqluec "1" it is also run on the database (the tables named by the files). A
 * statement that fails: £sqlu35 "1", message CPF9898 of QCPFMSG; a request it does not know:
 * £sqlu36 "1" too, BAS0009 of MSGBA.
 */
public class ua3SQLU {

	@Inject
	private RPJProgramSupport qRPJ;

	public static class SQLUDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £sqlul1;
		@DataDef(length = 10)
		public QCharacter £sqlut1;
		@DataDef(length = 10)
		public QCharacter £sqlui1;
		@DataDef(length = 10)
		public QCharacter £sqlul2;
		@DataDef(length = 10)
		public QCharacter £sqlut2;
		@DataDef(length = 1)
		public QCharacter £sqluec;
	}

	public SQLUDS £sqluds;
	@DataDef(length = 10)
	public QCharacter £sqlufu;
	@DataDef(length = 10)
	public QCharacter £sqlume;
	@DataDef(length = 2048)
	public QCharacter £sqluin;
	@DataDef(length = 4096)
	public QCharacter £sqluou;
	@DataDef(length = 7)
	public QCharacter £sqlums;
	@DataDef(length = 10)
	public QCharacter £sqlufi;
	@DataDef(length = 1)
	public QCharacter £sqlu35;
	@DataDef(length = 1)
	public QCharacter £sqlu36;

	/** The separator of library and file. */
	private String separator = ".";

	public void £sqlu() {
		£sqluou.clear();
		£sqlums.clear();
		£sqlufi.clear();
		// ç becomes §, which the table-name pattern in run counts as part of a name.
		String condition = £sqluin.trimR().trim().replace('ç', '§');
		// The names use the separator in force before this call; OPZ changes it only for later
		// calls.
		String t1 = name(£sqluds.£sqlul1, £sqluds.£sqlut1), t2 = name(£sqluds.£sqlul2, £sqluds.£sqlut2);
		String statement;
		switch (£sqlufu.trimR().trim() + "/" + £sqlume.trimR().trim()) {
		case "INZ/OPZ":
			int at = condition.indexOf("CTS(");
			// The one character after "CTS(" is the separator: "CTS(/)" gives "/"; "CTS()" or no
			// CTS gives "."; it stays for later calls on this object.
			separator = at >= 0 && condition.length() > at + 4 && condition.charAt(at + 4) != ')'
					? String.valueOf(condition.charAt(at + 4)) : ".";
			statement = "CTS(" + separator + ")";
			break;
		case "FMT/WHR":
			statement = condition.isEmpty() ? "" : "WHERE " + condition;
			break;
		case "FMT/ORD":
			List<String> keys = QDatabase.keysOf(£sqluds.£sqlut1.trimR().trim());
			statement = keys.isEmpty() ? "" : "ORDER BY " + String.join(", ", keys);
			break;
		case "CVT/PF":
			statement = "CREATE TABLE IF NOT EXISTS " + t2 + " LIKE " + t1;
			break;
		case "CVT/LF":
			// The index takes the logical's name and key fields and is built on the first file.
			statement = "CREATE INDEX " + £sqluds.£sqlui1.trimR().trim() + " ON " + t1 + " ("
					+ String.join(", ", QDatabase.keysOf(£sqluds.£sqlui1.trimR().trim())) + ")";
			break;
		case "CPYDTA/OPE":
			statement = "SELECT * FROM " + t1 + (condition.isEmpty() ? "" : " WHERE " + condition);
			break;
		case "CPYDTA/WRI":
		case "CPY/DATA":
			statement = "INSERT INTO " + t2 + " SELECT * FROM " + t1 + (condition.isEmpty() ? "" : " WHERE " + condition);
			break;
		case "CPYDTA/CLO":
			statement = "";
			break;
		case "DRP/PF":
			statement = "DROP TABLE " + t1;
			break;
		case "DRP/LF":
			statement = "DROP INDEX " + £sqluds.£sqlui1.trimR().trim() + " ON " + t1;
			break;
		default:
			// An unknown request returns before £sqluou is set, so it stays empty and nothing is
			// run.
			£sqlums.eval("BAS0009");
			£sqlufi.eval("MSGBA");
			£sqlu35.eval("1");
			£sqlu36.eval("1");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		£sqluou.eval(statement);
		boolean failed = false;
		// Only statements that change the database are run; conditions, ORDER BY, options and the
		// cursor's SELECT are only given back.
		if (£sqluds.£sqluec.eq("1") && !statement.isEmpty() && !statement.startsWith("ORDER") && !statement.startsWith("WHERE")
				&& !statement.startsWith("CTS") && !statement.startsWith("SELECT"))
			try {
				QDatabase.update(run(statement));
			} catch (IllegalStateException e) {
				// Only an IllegalStateException counts as a failure, reported as CPF9898.
				failed = true;
				£sqlums.eval("CPF9898");
				£sqlufi.eval("QCPFMSG");
			}
		£sqlu35.eval(failed ? "1" : "0");
		// A known request always turns 36 off.
		£sqlu36.eval("0");
		qRPJ.qIN.get(35).eval(failed);
	}

	/** A file as the statement names it: library, separator, file. */
	private String name(QCharacter library, QCharacter file) {
		String l = library.trimR().trim(), f = file.trimR().trim();
		// L1 and F1 give "L1.F1" with the default separator; a blank library gives "F1".
		return l.isEmpty() ? f : l + separator + f;
	}

	/** The statement on the database's own tables (the files' tables, whatever their library). */
	private String run(String statement) {
		String s = statement;
		for (QCharacter[] file : new QCharacter[][] { { £sqluds.£sqlul1, £sqluds.£sqlut1 }, { £sqluds.£sqlul2, £sqluds.£sqlut2 } }) {
			String f = file[1].trimR().trim();
			// A blank file name is left as written in the statement.
			if (f.isEmpty())
				continue;
			QDatabase.ensureTable(f);
			// Each file name becomes its table in backquotes, but not inside a longer name; the
			// table is looked up as library/file whatever the separator, so "L1.F1" becomes the
			// table of "L1/F1".
			s = s.replaceAll("(?<![\\w$#@£§.`])" + Pattern.quote(name(file[0], file[1])) + "(?![\\w$#@£§`])",
					Matcher.quoteReplacement("`" + QDatabase.tableOf(file[0].trimR().trim() + "/" + f) + "`"));
		}
		return s;
	}
}
