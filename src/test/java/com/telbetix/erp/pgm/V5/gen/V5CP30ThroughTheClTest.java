package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** V5CP30G's F6 through V5CP30CL: V5CP30W checks the rows selected against their orders, V5CP30L lists the cases. */
class V5CP30ThroughTheClTest {

	/**
	 * A row of a production article (J/P01 PR) with 10 left and no production order is a case 010 ("Ordini da
	 * creare"): its number, article and the quantity £V5Q leaves in £5q (shared with £P5Q) reach the list.
	 */
	@Test
	void aRowWithNoProductionOrderIsListedToCreate() {
		V5UtProgramsTest.own("TABEL00F", "(ttsett = 'V5D' AND ttelem = 'Q1C') OR (ttsett = 'AROAV' AND ttelem = 'O1ART')",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "Q1C", "Doc O1", "" },
				new Object[] { "AROAV", "O1ART", "Art O1", "J/P01(PR)" });
		V5UtProgramsTest.own("V5TDOC0F", "T§TDOC = 'Q1C'", "T§TDOC, T§NDOC", new Object[] { "Q1C", "O1T1" });
		V5UtProgramsTest.own("V5RDOC0F", "R§TDOC = 'Q1C'", "R§TDOC, R§NDOC, R§NRIG, R§CDOG, R§QT01, R§DTCC, R§FL03, R§FL06",
				new Object[] { "Q1C", "O1T1", 1, "O1ART", 10, 20261213, "1", "1" });
		String out = Host.run("CALL PGM(V5CP30G) PARM('Q1C' ' ' ' ' ' ')",
				"F6 W$TDOC=Q1C W$SCEL=1 W$PAR3=1\nENTER W$PNPR=1 W$NOAR=1 W$ESNP=1 W$RAGG=1\nF3\nF3\n");
		// Cleanup runs before the assertion, so a failing check still leaves no Q1C rows behind;
		// an exception from Host.run would skip it.
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'V5D' AND ttelem = 'Q1C') OR (ttsett = 'AROAV' AND ttelem = 'O1ART')");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE T§TDOC = 'Q1C'");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE R§TDOC = 'Q1C'");
		// (?s) lets .* cross the output's line breaks; the row must show number, article and 10 in
		// that order, each followed by its padding blanks.
		assertTrue(out.contains("TEXT=':Ordini da creare") && out.matches("(?s).*TEXT='\"O1T1 +'O1ART +10 .*"), out);
	}
}
