package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** £UIA's *ACTION: TSTH53's F19 hands its action string to the client, takes no answer, and F3 then leaves. */
class UiaActionTest {

	@Test
	void tsth53HandsItsActionToTheClientOnF19() {
		String out = Host.after(Host.run("CALL PGM(TSTH53)", "F19\nF3\n"), 1);
		// The client action line and the redisplayed format must follow F19 directly, with no
		// answer read from the client between them.
		assertTrue(out.contains("UIA TSTH530V action F(EXD;*SCO;)  2(MB;SCP_SCHESE;CMP_G53)\nDisplay TSTH530V format FMT1")
				&& out.contains("> F3") && !out.contains("Error"), out);
	}
}
