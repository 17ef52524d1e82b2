package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The V5AS…, V5AT…, V5BO… and V5C… programs, called with the parameters their callers pass. */
class V5AtProgramsTest {

	/** The 13 parameters of a document step exit: function, method, ten blank ones, the 1024 of £V5T. */
	static String stepCall(String program, String function) {
		return "CALL PGM(" + program + ") PARM('" + function + "' 'M1'" + " ' '".repeat(10) + " '" + " ".repeat(400) + "')";
	}

	@Test
	void v5at16_1xHandsBackTheOperatorsConfirmation() {
		String printed = Host.run(stepCall("V5AT16_1X", "CONF"), "ENTER W$OK01=S\n");
		// £v5tok is at 342 of £V5TDS.
		assertEquals('S', V5DoProgramsTest.parameter(printed, 13).charAt(341));
		assertEquals("CONF", V5DoProgramsTest.parameter(printed, 1));
	}

	@Test
	void v5cp10gOffersTheWholeRangeAndRefusesAnIncompleteSelection() throws SQLException {
		V5DoScreenProgramsTest.documentTables();
		String printed = Host.run("CALL PGM(V5CP10G) PARM('VEN')", "F06 W$ORDI=1 W$COLL=1\nF3\n");
		assertTrue(printed.contains("WFNRIG: 9999"), printed);
		assertTrue(printed.contains("WFNDOC: '*'"), printed);
		assertTrue(printed.substring(printed.indexOf("> F06")).contains("W$MESV: 'BAS0002'"), printed);
	}

	@Test
	void v5at15_1nGivesItsColumnHeading() {
		String printed = Host.run(stepCall("V5AT15_1N", "INTES"));
		assertEquals("N.ro Cont.", V5DoProgramsTest.parameter(printed, 3));
		assertEquals("0", V5DoProgramsTest.parameter(printed, 8));
	}

	@Test
	void v5bo01aAsksForAnActionBeforeItGoesOn() throws SQLException {
		V5DoScreenProgramsTest.documentTables();
		String printed = Host.run("CALL PGM(V5BO01A) PARM('VEN' '0000123' ' ')", "ENTER\nF12\n");
		assertTrue(printed.contains("W$NDOC: '0000123'"), printed);
		assertTrue(printed.substring(printed.indexOf("> ENTER")).contains("W$MESV: 'BAS0008'"), printed);
		assertEquals("VEN", V5DoProgramsTest.parameter(printed, 1));
	}

	@Test
	void v5at10hRefusesABlankActivityAndHandsBackTheKeyThatLeft() {
		String printed = Host.run("CALL PGM(V5AT10H) PARM(' ' ' ' ' ' ' ' ' ')", "F12\n");
		assertTrue(printed.contains("W$MESV: 'BAS0004'"), printed);
		// The command key of F12 is x'3C'.
		assertEquals("<", V5DoProgramsTest.parameter(printed, 5));
	}

	@Test
	void v5at51wListsTheWorkFileAndPositionsOnAValue() throws SQLException {
		QDatabase.ensureTable("B£WKXT0F");
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE `btkey1` IN (?, ?, ?)", "K1", "K2", "K3");
		QDatabase.update("INSERT INTO `B£WKXT0F` (`bttpk1`, `btkey1`, `btcd01`, `btcd02`) VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
				"", "K1", "ALFA", "uno", "", "K2", "BETA", "due", "010", "K3", "GAMMA", "tre");
		String printed = Host.run("CALL PGM(V5AT51W)" + " PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')", "ENTER C$POSI=BETA\nF3\n");
		assertTrue(printed.contains("2: S$RI01='BETA' S$RI02='due'"), printed);
		assertTrue(!printed.contains("GAMMA"), printed);
		assertTrue(printed.substring(printed.indexOf("> ENTER")).contains("RRN01: 2"), printed);
		assertEquals("ESEG", V5DoProgramsTest.parameter(printed, 4));
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE `btkey1` IN (?, ?, ?)", "K1", "K2", "K3");
	}
	/** A row record (V5RDOC0F, 1366 characters) with the texts put at their positions. */
	static String row(Object... at) {
		StringBuilder r = new StringBuilder(" ".repeat(1366));
		for (int i = 0; i < at.length; i += 2)
			r.replace((Integer) at[i] - 1, (Integer) at[i] - 1 + ((String) at[i + 1]).length(), (String) at[i + 1]);
		return r.toString();
	}

