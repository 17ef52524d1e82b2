/*
 * Runs the CL programs that prepare and start PHMAN0 through the host, and checks their printed
 * output. PHMAN0 is never found, so runs that reach it show the CPD0170 message held in NO_PHMAN0.
 * The tests then check whether the job went past that call, and use CHKOBJ to see which data
 * queues exist.
 */
package com.telbetix.erp.pgm.PH.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * The CL jobs that set up and start PHMAN0, run through the start. No file holds PHMAN0, so its
 * call ends in the message that names it.
 */
class PHClProgramsTest {

	private static final String NO_PHMAN0 = "Message CPD0170: Program PHMAN0 in library *LIBL not found.";

	@Test
	void phman0clStopsAtTheUnguardedCallBeforeSigningOff() {
		String output = Host.run("CALL PGM(PHMAN0CL)");
		assertTrue(output.contains(NO_PHMAN0), output);
		// No SIGNOFF in the output shows that the job stopped at the failed call.
		assertFalse(output.contains("SIGNOFF"), output);
	}

	@Test
	void phman0cl1CreatesTheQueuesInTelbetixObjBeforeCallingPhman0() {
		String output = Host.run("CALL PGM(PHMAN0CL1)");
		assertTrue(output.contains(NO_PHMAN0), output);
		// CHKOBJ prints no message only if both queues exist in TELBETIX_O after PHMAN0CL1 ran.
		output = Host.run("CHKOBJ OBJ(TELBETIX_O/TTS_IN) OBJTYPE(*DTAQ)\nCHKOBJ OBJ(TELBETIX_O/TTS_OUT) OBJTYPE(*DTAQ)");
		assertFalse(output.contains("Message"), output);
	}

	@Test
	void phman0cl2CreatesBothQueuesThatItDoesNotFind() {
		String output = Host.run("CALL PGM(PHMAN0CL2) PARM(TTSLIB)\nCHKOBJ OBJ(TTSLIB/TTS_IN) OBJTYPE(*DTAQ)\n"
				+ "CHKOBJ OBJ(TTSLIB/TTS_OUT) OBJTYPE(*DTAQ)");
		assertFalse(output.contains("Message"), output);
	}

	@Test
	void phman0simIgnoresTheFailedCallAndEndsNormally() {
		String output = Host.run("CALL PGM(PHMAN0SIM) PARM(ROSSI)");
		assertTrue(output.contains("Parameter 1: 'ROSSI "), output);
		assertFalse(output.contains("Message"), output);
	}
}
