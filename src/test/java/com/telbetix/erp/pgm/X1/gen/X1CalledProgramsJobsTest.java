package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** X1 programs run through the start up to the programs called by name that are written from their callers. */
class X1CalledProgramsJobsTest {

	/**
	 * X1UT08 checks the last release through X1UT08A VER, which turns the release host's long name into its address
	 * (B£UT92CL) before it asks for the host's ERROR file: the transfer stand-in gives it, so the release is told as
	 * having problems.
	 */
	@Test
	void x1ut08TellsTheReleaseHasProblems() {
		// A single Enter answers the screen that shows the outcome; the text is matched whole,
		// apostrophe included.
		String out = Host.run("CALL PGM(X1UT08)", "\n");
		assertTrue(out.contains("Ultimo rilascio disponibile: Problemi nella distribuzione dell'ultimo rilascio"), out);
	}
}
