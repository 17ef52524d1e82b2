package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.test.Host;

/** The agents' commission jobs (V5PR…) of 006_gen, run through the start on rows of their own. */
class V5PrProgramsTest {

	/** The lines of the job's newest spooled file. */
	static List<String> printed() throws IOException {
		List<QSpooledFile> spooled = QSpooledFile.of(QJob.current().getJobReference());
		return Files.readAllLines(spooled.get(spooled.size() - 1).path);
	}

	/**
	 * V5PR04CL selects the settled commissions of the date and agents of the *LDA, V5PR04R reads them per agent of
	 * the AGE table and V5PR04S prints the statement: the agent's heading, the commission, the agent's totals, then
	 * the final totals. A commission of another period (V5PROV0F flag 07 against *LDA position 6) is left out.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "1 | TESTA,STDETT,STDETT,STDETT,TESTA,STDETT", "2 | ''" })
	void v5pr04clPrintsTheAgentsStatementOfThePeriod(String period, String lines) throws IOException {
		V5SerProgramsTest.rows("TABEL00F", "ttsett, ttelem, ttdesc", new Object[] { "AGE", "A01", "Rossi" });
		V5SerProgramsTest.rows("V5PROV0F", "`p§idoj`, `p§tipo`, `p§para`, `p§codi`, `p§fl07`, `p§nfat`, `p§valu`",
				new Object[] { "ID1", "TA", "AGE", "A01", "1", "F001", "EUR" });
		V5SerProgramsTest.rows("V5PROM0F", "pmprov, pmlive, pmdtlq, pmliq2, pmva01",
				new Object[] { "ID1", "8", 20260131, 150, 1000 });
		String lda = " ".repeat(5) + period + " ".repeat(32) + String.format("%-15s%-15s", "A01", "A02") + " ".repeat(42)
				+ "20260131";
		Host.run("CHGDTAARA DTAARA(*LDA (1 118)) VALUE('" + lda + "')\nCALL PGM(V5PR04CL)");
		assertEquals(lines.isEmpty() ? List.of() : List.of(lines.split(",")), printed());
	}
}
