package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £SQP: the variables of an SQL request that is then grouped: its statement, the group-by fields,
 * the aggregated fields, their aggregation operations (SUM, COUNT, MIN, MAX, AVG) and the column
 * headings. IMP sets one (method SQL: the statement in £sqpsq; GPB, AGG, OPA, ITC: the vector in
 * £sqpv1; PUL clears them all; STR sets them from £sqpsq written as `SQL(…) GPB(a;b) AGG(…)
 * OPA(…) ITC(…)`); GES adds the names of £sqpv1 that a vector lacks; RES gives one back (SQL and
 * STG, the group-by fields joined with commas, in £sqpsq; the vectors in £sqpv1); TRA GPB
 * rewrites the statement as its grouping: the group-by fields and each operation on its field,
 * from the statement, grouped by those fields. No statement to group, or a vector without its
 * operations: message BAS0005; another request: BAS0009 (in £sqpms, blank when done).
 */
public class ua3SQP {

	/**
	 * The dimension of £sqpv1 and £sqpv2: names() reads at most 99 names, and RES writes back at
	 * most 99.
	 */
	private static final int NAMES = 99;

	public static class SQPDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £sqpfu;
		@DataDef(length = 10)
		public QCharacter £sqpme;
		@DataDef(length = 7)
		public QCharacter £sqpms;
		@DataDef(length = 1875)
		public QCharacter £sqpsq;
		@DataDef(length = 1)
		public QCharacter £sqplc;
		@DataDef(dimension = NAMES, length = 20)
		public QArray<QCharacter> £sqpv1;
		@DataDef(dimension = NAMES, precision = 20, scale = 5)
		public QArray<QDecimal> £sqpv2;
	}

	public SQPDS £sqpds;

	private String statement = "";
	private final List<String> groupBy = new ArrayList<>();
	private final List<String> aggregated = new ArrayList<>();
	private final List<String> operations = new ArrayList<>();
	private final List<String> headings = new ArrayList<>();

	public void £sqp() {
		String function = £sqpds.£sqpfu.s().trim(), method = £sqpds.£sqpme.s().trim();
		String message = "";
		// Null for any method but GPB, AGG, OPA and ITC, so IMP, GES or RES with another method
		// ends in BAS0009.
		List<String> vector = vector(method);
		if (function.equals("IMP") && method.equals("PUL")) {
			statement = "";
			for (List<String> v : List.of(groupBy, aggregated, operations, headings))
				v.clear();
		} else if (function.equals("IMP") && method.equals("SQL"))
			statement = £sqpds.£sqpsq.s().trim();
		else if (function.equals("IMP") && method.equals("STR"))
			fromString(£sqpds.£sqpsq.s());
		else if (function.equals("IMP") && vector != null) {
			// IMP replaces the vector; a blank first entry in £sqpv1 leaves it empty.
			vector.clear();
			vector.addAll(names());
		} else if (function.equals("GES") && vector != null && vector != headings) {
			for (String name : names())
				if (!vector.contains(name))
					vector.add(name);
		} else if (function.equals("RES") && method.equals("SQL"))
			£sqpds.£sqpsq.eval(statement);
		else if (function.equals("RES") && method.equals("STG"))
			£sqpds.£sqpsq.eval(String.join(", ", groupBy));
		else if (function.equals("RES") && vector != null && vector != headings) {
			// Cleared first so entries past the vector's end come back blank, which is where
			// names() stops reading.
			£sqpds.£sqpv1.clear();
			for (int i = 0; i < vector.size() && i < NAMES; i++)
				£sqpds.£sqpv1.get(i + 1).eval(vector.get(i));
		} else if (function.equals("TRA") && method.equals("GPB")) {
			// grouped() takes the operation at each aggregated field's position, so fewer
			// operations than fields is refused; extra operations are ignored.
			if (statement.isEmpty() || operations.size() < aggregated.size())
				message = "BAS0005";
			else
				£sqpds.£sqpsq.eval(grouped());
		} else
			message = "BAS0009";
		// Written on every call, blank on success.
		£sqpds.£sqpms.eval(message);
	}

	private List<String> vector(String method) {
		switch (method) {
		case "GPB":
			return groupBy;
		case "AGG":
			return aggregated;
		case "OPA":
			return operations;
		case "ITC":
			return headings;
		default:
			return null;
		}
	}

	/** The names of £sqpv1, up to the first blank one. */
	private List<String> names() {
		List<String> names = new ArrayList<>();
		// Indexes run from 1; names after the first blank entry are never read.
		for (int i = 1; i <= NAMES && !£sqpds.£sqpv1.get(i).eq(""); i++)
			names.add(£sqpds.£sqpv1.get(i).s().trim());
		return names;
	}

	private void fromString(String text) {
		Map<String, String> items = ua3K89.items(text);
		if (items.containsKey("SQL"))
			statement = items.get("SQL").trim();
		// A vector not named in the text keeps its names. A named one is replaced, split on ';' or
		// ',' with blanks dropped: GPB(a;;b) gives a, b.
		for (String method : new String[] { "GPB", "AGG", "OPA", "ITC" })
			if (items.containsKey(method)) {
				List<String> vector = vector(method);
				vector.clear();
				for (String name : items.get(method).split("[;,]"))
					if (!name.isBlank())
						vector.add(name.trim());
			}
	}

	/** SELECT the group-by fields and the operations on their fields FROM the statement GROUP BY the fields. */
	private String grouped() {
		// E.g. group-by A, aggregated Q, operation sum, heading "Total qty": SELECT A, SUM(Q) AS
		// Total_qty FROM (statement) AS T GROUP BY A. Non-word characters of a heading become
		// underscores, a field past the last heading gets no AS, and with no group-by fields there
		// is no GROUP BY.
		List<String> columns = new ArrayList<>(groupBy);
		for (int i = 0; i < aggregated.size(); i++)
			columns.add(operations.get(i).toUpperCase() + "(" + aggregated.get(i) + ")"
					+ (i < headings.size() ? " AS " + headings.get(i).replaceAll("\\W", "_") : ""));
		return "SELECT " + String.join(", ", columns) + " FROM (" + statement + ") AS T"
				+ (groupBy.isEmpty() ? "" : " GROUP BY " + String.join(", ", groupBy));
	}
}
