/*
 * £IEM: the revision index (esponente di modifica) of an item, records of C£ESMO0F (e£codi item,
 * e£esmo index, e£desc, e£dtiv valid from, e£dt01-e£dt10 other dates it is valid from, e£cval and
 * e£pval a code and parameter it is valid for). The program hands over its C£ESMO0F record (item
 * and date) and takes it back as found.
 *   CRV, VAL (method INI: by e£dtiv; D01-D10: by e£dt01-e£dt10; COD: by e£cval and e£pval)
 *        the index valid at the program's date: the one valid from the latest date not after it
 *        → £iemcd
 *        (whatever £iemcd holds: their callers leave in it the last answer, or the row's old index)
 *   another function or blank, with £iemcd given: checks that index £iemcd exists for the item
 * Not found: 35 (and £iem35) on, message BAS0001, £iemcd as it was.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;

public class ua3IEM {

	private static final String FILE = "C£ESMO0F";
	private static final String[] COLUMNS = { "e£codi", "e£esmo", "e£desc", "e£dtiv", "e£dt01", "e£dt02", "e£dt03",
			"e£dt04", "e£dt05", "e£dt06", "e£dt07", "e£dt08", "e£dt09", "e£dt10", "e£cval", "e£pval" };

	@Inject
	private RPJProgramSupport qRPJ;
	/** The program's record of C£ESMO0F, as it hands it over and takes it back. */
	@DataDef(initialized = true)
	private Cua3ESMO0F esmo;

	@DataDef(length = 10)
	public QCharacter £iemfu;
	@DataDef(length = 10)
	public QCharacter £iemme;
	@DataDef(length = 10)
	public QCharacter £iemam;
	/** Type of the object (AR: item). */
	@DataDef(length = 10)
	public QCharacter £iempa;
	/** The revision index. */
	@DataDef(length = 2)
	public QCharacter £iemcd;
	@DataDef(length = 7)
	public QCharacter £iemms;
	@DataDef(length = 10)
	public QCharacter £iemfi;
	@DataDef(length = 10)
	public QCharacter £iemcm;
	public QIndicator £iem35;
	public QIndicator £iem36;

	public void £iem() {
		£iemms.clear();
		£iemfi.clear();
		£iemcm.clear();
		£iem36.eval(false);
		Object program = ProgramRecords.program(qRPJ);
		// Cleared before taking the program's record, so nothing from an earlier call remains in
		// esmo.
		esmo.clear();
		ProgramRecords.take(program, esmo);
		String fu = £iemfu.trimR();
		String me = £iemme.trimR();
		boolean found;
		try {
			// CRV and VAL always search; any function with a blank £iemcd searches too; otherwise
			// only £iemcd's existence is checked.
			if ((fu.equals("CRV") || fu.equals("VAL")) || £iemcd.trimR().isEmpty())
				found = valid(me);
			else
				found = read("e£esmo = ?", £iemcd.s());
		} catch (SQLException e) {
			// SQL errors stop the call, naming the file.
			throw new IllegalStateException(FILE, e);
		}
		// On not found £iemcd and the program's record are left as they were.
		if (found) {
			£iemcd.eval(esmo.e£esmo);
			ProgramRecords.give(program, esmo);
		} else {
			£iemms.eval("BAS0001");
			£iemcm.eval(FILE);
		}
		qRPJ.qIN.get(35).eval(!found);
		£iem35.eval(!found);
	}

	/** The index of the item valid at the date the method names (or for the code, COD). */
	private boolean valid(String method) throws SQLException {
		if (method.equals("COD"))
			return read("e£cval = ? AND e£pval = ?", esmo.e£cval.s(), esmo.e£pval.s());
		// Only D01 to D10 pick a date column; INI, blank, "D1" or "D11" use e£dtiv.
		String column = method.matches("D(0[1-9]|10)") ? "e£dt" + method.substring(1) : "e£dtiv";
		QDecimal date = dateOf(column);
		// A zero date takes the record valid from the latest date of all.
		if (date.eq(0))
			return read(column + " >= 0 ORDER BY " + column + " DESC, e£esmo DESC");
		// Valid from 100 (index 01) and 200 (index 02), date 150 gives 01; equal dates take the
		// higher index.
		return read(column + " <= ? ORDER BY " + column + " DESC, e£esmo DESC", date.asBigDecimal());
	}

	private QDecimal dateOf(String column) {
		try {
			return (QDecimal) Cua3ESMO0F.class.getField(column).get(esmo);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(column, e);
		}
	}

	/** Reads into esmo the first record of the item that meets the condition. */
	private boolean read(String condition, Object... values) throws SQLException {
		QDatabase.ensureTable(FILE);
		String item = esmo.e£codi.s();
		boolean[] found = { false };
		StringBuilder sql = new StringBuilder("SELECT ");
		for (int i = 0; i < COLUMNS.length; i++)
			sql.append(i > 0 ? ", " : "").append(QDatabase.column(COLUMNS[i]));
		// The condition is appended as text; its values are bound from parameter 2, the item being
		// parameter 1.
		sql.append(" FROM ").append(QDatabase.tableOf(FILE)).append(" WHERE ").append(QDatabase.column("e£codi"))
				.append(" = ? AND ").append(condition);
		RPJDatabaseSupport.run(() -> {
			try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql.toString())) {
				s.setString(1, item);
				for (int i = 0; i < values.length; i++)
					s.setObject(i + 2, values[i]);
				try (ResultSet r = s.executeQuery()) {
					// Only the first row is read; the condition's ORDER BY decides which.
					if (r.next()) {
						found[0] = true;
						for (int i = 0; i < COLUMNS.length; i++) {
							// Fields are found by the names in COLUMNS, so their order must match
							// the SELECT's.
							QBufferedData f = (QBufferedData) Cua3ESMO0F.class.getField(COLUMNS[i]).get(esmo);
							Object v = r.getObject(i + 1);
							if (f instanceof QDecimal)
								((QDecimal) f).eval(v == null ? BigDecimal.ZERO : new BigDecimal(v.toString().trim()));
							else
								((QCharacter) f).eval(v == null ? "" : v.toString());
						}
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			return null;
		});
		return found[0];
	}
}
