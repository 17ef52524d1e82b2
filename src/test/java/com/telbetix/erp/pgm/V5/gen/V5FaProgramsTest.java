package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The service programs V5ED… to V5OD… (invoicing, functions, lists), called by the start with the
 * parameters their callers pass: what they give back in their parameters.
 */
class V5FaProgramsTest {

	/** V5FA00A gives back the first flag of the "*" element of table V62. */
	@Test
	void v5fa00aGivesTheFirstV62Flag() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "V62", "*", "XYZ" });
		assertTrue(Host.run("CALL PGM(V5FA00A) PARM(' ')").contains("Parameter 1: 'X "));
	}

	/** V5FA01I describes a VAT code of no rate by its kind (ES: exempt); a code not in the table gets no text. */
	@Test
	void v5fa01iDescribesAZeroRateVatCode() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "IVA01", "E15", "0000000" + " ".repeat(31) + "ES" });
		assertTrue(Host.run("CALL PGM(V5FA01I) PARM('01' 'E15' ' ')").contains("Parameter 3: 'operazione esente "));
		assertTrue(Host.run("CALL PGM(V5FA01I) PARM('01' 'E16' ' ')").contains("Parameter 3: '    "));
	}

	/** V5FTPA3 GET PAT gives the company's FatturaPA folder in £funw2. */
	@Test
	void v5ftpa3GivesTheCompanyPaFolder() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "B£2", "*", "07" });
		String out = Host.run("CALL PGM(V5FTPA3) PARM('V5FTPA3' 'GET' 'PAT' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 8: '/Smedoc/FatturaPA/07 "), out);
	}

	/** V5LI01CL's query (numbers from the *LDA) reaches V5LI01C, which shows its price changes in the £G18 list. */
	@Test
	void v5li01cListsTheDocumentPriceChanges() {
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 596)) VALUE('" + "0".repeat(596) + "')\nCALL PGM(V5LI01CL)");
		assertTrue(out.contains("Display B£G18V format LIST") && out.contains("VARIAZIONE DOCUMENTO DA LISTINO"), out);
	}

	/** V5FUATPB, told by the *LDA, keeps the row's date into date 1 and marks the row (flag 25). */
	@Test
	void v5fuatpbKeepsTheRowDateAndMarksTheRow() throws SQLException {
		rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§dtcc`", new Object[] { "VEN", "0000000123", 2, 20260115 });
		String lda = String.format("%-40s%s%-10s", "  1", "VEN00000001230002", "M1");
		Host.run("CHGDTAARA DTAARA(*LDA (1 67)) VALUE('" + lda + "')\nCALL PGM(V5FUATPB)");
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT `r§dt01`, `r§fl25` FROM `V5RDOC0F`")) {
			assertTrue(r.next());
			assertEquals(20260115, r.getInt(1));
			assertEquals("1", r.getString(2));
		}
	}

	/** V5FUCON_CF refuses (BAS1009, indicator 35) a row whose document is not open (status below 2). */
	@Test
	void v5fuconcfRefusesADocumentNotOpen() {
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§live`", new Object[] { "VEN", "0000000123", "1" });
		String out = Host.run("CALL PGM(V5FUCON_CF) PARM('VEN' '0000000123' 0 ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 5: 'BAS1009 ") && out.contains("Parameter 6: '1 "), out);
	}

	/** V5FA01V VER: method 1 asks for the invoiced entity's fiscal code, so one without it is refused (AMC0009). */
	@Test
	void v5fa01vRefusesAnEntityWithoutFiscalCodeOnlyWhenAsked() {
		assertTrue(Host.run("CALL PGM(V5FA01V) PARM('VER' '1' ' ' '20260101' ' ' ' ')").contains("Parameter 6: 'AMC0009 "));
		assertTrue(Host.run("CALL PGM(V5FA01V) PARM('VER' ' ' ' ' '20260101' ' ' ' ')").contains("Parameter 6: '    "));
	}

	/**
	 * V5FA01V VER (method 1) refuses a delivery note dated after the last working day, up to the date given, of the
	 * entity's calendar (its £08 extension), searched from a year back: from 20240229, 20230229, a day that is none.
	 */
	@Test
	void v5fa01vRefusesADeliveryNoteAfterTheCalendarsLastWorkingDay() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "V51", "*", " ".repeat(53) + "RES" },
				new Object[] { "LC8C", "RESCAL1", "111 1" }, new Object[] { "LC8O", "1", "08001200" });
		rows("BRESCO0F", "`s§trag`, `s§crag`, `s§test`, `s§cest`, `s§dese`", new Object[] { "CLI", "C001", "£08", "*", "CAL1" });
		// the document: entity CLI C001, delivery note dated (packed) 20240228, a Wednesday, or 20240229, the Thursday closed
		String doc = String.format("%-125s%-3s%-363s", "", "CLI", "C001") + "\u0002\u0002@\"";
		String call = "CALL PGM(V5FA01V) PARM('VER' '1' '" + doc + "%s' '20240229' ' ' ' ')";
		assertTrue(Host.run(String.format(call, "\u008F")).contains("Parameter 6: '    "));
		assertTrue(Host.run(String.format(call, "\u009F")).contains("Parameter 6: 'AMC0009 "));
	}

	/**
	 * V5FA02G lists the invoices to print, one row per invoice of V5FA020F; option S on a row (through the list's row
	 * exit £G18SR) marks the invoice's records to print.
	 */
	@Test
	void v5fa02gMarksTheInvoiceChosenForPrinting() throws SQLException {
		rows("V5FA020F", "`f$nfat`, `f$dfat`, `f$tdoc`, `f$ndoc`", new Object[] { "F0001", 20260110, "FAT", "0000000123" });
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§nfat`", new Object[] { "FAT", "0000000123", "F0001" });
		String out = Host.run("CALL PGM(V5FA02G)", "ENTER 1:OPT=S\nF3\n");
		assertTrue(out.contains("STAMPA FATTURA INTERATTIVA") && out.contains("1: OPT='' TEXT=' N F0001           10/01/26"), out);
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT `f$flg1` FROM `V5FA020F`")) {
			assertTrue(r.next());
			assertEquals("1", r.getString(1));
		}
	}
}
