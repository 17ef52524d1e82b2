package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.column;
import static com.telbetix.erp.pgm.V5.gen.V5SerProgramsTest.own;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.os.cmd.DataAreas;

import com.telbetix.erp.test.Host;

/** The postings that read their accounts through £G03 (function 01) and confirm their batch through £C52 (APP). */
class V5G03C52PostingTest {

	/**
	 * V5CO01E posts a document through £V5F (V5V5F0): the row's revenue account (£G03 RD, of the document type), the VAT
	 * account (IV, of the VAT code) and the customer's (TC, of the entity), each the side's account of its G03 element.
	 */
	@Test
	void v5co01ePostsTheAccountsOfTheG03Elements() {
		// The filter selects exactly the table rows this test writes, and it is passed again with
		// no rows once the run is over.
		String tables = "(ttsett = 'G03' AND ttelem IN ('G3F', 'G3V', 'CLIG3C')) OR (ttsett IN ('V5D', 'C5D') AND ttelem IN ('G3F', 'G3R'))";
		// The second word of each G03 ttlibe is the side's account: G3REVENUE, G3VATOUT and
		// G3CUSTOMER are the ones the assertion expects.
		own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "G3F", "Fattura G3", "" },
				new Object[] { "C5D", "G3R", "Fatture G3", "" }, new Object[] { "G03", "G3F", "Ricavi", "G3COST      G3REVENUE" },
				new Object[] { "G03", "G3V", "Iva", "G3VATIN     G3VATOUT" }, new Object[] { "G03", "CLIG3C", "Cliente", "G3CUSTOMER  G3SUPPLIER" });
		own("V5TDOC0F", "`t§tdoc` = 'G3F'", "`t§tdoc`, `t§ndoc`, `t§tcdf`, `t§codf`", new Object[] { "G3F", "N1", "CLI", "G3C" });
		own("V5RDOC0F", "`r§tdoc` = 'G3F'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§fl06`, `r§casi`",
				new Object[] { "G3F", "N1", 1, 4, 4, 2.5, "1", "G3V" });
		// This clears earlier batch records of DOG3F, so the E5 rows read afterwards come from
		// this run only.
		own("C5BATC0F", "w5rec LIKE '%DOG3F%'", "");
		// The "DO" key is padded to 376 characters so that G3R starts at position 377 of the
		// parameter.
		Host.run("CALL PGM(V5CO01E) PARM(' ' ' ' ' ' ' ' ' ' ' ' '" + String.format("%-376s", "DOG3F       N1") + "G3R' ' ')");
		// REGEXP_SUBSTR takes the first G3 word of each E5 record, so the list holds one account
		// per posted line.
		List<String> accounts = column("C5BATC0F", "REGEXP_SUBSTR(w5rec, 'G3[A-Z]+')", "w5trec = 'E5' AND w5rec LIKE '%DOG3F%'");
		// The rows are dropped before asserting, so a failing assertion still leaves the tables as
		// they were.
		own("C5BATC0F", "w5rec LIKE '%DOG3F%'", "");
		own("TABEL00F", tables, "");
		own("V5TDOC0F", "`t§tdoc` = 'G3F'", "");
		own("V5RDOC0F", "`r§tdoc` = 'G3F'", "");
		// The accounts are checked in the order the rows come back: revenue, then VAT, then
		// customer.
		assertEquals(List.of("G3REVENUE", "G3VATOUT", "G3CUSTOMER"), accounts);
	}

	/**
	 * V5PR21E posts an agent's ENASARCO contributions of the period (company G3 of £G00), has £C52 APP confirm the
	 * batch and marks them posted (d$c029): run again, it finds nothing left and writes no other registration.
	 */
	@Test
	void v5pr21ePostsTheContributionsOnce() {
		String tables = "ttsett = 'C5UG3' OR (ttsett = 'AGE' AND ttelem = 'G3A')";
		own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "AGE", "G3A", "Agente G3", "" },
				new Object[] { "C5UG3", "ENAAZ", "", "G3R   ENAG3ENAAZ" }, new Object[] { "C5UG3", "ENAAC", "", "G3R   ENAG3ENAAC" },
				new Object[] { "C5UG3", "ENASA", "", "G3R   ENAG3ENASA" }, new Object[] { "C5UG3", "ENACO", "", "G3R   ENAG3ENACO" });
		own("D5COSO0F", "d$codi = 'G3A'", "d$dtva, d$tipa, d$codi, d$trot, d$cod1, d$c024, d$c025",
				new Object[] { "202610", "TAAGE", "G3A", "£PC", "G3", 100, 50 });
		// Registrations of company G3 are cleared first, so the lists read after the two runs hold
		// only what those runs wrote.
		own("C5TREG0F", "t5azie = 'G3'", "");
		own("C5RREG0F", "r5azie = 'G3'", "");
		// The data area is created anew and holds G3 as its value, so every run reads company G3.
		if (DataAreas.exists("QGPL/G00AZ"))
			DataAreas.delete("QGPL/G00AZ");
		DataAreas.create("QGPL/G00AZ", "*CHAR", 2000, 0, "G3", "");
		// The second run must find every contribution already marked in d$c029 and write nothing
		// else.
		for (int run = 0; run < 2; run++)
			Host.run("CHGDTAARA DTAARA(*LDA (1 25)) VALUE('G3S1 20261015202601202612')\nCALL PGM(V5PR21E)");
		// The data area is deleted before the reads, so an assertion failure cannot leave it
		// behind.
		DataAreas.delete("QGPL/G00AZ");
		List<String> posted = column("D5COSO0F", "CAST(d$c029 AS INT)", "d$codi = 'G3A'");
		List<String> registrations = column("C5TREG0F", "t5treg", "t5azie = 'G3'");
		List<String> rows = column("C5RREG0F", "r5cont", "r5azie = 'G3'");
		own("TABEL00F", tables, "");
		own("D5COSO0F", "d$codi = 'G3A'", "");
		own("C5TREG0F", "t5azie = 'G3'", "");
		own("C5RREG0F", "r5azie = 'G3'", "");
		assertEquals(List.of("1"), posted);
		assertEquals(List.of("G3R"), registrations);
		// The expected order is AZ, AC, CO, SA. This differs from the order of the seeded C5UG3
		// rows, which puts SA before CO.
		assertEquals(List.of("G3ENAAZ", "G3ENAAC", "G3ENACO", "G3ENASA"), rows);
	}

	/**
	 * V5PR21E with the CN line's account routed to a break of method 1 (C5B, BRE): that line carries flag 12 "A", so
	 * its withholding instalment (RR) is written.
	 */
	@Test
	void v5pr21eWritesTheWithholdingInstalmentOfTheCnLine() {
		String tables = "ttsett IN ('C5UG3', 'C5BG3') OR (ttsett IN ('AGE', 'BRE') AND ttelem IN ('G3A', 'BR1'))";
		// In ttlibe, BR1 sits at position 43 of the C5BG3 element and method 1 at position 57 of
		// the BRE element.
		own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "AGE", "G3A", "Agente G3", "" },
				new Object[] { "C5UG3", "ENAAZ", "", "G3R   ENAG3ENAAZ" }, new Object[] { "C5UG3", "ENAAC", "", "G3R   ENAG3ENAAC" },
				new Object[] { "C5UG3", "ENASA", "", "G3R   ENAG3ENASA" }, new Object[] { "C5UG3", "ENACO", "", "G3R   ENAG3ENACO" },
				new Object[] { "C5BG3", "G3ENACO", "", " ".repeat(42) + "BR1" }, new Object[] { "BRE", "BR1", "", " ".repeat(56) + "1" });
		own("D5COSO0F", "d$codi = 'G3A'", "d$dtva, d$tipa, d$codi, d$trot, d$cod1, d$c024, d$c025",
				new Object[] { "202610", "TAAGE", "G3A", "£PC", "G3", 100, 50 });
		// Instalments of company G3 are cleared first, so the one asserted was written by this
		// run.
		own("C5RATE0F", "s5azie = 'G3'", "");
		if (DataAreas.exists("QGPL/G00AZ"))
			DataAreas.delete("QGPL/G00AZ");
		DataAreas.create("QGPL/G00AZ", "*CHAR", 2000, 0, "G3", "");
		Host.run("CHGDTAARA DTAARA(*LDA (1 25)) VALUE('G3S1 20261015202601202612')\nCALL PGM(V5PR21E)");
		DataAreas.delete("QGPL/G00AZ");
		// Each instalment is read as its s5daav followed by its amount with two decimals, for
		// example D50.00.
		List<String> instalments = column("C5RATE0F", "CONCAT(s5daav, CAST(s5impo AS DECIMAL(15, 2)))", "s5azie = 'G3'");
		own("TABEL00F", tables, "");
		own("D5COSO0F", "d$codi = 'G3A'", "");
		// The run's registrations are dropped as well, even though this test reads only the
		// instalments.
		own("C5TREG0F", "t5azie = 'G3'", "");
		own("C5RREG0F", "r5azie = 'G3'", "");
		own("C5RATE0F", "s5azie = 'G3'", "");
		assertEquals(List.of("D50.00"), instalments);
	}
}
