/*
 * Stand-in for the host runtime (org.telbetix.sys): the commands on database files, acting on their MariaDB
 * tables (see il.esam.QDatabase).
 */
package org.telbetix.sys.os.cmd;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.telbetix.sys.il.esam.QDataSet;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.cmd.CommandValue.Kind;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * OPNQRYF, CPYF, CLRPFM, CRTDUPOBJ, DLTF, DLTOBJ (*FILE), RGZPFM, POSDBF, CLOF and RUNQRY. A file's table is its
 * name's (QTEMP's files are the job's own tables "QTEMP/NAME"); a missing file answers as the host does.
 */
final class DatabaseCommands {

	private DatabaseCommands() {
	}

	/** Runs the command; false when it is not one of these. */
	static boolean run(Command cmd) {
		switch (cmd.name()) {
		case "OPNQRYF":
			openQuery(cmd);
			return true;
		case "CLRPFM": {
			String file = cmd.name("FILE", "");
			QDatabase.update("TRUNCATE TABLE " + quote(existing(file, "CPF3142")));
			return true;
		}
		case "RGZPFM": {
			String table = quote(existing(cmd.name("FILE", ""), "CPF9812"));
			String rrn = quote(QDatabase.RRN);
			QDatabase.update("SET @n = 0");
			QDatabase.update("UPDATE " + table + " SET " + rrn + " = (@n := @n + 1) ORDER BY " + rrn);
			QDatabase.update("ALTER TABLE " + table + " AUTO_INCREMENT = 1");
			return true;
		}
		case "DLTF": {
			String file = cmd.name("FILE", "");
			if (!QDatabase.exists(QDatabase.tableOf(file)))
				throw HostMessages.escape("CPF2105", object(file), library(file), "*FILE");
			QDatabase.update("DROP TABLE " + quote(QDatabase.tableOf(file)));
			return true;
		}
		case "DLTOBJ": {
			String file = cmd.name("OBJ", "");
			if (!cmd.text("OBJTYPE", "").contains("*FILE"))
				return false;
			if (!QDatabase.exists(QDatabase.tableOf(file)))
				throw HostMessages.escape("CPF2105", object(file), library(file), "*FILE");
			QDatabase.update("DROP TABLE " + quote(QDatabase.tableOf(file)));
			return true;
		}
		case "CPYF":
			copy(cmd);
			return true;
		case "CRTDUPOBJ":
			if (!cmd.text("OBJTYPE", "").contains("*FILE") && !cmd.text("OBJTYPE", "").contains("*ALL"))
				return false;
			duplicate(cmd);
			return true;
		case "CLOF":
			if (!QDataSet.closeAll(cmd.name("OPNID", "")))
				throw HostMessages.escape("CPF4520", cmd.name("OPNID", ""));
			return true;
		case "POSDBF": {
			String id = cmd.name("OPNID", "");
			if (!QDataSet.positionAll(id, cmd.text("POSITION", "*START")) && !QDataSet.hasQuery(id))
				throw HostMessages.escape("CPF4520", id);
			return true;
		}
		case "RUNQRY":
			if (!cmd.has("QRYFILE"))
				return false;
			show(firstWord(cmd, cmd.value("QRYFILE")));
			return true;
		default:
			return false;
		}
	}

	/** A file's table, which must exist (the build's format makes it, or adds the columns it lacks); else the host's message. */
	private static String existing(String file, String message) {
		String table = QDatabase.tableOf(file);
		if ((table.startsWith("QTEMP/") || !QDatabase.ensureTable(object(file))) && !QDatabase.exists(table))
			throw HostMessages.escape(message, object(file), library(file));
		return table;
	}

	/** Whether the host holds the file (CHKOBJ, RTVOBJD *FILE). */
	static boolean fileExists(String name, String library) {
		return QDatabase.exists(QDatabase.tableOf(library + "/" + name))
				|| !library.equals("QTEMP") && QDatabase.ensureTable(name);
	}

	// ---------------------------------------------------------------- CPYF, CRTDUPOBJ

