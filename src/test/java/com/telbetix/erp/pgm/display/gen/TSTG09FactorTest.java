package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * This checks that £G09 puts back on TSTG09's screen the factor it converted by.
 */
class TSTG09FactorTest {

	/**
	 * The condition covers both units and their conversion row, and is used for the delete before
	 * the run and after it.
	 */
	private static final String OWN = "(ttsett = 'UMS' AND ttelem IN ('Q1', 'Q9')) OR (ttsett = 'G09CV' AND ttelem = 'Q1Q9')";

	/**
	 * TSTG09 (CO) converts through £G09 by the factor of table G09CV and puts the factor £G09 returns back on its
	 * screen, as V5V5Q0 does with w$fatc (also when the factor is read from the table).
	 */
	@Test
	void tstg09ShowsTheFactorItConvertedBy() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + OWN);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('UMS', 'Q1', 'Unit Q1', ' '),"
				+ " ('UMS', 'Q9', 'Unit Q9', ' '), ('G09CV', 'Q1Q9', 'Q1 in Q9', '1000')");
		String out = Host.run("CALL PGM(TSTG09)", "ENTER W$FUNZ=CO W$NUES=1 $G09UI=Q1 $G09UA=Q9 $G09QI=2\nF3\n");
		// The rows are removed before the assertion, so a failed check does not leave them behind.
		QDatabase.update("DELETE FROM TABEL00F WHERE " + OWN);
		// 2 in unit Q1 at a factor of 1000 gives 2000 in unit Q9.
		assertTrue(out.contains("$G09FC: 1000.00000") && out.contains("$G09QA: 2000.00000"), out);
	}
}
