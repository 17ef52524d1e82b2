package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** The document searches V5IN…, called as their callers call them: what they give back. */
class V5InProgramsTest {

	/** V5IN07 finds the document of an invoice number; with no invoice of the type at all it answers 1. */
	@Test
	void v5in07GivesTheDocumentOfAnInvoiceNumber() {
		// The header carries the invoice number that the call looks up.
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§nfat`", new Object[] { "FAT", "0000123", "F0001" });
		assertTrue(Host.run("CALL PGM(V5IN07) PARM('FAT' 'F0001' ' ')").contains("Parameter 2: '0000123 "));
		// Type XYZ has no invoice at all, so parameter 3 must come back as 1.
		assertTrue(Host.run("CALL PGM(V5IN07) PARM('XYZ' ' ' ' ')").contains("Parameter 3: '1 "));
	}

	/** V5IN07 with no invoice number lists the invoices of the type. */
	@Test
	void v5in07ListsTheInvoicesOfTheTypeForABlankNumber() {
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§nfat`", new Object[] { "FAB", "0000124", "F0002" });
		String out = Host.run("CALL PGM(V5IN07) PARM('FAB' ' ' ' ')", "ENTER\n");
		assertTrue(out.contains("F0002"), out);
	}

	/** V5IN05 finds the document of a delivery note number. */
	@Test
	void v5in05GivesTheDocumentOfADeliveryNote() {
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§nbol`", new Object[] { "BOL", "0000456", "B0001" });
		assertTrue(Host.run("CALL PGM(V5IN05) PARM('BOL' 'B0001' ' ')").contains("Parameter 2: '0000456 "));
	}

	/** V5MODI called with parameters hands back its tables of objects and links. */
	@Test
	void v5modiHandsBackItsTables() {
		String out = Host.run("CALL PGM(V5MODI) PARM(' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 1: 'TDC  Tipo Documento      TAV5D") && out.contains("Parameter 3: 'TDC  MDC  TDC  ERR"), out);
	}

	/** V5MODI called without parameters writes, for a document type of table V5D whose model has no V5A rows, the error link. */
	@Test
	void v5modiWritesTheNoModelLink() {
		// The filter covers the whole V5AZ9 set but no row of it is seeded, so model Z9 has no V5A
		// rows.
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'V5D' AND ttelem = 'ZZ1') OR ttsett = 'V5AZ9'", "ttsett, ttelem, ttlibe",
				new Object[] { "V5D", "ZZ1", "Z9" });
		// "1 = 1" clears every link, so the only ZZ1 row read afterwards is the one this call
		// writes.
		V5SerProgramsTest.own("B£MODI0F", "1 = 1", "`m§asst`");
		// Without PARM the program takes its path for a call with no parameters.
		Host.run("CALL PGM(V5MODI)");
		assertEquals(List.of("ZZ1|ERR  Errore|Z9|Nessun Modello"), V5SerProgramsTest.column("B£MODI0F",
				"CONCAT_WS('|', `m§ask1`, TRIM(`m§comt`), `m§cok1`, TRIM(`m§cok3`))", "`m§ask1` = 'ZZ1'"));
	}
}
