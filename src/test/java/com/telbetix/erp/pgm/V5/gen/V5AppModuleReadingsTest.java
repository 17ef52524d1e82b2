package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.record;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.values;
import static com.telbetix.erp.pgm.V5.gen.V5UtProgramsTest.own;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * The application modules (V5, GM…) read as their callers and the programs they hand over to use them, through the
 * callers.
 */
class V5AppModuleReadingsTest {

	/** TSTV5A DE: £V5A gives the descriptions of the document's dates as V5DO00A holds them, not the dates edited. */
	@Test
	void tstv5aDecodesTheDatesThroughV5DO00A() {
		String printed = Host.run("CALL PGM(TSTV5A)", "ENTER W$FUNZ=DE W$DT01=20260310\nF3\n");
		String answer = printed.substring(printed.lastIndexOf("> ENTER"));
		// The descriptions must come back, not the date 20260310 that was entered.
		assertTrue(answer.contains("W£DT01: 'Data docum.'") && answer.contains("W£DT02: 'Data Richiesta'"), answer);
	}

	/**
	 * V5COL0 ESE TUTTI loads a purchase row with two movements (V5B's t$v5ba, then t$v5bm): £G24 SEA TRA numbers the
	 * record it writes (m§nure), which the row keeps and the second movement takes as its link (m§dtff, flag 7).
	 */
	@Test
	void v5col0LinksTheSecondMovementToTheRecordG24Wrote() throws SQLException {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T7C') OR (ttsett = 'V5AT7' AND ttelem = 'M7') OR (ttsett = 'V5BQ7' AND ttelem = 'R7T')";
		// The V5BQ7 row carries the two reasons CAQ7 and CMQ7, which the queries below use to find
		// each movement.
		own("TABEL00F", tables, "ttsett, ttelem, ttlibe", new Object[] { "V5D", "T7C", "T7" },
				new Object[] { "V5AT7", "M7", " ".repeat(15) + "Q7" + " ".repeat(36) + "PF" },
				new Object[] { "V5BQ7", "R7T", record(60, 7, "CAQ7", 31, "CMQ7") });
		own("V5TDOC0F", "`t§tdoc` = 'T7C'", "`t§tdoc`, `t§ndoc`, `t§live`, `t§tmod`", new Object[] { "T7C", "0000000071", "2", "M7" });
		own("V5RDOC0F", "`r§tdoc` = 'T7C'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tpog`, `r§cdog`, `r§cdmg`, `r§live`, `r§fl06`, `r§qt01`",
				new Object[] { "T7C", "0000000071", 1, "R7T", "AR", "T7ART", "M07", "2", "1", 3 });
		// Clears T7ART's movements first, so each query finds only the movements written by this
		// run.
		own("GMTRAN0F", "`m§arti` = 'T7ART'", "");
		Host.run("CALL PGM(V5COL0) PARM('V5COL0' 'ESE' 'TUTTI' ' ' ' ' ' ' '" + record(512, 1, "DOT7C", 13, "0000000071") + "' ' ')");
		String first = values("SELECT `m§nure` FROM GMTRAN0F WHERE `m§arti` = 'T7ART' AND `m§camo` = 'CAQ7'");
		String link = values("SELECT CONCAT(`m§dtff`, '/', `m§flg2`) FROM GMTRAN0F WHERE `m§arti` = 'T7ART' AND `m§camo` = 'CMQ7'");
		// Rows are removed before the asserts, so a failure leaves nothing behind.
		own("GMTRAN0F", "`m§arti` = 'T7ART'", "");
		own("V5RDOC0F", "`r§tdoc` = 'T7C'", "");
		own("V5TDOC0F", "`t§tdoc` = 'T7C'", "");
		own("TABEL00F", tables, "");
		// An empty or zero number would let the link check pass as "0/7" without a real link.
		assertTrue(!first.isEmpty() && !first.equals("0"), first);
		assertEquals(first + "/7", link);
	}
}
