package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * V5 jobs run through the start on the worked examples that their comments give for a statement of the host.
 */
class V5WorkedExamplesTest {

	/**
	 * V5V6Z0 decodes a row number (slot 2, DR N, parameter T4Z, 12 in wa and wn) with the document of the slot before
	 * it (ABC in slot 1): the code is
	 * its first 10 characters and the row edited with code X out of %ABS, four digits ("ABC       0012"); the
	 * description goes to wd (parameter 21) and the row stays 12 in wn (parameter 20, packed 30,9).
	 */
	@Test
	void v5v6z0DecodesARowWithTheDocumentBeforeIt() {
		// Document type T4Z, code ABC, row 12 with its description: the row the decoding must
		// find.
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4Z'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§dsog`",
				new Object[] { "T4Z", "ABC", 12, "Riga 12 di ABC" });
		String definitions = String.format("%-60s%-60s", "R§NDOR A", "R§NRIG N DR  T4Z");
		// Slots of 16 bytes, the size of packed 30,9; byte 15 of each is the positive sign 0x0F,
		// so the other slots read as zero.
		char[] numbers = new char[6400];
		for (int i = 15; i < numbers.length; i += 16)
			numbers[i] = 0x0f;
		// Slot 2, byte 10 holds digits 20 and 21 of 30, the last two of the 21 whole digits, so wn
		// is 12.
		numbers[16 + 10] = 0x12;
		String blank = "' '";
		String out = Host.run(String.join(" ", "CALL PGM(V5V6Z0) PARM('DEC' 'WI' 0 'T4Z'", blank, "0", blank, blank, blank,
				"'" + String.format("%-24000s", definitions) + "'", blank, blank, blank, blank, "'" + " ".repeat(800) + "'",
				blank, blank, blank, "'" + String.format("%-14000s", String.format("%-35s", "ABC") + "12") + "'", "'" + new String(numbers) + "'",
				"'" + " ".repeat(14000) + "'", blank, blank, blank, blank, blank, blank + ")"));
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4Z'", "");
		// Slot 2 of wd starts after slot 1's 35 blanks.
		assertTrue(out.contains("Parameter 21: '" + " ".repeat(35) + "Riga 12 di ABC "), out);
	}
}
