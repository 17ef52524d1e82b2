package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** B£ routines that check or give back what their test screens hand them. */
class Bua3CheckScreensTest {

	@BeforeEach
	void ownRows() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTG66', 'TSTIR2')");
	}

	/** £G66 CTR OF: the obligatory type left blank is in error (its flag, message, indicator); the level passes. */
	@Test
	void tstg66FlagsTheObligatoryTypeLeftBlank() {
		String out = Host.run("CALL PGM(TSTG66)",
				"ENTER W$FUNZ=CTR W$METO=OF W$66I1=62 W$66I2=63 W$66LI=L1\nENTER\nF3\n");
		String answer = out.substring(out.lastIndexOf("> ENTER"));
		assertTrue(answer.contains("W$66E1: '1'") && answer.contains("W$66M1: 'BAS0008'"), out);
		assertTrue(answer.contains("W$66LO: 'L1'") && answer.contains("W$66E2: ''"), out);
	}

	/** £IR2 VIS PCK: the article record's buffer comes back with its packed fields' bytes (238-253) as '.'. */
	@Test
	void tstir2ShowsTheRecordWithItsPackedFieldsAsDots() {
		QDatabase.ensureTable("BRARTI0F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM BRARTI0F WHERE rrn§ = 990001");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PATRC' AND ttelem = 'FIL'");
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
}
