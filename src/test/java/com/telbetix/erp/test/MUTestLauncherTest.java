package com.telbetix.erp.test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

/**
 * MUTestLauncher, run through the start, runs the MU runners of its directory: each assert of the
 * data rules that MUTE01_05 (binary) and MUTE01_06 (indicators) check, and of the £C£E reads and
 * positionings that MUTE08_02 checks on two configuration relations, must pass, and all must run.
 */
class MUTestLauncherTest {

	@Test
	void everyMuRunnerPassesEveryAssert() throws SQLException {
		// The delete leaves exactly these two rows on every run, whatever an earlier run left.
		QDatabase.ensureTable("C£CONR0F");
		QDatabase.update("DELETE FROM `C£CONR0F`");
		QDatabase.update("INSERT INTO `C£CONR0F` (`c£tprc`, `c£cd01`, `c£cd02`, `c£nump`, `c£cdva`) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
				"MEA", "MU**", " ", "MU", "ADM", "MEA", "MUZZ", " ", "MU", "XYZ");
		String output = Host.run("CALL PGM(MUTESTLAUNCHER)");
		// The counts must match exactly, so adding or removing an assert in a runner changes this
		// string.
		assertTrue(output.contains("Test MUTE01_05 (ILData, Numeric_Binary): 71 asserts passed, 0 failed"), output);
		assertTrue(output.contains("Test MUTE01_06 (ILData, Indicator): 1372 asserts passed, 0 failed"), output);
		assertTrue(output.contains("Test MUTE08_02 (ILProc, £C£E): 16 asserts passed, 0 failed"), output);
		// Output containing "Message" anywhere fails the test, even when all three counts match.
		assertFalse(output.contains("Message"), output);
	}
}
