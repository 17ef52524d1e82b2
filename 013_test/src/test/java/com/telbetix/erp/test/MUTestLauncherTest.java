package com.telbetix.erp.test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * MUTestLauncher, run through the start, runs the MU runners of its category: each assert of the
 * data rules that MUTE01_05 (binary) and MUTE01_06 (indicators) check must pass, and all must run.
 */
class MUTestLauncherTest {

	@Test
	void mute0105AndMute0106PassEveryAssert() {
		String output = Host.run("CALL PGM(MUTESTLAUNCHER)");
		assertTrue(output.contains("Test MUTE01_05 (ILData, Numeric_Binary): 71 asserts passed, 0 failed"), output);
		assertTrue(output.contains("Test MUTE01_06 (ILData, Indicator): 1372 asserts passed, 0 failed"), output);
		assertFalse(output.contains("Message"), output);
	}
}
