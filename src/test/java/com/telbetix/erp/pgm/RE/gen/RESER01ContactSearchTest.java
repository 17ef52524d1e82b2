package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * RESER_01 RIC.ENT, the search of contacts: for each entity type of table BRE it reads the entities
 * of that type by name from the text given (£IFCON, logical file 1L: type and name).
 */
class RESER01ContactSearchTest {

	@BeforeEach
	void rows() throws SQLException {
		// Clearing first keeps rows left by an interrupted run from being inserted twice.
		clean();
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`, `ttlibe`) VALUES (?, ?, ?, ?)", "BRE", "ZR3",
				"Contatti", "");
		QDatabase.update("INSERT INTO `BRENTI0F` (`e§trag`, `e§crag`, `e§rags`) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"ZR3", "C1", "ROSSI MARIO", "ZR3", "C2", "VERDI LUCA", "ZR3", "C3", "ROSA ANNA", "ZR3", "C4", "ROS2 SRL");
	}

	@AfterEach
	void clean() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "BRE", "ZR3");
		QDatabase.ensureTable("BRENTI0F");
		QDatabase.update("DELETE FROM `BRENTI0F` WHERE `e§trag` = ?", "ZR3");
	}

	/** The names come in the host's order: letters before digits. */
	@Test
	void theContactsWhoseNameStartsWithTheTextComeInNameOrder() {
		// The text ROS sits at 43-57, after 10 + 10 + 10 + 12 = 42 characters.
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s%-12s%-15s", "RESER_01", "LIS", "RIC.ENT", "", "ROS"));
		String out = Host.run("CALL PGM(RESER_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		// ASCII order would put ROS2 first. Here it must come after ROSA and ROSSI.
		assertTrue(out.contains("<Riga Fld=\"ZR3|C3|ROSA ANNA|||||||||||\" /><Riga Fld=\"ZR3|C1|ROSSI MARIO|||||||||||\" />"
				+ "<Riga Fld=\"ZR3|C4|ROS2 SRL|"), out);
		// VERDI does not start with ROS.
		assertFalse(out.contains("VERDI"), out);
	}
}
