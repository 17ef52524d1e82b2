/*
 * £GML: the packages (GMCOLL0F) of the program that holds it. CLEAR clears the program's package record
 * and, unless £gmlnc is set, numbers it (zçncol: after the file's highest and the last it gave); WRITE
 * writes the program's package record. Another function: 35 on.
 */
package com.telbetix.erp.module.GM.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class GmlModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMCOLL0L", userOpen = true)
	private QKSDataSet<GMCOLL0L> packages;

	@DataDef(length = 15)
	public QCharacter £gmlds;
	@DataDef(length = 10)
	public QCharacter £gmlfu;
	@DataDef(length = 10)
	public QCharacter £gmlme;
	@DataDef(length = 1)
	public QCharacter £gmlnc;
	@DataDef(length = 2)
	public QCharacter £gmltc;

	/** The last number given, for packages the program writes after more are cleared. */
	private long given;

	public void £gml() {
		if (!packages.isOpen())
			packages.open();
		Object program = ProgramRecords.program(qRPJ);
		// The file's record buffer: CLEAR clears and numbers it, WRITE fills it from the program
		// before writing.
		GMCOLL0L record = packages.get();
		boolean done = true;
		if (£gmlfu.eq("CLEAR")) {
			record.clear();
			// Numbering happens only when £gmlnc is not set.
			if (£gmlnc.eq("")) {
				// Taking the higher of the two keeps two CLEARs before a WRITE from getting the
				// same number. For example, a file high of 41 gives 42, and a second CLEAR then
				// gives 43.
				given = Math.max(last(), given) + 1;
				// Zero-padded to 15 digits, for example 000000000000042, so it stays all-digit and
				// later calls count it.
				record.zçncol.eval(String.format("%015d", given));
			}
			ProgramRecords.give(program, record);
		} else if (£gmlfu.eq("WRITE")) {
			// Copies the program's record into the buffer that write sends.
			ProgramRecords.take(program, record);
			packages.write();
		} else
			done = false;
		qRPJ.qIN.get(35).eval(!done);
	}

	/** The highest numeric package number of the file (0 when none). */
	private long last() {
		// Only all-digit numbers count. An empty file gives NULL, which getLong reads as 0.
		String sql = "SELECT MAX(CAST(z§ncol AS UNSIGNED)) FROM GMCOLL0F WHERE z§ncol REGEXP ?";
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setString(1, "^[0-9]+$");
			try (ResultSet r = s.executeQuery()) {
				return r.next() ? r.getLong(1) : 0;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
