/*
 * Checks that WFATT_01 writes an activity into WFATTI0F for a commitment and that WFDV01X creates,
 * closes and reopens orders in WFORTE0F. Before each test the four tables are emptied and seeded,
 * and each test then calls a program through Host.run and reads the rows back as one string to
 * compare.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £WFC (activities) and £WFB (orders) through the workflow programs that use them. */
class WFActivityModulesTest {

	@BeforeEach
	void rows() {
		for (String table : new String[] { "WFATTI0F", "WFIMPE0F", "WFORTE0F", "TABEL00F" }) {
			QDatabase.ensureTable(table);
			// Only the CRNWF rows leave TABEL00F; the other three tables are emptied whole.
			QDatabase.update("DELETE FROM " + table + (table.equals("TABEL00F") ? " WHERE ttsett = 'CRNWF'" : ""));
		}
		// The expected numbers come one after these values: activity 0000000042 follows 41 held
		// for OG.F4, and order 0000000008 follows 7 for OG.F1.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('CRNWF', 'OG.F4', 'Attività', ?, ' ', ' '), ('CRNWF', 'OG.F1', 'Ordini', ?, ' ', ' ')",
				"0000000000000000041", "0000000000000000007");
		// IMP1 has status 3 and IMP2 status 5; the tests expect PRC to write an activity only for
		// IMP1.
		QDatabase.update("INSERT INTO WFIMPE0F (f2impe, f2nord, f2tiwf, f2azie, f2stim, f2desc, f2fl06) VALUES "
				+ "('IMP1', 'ORD1', 'TW', '01', '3', 'Revisione', ' '), ('IMP2', 'ORD1', 'TW', '01', '5', 'Chiusa', ' ')");
	}

	/** £funw1 with key 1 the commitment and key 2 the method. */
	private static String call(String commitment, String method) {
		// The last parameter is 12 blanks, the commitment padded to 15, 12 more blanks, then the
		// method.
		return Host.run("CALL PGM(WFATT_01) PARM('WFATT_01' ' ' ' ' ' ' ' ' ' ' '" + " ".repeat(12)
				+ String.format("%-15s", commitment) + " ".repeat(12) + method + "')");
	}

	private static String activities() throws SQLException {
		StringBuilder rows = new StringBuilder();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT f4nure, f4impe, f4nord, f4azio, f4desc FROM WFATTI0F ORDER BY f4nure")) {
			// Each row's fields are trimmed, joined by '|' and ended by ';', so an empty table
			// gives "".
			while (r.next())
				rows.append(r.getString(1).trim()).append('|').append(r.getString(2).trim()).append('|')
						.append(r.getString(3).trim()).append('|').append(r.getString(4).trim()).append('|')
						.append(r.getString(5).trim()).append(';');
		}
		return rows.toString();
	}

	@Test
	void wfatt01WritesTheActivityTheCommitmentsStatusAdmits() throws SQLException {
		String out = call("IMP1", "PRC");
		assertFalse(out.contains("Message"), out);
		assertEquals("0000000042|IMP1|ORD1|1|Revisione;", activities(), out);
	}

	@Test
	void wfatt01WritesNoActivityWhenTheStatusRefusesTheMethodOrTheCommitmentIsMissing() throws SQLException {
		call("IMP2", "PRC");
		call("IMP9", "PRC");
		assertEquals("", activities());
	}

	private static String orders() throws SQLException {
		StringBuilder rows = new StringBuilder();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT f1nord, f1tiwf, f1live, f1cdma FROM WFORTE0F ORDER BY f1nord")) {
			while (r.next())
				rows.append(r.getString(1).trim()).append('|').append(r.getString(2).trim()).append('|')
						.append(r.getString(3).trim()).append('|').append(r.getString(4).trim()).append(';');
		}
		return rows.toString();
	}

	@Test
	void wfdv01xCreatesTheOrderOfTheTypeWithTheNextNumber() throws SQLException {
		// "AR" plus ART padded to 10 and A100 padded to 15 makes 27 characters, padded to 376
		// before the type TW.
		String w1 = "AR" + String.format("%-10s", "ART") + String.format("%-15s", "A100");
		String out = Host.run("CALL PGM(WFDV01X) PARM('WFDV01X' 'CRE' ' ' ' ' ' ' ' ' '" + w1
				+ " ".repeat(376 - w1.length()) + "TW' ' ')");
		assertFalse(out.contains("Message"), out);
		assertEquals("0000000008|TW||A100;", orders(), out);
	}

	@Test
	void wfdv01xClosesAnOpenOrderAndReopensOnlyAClosedOne() throws SQLException {
		QDatabase.update("INSERT INTO WFORTE0F (f1nord, f1tiwf, f1live) VALUES ('ORD1', 'TW', '1'), ('ORD2', 'TW', '1')");
		String key = "'  TW        ORD1'";
		// O04 on the open ORD1 sets its f1live to 8, while O06 leaves ORD2, still at 1, unchanged.
		Host.run("CALL PGM(WFDV01X) PARM('WFDV01X' 'AZI.NAU' 'O04' ' ' ' ' ' ' " + key + " ' ')");
		Host.run("CALL PGM(WFDV01X) PARM('WFDV01X' 'AZI.NAU' 'O06' ' ' ' ' ' ' '  TW        ORD2' ' ')");
		assertEquals("ORD1|TW|8|;ORD2|TW|1|;", orders());
		// O06 on the now closed ORD1 brings its f1live back to 1.
		Host.run("CALL PGM(WFDV01X) PARM('WFDV01X' 'AZI.NAU' 'O06' ' ' ' ' ' ' " + key + " ' ')");
		assertEquals("ORD1|TW|1|;ORD2|TW|1|;", orders());
	}
}
