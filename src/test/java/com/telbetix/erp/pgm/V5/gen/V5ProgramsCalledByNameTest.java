package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Programs called by name that are written from their callers, through the V5 programs that call them. */
class V5ProgramsCalledByNameTest {

	/**
	 * V5FTPA2 waits 10 seconds through B£WAIT after its download request, then has B£UT65 convert what was downloaded
	 * (nothing here) and ends.
	 */
	@Test
	void v5ftpa2WaitsThroughBWaitBeforeItsExit() {
		long start = System.nanoTime();
		String out = Host.run("CALL PGM(V5FTPA2) PARM(' ' ' ' ' ' ' ' ' ')");
		// 10 seconds in nanoseconds. No "not found" shows that B£WAIT and B£UT65 were both
		// reached.
		assertTrue(System.nanoTime() - start >= 10_000_000_000L && !out.contains("not found"), out);
	}

	/** V5FA06CL asks B£IF00 for the installation's code (B£1's ££b£1d, SM) and runs SM's program, V5FA05_SM. */
	@Test
	void v5fa06clRunsTheProgramOfTheInstallationThatBIf00Gives() {
		QDatabase.ensureTable("TABEL00F");
		String company = "DELETE FROM TABEL00F WHERE ttsett = 'B\u00a31' AND ttelem = '*'";
		QDatabase.update(company);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('B\u00a31', '*', 'Azienda', ?)",
				" ".repeat(17) + "SM");
		try {
			String out = Host.run("CALL PGM(V5FA06CL)");
			// The message names V5FA05_SM, which shows the name was built from SM.
			assertTrue(out.contains("Message CPD0170: Program V5FA05_SM in library"), out);
		} finally {
			QDatabase.update(company);
		}
	}

	/** V5_021_01 FLU.ESE given no UUID asks B£QQ04 for one: its schema step and its next step carry the same new id. */
	@Test
	void v5021_01StartsItsFlowUnderANewUuidFromBQq04() {
		// Program, function and method take 10 positions each in a 192-position head. The first
		// parameter is padded to 540.
		String head = String.format("%-192s", String.format("%-10s%-10s%-10s", "V5_021_01", "FLU", "FLU.ESE"));
		String out = Host.run("CALL PGM(V5_021_01) PARM('" + String.format("%-540s", head)
				+ "TIPOGG(DO) PAROGG(FAT) CODOGG(N1) CODAZI(01)' ' ' ' ' ' ' ' ')");
		// A UUID is 36 characters of lowercase hex digits and hyphens. The next step must carry
		// the same one.
		Matcher id = Pattern.compile("B£GES0\\(([0-9a-f-]{36})\\)").matcher(out);
		assertTrue(id.find() && out.contains("Exec=\"F(V5_021_01;FLU;FLU.NXT) INPUT(TIPOGG(DO) PAROGG(FAT) CODOGG(N1) CODAZI(01) UUID("
				+ id.group(1) + ")"), out);
	}
}
