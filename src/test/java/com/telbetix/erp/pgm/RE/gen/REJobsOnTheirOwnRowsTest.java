package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** RE jobs through the start, each on rows of its own (event type T2E…). */
class REJobsOnTheirOwnRowsTest {

	/** The lines of the spooled files that the command makes, in a spool folder of its own. */
	private static List<String> spooled(String command) throws IOException {
		Path spool = Files.createTempDirectory("spool");
		String before = System.getProperty("telbetix.spool.dir");
		System.setProperty("telbetix.spool.dir", spool.toString());
		List<String> lines = new ArrayList<>();
		try {
			Host.run(command);
			try (Stream<Path> files = Files.walk(spool)) {
				for (Path file : files.filter(Files::isRegularFile).toList())
					lines.addAll(Files.readAllLines(file));
			}
		} finally {
			if (before == null)
				System.clearProperty("telbetix.spool.dir");
			else
				System.setProperty("telbetix.spool.dir", before);
		}
		return lines;
	}

	/** Print mode (1) of the events T2E from 2026-01-01 to 2026-02-28, levels 1-5, states 10-50, categories A-Z. */
	@Test
	void ree352bPrintsALineForEachEventInTheRanges() throws IOException {
		QDatabase.ensureTable("P5EVEN0F");
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T2E'");
		QDatabase.update("INSERT INTO P5EVEN0F (n§teve, n§nrev, n§date, n§live, n§stat, n§caev, n§nota) VALUES"
				+ " ('T2E', '1', 20260115, '1', '20', 'B', 'a'), ('T2E', '2', 20260120, '7', '20', 'B', 'level out'),"
				+ " ('T2E', '3', 20260301, '1', '20', 'B', 'after the end'), ('T2E', '4', 20260210, '2', '30', 'C', 'b')");
		String lda = String.format("1T2E%-96s%08d  %08d  151050%-4s%-4s", "", 20260101, 20260228, "A", "Z");
		List<String> lines = spooled("CHGDTAARA DTAARA(*LDA (1 134)) VALUE('" + lda + "')\nCALL PGM(REE352B)");
		assertEquals(List.of("TESTA", "RIGA", "RIGA", "FINE"), lines);
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T2E'");
	}

	private static String rerefeA08(String chain) {
		String fields = String.format("%-160s", "VALORE1");
		String request = String.format("%192s%s", "", "P1(" + chain + ")");
		return Host.run("CALL PGM(REREFE_A08) PARM('UPDATE' ' ' '" + fields + "' ' ' ' ' ' ' ' ' ' ' '" + request + "' ' ' ' ' ' ')");
	}

