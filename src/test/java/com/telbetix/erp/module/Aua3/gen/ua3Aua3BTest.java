/*
 * Sets up a caller with a three-element text array, seeds the table A£TRAD0F, fills A£B's input
 * fields and the array, calls £a£b and copies the array back to check it element by element.
 */
package com.telbetix.erp.module.Aua3.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * A£B translates the texts that the archive holds for the program, language and name, and keeps
 * the others.
 */
class ua3Aua3BTest {

	@Program(name = "TSTAUB")
	static class Caller {
		@Inject
		ua3Aua3B aub;
		@DataDef(dimension = 3, length = 80, values = { "Articolo", "Quantità", "Prezzo" })
		QArray<QCharacter> txt;
	}

	@Test
	void translatesTheElementsTheArchiveHoldsForTheLanguage() {
		Caller c = new Caller();
		QJob.signOn("DSP01", "TESTER").inject(c);
		QDatabase.ensureTable("A£TRAD0F");
		QDatabase.update("DELETE FROM `A£TRAD0F`");
		// EN rows exist for elements 1 and 3 only; the DE row for element 2 must not be used for
		// an EN request.
		QDatabase.update("INSERT INTO `A£TRAD0F` (a£tiog, a£cdog, a£ling, a£nomd, a£dat1, a£nele, a£test) VALUES "
				+ "('OJ*PGM', 'TSTAUB', 'EN', 'TXT', '', 1, 'Item'), ('OJ*PGM', 'TSTAUB', 'EN', 'TXT', '', 3, 'Price'), "
				+ "('OJ*PGM', 'TSTAUB', 'DE', 'TXT', '', 2, 'Menge')");
		c.aub.£a£bdsi.£a£bi_fu.eval("TRA");
		c.aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		c.aub.£a£bdsi.£a£bi_co.eval("TSTAUB");
		c.aub.£a£bdsi.£a£bi_li.eval("EN");
		c.aub.£a£bdsi.£a£bi_dt.eval("TXT");
		c.aub.£a£bio.eval(c.txt);
		// The element count 3 matches the array's dimension, so all three elements are looked up.
		c.aub.£a£bdsi.£a£bi_ne.eval(3);
		c.aub.£a£b();
		c.txt.eval(c.aub.£a£bio);
		assertEquals("Item", c.txt.get(1).trimR());
		// There is no EN row for element 2, so its original text stays.
		assertEquals("Quantità", c.txt.get(2).trimR());
		assertEquals("Price", c.txt.get(3).trimR());
	}
}
