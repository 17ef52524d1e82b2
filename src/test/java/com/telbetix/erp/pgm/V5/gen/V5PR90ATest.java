package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.test.Host;

/** V5PR90A, confirmed twice, deletes the agents' commission progressives and prints a line for each on QSYSPRT. */
class V5PR90ATest {

	@Test
	void v5pr90aDeletesTheAgentProgressivesAndPrintsThem() throws SQLException, IOException {
		QDatabase.ensureTable("C£CONR0F");
		QDatabase.update("DELETE FROM `C£CONR0F`");
		// Only the AGE rows go: A01's £05 and A02's £24 are deleted, while A01's £10 survives. The
		// XYZ row is of another type and always stays.
		QDatabase.update("INSERT INTO `C£CONR0F` (`c£tprc`, `c£cd01`, `c£nump`) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"AGE", "A01", "£05", "AGE", "A01", "£10", "AGE", "A02", "£24", "XYZ", "A03", "£05");
		// One F06 for each of the two confirmations; without both, nothing is deleted.
		Host.run("CALL PGM(V5PR90A)", "F06\nF06\n");
		List<String> rows = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT `c£tprc`, `c£nump` FROM `C£CONR0F` ORDER BY `c£tprc`, `c£nump`")) {
			while (r.next())
				rows.add(r.getString(1) + r.getString(2));
		}
		assertEquals(List.of("AGE£10", "XYZ£05"), rows);
		List<QSpooledFile> spooled = QSpooledFile.of(QJob.current().getJobReference());
		// The job's newest spooled file is the last one in the list.
		QSpooledFile printed = spooled.get(spooled.size() - 1);
		assertEquals("QSYSPRT", printed.name);
		// One heading (*INOF, set at the start, goes off with it), a space before each agent, a line for each deletion.
		assertEquals(List.of("TESTA", "SPAZIO", "RIGA", "SPAZIO", "RIGA", "FINE"), Files.readAllLines(printed.path));
	}
}
