package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
