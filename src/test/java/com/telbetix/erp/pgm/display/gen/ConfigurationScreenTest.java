package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** TSTICF, the test screen of £ICF, on rows of its own (context T2CX). */
class ConfigurationScreenTest {

	/** MDE RIT gives back the answers kept for the screen of a configuration's type and context. */
	@Test
	void tsticfGivesBackTheAnswersKeptForTheScreen() {
		QDatabase.ensureTable("ICFMDE0F");
		// Only the rows of context T2CX are touched. One left by an earlier run is removed before
		// the row the screen should find is written.
		QDatabase.update("DELETE FROM ICFMDE0F WHERE cfcx = ?", "CF\\T2CX");
		QDatabase.update("INSERT INTO ICFMDE0F (cftc, cfcx, cfrp) VALUES (?, ?, ?)", "S-V5DOCU/A", "CF\\T2CX", "PE(£04) TD(FAT)");
		String out = Host.run("CALL PGM(TSTICF)", "ENTER W$FUNZ=MDE W$METO=RIT W$ICTC=S-V5DOCU/A W$CFCX=CF\\T2CX\nF3\n");
		// The rows go before the check, so a failed assertion leaves none behind for the next run.
		QDatabase.update("DELETE FROM ICFMDE0F WHERE cfcx = ?", "CF\\T2CX");
		assertTrue(out.contains("W$IC35: '0'") && out.contains("W$ICIM: 'PE(£04) TD(FAT)'"), out);
	}
}
