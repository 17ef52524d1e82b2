package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.own;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.record;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The application modules (BR, P5, GM, OD…) through the V5 programs that call them. */
class V5AppModulesTest {

	/**
	 * V5MFP02B with a stock phase distributes the stock that £GMH reads: the article's packages in the warehouse whose
	 * sub-type (GMQ) holds the note's customer (02), not another customer's, and only those at the phase that comes
	 * before the row's operation in the package's order (£CIR, P5IRIS0F).
	 */
	@Test
	void v5mfp02bDistributesTheCustomersStockThatGmhReads() throws SQLException {
		// The five-argument own clears the rows whose named column holds the value, then writes
		// the given rows.
		own("TABEL00F", "ttsett", "B£JT3", "ttsett, ttelem, ttlibe", new Object[] { "B£JT3", "K1", " ".repeat(55) + "BOLORD" });
		// the default warehouse (T3M), so that the tables routine reads GMQ's element by its key
		own("TABEL00F", "ttsett", "B£2", "ttsett, ttelem, ttlibe", new Object[] { "B£2", "*", " ".repeat(58) + "T3M" });
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'MAG' AND ttelem = 'T3M') OR (ttsett = 'GMQ' AND ttelem = 'T3')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttlibe) VALUES ('MAG', 'T3M', ''), ('GMQ', 'T3', 'CNCLI       FA')");
		own("V5RDOC0F", "r§tdoc", "MB3", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tccl`, `r§cdcl`, `r§live`, `r§cdmg`, "
				+ "`r§tpog`, `r§cdog`, `r§oper`, `r§qt01`, `r§qt02`",
				new Object[] { "MB3", "0000000057", 1, "BOL", "CLI", "T3C5", "2", "T3M", "AR", "T3ART9", "020", 5, 5 });
		// Only T3COL1 qualifies: T3COL2 belongs to customer T3C6, and T3COL3 sits at phase 020,
		// the row's own operation, not one before it.
		own("GMQUAN0F", "g§arti", "T3ART9", "`g§ncol`, `g§arti`, `g§cdmg`, `g§qtgz`, `g§sogc`, `g§cod1`, `g§cod2`",
				new Object[] { "T3COL1", "T3ART9", "T3M", 4, "T3", "T3C5", "010" },
				new Object[] { "T3COL2", "T3ART9", "T3M", 6, "T3", "T3C6", "010" },
				new Object[] { "T3COL3", "T3ART9", "T3M", 2, "T3", "T3C5", "020" });
		own("GMCOLL0F", "z§arti", "T3ART9", "`z§ncol`, `z§arti`, `z§cdmg`, `z§nord`", new Object[] { "T3COL1", "T3ART9", "T3M", "T3ORD1" },
				new Object[] { "T3COL2", "T3ART9", "T3M", "T3ORD1" }, new Object[] { "T3COL3", "T3ART9", "T3M", "T3ORD1" });
		// Order T3ORD1 runs phase 010 before 020.
		V5UtProgramsTest.own("P5IRIS0F", "sfndoc = 'T3ORD1'", "sftori, sftdoc, sfndoc, sfnrig, sfoper",
				new Object[] { "VP", " ", "T3ORD1", 1, "010" }, new Object[] { "VP", " ", "T3ORD1", 2, "020" });
		V5FuProgramsTest.workFile();
		// Clears the work file's T3ART9 entries, so only this run's distribution is read back.
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T3ART9%'");
		String note = record(1674, 1, "MB3", 4, "0000000057", 90, "CLI", 93, "T3C5");
		// The second parameter is K1 padded to 2997 characters; the note names document MB3
		// 0000000057 and customer CLI T3C5.
		Host.run("CALL PGM(V5MFP02B) PARM(' ' 'FP1' ' ' ' ' ' ' 'T3' '" + String.format("%-2997s", "K1") + "' '" + note + "')");
		// Only the entries of type 02 hold the customer's stock.
		String stock = values("SELECT btkey1 FROM `B£WKXT0F` WHERE btkey1 LIKE 'T3ART9%' AND bttpk1 = '02'");
		// Rows are removed before the assert, so a mismatch leaves nothing behind.
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T3ART9%'");
		QDatabase.update("DELETE FROM GMQUAN0F WHERE `g§arti` = 'T3ART9'");
		QDatabase.update("DELETE FROM GMCOLL0F WHERE `z§arti` = 'T3ART9'");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc = 'T3ORD1'");
		assertEquals("T3ART9         020            T3COL1         00001", stock);
	}

	/**
	 * TSTV5Y's £V5Y (CLEAR) has V5V5Y0 take from £BRI LET the entity's extensions: the price list of section £14 of the
	 * document's kind and model (the generic entity's, **, when the entity has none) and carrier 1 of section £15.
	 */
	@Test
	void v5v5y0TakesTheEntitysExtensionsThatBriReads() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T5Y') OR (ttsett = 'V5AT5' AND ttelem = 'MOY')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "V5D", "T5Y", "Documento T5", "T5" + " ".repeat(19) + "CLI" }, new Object[] { "V5AT5", "MOY", "Modello", "" });
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T5Y'", "`e§trag`, `e§crag`, `e§rags`", new Object[] { "CLI", "T5Y", "Cliente T5" });
		// Carrier £15 is set for the entity T5Y itself, but price list £14 only for the generic
		// entity **. The list value therefore proves the fallback.
		V5UtProgramsTest.own("BRESCO0F", "`s§crag` IN ('T5Y', '**') AND `s§cest` IN ('*', 'T5MOY')",
				"`s§trag`, `s§crag`, `s§test`, `s§cest`, `s§dese`", new Object[] { "CLI", "T5Y", "£15", "*", " ".repeat(72) + "T5VET1" },
				new Object[] { "CLI", "**", "£14", "T5MOY", " ".repeat(26) + "T5L" });
		// The second ENTER shows what £V5Y took.
		String out = Host.run("CALL PGM(TSTV5Y)", "ENTER W$FUNZ=CLEAR W$5YTD=T5Y W$5YMD=MOY W$5YEN=T5Y\nENTER\nF3\n");
		// Rows are removed before the assert, so a failure leaves nothing behind.
		V5UtProgramsTest.own("TABEL00F", tables, "");
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T5Y'", "");
		V5UtProgramsTest.own("BRESCO0F", "`s§crag` IN ('T5Y', '**') AND `s§cest` IN ('*', 'T5MOY')", "");
		assertTrue(out.contains("LABEL='Codice listino' VALUE='T5L'") && out.contains("LABEL='Vettore 1' VALUE='T5VET1'"), out);
	}

	/**
	 * V5COL0 ESE TUTTI loads a row of a production order into the warehouse with the production reason (V5B's t$v5bz)
	 * when £G20 says that the row's operation is the order's last phase (P5IRIS0F), else with the purchase one.
	 */
	@Test
	void v5col0LoadsFromProductionTheLastPhaseThatG20Gives() throws SQLException {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T6C') OR (ttsett = 'V5AT6' AND ttelem = 'M6') OR (ttsett = 'V5BQ6' AND ttelem = 'R6T')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttlibe", new Object[] { "V5D", "T6C", "T6" },
				new Object[] { "V5AT6", "M6", " ".repeat(15) + "Q6" + " ".repeat(36) + "PF" },
				new Object[] { "V5BQ6", "R6T", " ".repeat(6) + "CAQ6" + " ".repeat(31) + "C" + " ".repeat(9) + "CZQ6" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T6C'", "`t§tdoc`, `t§ndoc`, `t§live`, `t§tmod`",
				new Object[] { "T6C", "0000000061", "2", "M6" });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T6C'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tpog`, `r§cdog`, `r§nord`, "
				+ "`r§oper`, `r§cdmg`, `r§live`, `r§fl06`, `r§qt01`",
				new Object[] { "T6C", "0000000061", 1, "R6T", "AR", "T6ART", "T6ORD", "020", "M06", "2", "1", 3 });
		// Phase 020, the row's operation, is the order's last, so the production reason CZQ6
		// applies.
		V5UtProgramsTest.own("P5IRIS0F", "sfndoc = 'T6ORD'", "sftori, sftdoc, sfndoc, sfnrig, sfoper",
				new Object[] { "VP", " ", "T6ORD", 1, "010" }, new Object[] { "VP", " ", "T6ORD", 2, "020" });
		// Clears T6ART's movements, so values returns only this run's reason.
		V5UtProgramsTest.own("GMTRAN0F", "`m§arti` = 'T6ART'", "");
		Host.run("CALL PGM(V5COL0) PARM('V5COL0' 'ESE' 'TUTTI' ' ' ' ' ' ' '" + record(512, 1, "DOT6C", 13, "0000000061") + "' ' ')");
		String reasons = values("SELECT `m§camo` FROM GMTRAN0F WHERE `m§arti` = 'T6ART'");
		V5UtProgramsTest.own("GMTRAN0F", "`m§arti` = 'T6ART'", "");
		V5UtProgramsTest.own("P5IRIS0F", "sfndoc = 'T6ORD'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T6C'", "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T6C'", "");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		// A single CZQ6 movement: the purchase reason CAQ6 must not appear.
		assertEquals("CZQ6", reasons);
	}

	/**
	 * V5COL0 ESE TUTTI with the origin action (method PO) hands the row's fifth quantity pair (flag 06 "5") to £V5I in
	 * slots 5 and 10, and then updates the original row, ending with ESEG.
	 */
	@Test
	void v5col0LinksARowOfTheFifthQuantityPairToItsOrigin() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T7C') OR (ttsett = 'V5AT7' AND ttelem = 'M7')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttlibe", new Object[] { "V5D", "T7C", "T7" },
				new Object[] { "V5AT7", "M7", " ".repeat(15) + "Q7" + " ".repeat(36) + "PO" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` IN ('T7C', 'T7O')", "`t§tdoc`, `t§ndoc`, `t§live`, `t§tmod`",
				new Object[] { "T7C", "0000000071", "2", "M7" }, new Object[] { "T7O", "0000000070", "2", "M7" });
		// The row of T7C points back to row 1 of T7O (r§tdor, r§ndor, r§nrir); T7O has no origin
		// of its own.
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` IN ('T7C', 'T7O')", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`, `r§live`, "
				+ "`r§fl06`, `r§qt05`, `r§q05v`, `r§tdor`, `r§ndor`, `r§nrir`",
				new Object[] { "T7C", "0000000071", 1, "AR", "T7ART", "2", "5", 3, 4, "T7O", "0000000070", 1 },
				new Object[] { "T7O", "0000000070", 1, "AR", "T7ART", "2", "5", 10, 12, "", "", 0 });
		String out = Host.run("CALL PGM(V5COL0) PARM('V5COL0' 'ESE' 'TUTTI' ' ' ' ' ' ' '" + record(512, 1, "DOT7C", 13, "0000000071") + "' ' ')");
		assertTrue(out.contains("Parameter 4: 'ESEG") && !out.contains("Error:"), out);
	}
}
