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
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTG66')");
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
}
