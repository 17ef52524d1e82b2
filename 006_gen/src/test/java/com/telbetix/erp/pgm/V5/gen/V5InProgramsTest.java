package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.rows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** The document searches V5IN… of 006_gen, called as their callers call them: what they give back. */
class V5InProgramsTest {

	/** V5IN07 finds the document of an invoice number; with no invoice of the type at all it answers 1. */
	@Test
	void v5in07GivesTheDocumentOfAnInvoiceNumber() {
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§nfat`", new Object[] { "FAT", "0000123", "F0001" });
		assertTrue(Host.run("CALL PGM(V5IN07) PARM('FAT' 'F0001' ' ')").contains("Parameter 2: '0000123 "));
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
}
