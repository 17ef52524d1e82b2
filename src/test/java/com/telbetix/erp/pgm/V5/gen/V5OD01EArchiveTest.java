package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * V5OD01E ARC FA hands a document to the conservation archive (£ODA: a directory of £G80's IFS directory, volume and
 * folder from tables ODC and B§POD): the first run copies it, flags the documents of its order (t§fl20 '1') and keeps
 * its volume and archive id (C£CONR £D1); the second run finds it already conserved and flags nothing.
 */
class V5OD01EArchiveTest {

	/**
	 * Setup and cleanup share this selection, so both touch the same table rows.
	 */
	private static final String TABLES = "(ttsett = 'OD1' AND ttelem = '*') OR (ttsett = 'ODC' AND ttelem = 'OEDOC')"
			+ " OR (ttsett = 'B§POD' AND ttelem = 'OEPOD') OR (ttsett = 'DOOAV' AND ttelem = 'OE00000001')";

	@TempDir
	File ifs;

	private String ifsBefore;

	@BeforeEach
	void rows() {
		// The previous value is kept so dropOwnRows can restore it.
		ifsBefore = System.setProperty("telbetix.ifs.dir", ifs.getPath());
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'OE1'", "`t§tdoc`, `t§ndoc`, `t§nfat`, `t§dfat`, `t§cord`",
				new Object[] { "OE1", "OE00000001", "FOE01", 20261201, "OE-ORDER" },
				new Object[] { "OE1", "OE00000002", "FOE01", 20261201, "OE-ORDER" });
		// The ODC row gives volume VOL26OE, and the B§POD row gives folder ARCOE after 20 blanks.
		// Together they form the directory checked at 363.
		V5UtProgramsTest.own("TABEL00F", TABLES, "ttsett, ttelem, ttlibe", new Object[] { "OD1", "*", "OEODB          OEDOC" },
				new Object[] { "ODC", "OEDOC", "VOL26OE  OEPOD     0102S" },
				new Object[] { "B§POD", "OEPOD", " ".repeat(20) + "ARCOE" },
				new Object[] { "DOOAV", "OE00000001", "J/G00(V01OE)" });
		// No rows are given for C£CONR0F, so the first run finds no archive record for V01OE.
		V5UtProgramsTest.own("C£CONR0F", "`c£tprc` = '£D1' AND `c£cd01` = 'V01OE'", "`c£tprc`");
	}

	@AfterEach
	void dropOwnRows() {
		QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§tdoc` = 'OE1'");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + TABLES);
		QDatabase.update("DELETE FROM `C£CONR0F` WHERE `c£tprc` = '£D1' AND `c£cd01` = 'V01OE'");
		if (ifsBefore == null)
			System.clearProperty("telbetix.ifs.dir");
		else
			System.setProperty("telbetix.ifs.dir", ifsBefore);
	}

	@Test
	void v5od01eConservesADocumentOnceAndFlagsItsOrder() {
		// DO and OE1 fill the first 12 characters, and the document number starts at 13.
		String call = "CALL PGM(V5OD01E) PARM('V5OD01E' 'ARC' 'FA' ' ' ' ' ' ' '" + String.format("%-512s", "DOOE1       OE00000001")
				+ "' ' ')";
		Host.run(call);
		// Both documents of order OE-ORDER are flagged, although only OE00000001 was archived.
		assertEquals(List.of("1", "1"), V5SerProgramsTest.column("V5TDOC0F", "`t§fl20`", "`t§tdoc` = 'OE1'"));
		// The volume padded to 9 characters, then archive id 0000000001.
		assertEquals(List.of("VOL26OE  0000000001"), V5SerProgramsTest.column("C£CONR0F", "`c£cdva`", "`c£cd01` = 'V01OE'"));
		assertTrue(new File(ifs, "conservazione/VOL26OE/ARCOE/DO_OE1_OE00000001.txt").isFile());

		// The flags are cleared so that the second run's effect shows. Blank flags afterwards mean
		// it flagged nothing.
		QDatabase.update("UPDATE V5TDOC0F SET `t§fl20` = '' WHERE `t§tdoc` = 'OE1'");
		Host.run(call);
		assertEquals(List.of("", ""), V5SerProgramsTest.column("V5TDOC0F", "`t§fl20`", "`t§tdoc` = 'OE1'"));
	}
}
