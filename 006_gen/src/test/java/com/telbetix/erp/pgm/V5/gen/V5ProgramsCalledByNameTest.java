package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** Programs called by name that 014_gen writes, through the V5 programs that call them. */
class V5ProgramsCalledByNameTest {

	/** V5FTPA2 waits 10 seconds through B£WAIT after its download request, then goes on to its FTP exit. */
	@Test
	void v5ftpa2WaitsThroughBWaitBeforeItsExit() {
		long start = System.nanoTime();
		String out = Host.run("CALL PGM(V5FTPA2) PARM(' ' ' ' ' ' ' ' ' ')");
		assertTrue(System.nanoTime() - start >= 10_000_000_000L && out.contains("Program B£UT65 not found"), out);
	}
}
