package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * V5V5U0 ASS CON, run through TSTV5U's £V5U, assigns the quantity asked from the contract rows of the article in the
 * warehouse (V5RDOC0F, level 2); what no row covers comes back first as an unassigned row. With a sub-function it
 * hands over to V5V5U0_1 (the contract rows) or V5V5U0_2 (the shares of the item's entities, BRARES0F).
 */
class V5AssignmentTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	@AfterEach
	void dropOwnRows() {
		QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§tdoc` = ?", "ZAS");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = ? AND ttelem = ?) OR (ttsett = ? AND ttelem = ?)", "MAG", "ZAM",
				"V5D", "ZAS");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ? AND ttelem = ?", "BRE", "ZTE");
		QDatabase.update("DELETE FROM BRARES0F WHERE `e§codi` = ?", "ZART");
	}

	@Test
	void assignsTheQuantityFromTheContractRows() {
		rows();
		String out = Host.run("CALL PGM(TSTV5U)",
				"ENTER W$FUNZ=ASS W$METO=CON W$5UAR=ZART W$5UMG=ZAM W$5UQT=100 W$5UTD=ZAS\nF3\n");
		String after = out.substring(out.indexOf("> ENTER"));
		assertTrue(after.contains("W$5U1Q: 20.000") && after.contains("W$5U2O: 'C1        0001'")
				&& after.contains("W$5U2Q: 30.000") && after.contains("W$5U3E: 'ENTE2'") && after.contains("W$5U3Q: 50.000")
				&& after.contains("W$5UNE: 3") && after.contains("W$5U35: '0'"), out);
	}

	/** V5V5U0_1 shares the quantity among the contract rows, V5V5U0_2 among the entities by their shares. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "1 | 60 W$5USF=1 | W$5U1O: 'C1        0001' | W$5U1Q: 30.000 | W$5U2Q: 30.000",
			"2 | 250 W$5USF=2 W$5UTE=ZTE | W$5U1E: 'E1' | W$5U1Q: 150.000 | W$5U2Q: 100.000" })
	void theSubFunctionAssigns(String subFunction, String quantityAndKeys, String first, String firstQuantity, String second) {
		rows();
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('BRE', 'ZTE', 'Tipo ente', ' ')");
		QDatabase.update("INSERT INTO BRARES0F (`e§tpen`, `e§codi`, `e§cdcf`, `e§quoc`, `e§apri`) VALUES ('ZTE', 'ZART', 'E1', "
				+ "'60', '1'), ('ZTE', 'ZART', 'E2', '40', '2')");
		String out = Host.run("CALL PGM(TSTV5U)", "ENTER W$FUNZ=ASS W$METO=CON W$5UAR=ZART W$5UMG=ZAM W$5UQT=" + quantityAndKeys
				+ " W$5UTD=ZAS W$5UFP=1\nF3\n");
		String after = out.substring(out.indexOf("> ENTER"));
		assertTrue(after.contains(first) && after.contains(firstQuantity) && after.contains(second)
				&& after.contains("W$5UNE: 2"), out);
	}

	private void rows() {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("BRARES0F");
		dropOwnRows();
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES (?, ?, ?, ' '), (?, ?, ?, ' ')", "MAG",
				"ZAM", "Magazzino", "V5D", "ZAS", "Contratto");
		for (Object[] row : new Object[][] { { "C1", 1, 30, "ENTE1" }, { "C2", 2, 50, "ENTE2" } })
			QDatabase.update("INSERT INTO V5RDOC0F (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`, `r§cdmg`, `r§tpog`, `r§cdog`, "
					+ "`r§fl03`, `r§fl06`, `r§qt01`, `r§tcds`, `r§cods`) VALUES ('ZAS', ?, ?, '2', 'ZAM', 'AR', 'ZART', '1', '1', "
					+ "?, 'CLI', ?)", row);
	}
}