	/** UPDATE of chain 1 (P1 "A/1": what follows the slash) puts RE1's field Q in the form's row 8 (at 141). */
	@Test
	void rerefeA08PutsTheTablesStateInRowEightOnlyForChainOne() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'RE1' AND ttelem = '*'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('RE1', '*', 'T2', ?)",
				" ".repeat(65) + "SOSPESO");
		String row8 = "VALORE1" + " ".repeat(133) + "SOSPESO ";
		String out = rerefeA08("A/1");
		assertTrue(out.contains("Parameter 3: '" + row8), out);
		out = rerefeA08("2");
		assertTrue(out.contains("Parameter 3: 'VALORE1" + " ".repeat(140)), out);
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'RE1' AND ttelem = '*'");
	}

	private static void redo01xRows(boolean clear) {
		for (String table : new String[] { "TABEL00F", "V5TDOC0F", "B£NTFC0F" })
			QDatabase.ensureTable(table);
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett IN ('RE1', 'RE3') AND ttelem = '*') OR (ttsett = 'SEGRU' AND ttelem = 'T2NTF')");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE t§tdoc = 'T2D'");
		QDatabase.update("DELETE FROM `B£NTFC0F` WHERE nfcodi = 'T2USER'");
		if (clear)
			return;
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('RE1', '*', 'T2', ?), ('RE3', '*', 'T2', ?),"
				+ " ('SEGRU', 'T2NTF', 'T2', ' ')", " ".repeat(15) + "T2D", " ".repeat(15) + "T2NTF");
		QDatabase.update("INSERT INTO V5TDOC0F (t§tdoc, t§ndoc, t§reco) VALUES ('T2D', 'T2N1', 'T2USER')");
	}

	/** NTF on document T2D/T2N1 (RE1's type): mode I (£funjh at 352) notifies the document's T2USER of RE3's type. */
	@Test
	void redo01xNotifiesTheDocumentsRecipientOnInsertOnly() throws SQLException {
		redo01xRows(false);
		String call = "CALL PGM(REDO01X) PARM('REDO01X' 'NTF' ' ' ' ' ' ' ' ' '%-2s%-10s%-15s%324s%s' ' ')";
		Host.run(String.format(call, "V5", "T2D", "T2N1", "", "X"));
		assertEquals(List.of(), REProgramsTest.rows("SELECT nftpma FROM `B£NTFC0F` WHERE nfcodi = 'T2USER'"));
		Host.run(String.format(call, "V5", "T2D", "T2N1", "", "I"));
		assertEquals(List.of("||T2NTF", "V5T2D|T2N1|T2NTF"),
				REProgramsTest.rows("SELECT CONCAT_WS('|', TRIM(nftpma), TRIM(nfcdma), TRIM(nftpnf)) FROM `B£NTFC0F` WHERE nfcodi = 'T2USER' ORDER BY nfidoj"));
		redo01xRows(true);
	}

	/**
	 * REE352C mails an event only to a destination (£fund2, else the OAV attribute £funk2 of its owner): with one it builds
	 * the text through REE352C_T1; with none it ends before.
	 */
	@Test
	void ree352cBuildsTheMailOnlyForAnEventWithADestination() {
		QDatabase.ensureTable("P5EVEN0F");
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T2E'");
		QDatabase.update("INSERT INTO P5EVEN0F (n§teve, n§nrev, n§date, n§orae, n§caev) VALUES ('T2E', '000000001', 20260115, 101500, 'B')");
		String call = "CALL PGM(REE352C) PARM('REE352C' ' ' ' ' ' ' ' ' ' ' 'E3T2E       %-15s' '%s')";
		String out = Host.run(String.format(call, "000000001", " "));
		assertTrue(!out.contains("Message"), out);
		out = Host.run(String.format(call, "000000002", "dest@example.org"));
		assertTrue(!out.contains("Message"), out);
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T2E'");
	}

	/** The mail of an event goes from the destination's address, not from a blank one. */
	@Test
	void ree352cSendsTheMailFromTheDestinationsAddress() throws IOException {
		QDatabase.ensureTable("P5EVEN0F");
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T2E'");
		QDatabase.update("INSERT INTO P5EVEN0F (n§teve, n§nrev, n§date, n§orae, n§caev) VALUES ('T2E', '000000001', 20260115, 101500, 'B')");
		Path outbox = Files.createTempDirectory("outbox");
		String kept = System.setProperty("telbetix.outbox.dir", outbox.toString());
		try {
			Host.run("CALL PGM(REE352C) PARM('REE352C' ' ' ' ' ' ' ' ' ' ' 'E3T2E       000000001      ' 'dest@example.org')");
			try (Stream<Path> files = Files.list(outbox)) {
				List<Path> sent = files.toList();
				assertEquals(1, sent.size());
				assertTrue(Files.readString(sent.get(0)).contains("G53FR=dest@example.org\n"), Files.readString(sent.get(0)));
			}
		} finally {
			if (kept == null)
				System.clearProperty("telbetix.outbox.dir");
			else
				System.setProperty("telbetix.outbox.dir", kept);
			QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T2E'");
		}
	}

	private static void reut03bRows(boolean clear) {
		for (String table : new String[] { "BRESCO0F", "REREFE0F", "C£ESO00F" })
			QDatabase.ensureTable(table);
		QDatabase.update("DELETE FROM BRESCO0F WHERE s§trag = 'RX9'");
		QDatabase.update("DELETE FROM REREFE0F WHERE r1mail = 'ACQ.RX9.C001' OR r1tiea = 'RX9'");
		QDatabase.update("DELETE FROM `C£ESO00F` WHERE p£tprc = '£RN' AND p£cdva IN ('0301234567', '3331234567')");
		if (!clear)
			QDatabase.update("INSERT INTO BRESCO0F (s§trag, s§test, s§crag, s§codr, s§dese) VALUES ('RX9', '£16', 'C001', 'ACQ', ?)",
					String.format("%-30s%-30s%-30s", "0301234567", "Dott Rossi Mario", "3331234567"));
	}

	/**
	 * Update mode (2) of entity type RX9 with the deletion first (1): the extension's contacts become one reference (the
	 * mail made of function, type and code, the name split), its phones parameters A34 and A30; a second run replaces it.
	 */
	@Test
	void reut03bConvertsTheContactsOfTheEntityTypeIntoReferences() throws SQLException {
		reut03bRows(false);
		String run = "CHGDTAARA DTAARA(*LDA (1 8)) VALUE('RX912   ')\nCALL PGM(REUT03B)";
		Host.run(run);
		String refs = "SELECT CONCAT_WS('|', r1idoj, TRIM(r1mail), r1tito, r1cogn, r1nome, r1tien, r1coen, TRIM(r1funz))"
				+ " FROM REREFE0F WHERE r1tiea = 'RX9'";
		String ref = REProgramsTest.rows(refs).get(0);
		assertTrue(ref.endsWith("|ACQ.RX9.C001|Dott|Rossi|Mario|RX9|C001|ACQ"), ref);
		assertEquals(List.of("A30|3331234567", "A34|0301234567"), REProgramsTest.rows("SELECT CONCAT_WS('|', p£nump, TRIM(p£cdva)) FROM `C£ESO00F`"
				+ " WHERE p£tprc = '£RN' AND p£cd01 = '" + ref.substring(0, ref.indexOf('|')) + "' ORDER BY p£nump"));
		Host.run(run);
		assertEquals(1, REProgramsTest.rows(refs).size());
		reut03bRows(true);
	}

	/** Print mode (1) without an entity type ends at once: no print file is opened, none is written. */
	@Test
	void reut03bEndsAtOnceInPrintModeWithoutAnEntityType() {
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 8)) VALUE('   01   ')\nCALL PGM(REUT03B)");
		assertTrue(!out.contains("Message"), out);
	}
}
