package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Programs called by name that are written from their callers, through the RE programs that call them. */
class REProgramsCalledByNameTest {

	/**
	 * REE351B prints the notes of its event (class EV, the event's type and number) that B£AMC8 reads one line a call:
	 * a frame for each type of interest (ALT, then NOT), the lines in order; another event's note is not printed.
	 */
	@Test
	void ree351bPrintsItsEventsNotesThatBAmc8Reads() throws IOException {
		QDatabase.ensureTable("NTSTRU0F");
		String mine = "DELETE FROM NTSTRU0F WHERE c$tipc = 'EV' AND c$kyc1 = 'Q1X'";
		QDatabase.update(mine);
		// The NOT lines are inserted out of order, so only sorting by c$rign puts "prima riga"
		// first. The row with key 000000002 belongs to another event.
		QDatabase.update("INSERT INTO NTSTRU0F (c$tipc, c$tipi, c$rign, c$nota, c$flgn, c$kyc1, c$kyc2, c$kyc3) VALUES"
				+ " ('EV', 'NOT', 2, 'seconda riga', 'E', 'Q1X', '000000001', ''),"
				+ " ('EV', 'NOT', 1, 'prima riga', 'E', 'Q1X', '000000001', ''),"
				+ " ('EV', 'ALT', 1, 'altra nota', 'E', 'Q1X', '000000001', ''),"
				+ " ('EV', 'NOT', 1, 'altro evento', 'E', 'Q1X', '000000002', '')");
		Path spool = Files.createTempDirectory("spool");
		String before = System.getProperty("telbetix.spool.dir");
		System.setProperty("telbetix.spool.dir", spool.toString());
		String printed;
		try {
			// The LDA holds type Q1X, then number 000000001, blank to 18.
			Host.run("CHGDTAARA DTAARA(*LDA (1 18)) VALUE('Q1X000000001      ')\nCALL PGM(REE351B)");
			try (Stream<Path> files = Files.walk(spool)) {
				printed = String.join("\n", files.filter(Files::isRegularFile).map(f -> {
					try {
						return Files.readString(f);
					} catch (IOException e) {
						throw new IllegalStateException(e);
					}
				}).toList());
			}
		} finally {
			// The property ends as it was before: the earlier value, or none.
			System.setProperty("telbetix.spool.dir", before == null ? "" : before);
			if (before == null)
				System.clearProperty("telbetix.spool.dir");
			QDatabase.update(mine);
		}
		int other = printed.indexOf("altra nota"), first = printed.indexOf("prima riga"), second = printed.indexOf("seconda riga");
		// The ALT note must come first, then NOT's lines by number, and the other event's note
		// must not appear.
		assertTrue(other > 0 && first > other && second > first && !printed.contains("altro evento"), printed);
		// "&B02" must appear between the ALT note and the first NOT line, so NOT's lines are not
		// under ALT's frame.
		assertTrue(printed.substring(other, first).contains("&B02"), printed);
	}
}