	/** 1111 as packed 4,0. */
	static final String ROW_1111 = "\u0001\u0011\u001f";

	@Test
	void v5at15_1pGivesTheDateOfTheRowsOpenMovementAndClosesIt() throws SQLException {
		QDatabase.ensureTable("M5CONS0F");
		QDatabase.update("DELETE FROM `M5CONS0F` WHERE `h§comm` = ? AND `h§arti` = ?", "**", "ART-AT15");
		QDatabase.update("INSERT INTO `M5CONS0F` (`h§comm`, `h§cdmg`, `h§arti`, `h§live`, `h§qtsu`, `h§tisu`, `h§cosu`,"
				+ " `h§fopf`, `h§cod1`, `h§cod2`, `h§dtsu`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "**", "M01",
				"ART-AT15", " ", 5, "PN", "AQ", "F", "VEN", "0000123   1111", 20260315);
		// The row VEN 0000123/1111 (COSTR) and the row that refers to it (RIEMP): article at 35, warehouse at 192.
		String call = "CALL PGM(V5AT15_1P) PARM('%s' ' ' ' ' ' ' '%s'" + " ' '".repeat(7) + " '" + " ".repeat(400) + "')";
		String printed = Host.run(String.format(call, "COSTR",
				row(1, "VEN", 4, "0000123", 14, ROW_1111, 35, "ART-AT15", 192, "M01")));
		assertEquals("15032026", V5DoProgramsTest.parameter(printed, 4));
		Host.run(String.format(call, "RIEMP", row(85, "VEN", 88, "0000123", 98, ROW_1111, 35, "ART-AT15", 192, "M01")));
		assertEquals(List.of("8"), V5DoScreenProgramsTest.rows("SELECT `h§live` FROM `M5CONS0F` WHERE `h§arti` = 'ART-AT15'"));
	}
	/** V5AS12_D prints the record of its function and layout (program-described: the format's name), none for a layout it lacks. */
	@Test
	void v5as12dPrintsTheRecordOfItsFunctionAndLayout() throws java.io.IOException {
		String rest = " ' '".repeat(9) + ")\n";
		Host.run("CALL PGM(V5AS12_D) PARM('T' '1'" + rest + "CALL PGM(V5AS12_D) PARM('D' '3'" + rest
				+ "CALL PGM(V5AS12_D) PARM('TL1' '9'" + rest);
		assertEquals(List.of("TESTA", "SD3"), lastSpooled());
	}
	/** V5AS12_D ends on the caller's last-record flag (its ninth parameter): the next call prints on a new spooled file. */
	@Test
	void v5as12dEndsOnTheLastRecordFlag() throws java.io.IOException {
		Host.run("CALL PGM(V5AS12_D) PARM('TLR' ' '" + " ' '".repeat(6) + " '1' ' ' ' ')\n"
				+ "CALL PGM(V5AS12_D) PARM('T' '1'" + " ' '".repeat(9) + ")");
		assertEquals(List.of("TESTA"), lastSpooled());
	}
	/** V5CRU counts the headers of a type by warehouse, level and state in the ranges asked, with the latest entry date. */
	@Test
	void v5cruCountsTheHeadersByWarehouseLevelAndState() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` LIKE ?", "CRU%");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§cdmg`, `t§live`, `t§stat`, `t§dtin`) VALUES"
				+ " ('VEN', 'CRU1', 'M71', '1', '10', 20260105), ('VEN', 'CRU2', 'M71', '1', '10', 20260107),"
				+ " ('VEN', 'CRU3', 'M71', '2', '20', 20260106), ('VEN', 'CRU4', 'M72', '1', '10', 20260106)");
		String out = Host.run("CALL PGM(V5CRU) PARM('" + String.format("%-540s", String.format("%-192s", "V5CRU     LIS       CRU TES")
				+ "TDOC(VEN) MAG1(M71) MAG9(M71) DATI(20260101) DATF(20261231)") + "' ' ' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` LIKE ?", "CRU%");
		assertTrue(out.contains("<Righe><Riga Fld=\"M71 -|1 -|10 -|VEN|||||2|20260107\" Height=\"20\" />"
				+ "<Riga Fld=\"M71 -|2 -|20 -|VEN|||||1|20260106\" Height=\"20\" /></Righe>"), out);
	}
	/** The lines of the job's last spooled file. */
	static List<String> lastSpooled() throws java.io.IOException {
		List<org.telbetix.sys.il.esam.QSpooledFile> spooled = org.telbetix.sys.il.esam.QSpooledFile
				.of(org.telbetix.sys.os.core.jobs.QJob.current().getJobReference());
		return java.nio.file.Files.readAllLines(spooled.get(spooled.size() - 1).path);
	}

	/** V5CMR0S prints the consignment note (its record TESTA) of a document it finds, nothing for one not there. */
	@Test
	void v5cmr0sPrintsTheNoteOfADocumentItFinds() throws SQLException, java.io.IOException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "CMR1");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`) VALUES (?, ?)", "VEN", "CMR1");
		String call = "CALL PGM(V5CMR0S) PARM(' ' ' ' ' ' ' ' ' ' ' ' 'DOVEN       %s' ' ')";
		Host.run(String.format(call, "CMR1"));
		assertEquals(List.of("TESTA"), lastSpooled());
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "CMR1");
		Host.run(String.format(call, "CMR1"));
		assertEquals(List.of(), lastSpooled());
	}
	/**
	 * V5AT15R reserves the article of a document row (GMRRIM0F) for the quantity it is given (packed 11,3: 5), hands
	 * the reservation's event to the event-flow runner B£FUNG (the stand-in: no flow) and goes on to its end (V55 of
	 * the type, its flag h at 16, leaves out GMRM30A, which no file holds).
	 */
	@Test
	void v5at15rReservesTheArticleOfTheRow() throws SQLException {
		QDatabase.ensureTable("GMRRIM0F");
		QDatabase.update("DELETE FROM `GMRRIM0F` WHERE `r£ndoc` = ?", "D15R");
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'V55' AND ttelem = 'VEN'", "ttsett, ttelem, ttlibe",
				new Object[] { "V55", "VEN", " ".repeat(15) + "1" });
		String row = row(1, "VEN", 4, "D15R", 14, "\0\0\u001f", 23, "AR", 35, "ART15R", 192, "M01", 245, "\0\0\0\0\u000f")
				.substring(0, 1323);
		String out = Host.run("CALL PGM(V5AT15R) PARM('RIG' ' ' '" + row + "' '\0\0\0\u0005\0\u000f'" + " ' '".repeat(6) + ")");
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'V55' AND ttelem = 'VEN'", "");
		assertTrue(!out.contains("Message"), out);
		assertEquals(List.of("ART15R/M01/0001/5.000"), V5DoScreenProgramsTest
				.rows("SELECT `r£arti`, `r£cdmg`, `r£usr1`, `r£qrui` FROM `GMRRIM0F` WHERE `r£tdoc` = 'VEN' AND `r£ndoc` = 'D15R'"));
		QDatabase.update("DELETE FROM `GMRRIM0F` WHERE `r£ndoc` = ?", "D15R");
	}
	/** V5AT15R, given a status for a movement header that is there (£v5prn at 326, £v5prs at 337 of £V5PDS), stamps it with the time of the update. */
	@Test
	void v5at15rStampsTheStatusUpdateWithItsTime() {
		V5SerProgramsTest.own("GMTRIM0F", "`t£nrdm` = 'M15R'", "`t£nrdm`, `t£stat`", new Object[] { "M15R", "00" });
		String v5p = String.format("%325s%-11s%-2s", "", "M15R", "10");
		java.time.format.DateTimeFormatter hhmmss = java.time.format.DateTimeFormatter.ofPattern("HHmmss");
		long before = Long.parseLong(java.time.LocalTime.now().format(hhmmss));
		Host.run("CALL PGM(V5AT15R) PARM('INZ' ' ' '" + row(1, "T5R").substring(0, 1323) + "' ' ' ' ' ' ' '" + v5p + "' ' ' ' ' ' ')");
		long after = Long.parseLong(java.time.LocalTime.now().format(hhmmss));
		List<String> header = V5SerProgramsTest.column("GMTRIM0F", "CONCAT(`t£stat`, '/', `t£orag`)", "`t£nrdm` = 'M15R'");
		V5SerProgramsTest.own("GMTRIM0F", "`t£nrdm` = 'M15R'", "");
		assertEquals(1, header.size(), header.toString());
		long time = Long.parseLong(header.get(0).substring(3));
		// A run across midnight stamps a time after before or one up to after.
		boolean during = before <= after ? time >= before && time <= after : time >= before || time <= after;
		assertTrue(header.get(0).startsWith("10/") && during, header.toString());
	}
	/**
	 * V5AT15C, told by £v5tme (its tenth character, 1) to exclude rows for another consignee, answers ESCL for a row whose
	 * consignee (rçtcds, rçcods) is not the one asked (£v5tte, £v5tce), nothing for the one asked.
	 */
	@Test
	void v5at15cExcludesARowForAnotherConsignee() {
		String v5t = String.format("%50s%-15s%265s%-10s%259s%-3s%421s", "", "C001", "", "         1", "", "CLI", "");
		String call = "CALL PGM(V5AT15C) PARM('%s' ' ' ' ' ' ' '%s'" + " ' '".repeat(7) + " '" + v5t + "')";
		for (String[] consignee : new String[][] { { "CLI", "C002", "ESCL" }, { "CLI", "C001", "" } }) {
			String printed = Host.run(String.format(call, "INIZ", " ") + "\n"
					+ String.format(call, "CALC", row(101, consignee[0], 104, consignee[1])));
			assertEquals(consignee[2], V5DoProgramsTest.parameter(printed, 6), printed);
		}
	}
	/**
	 * V5AT15C, told to list rather than exclude (£v5tme's tenth character C), presents (PRES, SE) each mismatch of a row:
	 * its consignee, then the three carriers of a header it does not find.
	 */
	@Test
	void v5at15cPresentsEveryMismatchOfTheRow() {
		String v5t = String.format("%50s%-15s%265s%-10s%259s%-3s%421s", "", "C001", "", "         C", "", "CLI", "");
		String call = "CALL PGM(V5AT15C) PARM('%s' '%s' ' ' ' ' '%s'" + " ' '".repeat(7) + " '" + v5t + "')";
		String printed = Host.run(String.format(call, "INIZ", " ", " ") + "\n"
				+ String.format(call, "PRES", "SE", row(1, "T5C", 4, "D15C", 101, "CLI", 104, "C002")));
		assertTrue(printed.contains("<Riga Fld=\"Ente di spedizione diverso\" />") && printed.contains("Vettore 3 diverso"), printed);
	}
	/** V5CN01 shows (VIS) the value of a customer's rows at level 2 of a document type: 2 + 3 at 10, the level-1 row left out. */
	@Test
	void v5cn01ShowsTheValueOfTheCustomersRowsAtLevel2() throws SQLException {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "DCN1");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tccl`, `r§cdcl`, `r§live`, `r§q01v`, `r§fl03`,"
				+ " `r§val1`) VALUES ('VEN', 'DCN1', 1, 'CLI', 'C001', '2', 2, '7', 10), ('VEN', 'DCN1', 2, 'CLI', 'C001', '2', 3, '7',"
				+ " 10), ('VEN', 'DCN1', 3, 'CLI', 'C001', '1', 4, '7', 10)");
		String out = Host.run("CALL PGM(V5CN01) PARM('VIS' ' ' 'VEN' 'CLI' 'C001' ' ')", "F12\n");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "DCN1");
		assertTrue(out.contains("4: LABEL='Valore' VALUE='' NUMBER=50.00000"), out);
	}
	/**
	 * V5AT15_1T, over a job (INIZ, CONTR of a row of document T1A D15T, REGIS), writes a header of the type that the
	 * model of the row's document gives (table V5AS1, element MD1: T1B) and keeps its record number through V5AT12M.
	 */
	@Test
	void v5at15_1tWritesTheDocumentOfTheModelsTypeAndKeepsItsRecordNumber() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§tdoc` IN (?, ?)", "T1A", "T1B");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§tmod`) VALUES (?, ?, ?)", "T1A", "D15T", "MD1");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE (`ttsett`, `ttelem`) IN ((?, ?), (?, ?))", "V5D", "T1A", "V5AS1", "MD1");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, ?, ?), (?, ?, ?)", "V5D", "T1A", "S1",
				"V5AS1", "MD1", " ".repeat(66) + "S2T1B");
		// £v5pen at 127, £v5pot at 266, £v5ptd at 441 of £V5PDS; £v5tqm (zoned 11,3: 2) at 446 of £V5TDS.
		String v5p = String.format("%126s%-15s%124s%-3s%172s%-3s", "", "C001", "", "T1A", "", "T1B");
		String v5t = " ".repeat(445) + "00000002000";
		String call = "CALL PGM(V5AT15_1T) PARM('%s' ' ' ' ' ' ' '" + row(1, "T1A", 4, "D15T", 14, ROW_1111) + "'" + " ' '".repeat(6)
				+ " '" + v5p + "' '" + v5t + "')\n";
		Host.run(String.format(call, "INIZ") + String.format(call, "CONTR") + String.format(call, "REGIS"));
		List<String> written = V5DoScreenProgramsTest.rows("SELECT `rrn§`, `t§tmod` FROM `V5TDOC0F` WHERE `t§tdoc` = 'T1B'");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§tdoc` IN (?, ?)", "T1A", "T1B");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE (`ttsett`, `ttelem`) IN ((?, ?), (?, ?))", "V5D", "T1A", "V5AS1", "MD1");
		assertEquals(1, written.size(), written.toString());
		String area = org.telbetix.sys.os.cmd.DataAreas.read("QGPL/V5AT12M");
		assertEquals(String.format("%07d", Long.parseLong(written.get(0).split("/")[0])), area.substring(0, 7));
		assertEquals("00001", area.substring(1400, 1405));
	}
	/**
	 * V5AT15A, set up (INIZ) to take the quantity asked (£v5tme's fifth character R) as the second quantity (£funps's 23rd
	 * character 1), gives the asked 5 (£v5tqr, zoned 11,3 at 468 of £V5TDS) as £v5tq1 (424) and £v5tqp (457), none as £v5tqm.
	 */
	@Test
	void v5at15aPutsTheQuantityAskedWhereItsParametersSay() {
		String fund1 = " ".repeat(398) + "1";
		String v5t = String.format("%334sR%132s%-11s", "", "", "00000005000");
		String call = "CALL PGM(V5AT15A) PARM('%s' ' ' ' ' ' ' ' '" + " ' '".repeat(5) + " '" + fund1 + "' ' ' '" + v5t + "')";
		String printed = Host.run(String.format(call, "INIZ") + "\n" + String.format(call, "CALC"));
		String result = V5DoProgramsTest.parameter(printed, 13);
		assertEquals("00000005000", result.substring(423, 434), printed);
		assertEquals("00000000000", result.substring(445, 456), printed);
		assertEquals("00000005000", result.substring(456, 467), printed);
	}
	/**
	 * V5AT50L lists the collections of the document's customer still open (status 30) and refuses to take one whose
	 * quantity the customer's rows (through £V54) do not cover: it stays open and no row is written.
	 */
	@Test
	void v5at50lListsTheCustomersOpenCollectionsAndRefusesOneNotCovered() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "D50L");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§tcdc`, `t§cdcl`) VALUES (?, ?, ?, ?)", "VEN", "D50L", "CLI",
				"C050");
		QDatabase.ensureTable("GMCOLL0F");
		QDatabase.update("DELETE FROM `GMCOLL0F` WHERE `z§cdcl` = ?", "C050");
		QDatabase.update("INSERT INTO `GMCOLL0F` (`z§ncol`, `z§tcdc`, `z§cdcl`, `z§stac`, `z§arti`, `z§qtac`) VALUES"
				+ " ('COL50A', 'CLI', 'C050', '30', 'ART50', 6), ('COL50B', 'CLI', 'C050', '40', 'ART50', 3)");
		String v5p = String.format("%206s%-10s%224s%-3s", "", "D50L", "", "VEN");
		String out = Host.run("CALL PGM(V5AT50L) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + v5p + "')", "F06 1:S$OPZI=1\nF12\n");
		List<String> collections = V5DoScreenProgramsTest.rows("SELECT `z§ncol`, `z§stac` FROM `GMCOLL0F` WHERE `z§cdcl` = 'C050' ORDER BY 1");
		QDatabase.update("DELETE FROM `GMCOLL0F` WHERE `z§cdcl` = ?", "C050");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "D50L");
		assertTrue(out.contains("1: S$OPZI='' S$NCOL='COL50A' S$ARTI='ART50'") && !out.contains("COL50B"), out);
		assertEquals(List.of("COL50A/30", "COL50B/40"), collections);
		assertEquals("ABBA", V5DoProgramsTest.parameter(out, 4));
	}
	/** V5AT15_1X's COSTR window (after its first screen) hands back the quantities typed: £v5tq1 at 424, £v5tqm at 446. */
	@Test
	void v5at15_1xHandsBackTheQuantitiesTypedOnItsWindow() {
		String printed = Host.run("CALL PGM(V5AT15_1X) PARM('COSTR'" + " ' '".repeat(11) + " '" + " ".repeat(651) + "')",
				"ENTER\nENTER W$QUAN=3 W$QT01=1\n");
		assertTrue(printed.contains("Display V5AT15XV format WCOS\n  XFUNFU: 'COSTR'"), printed);
		String v5t = V5DoProgramsTest.parameter(printed, 13);
		assertEquals("00000001000", v5t.substring(423, 434));
		assertEquals("00000003000", v5t.substring(445, 456));
	}
	/**
	 * V5CCC0, through TSTCCC's £CCC, splits a quantity over the days of the calendar asked (table CCC, element CT1:
	 * method G, days 5 and 20): two deliveries of 5.
	 */
	@Test
	void v5ccc0SplitsTheQuantityOverTheDaysOfTheCalendar() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "CCC", "CT1");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`, `ttlibe`) VALUES (?, ?, ?, ?)", "CCC", "CT1",
				"Cal T1", "G05200000");
		String out = Host.run("CALL PGM(TSTCCC)", "ENTER W$FUNZ=DET W$CCCA=CT1 W$QTNW=10 W$DTNW=01032026 W$DTIN=01032026\nF3\nF3\n");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "CCC", "CT1");
		assertTrue(out.contains("W$NCNS: 2") && out.contains("W$ORCA: 'R'") && out.contains("WQ01: 5.00")
				&& out.contains("WQ02: 5.00") && out.contains("WQ03: 0.00") && out.contains("WD01: 5032026")
				&& out.contains("WD02: 20032026"), out);
	}
	/** V5AT12M keeps 200 record numbers: a MEM past them (the count at 1401 of its area) appends none and ends normally. */
	@Test
	void v5at12mKeepsNoMoreThan200RecordNumbers() {
		String out = Host.run("CALL PGM(V5AT12M) PARM('INZ' 0 ' ')\nCHGDTAARA DTAARA(QGPL/V5AT12M (1401 5)) VALUE('00200')\n"
				+ "CALL PGM(V5AT12M) PARM('MEM' 7 ' ')");
		assertTrue(!out.contains("Error"), out);
		assertEquals("00200", org.telbetix.sys.os.cmd.DataAreas.read("QGPL/V5AT12M").substring(1400, 1405));
	}
	/** V5AT15G shows its window for a document (£v5pon at 238, its type £v5pot at 266) whose header has no customer. */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void v5at15gShowsADocumentWithoutACustomer() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'D15G'", "`t§tdoc`, `t§ndoc`, `t§live`", new Object[] { "T5G", "D15G", "2" });
		String v5p = String.format("%237s%-10s%18s%-3s", "", "D15G", "", "T5G");
		String out = Host.run("CALL PGM(V5AT15G) PARM('V5AT15G' 'VIS'" + " ' '".repeat(5) + " '" + v5p + "')", "F3\n");
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'D15G'", "");
		assertTrue(out.contains("Display V5AT15GV format WIN1") && out.contains("W$NDOC: 'D15G'"), out);
	}
	/**
	 * V5AT17T writes a movement of an article row for each code of £funps (at 377 of £FUND1), each with its code; the
	 * row's negative reference number is -SPE in both.
	 */
	@Test
	void v5at17tWritesAMovementForEachCodeOfTheRow() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T17'", "`t§tdoc`, `t§ndoc`", new Object[] { "T17", "D17T" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T17'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`, `r§cdmg`, `r§nrir`",
				new Object[] { "T17", "D17T", 1, "AR", "ART17", "M17", -5 });
		V5SerProgramsTest.own("GMTRAN0F", "`m§arti` = 'ART17'", "");
		Host.run("CALL PGM(V5AT17T) PARM('V5AT17T'" + " ' '".repeat(5) + " '" + String.format("%-376s%-8s", "DOT17       D17T", "CAPRCAVE")
				+ "' ' ')");
		List<String> written = V5SerProgramsTest.column("GMTRAN0F", "CONCAT(`m§camo`, '/', `m§cdmg`, '/', `m§res1`)", "`m§arti` = 'ART17'");
		V5SerProgramsTest.own("GMTRAN0F", "`m§arti` = 'ART17'", "");
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T17'", "");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T17'", "");
		assertEquals(List.of("CAPR/M17/0005-SPE", "CAVE/M17/0005-SPE"), written);
	}
}
