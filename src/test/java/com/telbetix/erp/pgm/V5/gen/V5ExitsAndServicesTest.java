package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * Programs V5AS… to V5TR… through the start: exits and services called with the parameters their
 * callers pass, on rows of their own.
 */
class V5ExitsAndServicesTest {

	/** The value of the parameter that the start printed on return, as it stands. */
	static String parameter(String out, int n) {
		for (String line : out.split("\n"))
			if (line.startsWith("Parameter " + n + ": '"))
				return line.substring(line.indexOf('\'') + 1, line.lastIndexOf('\''));
		return null;
	}

	/** The exit of V5MFP02C puts operator and counter into the row on WRI and gives them back on LET. */
	@Test
	void v5mfp02cUPutsOperatorAndCounterIntoTheRowAndBack() {
		String row = parameter(Host.run("CALL PGM(V5MFP02C_U) PARM('WRI' ' ' '" + " ".repeat(2000) + "' 'OPER1' 'NC1')"), 3);
		assertTrue(row.contains("OPER1          NC1 "), row);
		String out = Host.run("CALL PGM(V5MFP02C_U) PARM('LET' ' ' '" + row + "' '" + " ".repeat(15) + "' '" + " ".repeat(15) + "')");
		assertEquals("OPER1", parameter(out, 4).trim(), out);
		assertEquals("NC1", parameter(out, 5).trim(), out);
	}

	/** The priority of an order row is its date, type, number and row; any other method leaves it blank. */
	@Test
	void v5mfp02bUGivesTheOrderRowItsPriority() {
		String row = String.format("%-1500s", "ORDDOC000123");
		String out = Host.run("CALL PGM(V5MFP02B_U) PARM('COS' 'ORD' '" + row + "' ' ')");
		assertTrue(parameter(out, 4).substring(9).startsWith("ORDDOC000123"), out);
		assertEquals("", parameter(Host.run("CALL PGM(V5MFP02B_U) PARM('COS' 'GIA' '" + row + "' 'PRIO')"), 4).trim());
	}

	/** A flagged invoice row whose document the chain reaches raises no error: the return code comes back cleared. */
	@Test
	void v5fa02cChecksTheFlaggedInvoiceRowsDocuments() {
		QDatabase.ensureTable("V5FA020F");
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM V5FA020F WHERE f$ndoc = ?", "T1FA02C");
		QDatabase.update("INSERT INTO V5FA020F (f$tdoc, f$ndoc, f$flg1) VALUES (?, ?, ?)", "FAT", "T1FA02C", "1");
		String out = Host.run("CALL PGM(V5FA02C) PARM('XXXXXXX')");
		QDatabase.update("DELETE FROM V5FA020F WHERE f$ndoc = ?", "T1FA02C");
		assertEquals("", parameter(out, 1).trim(), out);
	}

	/**
	 * The schedule of documents kept while the job runs: the flow of a header marked inserted comes back once it has
	 * changed, and that reading takes the document off the schedule; unchanged, the flow is blank.
	 */
	@Test
	void v5do00tGivesTheFlowOfAChangedDocumentOnce() {
		String set = "CALL PGM(V5DO00T) PARM('SET' 'TESINS' 'ORD' 'T1DO00T' ' ')\n";
		String get = "CALL PGM(V5DO00T) PARM('GET' '%s' 'ORD' 'T1DO00T' ' ')";
		assertEquals("0", parameter(Host.run(set + String.format(get, "TRA")), 5).trim());
		String changed = set + "CALL PGM(V5DO00T) PARM('CHG' 'TES' 'ORD' 'T1DO00T' ' ')\n";
		assertEquals("0", parameter(Host.run(changed + String.format(get, "FLU")), 5).trim());
		assertEquals("", parameter(Host.run(changed + String.format(get, "FLU") + "\n" + String.format(get, "TRA")), 5).trim());
		assertEquals("", parameter(Host.run(set + String.format(get, "FLU")), 5).trim());
	}

	/** A status name (varying: its two-byte length first) is decoded into its table entry and its description. */
	@Test
	void v5ftpa5DecodesAStatusName() {
		String blank = " ".repeat(100);
		String out = Host.run("CALL PGM(V5FTPA5) PARM('GET' 'STS' '\u0000\u000fOriginValidated' '" + blank + "' '" + blank + "')");
		assertTrue(parameter(out, 4).startsWith("0011OriginValidated "), out);
		assertEquals("Il documento è stato validato, lo schema è conforme.", parameter(out, 5).trim());
	}