	private static void copy(Command cmd) {
		String fromFile = cmd.name("FROMFILE", "");
		String toFile = cmd.name("TOFILE", "");
		String from;
		try {
			from = existing(fromFile, "CPF2817");
		} catch (RuntimeException e) {
			throw HostMessages.escape("CPF2817");
		}
		String to = QDatabase.tableOf(toFile);
		if (!QDatabase.exists(to)) {
			if (!cmd.name("CRTFILE", "*NO").equals("*YES"))
				throw HostMessages.escape("CPF2817");
			QDatabase.update("CREATE TABLE " + quote(to) + " LIKE " + quote(from));
		}
		if (cmd.name("MBROPT", "*NONE").equals("*REPLACE"))
			QDatabase.update("TRUNCATE TABLE " + quote(to));
		List<String> columns = new ArrayList<>(columns(from));
		columns.retainAll(columns(to));
		columns.remove(QDatabase.RRN.toUpperCase(Locale.ROOT));
		List<String> order = new ArrayList<>(QDatabase.keysOf(fromFile));
		order.add(QDatabase.RRN);
		StringBuilder select = new StringBuilder("SELECT ");
		for (int i = 0; i < columns.size(); i++)
			select.append(i > 0 ? ", " : "").append(quote(columns.get(i)));
		select.append(" FROM ").append(quote(from)).append(" ORDER BY ");
		for (int i = 0; i < order.size(); i++)
			select.append(i > 0 ? ", " : "").append(quote(order.get(i)));
		int first = Math.max(1, number(cmd, "FROMRCD", 1));
		int last = number(cmd, "TORCD", Integer.MAX_VALUE);
		select.append(" LIMIT ? OFFSET ?");
		int copied = QDatabase.update("INSERT INTO " + quote(to) + " (" + select.substring(7, select.indexOf(" FROM "))
				+ ") " + select, Math.max(0, last - first + 1), first - 1);
		JobState.current().log(copied + " records copied from " + fromFile + " to " + toFile + ".");
	}

	private static int number(Command cmd, String keyword, int otherwise) {
		String text = cmd.text(keyword, "").trim();
		return text.matches("\\d+") ? Integer.parseInt(text) : otherwise;
	}

	/** CRTDUPOBJ of a file: a new table of the same columns (and its rows with DATA(*YES)). */
	private static void duplicate(Command cmd) {
		String name = cmd.name("OBJ", "");
		String from = QDatabase.tableOf(cmd.name("FROMLIB", "*LIBL") + "/" + name);
		if (!QDatabase.exists(from) && (from.startsWith("QTEMP/") || !QDatabase.ensureTable(name)))
			throw HostMessages.escape("CPF2130", "0", "1");
		String newName = cmd.name("NEWOBJ", "*SAME");
		String to = QDatabase.tableOf(cmd.name("TOLIB", "*FROMLIB") + "/" + (newName.equals("*SAME") ? name : newName));
		if (to.equals(from) || QDatabase.exists(to))
			throw HostMessages.escape("CPF2130", "0", "1");
		QDatabase.update("CREATE TABLE " + quote(to) + " LIKE " + quote(from));
		if (cmd.name("DATA", "*NO").equals("*YES"))
			QDatabase.update("INSERT INTO " + quote(to) + " SELECT * FROM " + quote(from));
	}

	private static List<String> columns(String table) {
		List<String> result = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM " + quote(table) + " LIMIT 0")) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++)
				result.add(md.getColumnLabel(i).toUpperCase(Locale.ROOT));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return result;
	}

	// ---------------------------------------------------------------- OPNQRYF

