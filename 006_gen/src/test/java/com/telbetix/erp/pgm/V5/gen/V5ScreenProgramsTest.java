package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * The screen programs V5PD… to V5TR… of 006_gen, answered at the terminal through the start: what they show and
 * what they hand on.
 */
class V5ScreenProgramsTest {

	/** The prompt's values go to the local data area and V5PR16B runs at once on them (F11: in this job). */
	@Test
	void v5pr16aRunsTheRecalculationWithThePromptedValues() {
		String out = Host.run("CALL PGM(V5PR16A)", "ENTER STRING='FI20261231  A01'\n");
		assertTrue(out.contains("TITLE: 'RICALCOLO FIRR/ISC'"), out);
		// V5PR16B hands the period and agent to £V5R, whose program V5V5R0 no file holds.
		assertTrue(out.contains("Program V5V5R0 not found"), out);
	}

	@Test
	void v5pr16aEndsOnF12WithoutRunning() {
		String out = Host.run("CALL PGM(V5PR16A)", "F12 STRING='FI20261231  A01'\n");
		assertFalse(out.contains("V5V5R0"), out);
	}
}
