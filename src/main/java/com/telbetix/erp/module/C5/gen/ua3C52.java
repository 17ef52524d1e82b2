/*
 * £C52: the accounting registrations written in batch: headers (£c52tp E4, C5TREG0F), rows (E5,
 * C5RREG0F) and instalments (RR, C5RATE0F), each as the image of its record in £c52re. BAT INZ gives in
 * £c52re a new record of the type made from the one above it (a row from its header, an instalment from
 * its row): the fields of the same name after the file's prefix (t5…, r5…, s5…), an instalment with an id
 * of its own; BAT WRI writes the record £c52re to the type's file; BAT APP (E4) confirms the batch of the
 * header £c52cd that WRI wrote, which stands as written. 35 on: a type or function it does not keep, or no
 * such header (GED, the documents' management, is not here).
 */
package com.telbetix.erp.module.C5.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C52 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "C5TREG0F", userOpen = true)
	private QKSDataSet<C5TREG0F> headers;
	@FileDef(name = "C5RREG0F", userOpen = true)
	private QKSDataSet<C5RREG0F> rows;
	@FileDef(name = "C5RATE0F", userOpen = true)
	private QKSDataSet<C5RATE0F> rates;

	@DataDef(length = 10)
	public QCharacter £c52cd;
	@DataDef(length = 2)
	public £C52DS £c52ds;
	@DataDef(length = 10)
	public QCharacter £c52fu;
	@DataDef(length = 10)
	public QCharacter £c52me;
	@DataDef(length = 15)
	public QCharacter £c52pa;
	@DataDef(length = 2000)
	public QCharacter £c52re;
	@DataDef(length = 2)
	public QCharacter £c52tp;

	/** The last instalment id given, for instalments made before they are written. */
	private long given;

	public void £c52() {
		String type = £c52tp.trimR();
		// Only E4, E5 and RR have a file. Any other type leaves done false and turns 35 on.
		QKSDataSet<? extends QRecordWrapper> file = type.equals("E4") ? headers : type.equals("E5") ? rows
				: type.equals("RR") ? rates : null;
		boolean done = false;
		if (file != null && £c52fu.eq("BAT")) {
			if (!file.isOpen())
				file.open();
			QRecordWrapper record = file.get();
			// A header has nothing above it, so INZ on E4 does nothing and answers 35.
			if (£c52me.eq("INZ") && file != headers) {
				// The record buffer of the file above is used as scratch, overwriting what it
				// held.
				QRecordWrapper above = file == rows ? headers.get() : rows.get();
				above.clear();
				above.eval(£c52re);
				record.clear();
				same(above, record);
				if (file == rates) {
					// The id is one past both the highest numeric id stored and the last one this
					// instance gave. With 41 stored, successive INZ calls before any write give
					// 42, then 43. The id is written with ten digits, "0000000043".
					given = Math.max(first("SELECT MAX(CAST(s5idoj AS UNSIGNED)) FROM C5RATE0F WHERE s5idoj REGEXP ?",
							"^[0-9]+$"), given) + 1;
					((C5RATE0F) record).s5idoj.eval(String.format("%010d", given));
				}
				£c52re.eval(record);
				done = true;
			} else if (£c52me.eq("WRI")) {
				// WRI writes £c52re whole; nothing is derived here.
				record.clear();
				record.eval(£c52re);
				file.write();
				done = true;
			} else if (£c52me.eq("APP") && file == headers) {
				// the batch stands as WRI wrote it: APP confirms it when its header is there
				done = first("SELECT COUNT(*) FROM C5TREG0F WHERE t5prog = ?", £c52cd.trimR()) > 0;
			}
		}
		// 35 is on for anything not done, including APP with no header of that batch.
		qRPJ.qIN.get(35).eval(!done);
	}

	/** Copies into the record each field of the same name, after the file's two-letter prefix, of the other. */
	private static void same(Object from, Object to) {
		for (Field f : to.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
				for (Field g : from.getClass().getFields())
					if (g.getName().substring(2).equals(f.getName().substring(2))
							&& QBufferedData.class.isAssignableFrom(g.getType()))
						try {
							((QBufferedData) f.get(to)).eval((QBufferedData) g.get(from));
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
	}

	/** The number the query gives for the value (0 when none): the highest instalment id, the headers of a batch. */
	private static long first(String sql, String value) {
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setString(1, value);
			try (ResultSet r = s.executeQuery()) {
				// No row gives 0. A database error is raised with the query text.
				return r.next() ? r.getLong(1) : 0;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}

	public static class £C52DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c52co;
	}
}