	/**
	 * OPNQRYF FILE((F1) (F2)…) QRYSLT(…) KEYFLD(…|*FILE) JFLD(…) OPNID(…): the next opens of the file read the rows of
	 * the first file that the selection gives, in the order of the key fields.
	 */
	private static void openQuery(Command cmd) {
		List<String> files = new ArrayList<>();
		for (CommandValue v : cmd.elements("FILE"))
			files.add(firstWord(cmd, v));
		if (files.isEmpty())
			throw HostMessages.escape("CPF9812", "", "*LIBL");
		List<String> tables = new ArrayList<>();
		List<String> sources = new ArrayList<>();
		for (String file : files) {
			FileOverride o = JobState.current().override(object(file));
			String to = o != null && o.command().equals("OVRDBF") && o.parameter("TOFILE") != null
					&& !o.parameter("TOFILE").equals("*FILE") ? o.parameter("TOFILE") : file;
			tables.add(existing(to, "CPF9812"));
			sources.add(QDatabase.sourceOf(to));
			if (tables.size() == 1)
				files.set(0, to);
		}
		List<Object> values = new ArrayList<>();
		StringBuilder from = new StringBuilder("(SELECT f0.* FROM ");
		for (int i = 0; i < sources.size(); i++)
			from.append(i > 0 ? ", " : "").append(sources.get(i)).append(" f").append(i);
		from.append(" WHERE 1=1");
		String selection = selectionText(cmd).trim();
		if (!selection.isEmpty() && !selection.equals("*ALL"))
			from.append(" AND (").append(selection(selection, values)).append(')');
		for (CommandValue join : cmd.elements("JFLD"))
			if (join.kind == Kind.LIST && join.items.size() >= 2)
				from.append(" AND ").append(column(cmd.text(join.items.get(0)))).append(" = ")
						.append(column(cmd.text(join.items.get(1))));
		from.append(") q");
		List<String> order = new ArrayList<>();
		for (CommandValue key : cmd.elements("KEYFLD")) {
			String field = firstWord(cmd, key);
			if (field.equals("*FILE"))
				order.addAll(QDatabase.keysOf(files.get(0)));
			else if (!field.startsWith("*") && !field.isEmpty())
				order.add(QDatabase.column(field));
		}
		try (PreparedStatement check = QDatabase.connection().prepareStatement("SELECT 1 FROM " + from + " LIMIT 0")) {
			for (int i = 0; i < values.size(); i++)
				check.setObject(i + 1, values.get(i));
			check.executeQuery().close();
		} catch (SQLException e) {
			throw new OperatingSystemMessageException("CPF9899", "Error occurred during processing of command: "
					+ e.getMessage());
		}
		String id = cmd.name("OPNID", "*FILE");
		QDataSet.openQuery(id.equals("*FILE") ? object(firstWord(cmd, cmd.elements("FILE").get(0))) : id,
				tables.get(0), from.toString(), values, order);
	}

	/** QRYSLT's text: a string, or %SST of the *LDA (or of a variable). */
	private static String selectionText(Command cmd) {
		List<CommandValue> items = cmd.elements("QRYSLT");
		if (items.size() == 1 && items.get(0).kind == Kind.LIST && "%SST".equalsIgnoreCase(items.get(0).text)
				&& items.get(0).items.size() == 3) {
			List<CommandValue> args = items.get(0).items;
			String whole = cmd.text(args.get(0)).equalsIgnoreCase("*LDA") ? JobState.current().lda() : cmd.text(args.get(0));
			int start = cmd.number(args.get(1)) - 1;
			return whole.substring(Math.min(start, whole.length()), Math.min(start + cmd.number(args.get(2)), whole.length()));
		}
		return cmd.text("QRYSLT", "*ALL");
	}

	/**
	 * A query selection as SQL, its literals as values: fields, "strings", numbers, *EQ *NE *GT *LT *GE *LE *NG *NL
	 * = ^= <> > < >= <=, *AND & *OR | ! *NOT, %RANGE(a b), %VALUES(a b…), *CT "x", %WLDCRD("p*"), %SST(f s l).
	 */
	static String selection(String text, List<Object> values) {
		List<String> tokens = tokens(text);
		StringBuilder sql = new StringBuilder();
		for (int i = 0; i < tokens.size(); i++) {
			String t = tokens.get(i);
			String next = i + 1 < tokens.size() ? tokens.get(i + 1).toUpperCase(Locale.ROOT) : "";
			String upper = t.toUpperCase(Locale.ROOT);
			if ((upper.equals("=") || upper.equals("*EQ"))
					&& (next.equals("%RANGE") || next.equals("%VALUES") || next.equals("%WLDCRD")))
				continue;
			switch (upper) {
			case "%RANGE":
				sql.append(" BETWEEN ").append(literal(tokens.get(i + 2), values)).append(" AND ")
						.append(literal(tokens.get(i + 3), values));
				i += 4;
				continue;
			case "%VALUES": {
				sql.append(" IN (");
				int j = i + 2;
				for (; !tokens.get(j).equals(")"); j++)
					sql.append(j > i + 2 ? ", " : "").append(literal(tokens.get(j), values));
				sql.append(')');
				i = j;
				continue;
			}
			case "%WLDCRD":
				values.add(unquote(tokens.get(i + 2)).replace('*', '%'));
				sql.append(" LIKE ?");
				i += 3;
				continue;
			case "*CT":
				values.add("%" + unquote(tokens.get(i + 1)) + "%");
				sql.append(" LIKE ?");
				i++;
				continue;
			case "%SST":
				sql.append(" SUBSTRING(").append(literal(tokens.get(i + 2), values)).append(", ")
						.append(literal(tokens.get(i + 3), values)).append(", ").append(literal(tokens.get(i + 4), values))
						.append(')');
				i += 5;
				continue;
			default:
				sql.append(' ').append(operator(upper, t, values));
			}
		}
		return sql.toString().trim();
	}

