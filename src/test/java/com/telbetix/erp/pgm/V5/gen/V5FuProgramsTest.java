package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;

import com.telbetix.erp.test.Host;

/**
 * The document functions V5FU… and the other programs V5ED… to V5OD…, run from the start on rows of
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

	/** The work file B£WKXT0F, its btlibe the whole 2000-long row (also in a table that holds it narrower). */
	static void workFile() {
		QDatabase.ensureTable("B£WKXT0F");
		QDatabase.update("ALTER TABLE `B£WKXT0F` MODIFY btlibe VARCHAR(2000) NOT NULL DEFAULT ''");
	}

	/** A record's image of that length: blank but for the values at their (1-based) positions. */
	static String record(int length, Object... positionsAndValues) {
		StringBuilder image = new StringBuilder(" ".repeat(length));
		for (int i = 0; i < positionsAndValues.length; i += 2) {
			int start = (Integer) positionsAndValues[i] - 1;
			String value = (String) positionsAndValues[i + 1];
			image.replace(start, start + value.length(), value);
		}
		return image.toString();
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

	/** V5FA20L lists the rows of the document with their amounts; option N on a row marks it not to be invoiced. */
	@Test
	void v5fa20lMarksARowNotToBeInvoiced() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "FA2", "`t§tdoc`, `t§ndoc`", new Object[] { "FA2", "0000000321" });
		own("V5RDOC0F", "r§tdoc", "FA2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§qt01`, `r§val1`",
				new Object[] { "FA2", "0000000321", 1, "ARTX", 3, 7.5 }, new Object[] { "FA2", "0000000321", 2, "ARTY", 1, 2 });
		String out = Host.run("CALL PGM(V5FA20L) PARM('V5FA20L' ' ' ' ' ' ' ' ' ' ' 'DOFA2       0000000321' ' ')",
				"ENTER 2:OPT=N\nF3\n");
		assertTrue(out.contains("'0001\"ARTX") && out.contains("22,50") && out.contains("Righe normali"), out);
		assertEquals("9", values("SELECT `r§fl19` FROM `V5RDOC0F` WHERE `r§tdoc` = 'FA2' AND `r§nrig` = 2"));
	}

	/** V5FA20L, with a language set (B£2 at 16), gives the list the key texts translated for it (£G18_K), up to the first blank. */
	@Test
	void v5fa20lGivesTheListItsKeyTexts() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "FA3", "`t§tdoc`, `t§ndoc`", new Object[] { "FA3", "0000000322" });
		own("A£TRAD0F", "a£cdog", "V5FA20L", "a£tiog, a£cdog, a£ling, a£nomd, a£dat1, a£nele, a£test",
				new Object[] { "OJ*PGM", "V5FA20L", "ITA", "£G18_K", "KEY", 1, "F03=Fine" },
				new Object[] { "OJ*PGM", "V5FA20L", "ITA", "£G18_K", "KEY", 2, "F05=Aggiorna" });
		QDatabase.ensureTable("TABEL00F");
		List<Object[]> settings = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT ttelem, ttlibe FROM TABEL00F WHERE ttsett = 'B£2'")) {
			while (r.next())
				settings.add(new Object[] { "B£2", r.getString(1), r.getString(2) });
		}
		own("TABEL00F", "ttsett", "B£2", "ttsett, ttelem, ttlibe", new Object[] { "B£2", "*", " ".repeat(15) + "ITA" });
		try {
			String out = Host.run("CALL PGM(V5FA20L) PARM('V5FA20L' ' ' ' ' ' ' ' ' ' ' 'DOFA3       0000000322' ' ')", "F3\n");
			assertTrue(out.contains("KEYS: 'F03=Fine | F05=Aggiorna'"), out);
		} finally {
			own("TABEL00F", "ttsett", "B£2", "ttsett, ttelem, ttlibe", settings.toArray(Object[][]::new));
		}
	}

	/** V5FUTRIM SUC moves the request option (position 9 of the saved values) to the next one and gives its text. */
	@Test
	void v5futrimMovesToTheNextOption() {
		String out = Host.run("CALL PGM(V5FUTRIM) PARM('SUC' '        3' ' ' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 2: '        4 ") && out.contains("Parameter 6: 'Cambio Richiesta "), out);
	}

	/** V5FUTRIM ATT on a blank option gives the text of the external functions. */
	@Test
	void v5futrimGivesTheTextOfABlankOption() {
		String out = Host.run("CALL PGM(V5FUTRIM) PARM('ATT' ' ' ' ' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 6: 'Funzioni esterne "), out);
	}

	/** V5GM09A RIG rewrites the row's movement (r§nure) and keeps the movement's own document references. */
	@Test
	void v5gm09aKeepsTheReferencesOfTheMovement() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "G9M", "`t§tdoc`, `t§ndoc`", new Object[] { "G9M", "0000000093" });
		own("V5RDOC0F", "r§tdoc", "G9M", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§nure`", new Object[] { "G9M", "0000000093", 1, 931 });
		own("GMMOVI0F", "s§nure", "931", "`s§nure`, `s§tidc`, `s§nrdc`", new Object[] { 931, "BOL", "B931" });
		String out = Host.run("CALL PGM(V5GM09A) PARM('V5GM09A' 'RIG' ' ' ' ' ' ' ' ' '" + record(512, 1, "DRG9M", 13, "00000000930001")
				+ "' ' ')");
		assertEquals("BOL B931", values("SELECT CONCAT_WS(' ', `s§tidc`, `s§nrdc`) FROM `GMMOVI0F` WHERE `s§nure` = 931"), out);
	}

	/** V5FUDM0 SCA POS finds the movement request of the document row (£funk1: number, then row) and answers ESEG. */
	@Test
	void v5fudm0FindsTheRequestOfTheRow() {
		own("GMRRIM0F", "r£nrdm", "T2NR7", "`r£nrdm`, `r£tori`, `r£tdoc`, `r£ndoc`, `r£usr1`",
				new Object[] { "T2NR7", "DO", "DM7", "0000000124", "0001" });
		String out = Host.run("CALL PGM(V5FUDM0) PARM('V5FUDM0' 'SCA' 'POS' ' ' ' ' ' ' 'DODM7       00000001240001' ' ')");
		assertTrue(out.contains("Parameter 4: 'ESEG"), out);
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

	/** V5IN02 OD D lists, by document, the rows derived from the row (those whose origin it is); F12 leaves. */
	@Test
	void v5in02ListsTheRowsDerivedFromTheRow() {
		own("V5RDOC0F", "r§tdoc", "IO2", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "IO2", "0000000011", 1 });
		own("V5RDOC0F", "r§tdoc", "ID2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tdor`, `r§ndor`, `r§nrir`",
				new Object[] { "ID2", "0000000022", 1, "IO2", "0000000011", 1 },
				new Object[] { "ID2", "0000000023", 2, "IO2", "0000000011", 1 });
		String out = Host.run("CALL PGM(V5IN02) PARM('V5IN02' 'OD' 'D' ' ' ' ' ' ' 'DRIO2       00000000110001' ' ')", "F12\n");
		assertTrue(out.contains("Docum.da IO2 0000000011/0001") && out.contains("1: OPT='' TEXT='!ID2")
				&& out.contains("2: OPT='' TEXT='\"    0000000022") && out.contains("4: OPT='' TEXT='\"    0000000023"), out);
	}

	/** V5FT00 GET £51 gives the electronic invoicing data of the document's invoiced entity (its £51 extension). */
	@Test
	void v5ft00GivesTheEInvoicingDataOfTheEntity() {
		String data = "IT01234567890  EORI000000000000020260101";
		own("BRESCO0F", "s§crag", "T2C01", "`s§trag`, `s§crag`, `s§test`, `s§cest`, `s§libe`",
				new Object[] { "CLI", "T2C01", "£51", "*", data });
		String document = record(1674, 1, "FA5", 4, "0000000001", 126, "CLI", 129, "T2C01");
		String out = Host.run("CALL PGM(V5FT00) PARM('GET' '£51' ' ' '" + document + "' '20260115' '" + " ".repeat(512)
				+ "' ' ' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 6: '" + data + " "), out);
	}

	/**
	 * V5FA05R_U splits a register row by its payment code (table PAG: two instalments, the first 30 days after the
	 * document date, then every 30 days) into rate rows of the batch, one an instalment with its due date and amount.
	 */
	@Test
	void v5fa05ruWritesARateRowAnInstalment() throws SQLException {
		own("TABEL00F", "ttelem", "T2P", "ttsett, ttelem, ttlibe", new Object[] { "PAG", "T2P", "02030030 RB " });
		own("C5BATC0F", "w5prog", "T2PRG", "w5prog");
		String row = record(274, 2, "T2PRG", 13, packed(0, 15), 21, packed(1, 5), 131, "T2P", 182, packed(12200, 15));
		String batch = record(2073, 1, "T2PRG", 11, "RG", 13, packed(1, 5), 16, packed(0, 8), 21, packed(0, 6), 25,
				packed(0, 8), 30, packed(0, 6), 74, row);
		String header = record(289, 1, "01", 46, packed(20260115, 8));
		Host.run("CALL PGM(V5FA05R_U) PARM('" + batch + "' '" + header + "' '" + packed(22000000, 21) + "')");
		assertEquals("RR020260214F000000000006100F RR020260316F000000000006100F", values("SELECT CONCAT(w5trec, "
				+ "HEX(SUBSTR(w5rec, 90, 5)), HEX(SUBSTR(w5rec, 214, 8))) FROM C5BATC0F WHERE w5prog = 'T2PRG' ORDER BY 1"));
	}

	/**
	 * V5MFP02E writes each row of the work file (key 99) as a new row of its document, after the document's last, raises
	 * the row's event through the event-flow runner B£FUNGX (the stand-in: no flow) and cancels the row replaced (live 9,
	 * state 90).
	 */
	@Test
	void v5mfp02eWritesTheNewRowOfTheWorkFile() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "MF2", "`t§tdoc`, `t§ndoc`", new Object[] { "MF2", "0000000055" });
		own("V5RDOC0F", "r§tdoc", "MF2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§live`",
				new Object[] { "MF2", "0000000055", 1, "OLDART", "2" });
		V5RDOC0F row = (V5RDOC0F) new QDataFactory().createRecord(V5RDOC0F.class, null);
		row.rçtdoc.eval("MF2");
		row.rçndoc.eval("0000000055");
		row.rçcdog.eval("NEWART");
		row.rçnrri.eval(1);
		workFile();
		own("B£WKXT0F", "btkey1", "T2MF", "bttpk1, btkey1, btlibe", new Object[] { "99", "T2MF", row.s() });
		Host.run("CALL PGM(V5MFP02E) PARM(' ')");
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 = 'T2MF'");
		assertEquals("1 OLDART 9 90 2 NEWART", values("SELECT CONCAT_WS(' ', `r§nrig`, `r§cdog`, `r§live`, `r§stat`) FROM "
				+ "`V5RDOC0F` WHERE `r§tdoc` = 'MF2' ORDER BY `r§nrig`"));
	}

	/**
	 * V5MFP02C writes, for a row of the note in the work file (key 00) that no order row covers (03), a new row (99)
	 * of its article and operation with the note's row, its quantity on the work place, and the message that the order
	 * is missing.
	 */
	@Test
	void v5mfp02cWritesTheRowNoOrderCovers() throws SQLException {
		V5RDOC0F row = (V5RDOC0F) new QDataFactory().createRecord(V5RDOC0F.class, null);
		row.rçcdog.eval("T2MFC");
		row.rçoper.eval("OP1");
		workFile();
		own("B£WKXT0F", "btkey1", "T2MFC00", "bttpk1, btkey1, btlibe",
				new Object[] { "00", "T2MFC00", String.format("%-1500.1500s%184s00000005000", row.s(), "") });
		String out = Host.run("CALL PGM(V5MFP02C) PARM(' ' ' ')");
		String written = values("SELECT CONCAT_WS('|', bttpk1, LOCATE('CONTO_LAV_P', SUBSTR(btlibe, 1, 1500)) > 0, TRIM(SUBSTR(btlibe, 1591, 30)), "
				+ "SUBSTR(btlibe, 1707, 11), TRIM(SUBSTR(btlibe, 1755, 30))) FROM `B£WKXT0F` WHERE btkey1 LIKE 'T2MFC%' "
				+ "AND bttpk1 = '99'");
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T2MFC%'");
		assertEquals("99|1|T2MFC          OP1|00000005000|Manca ordine C/Lavoro", written);
		assertEquals("1", V5ExitsAndServicesTest.parameter(out, 2).trim(), out);
	}

	/**
	 * V5MFP02B puts in the work file the rows of the delivery note whose row type its B£J elements name (00), the open
	 * order rows of the same customer, warehouse and article (01) and what is left to distribute (03); V5MFP02D then
	 * lists the order rows available for the note.
	 */
	@Test
	void v5mfp02bLoadsTheNoteAndTheOpenOrderRows() throws SQLException {
		own("TABEL00F", "ttsett", "B£JT2", "ttsett, ttelem, ttlibe", new Object[] { "B£JT2", "K1", " ".repeat(55) + "BOLORD" });
		own("TABEL00F", "ttelem", "T2M", "ttsett, ttelem", new Object[] { "MAG", "T2M" });
		own("TABEL00F", "ttsett", "B£2", "ttsett, ttelem", new Object[] { "B£2", "*" }); // no default warehouse
		String columns = "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tccl`, `r§cdcl`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`, "
				+ "`r§qt01`, `r§qt02`";
		own("V5RDOC0F", "r§tdoc", "MB2", columns, new Object[] { "MB2", "0000000055", 1, "BOL", "CLI", "T2C5", "2", "T2M", "AR",
				"T2ART9", 5, 5 });
		own("V5RDOC0F", "r§tdoc", "MO2", columns, new Object[] { "MO2", "0000000066", 1, "ORD", "CLI", "T2C5", "2", "T2M", "AR",
				"T2ART9", 8, 0 });
		workFile();
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T2ART9%'");
		String note = record(1674, 1, "MB2", 4, "0000000055", 90, "CLI", 93, "T2C5");
		Host.run("CALL PGM(V5MFP02B) PARM('MO2' ' ' ' ' ' ' ' ' 'T2' '" + String.format("%-2997s", "K1") + "' '" + note + "')");
		String rows = values("SELECT CONCAT(bttpk1, SUBSTR(btlibe, 1, 13)) FROM `B£WKXT0F` WHERE btkey1 LIKE 'T2ART9%' ORDER BY 1");
		String shown = Host.run("CALL PGM(V5MFP02D) PARM('MB20000000055' '0' ' ')", "F3\n");
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T2ART9%'");
		assertEquals("00MB20000000055 01MO20000000066 03", rows);
		assertTrue(shown.contains("#T2ART9         #                        (MO2(0000000066(0001(ORD)"), shown);
	}

	/** V5FUC0A GESOPZ RI runs the function of the option asked on the row: DE, its derived rows (V5IN02 OD D). */
	@Test
	void v5fuc0aRunsTheOptionOnTheRow() {
		own("V5RDOC0F", "r§tdoc", "IO3", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "IO3", "0000000011", 1 });
		own("V5RDOC0F", "r§tdoc", "ID3", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tdor`, `r§ndor`, `r§nrir`",
				new Object[] { "ID3", "0000000022", 1, "IO3", "0000000011", 1 });
		String row = record(1700, 1, "IO3", 4, "0000000011", 14, packed(1, 4));
		String out = Host.run("CALL PGM(V5FUC0A) PARM(' ' 'GESOPZ' 'RI' ' ' ' ' ' ' ' ' '" + row + "' 'DE' '" + packed(0, 9) + "')",
				"F12\n");
		assertTrue(out.contains("Docum.da IO3 0000000011/0001") && out.contains("1: OPT='' TEXT='!ID3"), out);
	}

	/** V5FUC0A GESOPZ TE runs the header option SP, the packing list's summary (V5DO15X SPK), and ends. */
	@Test
	void v5fuc0aRunsThePackingListSummary() {
		own("V5TDOC0F", "t§tdoc", "SP9", "`t§tdoc`, `t§ndoc`", new Object[] { "SP9", "0000000091" });
		String header = record(1700, 1, "SP9", 4, "0000000091");
		String out = Host.run("CALL PGM(V5FUC0A) PARM(' ' 'GESOPZ' 'TE' ' ' ' ' ' ' ' ' '" + header + "' 'SP' '" + packed(0, 9) + "')");
		assertTrue(out.contains("Parameter 9: '> ") && !out.contains("Message"), out);
	}

	/** V5FUC0A GESOPZ RI runs a user action of the row's type once (B£H, B£J: V5IN02 OD D, no derived rows here). */
	@Test
	void v5fuc0aRunsAUserActionOnce() {
		own("V5RDOC0F", "r§tdoc", "IO5", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "IO5", "0000000011", 1 });
		own("TABEL00F", "ttelem", "V5A-RIO5", "ttsett, ttelem, ttlibe", new Object[] { "B£H", "V5A-RIO5", "   Z5" });
		own("TABEL00F", "ttsett", "V5A-R", "ttsett, ttelem", new Object[] { "V5A-R", "A05" });
		own("TABEL00F", "ttsett", "B£JZ5", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "B£JZ5", "A05", "ZZ        Derivate", record(100, 17, "V5IN02", 36, "OD", 46, "D") });
		String row = record(1700, 1, "IO5", 4, "0000000011", 14, packed(1, 4));
		String out = Host.run("CALL PGM(V5FUC0A) PARM(' ' 'GESOPZ' 'RI' ' ' ' ' ' ' ' ' '" + row + "' 'ZZ' '" + packed(0, 9) + "')",
				"F12\nF12\n");
		own("TABEL00F", "ttsett", "V5A-R", "");
		assertEquals(1, out.split("IO5 0000000011/0001 non ha righe derivate", -1).length - 1, out);
	}

	/**
	 * V5G37_DO VAL gives the document's values to £G37 in £dv: its quantity (element 1) and its rows' amount (element
	 * 21: 3 at 7.50 and 1 at 2).
	 */
	@Test
	void v5g37doGivesTheDocumentValues() {
		own("V5TDOC0F", "t§tdoc", "G37", "`t§tdoc`, `t§ndoc`", new Object[] { "G37", "0000000321" });
		own("V5RDOC0F", "r§tdoc", "G37", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§val1`",
				new Object[] { "G37", "0000000321", 1, 3, 7.5 }, new Object[] { "G37", "0000000321", 2, 1, 2 });
		String function = record(512, 1, "DOG37       0000000321", 287, "0".repeat(32));
		String out = Host.run("CALL PGM(V5G37_DO) PARM('V5G37_DO' 'VAL' ' ' ' ' ' ' ' ' ' ' '" + function + "' '" + " ".repeat(512)
				+ "' 'G370000000321' '" + " ".repeat(99 * 200) + "' '" + "0".repeat(20 * 200) + "' '" + "0".repeat(15 * 20) + "' '"
				+ " ".repeat(600) + "')");
		String values = out.substring(out.indexOf("Parameter 12: '") + 15);
		assertEquals("00000000000004000000", values.substring(0, 20), out);
		assertEquals("00000000000024500000", values.substring(400, 420), out);
	}

	/**
	 * V5FUKIT AGGPAD rewrites the kit row it was asked for (found again by the record number £IDR gives) with the kit
	 * flags of its V5K settings: none here, so both are blanked.
	 */
	@Test
	void v5fukitSetsTheKitFlagsOfTheRow() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "KT3", "`t§tdoc`, `t§ndoc`", new Object[] { "KT3", "0000000778" });
		own("V5RDOC0F", "r§tdoc", "KT3", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl10`, `r§fl11`, `r§fl29`",
				new Object[] { "KT3", "0000000778", 1, "3", "Z", "Q" });
		Host.run("CALL PGM(V5FUKIT) PARM('V5FUKIT' 'AGGPAD' ' ' ' ' ' ' ' ' 'DOKT3       00000007780001' ' ')");
		assertEquals("1 3", values("SELECT CONCAT_WS(' ', `r§nrig`, `r§fl10`, `r§fl11`, `r§fl29`) FROM `V5RDOC0F` WHERE `r§tdoc` = "
				+ "'KT3'"));
	}

	/** V5FUANT CANACC deletes the row that goes with the advance row asked for (the one that points back to it). */
	@Test
	void v5fuantDeletesTheRowOfTheAdvance() throws SQLException {
		own("TABEL00F", "ttelem", "T2A", "ttsett, ttelem", new Object[] { "V5H", "T2A" });
		own("V5TDOC0F", "t§tdoc", "AN2", "`t§tdoc`, `t§ndoc`", new Object[] { "AN2", "0000000091" });
		own("V5RDOC0F", "r§tdoc", "AN2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§nrri`",
				new Object[] { "AN2", "0000000091", 1, "T2A", 0 }, new Object[] { "AN2", "0000000091", 2, "T2B", 1 },
				new Object[] { "AN2", "0000000091", 3, "T2B", 0 });
		Host.run("CALL PGM(V5FUANT) PARM('V5FUANT' 'CANACC' ' ' ' ' ' ' ' ' 'DOAN2       00000000910001' ' ')");
		assertEquals("1 3", values("SELECT GROUP_CONCAT(`r§nrig` ORDER BY `r§nrig` SEPARATOR ' ') FROM `V5RDOC0F` WHERE `r§tdoc` = "
				+ "'AN2'"));
	}

	/** V5FUC0B DES, positioned on a row (INZ), gives at each SCA the next row derived from it. */
	@Test
	void v5fuc0bGivesTheRowsDerivedFromTheRow() {
		own("V5RDOC0F", "r§tdoc", "IO4", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "IO4", "0000000011", 1 });
		own("V5RDOC0F", "r§tdoc", "ID4", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tdor`, `r§ndor`, `r§nrir`, `r§cdog`",
				new Object[] { "ID4", "0000000022", 1, "IO4", "0000000011", 1, "DEST1" });
		String call = "CALL PGM(V5FUC0B) PARM('DES' '%s' 'IO4' '0000000011' '" + packed(1, 4) + "' '" + packed(198, 5) + "' '"
				+ " ".repeat(1700) + "' '" + " ".repeat(300) + "' '" + " ".repeat(198) + "' '" + " ".repeat(198) + "' ' ')";
		String out = Host.run(String.format(call, "INZ") + "\n" + String.format(call, "SCA"));
		assertTrue(out.contains("Parameter 7: 'ID40000000022" + packed(1, 4) + " ".repeat(18) + "DEST1"), out);
	}

	/** V5FUC0C R, positioned on a document (INZ), gives at each SCA its next row: the second at the second scan. */
	@Test
	void v5fuc0cGivesTheRowsOfTheDocument() {
		own("V5RDOC0F", "r§tdoc", "FC3", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`", new Object[] { "FC3", "0000000031", 1, "ARTA" },
				new Object[] { "FC3", "0000000031", 2, "ARTB" });
		String call = "CALL PGM(V5FUC0C) PARM('R' '%s' 'FC3' '0000000031' '" + packed(198, 5) + "' '" + " ".repeat(1700) + "' '"
				+ " ".repeat(300) + "' '0'" + (" '" + " ".repeat(256) + "'").repeat(4) + (" '" + " ".repeat(198) + "'").repeat(2)
				+ " ' ' ' ' ' ')";
		String out = Host.run(String.format(call, "INZ") + "\n" + String.format(call, "SCA") + "\n" + String.format(call, "SCA"));
		assertTrue(out.contains("Parameter 6: 'FC30000000031" + packed(2, 4) + " ".repeat(18) + "ARTB"), out);
	}

	/** V5GO01 GARA DEL on a row, confirmed with F06, cancels that row of the tender (live 9, status 90) through £IDR. */
	@Test
	void v5go01CancelsTheRowOfTheTender() throws SQLException {
		own("V5RDOC0F", "r§tdoc", "GO2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§live`, `r§stat`",
				new Object[] { "GO2", "0000000081", 1, "ARTG", "2", "20" }, new Object[] { "GO2", "0000000081", 2, "ARTH", "2", "20" });
		Host.run("CALL PGM(V5GO01) PARM('V5GO01' 'GARA' 'DEL' ' ' ' ' ' ' 'DRGO2       00000000810002' ' ')", "F06\n");
		assertEquals("1 ARTG 2 20 2 ARTH 9 90", values("SELECT GROUP_CONCAT(`r§nrig`, ' ', `r§cdog`, ' ', `r§live`, ' ', `r§stat` "
				+ "ORDER BY `r§nrig` SEPARATOR ' ') FROM `V5RDOC0F` WHERE `r§tdoc` = 'GO2'"));
	}

	/**
	 * V5IN04 OGGE lists the open rows of the customer's documents of the type (its method) in the warehouse (£funps),
	 * with the shipped quantity and unit price it keeps as its default columns.
	 */
	@Test
	void v5in04ListsTheRowsOfTheCustomer() {
		own("TABEL00F", "ttelem", "IN4", "ttsett, ttelem, ttlibe", new Object[] { "V5D", "IN4", " ".repeat(21) + "CLI" });
		own("V5RDOC0F", "r§tdoc", "IN4", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tccl`, `r§cdcl`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`",
				new Object[] { "IN4", "0000000041", 1, "CLI", "T2C4", "2", "M01", "AR", "ART4" });
		String function = record(512, 1, "DO", 13, "T2C4", 377, "M01");
		String out = Host.run("CALL PGM(V5IN04) PARM('V5IN04' 'OGGE' 'IN4' ' ' ' ' ' ' '" + function + "' ' ')", "F12\n");
		assertTrue(out.contains("C$QTA2: 'Spedito'") && out.contains("C$PREZ: 'Prezzo Um'")
				&& out.contains("1: S$OPZI='' S$1COG='ART4'") && out.contains("S$NDOC='0000000041' S$NRIG=1"), out);
	}

	/** V5IN04 ends on option X of a row, handing back its document and object (£funk2, £funk3); nothing is shown again. */
	@Test
	void v5in04EndsOnOptionX() {
		own("TABEL00F", "ttelem", "IN4", "ttsett, ttelem, ttlibe", new Object[] { "V5D", "IN4", " ".repeat(21) + "CLI" });
		V5SerProgramsTest.own("TABEL00F", "(ttsett, ttelem) IN (('B£W00', '2'), ('MAG', 'M01'))", "ttsett, ttelem",
				new Object[] { "B£W00", "2" }, new Object[] { "MAG", "M01" });
		own("V5RDOC0F", "r§tdoc", "IN4", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tccl`, `r§cdcl`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`",
				new Object[] { "IN4", "0000000041", 1, "CLI", "T2C4", "2", "M01", "AR", "ART4" });
		String function = record(512, 1, "DO", 13, "T2C4", 377, "M01");
		String out = Host.run("CALL PGM(V5IN04) PARM('V5IN04' 'OGGE' 'IN4' ' ' ' ' ' ' '" + function + "' ' ')", "ENTER 1:S$OPZI=X\nF12\n");
		assertTrue(!Host.after(out, 1).contains("Display") && out.contains("0000000041                 ART4"), out);
	}

	/**
	 * V5FT00 CAL CAU takes the model's cause (V5A), or the alternative its C5A element gives for an entity with
	 * electronic invoicing data in force at the date.
	 */
	@Test
	void v5ft00TakesTheEInvoicingCauseFromTheDateItIsInForce() {
		own("TABEL00F", "ttelem", "T21", "ttsett, ttelem, ttlibe", new Object[] { "C5A", "T21", " ".repeat(35) + "T22" });
		own("BRESCO0F", "s§crag", "T2C01", "`s§trag`, `s§crag`, `s§test`, `s§cest`, `s§libe`",
				new Object[] { "CLI", "T2C01", "£51", "*", "IT01234567890  EORI000000000000020260101" });
		String call = "CALL PGM(V5FT00) PARM('CAL' 'CAU' '" + record(100, 1, "X", 41, "T21") + "' '"
				+ record(1674, 1, "FA5", 4, "0000000001", 126, "CLI", 129, "T2C01") + "' '%s' '" + " ".repeat(512) + "'"
				+ " ' '".repeat(6) + ")";
		assertTrue(Host.run(String.format(call, "20260115")).contains("Parameter 7: 'T22 "));
		assertTrue(Host.run(String.format(call, "20251231")).contains("Parameter 7: 'T21 "));
	}

	/** V5FUOGG OJ on a row hands the row's object to the manager that table G99 names for its type (V5DO00C stands as one). */
	@Test
	void v5fuoggHandsTheRowsObjectToTheManagerOfItsType() {
		own("V5RDOC0F", "r§tdoc", "OJ9", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`",
				new Object[] { "OJ9", "0000000099", 1, "AROJ9", "ART9" });
		own("TABEL00F", "ttelem", "AROJ9", "ttsett, ttelem, ttlibe", new Object[] { "G99", "AROJ9", "V5DO00C" });
		String out = Host.run("CALL PGM(V5FUOGG) PARM('V5FUOGG' 'OJ' ' ' ' ' ' ' ' ' 'DROJ9       00000000990001' ' ')", "F12\n");
		assertTrue(out.contains("Display V5DO00CV format WIN1"), out);
	}
}
