package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** A letter option of £AUA (WFUTE_02's "O2" among WFORTE's grants) and £G80's *PAT (WFPROM00's user folder). */
class WFGrantsAndUserFolderTest {

	/** Flag a of WFF element 6: the users whose WFORTE grant holds "O2" (T6U1), not one that holds "O1" alone (T6U2). */
	@Test
	void wfute02AddsTheUsersGrantedO2() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("WFIMPE0F");
		String rows = "DELETE FROM TABEL00F WHERE (ttsett = 'WFF' AND ttelem = '6') OR (ttsett = 'UP' AND ttelem LIKE 'T6U%')"
				+ " OR (ttsett = 'AUA' AND ttelem = 'WFORTE')";
		QDatabase.update(rows);
		QDatabase.update("DELETE FROM WFIMPE0F WHERE f2impe = 'T6I1'");
		// Each grant is a 10-character user and 20 characters of letters: T6U1 holds O1O2, T6U2
		// only O1.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('WFF', '6', 'T6', '1'),"
				+ " ('UP', 'T6U1', 'Uno', ' '), ('UP', 'T6U2', 'Due', ' '), ('AUA', 'WFORTE', 'Ordini', ?)",
				String.format("%-10s%-20s%-10s%-20s", "T6U1", "O1O2", "T6U2", "O1"));
		// f2fl24 ties the commitment to WFF element 6.
		QDatabase.update("INSERT INTO WFIMPE0F (f2impe, f2live, f2fl24) VALUES ('T6I1', '1', '6')");
		try {
			String uib = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "WFUTE_02", "", "LIS", "F2", "", "T6I1");
			String out = Host.run("CALL PGM(WFUTE_02) PARM('" + String.format("%-3000s", uib) + "' ' ' ' ' ' ' ' ')");
			// The list starts at 541, after the 540-character header: T6U1, then high values where
			// T6U2 would follow.
			assertTrue(out.substring(out.indexOf("Parameter 1: '") + 14).substring(540).startsWith("T6U1      \u00ff\u00ff"), out);
		} finally {
			QDatabase.update(rows);
			QDatabase.update("DELETE FROM WFIMPE0F WHERE f2impe = 'T6I1'");
		}
	}

	/** WFPROM00 makes the user's folder /SMEDOC/UTE/<user>, the folder of XPDF001's PDFs (a one-line file before). */
	@Test
	void wfprom00MakesTheUsersFolderForXpdf001(@TempDir File ifs) {
		// setProperty returns the earlier value, which finally puts back or clears.
		String before = System.setProperty("telbetix.ifs.dir", ifs.getPath());
		try {
			// The folder is named after the upper-case user name.
			String user = System.getProperty("user.name").toUpperCase();
			Host.run("CALL PGM(WFPROM00) PARM('WFPROM00' ' ' ' ' ' ' ' ' ' ' ' ' ' ')");
			assertTrue(new File(ifs, "SMEDOC/UTE/" + user).isDirectory());
		} finally {
			if (before == null)
				System.clearProperty("telbetix.ifs.dir");
			else
				System.setProperty("telbetix.ifs.dir", before);
		}
	}
}
