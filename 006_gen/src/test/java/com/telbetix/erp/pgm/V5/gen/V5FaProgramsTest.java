package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.rows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * The service programs V5ED… to V5OD… of 006_gen (invoicing, functions, lists), called by the start with the
 * parameters their callers pass: what they give back in their parameters.
 */
class V5FaProgramsTest {

	/** V5FA00A gives back the first flag of the "*" element of table V62. */
	@Test
	void v5fa00aGivesTheFirstV62Flag() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "V62", "*", "XYZ" });
		assertTrue(Host.run("CALL PGM(V5FA00A) PARM(' ')").contains("Parameter 1: 'X "));
	}

	/** V5FA01I describes a VAT code of no rate by its kind (ES: exempt); a code not in the table gets no text. */
	@Test
	void v5fa01iDescribesAZeroRateVatCode() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "IVA01", "E15", "0000000" + " ".repeat(31) + "ES" });
		assertTrue(Host.run("CALL PGM(V5FA01I) PARM('01' 'E15' ' ')").contains("Parameter 3: 'operazione esente "));
		assertTrue(Host.run("CALL PGM(V5FA01I) PARM('01' 'E16' ' ')").contains("Parameter 3: '    "));
	}

	/** V5FTPA3 GET PAT gives the company's FatturaPA folder in £funw2. */
	@Test
	void v5ftpa3GivesTheCompanyPaFolder() {
		rows("TABEL00F", "ttsett, ttelem, ttlibe", new Object[] { "B£2", "*", "07" });
		String out = Host.run("CALL PGM(V5FTPA3) PARM('V5FTPA3' 'GET' 'PAT' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 8: '/Smedoc/FatturaPA/07 "), out);
	}

	/** V5LI01CL's query (numbers from the *LDA) reaches V5LI01C, which shows its price changes in the £G18 list. */
	@Test
	void v5li01cListsTheDocumentPriceChanges() {
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 596)) VALUE('" + "0".repeat(596) + "')\nCALL PGM(V5LI01CL)");
		assertTrue(out.contains("Display B£G18V format LIST") && out.contains("VARIAZIONE DOCUMENTO DA LISTINO"), out);
	}
}
