package com.telbetix.erp.pgm.UT.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.telbetix.erp.test.Host;

/** The UT call-chain test programs, run through the start. */
class UTProgramsTest {

	/** B1 ends at once, B2 calls B1, B3 calls B3A fifty times; A3A and C1 open through B£INZ0 and end. */
	@ParameterizedTest
	@ValueSource(strings = { "TSTUT1B1", "TSTUT1B2", "TSTUT1B3", "TSTUT1B3A", "TSTUT1A3A", "TSTUT1C1" })
	void runsItsCallsAndEndsNormally(String program) {
		String out = Host.run("CALL PGM(" + program + ")");
		// Any message or error fails the test, so a call anywhere in the chain to a program that
		// is not found fails it too.
		assertFalse(out.contains("Message") || out.contains("Error"), out);
	}

	@Test
	void tstut1a2OpensThroughBInz0AndStopsAtTheProgramItLaunches() {
		String out = Host.run("CALL PGM(TSTUT1A2)");
		// The run is expected to stop at TSTUT1A1, which no file holds.
		assertTrue(out.contains("Program TSTUT1A1 not found"), out);
	}
}
