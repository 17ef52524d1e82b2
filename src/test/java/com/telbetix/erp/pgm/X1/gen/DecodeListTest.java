package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** A code starting with "!" asks £DEC for the list, as "?" does. */
class DecodeListTest {

	/** XMEA, given an application not known, lists the applications (SS MEA) and takes the one chosen. */
	@Test
	void xmeaTakesTheApplicationChosenFromTheList() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'SSMEA' AND ttelem = 'Z36'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('SSMEA', 'Z36', 'Applicazione prova')");
		// ZZ is not an application, so the list opens; COD=Z36 picks the one inserted above and
		// F12 leaves.
		String out = Host.run("CALL PGM(XMEA) PARM('ZZ')", "ENTER COD=Z36\nF12\n");
		// The newline after SSMEA ties the check to the list's heading line, not to a longer table
		// name.
		assertTrue(out.contains("£DEC SSMEA\n") && out.contains("  Z36             Applicazione prova\n"), out);
		assertTrue(out.contains("da modello. Z36") && out.contains("Parameter 1: 'Z36 "), out);
	}
}
