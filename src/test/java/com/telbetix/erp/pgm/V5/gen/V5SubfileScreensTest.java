package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * V5AT51W's subfile on the terminal: loaded from the work file B£WKXT0F, positioned by chaining its records, and
 * the operator's changed rows read back (readc) and rewritten (update).
 */
class V5SubfileScreensTest {

	/**
	 * Every test starts from exactly these three rows, so subfile rows 1, 2 and 3 are always AAA,
	 * BBB and CCC. A row left over in the shared work file would shift those numbers.
	 */
	@BeforeEach
	void threeWorkRows() {
		QDatabase.ensureTable("B£WKXT0F");
		QDatabase.update("DELETE FROM `B£WKXT0F`");
		QDatabase.update("INSERT INTO `B£WKXT0F` (bttpk1, btkey1, btcd01, btcd02, btcd03) VALUES (?, ?, ?, ?, ?), "
				+ "(?, ?, ?, ?, ?), (?, ?, ?, ?, ?)", " ", "K1", "AAA", "a2", "a3", " ", "K2", "BBB", "b2", "b3", " ", "K3",
				"CCC", "c2", "c3");
	}

	/** The screens after the operator's first answer. */
	private static String after(String out, String answer) {
		// The screens are cut at the echo of the operator's answer, so a check cannot be met by
		// the first screen shown. If the answer was never echoed, indexOf gives -1 and substring
		// throws.
		return out.substring(out.indexOf("> " + answer));
	}

	@Test
	void v5at51wPositionsTheSubfileOnTheRowOfTheKeyedValue() {
		String out = Host.run("CALL PGM(V5AT51W) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')", "ENTER C$POSI=BBB\nF3\n");
		assertTrue(out.contains("  3: S$RI01='CCC' S$RI02='c2' S$RI03='c3'"), out);
		// BBB is the second row loaded, so positioning on it puts record number 2 at the top.
		assertTrue(after(out, "ENTER C$POSI=BBB").contains("RRN01: 2"), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void v5at51wReadsTheChangedRowBackAndRewritesItInPlace() {
		String out = Host.run("CALL PGM(V5AT51W) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')", "ENTER 3:S$RI02=changed\nF3\n");
		String next = after(out, "ENTER 3:S$RI02=changed");
		// Only row 3 was typed into, so only row 3 may carry the new value; row 2 must come back
		// as loaded.
		assertTrue(next.contains("  3: S$RI01='CCC' S$RI02='changed' S$RI03='c3'"), out);
		assertTrue(next.contains("  2: S$RI01='BBB' S$RI02='b2' S$RI03='b3'"), out);
	}
}
