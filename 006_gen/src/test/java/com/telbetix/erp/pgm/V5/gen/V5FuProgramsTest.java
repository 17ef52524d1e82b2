package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The document functions V5FU… and the other programs V5ED… to V5OD… of 006_gen, run from the start on rows of
 * their own (document type KT2 and the like): what they show, write or give back.
 */
class V5FuProgramsTest {

	/** Replaces the rows of the file whose column keyColumn is key by the rows given. */
	static void own(String file, String keyColumn, String key, String columns, Object[]... rows) {
		QDatabase.ensureTable(file);
		QDatabase.update("DELETE FROM `" + file + "` WHERE `" + keyColumn + "` = ?", key);
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)",
					row);
	}

	/** V5FUKIT1 VIS, asked for a component row, lists the rows of its kit (those that point back to the kit row). */
	@Test
	void v5fukit1ListsTheRowsOfTheKit() {
		own("V5TDOC0F", "t§tdoc", "KT2", "`t§tdoc`, `t§ndoc`", new Object[] { "KT2", "0000000777" });
		own("V5RDOC0F", "r§tdoc", "KT2", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl10`, `r§nrri`, `r§cdog`, `r§fl06`, `r§qt01`",
				new Object[] { "KT2", "0000000777", 1, "3", 0, "KITA", "1", 2 },
				new Object[] { "KT2", "0000000777", 2, "4", 1, "COMPB", "1", 4 },
				new Object[] { "KT2", "0000000777", 3, "4", 1, "COMPC", "1", 6 },
				new Object[] { "KT2", "0000000777", 4, " ", 0, "OTHER", "1", 1 });
		String out = Host.run("CALL PGM(V5FUKIT1) PARM('V5FUKIT1' 'VIS' ' ' ' ' ' ' ' ' 'DOKT2       00000007770002' ' ')",
				"F3\n");
		assertTrue(out.contains("1: OPT='' TEXT='#0002\"COMPB") && out.contains("2: OPT='' TEXT='\"0003\"COMPC")
				&& !out.contains("OTHER"), out);
	}
}
