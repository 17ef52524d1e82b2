/*
 * Runs V5PR51A with scripted keys on a seeded SI/NO row, then checks that the period window opens
 * and that a typed period comes back in both period fields.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The period of V5PR51A through £G27: asked in its window, or typed and given back with its description. */
class V5PeriodSelectionTest {

	@Test
	void v5pr51aAsksThePeriodAndTakesATypedOne() {
		QDatabase.ensureTable("TABEL00F");
		// Deleting first keeps reruns from adding a second SI/NO row.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "SI/NO");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES (?, ?, ?)", "SI/NO", "1", "Si");
		String out = Host.run("CALL PGM(V5PR51A)", "ENTER W$S1PE=1\nENTER\nENTER WÇPER1=3\n" + "F3\n".repeat(3));
		int window = out.indexOf("Display B£G27V format PARAMETERS");
		// The first entry carries fields, so this finds the bare ENTER: the window must show
		// before it is read.
		assertTrue(window > 0 && window < out.indexOf("> ENTER\n"), out);
		// Searching only from the typed entry on keeps earlier screens from satisfying the check.
		String typed = out.substring(out.indexOf("> ENTER WÇPER1=3"));
		assertTrue(typed.contains("WÇPER1: '3'") && typed.contains("W£PER1: '3'"), out);
	}
}
