package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.own;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.telbetix.erp.test.Host;

/** Programs that act on the rows a document row refers to, run through the start on rows of their own. */
class V5RowLinkJobsTest {

	/**
	 * V5FUCON RIF counts the quantities of the rows that refer to an order row (an action 1 row into a type 3 row: its
	 * delivered quantity): delivered in part, the order row stays open; delivered in full, it and its document close.
	 */
	@Test
	void v5fuconClosesTheOrderRowOnceDeliveredInFull() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "FCO", "`t§tdoc`, `t§ndoc`, `t§live`", new Object[] { "FCO", "0000000077", "2" });
		String columns = "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl03`, `r§fl06`, `r§qt01`, `r§live`, `r§tdor`, `r§ndor`, `r§nrir`";
		// The order row (type 3) of quantity 10 is open (live 2).
		own("V5RDOC0F", "r§tdoc", "FCO", columns, new Object[] { "FCO", "0000000077", 1, "3", "1", 10, "2", "", "", 0 });
		// An action 1 row of quantity 4 refers to FCO 77, row 1.
		own("V5RDOC0F", "r§tdoc", "FCB", columns, new Object[] { "FCB", "0000000088", 1, "1", "1", 4, "2", "FCO", "0000000077", 1 });
		String call = "CALL PGM(V5FUCON) PARM('V5FUCON' 'RIF' ' ' ' ' ' ' ' ' 'DRFCB       000000008800%s' ' ')";
		String order = "SELECT CONCAT_WS(' ', `r§live`, `r§qt02`, (SELECT `t§live` FROM `V5TDOC0F` WHERE `t§tdoc` = 'FCO')) "
				+ "FROM `V5RDOC0F` WHERE `r§tdoc` = 'FCO'";
		// The last two characters of the key give the row to count: 01 here, 02 after the second
		// row is added.
		Host.run(String.format(call, "01"));
		String inPart = values(order);
		// Adding 6 to the 4 delivers all 10.
		own("V5RDOC0F", "r§tdoc", "FCB", columns, new Object[] { "FCB", "0000000088", 1, "1", "1", 4, "2", "FCO", "0000000077", 1 },
				new Object[] { "FCB", "0000000088", 2, "1", "1", 6, "2", "FCO", "0000000077", 1 });
		Host.run(String.format(call, "02"));
		String inFull = values(order);
		own("V5RDOC0F", "r§tdoc", "FCB", columns);
		own("V5RDOC0F", "r§tdoc", "FCO", columns);
		own("V5TDOC0F", "t§tdoc", "FCO", "");
		// Asserted after the cleanup, so a failure leaves no rows. In part, the order row and its
		// document stay at 2; in full, both move to 8.
		assertEquals("2 4.000 2", inPart);
		assertEquals("8 10.000 8", inFull);
	}

	/**
	 * V5FUC0L D R (by document and row, the columns of scheme 1) lists the rows of the document given in £funw2, after
	 * the form of the process bar (V5RDOC_B) that shows its keys.
	 */
	@Test
	void v5fuc0lListsTheRowsOfTheDocument() {
		own("TABEL00F", "ttelem", "FCL", "ttsett, ttelem, ttdesc", new Object[] { "V5D", "FCL", "Documento FCL" });
		own("V5RDOC0F", "r§tdoc", "FCL", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`",
				new Object[] { "FCL", "0000000055", 1, "AR", "ARTFCL1" }, new Object[] { "FCL", "0000000055", 2, "AR", "ARTFCL2" });
		// The document key is parameter 8 (12 blanks, FCL, the number). Scheme '1' is parameter 20
		// of 24.
		String parameters = "'V5FUC0L' 'D' 'R'" + " ' '".repeat(4) + " '" + String.format("%-12sFCL0000000055", "") + "'"
				+ " ' '".repeat(11) + " '1'" + " ' '".repeat(4);
		String out = Host.run("CALL PGM(V5FUC0L) PARM(" + parameters + ")", "ENTER\nENTER\nF3\n");
		own("V5RDOC0F", "r§tdoc", "FCL", "");
		own("TABEL00F", "ttelem", "FCL", "");
		// The last SFC1 screen is the list shown after the two ENTERs.
		String list = out.substring(out.lastIndexOf("Display V5FUC0LV format SFC1"));
		assertTrue(list.contains("W£TDOC: 'Documento FCL'") && list.contains("1: S$OPZI=''") && list.contains("ARTFCL1")
				&& list.contains("2: S$OPZI=''") && list.contains("ARTFCL2"), out);
	}

	/**
	 * V5G37_FT VAL (asked with a negative £funnr) gives £G37 the values of all the documents of an invoice, those its
	 * attribute J/M01 names one by one (£OAV VTS, then LETM): the quantity (element 1) and the rows' amount (element
	 * 21) of both documents. (Without an end of the values, its loop never ends.)
	 */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void v5g37ftGivesTheValuesOfTheInvoicesDocuments() {
		own("TABEL00F", "ttelem", "FT2G37", "ttsett, ttelem, ttlibe",
				new Object[] { "FTOAV", "FT2G37", "J/M01(DO;G3A;0000000321)J/M01(DO;G3B;0000000322)" });
		own("V5TDOC0F", "t§tdoc", "G3A", "`t§tdoc`, `t§ndoc`", new Object[] { "G3A", "0000000321" });
		own("V5TDOC0F", "t§tdoc", "G3B", "`t§tdoc`, `t§ndoc`", new Object[] { "G3B", "0000000322" });
		own("V5RDOC0F", "r§tdoc", "G3A", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§val1`", new Object[] { "G3A", "0000000321", 1, 3, 7.5 });
		own("V5RDOC0F", "r§tdoc", "G3B", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§val1`", new Object[] { "G3B", "0000000322", 1, 1, 2 });
		String function = V5FuProgramsTest.record(512, 1, "FTFAT       FT2G37", 287, "00000000J" + "0".repeat(23));
		// The parameters are sized as V5G37_FT takes them: 512, 512, G37, 99 × 200, 20 × 200
		// zeros, 15 × 20 zeros and 600.
		String out = Host.run("CALL PGM(V5G37_FT) PARM('V5G37_FT' 'VAL' ' ' ' ' ' ' ' ' ' ' '" + function + "' '" + " ".repeat(512)
				+ "' 'G37' '" + " ".repeat(99 * 200) + "' '" + "0".repeat(20 * 200) + "' '" + "0".repeat(15 * 20) + "' '"
				+ " ".repeat(600) + "')");
		own("TABEL00F", "ttelem", "FT2G37", "");
		own("V5TDOC0F", "t§tdoc", "G3A", "");
		own("V5TDOC0F", "t§tdoc", "G3B", "");
		own("V5RDOC0F", "r§tdoc", "G3A", "");
		own("V5RDOC0F", "r§tdoc", "G3B", "");
		// Values are 20 digits each with 5 decimals, so element 21 starts at 400.
		String values = out.substring(out.indexOf("Parameter 12: '") + 15);
		// Quantity 3 + 1 = 4.
		assertEquals("00000000000004000000", values.substring(0, 20), out);
		// 24.5 matches 3 × 7.5 + 1 × 2.
		assertEquals("00000000000024500000", values.substring(400, 420), out);
	}

	/** V5G37_FT SIG names the values for £G37: each line of a quantity (&01, &02…) takes that quantity's name (£V5Q's). */
	@Test
	void v5g37ftNamesTheValues() {
		String out = Host.run("CALL PGM(V5G37_FT) PARM('V5G37_FT' 'SIG' ' ' ' ' ' ' ' ' ' ' '" + " ".repeat(512) + "' '" + " ".repeat(512)
				+ "' 'G37' '" + " ".repeat(99 * 200) + "' '" + "0".repeat(20 * 200) + "' '" + "0".repeat(15 * 20) + "' '"
				+ " ".repeat(600) + "')");
		// Parameter 11 holds the names, one line per quantity.
		String names = V5ExitsAndServicesTest.parameter(out, 11);
		assertTrue(names.startsWith("Ordinato        Um int") && names.contains("Spedito         Um int"), out);
	}

	/**
	 * V5FTPA0 DET writes the electronic invoice of a send header (EDINVO01) as XML: the template's lines of its
	 * transmission format (FPA, a public administration's code) and version only, then copies it through B£UT65 into
	 * the errors' folder (nothing but the destination is given, so its checks fail) and deletes the work file.
	 */
	@Test
	void v5ftpa0WritesTheInvoiceFileOfTheSendHeader() throws IOException {
		Path ifs = Files.createTempDirectory("ifs");
		System.setProperty("telbetix.ifs.dir", ifs.toString());
		// Type, data and the three codes take 10, 2048 and 15 each, then 40 blanks.
		String send = String.format("%-10s%-2048s%-15s%-15s%-15s%-40s", "EDINVO01", "T2PA00001", "T2C02", "T2C03", "T2MESS", "");
		List<Path> files;
		try {
			Host.run("CALL PGM(V5FTPA0) PARM('DET' ' ' ' ' '" + send + "' ' ' ' ' ' ' ' ' ' ')");
			try (Stream<Path> all = Files.walk(ifs)) {
				files = all.filter(Files::isRegularFile).collect(Collectors.toList());
			}
		} finally {
			// Cleared before the assertions, so the property never outlives the run.
			System.clearProperty("telbetix.ifs.dir");
		}
		assertEquals(1, files.size(), files.toString());
		String invoice = Files.readString(files.get(0));
		// FPA12 alone shows that only the FPA template lines were written.
		assertTrue(files.get(0).toString().contains("/Errati/ERR_") && invoice.contains("<p:FatturaElettronica versione=\"FPA12\"")
				&& invoice.contains("<CodiceDestinatario>T2PA00001</CodiceDestinatario>") && !invoice.contains("versione=\"1.2\""),
				invoice);
	}

	/**
	 * V5FTPA0 DET asks isascii of each character of the document number (I01NDOC): an ASCII one writes it in the invoice
	 * file; one with an `è` has one error line more (message 25 of its texts, naming the field and the character).
	 */
	@Test
	void v5ftpa0ReportsACharacterOutsideAsciiInTheDocumentNumber() throws IOException {
		String ascii = invoiceOfNumber("FT2026/77"), other = invoiceOfNumber("FT2026/è7");
		assertTrue(ascii.contains("<Numero>FT2026/77</Numero>"), ascii);
		// Splitting on "\nRIGA" gives one piece more per error line, so the è costs exactly one
		// line.
		assertEquals(ascii.split("\nRIGA").length + 1, other.split("\nRIGA").length, ascii + other);
	}

	/**
	 * V5FTPA0 DET, with V50's t$v50l 2 (a row's order reference is the order, a comma, the line), writes the order and
	 * the line of the row without the comma.
	 */
	@Test
	void v5ftpa0SplitsTheOrderReferenceOfARowAtItsComma() throws IOException {
		// t$v50l, the 2, is at position 59 of ttlibe.
		own("TABEL00F", "ttsett", "V50", "ttsett, ttelem, ttlibe", new Object[] { "V50", "*", " ".repeat(58) + "2" });
		own("EDSEND0F", "r$mess", "T2MESS", "r$mess, r$ntra, r$cd02, r$cd03, r$dati",
				new Object[] { "T2MESS", "EDINVO02", "T2C02", "T2C030001", String.format(" %-15s0001", "A12,7") });
		String invoice;
		try {
			invoice = invoiceOfNumber("FT2026/78");
		} finally {
			own("TABEL00F", "ttsett", "V50", "");
			own("EDSEND0F", "r$mess", "T2MESS", "");
		}
		assertTrue(invoice.contains("<IdDocumento>A12</IdDocumento>") && invoice.contains("<NumItem>7</NumItem>"), invoice);
	}

	/** The invoice file and the spooled lines that V5FTPA0 DET makes of a send header with that document number. */
	private static String invoiceOfNumber(String number) throws IOException {
		Path ifs = Files.createTempDirectory("ifs");
		System.setProperty("telbetix.ifs.dir", ifs.toString());
		// 2048 positions: the destination code at 1 and the document number at 1242.
		String data = String.format("%-1241s%-807s", "T2PA00001", number);
		String send = String.format("%-10s%s%-15s%-15s%-15s%-40s", "EDINVO01", data, "T2C02", "T2C03", "T2MESS", "");
		try {
			String out = Host.run("CALL PGM(V5FTPA0) PARM('DET' ' ' ' ' '" + send + "' ' ' ' ' ' ' ' ' ' ')");
			String spooled = "Spooled file PRT198 number 1: ";
			// The spooled file's path follows this text up to the end of the line.
			int at = out.indexOf(spooled) + spooled.length();
			try (Stream<Path> all = Files.walk(ifs)) {
				Path file = all.filter(Files::isRegularFile).findFirst().orElseThrow();
				// The invoice file first, then the error lines spooled.
				return Files.readString(file) + "\n" + Files.readString(Path.of(out.substring(at, out.indexOf('\n', at))));
			}
		} finally {
			System.clearProperty("telbetix.ifs.dir");
		}
	}
}
