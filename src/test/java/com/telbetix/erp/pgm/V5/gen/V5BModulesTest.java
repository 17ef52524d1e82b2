package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** The B£ modules as the V5 programs use them. */
class V5BModulesTest {

	/** V5FUC0R hands the documents of the asked type to £G14, which shows each one's date in its window. */
	@Test
	void v5fuc0rShowsTheDocumentsOfTheTypeInG14sWindow() {
		// N3 carries N2's date but type FAT, so only the type filter can keep it out of the
		// window.
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§tccl`, `t§cdcl`, `t§live`, `t§ndoc`, `t§dtco`",
				new Object[] { "ORD", "", "", "1", "N1", 20260105 }, new Object[] { "ORD", "", "", "1", "N2", 20260210 },
				new Object[] { "FAT", "", "", "1", "N3", 20260210 });
		// ORD sits at 13–15, the 1 at 75 and 001 at 134–136.
		String w2 = String.format("%12sORD%59s1%58s001", "", "", "");
		String shown = Host.run("CALL PGM(V5FUC0R) PARM(' ' 'INT' 'RT' ' ' ' ' ' ' ' ' '" + w2 + "')", "ENTER\n");
		assertTrue(shown.contains("1: SERIES='N1' DATE=20260105") && shown.contains("2: SERIES='N2' DATE=20260210")
				&& !shown.contains("N3"), shown);
	}

	/** V5FUC0R reads the documents of the entity (£inten) it is asked for, not those of another. */
	@Test
	void v5fuc0rShowsTheDocumentsOfTheEntity() {
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§tccl`, `t§cdcl`, `t§live`, `t§ndoc`, `t§dtco`",
				new Object[] { "ORD", "", "T2C8", "1", "N4", 20260105 }, new Object[] { "ORD", "", "", "1", "N5", 20260210 });
		// Same layout as the type test, with the entity T2C8 at 33–47. N5 has a blank entity and
		// must not be listed.
		String w2 = String.format("%12sORD%17s%-15s%27s1%58s001", "", "", "T2C8", "", "");
		String shown = Host.run("CALL PGM(V5FUC0R) PARM(' ' 'INT' 'RT' ' ' ' ' ' ' ' ' '" + w2 + "')", "ENTER\n");
		assertTrue(shown.contains("1: SERIES='N4' DATE=20260105") && !shown.contains("N5"), shown);
	}
}
