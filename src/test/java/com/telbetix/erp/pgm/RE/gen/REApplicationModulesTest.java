/*
 * Drives RELEAD_02 and RELEAD_01 through the host and checks the BRCOMM0F row each one creates.
 * Each test first replaces its own BRCOMM0F rows and the numbering row in TABEL00F. It then runs
 * the program with a fixed-width request and reads the new row back over JDBC to check its parent
 * code and its type.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The application modules (£BRY…) through the RE programs that use them. */
class REApplicationModulesTest {

	@Test
	void relead02DerivesTheOpportunityUnderTheNextFreeCodeOfItsType() throws SQLException {
		QDatabase.ensureTable("BRCOMM0F");
		QDatabase.ensureTable("TABEL00F");
		// Removes the rows this test creates or expects, so a rerun starts from the same codes.
		QDatabase.update("DELETE FROM BRCOMM0F WHERE m$comm IN ('C1', '0000000006', '0000000007') OR m$comr = 'C1'");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'CRNBR'");
		QDatabase.update("INSERT INTO BRCOMM0F (m$comm, m$ticm) VALUES ('C1', 'LEA'), ('0000000006', 'LEA')");
		// The CRNBR row's ttlibe ends in 5, and code 0000000006 already exists. The next free code
		// the test expects is therefore 0000000007.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('CRNBR', '£R4', 'Opportunità', '0000000000000000005', ' ', ' ')");
		// Fields of 10, 10, 10, 12, 15 and 483 positions add up to 540, with the lead C1 at
		// positions 43–57.
		String request = String.format("%-10s%-10s%-10s%-12s%-15s%-483s", "RELEAD_02", "LIS", "CON.OPP", "", "C1", "");
		String out = Host.run("CALL PGM(RELEAD_02) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Creata opportunità 0000000007"), out);
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT m$comr, m$ticm FROM BRCOMM0F WHERE m$comm = '0000000007'")) {
			assertTrue(r.next(), out);
			// The new opportunity points back to lead C1 and has type £R4.
			assertEquals("C1|£R4", r.getString(1).trim() + "|" + r.getString(2).trim());
		}
	}
	@Test
	void relead01ConvertsTheLeadIntoAnOpportunityOfTheNextNumber() throws SQLException {
		QDatabase.ensureTable("BRCOMM0F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM BRCOMM0F WHERE m$comm IN ('CNVL1', '0000000901')");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'CRNCM'");
		QDatabase.update("INSERT INTO BRCOMM0F (m$comm, m$ticm) VALUES ('CNVL1', 'LEA')");
		// ttlibe ends in 900, so the new code the test expects is 0000000901.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('CRNCM', '£R4', 'Opportunità', '0000000000000000900', ' ', ' ')");
		// The request is padded to 540 positions, with O_LEA(CNVL1) appended after it.
		String request = String.format("%-540s%s", String.format("%-10s%-10s%-10s", "RELEAD_01", "EST", "EST.CNV"), "O_LEA(CNVL1)");
		String out = Host.run("CALL PGM(RELEAD_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT m$comr, m$ticm FROM BRCOMM0F WHERE m$comm = '0000000901'")) {
			assertTrue(r.next(), out);
			assertEquals("CNVL1|£R4", r.getString(1).trim() + "|" + r.getString(2).trim());
		}
	}
}
