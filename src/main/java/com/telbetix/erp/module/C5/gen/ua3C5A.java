/*
 * £C5A: prepares an accounting registration's header (C5TREG0F) for the program that holds it. CLEAR:
 * the program's header record is cleared and takes the company (£funt1 of the function module's £fund1),
 * the registration type (£funp1) and a new registration number t5prog, after the file's highest and the
 * last it gave. Another function: 35 on.
 */
package com.telbetix.erp.module.C5.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C5A {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;

	@DataDef(length = 10)
	public QCharacter £c5afu;
	@DataDef(length = 10)
	public QCharacter £c5ame;

	private C5TREG0F header;
	/** The last number given, for headers the program writes after more are cleared. */
	private long given;

	public void £c5a() {
		if (!£c5afu.eq("CLEAR")) {
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// Clearing first keeps the previous header's fields from carrying over.
		header.clear();
		header.t5azie.eval(£Fun.£fund1.£funt1);
		header.t5treg.eval(£Fun.£fund1.£funp1);
		// The file's highest and the last given are both counted, so CLEARs before any write still
		// differ: file 41 gives 42, and the next CLEAR gives 43.
		given = Math.max(last(), given) + 1;
		// The number is written as ten zero-filled digits, e.g. 42 gives "0000000042".
		header.t5prog.eval(String.format("%010d", given));
		ProgramRecords.give(ProgramRecords.program(qRPJ), header);
		qRPJ.qIN.get(35).eval(false);
	}

	/** The highest numeric registration number of the file (0 when none). */
	private long last() {
		return highest("C5TREG0F", "t5prog");
	}

	/** The highest numeric value of a file's key field (0 when none). */
	static long highest(String file, String field) {
		QDatabase.ensureTable(file);
		// Only all-digit values count. MAX over no rows is NULL, and getLong reads NULL as 0.
		String sql = "SELECT MAX(CAST(" + field + " AS UNSIGNED)) FROM " + file + " WHERE " + field + " REGEXP ?";
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setString(1, "^[0-9]+$");
			try (ResultSet r = s.executeQuery()) {
				return r.next() ? r.getLong(1) : 0;
			}
		} catch (SQLException e) {
			// A failing query surfaces as an unchecked exception carrying the statement.
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
