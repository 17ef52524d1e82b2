package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The saved selections of the selection screens (B£MDV9, B£MDV6, B£MDV5 on £MDV's MEDAV00F), through V5TR01P. */
class V5SavedSelectionsTest {

	/**
	 * Saved selections are looked up in md£ute under this upper-cased name.
	 */
	static final String USER = System.getProperty("user.name").toUpperCase();
	/**
	 * Covers the user's own row, the all-users row "**" and the named row MODEL1 that the tests
	 * make by renaming.
	 */
	static final String OWN = "DELETE FROM MEDAV00F WHERE md£pgm = 'V5TR01P' AND md£ute IN (?, '**', 'MODEL1')";

	/**
	 * Runs before and after each test, so neither a row left over nor one this test saves reaches
	 * another test.
	 */
	@BeforeEach
	@AfterEach
	void noSavedSelection() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update(OWN, USER);
	}

	static String saving(String input) {
		// "$$" in the first of nine parameters has V5TR01P save on leaving and restore on the next
		// call.
		return Host.run("CALL PGM(V5TR01P) PARM('$$' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')", input);
	}

	static List<String> saved() throws java.sql.SQLException {
		return V5DoScreenProgramsTest.rows("SELECT md£ute FROM MEDAV00F WHERE md£pgm = 'V5TR01P' AND md£ute IN ('"
				+ USER + "', '**')");
	}

	/** Called with "$$", V5TR01P keeps the selection it leaves with and shows it on its next run; one restricting nothing is dropped. */
	@Test
	void v5tr01pKeepsItsSelectionForItsNextRun() throws java.sql.SQLException {
		saving("ENTER WICDVG=AAA WFCDVG=ZZZ WICDME=M1 WFCDME=M9\n");
		// F12 leaves without typing anything, so the values shown can only be the ones restored.
		String out = saving("F12\n");
		assertTrue(out.contains("WICDVG: 'AAA'") && out.contains("WFCDVG: 'ZZZ'") && out.contains("WICDME: 'M1'"), out);
		// Clearing every field leaves a selection that restricts nothing, which must remove the
		// saved row rather than store blanks.
		saving("ENTER WICDVG= WFCDVG= WICDME= WFCDME=\n");
		assertEquals(List.of(), saved());
	}

	/** With "-DFTUTE-" V5TR01P hands back the user's saved selection, else the one kept for all users, without a screen. */
	@Test
	void v5tr01pHandsBackTheDefaultSelectionWithoutAScreen() {
		String call = "CALL PGM(V5TR01P) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' '-DFTUTE-' ' ')";
		saving("ENTER WICDVG=AAA WFCDVG=ZZZ\n");
		// Moving the row to "**" makes it the all-users selection and leaves the user none of
		// their own.
		QDatabase.update("UPDATE MEDAV00F SET md£ute = '**' WHERE md£pgm = 'V5TR01P' AND md£ute = ?", USER);
		String out = Host.run(call, "");
		// The from value is padded to 15 characters before the to value: "AAA" plus 12 blanks,
		// then "ZZZ".
		assertTrue(V5DoProgramsTest.parameter(out, 2).endsWith("AAA            ZZZ"), out);
		assertEquals("1", V5DoProgramsTest.parameter(out, 6));
		// With no row for the user or for "**", parameter 2 comes back empty.
		QDatabase.update(OWN, USER);
		out = Host.run(call, "");
		assertEquals("", V5DoProgramsTest.parameter(out, 2));
	}

	/** A name in its request has V5TR01P hand back the selection kept under it without a screen; an unknown one shows it. */
	@Test
	void v5tr01pHandsBackTheSelectionNamedInItsRequest() {
		saving("ENTER WICDVG=AAA WFCDVG=ZZZ\n");
		QDatabase.update("UPDATE MEDAV00F SET md£ute = 'MODEL1' WHERE md£pgm = 'V5TR01P' AND md£ute = ?", USER);
		String out = Host.run("CALL PGM(V5TR01P) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' 'MODEL1' ' ')", "");
		// No "Display" in the log means the selection came back without a screen.
		assertTrue(V5DoProgramsTest.parameter(out, 2).endsWith("AAA            ZZZ") && !out.contains("Display"), out);
		// An unknown name opens the screen, so F12 is needed to leave it.
		out = Host.run("CALL PGM(V5TR01P) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' 'MODEL2' ' ')", "F12\n");
		assertTrue(out.contains("Display V5TR01PV format FMT1"), out);
	}
}