	private static String operator(String upper, String token, List<Object> values) {
		switch (upper) {
		case "*EQ":
			return "=";
		case "*NE":
		case "^=":
			return "<>";
		case "*GT":
			return ">";
		case "*LT":
			return "<";
		case "*GE":
		case "*NL":
			return ">=";
		case "*LE":
		case "*NG":
			return "<=";
		case "*AND":
		case "&":
			return "AND";
		case "*OR":
		case "|":
		case "!":
			return "OR";
		case "*NOT":
		case "^":
			return "NOT";
		case "(":
		case ")":
		case "=":
		case "<>":
		case ">":
		case "<":
		case ">=":
		case "<=":
			return upper;
		default:
			return literal(token, values);
		}
	}

	/** A string or number literal as a value; a field name as its column. */
	private static String literal(String token, List<Object> values) {
		if (token.startsWith("\"") || token.startsWith("'")) {
			values.add(unquote(token));
			return "?";
		}
		if (token.matches("[+-]?(\\d+[.,]?\\d*|[.,]\\d+)")) {
			values.add(new BigDecimal(token.replace(',', '.')));
			return "?";
		}
		return column(token);
	}

	private static String unquote(String token) {
		return token.length() >= 2 && (token.startsWith("\"") || token.startsWith("'"))
				? token.substring(1, token.length() - 1)
				: token;
	}

	private static String column(String field) {
		return quote(QDatabase.column(field.trim()));
	}

	private static List<String> tokens(String text) {
		List<String> tokens = new ArrayList<>();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == ' ' || c == ',') {
				i++;
			} else if (c == '"' || c == '\'') {
				int end = text.indexOf(c, i + 1);
				end = end < 0 ? text.length() - 1 : end;
				tokens.add(text.substring(i, end + 1));
				i = end + 1;
			} else if ("()&|!".indexOf(c) >= 0) {
				tokens.add(String.valueOf(c));
				i++;
			} else if ("=<>^".indexOf(c) >= 0) {
				int end = i + 1;
				while (end < text.length() && "=<>".indexOf(text.charAt(end)) >= 0)
					end++;
				tokens.add(text.substring(i, end));
				i = end;
			} else {
				int end = i;
				while (end < text.length() && " ,()&|!=<>^\"'".indexOf(text.charAt(end)) < 0)
					end++;
				tokens.add(text.substring(i, end));
				i = end;
			}
		}
		return tokens;
	}

	// ---------------------------------------------------------------- RUNQRY

	/** RUNQRY QRYFILE(…): prints the file's records, one line each. */
	private static void show(String file) {
		String table = existing(file, "CPF9812");
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM " + quote(table) + " ORDER BY " + quote(QDatabase.RRN))) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				StringBuilder line = new StringBuilder(object(file));
				for (int i = 1; i <= md.getColumnCount(); i++)
					line.append(' ').append(md.getColumnLabel(i)).append('=').append(rs.getObject(i));
				System.out.println(line);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---------------------------------------------------------------- names

	private static String quote(String identifier) {
		return "`" + identifier + "`";
	}

	private static String firstWord(Command cmd, CommandValue v) {
		while (v.kind == Kind.LIST && v.text == null && !v.items.isEmpty())
			v = v.items.get(0);
		return cmd.text(v).trim();
	}

	private static String object(String qualified) {
		return CommandProcessor.object(qualified);
	}

	private static String library(String qualified) {
		return CommandProcessor.library(qualified);
	}
}
