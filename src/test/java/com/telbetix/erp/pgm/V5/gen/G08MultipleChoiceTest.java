package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £G08 function 03, method R, through V5AT12E's list of documents. */
class G08MultipleChoiceTest {

	/**
	 * V5AT12E reads the documents V5AT12M keeps (£funps at 377 of £FUND1: the program to launch, then the flag) and
	 * asks £G08 on every pass without clearing £g08co: the chosen document is launched once, the list comes back and
	 * F12 leaves.
	 */
	@Test
	void v5at12eShowsItsListAgainAfterEachChoiceUntilF12() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		// Removes this test's document numbers first, so a leftover row cannot add a third
		// document to the list.
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§ndoc` IN (?, ?)", "D12A", "D12B");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§tmod`) VALUES (?, ?, ?), (?, ?, ?)", "T12", "D12A",
				"M1", "T12", "D12B", "M2");
		// Ordered by document number, so the first record number is D12A's and the second is
		// D12B's.
		List<String> rrn = V5DoScreenProgramsTest.rows("SELECT `rrn§` FROM `V5TDOC0F` WHERE `t§tdoc` = 'T12' ORDER BY `t§ndoc`");
		Host.run("CALL PGM(V5AT12M) PARM('INZ' 0 ' ')");
		// Positions 1-14 of the data area take both record numbers as 7 digits each; a record
		// number of 42, for example, becomes 0000042.
		Host.run(String.format("CHGDTAARA DTAARA(QGPL/V5AT12M (1 14)) VALUE('%07d%07d')", Long.parseLong(rrn.get(0)),
				Long.parseLong(rrn.get(1))));
		// The 376 spaces put V5AT10A at position 377, followed by the flag X.
		String out = Host.run("CALL PGM(V5AT12E) PARM(' ' ' ' ' ' ' ' ' ' ' ' '" + String.format("%376s%-10s X", "", "V5AT10A")
				+ "' ' ')", "ENTER 2:OPT=1\nF3\nF12\n");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§tdoc` = ?", "T12");
		// Splitting with limit -1 counts every occurrence: the list appears once before the choice
		// and once after.
		assertEquals(2, out.split("Display B£G08V format LIST", -1).length - 1, out);
		assertEquals(1, out.split("Display V5AT10AV format FMT1", -1).length - 1, out);
		assertTrue(Host.after(out, 3).contains("Parameter 4: 'ESEG"), out);
	}
}
