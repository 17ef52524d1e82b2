package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;

import com.telbetix.erp.test.Host;

/**
 * The V5 CL jobs, run through the start on the database stand-in: what their database commands leave in the
 * tables (QTEMP copies, cleared files) and which records an open of the queried file reads after them, in which
 * order. Each job then ends at the first program it calls that no file holds.
 */
class V5ClProgramsTest {

	/** The table's rows become those given: column values, one row per array. */
	private static void rows(String file, String columns, Object[]... rows) {
		QDatabase.ensureTable(file);
		// Truncated so the table holds exactly the given rows; rows left by other tests would
		// change the counts and the read order.
		QDatabase.update("TRUNCATE TABLE `" + file + "`");
		// One placeholder per value; a zero-length row makes repeat(-1) throw.
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)",
					row);
	}

	/**
	 * SQLException is rethrown unchecked, so callers need no throws clause.
	 */
	private static int count(String table) {
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM `" + table + "`")) {
			rs.next();
			return rs.getInt(1);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The values of a field in the records that an open of the file reads now, in their order. */
	private static String read(String file, Class<?> format, String field) throws ReflectiveOperationException {
		// Opened in the current job, so this open sees what the CL job left there, such as an
		// OPNQRYF selection and its key order.
		QKSDataSet<?> set = new QKSDataSet<>(file, format, null, new Object(),
				new RPJProgramSupport(QJob.current(), QJob.current().getDataContext()), null);
		List<String> values = new ArrayList<>();
		// The first read comes before the eof test, because eof only turns on after a read finds
		// no record.
		for (set.read(); !set.eof().b(); set.read())
			values.add(((QBufferedData) format.getField(field).get(set.get())).s().trim());
		set.close();
		return String.join(",", values);
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5AS10CL | V5AS100F", "V5BO02CL | V5BO020F" })
	void duplicatesTheFileIntoQtempEmpty(String program, String file) {
		// Two rows in the source: the QTEMP copy must come out empty and the source must keep
		// both.
		rows(file, "`" + QDatabase.RRN + "`", new Object[] { 1 }, new Object[] { 2 });
		Host.run("CALL PGM(" + program + ")");
		assertEquals(0, count("QTEMP/" + file));
		assertEquals(2, count(file));
	}

	/** OPNQRYF QRYSLT(%SST(*LDA 597 300)): the next open reads the selected records in the KEYFLD order. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"V5BO01CL  | V5TDOC0F | 3,1 | V5BO01S |", "V5ED02CL | V5TDOC0F | 1,3 | V5ED02B |",
			"V5ED03CL  | V5TDOC0F | 3,1 | V5ED03B |", "V5OA01CL | V5TDOC0F | 1,3 | V5OA01S |",
			"V5ED03DCL | V5TDOCWF | 1,3 | V5ED03D |", "V5GL02CL | V5TDOC5L | 1,3 | V5GL02G | PARM(' ')",
			"V5GM01CL  | V5TDOC1L | 1,3 | V5GM01B |", "V5PR05CL | V5TDOC7L | 1,3 | V5PR05C |" })
	void opensTheLdaSelectionInKeyOrder(String program, String file, String selected, String next, String parameters)
			throws ReflectiveOperationException {
		// Inserted as 3, 2, 1: the BOL row tests the selection, and "1,3" or "3,1" can only come
		// from the KEYFLD order, ascending or descending.
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§nbol`", new Object[] { "FAT", "3", "A" },
				new Object[] { "BOL", "2", "B" }, new Object[] { "FAT", "1", "A" });
		String output = Host.run("CHGDTAARA DTAARA(*LDA (597 300)) VALUE('T§TDOC *EQ \"FAT\"')\nCALL PGM(" + program + ")"
				+ (parameters == null ? "" : " " + parameters));
		// The job stops at the program it cannot find, after OPNQRYF, so the open below still
		// reads through its query.
		assertTrue(output.contains("Message CPD0170: Program " + next + " in library *LIBL not found."), output);
		// Logical files are read with the physical file's format class.
		assertEquals(selected, read(file, V5TDOC0F.class, "tçndoc"));
	}

	/** The same on the join file V5RDOC0J (order lines with their document), keyed by R§CODS and R§NDOC. */
	@ParameterizedTest
	@CsvSource({ "V5EM01ACL", "V5RM01ACL" })
	void opensTheLdaSelectionOfTheOrderLines(String program) throws ReflectiveOperationException {
		// Row 4 has no header in V5TDOC0F, so the join drops it; by R§CODS then R§NDOC the FAT
		// rows left read as 3 (A) before 1 (B).
		rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§cods`", new Object[] { "FAT", "1", "B" },
				new Object[] { "BOL", "2", "A" }, new Object[] { "FAT", "3", "A" }, new Object[] { "FAT", "4", "A" });
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "FAT", "1" }, new Object[] { "BOL", "2" },
				new Object[] { "FAT", "3" });
		String output = Host.run("CHGDTAARA DTAARA(*LDA (597 300)) VALUE('R§TDOC *EQ \"FAT\"')\nCALL PGM(" + program + ")");
		assertTrue(output.contains("Message CPD0170"), output);
		assertEquals("3,1", read("V5RDOC0J", V5RDOC0F.class, "rçndoc"));
	}

	@Test
	void v5ut03clSelectsTheInvoicedDeliveryNotes() throws ReflectiveOperationException {
		// Only document 1 has both an invoice number and flag B; 2 has no number and 3 has flag E.
		rows("V5TDOC0F", "`t§ndoc`, `t§nfat`, `t§fl19`", new Object[] { "1", "F1", "B" },
				new Object[] { "2", "", "B" }, new Object[] { "3", "F3", "E" });
		assertTrue(Host.run("CALL PGM(V5UT03CL)").contains("Message CPD0170: Program V5UT03 in library"));
		assertEquals("1", read("V5TDOC0F", V5TDOC0F.class, "tçndoc"));
	}

	/**
	 * The jobs whose queries their own fields build from the *LDA (numbers, dates: a value at a position, repeated
	 * to the length): OPNQRYF takes the selection, and the job reaches the program that reads the query.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5AS11CL | 1 | 596 | 0 | V5AS11", "V5FA10CL | 1 | 596 | 0 | V5FA10E",
			"V5FS02CL | 1 | 596 | 0 | V5FS02C",
			"V5PR02CL | 1 | 596 | 0 | V5PR02C", "V5PR06CL | 1 | 596 | 0 | V5PR06S", "V5PR07CL | 1 | 596 | 0 | V5PR07_",
			"V5PR13ACL | 1 | 596 | 0 | V5PR13B", "V5PR14ACL | 1 | 596 | 0 | V5PR14B",
			"V5V5CVS_SM | 11 | 16 | 2024010120241231 | V5V5CVS1SM", "V5V5E2G_SM | 11 | 16 | 2024010120241231 | V5V5E2G1SM" })
	void reachesTheProgramThatReadsTheQuery(String program, int position, int length, String value, String next) {
		// The value is repeated length / value length times: "0" fills 596 positions with 596
		// zeros, and a 16-character value is written once; a value whose length does not divide
		// the length comes out short.
		String output = Host.run("CHGDTAARA DTAARA(*LDA (" + position + " " + length + ")) VALUE('"
				+ value.repeat(length / value.length()) + "')\nCALL PGM(" + program + ")");
		assertTrue(output.contains("Message CPD0170: Program " + next + " in library"), output);
	}

	/** A selection that the *LDA leaves without its numbers does not parse: the host's CPF9899. */
	@Test
	void v5pr02clRefusesASelectionWithoutItsDates() {
		// No *LDA is set here, so the selection's numeric fields are blank.
		assertTrue(Host.run("CALL PGM(V5PR02CL)").contains("Message CPF9899: Error occurred during processing of command"));
	}

	@Test
	void v5gm02clZeroesTheLdaCountersAndSelectsTheTypeGiven() throws ReflectiveOperationException {
		rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§live`", new Object[] { "FAT", "1", "2" },
				new Object[] { "FAT", "2", "1" }, new Object[] { "BOL", "3", "2" });
		assertTrue(Host.run("CALL PGM(V5GM02CL) PARM('FAT')").contains("Parameter 1: 'FAT"));
		// Java index 240 is *LDA position 241: positions 241 to 250 must be zeros.
		assertEquals("0000000000", JobState.current().lda().substring(240, 250));
		// Of the two FAT documents only 1 is read; 2 differs from it in t§live and 3 in type.
		assertEquals("1", read("V5TDOC1L", V5TDOC0F.class, "tçndoc"));
	}

	/** QRYSLT with %RANGE of the *LDA's dates and a comparison: only the invoices of the range, not ended. */
	@Test
	void v5pr20clSelectsTheInvoicesOfTheDateRange() throws ReflectiveOperationException {
		// B lies outside the *LDA's range and C has t§live 9, so only A is read.
		rows("V5PROV0F", "`p§nfat`, `p§dfat`, `p§live`", new Object[] { "A", 20240105, "1" },
				new Object[] { "B", 20240301, "1" }, new Object[] { "C", 20240110, "9" });
		// The flag at position 4 turns the pass on; with blank flags no pass runs, as
		// runsNoPassWhenTheLdaFlagsAreBlank shows.
		String output = Host.run("CHGDTAARA DTAARA(*LDA (4 1)) VALUE('1')\nCHGDTAARA DTAARA(*LDA (24 16)) VALUE('2024010120240131')"
				+ "\nCALL PGM(V5PR20CL)");
		assertTrue(output.contains("Message CPD0170: Program V5PR20A in library *LIBL not found."), output);
		assertEquals("A", read("V5PROV0F", V5PROV0F.class, "pçnfat"));
	}

	@Test
	void v5pr25clClearsV5pr001f() {
		rows("V5PR001F", "`" + QDatabase.RRN + "`", new Object[] { 1 });
		Host.run("CALL PGM(V5PR25CL)");
		assertEquals(0, count("V5PR001F"));
	}

	@Test
	void v5pr10clCopiesTheWorkFileIntoQtemp() {
		// Recreated on each run, so it holds exactly the two rows inserted next.
		QDatabase.update("CREATE OR REPLACE TABLE `V5PRWKSF` (`" + QDatabase.RRN + "` BIGINT AUTO_INCREMENT PRIMARY KEY, "
				+ "`wkagen` CHAR(3))");
		QDatabase.update("INSERT INTO `V5PRWKSF` (`wkagen`) VALUES ('A01'), ('A02')");
		String output = Host.run("CHGDTAARA DTAARA(*LDA (1 1)) VALUE('X')\nCHGDTAARA DTAARA(*LDA (13 16)) VALUE('2024010120241231')"
				+ "\nCALL PGM(V5PR10CL)");
		assertTrue(output.contains("Message CPD0170: Program V5PR10C in library *LIBL not found."), output);
		// Both work rows reach the QTEMP copy before the job stops at V5PR10C.
		assertEquals(2, count("QTEMP/V5PRWKSF"));
	}

	/** Its query's first file is one the build holds no format of: the host's answer for a missing file. */
	@Test
	void v5sp02aclAnswersThatV5sp010fIsNotHeld() {
		assertTrue(Host.run("CALL PGM(V5SP02ACL)").contains("Message CPF9812: File V5SP010F in library *LIBL not found."));
	}

	@Test
	void runsNoPassWhenTheLdaFlagsAreBlank() {
		// With blank *LDA flags the jobs run no pass, so no host message appears.
		assertFalse(Host.run("CALL PGM(V5PR10CL)").contains("Message"));
		assertFalse(Host.run("CALL PGM(V5PR20CL)").contains("Message"));
	}

	@Test
	void v5pr10clStopsWhenItsWorkFileIsMissing() {
		QDatabase.update("DROP TABLE IF EXISTS `V5PRWKSF`");
		String output = Host.run("CHGDTAARA DTAARA(*LDA (1 1)) VALUE('X')\nCALL PGM(V5PR10CL)");
		// The same flag as the copy test, but with the work file dropped: the copy ends the job
		// with CPF2817.
		assertTrue(output.contains("Message CPF2817: Copy command ended because of error."), output);
	}

	/** The jobs that stop before their database commands, at a program that no file holds. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5FA01CL | V5FA01S", "V5FA02CL | V5FA02P",
			"V5FA05CL | V5FA05_",
			"V5FA06CL | G9FA06_" })
	void endsAtTheProgramItNeeds(String program, String next) {
		assertTrue(Host.run("CALL PGM(" + program + ")").contains("Message CPD0170: Program " + next + " in library"));
	}

	/** V5CP15CL runs V5CP15B: an open row (level 1-7, an article) in the selection of the *LDA goes to P5OP01B. */
	@Test
	void v5cp15clHandsTheSelectedOpenRowsToP5op01b() throws SQLException {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("TRUNCATE TABLE `V5TDOC0F`");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§dtdo`) VALUES (?, ?, ?)", "VEN", "0000123", 20260310);
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("TRUNCATE TABLE `V5RDOC0F`");
		QDatabase.update("INSERT INTO `V5RDOC0F` (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`, `r§tpog`, `r§cdog`) VALUES (?, ?, ?, ?, ?, ?)",
				"VEN", "0000123", 2, "9", "AR ", "ART2");
		String lda = "CHGDTAARA DTAARA(*LDA (1 200)) VALUE('  VENM01          9999999999               ZZZZZZZZZZZZZZZ"
				+ "               ZZZZZZZZZZZZZZZ0000000099999999000000009999999900009999 0000000099999999')\n";
		// Level 9 is outside 1-7, so the row is skipped and the job ends without any message.
		assertFalse(Host.run(lda + "CALL PGM(V5CP15CL)").contains("Message"));
		// Level 5 brings the row in, and the job reaches the call to P5OP01B.
		QDatabase.update("UPDATE `V5RDOC0F` SET `r§live` = ?", "5");
		assertTrue(Host.run(lda + "CALL PGM(V5CP15CL)").contains("Message 00211: Program P5OP01B not found"));
	}

	@Test
	void v5sp01aclTellsTheUserWhenV5sp010fCannotBeCleared() {
		// The job cannot clear V5SP010F; it reports that in its own text, and no host message
		// reaches the output.
		String output = Host.run("CALL PGM(V5SP01ACL)");
		assertTrue(output.contains("** STAMPA EVABILITA' ** File impegnato. Riprovare più tardi"));
		assertFalse(output.contains("Message"));
	}

	@Test
	void v5pr25tclCopiesToThePcDocumentInMode1() {
		String output = Host.run("CALL PGM(V5PR25TCL) PARM('QGPL' '1' 'FOLDER' 'DOC' '0')");
		assertTrue(output.contains("CPYTOPCD FROMFILE(V5PR001F) TOFLR(FOLDER) TODOC(DOC) REPLACE(*YES)"));
		// Parameter 5 comes back as '0' in both modes.
		assertTrue(output.contains("Parameter 5: '0"));
	}

	@Test
	void v5pr25tclStartsThePcCommandInMode2() {
		String output = Host.run("CALL PGM(V5PR25TCL) PARM('QGPL' '2' 'NOTEPAD' 'DOC' '0')");
		assertTrue(output.contains("STRPCCMD PCCMD(NOTEPAD) PAUSE(*NO)"));
		assertTrue(output.contains("Parameter 5: '0"));
	}
}
