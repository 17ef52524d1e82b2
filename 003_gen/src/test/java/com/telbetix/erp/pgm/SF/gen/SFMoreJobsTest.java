package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** More SF scheduling jobs through the start, each on rows of its own. */
class SFMoreJobsTest {

	private static String sfscen(String function) {
		return Host.run("CALL PGM(SFSCEN) PARM('" + function + "' ' ' 'G1' 'SC1' ' ' ' ' ' ' ' ' ' ' ' ' ' ')");
	}

	/** SF1's scenario mode 2 takes the forced members of table B§FSF: P5SORD0F's rows (10-12) are forced, "F". */
	@Test
	void sfscenGivesTheFilesTheScenarioAndTheForcedMembersOfTheTable() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SF1' AND ttelem = '*') OR (ttsett = 'B§FSF' AND ttelem = 'P5SORD0F')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('SF1', '*', 'T2', '0000002'),"
				+ " ('B§FSF', 'P5SORD0F', 'T2', 'P5FORCE')");
		String out = sfscen("FIL");
		assertTrue(out.contains("Parameter 7: 'P5IRIS0F  P5IRIS0L  P5IRIS1L") && out.contains("Parameter 8: 'SC1       SC1 ")
				&& out.contains("Parameter 9: '         FFF    ") && out.contains("Parameter 10: 'P5IRIS0F  P5IRIS0F "), out);
		QDatabase.update("UPDATE TABEL00F SET ttlibe = '0000001' WHERE ttsett = 'SF1' AND ttelem = '*'");
		out = sfscen("FIL");
		assertTrue(out.contains("Parameter 6: '1 ") && out.contains("Parameter 9: '      "), out);
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SF1' AND ttelem = '*') OR (ttsett = 'B§FSF' AND ttelem = 'P5SORD0F')");
		out = sfscen("FIL");
		assertTrue(out.contains("Parameter 6: '  ") && out.contains("Parameter 8: '     "), out);
	}
}
