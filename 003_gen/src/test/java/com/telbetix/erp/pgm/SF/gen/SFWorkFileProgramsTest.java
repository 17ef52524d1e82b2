package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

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
 * The 003_gen programs that work on the SF work files, run through the start on rows of their own.
 */
class SFWorkFileProgramsTest {

	/** One 26-character entry of SFOT12's list: flag, date, time, position and the work record's number. */
	private static String entry(char flag, int record) {
		return flag + "20261212" + "120000" + "0001" + String.format("%07d", record);
	}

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
		QDatabase.update("DELETE FROM P5IRIS0F");
		QDatabase.update("DELETE FROM P5WORK0F");
		QDatabase.update("INSERT INTO P5IRIS0F (sfclav, sftipo, sfndoc) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", " ", "O",
				"DOC1", " ", "I", "DOC2", "K1", "O", "DOC3");
		String output = Host.run("CALL PGM(SFAM11)");
		assertFalse(output.contains("Message"), output);
		assertEquals(List.of("DOC1|O|*", "DOC2|I|"), workRecords());
	}

	@Test
	void sfot12NumbersTheWorkRecordsInTheListsOrderUpToTheEndFlag() throws SQLException {
		QDatabase.ensureTable("SFWKO00F");
		QDatabase.update("DELETE FROM SFWKO00F");
		QDatabase.update("INSERT INTO SFWKO00F (wknrec, wkordi) VALUES (?, 0), (?, 0), (?, 0)", 5, 9, 3);
		String output = Host.run("CALL PGM(SFOT12) PARM('" + entry('0', 5) + entry('1', 9) + entry('4', 3)
				+ entry('0', 3) + "')");
		assertFalse(output.contains("Message"), output);
		assertEquals(Map.of(3, 0, 5, 1, 9, 2), orders());
	}
}
