package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** B£ routines that check, find or give back what their test screens hand them. */
class Bua3CheckScreensTest {

	@BeforeEach
	void ownRows() {
		QDatabase.ensureTable("MEDAV00F");
		// Deletes the kept values of these programs for every user, not only the current one.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTG66', 'TSTIR2', 'TSTG63', 'TSTIQ2')");
	}

	/** £G66 CTR OF: the obligatory type left blank is in error (its flag, message, indicator); the level passes. */
	@Test
	void tstg66FlagsTheObligatoryTypeLeftBlank() {
		String out = Host.run("CALL PGM(TSTG66)",
				"ENTER W$FUNZ=CTR W$METO=OF W$66I1=62 W$66I2=63 W$66LI=L1\nENTER\nF3\n");
		// lastIndexOf takes the answer to the final ENTER, the one after the check ran.
		String answer = out.substring(out.lastIndexOf("> ENTER"));
		assertTrue(answer.contains("W$66E1: '1'") && answer.contains("W$66M1: 'BAS0008'"), out);
		assertTrue(answer.contains("W$66LO: 'L1'") && answer.contains("W$66E2: ''"), out);
	}

	/** £IR2 VIS PCK: the article record's buffer comes back with its packed fields' bytes (238-253) as '.'. */
	@Test
	void tstir2ShowsTheRecordWithItsPackedFieldsAsDots() {
		QDatabase.ensureTable("BRARTI0F");
		QDatabase.ensureTable("TABEL00F");
		// Relative record 990001 is fixed. It is deleted first so the insert does not collide with
		// a row left by an aborted run.
		QDatabase.update("DELETE FROM BRARTI0F WHERE rrn§ = 990001");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PATRC' AND ttelem = 'FIL'");
		// a§peso and a§volu are given values so the packed bytes hold data and not only blanks.
		QDatabase.update("INSERT INTO BRARTI0F (rrn§, a§tiar, a§dea2, a§peso, a§volu) VALUES (990001, 'TIPO', 'SECONDA', 1.5, 2)");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('PATRC', 'FIL', 'File')");
		try {
			String out = Host.run("CALL PGM(TSTIR2)",
					"ENTER W$TIDA=A W$NREC=990001 W$FUNZ=VIS W$METO=PCK W$BUFF=1\nENTER\nF3\n");
			assertTrue(out.contains("SECONDA                            ...'") && out.contains("4: OPT='' TEXT='.............  "), out);
		} finally {
			QDatabase.update("DELETE FROM BRARTI0F WHERE rrn§ = 990001");
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PATRC' AND ttelem = 'FIL'");
		}
	}

	/** £G63 APP >: the first day after the date on which both resources work by their calendars (Wed 16). */
	@Test
	void tstg63FindsTheFirstDayBothResourcesWork() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'LC8C' AND ttelem IN ('ZR1A', 'ZR1B')");
		// ttlibe has one flag per weekday from Monday. A works Monday to Friday, B Wednesday and
		// Friday. After Saturday 12 December 2026, Monday and Tuesday suit A only, so Wednesday 16
		// is the answer.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('LC8C', 'ZR1A', 'A', '11111  '), "
				+ "('LC8C', 'ZR1B', 'B', '  1 1  ')");
		try {
			String out = Host.run("CALL PGM(TSTG63)",
					"ENTER W$FUNZ=APP W$METO=> W$63DI=20261212 W$63TP=ZR1 W$63CP=A W$63TS=ZR1 W$63CS=B\nF3\n");
			String answer = out.substring(out.lastIndexOf("> ENTER"));
			assertTrue(answer.contains("W$63DA: 20261216") && answer.contains("W$IN35: '0'"), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'LC8C' AND ttelem IN ('ZR1A', 'ZR1B')");
		}
	}

	/** £IQ2 reads a schema of the object (DAT) and lists the object's schemas (LIS POS, LET) until there is none. */
	@Test
	void tstiq2ReadsAndListsTheSchemasOfTheObject() {
		QDatabase.ensureTable("TABEL00F");
		// The same statement cleans up before the insert and in finally.
		String own = "DELETE FROM TABEL00F WHERE (ttsett = 'OG' AND ttelem = 'ZQOBJ') OR ttsett = 'Q2ZQO'";
		QDatabase.update(own);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('OG', 'ZQOBJ', 'Oggetto Z', ''), "
				+ "('Q2ZQO', 'S1', 'Schema uno', 'DEF UNO'), ('Q2ZQO', 'S2', 'Schema due', '')");
		try {
			String out = Host.run("CALL PGM(TSTIQ2)", "ENTER FUNZ=DAT METO= OGGE=ZQOBJ SCHE=S1\nENTER FUNZ=LIS METO=POS\n"
					+ "ENTER FUNZ=LIS METO=LET\nENTER FUNZ=LIS METO=LET\nF3\n");
			// Splitting on "\n> " makes answers[n] the output after the n-th line entered.
			String[] answers = out.split("\n> ");
			assertTrue(answers[1].contains("OUTPVALUE: 'DEF UNO'") && answers[1].contains("INDICATOR35: '0'"), out);
			assertTrue(answers[2].contains("OUTPVALUE: 'S1'") && answers[3].contains("OUTPVALUE: 'S2'"), out);
			// The third LIS comes after both schemas were read, so it finds none: BAS0005 with 35
			// on.
			assertTrue(answers[4].contains("CDMSCODE: 'BAS0005'") && answers[4].contains("INDICATOR35: '1'"), out);
		} finally {
			QDatabase.update(own);
		}
	}

	/** TSTIQ2 decodes the object's id on the first screen by the type and parameter of the object just entered. */
	@Test
	void tstiq2DecodesTheIdByTheObjectEntered() {
		QDatabase.ensureTable("TABEL00F");
		String own = "DELETE FROM TABEL00F WHERE (ttsett = 'OG' AND ttelem = 'TAZQT') OR ttsett = 'ZQT'";
		QDatabase.update(own);
		// A1 of set ZQT holds the description that id A1 of object TAZQT decodes to.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('OG', 'TAZQT', 'Tabella'), ('ZQT', 'A1', 'Primo')");
		try {
			String out = Host.run("CALL PGM(TSTIQ2)", "ENTER FUNZ=DAT METO= OGGE=TAZQT IDOG=A1\nF3\n");
			assertTrue(Host.after(out, 1).contains("IDOGFIELD: 'Primo'"), out);
		} finally {
			QDatabase.update(own);
		}
	}
}
