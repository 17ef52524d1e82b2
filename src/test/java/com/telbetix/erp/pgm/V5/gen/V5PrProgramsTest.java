package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.test.Host;

/** The agents' commission jobs (V5PR…), run through the start on rows of their own. */
class V5PrProgramsTest {

	/** The lines of the job's newest spooled file. */
	static List<String> printed() throws IOException {
		// The newest spooled file is the last one listed.
		List<QSpooledFile> spooled = QSpooledFile.of(QJob.current().getJobReference());
		return Files.readAllLines(spooled.get(spooled.size() - 1).path);
	}

	/**
	 * V5PR04CL selects the settled commissions of the date and agents of the *LDA, V5PR04R reads them per agent of
	 * the AGE table and V5PR04S prints the statement: the agent's heading, the commission, the agent's totals, then
	 * the final totals. A commission of another period (V5PROV0F flag 07 against *LDA position 6) is left out.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "1 | TESTA,STDETT,STDETT,STDETT,TESTA,STDETT", "2 | ''" })
	void v5pr04clPrintsTheAgentsStatementOfThePeriod(String period, String lines) throws IOException {
		// V5SerProgramsTest.own takes a condition rather than a key column: its rows replace those
		// the condition selects.
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'AGE' AND ttelem LIKE 'T3A%'", "ttsett, ttelem, ttdesc",
				new Object[] { "AGE", "T3A1", "Rossi" });
		// The commission carries flag 07 = 1, so period 1 prints it and period 2 prints nothing.
		own("V5PROV0F", "p§idoj", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§fl07`, `p§nfat`, `p§valu`",
				new Object[] { "T3ID1", "TA", "AGE", "T3A1", "1", "F001", "EUR" });
		own("V5PROM0F", "pmprov", "pmprov, pmlive, pmdtlq, pmliq2, pmva01", new Object[] { "T3ID1", "8", 20260131, 150, 1000 });
		// The *LDA has 5 blanks, the period at 6, and 32 blanks. Agents from and to follow at
		// 39-53 and 54-68, then 42 blanks, and the date at 111-118: 118 positions in all.
		String lda = " ".repeat(5) + period + " ".repeat(32) + String.format("%-15s%-15s", "T3A1", "T3A2") + " ".repeat(42)
				+ "20260131";
		Host.run("CHGDTAARA DTAARA(*LDA (1 118)) VALUE('" + lda + "')\nCALL PGM(V5PR04CL)");
		// CsvSource's '' gives an empty string, and splitting that yields one empty element, so it
		// is mapped to no lines.
		assertEquals(lines.isEmpty() ? List.of() : List.of(lines.split(",")), printed());
	}

	/** The rows of the file whose key column holds the key are those given (columns: the key's first). */
	static void own(String file, String key, String columns, Object[]... rows) {
		QDatabase.ensureTable(file);
		// Deletes by the first row's first value, so every row given must hold the same key. At
		// least one row is needed, or rows[0] fails.
		QDatabase.update("DELETE FROM `" + file + "` WHERE `" + key + "` = ?", rows[0][0]);
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)",
					row);
	}

	/**
	 * V5PR01D shows a commission (option 05) with its holder and invoice; F07 lists its movements through V5PR01M
	 * (£G18), each with its row, level, state, dates and amounts edited.
	 */
	@Test
	void v5pr01dShowsTheCommissionAndListsItsMovements() {
		own("V5PROV0F", "p§idoj", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§nfat`, `p§dfat`",
				new Object[] { "T3PROV0001", "CN", "CLI", "C01", "F001", 20260115 });
		own("V5PROM0F", "pmprov", "pmprov, pmriga, pmlive, pmstat, pmdtca, pmdtlq, pmliq1, pmliq2",
				new Object[] { "T3PROV0001", 1, "8", "10", 20260110, 20260131, 1234.5, 1000 },
				new Object[] { "T3PROV0001", 2, "8", "10", 20260111, 20260228, 50, 25 });
		String out = Host.run("CALL PGM(V5PR01D) PARM('T3PROV0001' '05')", "F7\nF3\nF3\n");
		assertTrue(out.contains("W$CODI: 'C01'") && out.contains("W$NFAT: 'F001'") && out.contains("W$DFAT: '15/01/2026'"), out);
		// Dates are edited as dd/mm/yyyy and amounts with thousands separators: 1234.5 becomes
		// "1,234.50".
		assertTrue(out.contains("TEXT='\"0001  8 10)10/01/2026 31/01/2026   1,234.50 \"  1,000.00'"), out);
		assertTrue(out.contains("TEXT='\"0002  8 10)11/01/2026 28/02/2026      50.00 \"     25.00'"), out);
	}

	/**
	 * V5PR25CL: V5PR25S writes the agents' contributions file V5PR001F of the *LDA's company, year and quarter (its
	 * header and trailer records), and V5PR25D, with the transfer kept on V5PR25T's screen as a stream file (5),
	 * writes its records into the file named by the company's position, the year and the quarter.
	 */
	@Test
	void v5pr25clWritesTheContributionsFileAndTransfersIt() throws IOException {
		java.nio.file.Path ifs = Files.createTempDirectory("ifs");
		// Stream files go under a fresh temporary folder. The property is cleared in finally, so
		// other tests write elsewhere.
		System.setProperty("telbetix.ifs.dir", ifs.toString());
		try {
			String user = QJob.current().getJobReference().getJobUser();
			QDatabase.ensureTable("MEDAV00F");
			QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = 'V5PR25T' AND `md£ute` = ?", user);
			QDatabase.update("INSERT INTO MEDAV00F (`md£pgm`, `md£dat`, `md£ute`) VALUES ('V5PR25T', ?, ?)",
					String.format("%-1s%-50s%-50s%-560s", "5", "", "/exp/", ""), user);
			Host.run("CHGDTAARA DTAARA(*LDA (1 18)) VALUE('01   202620261T  ')\nCALL PGM(V5PR25CL)");
			// The name ends with year 2026 and quarter 1.
			List<String> lines = Files.readAllLines(ifs.resolve("exp/00000000_0000_20261.TXT"));
			assertEquals(2, lines.size(), lines.toString());
			// Only the header (00001) and the trailer (99999) are written.
			assertTrue(lines.get(0).startsWith("00001") && lines.get(1).startsWith("99999"), lines.toString());
		} finally {
			System.clearProperty("telbetix.ifs.dir");
		}
	}

	/**
	 * V5PR04G: the monthly period and the statement chosen, it shows the last provisional settlement (table B£4, element
	 * *PCM, from its own table lookup £RITSM) and, on F11, runs V5PR04C at once for the agents asked: agent T3A's
	 * statement is printed.
	 */
	@Test
	void v5pr04gRunsTheSettlementOfThePeriod() throws IOException {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = 'V5PR04G'");
		// The agent's period M is at position 54 of ttlibe. The last calculation date follows
		// three blanks in *PCM and comes back as W$DTUL 31/12/2025.
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'AGE' AND ttelem = 'T3A') OR (ttsett = 'B£4' AND ttelem IN ('*GCM', '*PCM'))",
				"ttsett, ttelem, ttlibe", new Object[] { "AGE", "T3A", " ".repeat(53) + "M" },
				new Object[] { "B£4", "*PCM", "   20251231" });
		V5SerProgramsTest.own("V5PROV0F", "`p§codi` = 'T3A'", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§tpro`, `p§va03`, `p§live`, "
				+ "`p§dfat`, `p§fl07`", new Object[] { "T3P1", "TA", "AGE", "T3A", "T3P", 150, "2", 20260115, "M" });
		// Option 1 chooses the period and then the statement. F11 runs the settlement for agents
		// T3A to T3A.
		String out = Host.run("CALL PGM(V5PR04G)", "ENTER 1:OPT=1\nENTER 1:OPT=1\nF11 WICODI=T3A WFCODI=T3A\n");
		assertTrue(out.contains("W$PERI: 'M'") && out.contains("W$DTUL: '31/12/2025'"), out);
		assertEquals(List.of("TESTA", "STDETT", "STDETT", "STDETT", "TESTA", "STDETT"), printed());
	}

	/**
	 * The ENASARCO prints of agent T3A for 2026 (*LDA: company 01, agents, dates, exercise) from its contribution
	 * movement of February: V5PR15B the statement (the agent's line, then the totals), V5PR15C the statement by
	 * document (the agent's heading, a line a month), V5PR15D the letter (its lines from £G69's AGECO).
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5PR15B | TEST,RIGA,SEPA,RIGA",
			"V5PR15C | TESTA,TESTA2,TESTA2,TESTA2,TESTA2,TESTA2,TESTA3,DOCAGE", "V5PR15D | TEST,RIGA,RIGA" })
	void v5pr15PrintsTheAgentsContributions(String program, String lines) throws IOException {
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'AGE' AND ttelem = 'T3A') OR (ttsett IN ('G69', 'G69T') AND ttelem LIKE 'AGECO%')",
				"ttsett, ttelem, ttlibe", new Object[] { "AGE", "T3A", "" }, new Object[] { "G69", "AGECO", "" },
				new Object[] { "G69T", "AGECO.001", "Imponibile &07" }, new Object[] { "G69T", "AGECO.002", "Saluti" });
		V5SerProgramsTest.own("D5COSO0F", "`d$codi` = 'T3A'", "`d$tipa`, `d$trot`, `d$cod1`, `d$codi`, `d$dtva`, `d$c002`, `d$c024`, "
				+ "`d$c025`, `d$c026`, `d$c027`", new Object[] { "TAAGE", "£PC", "01", "T3A", "202602", 1000, 1000, 50, 30, 80 });
		// Type, company, agents from and to, two dates and the exercise take 1+2+15+15+8+8+4+3 =
		// 56 positions, the length changed.
		String lda = String.format("%-1s%-2s%-15s%-15s%08d%08d%-4s%3s", "1", "01", "T3A", "T3A", 20260101, 20261231, "2026", "");
		Host.run("CHGDTAARA DTAARA(*LDA (1 56)) VALUE('" + lda + "')\nCALL PGM(" + program + ")");
		List<String> expected = List.of(lines.split(","));
		List<String> printed = printed();
		// Only the first lines are compared. A shorter print gives a shorter sublist, and the
		// assertion fails.
		assertEquals(expected, printed.subList(0, Math.min(expected.size(), printed.size())));
	}

	/**
	 * V5PR04C, provisional (*LDA: statement 1, elaboration 1, monthly, the ranges and the last calculation of B£4 *PCM),
	 * computes agent T3A's monthly commission up to the month after and prints it through V5PR04S: nothing is written.
	 */
	@Test
	void v5pr04cPrintsTheProvisionalSettlement() throws IOException {
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'AGE' AND ttelem = 'T3A') OR (ttsett = 'B£4' AND ttelem = '*PCM')",
				"ttsett, ttelem, ttlibe", new Object[] { "AGE", "T3A", " ".repeat(53) + "M" },
				new Object[] { "B£4", "*PCM", "   20251231" });
		V5SerProgramsTest.own("V5PROV0F", "`p§codi` = 'T3A'", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§tpro`, `p§va03`, `p§live`, "
				+ "`p§dfat`, `p§fl07`", new Object[] { "T3P1", "TA", "AGE", "T3A", "T3P", 150, "2", 20260115, "M" });
		runV5pr04cForT3a();
		assertEquals(List.of("TESTA", "STDETT", "STDETT", "STDETT", "TESTA", "STDETT"), printed());
		// The provisional run leaves p§va06 at zero.
		assertEquals(List.of("0.000000"), V5SerProgramsTest.column("V5PROV0F", "`p§va06`", "`p§idoj` = 'T3P1'"));
	}

	/**
	 * V5PR04C, provisional as above, agent T3A with the anticipation T3Z of table V6Z (type 2, 10% of the part of each
	 * open commission's invoice settled in the period): an invoice with nothing settled since the last calculation
	 * gives no anticipation, and with nothing to liquidate either nothing is printed.
	 */
	@Test
	void v5pr04cGivesNoAnticipationForAnInvoiceNotSettledInThePeriod() throws IOException {
		// The anticipation code T3Z starts at position 51 of the agent's ttlibe and the period M
		// is at 54.
		V5SerProgramsTest.own("TABEL00F", "(ttsett IN ('AGE', 'V6Z') AND ttelem IN ('T3A', 'T3Z')) OR (ttsett = 'B£4' AND ttelem = '*PCM')",
				"ttsett, ttelem, ttlibe", new Object[] { "AGE", "T3A", " ".repeat(50) + "T3ZM" },
				new Object[] { "V6Z", "T3Z", "20000000001000T3P" }, new Object[] { "B£4", "*PCM", "   20251231" });
		V5SerProgramsTest.own("V5PROV0F", "`p§codi` = 'T3A'", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§tpro`, `p§va01`, `p§va03`, "
				+ "`p§live`, `p§dfat`, `p§fl07`", new Object[] { "T3P1", "TA", "AGE", "T3A", "T3P", 1000, 150, "2", 20260115, "M" });
		runV5pr04cForT3a();
		assertEquals(List.of(), printed());
	}

	/** Runs V5PR04C provisional (month M, up to 31/12/2025) for agent T3A, its selection passed in the LDA. */
	private static void runV5pr04cForT3a() {
		// 158 blanks, the length of the *LDA range changed. Each field is given by its 1-based
		// start.
		StringBuilder lda = new StringBuilder(" ".repeat(158));
		// The ranges go from 00000000 and blanks up to 99999999 and Z's. The date at 151 ends at
		// 158 exactly.
		for (Object[] field : new Object[][] { { 1, "1" }, { 5, "1" }, { 6, "M" }, { 7, "00000000" }, { 17, "99999999" }, { 39, "T3A" },
				{ 54, "T3A" }, { 69, "ZZ" }, { 71, "Z".repeat(10) }, { 96, "Z".repeat(15) }, { 132, "Z".repeat(12) }, { 147, "ZZZ" },
				{ 151, "20251231" } })
			lda.replace((int) field[0] - 1, (int) field[0] - 1 + ((String) field[1]).length(), (String) field[1]);
		Host.run("CHGDTAARA DTAARA(*LDA (1 158)) VALUE('" + lda + "')\nCALL PGM(V5PR04C)");
	}

	/**
	 * V5PR15A, its parameters valid (company T3 of table AZ, its exercise 2026 of PERT3, type 1, agents and dates), runs
	 * V5PR15B at once on F11: agent T3A's ENASARCO statement of the company is printed.
	 */
	@Test
	void v5pr15aRunsTheStatementOfTheCompany() throws IOException {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = 'V5PR15A'");
		String mine = "(ttsett = 'AZ' AND ttelem = 'T3') OR (ttsett = 'PERT3' AND ttelem = '2026') OR (ttsett = 'AGE' AND ttelem = 'T3A')";
		V5SerProgramsTest.own("TABEL00F", mine, "ttsett, ttelem, ttdesc", new Object[] { "AZ", "T3", "Azienda T3" },
				new Object[] { "PERT3", "2026", "Esercizio 2026" }, new Object[] { "AGE", "T3A", "Rossi Mario" });
		V5SerProgramsTest.own("D5COSO0F", "`d$codi` = 'T3A'", "`d$tipa`, `d$trot`, `d$cod1`, `d$codi`, `d$dtva`, `d$c002`, `d$c024`, "
				+ "`d$c025`, `d$c026`, `d$c027`", new Object[] { "TAAGE", "£PC", "T3", "T3A", "202602", 1000, 1000, 50, 30, 80 });
		Host.run("CALL PGM(V5PR15A)", "F11 W$AZIE=T3 W$TIPO=1 W$ESER=2026 W$AGEI=T3A W$AGEF=T3A W$DATI=01/01/2026 W$DATF=31/12/2026\n");
		// The table rows go before the assertion, so a failed print check still removes them.
		QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		assertEquals(List.of("TEST", "RIGA", "SEPA", "RIGA"), printed());
	}

	/**
	 * V5PR22B works out agent T3A's merit indemnity (2020-2025) and V5PR22C lists it: the relation's length, the fees of
	 * its last five years (D5COSO0F) and their yearly average.
	 */
	@Test
	void v5pr22bWorksOutTheMeritIndemnity() {
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'AGE' AND ttelem = 'T3A') OR (ttsett = 'B£2' AND ttelem = '*')",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "AGE", "T3A", "Rossi Mario", " ".repeat(34) + "2020010120251231" },
				new Object[] { "B£2", "*", "", "" }); // company blank, as the fees' d$cod1
		V5SerProgramsTest.own("D5COSO0F", "`d$codi` = 'T3A'", "`d$tipa`, `d$trot`, `d$codi`, `d$dtva`, `d$c002`, `d$c097`",
				new Object[] { "TAAGE", "£PC", "T3A", "202501", 12000, 1 });
		String out = Host.run("CALL PGM(V5PR22B) PARM('T3A')", "F3\n");
		// Labels are padded so the values line up; the closing quote ends the TEXT value.
		for (String line : new String[] { "Data Fine Rapporto" + " ".repeat(43) + "31/12/2025'",
				"Anni di Durata del Rapporto" + " ".repeat(46) + "5'", "Mesi di Durata del Rapporto" + " ".repeat(45) + "71'",
				"Retribuzioni Totali" + " ".repeat(51) + "12,000.00'", "Retribuzione Annuale Media" + " ".repeat(45) + "2,359.91'" })
			assertTrue(out.contains("TEXT='  " + line), line + "\n" + out);
	}

	/**
	 * V5PR22B's initial revenue (V5PROV0F) nets a credit note's cents and is revalued by the month's index of the table
	 * (B£MEDE0F, 3 decimals), which has no year after the relation's end: the months' scan still ends there.
	 */
	@Test
	void v5pr22bRevaluesTheRevenueByTheIndexes() {
		String tables = "(ttsett = 'AGE' AND ttelem = 'T3A') OR (ttsett = 'B£2' AND ttelem = '*')";
		V5SerProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "AGE", "T3A", "Rossi Mario", " ".repeat(34) + "2020010120251231" }, new Object[] { "B£2", "*", "", "" });
		V5SerProgramsTest.own("V5PROV0F", "`p§codi` = 'T3A'", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§dfat`, `p§fl08`, `p§va01`",
				new Object[] { "T3R1", "TA", "AGE", "T3A", 20200615, " ", 1000 }, new Object[] { "T3R2", "TA", "AGE", "T3A", 20200620, "X", 0.5 });
		V5SerProgramsTest.own("B£MEDE0F", "mecodi = 'V5PR22I' AND mecod1 = ''", "meidoj, mecodi, mecod1, medati",
				new Object[] { "T3MEDE0001", "V5PR22I", "", "2020" + "0".repeat(36) + "001500" + "0".repeat(30) });
		// The time limit stops a months' scan that never ends when the index table has no year
		// after the relation's end.
		String out = assertTimeoutPreemptively(java.time.Duration.ofSeconds(30), () -> Host.run("CALL PGM(V5PR22B) PARM('T3A')", "F3\n"));
		V5SerProgramsTest.own("V5PROV0F", "`p§codi` = 'T3A'", "");
		V5SerProgramsTest.own("B£MEDE0F", "mecodi = 'V5PR22I' AND mecod1 = ''", "");
		V5SerProgramsTest.own("TABEL00F", tables, "");
		for (String line : new String[] { "Fatturato Iniziale" + " ".repeat(55) + "999.50'",
				"Fatturato Iniziale Adeguato Indici Istat" + " ".repeat(31) + "1,014.49'" })
			assertTrue(out.contains("TEXT='  " + line), line + "\n" + out);
	}
}
