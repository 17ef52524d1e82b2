package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** V5 programs run through the start up to the programs called by name that are written from their callers. */
class V5CalledProgramsJobsTest {

	/**
	 * V5_MDI01 in scenario W/U (LDA 301) records through C£MDI0, in C£MODI0F, that the file V5TDOC0F uses each
	 * document type of its headers (table V5D); a second run puts its set in place of the first one's.
	 */
	@Test
	void v5mdi01RecordsTheDocumentTypesTheHeadersUse() {
		String mine = "`t§tdoc` = 'T5M'";
		V5SerProgramsTest.own("V5TDOC0F", mine, "`t§tdoc`, `t§ndoc`", new Object[] { "T5M", "N1" });
		String run = "CHGDTAARA DTAARA(*LDA (301 15)) VALUE('W/U')\nCALL PGM(V5_MDI01) PARM(' ' ' ' ' ')";
		Host.run(run);
		Host.run(run);
		String relation = "CONCAT_WS('|', m3tsog, m3sogg, m3vsog, m3togg, m3ogge, m3vogg, m3tver, m3tcon, m3cont)";
		List<String> rows = V5SerProgramsTest.column("C£MODI0F", relation, "m3scen = 'W/U' AND m3ogge = 'T5M'");
		V5SerProgramsTest.own("V5TDOC0F", mine, "");
		QDatabase.update("DELETE FROM `C£MODI0F` WHERE m3scen = 'W/U'");
		assertEquals(List.of("OJ*FILE|V5TDOC0F|Utilizza in database|TAV5D|T5M|E' presente in database|DBA|TAB£A|V5"), rows);
	}

	/**
	 * V5SER_10 ESE.SQL hands the UI's statement, with the job's filters, to LOA13_SE, which answers the grid of its
	 * result: the columns' names and one row per row, its values separated by '|'.
	 */
	@Test
	void v5ser10AnswersTheRowsOfTheStatementThroughLoa13se() {
		String mine = "`t§tdoc` = 'T5S'";
		V5SerProgramsTest.own("V5TDOC0F", mine, "`t§tdoc`, `t§ndoc`", new Object[] { "T5S", "N2" }, new Object[] { "T5S", "N1" });
		String ui = V5SerProgramsTest.uib("V5SER_10", "ESE.SQL", "",
				"SELECT T§TDOC, T§NDOC FROM V5TDOC0F WHERE T§TDOC = ''T5S'' ORDER BY T§NDOC");
		String out = Host.run("CALL PGM(V5SER_10) PARM('" + ui + "' ' ' ' ' ' ' ' ')");
		V5SerProgramsTest.own("V5TDOC0F", mine, "");
		assertTrue(out.contains("<Colonna Cod=\"T§TDOC\"") && out.contains("<Colonna Cod=\"T§NDOC\""), out);
		assertTrue(out.contains("<Righe><Riga Fld=\"T5S|N1\" /><Riga Fld=\"T5S|N2\" /></Righe>"), out);
	}

	/**
	 * V5CP10L (LDA: document type, read by type, only rows with production links) lists a document's rows with the
	 * quantities of their production orders that P5OP10I gives (P5TEOP0F by document row): ordered 6 + 4, delivered
	 * 2 + 4; the row with no order is left out.
	 */
	@Test
	void v5cp10lListsTheRowsWithTheirProductionOrders() {
		String rows = "`r§tdoc` = 'T5P'";
		String orders = "`k§tdoc` = 'T5P'";
		V5SerProgramsTest.own("V5RDOC0F", rows, "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§qt01`",
				new Object[] { "T5P", "N1", 1, "ART1", 10 }, new Object[] { "T5P", "N1", 2, "ART2", 5 });
		V5SerProgramsTest.own("P5TEOP0F", orders, "`k§tdoc`, `k§ndoc`, `k§nrir`, `k§nord`, `k§qt01`, `k§qt02`, `k§qt03`",
				new Object[] { "T5P", "N1", 1, "T5O1", 6, 2, 1 }, new Object[] { "T5P", "N1", 1, "T5O2", 4, 4, 0 });
		String lda = "  T5P2 1" + " ".repeat(10) + "Z".repeat(10) + (" ".repeat(15) + "Z".repeat(15)).repeat(2)
				+ "00000000999999990000000099999999" + "00009999" + "  ZZ";
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 132)) VALUE('" + lda + "')\nCALL PGM(V5CP10L)", "F12\n");
		V5SerProgramsTest.own("V5RDOC0F", rows, "");
		V5SerProgramsTest.own("P5TEOP0F", orders, "");
		assertTrue(out.contains("S$NRIG=1 ") && out.contains("S$QTVE=6.0 S$QTLA=10.0 S$CDOG='ART1'"), out);
		assertTrue(!out.contains("ART2"), out);
	}

	/**
	 * An option typed on a row of V5CP10L's list is read by the scan of the changed rows (its READC ends at 55, which
	 * the load left on at the end of the rows): an option it does not know is refused with BAS0075.
	 */
	@Test
	void v5cp10lRefusesAnUnknownOptionTypedOnARow() {
		String rows = "`r§tdoc` = 'T5Q'";
		String orders = "`k§tdoc` = 'T5Q'";
		V5SerProgramsTest.own("V5RDOC0F", rows, "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`, `r§qt01`",
				new Object[] { "T5Q", "N1", 1, "ART1", 10 });
		V5SerProgramsTest.own("P5TEOP0F", orders, "`k§tdoc`, `k§ndoc`, `k§nrir`, `k§nord`, `k§qt01`, `k§qt02`, `k§qt03`",
				new Object[] { "T5Q", "N1", 1, "T5O1", 6, 2, 1 });
		String lda = "  T5Q2 1" + " ".repeat(10) + "Z".repeat(10) + (" ".repeat(15) + "Z".repeat(15)).repeat(2)
				+ "00000000999999990000000099999999" + "00009999" + "  ZZ";
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 132)) VALUE('" + lda + "')\nCALL PGM(V5CP10L)",
				"ENTER 1:S$OPZI=Z\nF12\n");
		V5SerProgramsTest.own("V5RDOC0F", rows, "");
		V5SerProgramsTest.own("P5TEOP0F", orders, "");
		assertTrue(Host.after(out, 1).contains("W$MESV: 'BAS0075"), out);
	}
}
