package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The document functions V5FU… and the other programs V5ED… to V5OD… of 006_gen, run from the start on rows of
 * their own (document type KT2 and the like): what they show, write or give back.
 */
class V5FuProgramsTest {

	/** Replaces the rows of the file whose column keyColumn is key by the rows given. */
	static void own(String file, String keyColumn, String key, String columns, Object[]... rows) {
		QDatabase.ensureTable(file);
		QDatabase.update("DELETE FROM `" + file + "` WHERE `" + keyColumn + "` = ?", key);
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)",
					row);
	}

	/**
	 * V5FUKIT VISKIT hands the row to V5FUKIT1 VIS, which, asked for a component row, lists the rows of its kit (those
	 * that point back to the kit row).
	 */
	@Test
	void v5fukitShowsTheRowsOfTheKit() {
		own("V5TDOC0F", "t§tdoc", "KT2", "`t§tdoc`, `t§ndoc`", new Object[] { "KT2", "0000000777" });
		own("V5RDOC0F", "r§tdoc", "KT2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl10`, `r§nrri`, `r§cdog`, `r§fl06`, `r§qt01`",
				new Object[] { "KT2", "0000000777", 1, "3", 0, "KITA", "1", 2 },
				new Object[] { "KT2", "0000000777", 2, "4", 1, "COMPB", "1", 4 },
				new Object[] { "KT2", "0000000777", 3, "4", 1, "COMPC", "1", 6 },
				new Object[] { "KT2", "0000000777", 4, " ", 0, "OTHER", "1", 1 });
		String out = Host.run("CALL PGM(V5FUKIT) PARM('V5FUKIT' 'VISKIT' ' ' ' ' ' ' ' ' 'DOKT2       00000007770002' ' ')",
				"F3\n");
		assertTrue(out.contains("1: OPT='' TEXT='#0002\"COMPB") && out.contains("2: OPT='' TEXT='\"0003\"COMPC")
				&& !out.contains("OTHER"), out);
	}

	/** The values of a query's first column, one a row, joined by spaces. */
	static String values(String sql) throws SQLException {
		StringBuilder values = new StringBuilder();
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next())
				values.append(values.length() == 0 ? "" : " ").append(r.getString(1).trim());
		}
		return values.toString();
	}

	/** A packed number's bytes (as the start passes a character parameter): two digits a byte, the sign F last. */
	static String packed(long unscaled, int precision) {
		String digits = String.format("%0" + (precision | 1) + "d", unscaled);
		StringBuilder bytes = new StringBuilder();
		for (int i = 0; i < digits.length(); i += 2)
			bytes.append((char) ((digits.charAt(i) - '0') << 4 | (i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0x0f)));
		return bytes.toString();
	}

	/**
	 * V5FUC0_5 renames the program keys V5FUC0G of the saved screen values (MEDAV) to V5FUC and the V5D document type
	 * that begins their data, blank when the table has no such type.
	 */
	@Test
	void v5fuc05RenamesTheSavedKeysByDocumentType() throws SQLException {
		own("TABEL00F", "ttelem", "QQ7", "ttsett, ttelem", new Object[] { "V5D", "QQ7" });
		own("MEDAV00F", "md£ute", "T2U1", "`md£pgm`, `md£dat`, `md£ute`", new Object[] { "V5FUC0G", "QQ7xx", "T2U1" });
		own("MEDAV00F", "md£ute", "T2U2", "`md£pgm`, `md£dat`, `md£ute`", new Object[] { "V5FUC0G", "ZZ9yy", "T2U2" });
		Host.run("CALL PGM(V5FUC0_5)");
		assertEquals("V5FUCQQ7 V5FUC", values("SELECT `md£pgm` FROM `MEDAV00F` WHERE `md£ute` IN ('T2U1', 'T2U2') ORDER BY `md£ute`"));
	}

	/**
	 * V5LI01B gives the values of the list row in force at the date, falling back on the generic second key "**"; a
	 * row that starts later is not taken.
	 */
	@Test
	void v5li01bGivesTheListValuesInForce() {
		own("C£LIST0F", "l§area", "T2", "`l§area`, `l§cate`, `l§sezi`, `l§cod1`, `l§cod2`, `l§dtva`, `l§va01`, `l§va02`",
				new Object[] { "T2", "CA1", "S1", "ART1", "**", 20260101, 12.5, 3 },
				new Object[] { "T2", "CA1", "S1", "ART1", "**", 20270101, 99, 0 });
		String zero = "'" + packed(0, 21) + "' ";
		String out = Host.run("CALL PGM(V5LI01B) PARM('T2' 'CA1' 'S1' 'ART1' 'CLI9' ' ' ' ' '" + packed(20260601, 8) + "' '"
				+ packed(0, 11) + "' " + zero.repeat(5) + "'" + packed(0, 8) + "' '" + packed(0, 11) + "' ' ')");
		assertTrue(out.contains("Parameter 10: '" + packed(12500000, 21)) && out.contains("Parameter 11: '" + packed(3000000, 21)),
				out);
	}

	/** V5FUTRIM SUC moves the request option (position 9 of the saved values) to the next one and gives its text. */
	@Test
	void v5futrimMovesToTheNextOption() {
		String out = Host.run("CALL PGM(V5FUTRIM) PARM('SUC' '        3' ' ' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 2: '        4 ") && out.contains("Parameter 6: 'Cambio Richiesta "), out);
	}

	/** V5FUTRS prints the loading list of a trip: its heading, then each movement row of the trip's documents. */
	@Test
	void v5futrsPrintsTheRowsOfTheTrip() throws IOException {
		own("V5TRIP0F", "v$cdvg", "T2VG1", "`v$cdvg`, `v$dppa`", new Object[] { "T2VG1", 20260115 });
		own("GMTRIM0F", "t£cd03", "T2VG1", "`t£tp03`, `t£pa03`, `t£cd03`, `t£nrdm`", new Object[] { "VG", "", "T2VG1", "T2NR1" });
		own("GMRRIM0F", "r£nrdm", "T2NR1", "`r£nrdm`, `r£tdoc`, `r£ndoc`, `r£usr1`, `r£arti`, `r£qeui`",
				new Object[] { "T2NR1", "VEN", "0000000123", "0001", "ARTZ", 5 });
		Host.run("CALL PGM(V5FUTRS) PARM('V5FUTRS' 'STA' ' ' ' ' ' ' ' ' 'VG          T2VG1' ' ')");
		assertEquals(List.of("TESTA", "ORDI", "RIGA1", "RIGA2"), V5PrProgramsTest.printed());
	}

	/** V5K9DR CRU gives the detail of a document row (its sections and fields) as the grid of the UI request. */
	@Test
	void v5k9drGivesTheDetailOfTheRow() {
		own("V5RDOC0F", "r§tdoc", "K92", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§dsog`", new Object[] { "K92", "0000000044", 3,
				"ARTK", "Articolo K" });
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5K9DR", "LIS", "CRU", "DR", "K92", "00000000440003");
		String out = Host.run("CALL PGM(V5K9DR) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Numero riga|NR||   3|") && out.contains("C. DATI|||||ARTK|")
				&& out.contains("Descrizione|||Articolo K|"), out);
	}
}
