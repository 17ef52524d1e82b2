package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * Test screens of B£ modules whose routines work on the tables file (£G17), driven through the start with the
 * operator's answer; each test sets up and deletes only its own rows (elements M4A…).
 */
class BModuleRoutineScreensTest {

	@BeforeEach
	@AfterEach
	void ownRows() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttelem LIKE 'M4A%'");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm LIKE 'TSTG%' AND md£ute = ?",
				System.getProperty("user.name").toUpperCase());
	}

	private static String after(String out) {
		return out.substring(out.indexOf("> ENTER"));
	}

	/** £G17 reads the item's cost of a kind in force at the date (the costs £G55 keeps in set G55+kind). */
	@Test
	void tstg17ReadsTheItemsCostAtTheDate() {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('AR', 'M4AART', 'Articolo', ''),"
				+ " ('TCO', 'M4A', 'Costo', ''), ('G55M4', 'M4AART', '', '20250101:12.5 20260601:14.25')");
		String out = after(Host.run("CALL PGM(TSTG17)", "ENTER W$FUNZ=LET W$17CA=M4AART W$17TC=M4A W$17DT=01072026\nF3\n"));
		assertTrue(out.contains("W$17CS: 14.250000") && out.contains("W$IN35: '0'"), out);
	}
}
