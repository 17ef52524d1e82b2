package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * V5IN01 INT, called for a document as V5DO01D calls it, lists the document's rows under the column headings its
 * three views of £mdvto set (they lie over each other at its first position).
 */
class V5IN01Test {

	/**
	 * The tests also call this at their start, so rows left by an interrupted run cannot add to
	 * the list.
	 */
	@AfterEach
	void dropOwnRows() {
		QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§tdoc` = ?", "S1I");
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = ?", "V5IN01S1I");
		// The row-value IN deletes only the two TABEL00F rows that the third test inserts.
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett, ttelem) IN (('V5D', 'S1J'), ('V5AQ9', ''))");
	}

	@Test
	void v5in01ListsTheRowsOfTheDocument() {
		// The tables are created if absent before their rows are dropped and written.
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.ensureTable("MEDAV00F");
		dropOwnRows();
		QDatabase.update("INSERT INTO V5RDOC0F (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`) VALUES (?, ?, ?, ?, ?)", "S1I",
				"0000000011", 1, "AR", "ARTS1");
		// The function is "DO", the type padded to 10 and then the number, so the number starts at
		// position 13 of the 512 characters.
		String function = String.format("%-512s", "DO" + String.format("%-10s", "S1I") + "0000000011");
		String out = Host.run("CALL PGM(V5IN01) PARM('V5IN01' 'INT' ' ' ' ' ' ' ' ' '" + function + "' ' ')", "F3\n");
		assertTrue(out.contains("C$QTA1: 'Ordinato'") && out.contains("C$PREZ: 'Prezzo Um'")
				&& out.contains("1: S$OPZI='' S$NRIG=1 S$DSOG='ARTS1'"), out);
	}

	/** Option X on a row chooses its document: V5IN01 ends at once and gives its number back in £funk2. */
	@Test
	void v5in01EndsOnTheDocumentChosenWithX() {
		QDatabase.ensureTable("V5RDOC0F");
		dropOwnRows();
		QDatabase.update("INSERT INTO V5RDOC0F (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`) VALUES (?, ?, ?, ?, ?)", "S1I",
				"0000000011", 1, "AR", "ARTS1");
		String function = String.format("%-512s", "DO" + String.format("%-10s", "S1I") + "0000000011");
		String out = Host.run("CALL PGM(V5IN01) PARM('V5IN01' 'INT' ' ' ' ' ' ' ' ' '" + function + "' ' ')", "ENTER 1:S$OPZI=X\n");
		// Only the output after the ENTER counts, so the first screen's Display line does not fail
		// the check.
		String after = out.substring(out.indexOf("> ENTER"));
		// A trailing blank must follow the number, showing that it came back as the value of a
		// parameter.
		assertTrue(!after.contains("Display") && !after.contains("Message") && after.contains("0000000011 "), out);
	}

	/**
	 * A document of a type whose V5A element names an exit (t$v5a8 Z: V5IN01_Z, which no file holds) but whose header is
	 * missing: imp2 jumps to its end (IMP2F) past the exit's call, and the document's rows are shown until F3.
	 */
	@Test
	void v5in01ShowsADocumentWhoseHeaderIsMissingWithoutItsExit() {
		QDatabase.ensureTable("TABEL00F");
		dropOwnRows();
		// Z is placed at position 88 of the V5AQ9 ttlibe. V5D S1J points to that element through
		// Q9.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttlibe) VALUES ('V5D', 'S1J', 'Q9'), ('V5AQ9', '', ?)",
				" ".repeat(87) + "Z");
		// No header is written for S1J 0000000012.
		String out = Host.run("CALL PGM(V5IN01) PARM('V5IN01' 'INT' ' ' ' ' ' ' ' ' 'DOS1J       0000000012' ' ')", "F3\n");
		assertTrue(out.contains("W$TDOC: 'S1J'") && out.contains("W$NDOC: '0000000012'") && out.contains("> F3"), out);
		// The run must end with F3 and no message: the jump to IMP2F skips the exit's call.
		assertFalse(out.contains("Message"), out);
	}
}
