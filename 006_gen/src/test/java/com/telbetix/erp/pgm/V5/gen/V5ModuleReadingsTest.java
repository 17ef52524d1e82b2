package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * Modules of V5 read as their callers and the programs they hand over to use them, through the callers' screens.
 */
class V5ModuleReadingsTest {

	/** TSTV5A DE: £V5A gives the descriptions of the document's dates as V5DO00A holds them, not the dates edited. */
	@Test
	void tstv5aDecodesTheDatesThroughV5DO00A() {
		String printed = Host.run("CALL PGM(TSTV5A)", "ENTER W$FUNZ=DE W$DT01=20260310\nF3\n");
		String answer = printed.substring(printed.lastIndexOf("> ENTER"));
		assertTrue(answer.contains("W£DT01: 'Data docum.'") && answer.contains("W£DT02: 'Data Richiesta'"), answer);
	}
}
