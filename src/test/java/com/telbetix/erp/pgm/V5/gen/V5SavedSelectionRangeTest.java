package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** A program's selection fields that lie over the buffer it saves (B£MDV9) come back on the next run. */
class V5SavedSelectionRangeTest {

	/** V5DO05P "$$" saves mdvOutput, whose subfields hold the range typed, and restores it on the next call. */
	@Test
	void v5do05pRestoresTheRangeItSaved() throws SQLException {
		QDatabase.ensureTable("MEDAV00F");
		// The saved record is kept under this name, so clearing it first makes the first run start
		// with no saved range.
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO05P.OV");
		// "$$" in the second parameter has the program save its selection on leaving and restore
		// it on the next call; seven blanks fill the rest.
		String call = "CALL PGM(V5DO05P) PARM('OV1' '$$'" + " ' '".repeat(7) + ")";
		Host.run(call, "ENTER INPUTDOCUMENT=0000100 ENDDOCUMENT=0000200\n");
		String again = Host.run(call, "ENTER\n");
		// Removed before the assertion, so a failing run leaves no saved row behind.
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO05P.OV");
		assertTrue(again.contains("INPUTDOCUMENT: '0000100'") && again.contains("ENDDOCUMENT: '0000200'"), again);
	}

	/** V5DO01P "$$" does the same over £mdvto: the document range typed on FMT2 comes back on the next call. */
	@Test
	void v5do01pRestoresTheRangeItSaved() throws SQLException {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO01P.OV");
		String call = "CALL PGM(V5DO01P) PARM('OV1' '$$'" + " ' '".repeat(7) + ")";
		Host.run(call, "ENTER WINDOC=0000100 WFNDOC=0000200\n");
		String again = Host.run(call, "ENTER\n");
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO01P.OV");
		assertTrue(again.contains("WINDOC: '0000100'") && again.contains("WFNDOC: '0000200'"), again);
	}
}
