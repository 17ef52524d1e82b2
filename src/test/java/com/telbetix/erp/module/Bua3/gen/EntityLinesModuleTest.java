package com.telbetix.erp.module.Bua3.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £G45 through V5FUTR1: its own rows only (invoicing group M4AG, elements M4A…). */
class EntityLinesModuleTest {

	/**
	 * This runs both before and after each test, and removes only rows with the M4A prefixes.
	 * Other rows in these files are left alone.
	 */
	@BeforeEach
	@AfterEach
	void ownRows() {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE t§cdvg = 'M4AG'");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'G45' AND ttelem LIKE 'M4A%'");
		QDatabase.ensureTable("GMTRIM0F");
		QDatabase.update("DELETE FROM GMTRIM0F WHERE t£cd03 = 'M4AG'");
	}

	/** V5FUTR1 lists under each document of the group the lines £G45 scans for its invoicing entity, and ends. */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void v5futr1ListsTheEntitysLinesUnderItsDocument() {
		// The SEPARATE_THREAD timeout makes a program that keeps waiting fail after 60 seconds
		// instead of blocking the run.
		QDatabase.update("INSERT INTO V5TDOC0F (t§tdoc, t§ndoc, t§cdvg, t§tcdf, t§codf) VALUES ('', 'M4A0000001', 'M4AG', 'CLI', 'M4ACLI')");
		// G45 free data holds entity type (3), entity code (15), then the rest. Only M4A1 matches
		// the document's CLI/M4ACLI. M4A2 differs by type and must not be listed.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('G45', 'M4A1', 'Copia bolla', ?),"
				+ " ('G45', 'M4A2', 'Altro ente', ?)", String.format("%-3s%-15s%s", "CLI", "M4ACLI", "M4AK"),
				String.format("%-3s%-15s%s", "FOR", "M4ACLI", "M4AK"));
		// £fund1 is 2 + 10 + 15 characters, with the group code in the last 15.
		String fund1 = String.format("%-2s%-10s%-15s", "", "", "M4AG");
		String out = Host.run("CALL PGM(V5FUTR1) PARM('V5FUTR1' ' ' ' ' ' ' ' ' ' ' '" + fund1 + "' ' ')");
		assertTrue(out.contains("SHNDOC='M4A0000001'") && out.contains("Copia bolla") && !out.contains("Altro ente"), out);
	}

	/** V5FUTR1 lists a movement of the group under its own entity when £IFCON does not know it, after a document. */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void v5futr1ListsTheMovementsOwnEntity() {
		QDatabase.update("INSERT INTO V5TDOC0F (t§tdoc, t§ndoc, t§cdvg, t§tcdf, t§codf) VALUES ('', 'M4A0000001', 'M4AG', 'CLI', 'M4ACLI')");
		// The movement's entity FOR/M4AFOR differs from the document's CLI entity. It must be
		// listed under its own entity.
		QDatabase.update("INSERT INTO GMTRIM0F (t£nrdm, t£tp03, t£pa03, t£cd03, t£pa01, t£cd01) VALUES ('M4AM1', 'VG', '', 'M4AG', 'FOR', 'M4AFOR')");
		String fund1 = String.format("%-2s%-10s%-15s", "", "", "M4AG");
		String out = Host.run("CALL PGM(V5FUTR1) PARM('V5FUTR1' ' ' ' ' ' ' ' ' ' ' '" + fund1 + "' ' ')");
		assertTrue(out.contains("SHTCDF='FOR' SHCODF='M4AFOR'"), out);
	}
}
