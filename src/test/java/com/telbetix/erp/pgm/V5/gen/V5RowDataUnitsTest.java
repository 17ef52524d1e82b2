package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

class V5RowDataUnitsTest {

	/**
	 * Only these rows are deleted, before and after, so other tests' units are untouched.
	 */
	private static final String OWN = "(ttsett = 'UMS' AND ttelem IN ('Q1', 'Q9')) OR (ttsett = 'G09CV' AND ttelem = 'Q1Q9')";

	/**
	 * TSTV5Q hands the row's units in £V5's row data to V5V5Q0 through £funw2: the whole structure reaches it (its five
	 * binary record numbers counted), so the quantity is converted to the alternate unit by the factor of G09CV.
	 */
	@Test
	void tstv5qConvertsTheQuantityToTheAlternateUnit() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + OWN);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('UMS', 'Q1', 'Unit Q1', ' '),"
				+ " ('UMS', 'Q9', 'Unit Q9', ' '), ('G09CV', 'Q1Q9', 'Q1 in Q9', '1000')");
		// 2 Q1 times the factor 1000 of G09CV Q1Q9 gives the 2000.000 Q9 asserted.
		String out = Host.run("CALL PGM(TSTV5Q)", "ENTER W$UMII=Q1 W$UMIE=Q9 W$NUQT=1 W$QT01=2\nF3\n");
		// Cleaned before the assertion, so a failure leaves no rows behind.
		QDatabase.update("DELETE FROM TABEL00F WHERE " + OWN);
		assertTrue(out.contains("W$QT11: 2000.000") && out.contains("W$FATC: 1000.00000"), out);
	}
}
