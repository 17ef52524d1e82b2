/*
 * £NS0: the structured notes of objects, records of the file NTSTRU0F (ntstru: class c$tipc, type
 * c$tipi, object keys c$kyc1-c$kyc3, line c$rign, text c$nota). SL (logical 1L) positions on the
 * notes whose first £ns0ds.£ns0nk fields (class, type, keys; 0: all five) equal ntstru's, in line
 * order, RE gives the next of them in ntstru, CHA reads the one line of ntstru's keys, WRI writes
 * ntstru as a note line. No note: 35 on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.NTSTRU0F;

public class ua3NS0 {

	/**
	 * £ns0nk takes the first n of these, so the order must stay class, type, then the three keys.
	 */
	private static final String[] KEY = { "c$tipc", "c$tipi", "c$kyc1", "c$kyc2", "c$kyc3" };
	/**
	 * This order is the column order of SELECT and INSERT and the index into every row array.
	 * give() and WRI both rely on it.
	 */
	private static final String[] FIELDS = { "c$tipc", "c$tipi", "c$rign", "c$nota", "c$flgn", "c$kyc1", "c$kyc2", "c$kyc3" };

	/** How many key fields position the notes. */
	public static class NS0DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 1)
		public QDecimal £ns0nk;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £ns0fu;
	@DataDef(length = 10)
	public QCharacter £ns0me;
	@DataDef(initialized = true)
	public NTSTRU0F ntstru;
	public NS0DS £ns0ds;

	/** The notes positioned on, each as the values of FIELDS, and the next to give. */
	private List<String[]> notes = new ArrayList<>();
	private int next;

	public void £ns0() {
		QDatabase.ensureTable("NTSTRU0F");
		String fu = £ns0fu.trimR();
		boolean ok;
		try {
			switch (fu) {
			case "SL":
				// A count of 1 to 4 matches only that many key fields; 0, 5 or anything outside
				// matches all five. For example, 2 matches class and type, giving the notes of
				// every object of that type.
				notes = select(£ns0ds.£ns0nk.i() > 0 && £ns0ds.£ns0nk.i() < KEY.length ? £ns0ds.£ns0nk.i() : KEY.length, false);
				// A fresh SL starts RE again from the first note found.
				next = 0;
				ok = !notes.isEmpty();
				break;
			case "RE":
				// RE before any SL, or after the last note, turns 35 on and leaves ntstru as it
				// was.
				ok = next < notes.size();
				if (ok)
					give(notes.get(next++));
				break;
			case "CHA":
				// CHA matches all five keys and the line, and only the first row found is given.
				List<String[]> one = select(KEY.length, true);
				ok = !one.isEmpty();
				if (ok)
					give(one.get(0));
				break;
			case "WRI":
				StringBuilder columns = new StringBuilder();
				StringBuilder marks = new StringBuilder();
				Object[] values = new Object[FIELDS.length];
				for (int i = 0; i < FIELDS.length; i++) {
					columns.append(i > 0 ? ", " : "").append(QDatabase.column(FIELDS[i]));
					marks.append(i > 0 ? ", ?" : "?");
					values[i] = value(FIELDS[i]);
				}
				// WRI always inserts, so writing an existing key and line adds a second row or
				// fails as the database decides.
				QDatabase.update("INSERT INTO NTSTRU0F (" + columns + ") VALUES (" + marks + ")", values);
				ok = true;
				break;
			default:
				ok = false;
			}
		} catch (SQLException e) {
			// A database error turns 35 on, the same as finding no note.
			ok = false;
		}
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The notes whose first count key fields equal ntstru's (and the line too, when exact), in line order. */
	private List<String[]> select(int count, boolean exact) throws SQLException {
		StringBuilder sql = new StringBuilder("SELECT ");
		for (int i = 0; i < FIELDS.length; i++)
			sql.append(i > 0 ? ", " : "").append(QDatabase.column(FIELDS[i]));
		// "1=1" lets every condition be appended as " AND ...", even when there is none.
		sql.append(" FROM NTSTRU0F WHERE 1=1");
		List<Object> values = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			// Values are added in the same order as the marks, since they are bound by position
			// below.
			sql.append(" AND ").append(QDatabase.column(KEY[i])).append(" = ?");
			values.add(value(KEY[i]));
		}
		if (exact) {
			sql.append(" AND ").append(QDatabase.column("c$rign")).append(" = ?");
			values.add(value("c$rign"));
		}
		sql.append(" ORDER BY ").append(QDatabase.column("c$rign"));
		List<String[]> result = new ArrayList<>();
		RPJDatabaseSupport.run(() -> {
			try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql.toString())) {
				for (int i = 0; i < values.size(); i++)
					s.setObject(i + 1, values.get(i));
				try (ResultSet r = s.executeQuery()) {
					while (r.next()) {
						String[] row = new String[FIELDS.length];
						for (int i = 0; i < FIELDS.length; i++)
							row[i] = r.getString(i + 1);
						result.add(row);
					}
				}
			}
			// The rows are gathered into result; the value returned here is not used.
			return null;
		});
		return result;
	}

	private void give(String[] row) {
		for (int i = 0; i < FIELDS.length; i++)
			field(FIELDS[i]).eval(row[i] == null ? "" : row[i]);
	}

	/** A field's value as the database takes it: a number for a numeric field, else its text. */
	private Object value(String name) {
		QBufferedData f = field(name);
		// A numeric field is bound as a BigDecimal so the database compares it as a number, not as
		// padded text.
		return f instanceof QNumeric ? ((QNumeric) f).asBigDecimal() : f.s();
	}

	private QBufferedData field(String name) {
		try {
			// The field is looked up by name. A name in KEY or FIELDS with no public field in
			// NTSTRU0F throws IllegalStateException.
			return (QBufferedData) NTSTRU0F.class.getField(name).get(ntstru);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
