package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.os.cmd.DataAreas;

import com.telbetix.erp.test.Host;

/**
 * WFSER_11 SCEWL hands the commitment chosen in the worklist back to WFESE_01: £G00 OUT under the key WFESE_01 that
 * it puts in £g00ts (WFESE_01 reads it with IN, subject WFESE_01), not on the defaults record G00AZ.
 */
class WFSER11ChoiceTest {

	/**
	 * Removing the data area makes each test read only what its own calls wrote.
	 */
	@AfterEach
	void clean() {
		if (DataAreas.exists("QGPL/WFESE_01"))
			DataAreas.delete("QGPL/WFESE_01");
	}

	@Test
	void theChosenCommitmentIsKeptUnderWfese01() {
		// Also run before the test, in case an earlier run left the data area behind.
		clean();
		// The key IMPI1 sits at offset 42 of a 540-character parameter.
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "WFSER_11", "LIS", "SCEWL", "", "", "IMPI1"));
		Host.run("CALL PGM(WFSER_11) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertEquals("IMPI1", DataAreas.read("QGPL/WFESE_01").trim());
	}

	/** A second choice in the same job, the key left as it was, goes under WFESE_01 too (not on G00AZ). */
	@Test
	void aSecondChoiceWithTheSameKeyIsKeptUnderWfese01() {
		clean();
		String call = "CALL PGM(WFSER_11) PARM('" + String.format("%-540s", String.format("%-10s%-10s%-10s%-12s%-15s",
				"WFSER_11", "LIS", "SCEWL", "", "IMPI#")) + "' ' ' ' ' ' ' ' ')";
		// Both calls run in one job; the second choice must replace the first.
		Host.run(call.replace("IMPI#", "IMPI1") + "\n" + call.replace("IMPI#", "IMPI2"));
		assertEquals("IMPI2", DataAreas.read("QGPL/WFESE_01").trim());
	}
}
