package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Programs called by name that 014_gen writes, through the V5 programs that call them. */
class V5ProgramsCalledByNameTest {

	/** V5FTPA2 waits 10 seconds through B£WAIT after its download request, then goes on to its FTP exit. */
	@Test
	void v5ftpa2WaitsThroughBWaitBeforeItsExit() {
		long start = System.nanoTime();
		String out = Host.run("CALL PGM(V5FTPA2) PARM(' ' ' ' ' ' ' ' ' ')");
		assertTrue(System.nanoTime() - start >= 10_000_000_000L && out.contains("Program B£UT65 not found"), out);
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
			assertTrue(out.contains("Message CPD0170: Program V5FA05_SM in library"), out);
		} finally {
			QDatabase.update(company);
		}
	}
}
