package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Lists written row by row through £G18 WRI, which shows each full page and hands back the operator's key. */
class V5ListPagesTest {

	/**
	 * V5PR22I writes its 300 index rows until a key comes back: F05 sorts them and starts the list again; PAGEDOWN
	 * with option 02 on two rows edits each of them (the row's index travels with it in £fund1) in £G11, its list row
	 * rebuilt (LAS AGG), then shows the next page; Enter ends the program, which keeps the rows sorted by year (whole
	 * rows) in B£MEDE0F.
	 */
	@Test
	void v5pr22iPagesItsListEditsTheMarkedRowsAndKeepsThemByYear() {
		String key = "mecodi = 'V5PR22I' AND mecod1 = '**'";
		QDatabase.ensureTable("B£MEDE0F");
		// Rows kept by an earlier run are removed so that only this run's rows are checked at 287.
		QDatabase.update("DELETE FROM `B£MEDE0F` WHERE " + key);
		String out = Host.run("CALL PGM(V5PR22I)", "F5\nPAGEDOWN 2:OPT=02 3:OPT=02\nENTER 1:VALUE=2024 2:NUMBER=1.5\n"
				+ "ENTER 1:VALUE=2023 3:NUMBER=2.25\nENTER\n");
		// The first piece is the output before the first list page, so 4 pieces mean three pages.
		String[] pages = out.split("Display B£G18V format LIST");
		assertEquals(4, pages.length, out);
		for (int page = 1; page <= 3; page++) {
			// The first page and the page shown again after F5 each end at row 15. The page after
			// PAGEDOWN continues to row 30.
			int rows = page < 3 ? 15 : 30;
			assertTrue(pages[page].contains(rows + ": OPT=''") && !pages[page].contains(rows + 1 + ": OPT="), out);
		}
		assertTrue(pages[3].contains("2: OPT='' TEXT='2024   1.500'")
				&& pages[3].contains("3: OPT='' TEXT='2023            2.250'"), out);
		List<String> kept = V5SerProgramsTest.column("B£MEDE0F", "LEFT(medati, 152)", key);
		QDatabase.update("DELETE FROM `B£MEDE0F` WHERE " + key);
		// 2023 comes before 2024 although 2024 was edited first. The 152 characters are two rows
		// of 76 (16 + 60 and 10 + 66).
		assertEquals(List.of("2023000000002250" + "0".repeat(60) + "2024001500" + "0".repeat(66)), kept);
	}

	/** V5PR22I paged past its end: the list stops after the table's last (300th) row and shows it; Enter ends it. */
	@Test
	void v5pr22iStopsAfterTheLastTableRow() {
		QDatabase.ensureTable("B£MEDE0F");
		QDatabase.update("DELETE FROM `B£MEDE0F` WHERE mecodi = 'V5PR22I' AND mecod1 = '**'");
		// At 15 rows a page, 19 PAGEDOWNs reach row 300, so the twentieth one tries to go past the
		// end.
		String out = Host.run("CALL PGM(V5PR22I)", "PAGEDOWN\n".repeat(20) + "ENTER\n");
		String last = out.substring(out.lastIndexOf("Display B£G18V format LIST"));
		assertTrue(last.contains("300: OPT=''") && last.contains("> ENTER") && !out.contains("Exception"), out);
	}
}
