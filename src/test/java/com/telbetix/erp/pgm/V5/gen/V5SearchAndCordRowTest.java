package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** V5IN01's B£J options through £SCN's answer ("0" a match), and V5UT04A's option U on a row that is not the last. */
class V5SearchAndCordRowTest {

	/** The type's B£H element filters its B£J elements with the pattern A*: the "?" list offers A1 and not B1. */
	@Test
	void v5in01OffersTheB£JElementsThatMatchTheFilter() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'S3N'", "`t§tdoc`, `t§ndoc`", new Object[] { "S3N", "0000000011" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'S3N'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`",
				new Object[] { "S3N", "0000000011", 1, "ARTS3" });
		// The B£H element is the program name plus the document type. After three blanks, its
		// ttlibe names the set Z3 (B£JZ3) and the pattern A*.
		V5SerProgramsTest.own("TABEL00F", "ttelem = 'V5IN01S3N' OR ttsett = 'B£JZ3'", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "B£H", "V5IN01S3N", "", "   Z3A*" }, new Object[] { "B£JZ3", "A1", "Azione A uno", "" },
				new Object[] { "B£JZ3", "B1", "Azione B uno", "" });
		// The function parameter is padded to 512 characters.
		String function = String.format("%-512s", "DOS3N       0000000011");
		String out = Host.run("CALL PGM(V5IN01) PARM('V5IN01' 'INT' ' ' ' ' ' ' ' ' '" + function + "' ' ')",
				"ENTER 1:S$OPZI=?\nF3\nF3\n");
		V5SerProgramsTest.own("TABEL00F", "ttelem = 'V5IN01S3N' OR ttsett = 'B£JZ3'", "");
		assertTrue(out.contains("VALUE='A1        Azione A uno'"), out);
		assertFalse(out.contains("Azione B uno"), out);
	}

	/** Two documents listed: option U on row 1 writes the CORD row 1 shows, not the last row's. */
	@Test
	void v5ut04aWritesTheCordOfTheRowChosen() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'Z4Z'", "`t§tdoc`, `t§ndoc`, `t§copa`, `t§valu`, `t§cord`",
				new Object[] { "Z4Z", "0000000031", "B60", "USD", "X" }, new Object[] { "Z4Z", "0000000032", "R90", "EUR", "R90EUR" });
		String out = Host.run("CALL PGM(V5UT04A)", "ENTER 1:VALUE=Z4Z 4:VALUE=S\nENTER 1:OPT=U\nF3\n");
		List<String> cords = V5SerProgramsTest.column("V5TDOC0F", "`t§cord`", "`t§tdoc` = 'Z4Z'");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'Z4Z'", "");
		// Row 2 unchanged shows that option U wrote only the row chosen.
		assertEquals(List.of("B60USD", "R90EUR"), cords, out);
	}
}
