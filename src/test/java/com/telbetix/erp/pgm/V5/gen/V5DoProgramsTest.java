package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The V5DO… service programs, called as their callers call them, on rows of their own. */
class V5DoProgramsTest {

	/** The value the start printed for parameter n, trailing blanks cut. */
	static String parameter(String printed, int n) {
		Matcher m = Pattern.compile("Parameter " + n + ": '(.*)'").matcher(printed);
		return m.find() ? m.group(1).stripTrailing() : null;
	}

	static String blanks(int n) {
		return " ".repeat(n);
	}

	/** The settings record (table B£2, element "*") with the default warehouse ££magd at 59. */
	static void defaultWarehouse(String magd) throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ?", "B£2");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, ?, ?)", "B£2", "*",
				blanks(58) + magd);
	}

	/** The saved settings of the header, row and period programs, and their copies for the document types ACQ and VEN. */
	static final String OWN_SETTINGS = "`md£pgm` IN ('V5DO01P', 'V5DO01Q', 'V5DO05P', 'V5DO07A', 'V5DO_ACQ', 'V5DO_VEN',"
			+ " 'V5DR_ACQ', 'V5DR_VEN', 'V5D7AACQ', 'V5D7AVEN')";

	/** The document types of table V5D and the saved settings (MEDAV00F: program key, user, data) given. */
	static void savedSettings(String... rows) throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` IN (?, ?)", "V5D", "ACQ", "VEN");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`) VALUES (?, ?, ?), (?, ?, ?)", "V5D", "ACQ",
				"Acquisti", "V5D", "VEN", "Vendite");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE " + OWN_SETTINGS);
		for (int i = 0; i < rows.length; i += 3)
			QDatabase.update("INSERT INTO `MEDAV00F` (`md£pgm`, `md£ute`, `md£dat`) VALUES (?, ?, ?)", rows[i], rows[i + 1],
					rows[i + 2]);
	}

	/** MEDAV00F as "program/user/data" in key order. */
	static List<String> savedSettings() throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT `md£pgm`, `md£ute`, TRIM(`md£dat`) FROM `MEDAV00F` WHERE " + OWN_SETTINGS
						+ " ORDER BY 1, 2, 3")) {
			while (r.next())
				rows.add(r.getString(1) + "/" + r.getString(2) + "/" + r.getString(3));
		}
		return rows;
	}

	@BeforeEach
	void documents() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` IN (?, ?, ?)", "0000123", "D00D", "D07C");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§cord`, `t§cor2`) VALUES (?, ?, ?, ?)", "VEN",
				"0000123", "ORD-A", "ORD-B");
	}

	@Test
	void v5do01odDescribesTheOrderCriterionOfTheDocumentAtItsRecordNumber() throws SQLException {
		long rrn = Long.parseLong(V5DoScreenProgramsTest.rows("SELECT `rrn§` FROM `V5TDOC0F` WHERE `t§ndoc` = '0000123'").get(0));
		String printed = Host.run("CALL PGM(V5DO01OD) PARM('" + String.format("%09d", rrn) + "     2' ' ' ' ' ' ' ' ')");
		assertEquals("ORD-B", parameter(printed, 1));
		assertEquals("Criterio ord.do", parameter(printed, 3));
		assertEquals("0", parameter(printed, 4));
		assertEquals("1", parameter(printed, 5));
		// No document at the next record: 35 on, nothing described.
		printed = Host.run("CALL PGM(V5DO01OD) PARM('" + String.format("%09d", rrn + 1) + "     1' ' ' ' ' ' ' ' ')");
		assertEquals("1", parameter(printed, 4));
		assertEquals("", parameter(printed, 2));
	}

	/** V5DO01OD stays active between calls: a type that returns no criterion, after a type 2, answers 36 off. */
	@Test
	void v5do01odAnswers36OffForATypeWithNoCriterion() throws SQLException {
		String key = String.format("%09d",
				Long.parseLong(V5DoScreenProgramsTest.rows("SELECT `rrn§` FROM `V5TDOC0F` WHERE `t§ndoc` = '0000123'").get(0)));
		String printed = Host.run("CALL PGM(V5DO01OD) PARM('" + key + "     2' ' ' ' ' ' ' ' ')\nCALL PGM(V5DO01OD) PARM('"
				+ key + "     3' ' ' ' ' ' ' ' ')");
		assertEquals("0", parameter(printed, 5));
	}

	@Test
	void v5do01l0RefusesADocumentOutsideTheDefaultWarehouse() throws SQLException {
		defaultWarehouse("M01");
		// tçcdmg at 530, tçcdmt at 533 of the document record.
		assertEquals("0", parameter(Host.run("CALL PGM(V5DO01L_0) PARM('" + blanks(529) + "M01' ' ')"), 2));
		assertEquals("0", parameter(Host.run("CALL PGM(V5DO01L_0) PARM('" + blanks(532) + "M01' ' ')"), 2));
		assertEquals("1", parameter(Host.run("CALL PGM(V5DO01L_0) PARM('" + blanks(529) + "M02' ' ')"), 2));
		defaultWarehouse("");
		assertEquals("0", parameter(Host.run("CALL PGM(V5DO01L_0) PARM('" + blanks(529) + "M02' ' ')"), 2));
	}

	@Test
	void v5do07a0AddsTheDefaultWarehouseToTheSelection() throws SQLException {
		defaultWarehouse("M01");
		String printed = Host.run("CALL PGM(V5DO07A_0) PARM('X" + blanks(60) + "' '1')");
		assertEquals("X & (T§CDMG = \"M01\" *OR T§CDMT = \"M01\")", parameter(printed, 1));
		printed = Host.run("CALL PGM(V5DO07A_0) PARM('X" + blanks(60) + "' '3')");
		assertEquals("X & (R§CDMG = \"M01\" *OR R§CDMT = \"M01\")", parameter(printed, 1));
	}

	@Test
	void v5do07a0OpensTheWarehouseGroupOfAnEmptySelection() throws SQLException {
		defaultWarehouse("M01");
		String printed = Host.run("CALL PGM(V5DO07A_0) PARM('" + blanks(61) + "' '1')");
		assertEquals("(T§CDMG = \"M01\" *OR T§CDMT = \"M01\")", parameter(printed, 1));
	}

	@Test
	void v5do01_4CopiesTheHeaderSettingsToEachDocumentType() throws SQLException {
		savedSettings("V5DO01P", "ROSSI", "dati", "V5DO_VEN", "BIANCHI", "x", "V5DO01Q", "ROSSI", "q");
		Host.run("CALL PGM(V5DO01_4)");
		assertEquals(List.of("V5DO_ACQ/ROSSI/dati", "V5DO_VEN/BIANCHI/x", "V5DO_VEN/ROSSI/dati", "V5DO01Q/ROSSI/q"),
				savedSettings());
	}

	@Test
	void v5do05_4CopiesTheRowSettingsToEachDocumentType() throws SQLException {
		savedSettings("V5DO05P", "ROSSI", "dati");
		Host.run("CALL PGM(V5DO05_4)");
		assertEquals(List.of("V5DR_ACQ/ROSSI/dati", "V5DR_VEN/ROSSI/dati"), savedSettings());
	}

	@Test
	void v5do01_4xRekeysTheSharedHeaderSettingsToTheirDocumentType() throws SQLException {
		savedSettings("V5DO01P", "**", "VEN rest", "V5DO01P", "++", "plus", "V5DO01P", "--", "minus", "V5DO01P", "ROSSI",
				"r");
		Host.run("CALL PGM(V5DO01_4X)");
		assertEquals(List.of("V5DO_VEN/++/plus", "V5DO_VEN/**/VEN rest", "V5DO_VEN/--/minus", "V5DO01P/ROSSI/r"),
				savedSettings());
	}

	/** A renamed "--" setting leaves the read on the original key: the next shared setting is renamed too. */
	@Test
	void v5do01_4xGoesOnAfterRenamingAMinusSetting() throws SQLException {
		savedSettings("V5DO01P", "**", "ACQ", "V5DO01P", "--", "m1", "V5DO01P", "**", "VEN");
		Host.run("CALL PGM(V5DO01_4X)");
		assertEquals(List.of("V5DO_ACQ/**/ACQ", "V5DO_ACQ/--/m1", "V5DO_VEN/**/VEN"), savedSettings());
	}

	@Test
	void v5do05_4xAndV5do07_4LeaveASettingOfAnUnknownDocumentType() throws SQLException {
		savedSettings("V5DO05P", "**", "ACQ rest", "V5DO05P", "++", "plus", "V5DO05P", "**", "XYZ", "V5DO07A", "**",
				"VEN", "V5DO07A", "--", "m7");
		Host.run("CALL PGM(V5DO05_4X)");
		Host.run("CALL PGM(V5DO07_4)");
		assertEquals(List.of("V5DO05P/**/XYZ", "V5DR_ACQ/++/plus", "V5DR_ACQ/**/ACQ rest", "V5D7AVEN/**/VEN",
				"V5D7AVEN/--/m7"), savedSettings());
	}

	/** A renamed "--" setting leaves the read on the original key: the next shared setting is renamed too. */
	@Test
	void v5do05_4xAndV5do07_4GoOnAfterRenamingAMinusSetting() throws SQLException {
		savedSettings("V5DO05P", "**", "ACQ", "V5DO05P", "--", "m5", "V5DO05P", "**", "VEN", "V5DO07A", "**", "ACQ",
				"V5DO07A", "--", "m7", "V5DO07A", "**", "VEN");
		Host.run("CALL PGM(V5DO05_4X)");
		Host.run("CALL PGM(V5DO07_4)");
		assertEquals(List.of("V5DR_ACQ/**/ACQ", "V5DR_ACQ/--/m5", "V5DR_VEN/**/VEN", "V5D7AACQ/**/ACQ", "V5D7AACQ/--/m7",
				"V5D7AVEN/**/VEN"), savedSettings());
	}

	/** The field tables of a document header or row, 60 characters a field, handed back in their order. */
	@ParameterizedTest
	@CsvSource({ "V5DO01C, T§TDOC A TA  V5D, T§NDOC A $1", "V5DO01C_A, T§TDOC A TA  V5D, T§NDOC A $1",
			"V5DO05C, R§TDOC A TA  V5D, R§NDOC A DO  &&&" })
	void theFieldTablesGoBackLineByLine(String program, String first, String second) {
		String table = parameter(Host.run("CALL PGM(" + program + ") PARM('" + blanks(130) + "')"), 1);
		assertEquals(first, table.substring(0, first.length()));
		assertEquals(second, table.substring(60, 60 + second.length()));
	}

	@Test
	void v5do05l0RefusesARowOutsideTheDefaultWarehouse() throws SQLException {
		defaultWarehouse("M01");
		// rçcdmg at 192, rçcdmt at 195 of the row record.
		assertEquals("0", parameter(Host.run("CALL PGM(V5DO05L_0) PARM('" + blanks(194) + "M01' ' ')"), 2));
		assertEquals("1", parameter(Host.run("CALL PGM(V5DO05L_0) PARM('" + blanks(191) + "M02' ' ')"), 2));
	}

	/** The option is packed 2,0: the start passes a number as packed 15,5, whose first digits "004" it reads as 4. */
	@Test
	void v5doprListsTheDocumentFilesForOptionFour() {
		String printed = Host.run("CALL PGM(V5DOPR) PARM(40000000 '" + blanks(200) + "' ' ')");
		assertEquals("V5RDOC0F  Righe documenti" + blanks(55) + "V5TDOC0F  Testate documenti", parameter(printed, 2));
	}

	/** Table G99 names the manager of documents (DO) and rows (DR) of type VEN; V5DO00C stands as that manager. */
	@ParameterizedTest
	@CsvSource({ "V5DO16X, DOVEN, 0000123", "V5DO16Y, DRVEN, 0000123   0002" })
	void v5do16HandsTheDocumentToTheManagerThatTableG99Names(String program, String element, String key)
			throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "G99", element);
		String call = "CALL PGM(" + program + ") PARM(' ' ' ' ' ' ' ' ' ' ' ' '  VEN       " + key + "')";
		assertFalse(Host.run(call, "F12\n").contains("Display V5DO00CV"));
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, ?, ?)", "G99", element, "V5DO00C");
		String printed = Host.run(call, "F12\n");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "G99", element);
		assertTrue(printed.contains("Display V5DO00CV format WIN1"), printed);
	}
	/** With job switch U1 on, V5DO07F reads the document headers and writes one selection record (B£FIES0F) each. */
	@Test
	void v5do07fWritesASelectionRecordForEachHeader() throws SQLException {
		QDatabase.ensureTable("B£FIES0F");
		QDatabase.update("DELETE FROM `B£FIES0F` WHERE `f£ogge` = ?", "0000123");
		Host.run("CHGJOB SWS(10000000)\nCALL PGM(V5DO07F) PARM(' ' ' ' ' ')");
		assertEquals(List.of("0000123/"), V5DoScreenProgramsTest
				.rows("SELECT `f£ogge`, TRIM(`f£key1`) FROM `B£FIES0F` WHERE `f£ogge` = '0000123'"));
		QDatabase.update("DELETE FROM `B£FIES0F` WHERE `f£ogge` = ?", "0000123");
	}
	/** Method 3 orders documents by article, payment, currency, consignee and transport mode (V5TDOC0F's tçcord). */
	@Test
	void v5do01oBuildsTheOrderKeyOfTheDocumentByItsMethod() {
		StringBuilder header = new StringBuilder(blanks(1674));
		for (Object[] at : new Object[][] { { 1, "VEN" }, { 21, "TM" }, { 147, "ART3" }, { 362, "OLDKEY" }, { 625, "C1" },
				{ 780, "EUR" }, { 796, "R30" } })
			header.replace((Integer) at[0] - 1, (Integer) at[0] - 1 + ((String) at[1]).length(), (String) at[1]);
		String record = parameter(Host.run("CALL PGM(V5DO01O) PARM('COS' '3' '" + header + "')"), 3);
		assertEquals("ART3           R30EUR C1 TM", record.substring(361, 411).stripTrailing());
	}
	/** Action ST raises the document and its rows to status 20, never lowering one already past it. */
	@Test
	void v5do00dRaisesTheDocumentAndItsRowsToStatus20() throws SQLException {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D00D");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§stat`) VALUES (?, ?, ?)", "VEN", "D00D", "10");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§stat`) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"VEN", "D00D", 1, "10", "VEN", "D00D", 2, "30");
		Host.run("CALL PGM(V5DO00D) PARM('ST' 'VEN' 'D00D' ' ' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("20"), V5DoScreenProgramsTest.rows("SELECT `t§stat` FROM `V5TDOC0F` WHERE `t§ndoc` = 'D00D'"));
		assertEquals(List.of("1/20", "2/30"),
				V5DoScreenProgramsTest.rows("SELECT `r§nrig`, `r§stat` FROM `V5RDOC0F` WHERE `r§ndoc` = 'D00D' ORDER BY 1"));
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D00D");
	}
	/** Action PP raises the header to status 40 when the row asked for is not there; CR of such a row answers BAS0001. */
	@Test
	void v5do00dRaisesTheHeaderOfAMissingRowAndRefusesToDeleteIt() throws SQLException {
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "D00P");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§stat`) VALUES (?, ?, ?)", "VEN", "D00P", "10");
		Host.run("CALL PGM(V5DO00D) PARM('PP' 'VEN' 'D00P' ' ' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("40"), V5DoScreenProgramsTest.rows("SELECT `t§stat` FROM `V5TDOC0F` WHERE `t§ndoc` = 'D00P'"));
		assertEquals("BAS0001", parameter(Host.run("CALL PGM(V5DO00D) PARM('CR' 'VEN' 'D00P' ' ' ' ' ' ' ' ' ' ')"), 5));
	}
	/** Function SR (V5SCO0 on a document, or a row, of flag 01 on) gives the caller back its own program and function. */
	@ParameterizedTest
	@CsvSource({ "V5DO15X, DO", "V5DO15Y, DR" })
	void v5do15GivesTheCallerItsFunctionBackAfterSr(String program, String type) throws SQLException {
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "D15");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§fl01`) VALUES (?, ?, ?)", "VEN", "D15", "1");
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D15");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl01`) VALUES (?, ?, ?, ?)", "VEN", "D15", 1, "1");
		// £funw1: the object type, its document type and its key (number, then the row).
		String printed = Host.run("CALL PGM(" + program + ") PARM('" + program + "' 'SR' ' ' ' ' ' ' ' ' '" + type
				+ "VEN       D15       0001' ' ')");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "D15");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D15");
		assertEquals(program + "/SR", parameter(printed, 1) + "/" + parameter(printed, 2));
	}
	/** V5DO07C$ prints the document: heading, a line for each row not cancelled (9), the total in its language. */
	@Test
	void v5do07cPrintsTheDocumentWithItsLiveRows() throws SQLException, java.io.IOException {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D07C");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§ling`) VALUES (?, ?, ?)", "VEN", "D07C", "I");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`) VALUES (?, ?, ?, ?), (?, ?, ?, ?),"
				+ " (?, ?, ?, ?)", "VEN", "D07C", 1, "1", "VEN", "D07C", 2, "9", "VEN", "D07C", 3, "1");
		// £funk1 at 13 and £funk2 at 40 of £fund1: the document's type and number.
		Host.run("CALL PGM(V5DO07C$) PARM(' ' 'STAMPA' '2' ' ' ' ' ' ' '" + blanks(12) + "VEN" + blanks(24) + "D07C' ' ')");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D07C");
		assertEquals(List.of("TESTA", "RIGA", "RIGA", "TOTE"), V5AtProgramsTest.lastSpooled());
	}
	/** The notes of the document's header (NTSTRU0F, class GAT type NOT, keyed by its type and number) print after the total. */
	@Test
	void v5do07cPrintsTheNotesOfTheHeader() throws SQLException, java.io.IOException {
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§ling`) VALUES (?, ?, ?)", "VEN", "D07C", "I");
		QDatabase.ensureTable("NTSTRU0F");
		QDatabase.update("INSERT INTO `NTSTRU0F` (`c$tipc`, `c$tipi`, `c$kyc1`, `c$kyc2`, `c$kyc3`, `c$rign`, `c$nota`)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?)", "GAT", "NOT", "VEN", "D07C", "", 1, "Consegna al piano");
		Host.run("CALL PGM(V5DO07C$) PARM(' ' 'STAMPA' '2' ' ' ' ' ' ' '" + blanks(12) + "VEN" + blanks(24) + "D07C' ' ')");
		QDatabase.update("DELETE FROM `NTSTRU0F` WHERE `c$kyc2` = ?", "D07C");
		assertEquals(List.of("TESTA", "TOTE", "COMMEN"), V5AtProgramsTest.lastSpooled());
	}
	/**
	 * V5DOCU_A08 builds the selection of the document search (its question's layout A, headers): the number typed (field 12)
	 * as the bound of a descending list, the warehouse (11), the levels up to 8.
	 */
	@Test
	void v5docuA08BuildsTheSelectionOfTheHeaderSearch() throws SQLException {
		defaultWarehouse("");
		StringBuilder values = new StringBuilder(blanks(240));
		values.replace(160, 163, "VEN").replace(180, 182, "DO").replace(200, 203, "M01").replace(220, 227, "0000100");
		String uib = String.format("%-540s", String.format("%-192s", "V5DOCU_A08LIS       RIC") + "P1(QQQQQQQQQA)");
		String printed = Host.run("CALL PGM(V5DOCU_A08) PARM('RIC_ESE' '" + blanks(7000) + "' '" + values + "'" + " ' '".repeat(4)
				+ " '" + blanks(3000) + "' '" + uib + "' ' ' ' ')");
		// The varying x11e(1) begins with its length, 54: x'0036', "6" its second byte.
		assertTrue(parameter(printed, 8).contains("6T§NDOC <= '0000100' AND T§CDMG='M01' AND T§LIVE <= '8'  "), printed);
	}

	/** The row searches of layouts D (the job's first) and J, no document number typed: the selection starts with a field. */
	@ParameterizedTest
	@CsvSource({ "D, R§LIVE <=", "J, R§NRRI>0 AND R§LIVE <=" })
	void v5docuA08BuildsTheSelectionOfARowSearch(String layout, String where) throws SQLException {
		defaultWarehouse("");
		StringBuilder values = new StringBuilder(blanks(240));
		values.replace(160, 163, "VEN").replace(180, 182, "DR");
		String uib = String.format("%-540s", String.format("%-192s", "V5DOCU_A08LIS       RIC") + "P1(QQQQQQQQQ" + layout + ")");
		String printed = Host.run("CALL PGM(V5DOCU_A08) PARM('RIC_ESE' '" + blanks(7000) + "' '" + values + "'" + " ' '".repeat(4)
				+ " '" + blanks(3000) + "' '" + uib + "' ' ' ' ')");
		// The varying x11e(1) begins with its length, two bytes below a blank.
		assertTrue(parameter(printed, 8).trim().startsWith(where), printed);
	}

	/** V5DO01P left with F3 hands back the parameters it was given, the ordering choice (first of $pado1) included. */
	@Test
	void v5do01pLeftWithF3HandsBackTheOrderingItWasGiven() {
		String printed = Host.run("CALL PGM(V5DO01P) PARM('ZD1' ' ' '2' ' ' ' ' ' ' ' ' ' ')", "F3\n");
		assertEquals("2", parameter(printed, 3));
	}
}
