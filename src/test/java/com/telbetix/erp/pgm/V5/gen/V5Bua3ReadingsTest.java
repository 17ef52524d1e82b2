package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ modules read the options the V5 programs hand them as those programs mean them. */
class V5Bua3ReadingsTest {

	/**
	 * £DA8 FGM moves to the day its option gives: V5PR22B steps month by month on the day the relation began (option
	 * "15"), so 15/01/2020 to 20/12/2025 lasts 71 whole months (not the 70 that steps on each month's end would give).
	 */
	@Test
	void v5pr22bCountsTheMonthsFromTheDayTheRelationBegan() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'AGE' AND ttelem = 'R1A'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('AGE', 'R1A', 'Verdi Luca', ?)",
				" ".repeat(34) + "2020011520251220");
		String out = Host.run("CALL PGM(V5PR22B) PARM('R1A')", "F3\n");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'AGE' AND ttelem = 'R1A'");
		assertTrue(out.contains("TEXT='  Mesi di Durata del Rapporto" + " ".repeat(45) + "71'"), out);
	}

	/**
	 * £G07 LET gives the factor to the base currency (£g07mo / £g07di) that V5V5F0 divides by: a row of 10.00 in a
	 * currency at 2 for one unit of the base is worth 5.00 (TSTV5F's £V5F values it, INI GDO then ELR ALL).
	 */
	@Test
	void v5v5f0ConvertsAForeignCurrencyRowAtItsRate() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'R1F') OR (ttsett = 'G07CB' AND ttelem = 'RUX20260101')";
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + tables);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('V5D', 'R1F', 'Documento R1', ''),"
				+ " ('G07CB', 'RUX20260101', '', '2')");
		QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§tdoc` = 'R1F'");
		QDatabase.update("INSERT INTO V5TDOC0F (`t§tdoc`, `t§ndoc`, `t§valu`, `t§dtdo`) VALUES ('R1F', 'N1', 'RUX', 20260201)");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§tdoc` = 'R1F'");
		QDatabase.update("INSERT INTO V5RDOC0F (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§fl06`)"
				+ " VALUES ('R1F', 'N1', 1, 4, 4, 2.5, '1')");
		String out = Host.run("CALL PGM(TSTV5F)", "ENTER 9:OPT=1\nENTER W$DETC=1 W$FUNZ=INI W$METO=GDO W$5FTD=R1F W$5FND=N1"
				+ " W$5FNR=0001\nENTER W$FUNZ=ELR W$METO=ALL\nF3\nF3\n");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + tables);
		QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§tdoc` = 'R1F'");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§tdoc` = 'R1F'");
		assertTrue(out.lines().anyMatch(l -> l.contains("1: S$5W='Imponibile' S$5V=10.000000") && l.contains("S$5R=5.000000")), out);
	}

	/** A document's own rate (t§camb 4) is the one £G07 LET gives V5V5F0 over the table's (2): 10.00 is worth 2.50. */
	@Test
	void v5v5f0ConvertsARowAtItsDocumentsOwnRate() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'R1F') OR (ttsett = 'G07CB' AND ttelem = 'RUX20260101')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttlibe", new Object[] { "V5D", "R1F", "" }, new Object[] { "G07CB", "RUX20260101", "2" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'R1F'", "`t§tdoc`, `t§ndoc`, `t§valu`, `t§dtdo`, `t§camb`", new Object[] { "R1F", "N1", "RUX", 20260201, 4 });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'R1F'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§fl06`", new Object[] { "R1F", "N1", 1, 4, 4, 2.5, "1" });
		V5UtProgramsTest.own("MEDAV00F", "md£pgm = 'TSTV5F'", "");
		String out = Host.run("CALL PGM(TSTV5F)", "ENTER 9:OPT=1\nENTER W$DETC=1 W$FUNZ=INI W$METO=GDO W$5FTD=R1F W$5FND=N1"
				+ " W$5FNR=0001\nENTER W$FUNZ=ELR W$METO=ALL\nF3\nF3\n");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'R1F'", "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'R1F'", "");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		V5UtProgramsTest.own("MEDAV00F", "md£pgm = 'TSTV5F'", "");
		assertTrue(out.lines().anyMatch(l -> l.contains("1: S$5W='Imponibile' S$5V=10.000000") && l.contains("S$5R=2.500000")), out);
	}

	/**
	 * £G07 LET gives the rate in £g07ca, where V5COL0 (as V5CO01E, V5AT17T, V5GM09A) takes the exchange rate of what it
	 * writes: a purchase row of a document in a currency at 2 moves its goods at rate 2 (GMTRAN0F m§camb).
	 */
	@Test
	void v5col0WritesTheMovementAtTheDocumentsRate() throws java.sql.SQLException {
		String tables = "(ttsett = 'V5D' AND ttelem = 'R1K') OR (ttsett = 'V5AR1' AND ttelem = 'M1') OR (ttsett = 'V5BR1' AND ttelem = 'R1T')"
				+ " OR (ttsett = 'G07CB' AND ttelem = 'RUX20260101')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttlibe", new Object[] { "V5D", "R1K", "R1" },
				new Object[] { "V5AR1", "M1", " ".repeat(15) + "R1" + " ".repeat(36) + "PF" },
				new Object[] { "V5BR1", "R1T", V5FuProgramsTest.record(60, 7, "CAR1") }, new Object[] { "G07CB", "RUX20260101", "2" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'R1K'", "`t§tdoc`, `t§ndoc`, `t§live`, `t§tmod`, `t§valu`, `t§dtdo`",
				new Object[] { "R1K", "0000000091", "2", "M1", "RUX", 20260201 });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'R1K'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tpog`, `r§cdog`, `r§cdmg`, `r§live`, `r§fl06`, `r§qt01`",
				new Object[] { "R1K", "0000000091", 1, "R1T", "AR", "R1ART", "MR1", "2", "1", 3 });
		V5UtProgramsTest.own("GMTRAN0F", "`m§arti` = 'R1ART'", "");
		Host.run("CALL PGM(V5COL0) PARM('V5COL0' 'ESE' 'TUTTI' ' ' ' ' ' ' '" + V5FuProgramsTest.record(512, 1, "DOR1K", 13, "0000000091")
				+ "' ' ')");
		String rate = V5FuProgramsTest.values("SELECT `m§camb` + 0 FROM GMTRAN0F WHERE `m§arti` = 'R1ART' AND `m§camo` = 'CAR1'");
		V5UtProgramsTest.own("GMTRAN0F", "`m§arti` = 'R1ART'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'R1K'", "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'R1K'", "");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		assertTrue(rate.equals("2") || rate.startsWith("2.0"), rate);
	}

	/** £CTXT function D aligns to the right: V5BO02G moves its amount heading right-aligned out of it into the list's heading. */
	@Test
	void v5bo02gShowsTheAmountHeadingAlignedRight() {
		String out = Host.run("CALL PGM(V5BO02G)", "F3\nF3\n");
		assertTrue(out.contains("Spediz.          Importo DDT"), out);
	}
}
