package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * V5DO01S, the window of a document's entity (BRENTI0F through £IFCON), in mode 11 as V5DO01D calls it:
 * it reads the entity (CHA 0L), locks it by the record number read (LCK £$cori = £$coro) and, on
 * Enter, reads it again by that number (CHA 0F) and updates it.
 */
class V5DO01SEntityTest {

	@BeforeEach
	void rows() throws SQLException {
		clean();
		// Table V51 gives the entity type ZR2 at position 87 of its free data.
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`, `ttlibe`) VALUES (?, ?, ?, ?)", "V51", "*",
				"Documenti", " ".repeat(86) + "ZR2");
		QDatabase.update("INSERT INTO `BRENTI0F` (`e§trag`, `e§crag`, `e§rags`) VALUES (?, ?, ?)", "ZR2", "ZR20000001",
				"Old name");
	}

	@AfterEach
	void clean() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "V51", "*");
		QDatabase.ensureTable("BRENTI0F");
		QDatabase.update("DELETE FROM `BRENTI0F` WHERE `e§trag` = ?", "ZR2");
	}

	@Test
	void theWindowShowsTheEntityAndEnterUpdatesIt() throws SQLException {
		// The mode is V5DO01D's packed (2,0) 11: x'011F'.
		String printed = Host.run("CALL PGM(V5DO01S) PARM('\u0001\u001F' 'ZR2' '0000001' 'CLI' 'C1' 'ZR2' 'ZR20000001' ' ' ' ' ' ')",
				"ENTER W$RAGS=New\n");
		assertTrue(printed.contains("W$RAGS: 'Old name'"), printed);
		assertEquals(List.of("ZR20000001/New"), V5DoScreenProgramsTest
				.rows("SELECT TRIM(`e§crag`), TRIM(`e§rags`) FROM `BRENTI0F` WHERE `e§trag` = 'ZR2'"));
	}

	@Test
	void modeDeleteRemovesTheEntityAndLeavesTheCallersOwn() throws SQLException {
		// Mode 14, packed: x'014F'.
		String printed = Host.run("CALL PGM(V5DO01S) PARM('\u0001\u004F' 'ZR2' '0000001' 'CLI' 'C1' 'ZR2' 'ZR20000001' ' ' ' ' ' ')");
		assertEquals("ZR20000001", V5DoProgramsTest.parameter(printed, 7));
		assertEquals(List.of(), V5DoScreenProgramsTest.rows("SELECT `e§crag` FROM `BRENTI0F` WHERE `e§trag` = 'ZR2'"));
	}
}
