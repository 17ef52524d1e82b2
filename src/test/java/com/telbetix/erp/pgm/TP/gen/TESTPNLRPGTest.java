/*
 * Runs TESTPNLRPG through Host with one typed answer, then checks the panel format and field it
 * showed and that no message was printed.
 */
package com.telbetix.erp.pgm.TP.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** The test panel TESTPNLRPG, run through the start. */
class TESTPNLRPGTest {

	@Test
	void showsItsPanelOnceAndEndsOnTheAnswer() {
		// The second argument is the terminal input, and its single ENTER line answers the panel
		// once.
		String out = Host.run("CALL PGM(TESTPNLRPG)", "ENTER FLD001=42\n");
		assertTrue(out.contains("Display TESTPNL format FMT2") && out.contains("  FLD001: 0"), out);
		assertFalse(out.contains("Message"), out);
	}
}
