package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ modules read the options the V5 programs hand them as those programs mean them. */
class V5Bua3ReadingsTest {

	/**
	 * £DA8 FGM moves to the day its option gives: V5PR22B steps month by month on the day the relation began (option
	 * "15"), so 15/01/2020 to 20/12/2025 lasts 71 whole months (not 70, as when every step fell on the month's end).
	 */
	@Test
	void v5pr22bCountsTheMonthsFromTheDayTheRelationBegan() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'AGE' AND ttelem = 'R1A'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('AGE', 'R1A', 'Verdi Luca', ?)",
				" ".repeat(34) + "2020011520251220");
		String out = Host.run("CALL PGM(V5PR22B) PARM('R1A')", "F3\n");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'AGE' AND ttelem = 'R1A'");
		assertTrue(out.contains("TEXT='  Mesi di Durata del Rapporto" + " ".repeat(45) + "71'"), out);
	}
}
