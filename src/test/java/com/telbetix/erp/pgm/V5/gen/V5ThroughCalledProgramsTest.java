package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** V5 programs that go on through the programs called by name that are written from their callers (B£AMC6E, B£WK20CL). */
class V5ThroughCalledProgramsTest {

	/** V5DO01T links its destination document to the one it came from: B£AMC6E copies the source's notes to it. */
	@Test
	void v5do01tCopiesTheSourceDocumentsNotesThroughBAmc6e() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.ensureTable("NTSTRU0F");
		// These deletes touch only the test's own keys. They run before the test, to clear
		// leftovers, and again in finally, so a failure leaves nothing behind.
		String docs = "DELETE FROM V5TDOC0F WHERE t§tdoc = 'T1' AND t§ndoc IN ('T1DST', 'T1SRC')";
		String notes = "DELETE FROM NTSTRU0F WHERE c$kyc1 = 'T1' AND c$kyc2 IN ('T1DST', 'T1SRC')";
		QDatabase.update(docs);
		QDatabase.update(notes);
		QDatabase.update("INSERT INTO V5TDOC0F (t§tdoc, t§ndoc) VALUES ('T1', 'T1DST'), ('T1', 'T1SRC')");
		QDatabase.update("INSERT INTO NTSTRU0F (c$tipc, c$tipi, c$rign, c$nota, c$flgn, c$kyc1, c$kyc2, c$kyc3) VALUES"
				+ " ('', 'NOT', 1, 'nota del documento', 'E', 'T1', 'T1SRC', '')");
		try {
			Host.run("CALL PGM(V5DO01T) PARM('T1' 'T1SRC' 'T1DST')");
			try (Statement s = QDatabase.connection().createStatement();
					ResultSet r = s.executeQuery("SELECT CONCAT_WS('|', c$tipi, c$rign, c$nota, c$flgn) FROM NTSTRU0F"
							+ " WHERE c$kyc1 = 'T1' AND c$kyc2 = 'T1DST'")) {
				// If no note was copied to the destination, the value is null and the assertion
				// shows that rather than throwing.
				assertEquals("NOT|1|nota del documento|E", r.next() ? r.getString(1) : null);
			}
		} finally {
			QDatabase.update(docs);
			QDatabase.update(notes);
		}
	}

	/**
	 * V5AT51A starts on a work file of its own, which B£WK20CL makes empty in the job's QTEMP: a row left in the shared
	 * B£WKXT0F is not in its list of the lines declared (F08, V5AT51W).
	 */
	@Test
	void v5at51aListsOnlyTheLinesOfItsOwnWorkFileFromBWk20cl() {
		QDatabase.ensureTable("B£WKXT0F");
		String stale = "DELETE FROM `B£WKXT0F` WHERE btkey1 = 'T5K'";
		QDatabase.update(stale);
		// This row is the stale one: it sits in the shared file and must not appear in the list of
		// the program's own work file.
		QDatabase.update("INSERT INTO `B£WKXT0F` (bttpk1, btkey1, btcd01) VALUES ('', 'T5K', 'T5STALE')");
		try {
			String out = Host.run("CALL PGM(V5AT51A) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')", "F8\nF3\nF3\n");
			// The F08 screen has to appear, so the missing T5STALE means it was not listed, not
			// that the list was never shown.
			assertTrue(out.contains("Display V5AT51WV format SFC1") && !out.contains("T5STALE"), out);
		} finally {
			QDatabase.update(stale);
		}
	}
}
