/*
 * Runs the £WSE test screen with function START, then checks it shows the function's description,
 * message BAS0001 and one run.
 */
package com.telbetix.erp.pgm.WS.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The test screen of the £WSE routine, run through the start. */
class TSTWSETest {

	@Test
	void startWithoutASubsystemIsRefusedWithItsFunctionDecoded() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
		String out = Host.run("CALL PGM(TSTWSE)", "ENTER W$FUNZ=START\nF3\n");
		// Only the output after the entered input is checked, so values from the first display
		// cannot match.
		String answer = out.substring(out.indexOf("> ENTER"));
		assertTrue(answer.contains("W£FUNZ: 'Inizio elaborazione'") && answer.contains("W$MESV: 'BAS0001'"), out);
		assertTrue(answer.contains("W$NUES: 1"), out);
	}
}
