/*
 * £G26: the data of an item for an entity (customer, supplier…: records of BRARES0F): the entity's
 * own code and alias of the item, its unit and factor, the quantities it buys by, its priority.
 * The keys come in the caller's £fund1 (£funp1 entity type, £funk1 entity, £funk2 item, £funs2
 * the entity's code or a text to search, £funk4 plant); the record found goes to £g26ds and, as
 * the file lays it out, to the program status area £pdsds, where the callers read it as BRARES0F.
 *   RES ARI  the item of the entity's code (or alias) £funs2       → £g26ar
 *   RES ARE  the entity's code of the item £funk2                  → £g26ae
 *   RES DAT, VAL ENT, PRE ARC, PRE DS   the record of entity and item (35 on: none)
 *   RES (blank)  the item whose entity's code or alias is £funs2
 *   RIC AR1  the first item of the entity whose code, alias or description holds £funs2
 *   RIC ENT  the entity of the item (preferred one) → £funk1 and £g26ce
 *   ENP PR1, PR2  the preferred entity of the item (lowest priority above 0, else the first)
 *   ENP PR3  the entities of the item one per call, preferred first; then £g26ms FINE
 * Not found: 35 on and message BAS0001; a function it does not know: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.module.MU.gen.ua3MUB;

public class ua3G26 {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3MUB mub;
	@DataDef(initialized = true)
	private BRARES0F brares;

	/** The data of the item for the entity. */
	public static class G26DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** Item, entity, the entity's code of the item, description. */
		@DataDef(length = 15)
		public QCharacter £g26ar;
		@DataDef(length = 15)
		public QCharacter £g26ce;
		@DataDef(length = 15)
		public QCharacter £g26ae;
		@DataDef(length = 35)
		public QCharacter £g26de;
		/** Unit and factor to the item's unit. */
		@DataDef(length = 3)
		public QCharacter £g26um;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g26fc;
		@DataDef(length = 20)
		public QCharacter £g26cf;
		@DataDef(precision = 3)
		public QDecimal £g26cp;
		/** Least quantity sold and the quantity it is sold by. */
		@DataDef(precision = 10, scale = 3)
		public QDecimal £g26mv;
		@DataDef(precision = 10, scale = 3)
		public QDecimal £g26ve;
		@DataDef(precision = 3)
		public QDecimal £g26tc;
		@DataDef(length = 50)
		public QCharacter £g26al;
		@DataDef(length = 3)
		public QCharacter £g26pl;
		@DataDef(length = 1)
		public QCharacter £g26po;
		/** Share and priority of the entity for the plant, and "1" when found. */
		@DataDef(precision = 3, scale = 1)
		public QDecimal £g26qc;
		@DataDef(precision = 3)
		public QDecimal £g26pr;
		@DataDef(length = 1)
		public QCharacter £g26sv;
		/** Share and priority of the entity for the item. */
		@DataDef(precision = 3, scale = 1)
		public QDecimal £g26bc;
		@DataDef(precision = 3)
		public QDecimal £g26bp;
	}

	@DataDef(length = 10)
	public QCharacter £g26fu;
	@DataDef(length = 10)
	public QCharacter £g26me;
	public G26DS £g26ds;
	@DataDef(length = 7)
	public QCharacter £g26ms;
	@DataDef(length = 10)
	public QCharacter £g26fi;

	/** The entities of the item that ENP PR3 gives, and the next; the keys they are for. */
	private List<Map<String, Object>> list = new ArrayList<>();
	/**
	 * Index in list of the record the next ENP PR3 call gives.
	 */
	private int next;
	/**
	 * Type and item the list was built for; null makes the next ENP PR3 call rebuild it.
	 */
	private String listKey;

	public void £g26() {
		QDatabase.ensureTable("BRARES0F");
		// 35, message and file are reset on every call, so a result never carries over from the
		// previous call.
		qRPJ.qIN.get(35).eval(false);
		£g26ms.clear();
		£g26fi.clear();
		String fu = £g26fu.trimR();
		String me = £g26me.trimR();
		String type = fun.£fund1.£funp1.trimR();
		String entity = fun.£fund1.£funk1.trimR();
		String item = fun.£fund1.£funk2.trimR();
		// Trimmed on both sides, unlike the other keys, which keep any leading blanks.
		String text = fun.£fund1.£funs2.trimR().trim();
		List<Map<String, Object>> rows;
		// A blank method gives "RES/", which is handled as RES ARI.
		switch (fu + "/" + me) {
		case "RES/ARI":
		case "RES/":
			rows = select("eçtpen = ? AND eçcdcf = ? AND (eçarte = ? OR eçalia = ?)", type, entity, text, text);
			break;
		case "RES/ARE":
		case "RES/DAT":
		case "VAL/ENT":
		case "PRE/ARC":
		case "PRE/DS":
			rows = select("eçtpen = ? AND eçcdcf = ? AND eçcodi = ?", type, entity, item);
			break;
		case "RIC/AR1":
			// Percent signs are taken out of the text, so it is only ever matched as a substring.
			// A blank text gives "%%" and so the entity's first item.
			String like = "%" + text.replace("%", "") + "%";
			rows = select("eçtpen = ? AND eçcdcf = ? AND (eçarte LIKE ? OR eçalia LIKE ? OR eçdesc LIKE ?)",
					type, entity, like, like, like);
			break;
		case "RIC/ENT":
		case "ENP/PR1":
		case "ENP/PR2":
			rows = preferredFirst(select("eçtpen = ? AND eçcodi = ?", type, item), fun.£fund1.£funk4.trimR());
			break;
		case "ENP/PR3":
			// The plant is not part of the key: with the same type and item, the order built for
			// the first plant goes on.
			String key = type + "/" + item;
			if (!key.equals(listKey)) {
				list = preferredFirst(select("eçtpen = ? AND eçcodi = ?", type, item), fun.£fund1.£funk4.trimR());
				next = 0;
				listKey = key;
			}
			// Past the last record the key is dropped, so a further call with the same keys starts
			// again from the preferred entity.
			if (next >= list.size()) {
				listKey = null;
				£g26ms.eval("FINE");
				qRPJ.qIN.get(35).eval(true);
				return;
			}
			give(list.get(next++));
			return;
		default:
			qRPJ.qIN.get(35).eval(true);
			£g26ms.eval("BAS0009");
			return;
		}
		// With several matches, the first by entity and item (or, for the preferred ones, by the
		// sort) is given.
		if (rows.isEmpty()) {
			qRPJ.qIN.get(35).eval(true);
			£g26ms.eval("BAS0001");
			return;
		}
		give(rows.get(0));
		// Only RIC ENT passes the entity found back in £funk1.
		if (fu.equals("RIC") && me.equals("ENT"))
			fun.£fund1.£funk1.eval(£g26ds.£g26ce);
	}

	/** The records of the plant (or of no plant) first, then by priority: above 0 and lowest first. */
	private List<Map<String, Object>> preferredFirst(List<Map<String, Object>> rows, String plant) {
		// List.sort is stable, so records equal on plant and priority keep their order by entity
		// and item. Example: priorities 0, 2 and 1 at the plant come out as 1, 2, then 0, because
		// 0 counts as no priority. A blank plant puts every record in the first group.
		rows.sort(Comparator.<Map<String, Object>> comparingInt(r -> plant.isEmpty()
				|| text(r, "eçplan").isEmpty() || text(r, "eçplan").equals(plant) ? 0 : 1)
				.thenComparingInt(r -> {
					int p = number(r, "eçapri").intValue();
					return p > 0 ? p : Integer.MAX_VALUE;
				}));
		return rows;
	}

	/** The records of BRARES0F that meet where (field names, ? for values), by entity and item. */
	private List<Map<String, Object>> select(String where, Object... values) {
		// The names in where become the file's column names. Values go only through the ?
		// parameters, never into the text.
		String sql = "SELECT * FROM BRARES0F WHERE " + columns(where) + " ORDER BY " + QDatabase.column("eçcdcf") + ", "
				+ QDatabase.column("eçcodi");
		List<Map<String, Object>> rows = new ArrayList<>();
		try {
			read(sql, values, rows);
		} catch (SQLException e) {
			// The SQL error leaves as an unchecked exception, with the statement in its message.
			throw new IllegalStateException("BRARES0F: " + sql, e);
		}
		return rows;
	}

	private static void read(String sql, Object[] values, List<Map<String, Object>> rows) throws SQLException {
		RPJDatabaseSupport.run(() -> {
			try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql)) {
				for (int i = 0; i < values.length; i++)
					s.setObject(i + 1, values[i]);
				try (ResultSet r = s.executeQuery()) {
					ResultSetMetaData m = r.getMetaData();
					while (r.next()) {
						Map<String, Object> row = new HashMap<>();
						for (int i = 1; i <= m.getColumnCount(); i++)
							row.put(m.getColumnLabel(i).toLowerCase().replace('§', 'ç'), r.getObject(i));
						rows.add(row);
					}
				}
			}
			return null;
		});
	}

	private static String columns(String where) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("eç[a-z0-9]+").matcher(where);
		StringBuffer b = new StringBuffer();
		while (m.find())
			m.appendReplacement(b, java.util.regex.Matcher.quoteReplacement(QDatabase.column(m.group())));
		m.appendTail(b);
		return b.toString();
	}

	/** Puts a record into brares, the program status area and £g26ds. */
	private void give(Map<String, Object> row) {
		// Cleared first, so a field whose column is missing or null stays blank or zero instead of
		// keeping the previous record's value.
		brares.clear();
		for (java.lang.reflect.Field f : BRARES0F.class.getFields()) {
			Object v = row.get(f.getName().toLowerCase());
			if (v == null)
				continue;
			try {
				Object data = f.get(brares);
				if (data instanceof QNumeric)
					((QNumeric) data).eval(v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(v.toString().trim().isEmpty() ? "0" : v.toString().trim()));
				else if (data instanceof QCharacter)
					((QCharacter) data).eval(v.toString());
			} catch (IllegalAccessException | NumberFormatException e) {
				throw new IllegalStateException("BRARES0F." + f.getName(), e);
			}
		}
		// The status area is cleared before the record is moved in at its left, so nothing of a
		// longer earlier content stays behind it.
		mub.£pdsds.clear();
		mub.£pdsds.movel(brares);
		£g26ds.clear();
		£g26ds.£g26ar.eval(text(row, "eçcodi"));
		£g26ds.£g26ce.eval(text(row, "eçcdcf"));
		£g26ds.£g26ae.eval(text(row, "eçarte"));
		£g26ds.£g26de.eval(text(row, "eçdesc"));
		£g26ds.£g26um.eval(text(row, "eçunmv"));
		£g26ds.£g26fc.eval(number(row, "eçfatc"));
		£g26ds.£g26cf.eval(text(row, "eçconf"));
		£g26ds.£g26cp.eval(number(row, "eçcpri"));
		£g26ds.£g26mv.eval(number(row, "eçqmin"));
		£g26ds.£g26ve.eval(number(row, "eçqmul"));
		£g26ds.£g26tc.eval(number(row, "eçtret"));
		£g26ds.£g26al.eval(text(row, "eçalia"));
		£g26ds.£g26pl.eval(text(row, "eçplan"));
		£g26ds.£g26po.eval(text(row, "eçflfo"));
		£g26ds.£g26bc.eval(number(row, "eçquoc"));
		£g26ds.£g26bp.eval(number(row, "eçapri"));
		// The plant's share and priority are given the item's, as the record holds only one of
		// each.
		£g26ds.£g26qc.eval(£g26ds.£g26bc);
		£g26ds.£g26pr.eval(£g26ds.£g26bp);
		£g26ds.£g26sv.eval("1");
	}

	private static String text(Map<String, Object> row, String name) {
		Object v = row.get(name);
		return v == null ? "" : v.toString().trim();
	}

	private static BigDecimal number(Map<String, Object> row, String name) {
		Object v = row.get(name);
		if (v instanceof BigDecimal)
			return (BigDecimal) v;
		try {
			// Unlike give, this accepts a comma as the decimal point, and text that is not a
			// number gives 0.
			return v == null || v.toString().trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.toString().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}
}
