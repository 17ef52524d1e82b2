package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * Test screens of B£ modules whose routines work on the tables file (£G17), driven through the start with the
 * operator's answer; each test sets up and deletes only its own rows (elements M4A…, object type and application Q4).
 */
class BModuleRoutineScreensTest {

	/**
	 * Runs both before and after each test, so rows left by an interrupted run are cleared too.
	 */
	@BeforeEach
	@AfterEach
	void ownRows() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttelem LIKE 'M4A%' OR (ttsett IN ('OG', 'B£A') AND ttelem = 'Q4')"
				+ " OR ttsett = 'OGQ4'");
		QDatabase.ensureTable("BRARTI0F");
		QDatabase.update("DELETE FROM BRARTI0F WHERE a§arti = 'M4AART'");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTG17', 'TSTG46') AND md£ute = ?",
				System.getProperty("user.name").toUpperCase());
	}

	/** The values a screen starts from, as £MDV keeps them for the program and the job's user. */
	private static void keptScreen(String program, String values) {
		// md£dat is padded to 610 characters because the screen reads its fields at fixed offsets.
		// The format in the test below sets those offsets.
		QDatabase.update("INSERT INTO MEDAV00F (md£pgm, md£dat, md£ute) VALUES (?, ?, ?)", program,
				String.format("%-610s", values), System.getProperty("user.name").toUpperCase());
	}

	private static String after(String out) {
		// Starts at the first answer, so the screen's first display, still without results, is
		// never matched.
		return out.substring(out.indexOf("> ENTER"));
	}

	/** £G17 reads the item's cost of a kind in force at the date (the costs £G55 keeps in set G55+kind). */
	@Test
	void tstg17ReadsTheItemsCostAtTheDate() {
		QDatabase.update("INSERT INTO BRARTI0F (a§arti, a§dear) VALUES ('M4AART', 'Articolo')");
		// ttlibe holds date:cost pairs. At 01072026 the 20260601 entry (14.25) is in force, not
		// 12.5. The set is G55M4 for kind M4A.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('TCO', 'M4A', 'Costo', ''), ('G55M4', 'M4AART', '', '20250101:12.5 20260601:14.25')");
		String out = after(Host.run("CALL PGM(TSTG17)", "ENTER W$FUNZ=LET W$17CA=M4AART W$17TC=M4A W$17DT=01072026\nF3\n"));
		assertTrue(out.contains("W$17CS: 14.250000") && out.contains("W$IN35: '0'"), out);
	}

	/**
	 * £G46 surfs the modules of set B£AMO by object type: OGM the modules of an application (POS the first, LET
	 * the next, then 35), OGA the applications.
	 */
	@Test
	void tstg46SurfsTheModulesOfAnObjectType() {
		// B£AMO's ttlibe holds two codes 16 characters apart. Only M4AMOD1 and M4AMOD4 have Q4 in
		// both, so MOD2 (ZZ) and MOD3 (CN) are skipped.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('OG', 'Q4', 'Tipo', ''),"
				+ " ('OGQ4', 'M4AP', 'Param', ''), ('B£A', 'Q4', 'Appl', ''), ('B£AMO', 'M4AMOD1', 'M1', 'Q4              Q4'),"
				+ " ('B£AMO', 'M4AMOD2', 'M2', 'Q4              ZZ'), ('B£AMO', 'M4AMOD3', 'M3', 'CN              Q4'),"
				+ " ('B£AMO', 'M4AMOD4', 'M4', 'Q4              Q4')");
		// function, method, object type, parameter, code, module, application, their object type and parameter
		keptScreen("TSTG46", String.format("%-10s%-10s%-2s%-10s%-15s%-10s%-2s%-2s%-10s", "OGM", "POS", "Q4", "M4AP", "",
				"", "Q4", "Q4", "M4AP"));
		// The first ENTER uses the kept OGM POS and gives MOD1. LET gives MOD4. The next LET finds
		// none and sets 35. OGA POS gives application Q4.
		String out = Host.run("CALL PGM(TSTG46)", "ENTER\nENTER W$METO=LET\nENTER W$METO=LET\nENTER W$FUNZ=OGA W$METO=POS\nF3\n");
		String[] shown = out.split("> ENTER");
		assertTrue(shown[1].contains("W$46DO: 'M4AMOD1'") && shown[2].contains("W$46DO: 'M4AMOD4'"), out);
		assertTrue(shown[3].contains("W$46DO: ''") && shown[3].contains("W$4635: '1'"), out);
		assertTrue(shown[4].contains("W$46DO: 'Q4'"), out);
	}
}
