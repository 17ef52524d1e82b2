package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** £IDO reads a document's header by the key fields that its caller puts in its own header record. */
class V5IdoAccessPathTest {

	@AfterEach
	void clean() {
		// Each test's I1D headers are dropped after it runs, whether it passed or failed.
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` LIKE 'I1D%'", "`t§ndoc`");
	}

	/** V5DO00D CT reads the header of its type and number (CHA 0L, two key fields of v5tdoc), locks it and deletes it. */
	@Test
	void v5do00dDeletesTheHeaderAskedFor() throws SQLException {
		// Two headers are written, so the assertion shows that only the one named in the call is
		// deleted.
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` LIKE 'I1D%'", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "I1DKEEP" },
				new Object[] { "VEN", "I1DGONE" });
		String out = Host.run("CALL PGM(V5DO00D) PARM('CT' 'VEN' 'I1DGONE' ' ' ' ' ' ' ' ' ' ')");
		// Parameter 5 must start with blanks.
		assertTrue(out.contains("Parameter 5: '  "), out);
		assertEquals(List.of("I1DKEEP"), V5DoScreenProgramsTest.rows("SELECT `t§ndoc` FROM `V5TDOC0F` WHERE `t§ndoc` LIKE 'I1D%'"));
	}
}
