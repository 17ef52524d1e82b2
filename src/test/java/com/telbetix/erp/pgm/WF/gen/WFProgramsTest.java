/*
 * Each test runs a workflow program through Host.run with a command line and, where needed,
 * scripted operator answers, then checks the printed output, the rows written or the files
 * produced. Rows and system properties a test changes are removed or restored in a finally block,
 * so a failed assertion leaves no leftovers for the next test.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The workflow programs, run through the start on rows and operator answers of their own. */
class WFProgramsTest {

	@Test
	void tstwfaShowsTheDecodedFunctionWithoutRunningItOnF5AndLeavesOnF12() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
		String out = Host.run("CALL PGM(TSTWFA)", "F5 W$FUNZ=RIT\nF12\n");
		// Only the output after the F5 answer is checked, so the assertions below see the screen
		// shown after F5, not the first display.
		String second = out.substring(out.indexOf("> F5"));
		assertTrue(second.contains("Display TSTWFA0V format FMT1"), out);
		assertTrue(second.contains("W£FUNZ: 'Ritorno sequenziale'"), out);
		assertTrue(out.contains("> F12"), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void wfazb06NotifiesTheRecipientItsParametersName() throws SQLException {
		QDatabase.ensureTable("B£NTFC0F");
		// One shared FROM/WHERE clause keeps the delete before, the select and the delete after on
		// the same N01 rows.
		String own = "FROM `B£NTFC0F` WHERE nftpnf = 'N01'";
		QDatabase.update("DELETE " + own);
		String out = Host.run("CALL PGM(WFAZB£_06) PARM('WFAZB£_06' 'SIN' ' ' ' ' ' ' ' ' ' ' 'NFC(N01) DSU(USR1)')");
		assertFalse(out.contains("Message"), out);
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery("SELECT nfcodi, nftpnf " + own)) {
			assertTrue(r.next(), out);
			assertEquals("USR1|N01", r.getString(1).trim() + "|" + r.getString(2).trim());
			// A second row would mean the program notified more than once.
			assertFalse(r.next());
		} finally {
			QDatabase.update("DELETE " + own);
		}
	}

	@Test
	void wfazb07SendsTheMessageToTheRecipientPastAMissingAggregationProgram(@TempDir Path outbox) throws IOException {
		// The earlier value is kept so that finally can restore it, or clear the property when it
		// was unset (null).
		String kept = System.setProperty("telbetix.outbox.dir", outbox.toString());
		try {
			String out = Host.run("CALL PGM(WFAZB£_07) PARM('WFAZB£_07' 'SIN' ' ' ' ' ' ' ' ' ' ' 'AGG(9) DSU(USR2)')");
			assertFalse(out.contains("Message"), out);
			try (Stream<Path> files = Files.list(outbox)) {
				List<Path> sent = files.toList();
				// The outbox is a fresh temporary folder, so any file in it was written by this
				// call.
				assertEquals(1, sent.size(), out);
				assertTrue(Files.readString(sent.get(0)).contains("To: USR2"));
			}
		} finally {
			if (kept == null)
				System.clearProperty("telbetix.outbox.dir");
			else
				System.setProperty("telbetix.outbox.dir", kept);
		}
	}
}