	/**
	 * The list window of V5IN02_01 shows the rows handed in under its heading; the row marked X comes back as its number,
	 * and F18 goes back as F08.
	 */
	@Test
	void v5in0201ListsTheRowsAndGivesBackTheOneChosen() {
		String rows = String.format("%-132s%-132s%-132s", "PRIMA RIGA", "SECONDA RIGA", "");
		String call = "CALL PGM(V5IN02_01) PARM('INZ' ' ' ' ' ' ' 'TITOLO' 'TESTO' '" + rows + "' '" + " ".repeat(500) + "' '"
				+ " ".repeat(500) + "' ' ' ' ' 'FILE1' ' ' ' ' ' ' ' ' ' ' ' ')";
		String out = Host.run(call, "ENTER 2:OPT=X\n");
		assertTrue(out.contains("HEADING: 'TITOLO | TESTO") && out.contains("1: OPT='' TEXT='PRIMA RIGA"), out);
		assertEquals("002", parameter(out, 9).trim(), out);
		assertEquals("8", parameter(Host.run(call, "F18\n"), 15).trim());
	}

	/**
	 * The header of a document asked by object (V5 and its type, and its number) comes back as the record; one that does
	 * not exist leaves the record and adds error BAS0079 to the error table.
	 */
	@Test
	void v5tdoc0fNReadsTheHeaderOrLogsItsAbsence() {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE t§ndoc = ?", "T1TDOCN");
		QDatabase.update("INSERT INTO V5TDOC0F (t§tdoc, t§ndoc) VALUES (?, ?)", "ORD", "T1TDOCN");
		String zero = "'\u0000\u0000\u000f'", big = "'" + " ".repeat(5000) + "'";
		String call = "CALL PGM(V5TDOC0F_N) PARM(' ' 'LET' 'OG' 'V5ORD' '%s' " + big + " ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' "
				+ zero + " " + String.format("'%51200s'", "") + " " + zero + " " + big + " ' ' ' ' ' ' ' ' ' ' ' ')";
		String found = Host.run(String.format(call, "T1TDOCN"));
		String missing = Host.run(String.format(call, "T1NONE"));
		QDatabase.update("DELETE FROM V5TDOC0F WHERE t§ndoc = ?", "T1TDOCN");
		assertTrue(parameter(found, 6).startsWith("ORDT1TDOCN "), found);
		assertEquals("", parameter(missing, 6).trim(), missing);
		String error = parameter(missing, 19);
		assertTrue(error.startsWith("99 ") && error.contains("VOM.MSGBA   BAS0079"), missing);
	}

	/** A document row asked by object (type, then number and row number in the code) comes back as the record. */
	@Test
	void v5rdoc0fNReadsTheRowOfTheDocument() {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE r§ndoc = ?", "T1RDOCN");
		QDatabase.update("INSERT INTO V5RDOC0F (r§tdoc, r§ndoc, r§nrig, r§cdog) VALUES (?, ?, ?, ?)", "ORD", "T1RDOCN", 2, "ART2");
		QDatabase.update("INSERT INTO V5RDOC0F (r§tdoc, r§ndoc, r§nrig, r§cdog) VALUES (?, ?, ?, ?)", "ORD", "T1RDOCN", 3, "ART3");
		String out = Host.run("CALL PGM(V5RDOC0F_N) PARM(' ' 'LET' 'OG' 'V5ORD' 'T1RDOCN   0003' '" + " ".repeat(5000) + "')");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE r§ndoc = ?", "T1RDOCN");
		String row = parameter(out, 6);
		assertTrue(row.startsWith("ORDT1RDOCN ") && row.contains(" ART3 ") && !row.contains("ART2"), out);
	}

	/** The commissions' exit gives back its subsystem on RICDAT, in place of what the return code held. */
	@Test
	void v5prov0fIGivesItsSubsystem() {
		String out = Host.run("CALL PGM(V5PROV0F_I) PARM('RICDAT' ' ' ' ' ' ' ' ' ' ' ' ' 'XXXXXXX')");
		assertEquals("£P", parameter(out, 8).trim(), out);
	}

	/**
	 * The tree exits of documents and rows: SETUP answers that the tree opens closed; a row added under any other field
	 * is nine empty columns, and ADD_I marks it with the second return code.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "V5K9DO_A", "V5K9DR_A" })
	void treeExitsSetUpAndAddTheirRows(String program) {
		assertEquals("Expanded=\"No\"", parameter(Host.run("CALL PGM(" + program + ") PARM('SETUP' ' ' ' ' ' ' 'X' 'Y' ' ')"), 3).trim());
		String out = Host.run("CALL PGM(" + program + ") PARM('ADD_I' ' ' ' ' ' ' 'X' 'Y' ' ')");
		assertTrue(parameter(out, 3).trim().endsWith("|||||||||") && parameter(out, 5).isBlank(), out);
		assertEquals("1", parameter(out, 6).trim(), out);
	}

	/** A code typed with a launch prefix (+. for a delivery note) gives back the code without it; others stay. */
	@Test
	void v5do01eStripsTheLaunchPrefixOfTheCode() {
		assertEquals("ABC123", parameter(Host.run("CALL PGM(V5DO01E) PARM('ART' '+.ABC123')"), 2).trim());
		assertEquals("+XABC123", parameter(Host.run("CALL PGM(V5DO01E) PARM('ART' '+XABC123')"), 2).trim());
	}

