/*
 * Runs the asset file modules through their test programs with scripted screen input and checks
 * the printed output: each test first clears and seeds its own key in the table, then drives the
 * screen, so reruns start from the same rows.
 */
package com.telbetix.erp.module.A5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The assets' file modules through their test screens: £ICE (A5CESP0F) and £IA5 (A5MOVI0F). */
class AssetModulesTest {

	@Test
	void iceChainsAnAssetByCompanyAndCodeForTheScreen() {
		QDatabase.ensureTable("A5CESP0F");
		// Deleting by code first lets the insert succeed on a rerun.
		QDatabase.update("DELETE FROM A5CESP0F WHERE tacesp = ?", "M1CESP01");
		QDatabase.update("INSERT INTO A5CESP0F (taazie, tacesp, tadece, tacace, taceri) VALUES (?, ?, ?, ?, ?)", "M1",
				"M1CESP01", "Tornio", "CAT", "");
		String out = Host.run("CALL PGM(TSTICE)", "ENTER W$FUNZ=CHA W$METO=4L\nENTER 1:VALUE=M1 2:VALUE=M1CESP01\nF3\n");
		assertTrue(out.contains("£ICERO: 1"), out);
		// The same code under company M2 must give zero records, so the chain keys on company as
		// well as code.
		out = Host.run("CALL PGM(TSTICE)", "ENTER W$FUNZ=CHA W$METO=4L\nENTER 1:VALUE=M2 2:VALUE=M1CESP01\nF3\n");
		assertTrue(out.contains("£ICERO: 0") && !out.contains("£ICERO: 1"), out);
	}

	@Test
	void ia5ReadsAnAssetsMovementsOfTheCompanyAskedOnly() {
		QDatabase.ensureTable("A5MOVI0F");
		QDatabase.update("DELETE FROM A5MOVI0F WHERE racesp = ?", "M1CESPX");
		// Two movements of one code, in companies 01 and 02; asking for 02 must return only
		// M1MOV2.
		QDatabase.update("INSERT INTO A5MOVI0F (raidoj, racesp, raceri, radreg, racaus, ratpor, racdor, raazie) VALUES "
				+ "(?, ?, '', '20260101', 'ACQ', '', '', '01'), (?, ?, '', '20260201', 'VEN', '', '', '02')", "M1MOV1",
				"M1CESPX", "M1MOV2", "M1CESPX");
		String out = Host.run("CALL PGM(TSTIA5)",
				"ENTER W$FUNZ=SLRE W$METO=1L W$NKEY=1 W$A5AZ=02\nENTER 1:VALUE=M1CESPX\nF3\n");
		assertTrue(out.contains("RAIDOJ: 'M1MOV2'") && out.contains("W$A5CD: 'M1MOV2'"), out);
		assertTrue(!out.contains("RAIDOJ: 'M1MOV1'"), out);
	}
}
