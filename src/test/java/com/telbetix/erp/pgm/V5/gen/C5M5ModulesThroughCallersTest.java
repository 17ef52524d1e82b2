package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The C5 and M5 modules, each through a program of the first commit that calls it. */
class C5M5ModulesThroughCallersTest {

	@AfterEach
	void dropOwnRows() {
		// Deletes only the rows keyed by this test's own codes, so any other rows in BRENTI0F
		// survive the cleanup.
		QDatabase.update("DELETE FROM BRENTI0F WHERE `e§crag` IN (?, ?)", "M1CLI", "M1BANK");
	}

	/**
	 * V5V6Y0 CTR on a document header whose bank slot (181, object $5) holds "/": £C5T RIP takes over the
	 * invoiced entity's (slots 21-22) bank, account, IBAN and SWIFT into slots 68, 181, 182 and 183.
	 */
	@Test
	void v5v6y0TakesTheEntitysBankCoordinatesThroughC5t() {
		QDatabase.ensureTable("BRENTI0F");
		// The cleanup also runs first, so a row left by an interrupted run cannot collide with the
		// insert below.
		dropOwnRows();
		QDatabase.update("INSERT INTO BRENTI0F (`e§trag`, `e§crag`, `e§banc`, `e§ccor`, `e§iban`, `e§swif`) VALUES (?, ?, ?, ?, ?, ?)",
				"ZM1", "M1CLI", "M1BANK", "M1CC001", "IT60X0542811101000000123456", "M1SWIFTXXXX");
		String slots = headerCheck(Map.of(21, "ZM1", 22, "M1CLI", 181, "/"));
		assertEquals("M1BANK|M1CC001|IT60X0542811101000000123456|M1SWIFTXXXX", slots);
	}

	/** Runs V5V6Y0 CTR with the bank slot 181 an object $5, and gives back slots 68, 181, 182, 183. */
	private static String headerCheck(Map<Integer, String> work) {
		StringBuilder lines = new StringBuilder();
		for (int i = 1; i <= 181; i++)
			lines.append(String.format("%-60s", i == 181 ? "T§CCOR   $5" : "F" + i));
		StringBuilder slots = new StringBuilder();
		// There are 400 slots of 35 characters, so slot i starts at (i-1)*35. Slot 68, for
		// example, spans characters 2345 to 2380.
		for (int i = 1; i <= 400; i++)
			slots.append(String.format("%-35s", work.getOrDefault(i, "")));
		String blank = "' '";
		String out = Host.run(String.join(" ", "CALL PGM(V5V6Y0) PARM('CTR'", blank, "0 'ZZZ'", blank, "0",
				"'" + String.format("%-24000s", lines) + "'", blank, blank, blank, "'" + " ".repeat(800) + "'", blank, blank,
				"'" + slots + "'", "'" + "0".repeat(6400) + "'", "'" + " ".repeat(14000) + "'", blank, blank, blank, blank,
				blank, blank + ")"));
		// The slots string is the fourteenth parameter. The offset 15 is the length of the
		// "Parameter 14: '" label, so returned begins at slot 1.
		String returned = out.substring(out.indexOf("Parameter 14: '") + 15);
		StringBuilder found = new StringBuilder();
		for (int i : new int[] { 68, 181, 182, 183 })
			found.append(found.length() == 0 ? "" : "|").append(returned.substring((i - 1) * 35, i * 35).trim());
		return found.toString();
	}
}
