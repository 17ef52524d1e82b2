package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.own;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The accounting modules (£C56, £C5L, £BRC…) as the V5 programs that call them use them, run from the start on
 * rows of their own (elements T2…).
 */
class V5RegisterModulesTest {

	/**
	 * V5FT00_SM REGCTR: the cause's registration type (C5D) names its register, whose numerator in force at the date
	 * (£C56 CAL TPRO) comes back; £C56 CRE then makes that numerator (CRNC5) for the year.
	 */
	@Test
	void v5ft00smGivesTheRegisterAndMakesItsNumerator() throws SQLException {
		// The cause T2CA names the registration type T2RT at position 13 of ttlibe.
		own("TABEL00F", "ttelem", "T2CA", "ttsett, ttelem, ttlibe", new Object[] { "C5A", "T2CA", " ".repeat(12) + "T2RT" });
		// T2RT names the register T2R at position 17.
		own("TABEL00F", "ttelem", "T2RT", "ttsett, ttelem, ttlibe", new Object[] { "C5D", "T2RT", " ".repeat(16) + "T2R" });
		// The 2025 numerator is not in force at 20260115; the 2026 one, below, is.
		own("TABEL00F", "ttelem", "T2R20250101", "ttsett, ttelem, ttlibe", new Object[] { "C56", "T2R20250101", "T2N2025" });
		own("TABEL00F", "ttelem", "T2R20260101", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "C56", "T2R20260101", "Protocol 2026", "T2N2026" });
		// Removes T2N2026 if a previous run created it, so CRE has to make it again.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttelem = ?", "T2N2026");
		// The date is parameter 5 and the cause parameter 7. The register comes back in 8 and the
		// numerator in 9.
		String out = Host.run("CALL PGM(V5FT00_SM) PARM('CAL' 'REGCTR' ' ' ' ' '20260115' ' ' 'T2CA' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 8: 'T2R ") && out.contains("Parameter 9: 'T2N2026 "), out);
		// The made numerator takes C56's description followed by its own ttlibe.
		assertEquals("Protocol 2026 2026000000000000000",
				values("SELECT CONCAT(ttdesc, ' ', ttlibe) FROM TABEL00F WHERE ttsett = 'CRNC5' AND ttelem = 'T2N2026'"));
	}

	/**
	 * V5FUEVA checks the configuration typed for an article (£BRC CTR INT): it comes back as it is kept, with the
	 * article's description and the configuration.
	 */
	@Test
	void v5fuevaChecksTheArticlesConfiguration() {
		own("BRARTI0F", "a§arti", "T2ART", "`a§arti`, `a§dear`", new Object[] { "T2ART", "Chair" });
		String out = Host.run("CALL PGM(V5FUEVA) PARM(' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')",
				"ENTER W$FORM=1 W$ARTI=T2ART W$CONF=red W$QUAN=1\nF3\n");
		// 'red' comes back upper-cased as 'RED', after the article's description.
		assertTrue(out.contains("W$CONF: 'RED'") && out.contains("W£CONF: 'Chair RED'"), out);
	}

	/**
	 * V5V5F0_A splits a row's amount by its account's analytic distribution (£C5L): the dimensions (CON CAR), then the
	 * lines of the split (CTB), one a row of the codes it gives back (an1, an2).
	 */
	@Test
	void v5v5f0aSplitsTheAmountByTheAccountsDistribution() {
		// The account's distribution flag 1 is at position 50 of ttlibe.
		own("TABEL00F", "ttelem", "T2CONT", "ttsett, ttelem, ttlibe", new Object[] { "C5B", "T2CONT", " ".repeat(49) + "1" });
		// Row 0 holds the dimensions CC and CM. Rows 1 and 2 hold their codes with 60 and 40.
		own("C5LRIP0F", "l5cont", "T2CONT", "l5cont, l5riga, l5t1, l5t2, l5k1, l5k2, l5pe",
				new Object[] { "T2CONT", 0, "CC", "CM", "", "", 0 }, new Object[] { "T2CONT", 1, "", "", "CC1", "CMA", 60 },
				new Object[] { "T2CONT", 2, "", "", "CC2", "CMB", 40 });
		String out = Host.run("CALL PGM(V5V5F0_A) PARM('T2CONT' ' ' ' ' '" + V5FuProgramsTest.packed(100000000L, 21)
				+ "' ' ' ' ' ' ' ' ' ' ' ' ' ' ')");
		// Each code takes 15 positions, two slots here, followed by the 2 blanks shown.
		assertTrue(out.contains("Parameter 6: '" + String.format("%-15s%-15s", "CC1", "CC2") + "  '")
				&& out.contains("Parameter 7: '" + String.format("%-15s%-15s", "CMA", "CMB") + "  '"), out);
	}
}
