/*
 * Seeds the SF work tables with rows of their own, runs SF programs through Host.run, and reads
 * the tables back to check what the programs wrote. entry and the 26-character strings of the
 * SFOT10 test build the fixed-width record lists these programs take. orders, workRecords and
 * column turn query results into maps or lists for assertEquals.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The SF programs that work on the SF work files, run through the start on rows of their own.
 */
class SFWorkFileProgramsTest {

	/** One 26-character entry of SFOT12's list: flag, date, time, position and the work record's number. */
	private static String entry(char flag, int record) {
		// The entry is 1 + 8 + 6 + 4 + 7 = 26 characters; entry('1', 9) is 1, 20261212, 120000,
		// 0001, 0000009. A record above 9999999 would take more than seven digits and shift every
		// later entry.
		return flag + "20261212" + "120000" + "0001" + String.format("%07d", record);
	}

	/**
	 * A TreeMap keyed by wknrec, so comparing with Map.of ignores row order; a repeated wknrec
	 * keeps its last row's value.
	 */
	private static Map<Integer, Integer> orders() throws SQLException {
		Map<Integer, Integer> orders = new TreeMap<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT wknrec, wkordi FROM SFWKO00F")) {
			while (r.next())
				orders.put(r.getInt(1), r.getInt(2));
		}
		return orders;
	}

	private static List<String> workRecords() throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT sfndoc, sftipo, sfrino FROM P5WORK0F ORDER BY sfndoc")) {
			while (r.next())
				rows.add(r.getString(1).trim() + "|" + r.getString(2).trim() + "|" + r.getString(3).trim());
		}
		return rows;
	}

	@Test
	void sfam11CopiesTheRecordsOfItsKeyFlaggingThoseOfTypeO() throws SQLException {
		QDatabase.ensureTable("P5IRIS0F");
		QDatabase.ensureTable("P5WORK0F");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc IN ('DOC1', 'DOC2', 'DOC3')");
		// The whole table is cleared because the check compares every work record, not only these.
		QDatabase.update("DELETE FROM P5WORK0F");
		QDatabase.update("INSERT INTO P5IRIS0F (sfclav, sftipo, sfndoc) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", " ", "O",
				"DOC1", " ", "I", "DOC2", "K1", "O", "DOC3");
		String output = Host.run("CALL PGM(SFAM11)");
		assertFalse(output.contains("Message"), output);
		// Only DOC1 and DOC2 have a blank key; DOC3's K1 keeps it out. Only DOC1, of type O, gets
		// * in sfrino.
		assertEquals(List.of("DOC1|O|*", "DOC2|I|"), workRecords());
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc IN ('DOC1', 'DOC2', 'DOC3')");
	}

	@Test
	void sfot12NumbersTheWorkRecordsInTheListsOrderUpToTheEndFlag() throws SQLException {
		QDatabase.ensureTable("SFWKO00F");
		QDatabase.update("DELETE FROM SFWKO00F");
		QDatabase.update("INSERT INTO SFWKO00F (wknrec, wkordi) VALUES (?, 0), (?, 0), (?, 0)", 5, 9, 3);
		String output = Host.run("CALL PGM(SFOT12) PARM('" + entry('0', 5) + entry('1', 9) + entry('4', 3)
				+ entry('0', 3) + "')");
		assertFalse(output.contains("Message"), output);
		// Records 5 and 9, listed before the entry flagged 4, are numbered 1 and 2 in list order.
		// Record 3 is listed only from the flagged entry on, so it keeps 0.
		assertEquals(Map.of(3, 0, 5, 1, 9, 2), orders());
	}

	private static void sfot10Rows(boolean clear) {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("P5WORK0F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SFS' AND ttelem = '*') OR (ttsett = 'SFP' AND ttelem IN ('T61', 'T62'))");
		QDatabase.update("DELETE FROM P5WORK0F WHERE sfndoc = 'T6W'");
		if (clear)
			return;
		// a step (table SFP): two of its six parameters (7,2), the other four, its notes, its program and the field
		String step = "%07d%07d" + "0".repeat(28) + " ".repeat(18) + "%-10s%s";
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('SFS', '*', 'T6', 'T61T62'),"
				+ " ('SFP', 'T61', 'T6', ?), ('SFP', 'T62', 'T6', ?)", String.format(step, 0, 0, "SFOT20", "  "),
				String.format(step, 100, 300, "SFOT21", "CL"));
		QDatabase.update("INSERT INTO P5WORK0F (sfndoc, sfclie, sfdtin, sfdtfi) VALUES ('T6W', 'AAA1', 20260301, 20260302),"
				+ " ('T6W', 'BBB1', 20260301, 20260302), ('T6W', 'AAA2', 20260301, 20260302)");
	}

	static List<String> column(String sql) throws SQLException {
		List<String> values = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next())
				values.add(r.getString(1));
		}
		return values;
	}

	/**
	 * SFOT10 runs the steps of table SFS on its list of work records: SFOT20 takes every record out of the plan (stop Z,
	 * no dates) into one group, SFOT21 (CL) splits it by the client's first three characters, and each gets its place.
	 */
	@Test
	void sfot10RunsItsStepsOnTheListOfWorkRecords() throws SQLException {
		sfot10Rows(false);
		List<String> records = column("SELECT `rrn§` FROM P5WORK0F WHERE sfndoc = 'T6W' ORDER BY `rrn§`");
		StringBuilder list = new StringBuilder();
		for (String record : records)
			list.append(String.format(" %018d%07d", 0, Integer.parseInt(record)));
		list.append("9".repeat(26 * 397));
		String out = Host.run("CALL PGM(SFOT10) PARM(" + "' ' ".repeat(10) + "'" + list + "' ' ' ' ')");
		// A placed entry is flag 2, 17 zeros, the place and the record. %d keeps the entry at 26
		// characters only for places 1 to 9.
		String placed = "2" + "0".repeat(17) + "%d%07d";
		// The records come in rrn§ order as AAA1, BBB1, AAA2. Splitting by the client's first
		// three characters puts AAA1 and AAA2 at places 1 and 2 and BBB1 at 3.
		String sorted = String.format(placed, 1, Integer.parseInt(records.get(0))) + String.format(placed, 2, Integer.parseInt(records.get(2)))
				+ String.format(placed, 3, Integer.parseInt(records.get(1)));
		assertTrue(out.contains("Parameter 11: '" + sorted + "9999"), out);
		// A single distinct row, Z|0, means every record has stop Z and dates summing to 0.
		assertEquals(List.of("Z|0"), column("SELECT DISTINCT CONCAT_WS('|', TRIM(sfstop), sfdtin + sfdtfi) FROM P5WORK0F"
				+ " WHERE sfndoc = 'T6W'"));
		sfot10Rows(true);
	}
}
