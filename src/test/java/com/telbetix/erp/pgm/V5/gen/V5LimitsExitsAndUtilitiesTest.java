package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.telbetix.erp.test.Host;

/**
 * V5 jobs (selection limits, value exits, utilities), run through the start or through
 * the program that calls them, on rows of their own keys (type T4L, T4X…).
 */
class V5LimitsExitsAndUtilitiesTest {

	/**
	 * Blank value for each 256-character limits parameter a call leaves unused.
	 */
	private static final String BLANK_LIMITS = " ".repeat(256);

	/**
	 * V5DO01L, given selection limits ($in90 on: documents N2 to N2 of the first group, switch u$par1 at 251), keeps
	 * only the documents that V5TDOC0F_P finds within them.
	 */
	@Test
	void v5tdoc0fPKeepsTheDocumentsWithinTheLimits() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4L'", "`t§tdoc`, `t§ndoc`", new Object[] { "T4L", "N1" },
				new Object[] { "T4L", "N2" }, new Object[] { "T4L", "N3" });
		// The embedded "' '" closes the first parameter and opens the next, so the call gets 256
		// characters of limits, then 250 blanks and "1", which puts the u$par1 switch at position
		// 251.
		String limits = String.format("%-256s", "    N2        N2") + "' '" + String.format("%-250s1", "");
		String out = Host.run("CALL PGM(V5DO01L) PARM(' ' 'T4L' ' ' '" + limits + "' '" + BLANK_LIMITS + "' '" + BLANK_LIMITS
				+ "' ' ' ' ' ' ' '1')", "F3\n");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4L'", "");
		// N1 and N3 are checked with their quotes so that only a listed document code matches.
		assertTrue(out.contains("1: S$OPZI='' S$NDOC='N2'") && !out.contains("'N1'") && !out.contains("'N3'"), out);
	}

	/** V5DO05L, given row limits (row types 2 to 2, switch u$par1 at 254), keeps only the rows V5RDOC0F_P lets through. */
	@Test
	void v5rdoc0fPKeepsTheRowsWithinTheLimits() {
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4L'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`",
				new Object[] { "T4L", "4000001", 1, "1" }, new Object[] { "T4L", "4000001", 2, "2" },
				new Object[] { "T4L", "4000001", 3, "3" });
		// 29 blanks, then "2  2" padded to 224 characters, puts the switch "1" at position 254;
		// the two trailing blanks make the parameter 256 long.
		String limits = String.format("%-29s%-224s1  ", "", "2  2");
		String out = Host.run("CALL PGM(V5DO05L) PARM(' ' 'T4L' '4000001' ' ' '" + limits + "' '" + BLANK_LIMITS + "' '"
				+ BLANK_LIMITS + "' '" + BLANK_LIMITS + "' ' ' ' ' ' ' '1' ' ' ' ' ' ')", "F3\n");
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4L'", "");
		// The trailing space keeps "S$NRIG=1 " from matching row numbers such as 10.
		assertTrue(out.contains("1: S$OPZI='' S$NRIG=2 S$TRIG='2'") && !out.contains("S$NRIG=1 ") && !out.contains("S$NRIG=3 "),
				out);
	}

	/**
	 * V5UTX15B (through its prompt V5UTX15A: company T4, 2026, mode 1 = update) takes each registration of the period
	 * that V5V580 (£V58 REG CHK and CAL) accepts, here through its plan row keyed by the registration's protocol, and
	 * writes through £V58 REG WRI the plan row of the registration itself (E4, its number) for the month of its
	 * withholding record's competence date.
	 */
	@Test
	void v5utx15bWritesThePlanRowOfTheRegistration() {
		V5SerProgramsTest.own("C5TREG0F", "t5prog = 'T4P1'", "t5prog, t5azie, t5dreg, t5tpro, t5npro, t5tipm",
				new Object[] { "T4P1", "T4", 20260315, "FT", "T4N1", "01" });
		V5SerProgramsTest.own("C5RITE0F", "p5cdor = 'T4P1'", "p5tpor, p5cdor, p5dtcp, p5imtt", new Object[] { "E4", "T4P1", 20260310, 150 });
		// The row keyed by protocol T4N1 is the plan row the check accepts. T4P1 is in the same IN
		// list, so the row the job writes for the registration is also cleared by the cleanup at
		// 71.
		V5SerProgramsTest.own("D5COSO0F", "d$cod3 IN ('T4N1', 'T4P1')", "d$tipa, d$trot, d$cod1, d$cod2, d$cod3, d$codi",
				new Object[] { "TAAGE", "£PC", "T4", "FT", "T4N1", "AG1" });
		// The prompt gets company T4, the period 2026-01-01 to 2026-12-31, and mode 1.
		Host.run("CALL PGM(V5UTX15A)", "ENTER 1:VALUE=T4 2:VALUE=20260101 3:VALUE=20261231 4:VALUE=1\nF3\n");
		// This read comes before 71, which clears the written T4P1 row.
		String written = String.join(",", V5SerProgramsTest.column("D5COSO0F", "CONCAT(d$cod2, '/', d$dtva)", "d$cod3 = 'T4P1'"));
		V5SerProgramsTest.own("C5TREG0F", "t5prog = 'T4P1'", "");
		V5SerProgramsTest.own("C5RITE0F", "p5cdor = 'T4P1'", "");
		V5SerProgramsTest.own("D5COSO0F", "d$cod3 IN ('T4N1', 'T4P1')", "");
		// E4 is the withholding record's p5tpor. 202603 is the year and month of its p5dtcp,
		// 20260310.
		assertEquals("E4/202603", written);
	}

	/**
	 * V5TR02L, started by V5TR02G with the trips asked for (T4V1 to T4V1, by departure date), lists those trips in
	 * £G18's window, not the others (V5NO00_IM, its saved settings, is not held: the screen's choices stand).
	 */
	@Test
	void v5tr02lListsTheTripsAskedFor() {
		V5SerProgramsTest.own("V5TRIP0F", "v$cdvg IN ('T4V1', 'T4V2')", "v$cdvg, v$devg", new Object[] { "T4V1", "Viaggio T4 uno" },
				new Object[] { "T4V2", "Viaggio T4 due" });
		String out = Host.run("CALL PGM(V5TR02G)", "ENTER WICDVG=T4V1 WFCDVG=T4V1\nF3\nF3\n");
		V5SerProgramsTest.own("V5TRIP0F", "v$cdvg IN ('T4V1', 'T4V2')", "");
		assertTrue(out.contains("TEXT='\"T4V1 Viaggio T4 uno") && !out.contains("T4V2"), out);
	}

	/** F4 on V5TR02G's screen shows the screen again; it does not list the trips. */
	@Test
	void v5tr02gShowsItsScreenAgainOnF4() {
		String out = Host.run("CALL PGM(V5TR02G)", "F4\nF3\n");
		// With limit -1, split gives 3 pieces only when the screen was displayed exactly twice:
		// once at the start and once after F4.
		assertTrue(out.split("Display V5TR02GV format FMT1", -1).length == 3 && !out.contains("B£G18V"), out);
	}

	/**
	 * V5SER_15 GEF.COS has V5SER_15A cost source A (the sales statistics AF of 2007-2009 by company, division, nation,
	 * region) into its work files D9_A/D9_AT; LIS.RIE then lists the source's rows: 100 + 50 in 2007, 7 in 2009.
	 */
	@Test
	void v5ser15CostsTheSourceAndListsIt() {
		V5SerProgramsTest.own("V5STAT0F", "d6azie = 'T4'", "d6azie, d6divi, d6cnaz, d6creg, d6tipc, d6espr, d6pepr, d6imne",
				new Object[] { "T4", "D1", "IT", "LOM", "AF", "2007", "200701", 100 },
				new Object[] { "T4", "D1", "IT", "LOM", "AF", "2007", "200702", 50 },
				new Object[] { "T4", "D1", "IT", "LOM", "AF", "2009", "200901", 7 });
		// GEF.COS fills the work files before LIS.RIE reads them, so these two runs must stay in
		// this order.
		Host.run("CALL PGM(V5SER_15) PARM('" + V5SerProgramsTest.uib("V5SER_15", "GEF.COS", "Fon(A)", "") + "' ' ' ' ' ' ' ' ')");
		String out = Host.run("CALL PGM(V5SER_15) PARM('" + V5SerProgramsTest.uib("V5SER_15", "LIS.RIE", "Fon(A)", "") + "' ' ' ' ' ' ' ' ')");
		V5SerProgramsTest.own("V5STAT0F", "d6azie = 'T4'", "");
		// 150.000000 sums the two 2007 rows (100 + 50). 7.000000 is the single 2009 row.
		assertTrue(out.contains("<Riga Fld=\"T4||D1||IT||LOM|(LOM)|||||||||||150.000000||||7.000000|||7|\" />"), out);
	}

	/**
	 * V5SER_10 ESE.CTL 002 on the view of the accounting statistics (_VV5STAA: type AF) lists the statistics rows of
	 * the period whose registration (protocol FT T4N9) is not there, with the period £PE8 gives their date.
	 */
	@Test
	void v5ser10ListsTheStatisticsWithNoRegistration() {
		V5SerProgramsTest.own("V5STAT0F", "d6prog = 'T4P9'", "d6azie, d6tipc, d6dpro, d6tpro, d6npro, d6prog, d6cdcl, d6utag",
				new Object[] { "", "AF", 20260315, "FT", "T4N9", "T4P9", "T4C", "T4U" });
		// The head fields take 10+10+10+2+10+15+2+10+15 = 84 characters.
		String head = String.format("%-10s%-10s%-10s%-2s%-10s%-15s%-2s%-10s%-15s", "V5SER_10", "ESE", "ESE.CTL", "VD", "",
				"_VV5STAA", "", "", "002");
		// Padding the head to 192 makes the options begin at position 193. The whole parameter is
		// 540 characters long.
		String ui = String.format("%-540s", String.format("%-192s", head) + "Dti(20260101) Dtf(20261231)");
		String out = Host.run("CALL PGM(V5SER_10) PARM('" + ui + "' ' ' ' ' ' ' ' ')");
		V5SerProgramsTest.own("V5STAT0F", "d6prog = 'T4P9'", "");
		assertTrue(out.contains("<Riga Fld=\"T4P9|2026|03|FT|T4N9|20260315 |T4C |"), out);
	}

	/**
	 * V5PR05_SM, for the invoice T4P F1 (£IFT: its order T4CORD), values each row of the order's documents (£V5F) and
	 * writes through £V6B (V5V6B0) the agent's commission record of the agent's commission type (table AGE): the
	 * numerator's next number, invoice FT+FT4 F1, 10% of 10 on a document of 10; V5V6B0 hands the record's event to the
	 * event-flow runner B£FUNG (the stand-in: no flow) and the job ends.
	 */
	@Test
	void v5pr05SmWritesTheAgentsCommissionOnTheInvoice() {
		String tables = "(ttsett = 'AGE' AND ttelem = 'T4A') OR (ttsett = 'V5P' AND ttelem = 'T4T') OR (ttsett = 'CRNV5' AND ttelem = 'OG.PV')";
		// The AGE row's 54 blanks place commission type T4T at position 55 of ttlibe. The CRNV5
		// numerator row ends in 41, so the record written takes number 42.
		V5SerProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "AGE", "T4A", "Agente T4", " ".repeat(54) + "T4T" }, new Object[] { "V5P", "T4T", "Provvigione", "" },
				new Object[] { "CRNV5", "OG.PV", "Provvigioni", "0000000000000000041" });
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4P'", "`t§tdoc`, `t§ndoc`, `t§tfat`, `t§nfat`, `t§cord`, `t§dfat`",
				new Object[] { "T4P", "N1", "FT4", "F1", "T4CORD", 20260115 });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4P'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§fl06`, `r§age1`, `r§per1`",
				new Object[] { "T4P", "N1", 1, 4, 4, 2.5, "1", "T4A", 10 });
		// Two blanks, then the invoice type padded to 10 and its number padded to 15.
		String funw1 = String.format("%-2s%-10s%-15s", "", "T4P", "F1");
		String out = Host.run("CALL PGM(V5PR05_SM) PARM('V5PR05_SM' 'CAL' ' ' ' ' ' ' ' ' '" + funw1 + "' ' ')");
		// Read before 147 clears the written commission rows.
		List<String> written = V5SerProgramsTest.column("V5PROV0F",
				"CONCAT_WS('|', `p§idoj`, `p§tfat`, `p§nfat`, `p§tpro`, `p§perp`, `p§va02`, `p§va03`)", "`p§codi` = 'T4A'");
		V5SerProgramsTest.own("V5PROV0F", "`p§codi` = 'T4A'", "");
		V5SerProgramsTest.own("TABEL00F", tables, "");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4P'", "");
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4P'", "");
		assertEquals(List.of("0000000042|FTFT4|F1|T4T|10.00|10.000000|1.000000"), written);
		assertTrue(!out.contains("Message"), out);
	}

	/**
	 * V5STA10 DEL in mode 3 (£funps at 11) deletes the statistics rows that its view selects (GOT ATT: the view
	 * _VV5STAO, here the rows of statistics T4S…), chosen by their relative record numbers; the others stay.
	 */
	@Test
	void v5sta10DeletesTheStatisticsItsViewSelects() {
		// The view selects only T4S rows, so T4K1 stays as the row that must survive the delete.
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'IVD' AND ttelem = '_VV5STAO'", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "IVD", "_VV5STAO", "V5STAT0F", "D6PROG LIKE 'T4S%'" });
		V5SerProgramsTest.own("V5STAT0F", "d6prog IN ('T4S1', 'T4S2', 'T4K1')", "d6azie, d6prog, d6tipc",
				new Object[] { "", "T4S1", "AF" }, new Object[] { "", "T4S2", "AF" }, new Object[] { "", "T4K1", "AF" });
		// 376 + 10 blanks put mode 3 at character 387 and argument ATT from character 388.
		String funw1 = String.format("%-376s%-10s%-1s%-10s", "", "", "3", "ATT");
		Host.run("CALL PGM(V5STA10) PARM('V5STA10' 'GOT' 'DEL' ' ' ' ' ' ' '" + funw1 + "' ' ')");
		List<String> left = V5SerProgramsTest.column("V5STAT0F", "d6prog", "d6prog IN ('T4S1', 'T4S2', 'T4K1')");
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'IVD' AND ttelem = '_VV5STAO'", "");
		V5SerProgramsTest.own("V5STAT0F", "d6prog IN ('T4S1', 'T4S2', 'T4K1')", "");
		assertEquals(List.of("T4K1"), left);
	}

	/**
	 * V5STA10 UPD in mode 3 realigns, on the statistics its view selects, the fields that its script SCP_SET(V5STAT_FLD)
	 * lists for its argument (ATT and the function GOT): here the nation, from the row's invoiced entity (£IFCON).
	 */
	@Test
	void v5sta10RealignsTheFieldsItsScriptLists(@TempDir Path sources) throws IOException {
		Path scripts = Files.createDirectories(sources.resolve("QGPL/SCP_SET"));
		Files.writeString(scripts.resolve("V5STAT_FLD.txt"),
				"::F.ARG Nam=\"ATTGOT\"\n::F.SEZ Nam=\"S1\" Txt=\"Ente\"\n::F.SUB Nam=\"D6CNAZ\" OgR=\"D6CODF\"\n");
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'IVD' AND ttelem = '_VV5STAO'", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "IVD", "_VV5STAO", "V5STAT0F", "D6PROG LIKE 'T4S%'" });
		V5SerProgramsTest.own("V5STAT0F", "d6prog = 'T4S1'", "d6azie, d6prog, d6tipc, d6tcdf, d6codf, d6cnaz",
				new Object[] { "", "T4S1", "AF", "CLI", "T4E", "XX" });
		V5SerProgramsTest.own("BRENTI0F", "`e§crag` = 'T4E'", "`e§trag`, `e§crag`, `e§cnaz`", new Object[] { "CLI", "T4E", "IT" });
		// setProperty returns the previous value, which the finally block puts back.
		String kept = System.setProperty("telbetix.source.dir", sources.toString());
		try {
			String funw1 = String.format("%-376s%-10s%-1s%-10s", "", "", "3", "ATT");
			Host.run("CALL PGM(V5STA10) PARM('V5STA10' 'GOT' 'UPD' ' ' ' ' ' ' '" + funw1 + "' ' ')");
		} finally {
			// A null previous value has to be cleared rather than set, because System.setProperty
			// rejects a null value.
			if (kept == null)
				System.clearProperty("telbetix.source.dir");
			else
				System.setProperty("telbetix.source.dir", kept);
		}
		List<String> nation = V5SerProgramsTest.column("V5STAT0F", "d6cnaz", "d6prog = 'T4S1'");
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'IVD' AND ttelem = '_VV5STAO'", "");
		V5SerProgramsTest.own("V5STAT0F", "d6prog = 'T4S1'", "");
		V5SerProgramsTest.own("BRENTI0F", "`e§crag` = 'T4E'", "");
		assertEquals(List.of("IT"), nation);
	}

	/**
	 * V5V6Z0 (as £V6Z hands it a row's slots, phase WI) decodes slot 2, whose field definition names object TA V5D,
	 * into its description (wd, parameter 21); checking a code the table does not hold gives BAS0089 in wec
	 * (parameter 23) and 60 on.
	 */
	@Test
	void v5v6z0DescribesAndChecksTheRowsSlots() {
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'V5D' AND ttelem = 'T4Z'", "ttsett, ttelem, ttdesc",
				new Object[] { "V5D", "T4Z", "Documento T4 Z" });
		String described = v6z("DEC", "T4Z");
		String refused = v6z("CTR", "T4Y");
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'V5D' AND ttelem = 'T4Z'", "");
		assertTrue(described.contains("Parameter 21: '" + " ".repeat(35) + "Documento T4 Z "), described);
		assertTrue(refused.contains("Parameter 23: '       BAS0089") && refused.contains("Parameter 26: '1 "), refused);
	}

	/** V5V6Z0 called with function, phase WI, document type T4Z, and slot 2 (field R§TDOR, object TA V5D) holding code. */
	private static String v6z(String function, String code) {
		// Each field definition is 60 characters wide, so slot 2's definition (R§TDOR, object TA
		// V5D) begins at character 61.
		String definitions = String.format("%-60s%-60s", "R§NRIG N", "R§TDOR A TA  V5D");
		String blank = "' '";
		// The code follows 35 blanks, where slot 2 begins. The description at 216 comes back at
		// the same offset in parameter 21.
		return Host.run(String.join(" ", "CALL PGM(V5V6Z0) PARM('" + function + "' 'WI' 0 'T4Z'", blank, "0", blank, blank, blank,
				"'" + String.format("%-24000s", definitions) + "'", blank, blank, blank, blank, "'" + " ".repeat(800) + "'", blank,
				blank, blank, "'" + String.format("%-14000s", " ".repeat(35) + code) + "'", "'" + "0".repeat(6400) + "'",
				"'" + " ".repeat(14000) + "'", blank, blank, blank, blank, blank, blank + ")"));
	}

	/**
	 * V5V5F0_FT adds up the values that V5V5F0 (£V5F ELR NCO) gives the rows hanging from a document row (here row 0),
	 * leaving out a row in status 9: 4 × 2.5 + 2 × 3 = 16. The start hands it its value parameter as packed 15,5,
	 * whose first 15 digits the program's 21,6 total fills: 16.000000 reads 0.00016 there.
	 */
	@Test
	void v5v5f0FtAddsUpTheValuesOfTheRowsHangingFromTheRow() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4X'", "`t§tdoc`, `t§ndoc`", new Object[] { "T4X", "N1" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4X'",
				"`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§tdor`, `r§ndor`, `r§live`",
				new Object[] { "T4X", "N1", 1, 1, 1, 1, "", "", "" }, new Object[] { "T4X", "N1", 2, 4, 4, 2.5, "T4X", "N1", "" },
				new Object[] { "T4X", "N1", 3, 2, 2, 3, "T4X", "N1", "" }, new Object[] { "T4X", "N1", 4, 5, 5, 9, "T4X", "N1", "9" });
		String out = Host.run("CALL PGM(V5V5F0_FT) PARM('T4X' 'N1' 0 0)");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4X'", "");
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4X'", "");
		// 16 at 21,6 is the digits 000000000000016000000. The 15-digit parameter keeps the first
		// 15 of them, 000000000000016.
		assertTrue(out.contains("Parameter 4: '000000000000016'"), out);
	}
}
