package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £DMS's required answer (type RIOB): the answer typed comes back in £dmsri, to the V5 programs that ask it. */
class V5DmsQuestionsTest {

	/** V5PR01D's insert (option 01) asks the commission type and takes the type typed (an element of table V5P). */
	@Test
	void v5pr01dTakesTheCommissionTypeTyped() {
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'V5P' AND ttelem = 'T3P') OR (ttsett = 'CRNV5' AND ttelem = 'OG.PV')",
				"ttsett, ttelem, ttdesc", new Object[] { "V5P", "T3P", "Provvigione T3" },
				new Object[] { "CRNV5", "OG.PV", "Provvigioni" });
		// W£TPRO shows the description that table V5P holds for the typed element.
		String out = Host.run("CALL PGM(V5PR01D) PARM(' ' '01')", "ENTER COD=T3P\nF3\n");
		assertTrue(out.contains("W$TPRO: 'T3P'") && out.contains("W£TPRO: 'Provvigione T3'"), out);
	}

	/**
	 * V5V5C0 (through TSTV5C, AUT VEI) on a document to invoice asks V5C0018 and goes on for answer 1 or 2 only: answer
	 * 3, or F12 (blank), gives V5C0007.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "ENTER COD=3 | true", "ENTER COD=1 | false" })
	void v5v5c0GoesOnForAnswerOneOrTwoOnly(String answer, boolean refused) {
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'V5D' AND ttelem = 'T35') OR (ttsett = 'AUA' AND ttelem = 'V5DO01D')",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "T35", "Documento T35", "" },
				new Object[] { "AUA", "V5DO01D", "Documenti", "*ALL      99  1" });
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T35'", "`t§tdoc`, `t§ndoc`, `t§fl01`", new Object[] { "T35", "0000000035", "1" });
		try {
			String out = Host.run("CALL PGM(TSTV5C)",
					"ENTER W$FUNZ=AUT W$METO=VEI W$5FTD=T35 W$5FND=0000000035\n" + answer + "\nF3\n");
			assertTrue(out.contains("MSG RIOB: V5C0018"), out);
			// With answer 3 the output must show V5C0007; with answer 1 it must not.
			assertTrue(refused == out.contains("W$5FMS: 'V5C0007'"), out);
		} finally {
			// The authorization row is removed even when an assertion fails.
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'AUA' AND ttelem = 'V5DO01D'");
		}
	}
}
