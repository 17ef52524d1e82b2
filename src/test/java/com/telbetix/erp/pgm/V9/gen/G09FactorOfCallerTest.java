package com.telbetix.erp.pgm.V9.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £G09's factor £g09fc, through V9AA01D's time. */
class G09FactorOfCallerTest {

	/**
	 * The rows this test owns, removed before and after so that the other rows of TABEL00F stay.
	 */
	private static final String OWN = "(ttsett, ttelem) IN (('*CNTT', 'Q8'), ('Q8', 'O1'), ('V9C', 'AT1'), ('SAAT', '10'),"
			+ " ('UMS', 'MM'), ('G09CV', 'MMSS'), ('B§C', 'F1'), ('V9S', 'C1'))";

	/**
	 * V9AA01D (change) shows a time kept in seconds in its unit (minutes, by G09CV's MMSS inverted) and converts it back
	 * to seconds on save, never setting £g09fc: the factor £G09 gave back on load is not taken as the caller's on save.
	 * Its activity, frequency and condition are looked up in the tables through £RITES.
	 */
	@Test
	void v9aa01dSavesAnUnchangedTimeAsItWas() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + OWN);
		// G09CV MMSS's 60 is the factor: the 600 seconds stored show as 600 / 60 = 10.00000
		// minutes.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('*CNTT', 'Q8', 'Type Q8', ' '),"
				+ " ('Q8', 'O1', 'Object O1', ' '), ('V9C', 'AT1', 'Activity 1', ' '), ('SAAT', '10', 'Status 10', '2'),"
				+ " ('UMS', 'MM', 'Minutes', ' '), ('G09CV', 'MMSS', 'Minutes in seconds', '60'), ('B§C', 'F1', 'Weekly', ' '),"
				+ " ('V9S', 'C1', 'Sunny', ' ')");
		// The table is made anew from its record format, so that a$temp is numeric whatever table the database held.
		QDatabase.update("DROP TABLE IF EXISTS V9ASSA0F");
		QDatabase.ensureTable("V9ASSA0F");
		QDatabase.update("INSERT INTO V9ASSA0F (a$tip1, a$ogg1, a$atti, a$stat, a$temp, a$umtp, a$freq, a$cond)"
				+ " VALUES ('Q8', 'O1', 'AT1', '10', 600, 'MM', 'F1', 'C1')");
		String out = Host.run("CALL PGM(V9AA01D) PARM(120000000 'Q8' 'O1' ' ' ' ' 'AT1' ' ' ' ')", "ENTER\n");
		// Exactly one row still at 600 means the unchanged time went back in seconds, not as 10 or
		// rescaled.
		int saved = QDatabase.update("DELETE FROM V9ASSA0F WHERE a$temp = 600");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + OWN);
		// An empty W$MESV means the save passed its checks.
		assertTrue(out.contains("W$TEMP: 10.00000") && out.contains("W£FREQ: 'Weekly'") && out.contains("W£COND: 'Sunny'")
				&& out.contains("W$MESV: ''"), out);
		assertTrue(saved == 1, out);
	}
}
