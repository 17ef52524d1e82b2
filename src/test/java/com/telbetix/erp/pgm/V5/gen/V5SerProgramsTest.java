package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The service and exit programs V5PD… to V5TR…, called by the start with the parameters their callers
 * pass: what they give back in their parameters and what they answer to the client.
 */
class V5SerProgramsTest {

	/** The rows that meet the condition are deleted, then those given are added: column values, one row per array. */
	static void own(String file, String condition, String columns, Object[]... rows) {
		QDatabase.ensureTable(file);
		QDatabase.update("DELETE FROM `" + file + "` WHERE " + condition);
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)",
					row);
	}

	/** The table's rows become those given: column values, one row per array. */
	static void rows(String file, String columns, Object[]... rows) {
		QDatabase.ensureTable(file);
		QDatabase.update("TRUNCATE TABLE `" + file + "`");
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)",
					row);
	}

	/** A UI request (£uibds): component, function, method, then the parameters £uibpa and the input £uibd1. */
	static String uib(String program, String method, String parameters, String input) {
		String head = String.format("%-10s%-10s%-10s", program, "LIS", method);
		return String.format("%-540s", String.format("%-192s", head) + parameters) + input;
	}

	@Test
	void v5sta05cGivesItsOptionsOnlyForRitVal() {
		assertTrue(Host.run("CALL PGM(V5STA05_C) PARM('RIT' 'VAL' ' ')").contains("Parameter 3: 'GES_CONTAB"));
		assertTrue(Host.run("CALL PGM(V5STA05_C) PARM('RIT' 'XXX' ' ')").contains("Parameter 3: '    "));
	}

	/**
	 * The object exits of trips and commissions: a function they hold ends ESEG on a record that is there; any other,
	 * or a key with no record, BAS0001 (not provided, nothing to show).
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5TR01X | VISQTA | VG          V1 | ESEG", "V5TR01X | XXX | VG          V1 | BAS0001",
			"V5TR01X | VISQTA | VG          V9 | BAS0001", "V5PV01X | VISIMP | PV          ID1 | ESEG",
			"V5PV01X | XXX | PV          ID1 | BAS0001", "V5PV01X | VISIMP | PV          ID9 | BAS0001" })
	void objectExitsAnswerTheFunctionAsked(String program, String function, String key, String message) {
		rows("V5TRIP0F", "`v$cdvg`, `v$devg`, `v$tivg`", new Object[] { "V1", "Viaggio Milano", "STD" });
		rows("V5PROV0F", "`p§idoj`, `p§codi`, `p§nfat`", new Object[] { "ID1", "A01", "F001" });
		String out = Host.run("CALL PGM(" + program + ") PARM('" + program + "' '" + function + "' ' ' ' ' ' ' ' ' '" + key
				+ "' ' ')");
		assertTrue(out.contains("Parameter 4: '" + message + " "), out);
	}

	/** Before a deletion in batch, the answer left in the local data area (1: refused) becomes message BAS1018. */
	@Test
	void v5tr01dTurnsTheRefusalInTheLdaIntoItsMessage() {
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 1)) VALUE('1')\n"
				+ "CALL PGM(V5TR01_D) PARM('X' 'PRE' 'BATCH' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 4: 'BAS1018 ") && out.contains("Parameter 5: 'MSGBA "), out);
	}

	/**
	 * Before a deletion at the terminal, the answer in the local data area is cleared and the event PREDEL goes to the
	 * event-flow runner B£FUNG, whose answer (no flow here: no refusal) decides: no message, whatever was left there.
	 */
	@Test
	void v5tr01dHandsThePreDeletionToTheEventFlowRunner() {
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 1)) VALUE('1')\n"
				+ "CALL PGM(V5TR01_D) PARM('X' 'PRE' 'INTER' ' ' ' ' ' ' 'DOVEN       D01C' ' ')");
		assertTrue(out.contains("Parameter 4: '    ") && !out.contains("Message"), out);
	}

	/** Five message lines of types OR SP RE AC AS, the first signed M; a BOL with a font starts blank. */
	@Test
	void v5qu01bBuildsTheMessageLinesByDocumentType() {
		assertTrue(Host.run("CALL PGM(V5QU01B) PARM('FAT' ' ' ' ')").contains("Parameter 3: 'ORM      "));
		assertTrue(Host.run("CALL PGM(V5QU01B) PARM('BOL' 'F1' ' ')").contains("Parameter 3: '         "));
	}

	/** The E4 matrix lists the statistics rows of the registration asked for (£uibk1), one Riga each. */
	@Test
	void v5ser09AnswersTheStatisticsOfARegistration() {
		own("TABEL00F", "ttsett = 'B£2' AND ttelem = '*'", "ttsett, ttelem", new Object[] { "B£2", "*" }); // company blank
		own("V5STAT0F", "d6prog IN ('REG1', 'REG2')", "d6prog, d6tipc, d6desc", new Object[] { "REG1", "AB", "Vendita" },
				new Object[] { "REG2", "CD", "Altro" });
		String out = Host.run("CALL PGM(V5SER_09) PARM('V5SER_09  MAT       MAT       E4          REG1           '"
				+ " ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Riga Fld=\"AB|REG1|") && out.contains("Vendita"), out);
		assertFalse(out.contains("REG2"));
	}

	/** The totals matrix: one row per currency (NrVa), its values read from the input's attributes. */
	@Test
	void v5pr04seAnswersOneTotalsRowPerCurrency() {
		String out = Host.run("CALL PGM(V5PR04_SE) PARM('"
				+ uib("V5PR04_SE", "TOT", "", "NrVa(2) Val01(EUR) ImFt01(100) Val02(USD) ImRe02(7)") + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Riga Fld=\"TOTALI||Valuta|6|EUR||Importo Fattura|6|100||"), out);
		assertTrue(out.contains("|6|USD||") && out.contains("Residuo|6|7\" />"), out);
	}

	/** The trips dashboard: per type, nature, level and state the trips started in the period, and the latest start. */
	@Test
	void v5tripcruCountsTheTripsOfThePeriodByType() {
		own("V5TRIP0F", "`v$tivg` LIKE 'T3%'", "`v$cdvg`, `v$tivg`, `v$navg`, `v$live`, `v$stat`, `v$dtin`",
				new Object[] { "V1", "T3S", "NA", "1", "10", 20260105 }, new Object[] { "V2", "T3S", "NA", "1", "10", 20260310 },
				new Object[] { "V3", "T3E", "NA", "1", "10", 20260401 }, new Object[] { "V4", "T3S", "NA", "1", "10", 20250101 });
		String out = Host.run("CALL PGM(V5TRIP_CRU) PARM('" + uib("V5TRIP_CRU", "CRU", "DATI(20260101) DATF(20261231)", "")
				+ "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Riga Fld=\"T3E||NA||1||10||1|20260401\" Height=\"20\" />"
				+ "<Riga Fld=\"T3S||NA||1||10||2|20260310\" Height=\"20\" />"), out);
	}

	/** Without a period the trips dashboard counts the trips of every date. */
	@Test
	void v5tripcruCountsEveryTripWithoutAPeriod() {
		own("V5TRIP0F", "`v$tivg` LIKE 'T3%'", "`v$cdvg`, `v$tivg`, `v$navg`, `v$live`, `v$stat`, `v$dtin`",
				new Object[] { "V1", "T3S", "NA", "1", "10", 20260105 }, new Object[] { "V4", "T3S", "NA", "1", "10", 20250101 });
		String out = Host.run("CALL PGM(V5TRIP_CRU) PARM('" + uib("V5TRIP_CRU", "CRU", "", "") + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Riga Fld=\"T3S||NA||1||10||2|20260105\" Height=\"20\" />"), out);
	}

	/** The lots of these tests. */
	private static final String LOTS = "w5lott LIKE 'T3L%'";

	/** DEL.LOT removes every record of the lot (all its sub-lots), DEL.REC the one record of the id given. */
	@Test
	void v5serbcDeletesALotThenARecord() {
		own("V5BATC0F", LOTS, "w5lott, w5solo, w5idoj, w5trec", new Object[] { "T3L1", 0, "I1", "DO" },
				new Object[] { "T3L1", 1, "I2", "DO" }, new Object[] { "T3L2", 0, "I3", "DO" }, new Object[] { "T3L2", 1, "I4", "DO" });
		Host.run("CALL PGM(V5SER_BC) PARM('" + uib("V5SER_BC", "DEL.LOT", "LOTT(T3L1)", "") + "' ' ' ' ' ' ' ' ')");
		Host.run("CALL PGM(V5SER_BC) PARM('" + uib("V5SER_BC", "DEL.REC", "IDOJ(I3)", "") + "' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("I4"), column("V5BATC0F", "`w5idoj`", LOTS));
	}

	/** DEL.REC with the id left empty, or an id no record has, deletes nothing. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "''", "IDOJ(I9)" })
	void v5serbcDeletesNoRecordWithoutItsId(String parameters) {
		own("V5BATC0F", LOTS, "w5lott, w5solo, w5idoj, w5trec", new Object[] { "T3L1", 0, "I1", "DO" });
		Host.run("CALL PGM(V5SER_BC) PARM('" + uib("V5SER_BC", "DEL.REC", parameters, "") + "' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("I1"), column("V5BATC0F", "`w5idoj`", LOTS));
	}

	/** ADD.ELE of a document puts it in the user's window cart (£G97: the WIN cart of TAB£U, element DO+type, number). */
	@Test
	void v5ser17AddsADocumentToTheCart() {
		own("V5TDOC0F", "`t§ndoc` = 'D000001'", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "D000001" });
		own("V5RDOC0F", "`r§ndoc` = 'D000001'", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "VEN", "D000001", 1 });
		own("B£MEDE0F", "mecodi = 'G97GEL' AND medati LIKE 'D000001%'", "meidoj");
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5SER_17", "LIS", "ADD.ELE", "DO", "VEN", "D000001");
		Host.run("CALL PGM(V5SER_17) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("WINDOVEND000001"),
				column("B£MEDE0F", "CONCAT(mecod2, mecod3, LEFT(medati, 7))", "mecodi = 'G97GEL' AND medati LIKE 'D000001%'"));
	}

	/** The values of a column, in the order of the relative record numbers. */
	static List<String> column(String table, String column) {
		return column(table, "`" + column + "`", "1 = 1");
	}

	/** The values of an expression in the rows that meet the condition, in the order of their record numbers. */
	static List<String> column(String table, String expression, String condition) {
		List<String> values = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT " + expression + " FROM `" + table + "` WHERE " + condition + " ORDER BY `"
						+ QDatabase.RRN + "`")) {
			while (r.next())
				values.add(r.getString(1).trim());
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}

	/** The document list's answer is closed and sent to the client, here with no document of the type. */
	@Test
	void v5ser05SendsTheDocumentList() {
		own("V5TDOC0F", "`t§ndoc` = 'D000001'", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "D000001" });
		String out = Host.run("CALL PGM(V5SER_05) PARM('" + uib("V5SER_05", "D", "TD(ACQ)", "") + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("XML <Base Pgm=\"V5SER_05\">") && out.contains("</Output></Base>"), out);
	}

	/** Option 05 (display) that the user is not granted: message BAS0075, and V5TR01D is not called. */
	@Test
	void v5tr01yRefusesAnOptionNotGranted() {
		String out = Host.run("CALL PGM(V5TR01Y) PARM('V5TR01Y' 'DE' '05' ' ' ' ' ' ' ' ' ' ')", "ENTER\n");
		assertTrue(out.contains("MSG INFO: BAS0075") && out.contains("Parameter 4: '    "), out);
		assertFalse(out.contains("V5TR01D"));
	}

	/** The grid exits' request: mode in the tenth character of P1. */
	private static final String GRID = String.format("%192s%s", "", "P1(123456789A)");

	/** V5PROV_A08 UPDATE (mode A) turns the grid's agent (AG) into the commissions' selection, newest first. */
	@Test
	void v5provA08SelectsTheCommissionsOfTheAgent() {
		String rows = String.format("%56s%-14s%56s%-14s", "", "AG", "", "OR");
		String out = Host.run("CALL PGM(V5PROV_A08) PARM('UPDATE' '" + rows + "' '" + String.format("%-40s", "A01")
				+ "' ' ' ' ' ' ' ' ' '" + " ".repeat(300) + "' '" + GRID + "')");
		assertTrue(out.contains("P§TIPO='TA' AND P§PARA='AGE' AND P§CODI='A01'  "), out);
	}

	/** V5RIDO_A08 UPDATE (mode A) fills the grid from table V61 and V5D; a range from 09 to 01 is refused (BAS0003). */
	@Test
	void v5ridoA08FillsTheGridAndRefusesAReversedRange() {
		QDatabase.ensureTable("TABEL00F");
		String own = "(ttsett = 'V61' AND ttelem = '*') OR (ttsett = 'V5D' AND ttelem = 'T3A')";
		QDatabase.update("DELETE FROM TABEL00F WHERE " + own);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttlibe) VALUES ('V61', '*', ?), ('V5D', 'T3A', ?)",
				"T3AT3B      0901", " ".repeat(32) + "ZZ");
		String out = Host.run("CALL PGM(V5RIDO_A08) PARM('UPDATE' ' ' '" + " ".repeat(160) + "' ' ' '" + " ".repeat(72)
				+ "' ' ' ' ' ' ' '" + GRID + "' ' ' ' ')");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + own);
		assertTrue(out.contains("Parameter 3: '" + String.format("%-40s%-20s%-20s%-20s", "T3A", "ZZ", "09", "01")), out);
		assertTrue(out.contains("Parameter 5: '" + " ".repeat(36) + "BAS0003MSGBA"), out);
	}

	/** The statistics dashboard: per type, company and period the records of the type asked and the latest date. */
	@Test
	void v5statCruCountsTheStatisticsOfTheType() {
		QDatabase.ensureTable("V5STAT0F");
		QDatabase.update("DELETE FROM V5STAT0F WHERE d6tipc LIKE 'T3%'");
		QDatabase.update("INSERT INTO V5STAT0F (d6tipc, d6azie, d6pepr, d6dtag) VALUES ('T3A', '01', '202', 20260105), "
				+ "('T3A', '01', '202', 20260301), ('T3B', '01', '202', 20250101)");
		String out = Host.run("CALL PGM(V5STAT_CRU) PARM('" + uib("V5STAT_CRU", "CRU", "TIPO(T3A)", "") + "' ' ' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM V5STAT0F WHERE d6tipc LIKE 'T3%'");
		assertTrue(out.contains("<Righe><Riga Fld=\"T3A||01|202||2|20260301\" Height=\"20\" /></Righe>"), out);
	}

	/** The statistics dashboard asked for a period lists the records of that period only. */
	@Test
	void v5statCruListsThePeriodAsked() {
		QDatabase.ensureTable("V5STAT0F");
		QDatabase.update("DELETE FROM V5STAT0F WHERE d6tipc LIKE 'T3%'");
		QDatabase.update("INSERT INTO V5STAT0F (d6tipc, d6azie, d6pepr, d6dtag) VALUES ('T3A', '01', '202601', 20260105), "
				+ "('T3A', '01', '202602', 20260301)");
		String out = Host.run("CALL PGM(V5STAT_CRU) PARM('" + uib("V5STAT_CRU", "CRU", "TIPO(T3A) PERI(202601)", "") + "' ' ' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM V5STAT0F WHERE d6tipc LIKE 'T3%'");
		assertTrue(out.contains("<Righe><Riga Fld=\"T3A||01|202601||1|20260105\" Height=\"20\" /></Righe>"), out);
	}

	/** The cost matrix: the two general rows, then one a commission type of table V5P, with its table, code and name. */
	@Test
	void v5ser25ListsTheCostRowsOfEachCommissionType() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'V5P' AND ttelem = 'T3P'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('V5P', 'T3P', 'Provv T3')");
		String out = Host.run("CALL PGM(V5SER_25) PARM('" + uib("V5SER_25", "MAT.COS", "", "") + "' ' ' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'V5P' AND ttelem = 'T3P'");
		assertTrue(out.contains("|COAGE|") && out.contains("|COPRO|"), out);
		assertTrue(out.contains("|COPROT3P|Costo provvigione Provv T3|||||||TAV5P|T3P|Provv T3\" />"), out);
	}

	/**
	 * £PA.ERR lists the contacts of the BRE types 1 and 5 whose public office code (extension £51) names no office
	 * (£PA) of their tax code: T3C01's office is missing, T3C02's is there.
	 */
	@Test
	void v5ser23ListsTheContactsWhoseOfficeIsMissing() {
		for (String table : new String[] { "TABEL00F", "BRENTI0F", "BRESCO0F" })
			QDatabase.ensureTable(table);
		String[] own = { "DELETE FROM TABEL00F WHERE ttsett = 'BRE' AND ttelem = 'T3C'",
				"DELETE FROM BRENTI0F WHERE `e§crag` LIKE 'T3%'", "DELETE FROM BRESCO0F WHERE `s§crag` LIKE 'T3%'" };
		for (String delete : own)
			QDatabase.update(delete);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttlibe) VALUES ('BRE', 'T3C', ?)", " ".repeat(56) + "1");
		QDatabase.update("INSERT INTO BRENTI0F (`e§trag`, `e§crag`, `e§live`, `e§cofi`, `e§rags`) VALUES ('T3C', 'T3C01', '2', "
				+ "'CF001', 'Rossi SpA'), ('T3C', 'T3C02', '2', 'CF002', 'Bianchi'), ('£PA', 'T3PA2', '2', 'CF002', 'Ufficio')");
		QDatabase.update("INSERT INTO BRESCO0F (`s§trag`, `s§crag`, `s§test`, `s§libe`) VALUES ('T3C', 'T3C01', '£51', 'T3PA1'), "
				+ "('T3C', 'T3C02', '£51', 'T3PA2')");
		String out = Host.run("CALL PGM(V5SER_23) PARM('" + uib("V5SER_23", "£PA.ERR", "", "") + "' ' ' ' ' ' ' ' ')");
		for (String delete : own)
			QDatabase.update(delete);
		assertTrue(out.contains("<Riga Fld=\"CF001||T3C|T3C01|Rossi SpA||T3PA1\" />") && !out.contains("T3C02"), out);
	}

	/** The tree of a party's invoices (flag 19 E and Q): by year and month, one invoice an order. */
	@Test
	void v5ser04ShowsThePartysInvoicesByYearAndMonth() {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§codf` = 'T3C01'");
		QDatabase.update("INSERT INTO V5TDOC0F (`t§tdoc`, `t§ndoc`, `t§fl19`, `t§tcdf`, `t§codf`, `t§cord`, `t§dfat`, `t§nfat`) "
				+ "VALUES ('VEN', 'T3D1', 'E', 'CLI', 'T3C01', 'O1', 20260115, 'F0001'), "
				+ "('VEN', 'T3D2', 'E', 'CLI', 'T3C01', 'O1', 20260115, 'F0001'), "
				+ "('VEN', 'T3D3', 'Q', 'CLI', 'T3C01', 'O2', 20260220, 'F0002')");
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5SER_04", "TRE", "TRE.ATT", "CN", "CLI", "T3C01");
		String out = Host.run("CALL PGM(V5SER_04) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§codf` = 'T3C01'");
		assertTrue(out.contains("XML <Oggetto Tipo=\"P8\" Parametro=\"A\" Codice=\"2026\" Testo=\"Anno 2026\">"
				+ "<Oggetto Tipo=\"P8\" Parametro=\"P\" Codice=\"202601\" Testo=\"Gennaio\"><Oggetto Tipo=\"FT\" Codice=\"F0001\" "
				+ "Testo=\"Numero F0001           Del 15/01/2026\" /></Oggetto><Oggetto Tipo=\"P8\" Parametro=\"P\" Codice=\"202602\""),
				out);
		assertEquals(1, out.split("Codice=\"F0001\"").length - 1, out);
	}

	/**
	 * The agents' settlement matrix of 2026 (MAT.SIN): agent T3A's commissions (800) and advances (300), liquidated in
	 * the year (V5PROM0F), and the settlement proposed, the commissions capped at the advances (300).
	 */
	@Test
	void v5ser24ProposesTheAgentsSettlement() {
		own("TABEL00F", "ttsett = 'V5P' AND ttelem IN ('T3G', 'T3P')", "ttsett, ttelem, ttlibe",
				new Object[] { "V5P", "T3G", " ".repeat(40) + "9" }, new Object[] { "V5P", "T3P", "" });
		own("TABEL00F", "ttsett = 'AGE' AND ttelem = 'T3A'", "ttsett, ttelem, ttdesc", new Object[] { "AGE", "T3A", "Rossi Mario" });
		own("V5PROV0F", "`p§codi` = 'T3A'", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§tpro`, `p§va03`, `p§live`, `p§dfat`",
				new Object[] { "T3G1", "TA", "AGE", "T3A", "T3G", 300, "2", 20260110 },
				new Object[] { "T3P1", "TA", "AGE", "T3A", "T3P", 800, "2", 20260115 });
		own("V5PROM0F", "pmprov IN ('T3G1', 'T3P1')", "pmprov, pmriga, pmdtlq, pmliq2", new Object[] { "T3G1", 1, 20260131, 300 },
				new Object[] { "T3P1", 1, 20260131, 800 });
		String out = Host.run("CALL PGM(V5SER_24) PARM('" + uib("V5SER_24", "MAT.SIN", "AZ(01) AN(2026) AG(T3A)", "") + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Righe><Riga Fld=\"000103|T3A            |Rossi Mario                   |800.000000|800.000000||"
				+ "800.000000|||300.000000||300.000000|300.000000|\" /></Righe>"), out);
	}

	/** MAT.SIN without an agent: T3B's advances net to zero and none is at level 2, so T3A's balance does not keep it. */
	@Test
	void v5ser24LeavesOutAnAgentWhoseAdvancesNetToZero() {
		own("TABEL00F", "ttsett = 'V5P' AND ttelem IN ('T3G', 'T3P')", "ttsett, ttelem, ttlibe",
				new Object[] { "V5P", "T3G", " ".repeat(40) + "9" }, new Object[] { "V5P", "T3P", "" });
		own("V5PROV0F", "`p§codi` IN ('T3A', 'T3B')", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§tpro`, `p§va03`, `p§live`, "
				+ "`p§dfat`, `p§fl08`", new Object[] { "T3G1", "TA", "AGE", "T3A", "T3G", 300, "2", 20260110, "" },
				new Object[] { "T3G2", "TA", "AGE", "T3B", "T3G", 200, "1", 20260110, "" },
				new Object[] { "T3G3", "TA", "AGE", "T3B", "T3G", 200, "1", 20260111, "X" },
				new Object[] { "T3P2", "TA", "AGE", "T3B", "T3P", 500, "1", 20260115, "" });
		own("V5PROM0F", "pmprov IN ('T3G2', 'T3G3', 'T3P2')", "pmprov, pmriga, pmdtlq, pmliq2",
				new Object[] { "T3G2", 1, 20260131, 200 }, new Object[] { "T3G3", 1, 20260131, 200 },
				new Object[] { "T3P2", 1, 20260131, 500 });
		String out = Host.run("CALL PGM(V5SER_24) PARM('" + uib("V5SER_24", "MAT.SIN", "AZ(01) AN(2026)", "") + "' ' ' ' ' ' ' ' ')");
		own("V5PROV0F", "`p§codi` IN ('T3A', 'T3B')", "");
		own("V5PROM0F", "pmprov IN ('T3G2', 'T3G3', 'T3P2')", "");
		assertTrue(out.contains("|T3A ") && !out.contains("|T3B "), out);
	}

	/** DOC.IMP: the amounts of a document in its currency (£V5F over its rows): total, net goods, taxable, quantity. */
	@Test
	void v5ser01GivesTheDocumentsAmounts() {
		own("V5TDOC0F", "`t§ndoc` = 'T3D9'", "`t§tdoc`, `t§ndoc`, `t§valu`", new Object[] { "VEN", "T3D9", "EUR" });
		own("V5RDOC0F", "`r§ndoc` = 'T3D9'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`",
				new Object[] { "VEN", "T3D9", 1, 2, 2, 10 });
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5SER_01", "LIS", "DOC.IMP", "DO", "VEN", "T3D9");
		String out = Host.run("CALL PGM(V5SER_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		own("V5TDOC0F", "`t§ndoc` = 'T3D9'", "");
		own("V5RDOC0F", "`r§ndoc` = 'T3D9'", "");
		assertTrue(out.contains("Txt=\"EUR\"") && out.contains("<Righe><Riga Fld=\"Importo TOTALE||20.000000|\" />"
				+ "<Riga Fld=\"Netto merce||20.000000|\" />"), out);
		assertTrue(out.contains("<Riga Fld=\"Imponibile||20.000000|\" />") && out.contains("<Riga Fld=\"Quantità|2.000000||\" />"), out);
	}

	/** GEN.QTA: a document row's quantities (£V5Q): ordered 10, shipped 4, so 6 still to ship. */
	@Test
	void v5ser02GivesTheRowsQuantities() {
		own("V5RDOC0F", "`r§ndoc` = 'T3S9'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§qt02`, `r§q02v`, `r§fl03`, `r§fl06`, "
				+ "`r§live`, `r§unms`, `r§unmv`", new Object[] { "VEN", "T3S9", 1, 10, 10, 4, 4, "1", "1", "2", "NR", "NR" });
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5SER_02", "LIS", "GEN.QTA", "DR", "VEN", "T3S9      0001");
		String out = Host.run("CALL PGM(V5SER_02) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		own("V5RDOC0F", "`r§ndoc` = 'T3S9'", "");
		assertTrue(out.contains("<Righe><Riga Fld=\"Ordinato|10.000\" /><Riga Fld=\"Spedito|4.000\" /><Riga Fld=\"Residuo|6.000\" />"),
				out);
	}
}
