package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.cmd.DataAreas;

import com.telbetix.erp.test.Host;

/** V5AT15M, the web list of document rows' quantities, through the requests its client sends in one job. */
class V5QuantityOperationsTest {

	/** The entry V5AT15G keeps for it (£G00, subject "V5AT15M\EN"): its method's 4th character is the program type. */
	private static final String ENTRY = "QGPL/V5AT15M\\EN";

	@BeforeEach
	void rows() throws SQLException {
		// Clears first, so a data area or row left by an interrupted run does not get in the way
		// of the setup.
		clean();
		// The 2000-character area holds "V5AT15M", 10 blanks, then the method "   Z", whose 4th
		// character Z is the program type.
		DataAreas.create(ENTRY, "*CHAR", 2000, 0, String.format("%-10s%-10s%-10s", "V5AT15M", "", "   Z"), "");
		// ttdesc starts with the type Z padded to 10, then the operation's text.
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`) VALUES (?, ?, ?)", "V5*OE", "Z1",
				"Z         Ricalcolo prezzi");
	}

	@AfterEach
	void clean() throws SQLException {
		if (DataAreas.exists(ENTRY))
			DataAreas.delete(ENTRY);
		// Makes the table exist, so the delete also works on a fresh database.
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ? AND `ttelem` = ?", "V5*OE", "Z1");
	}

	private static String request(String method) {
		// Program, function LIS and method take 10 positions each, padded to 540.
		return "CALL PGM(V5AT15M) PARM('" + String.format("%-540s", String.format("%-10s%-10s%-10s", "V5AT15M", "LIS", method))
				+ "' ' ' ' ' ' ' ' ')\n";
	}

	/**
	 * The combo of operations lists the program's own operations, then those of table V5*OE for its type (added past
	 * them when the matrix is built); the setup sends the form's commands, setup and fields.
	 */
	@Test
	void theOperationsComboListsTheOwnAndTheTypesOperations() {
		// All four requests run in one job and in this order. The type's operations appear only
		// after MAT.001 has built the matrix.
		String out = Host.run(request("CAR.WRK") + request("MAT.001") + request("CMB.OPR") + request("*SETUP"));
		assertTrue(out.contains("<Riga Fld=\"R|Saldo residuo\" /><Riga Fld=\"F|Saldo forzato\" /><Riga Fld=\"L|"
				+ "Eliminaz.saldo forzato\" /><Riga Fld=\"B|Elimina la quantità\" /><Riga Fld=\"Z|Ricalcolo prezzi\" />"), out);
		assertTrue(out.contains("XML <Commands></Commands><Setup AutUpd=\"1\" AlwUpd=\"1\" DisCon=\"1\" /><Fields>"), out);
	}
}
