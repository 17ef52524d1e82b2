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
		QDatabase.update("DELETE FROM `" + table + "`" + (table.equals("TABEL00F") ? " WHERE ttsett IN ('GMO', 'CRNGM')" : ""));
	}

	@Test
	void v5furimCancelsTheMovementRequestsOfTheDocumentOnly() throws SQLException {
		table("GMRRIM0F");
		table("TABEL00F");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES ('GMO', 'T01', 'Tipo', ' ', ' ', ' ')");
		QDatabase.update("INSERT INTO GMRRIM0F (r£iddm, r£tori, r£tdoc, r£ndoc, r£usr1, r£arti) VALUES "
				+ "(1, 'DO', 'ORD', 'N1', '0001', 'A1'), (2, 'DO', 'ORD', 'N1', '0002', 'A2'), (3, 'DO', 'ORD', 'N2', '0001', 'A1')");
		String w1 = String.format("%-2s%-10s%-15s%-349s%s", "DO", "ORD", "N1", "", "T01");
		String out = Host.run("CALL PGM(V5FURIM) PARM('V5FURIM' 'ANN' ' ' ' ' ' ' ' ' '" + w1 + "' ' ')");
		assertFalse(out.contains("Message"), out);
		assertEquals("3;", column("SELECT r£iddm FROM GMRRIM0F"), out);
	}

	@Test
	void v5furimWritesTheRowOfANewMovementOfTheType() throws SQLException {
		table("GMRRIM0F");
		table("V5RDOC0F");
		table("TABEL00F");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('GMO', 'T01', 'Tipo', ' ', ' ', ' '), ('CRNGM', 'T01', 'Movimenti', '0000000000000000099', ' ', ' ')");
		QDatabase.update("INSERT INTO V5RDOC0F (r§tdoc, r§ndoc, r§nrig, r§tpog, r§cdog, r§qt01, r§fl06) VALUES "
				+ "('ORD', 'N1', 1, 'AR', 'A100', 10, '1'), ('ORD', 'N1', 2, 'SP', ' ', 3, '1')");
		String w1 = String.format("%-2s%-10s%-15s%-349s%s", "DO", "ORD", "N1", "", "T01");
		String out = Host.run("CALL PGM(V5FURIM) PARM('V5FURIM' 'INS' ' ' ' ' ' ' ' ' '" + w1 + "' ' ')");
		assertEquals("1|0000000100|1|A100|0001;", column("SELECT CONCAT_WS('|', r£iddm, r£nrdm, r£ridm, r£arti, r£usr1) FROM GMRRIM0F"), out);
	}
}
