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
 * The service and exit programs V5PD… to V5TR… of 006_gen, called by the start with the parameters their callers
 * pass: what they give back in their parameters and what they answer to the client.
 */
class V5SerProgramsTest {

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

	/** The object exits of trips and commissions: a function they hold ends ESEG, any other BAS0001 (not provided). */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5TR01X | VISQTA | ESEG", "V5TR01X | XXX | BAS0001", "V5PV01X | VISIMP | ESEG",
			"V5PV01X | XXX | BAS0001" })
	void objectExitsAnswerTheFunctionAsked(String program, String function, String message) {
		String out = Host.run("CALL PGM(" + program + ") PARM('" + program + "' '" + function + "' ' ' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 4: '" + message + " "), out);
	}

	/** Before a deletion in batch, the answer left in the local data area (1: refused) becomes message BAS1018. */
	@Test
	void v5tr01dTurnsTheRefusalInTheLdaIntoItsMessage() {
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 1)) VALUE('1')\n"
				+ "CALL PGM(V5TR01_D) PARM('X' 'PRE' 'BATCH' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 4: 'BAS1018 ") && out.contains("Parameter 5: 'MSGBA "), out);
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
		rows("TABEL00F", "ttsett, ttelem", new Object[] { "B£2", "*" }); // company blank
		rows("V5STAT0F", "d6prog, d6tipc, d6desc", new Object[] { "REG1", "AB", "Vendita" },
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
		rows("V5TRIP0F", "`v$cdvg`, `v$tivg`, `v$navg`, `v$live`, `v$stat`, `v$dtin`",
				new Object[] { "V1", "STD", "NA", "1", "10", 20260105 }, new Object[] { "V2", "STD", "NA", "1", "10", 20260310 },
				new Object[] { "V3", "ESP", "NA", "1", "10", 20260401 }, new Object[] { "V4", "STD", "NA", "1", "10", 20250101 });
		String out = Host.run("CALL PGM(V5TRIP_CRU) PARM('" + uib("V5TRIP_CRU", "CRU", "DATI(20260101) DATF(20261231)", "")
				+ "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Righe><Riga Fld=\"ESP||NA||1||10||1|20260401\" Height=\"20\" />"
				+ "<Riga Fld=\"STD||NA||1||10||2|20260310\" Height=\"20\" /></Righe>"), out);
	}

	/** DEL.LOT removes every record of the lot (all its sub-lots), DEL.REC the one record of the id given. */
	@Test
	void v5serbcDeletesALotThenARecord() {
		rows("V5BATC0F", "w5lott, w5solo, w5idoj, w5trec", new Object[] { "L1", 0, "I1", "DO" },
				new Object[] { "L1", 1, "I2", "DO" }, new Object[] { "L2", 0, "I3", "DO" }, new Object[] { "L2", 1, "I4", "DO" });
		Host.run("CALL PGM(V5SER_BC) PARM('" + uib("V5SER_BC", "DEL.LOT", "LOTT(L1)", "") + "' ' ' ' ' ' ' ' ')");
		Host.run("CALL PGM(V5SER_BC) PARM('" + uib("V5SER_BC", "DEL.REC", "IDOJ(I3)", "") + "' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("I4"), column("V5BATC0F", "w5idoj"));
	}

	/** DEL.REC with the id left empty, or an id no record has, deletes nothing. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "''", "IDOJ(I9)" })
	void v5serbcDeletesNoRecordWithoutItsId(String parameters) {
		rows("V5BATC0F", "w5lott, w5solo, w5idoj, w5trec", new Object[] { "L1", 0, "I1", "DO" });
		Host.run("CALL PGM(V5SER_BC) PARM('" + uib("V5SER_BC", "DEL.REC", parameters, "") + "' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("I1"), column("V5BATC0F", "w5idoj"));
	}

	/** ADD.ELE of a document puts it in the user's window cart (£G97: the WIN cart of TAB£U, element DO+type, number). */
	@Test
	void v5ser17AddsADocumentToTheCart() {
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "D000001" });
		rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "VEN", "D000001", 1 });
		rows("B£MEDE0F", "meidoj");
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5SER_17", "LIS", "ADD.ELE", "DO", "VEN", "D000001");
		Host.run("CALL PGM(V5SER_17) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertEquals(List.of("WINDOVEND000001"), column("B£MEDE0F", "CONCAT(mecod2, mecod3, LEFT(medati, 7))", "mecodi = 'G97GEL'"));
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
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "D000001" });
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
}
