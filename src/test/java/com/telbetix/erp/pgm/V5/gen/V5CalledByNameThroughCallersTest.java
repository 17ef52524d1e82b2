package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The programs called by name that are written from their callers, as their V5 callers use them. */
class V5CalledByNameThroughCallersTest {

	/**
	 * COUNT(*) always yields exactly one row, so next() needs no check.
	 */
	static int kept(String key) throws SQLException {
		try (PreparedStatement s = QDatabase.connection().prepareStatement("SELECT COUNT(*) FROM `MEDAV00F` WHERE `md£pgm` = ?")) {
			s.setString(1, key);
			try (ResultSet r = s.executeQuery()) {
				r.next();
				return r.getInt(1);
			}
		}
	}

	/** V5DO05P "$$" keeps its selection (B£MDV9) under "V5DO05P." and the type: a drop for QZ2 leaves QZ1's. */
	@Test
	void v5do05pDropsTheSelectionOfItsOwnDocumentTypeOnly() throws SQLException {
		QDatabase.ensureTable("MEDAV00F");
		// Rows left by an earlier run are cleared first, so the counts below start from zero.
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO05P.QZ");
		String rest = " ' '".repeat(7) + ")";
		Host.run("CALL PGM(V5DO05P) PARM('QZ1' '$$'" + rest, "ENTER INPUTDOCUMENT=0000100 ENDDOCUMENT=0000200\nF3\n");
		assertEquals(1, kept("V5DO05P.QZ"));
		Host.run("CALL PGM(V5DO05P) PARM('QZ2' '$$'" + rest, "F3\n");
		// Still one row after the QZ2 run: its drop leaves QZ1's saved selection in place.
		assertEquals(1, kept("V5DO05P.QZ"));
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO05P.QZ");
	}
}