	/** The list exit V5AT15_3F gives the heading of its columns in the list's data structure on INIZ. */
	@Test
	void v5at153fGivesItsColumnHeadingOnIniz() {
		String out = Host.run("CALL PGM(V5AT15_3F) PARM('INIZ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + " ".repeat(1024) + "')");
		assertTrue(parameter(out, 13).contains("Riga Classe prodotto        ecc..............."), out);
	}

	/** The grid's third column (expected quantity) can be changed when the request holds QTAT(…), else it is hidden. */
	@Test
	void v5at15maHidesTheExpectedQuantityUnlessAsked() {
		String columns = " ".repeat(140) + String.format("%-30s%-2s%-10s%28s", "Quantita attesa", "NR", "XXXXXXXXXX", "");
		for (String[] asked : new String[][] { { "QTAT(5)", " " }, { "ALTRO(1)", "H" } }) {
			String request = String.format("%-540s%-100s", "V5AT15MA", asked[0]);
			String out = Host.run("CALL PGM(V5AT15MA) PARM('LOAD_PRE' '" + columns + "' ' ' ' ' ' ' ' ' ' ' ' ' '" + request + "' ' ' ' ')");
			assertEquals(String.format("%-10s", asked[1]), parameter(out, 2).substring(172, 182), out);
		}
	}

	/**
	 * The check of V5AT15_3F: a quantity without an article is refused (BAS0002); an article that does not decode is
	 * BAS0001 with 35 on. £v5tds holds the article (£v5tl2) at 297 and the quantity (£v5tqm, zoned 11,3) at 446.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "' ' | 00000001000 | BAS0002 | 0", "NOART | 00000000000 | BAS0001 | 1" })
	void v5at153fChecksTheArticleOfTheQuantity(String article, String quantity, String message, String in35) {
		String v5t = String.format("%296s%-15s%112s", "", article, "") + "00000000000".repeat(2) + quantity
				+ "00000000000".repeat(2) + " ".repeat(524);
		String out = Host.run("CALL PGM(V5AT15_3F) PARM('CONTR' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + v5t + "')");
		assertEquals(message, parameter(out, 6).trim(), out);
		assertEquals(in35, parameter(out, 8).trim(), out);
	}

	/**
	 * The check of V5AT15B: with no quantity (£v5tqm zero) the field is cleared and passes; with a quantity, a value
	 * that does not decode is BAS0001 with 35 on.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "00000000000 | '' | '' | 0", "00000001000 | CAMPO | BAS0001 | 1" })
	void v5at15bChecksTheFieldOnlyWithAQuantity(String quantity, String field, String message, String in35) {
		String v5t = " ".repeat(423) + "00000000000".repeat(2) + quantity + "00000000000".repeat(2) + " ".repeat(546);
		String out = Host.run("CALL PGM(V5AT15B) PARM('CONTR' ' ' ' ' 'CAMPO' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + v5t + "')");
		assertEquals(field, parameter(out, 4).trim(), out);
		assertEquals(message, parameter(out, 6).trim(), out);
		assertEquals(in35, parameter(out, 8).trim(), out);
	}

	/** V5AT15_2F fills the row's object code (rçcdog, at 35) with the article of the list and keeps the rest of the row. */
	@Test
	void v5at152fPutsTheArticleIntoTheRow() {
		String v5t = String.format("%296s%-15s%713s", "", "ART9", "");
		String row = "ORDT1DOC    " + "Z".repeat(100) + " ".repeat(1254);
		String out = Host.run("CALL PGM(V5AT15_2F) PARM('RIEMP' ' ' ' ' ' ' '" + row + "' ' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + v5t + "')");
		assertEquals("ORDT1DOC    " + "Z".repeat(22) + "ART9           " + "Z".repeat(63), parameter(out, 5).substring(0, 112), out);
	}

	/** V5PROV_CRU lists the agents' commission rows (TA/AGE) by code, level and state, its SQL quoted with x'7D'. */
	@Test
	void v5provCruListsTheAgentsCommissions() {
		QDatabase.ensureTable("V5PROV0F");
		QDatabase.update("DELETE FROM V5PROV0F WHERE `p§codi` = ?", "T1AGE");
		QDatabase.update("INSERT INTO V5PROV0F (`p§tipo`, `p§para`, `p§codi`, `p§live`, `p§dtel`) VALUES (?, ?, ?, ?, ?)", "TA", "AGE",
				"T1AGE", "1", 20260101);
		String out = Host.run("CALL PGM(V5PROV_CRU) PARM('" + String.format("%-540s", "V5PROV_CRULIS       CRU") + "' ' ' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM V5PROV0F WHERE `p§codi` = ?", "T1AGE");
		assertTrue(out.contains("<Riga Fld=\"T1AGE|"), out);
	}
}
