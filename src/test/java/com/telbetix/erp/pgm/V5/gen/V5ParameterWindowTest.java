package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £G30's COS window, built from the calling program's own £30a, run through V5UT06A. */
class V5ParameterWindowTest {

	/** A row a definition of £30a; the values typed come back at their positions (year 1-4, agent 5-19) and are saved. */
	@Test
	void v5ut06aAsksItsParametersByTheirDefinitions() {
		QDatabase.ensureTable("MEDAV00F");
		// No saved parameters, so every field starts blank ('Anno' shows VALUE='').
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = ?", "V5UT06A");
		String out = Host.run("CALL PGM(V5UT06A)", "ENTER 1:VALUE=2026 2:VALUE=AG1\nF3\n");
		assertTrue(out.contains("1: NAME='Anno' VALUE=''") && out.contains("5: NAME='I.S.C.'"), out);
		assertTrue(out.contains("SBMJOB CMD(CALL PGM(V5UT06B))"), out);
		// Year 2026 fills positions 1-4 and agent AG1 starts at 5. Blanks show as dots up to
		// position 19.
		assertEquals(List.of("2026AG1............"),
				V5SerProgramsTest.column("MEDAV00F", "REPLACE(SUBSTR(`md£dat`, 1, 19), ' ', '.')", "`md£pgm` = 'V5UT06A'"));
		// Removes the saved row, so a later run starts blank again.
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = ?", "V5UT06A");
	}
}
