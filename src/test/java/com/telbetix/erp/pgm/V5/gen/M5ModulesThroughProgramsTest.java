package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The M5 modules, through the programs that call them, on rows of their own (article ZM5A). */
class M5ModulesThroughProgramsTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	@AfterEach
	void dropOwnRows() {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("M5ARTP0F");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§tdoc` = ?", "ZM5");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = ? AND ttelem = ?) OR (ttsett = ? AND ttelem = ?)", "MAG", "ZM5",
				"V5D", "ZM5");
		QDatabase.update("DELETE FROM M5ARTP0F WHERE `p§arti` = ?", "ZM5A");
	}

	/**
	 * V5V5U0_1 (TSTV5U's ASS CON with sub-function 1) rounds what it gives each contract row to the article's purchase
	 * lots that £M5A reads from M5ARTP0F: multiple 20, so 60 asked gives 20 of the first row's 30 and 40 of the second's 50.
	 */
	@Test
	void assignmentRoundsToTheArticlesPurchaseLots() {
		dropOwnRows();
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES (?, ?, ?, ' '), (?, ?, ?, ' ')", "MAG",
				"ZM5", "Magazzino", "V5D", "ZM5", "Contratto");
		for (Object[] row : new Object[][] { { "C1", 1, 30, "ENTE1" }, { "C2", 2, 50, "ENTE2" } })
			QDatabase.update("INSERT INTO V5RDOC0F (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`, "
					+ "`r§fl03`, `r§fl06`, `r§qt01`, `r§tcds`, `r§cods`) VALUES ('ZM5', ?, ?, '2', 'ZM5', 'AR', 'ZM5A', '1', '1', "
					+ "?, 'CLI', ?)", row);
		QDatabase.update("INSERT INTO M5ARTP0F (`p§cdmg`, `p§arti`, `p§scen`, `p§coen`, `p§m5q4`, `p§m5q5`) VALUES "
				+ "('ZM5', 'ZM5A', ' ', ' ', 0, 20)");
		String out = Host.run("CALL PGM(TSTV5U)", "ENTER W$FUNZ=ASS W$METO=CON W$5UAR=ZM5A W$5UMG=ZM5 W$5UQT=60 W$5UTD=ZM5 "
				+ "W$5UFP=1 W$5USF=1 W$5UTP=AQ\nF3\n");
		String after = out.substring(out.indexOf("> ENTER"));
		assertTrue(after.contains("W$5U1Q: 20.000") && after.contains("W$5U2Q: 40.000"), out);
	}
}
