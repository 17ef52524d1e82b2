/*
 * Runs V5 programs through Host.run against rows that each test writes itself, then checks the
 * tables those programs changed. Before writing its rows, a test empties its tables with table,
 * which creates a table if needed and clears it. Parameters are built as fixed-width strings with
 * String.format, so each key lands at the position the program reads. Results are read back with
 * column as one semicolon-joined string and compared whole.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The application modules (£GMR…) through the V5 programs that use them, on rows of their own. */
class V5ApplicationModulesTest {

	/**
	 * Joins the trimmed first column of each result row, each followed by ';', so rows "3" and "4"
	 * give "3;4;" and no rows give "".
	 */
	private static String column(String sql) throws SQLException {
		StringBuilder values = new StringBuilder();
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next())
				values.append(r.getString(1).trim()).append(';');
		}
		return values.toString();
	}

	/** Empties the table; of the tables file only the sets GMO and CRNGM. */
	private static void table(String table) {
		QDatabase.ensureTable(table);
		// TABEL00F keeps every set except GMO and CRNGM; any other table loses all its rows.
		QDatabase.update("DELETE FROM `" + table + "`" + (table.equals("TABEL00F") ? " WHERE ttsett IN ('GMO', 'CRNGM')" : ""));
	}

	@Test
	void v5furimCancelsTheMovementRequestsOfTheDocumentOnly() throws SQLException {
		table("GMRRIM0F");
		table("TABEL00F");
		// GMO element T01 is the movement type that w1 carries at its end.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES ('GMO', 'T01', 'Tipo', ' ', ' ', ' ')");
		QDatabase.update("INSERT INTO GMRRIM0F (r£iddm, r£tori, r£tdoc, r£ndoc, r£usr1, r£arti) VALUES "
				+ "(1, 'DO', 'ORD', 'N1', '0001', 'A1'), (2, 'DO', 'ORD', 'N1', '0002', 'A2'), (3, 'DO', 'ORD', 'N2', '0001', 'A1')");
		// DO (2 characters), ORD (10), N1 (15) and 349 blanks place the type T01 at position 377
		// of the record.
		String w1 = String.format("%-2s%-10s%-15s%-349s%s", "DO", "ORD", "N1", "", "T01");
		String out = Host.run("CALL PGM(V5FURIM) PARM('V5FURIM' 'ANN' ' ' ' ' ' ' ' ' '" + w1 + "' ' ')");
		assertFalse(out.contains("Message"), out);
		// Rows 1 and 2 belong to document N1 and are removed; row 3 of N2 must stay.
		assertEquals("3;", column("SELECT r£iddm FROM GMRRIM0F"), out);
	}

	@Test
	void v5furimWritesTheRowOfANewMovementOfTheType() throws SQLException {
		table("GMRRIM0F");
		table("V5RDOC0F");
		table("TABEL00F");
		// CRNGM's T01 element holds 99, and the asserted movement number is 0000000100.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('GMO', 'T01', 'Tipo', ' ', ' ', ' '), ('CRNGM', 'T01', 'Movimenti', '0000000000000000099', ' ', ' ')");
		QDatabase.update("INSERT INTO V5RDOC0F (r§tdoc, r§ndoc, r§nrig, r§tpog, r§cdog, r§qt01, r§fl06) VALUES "
				+ "('ORD', 'N1', 1, 'AR', 'A100', 10, '1'), ('ORD', 'N1', 2, 'SP', ' ', 3, '1')");
		String w1 = String.format("%-2s%-10s%-15s%-349s%s", "DO", "ORD", "N1", "", "T01");
		String out = Host.run("CALL PGM(V5FURIM) PARM('V5FURIM' 'INS' ' ' ' ' ' ' ' ' '" + w1 + "' ' ')");
		// Only one request row is expected, for the AR row of article A100; the SP row yields
		// none.
		assertEquals("1|0000000100|1|A100|0001;", column("SELECT CONCAT_WS('|', r£iddm, r£nrdm, r£ridm, r£arti, r£usr1) FROM GMRRIM0F"), out);
	}

	@Test
	void v5di01xCancelsTheUsesOfTheDocumentsLettersOfIntent() throws SQLException {
		table("BRDINU0F");
		QDatabase.update("INSERT INTO BRDINU0F (u§azie, u§tpog, u§cdog, u§idoj) VALUES "
				+ "(' ', 'DOORD', 'N1', 'D1'), (' ', 'DOORD', 'N2', 'D1')");
		// DOORD padded to 12 characters, then the document number N1.
		String out = Host.run("CALL PGM(V5DI01X) PARM('V5DI01X' 'DEL' ' ' ' ' ' ' ' ' 'DOORD       N1' ' ')");
		assertEquals("N2;", column("SELECT u§cdog FROM BRDINU0F"), out);
	}

	@Test
	void v5at18gMovesWhatTheMovementsRequestsStillLack() throws SQLException {
		table("GMRRIM0F");
		table("GMTRAN0F");
		QDatabase.update("INSERT INTO GMRRIM0F (r£iddm, r£nrdm, r£ridm, r£arti, r£cdmg, r£qrui, r£qeui, r£qruc) VALUES "
				+ "(7, 'M1', 1, 'A100', 'MG1', 10, 4, 10), (8, 'M2', 1, 'A200', 'MG1', 5, 0, 5)");
		// CA01 at position 377 of w1 is the reason; M1 at 326 of w2 selects request 7's movement.
		String w1 = String.format("%376s%s", "", "CA01");
		String w2 = String.format("%325s%s", "", "M1");
		String out = Host.run("CALL PGM(V5AT18G) PARM('V5AT18G' ' ' ' ' ' ' ' ' ' ' '" + w1 + "' '" + w2 + "')");
		// Request 7 asks for 10 with 4 done, so 10 - 4 = 6 are moved and its done quantity becomes
		// 10; request 8, of movement M2, stays at 0.
		assertEquals("7|A100|6.000|CA01;", column("SELECT CONCAT_WS('|', m§iddm, m§arti, m§qtum, m§camo) FROM GMTRAN0F"), out);
		assertEquals("7|10.000;8|0.000;", column("SELECT CONCAT_WS('|', r£iddm, r£qeui) FROM GMRRIM0F ORDER BY r£iddm"));
	}
}
