package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.column;
import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.own;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.telbetix.erp.test.Host;

/**
 * V5DO01D copies a document (£IDO WRI COP) under the new number its model's numerator gives, with its rows; V5AT15A
 * RICA passes the total of a row's movement requests (£GMR GES).
 */
class V5CopyAndRequestTotalsTest {

	/** Written under the source's number, the copy would loop without end: the timeout makes that a failure. */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void v5do01dCopiesADocumentUnderANewNumberAndLeavesTheSource() {
		own("TABEL00F", "(ttsett, ttelem) IN (('SA', '20'), ('V5A', 'STD'), ('V5B', 'STD'), ('CRNV5', 'C37'))",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "SA", "20", "Aperto", "01" },
				new Object[] { "V5A", "STD", "Standard", "   C37" }, new Object[] { "V5B", "STD", "Riga", "" },
				new Object[] { "CRNV5", "C37", "Copie", "0000000000000000041" });
		V5DocumentChangeTest.codes("C37");
		own("V5TDOC0F", "`t§tdoc` = 'C37'", "`t§tdoc`, `t§ndoc`, `t§dtdo`, `t§tmod`, `t§dedo`, `t§tcdc`, `t§cdcl`, `t§tccl`, `t§cdmg`",
				new Object[] { "C37", "S1", 20260310, "STD", "Source", "CLI", "C1", "CLI", "M1" });
		own("V5RDOC0F", "`r§tdoc` = 'C37'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tpog`, `r§cdog`, `r§qt01`, `r§cdmg`",
				new Object[] { "C37", "S1", 1011, "STD", "AR", "VITE", 10, "M1" });
		// Action 17 (copy) packed: x'017F'; Enter takes the model, F06 writes the header, Enter the row type.
		String out = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u007f' 'C37' 'S1' ' ' ' ' ' ' ' ' ' ')", "ENTER\nF06\nENTER\nF03\n");
		assertEquals("0000000042", V5DoProgramsTest.parameter(out, 3), out);
		assertEquals(List.of("S1|Source", "0000000042|Standard"),
				column("V5TDOC0F", "CONCAT_WS('|', `t§ndoc`, `t§dedo`)", "`t§tdoc` = 'C37'"), out);
		assertEquals(List.of("S1|1011|VITE", "0000000042|1011|VITE"),
				column("V5RDOC0F", "CONCAT_WS('|', `r§ndoc`, `r§nrig`, `r§cdog`)", "`r§tdoc` = 'C37'"), out);
	}

	@Test
	void v5at15aPassesTheTotalOfTheRowsMovementRequests() {
		own("GMRRIM0F", "`r£tdoc` = 'C37'", "`r£iddm`, `r£tori`, `r£tdoc`, `r£ndoc`, `r£usr1`, `r£arti`, `r£qeuc`",
				new Object[] { 371, "DO", "C37", "S1", "1011", "A1", 3 }, new Object[] { 372, "DO", "C37", "S1", "1011", "A2", 4 },
				new Object[] { 373, "DO", "C37", "S1", "1012", "A1", 5 });
		// The row record: type, number and row 1011 packed (4,0) x'01011F'; £V5T's £v5tqm (zoned 11,3) at 446.
		String out = Host.run("CALL PGM(V5AT15A) PARM('RICA' ' ' ' ' ' ' 'C37S1        \u0001\u0001\u001f'" + " ' '".repeat(7) + " '"
				+ " ".repeat(1024) + "')");
		assertEquals("0", V5DoProgramsTest.parameter(out, 8), out);
		assertEquals("00000007000", V5DoProgramsTest.parameter(out, 13).substring(445, 456), out);
	}
}
