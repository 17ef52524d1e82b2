package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.own;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.record;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The application modules (BR, P5, GM, OD…) written last, through the V5 programs that call them. */
class V5AppModulesTest {

	/**
	 * V5MFP02B with a stock phase distributes the stock that £GMH reads: the article's packages in the warehouse whose
	 * sub-type (GMQ) holds the note's customer (02), not another customer's.
	 */
	@Test
	void v5mfp02bDistributesTheCustomersStockThatGmhReads() throws SQLException {
		own("TABEL00F", "ttsett", "B£JT3", "ttsett, ttelem, ttlibe", new Object[] { "B£JT3", "K1", " ".repeat(55) + "BOLORD" });
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'MAG' AND ttelem = 'T3M') OR (ttsett = 'GMQ' AND ttelem = 'T3')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttlibe) VALUES ('MAG', 'T3M', ''), ('GMQ', 'T3', 'CNCLI')");
		own("V5RDOC0F", "r§tdoc", "MB3", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tccl`, `r§cdcl`, `r§live`, `r§cdmg`, "
				+ "`r§tpog`, `r§cdog`, `r§qt01`, `r§qt02`",
				new Object[] { "MB3", "0000000057", 1, "BOL", "CLI", "T3C5", "2", "T3M", "AR", "T3ART9", 5, 5 });
		own("GMQUAN0F", "g§arti", "T3ART9", "`g§ncol`, `g§arti`, `g§cdmg`, `g§qtgz`, `g§sogc`, `g§cod1`",
				new Object[] { "T3COL1", "T3ART9", "T3M", 4, "T3", "T3C5" },
				new Object[] { "T3COL2", "T3ART9", "T3M", 6, "T3", "T3C6" });
		own("GMCOLL0F", "z§arti", "T3ART9", "`z§ncol`, `z§arti`, `z§cdmg`, `z§nord`",
				new Object[] { "T3COL1", "T3ART9", "T3M", "T3ORD1" }, new Object[] { "T3COL2", "T3ART9", "T3M", "T3ORD2" });
		V5FuProgramsTest.workFile();
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T3ART9%'");
		String note = record(1674, 1, "MB3", 4, "0000000057", 90, "CLI", 93, "T3C5");
		Host.run("CALL PGM(V5MFP02B) PARM(' ' 'FP1' ' ' ' ' ' ' 'T3' '" + String.format("%-2997s", "K1") + "' '" + note + "')");
		String stock = values("SELECT btkey1 FROM `B£WKXT0F` WHERE btkey1 LIKE 'T3ART9%' AND bttpk1 = '02'");
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 LIKE 'T3ART9%'");
		QDatabase.update("DELETE FROM GMQUAN0F WHERE `g§arti` = 'T3ART9'");
		QDatabase.update("DELETE FROM GMCOLL0F WHERE `z§arti` = 'T3ART9'");
		assertEquals("T3ART9                        T3COL1         00001", stock);
	}
}
