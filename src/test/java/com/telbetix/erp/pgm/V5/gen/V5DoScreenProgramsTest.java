package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The V5DO… programs that show a screen, answered as an operator would. */
class V5DoScreenProgramsTest {

	static List<String> rows(String sql) throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next()) {
				StringBuilder row = new StringBuilder(r.getString(1));
				for (int i = 2; i <= r.getMetaData().getColumnCount(); i++)
					row.append('/').append(r.getString(i));
				rows.add(row.toString());
			}
		}
		return rows;
	}

	@BeforeEach
	void document() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "0000123");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§dtri`, `t§dtco`, `t§dedo`) VALUES (?, ?, ?, ?, ?)", "VEN",
				"0000123", 20260310, 20260320, "Ordine 123");
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` IN (?, ?)", "0000123", "0000999");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§dsog`) VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
				"VEN", "0000123", 1, "", "VEN", "0000123", 2, "Riga 2", "VEN", "0000999", 1, "");
	}

	@Test
	void v5do01kPutsTheFlaggedDateOfTheDocumentOnItsRows() throws SQLException {
		String printed = Host.run("CALL PGM(V5DO01K) PARM('VEN' '0000123')", "F06 W$FL01=X\n");
		assertTrue(printed.contains("W$DTRI: '10/03/2026'"), printed);
		assertEquals(List.of("0000123/1/20260310/0/ROOT", "0000123/2/20260310/0/ROOT", "0000999/1/0/0/"),
				rows("SELECT `r§ndoc`, `r§nrig`, `r§dtcr`, `r§dtcc`, TRIM(`r§usag`) FROM `V5RDOC0F` WHERE `r§ndoc` IN ('0000123', '0000999') ORDER BY 1, 2"));
	}

	@Test
	void v5do01kChangesNoRowOnF12NorWithoutAFlag() throws SQLException {
		// Without a flag F06 is refused (BAS0008) and the window comes back; F12 then leaves.
		String printed = Host.run("CALL PGM(V5DO01K) PARM('VEN' '0000123')", "F06\nF12\n");
		assertEquals(2, printed.split("Display V5DO01KV format WIN1", -1).length - 1, printed);
		assertEquals(List.of("0", "0", "0"), rows("SELECT `r§dtcr` FROM `V5RDOC0F` WHERE `r§ndoc` IN ('0000123', '0000999')"));
	}

	/** Table V5D holds the document type VEN (£DEC describes document 0000123 and its row 2 from their records). */
	static void documentTables() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "V5D", "VEN");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`) VALUES (?, ?, ?)", "V5D", "VEN", "Vendite");
	}

	@Test
	void v5do80AsksForTheRowAndHandsItBack() throws SQLException {
		documentTables();
		String printed = Host.run("CALL PGM(V5DO80) PARM(' ' ' ')", "F06 W$TDOC=VEN W$NDOC=0000123 W$NRIG=2\n");
		assertTrue(V5DoProgramsTest.parameter(printed, 1).startsWith("VEN0000123"), printed);
		assertEquals("0", V5DoProgramsTest.parameter(printed, 2));
		// A document type that table V5D does not hold is refused on the window, which comes back.
		printed = Host.run("CALL PGM(V5DO80) PARM(' ' ' ')", "F06 W$TDOC=XYZ W$NDOC=0000123 W$NRIG=2\nF12\n");
		assertTrue(printed.contains("W$MES1: 'BAS0001"), printed);
		assertEquals("1", V5DoProgramsTest.parameter(printed, 2));
	}

	@Test
	void v5do01gShowsTheDocumentsOfTheTypeItIsGiven() throws SQLException {
		documentTables();
		String printed = Host.run("CALL PGM(V5DO01G) PARM('VEN')", "F3\n");
		assertTrue(printed.contains("Display V5DO01GV format FMT1"), printed);
		assertTrue(printed.contains("W£TDOC: 'Vendite'"), printed);
	}

	@Test
	void v5do01g2DescribesTheDocumentAndRefusesAnUnknownOption() throws SQLException {
		documentTables();
		String printed = Host.run("CALL PGM(V5DO01G2) PARM('VEN')", "ENTER W$OPZI=99 W$NDOC=0000123\nF3\n");
		String second = printed.substring(printed.indexOf("> ENTER"));
		assertTrue(second.contains("W£NDOC: 'Ordine 123'"), printed);
		assertTrue(second.contains("W$MESV: 'CPF9802"), printed);
		assertEquals("VEN", V5DoProgramsTest.parameter(printed, 1));
	}

	@Test
	void v5do00cHandsBackTheConfirmedValueAndKeepsItOnF12() {
		String printed = Host.run("CALL PGM(V5DO00C) PARM('ART1' 'ROSSI' 'Articolo' 'OLD')", "ENTER W$CONF=NEW1\n");
		assertTrue(printed.contains("W$CONF: 'OLD'"), printed);
		assertEquals("NEW1", V5DoProgramsTest.parameter(printed, 4));
		printed = Host.run("CALL PGM(V5DO00C) PARM('ART1' 'ROSSI' 'Articolo' 'OLD')", "F12 W$CONF=NEW1\n");
		assertEquals("OLD", V5DoProgramsTest.parameter(printed, 4));
	}
	/** TSTV54 asks £V54, that is V5DO04B, for the rows of an article in a warehouse, at every level. */
	@Test
	void v5do04bCountsTheRowsOfTheArticleInTheWarehouse() throws SQLException {
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§cdog` = ?", "ART-V54");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?, ?)", "VEN", "D54A", 1, "1", "M01",
				"AR", "ART-V54", "VEN", "D54A", 2, "2", "M01", "AR", "ART-V54", "VEN", "D54B", 1, "1", "M02", "AR", "ART-V54");
		String printed = Host.run("CALL PGM(TSTV54)", "ENTER WV54TD=VEN WV54TO=AR WV54CO=ART-V54 WV54MG=M01\nF3\n");
		assertTrue(printed.substring(printed.indexOf("> ENTER")).contains("WV54NR: 2"), printed);
	}
	/** V5DO04B has £V5Q describe (DC) and compute (CA) each row: £4s names the quantities, £4q(6) sums the residues (zoned 11,3). */
	@Test
	void v5do04bDescribesAndComputesTheQuantitiesOfTheRows() throws SQLException {
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§cdog` = ?", "ART-V54Q");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`, `r§fl03`, `r§fl06`,"
				+ " `r§qt01`, `r§qt02`) VALUES ('VEN', 'D54Q', 1, '1', 'M01', 'AR', 'ART-V54Q', '1', '1', 10, 4),"
				+ " ('VEN', 'D54Q', 2, '1', 'M01', 'AR', 'ART-V54Q', '1', '1', 5, 1)");
		String date = "\0\0\0\0\u000f";
		String out = Host.run("CALL PGM(V5DO04B) PARM('          ' '          ' 'VEN' 'AR ' 'ART-V54Q       ' 'M01' '" + date + "' '" + date
				+ "' ' ' ' ' '          ' '\0\0\u000f' ' '" + " ' '".repeat(10) + " '" + " ".repeat(1485) + "' '" + " ".repeat(220)
				+ "' '\0\0\u000f' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§cdog` = ?", "ART-V54Q");
		assertTrue(V5DoProgramsTest.parameter(out, 24).startsWith("Ordinato"), out);
		assertEquals("00000010000", V5DoProgramsTest.parameter(out, 25).substring(55, 66), out);
	}
	/**
	 * V5DO00A's window of the 14 dates of a document (packed 8,0, *YYMD: 20260310 and 20260320, the others zero): the
	 * second counts its days from the first, as its label asks; a date changed on ENTER goes back to the caller.
	 */
	@Test
	void v5do00aShowsTheDatesOfTheDocumentWithTheirDistanceAndTakesAChange() throws SQLException {
		documentTables();
		StringBuilder header = new StringBuilder(" ".repeat(481));
		header.replace(206, 213, "0000123").replace(440, 443, "VEN");
		String dates = "\u0002\u0002\u0060\u0031\u000f\u0002\u0002\u0060\u0032\u000f" + "\0\0\0\0\u000f".repeat(12);
		String printed = Host.run("CALL PGM(V5DO00A) PARM('TE'" + " ' '".repeat(5) + " '" + header + "' '" + " ".repeat(420)
				+ "' '" + dates + "')", "ENTER W$DT01=25032026\nF12\n");
		assertTrue(printed.contains("W$RI10: 'Data docum'\n  W$GI12: 10"), printed);
		assertEquals("\u0002\u0002\u0060\u0032\u005f", V5DoProgramsTest.parameter(printed, 9).substring(5, 10));
	}
	/** V5DO00A ST lists the date kinds of period £v5pr5 (at 307 of £V5PDS; 2: labels 15-28) and hands back the one chosen. */
	@Test
	void v5do00aListsTheDateKindsOfThePeriodAndHandsBackTheOneChosen() {
		StringBuilder header = new StringBuilder(" ".repeat(481));
		header.replace(206, 213, "0000123").replace(306, 307, "2").replace(440, 443, "VEN");
		String printed = Host.run("CALL PGM(V5DO00A) PARM('ST'" + " ' '".repeat(5) + " '" + header + "' ' ' ' ')",
				"ENTER 2:OPT=1\n");
		assertEquals("Iniz.contratto", V5DoProgramsTest.parameter(printed, 8), printed);
	}
	/**
	 * V5DO19A and V5DO19B list the rows of the document of £V5PDS and write the quantities changed on F06, row by row,
	 * each row's event handed to the event-flow runner B£FUNG (the stand-in: no flow) before the next.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "V5DO19A", "V5DO19B" })
	void v5do19WritesTheQuantitiesChangedOnTwoRows(String program) throws SQLException {
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D19A");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§fl06`, `r§qt01`, `r§q01v`, `r§dtcc`)"
				+ " VALUES ('VEN', 'D19A', 1, 'ART19', '1', 4, 4, 20260310), ('VEN', 'D19A', 2, 'ART19B', '1', 5, 5, 20260310)");
		// £v5pnd at 207 and £v5ptd at 441 of £V5PDS.
		String v5p = String.format("%206s%-10s%224s%-3s", "", "D19A", "", "VEN");
		String out = Host.run("CALL PGM(" + program + ") PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + v5p + "')",
				"F06 1:S$QTOR=7 2:S$QTOR=12\nF12\n");
		List<String> rows = rows("SELECT `r§nrig`, `r§qt01`, `r§q01v` FROM `V5RDOC0F` WHERE `r§ndoc` = 'D19A' ORDER BY 1");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D19A");
		assertTrue(out.contains("S$CDOG='ART19B'") && !out.contains("Message"), out);
		assertEquals(List.of("1/7.000/7.000", "2/12.000/12.000"), rows);
	}
	/** Each row is checked by the V5B rules of its own row type: a zero quantity on a row whose type asks for one is refused. */
	@ParameterizedTest
	@ValueSource(strings = { "V5DO19A", "V5DO19B" })
	void v5do19ChecksEachRowByItsOwnType(String program) throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "V5B", "T1");
		// t$v5be "O" at 12: the quantity of a row of type T1 may not be zero.
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, ?, ?)", "V5B", "T1", " ".repeat(11) + "O");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D19T");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§fl06`, `r§qt01`, `r§q01v`, `r§dtcc`)"
				+ " VALUES ('VEN', 'D19T', 1, 'T1', '1', 4, 4, 20260310), ('VEN', 'D19T', 2, 'T2', '1', 5, 5, 20260310)");
		String v5p = String.format("%206s%-10s%224s%-3s", "", "D19T", "", "VEN");
		String out = Host.run("CALL PGM(" + program + ") PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' '" + v5p + "')",
				"F06 1:S$QTOR=0\nF12\n");
		List<String> rows = rows("SELECT `r§nrig`, `r§qt01` FROM `V5RDOC0F` WHERE `r§ndoc` = 'D19T' ORDER BY 1");
		QDatabase.update("DELETE FROM `V5RDOC0F` WHERE `r§ndoc` = ?", "D19T");
		assertTrue(out.contains("BAS0002"), out);
		assertEquals(List.of("1/4.000", "2/5.000"), rows);
	}
	/** V5DO01L lists the documents of the type it is given (with the date asked for), not those of another type. */
	@Test
	void v5do01lListsTheDocumentsOfItsType() throws SQLException {
		documentTables();
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "A01L");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`) VALUES (?, ?)", "ACQ", "A01L");
		String out = Host.run("CALL PGM(V5DO01L) PARM(' ' 'VEN'" + " ' '".repeat(11) + ")", "F3\n");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` = ?", "A01L");
		assertTrue(out.contains("CÇTDOC: 'Vendite'") && out.contains("S$NDOC='0000123'") && out.contains("S$DTRI=100326"), out);
		assertTrue(!out.contains("A01L"), out);
	}
	/**
	 * V5DO01L lists the documents in the host's order, letters before digits (its selection's upper limits, all '9',
	 * keep codes of letters), and a position on a code starts the list at the next one, as the host's SETLL does.
	 */
	@Test
	void v5do01lListsDocumentsInTheHostsOrder() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "V5D", "ACQ");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`) VALUES (?, ?, ?)", "V5D", "ACQ", "Acquisti");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§tdoc` = ?", "ACQ");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`) VALUES (?, ?), (?, ?), (?, ?)", "ACQ", "0000777", "ACQ",
				"B4N2", "ACQ", "B4N1");
		String out = Host.run("CALL PGM(V5DO01L) PARM(' ' 'ACQ'" + " ' '".repeat(11) + ")", "ENTER C$POSI=B4N15\nF3\n");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§tdoc` = ?", "ACQ");
		String positioned = Host.after(out, 1);
		assertEquals(List.of("B4N1", "B4N2", "0000777"), documents(out.substring(0, out.length() - positioned.length())), out);
		assertEquals(List.of("B4N2", "0000777"), documents(positioned), out);
	}

	/** The documents of a list's subfile records, in the order shown. */
	private static List<String> documents(String out) {
		List<String> documents = new ArrayList<>();
		Matcher m = Pattern.compile("\\n  \\d+: S\\$OPZI='' S\\$NDOC='([^']*)'").matcher(out);
		while (m.find())
			documents.add(m.group(1));
		return documents;
	}

	/** V5DO05L lists the rows of the document it is given (its second subfile, SFL2), not those of another document. */
	@Test
	void v5do05lListsTheRowsOfTheDocument() throws SQLException {
		documentTables();
		String out = Host.run("CALL PGM(V5DO05L) PARM(' ' 'VEN' '0000123'" + " ' '".repeat(12) + ")", "F3\n");
		assertTrue(out.contains("  1: S$OPZI='' S$NRIG=1 ") && out.contains("  2: S$OPZI='' S$NRIG=2 ") && !out.contains("  3: "), out);
		assertTrue(out.contains("S$NDOC='0000123'") && !out.contains("S$NDOC='0000999'"), out);
	}
	/**
	 * An option typed on a row of V5DO05L's list is read once by the scan of the changed rows, which ends at its READC's
	 * end (55): the row comes back marked as handled ('>') and F3 then leaves, where the scan went on without end.
	 */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void v5do05lHandlesAnOptionTypedOnARowOnce() throws SQLException {
		documentTables();
		String out = Host.run("CALL PGM(V5DO05L) PARM(' ' 'VEN' '0000123'" + " ' '".repeat(12) + ")", "ENTER 1:S$OPZI=Z\nF3\n");
		assertTrue(Host.after(out, 1).contains("  1: S$OPZI='>' S$NRIG=1 ") && out.contains("Parameter 9: '3 "), out);
	}
	/** V5DO05L given new limits on F13 (row types B to B on V5DO05P) lists again only the rows within them, none kept. */
	@Test
	void v5do05lListsOnlyTheRowsWithinTheNewLimits() throws SQLException {
		documentTables();
		QDatabase.update("UPDATE `V5RDOC0F` SET `r§trig` = IF(`r§nrig` = 1, 'A', 'B') WHERE `r§ndoc` = ?", "0000123");
		String out = Host.run("CALL PGM(V5DO05L) PARM(' ' 'VEN' '0000123'" + " ' '".repeat(12) + ")",
				"F13\nENTER INPUTTRIG=B ENDTRIG=B\nF3\n");
		assertTrue(Host.after(out, 2).contains("  1: S$OPZI='' S$NRIG=2 ") && !Host.after(out, 2).contains("  2: "), out);
	}
	/** V5DO05P hands back the range of documents typed on its selection screen ($PADR1: uindoc at 2, ufndoc at 12). */
	@Test
	void v5do05pHandsBackTheRangeOfDocumentsTyped() {
		String out = Host.run("CALL PGM(V5DO05P) PARM(" + "' ' ".repeat(9).trim() + ")",
				"ENTER INPUTDOCUMENT=0000100 ENDDOCUMENT=0000200\n");
		assertEquals("0000100   0000200   ", V5DoProgramsTest.parameter(out, 3).substring(1, 21), out);
	}
	/** V5DO05P left with F12 gives back $PADR4 as it came (the object types typed at 111 and 123 not kept). */
	@Test
	void v5do05pGivesBackTheObjectTypesAsTheyCameOnF12() {
		String out = Host.run("CALL PGM(V5DO05P) PARM(" + "' ' ".repeat(5) + "'" + " ".repeat(256) + "' ' ' ' ' ' ')",
				"F13 WITPOG=AR WFTPOG=AR\nF12\n");
		assertTrue(!V5DoProgramsTest.parameter(out, 6).contains("AR"), out);
	}
	/** V5DO01Q left with F12 gives back the quantities (packed 11,3, 20 of them) as they came, not the one typed. */
	@Test
	void v5do01qGivesBackTheQuantitiesAsTheyCameOnF12() {
		String zeros = "\0\0\0\0\0\u000f".repeat(20);
		String out = Host.run("CALL PGM(V5DO01Q) PARM('GE'" + " ' '".repeat(6) + " '" + String.format("%-150s", "Ordinato")
				+ "' '" + zeros + "')", "F12 W$QT01=5\n");
		assertEquals(zeros, V5DoProgramsTest.parameter(out, 9), out);
	}
	/**
	 * V5DO01Q GE with units PZ and CF (£v5pum at 465, £v5pua at 463 of £V5PDS) and factor 2 (£v5pft at 143, packed 15,5):
	 * main quantity 5 gives alternate 10 (main × factor), as TQ and £G05 reckon it.
	 */
	@Test
	void v5do01qGivesTheAlternateQuantityAsMainTimesFactor() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "G09CV", "PZCF");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, ?, ?)", "G09CV", "PZCF", "2");
		StringBuilder v5p = new StringBuilder(" ".repeat(481));
		v5p.replace(142, 150, "\0\0\0\0\u0002\0\0\u000f").replace(291, 292, "\u001f").replace(304, 305, "1").replace(462, 466, "CFPZ");
		String zero = "\0\0\0\0\0\u000f";
		String out = Host.run("CALL PGM(V5DO01Q) PARM('GE'" + " ' '".repeat(5) + " '" + v5p + "' '" + " ".repeat(150) + "' '"
				+ "\0\0\0\u0005\0\u000f" + zero.repeat(19) + "')", "ENTER\n");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "G09CV", "PZCF");
		assertEquals("\0\0\0\u0010\0\u000f", V5DoProgramsTest.parameter(out, 9).substring(60, 66), out);
	}
}
