package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.test.Host;

/**
 * Workflow jobs on a process of their own (T5P: two transitions over three places, a source member of SCP_WFA), its
 * order T5ORD and its commitments T5I…, through the start.
 */
class WFProcessJobsTest {

	/**
	 * Value of telbetix.source.dir before the test, or null when it was unset; clean() puts it
	 * back.
	 */
	private String keptSources;

	@BeforeEach
	void process(@TempDir Path sources) throws IOException {
		// The process is read from member T5P of QGPL/SCP_WFA under telbetix.source.dir, so the
		// member path must mirror that layout.
		Path member = Files.createDirectories(sources.resolve("QGPL/SCP_WFA")).resolve("T5P.txt");
		// T5T1 leads T5L1 to T5L2 and T5T2 leads T5L2 to T5L3: two transitions, three places and
		// four arcs, as the print test counts.
		Files.writeString(member, "::TRA Name=\"T5T1\" Des=\"Primo passo\"\n::FROM\n::LUO Name=\"T5L1\"\n::TO\n"
				+ "::LUO Name=\"T5L2\"\n"
				+ "::TRA Name=\"T5T2\" Des=\"Secondo passo\"\n::FROM\n::LUO Name=\"T5L2\"\n::TO\n::LUO Name=\"T5L3\"\n");
		keptSources = System.setProperty("telbetix.source.dir", sources.toString());
		for (String table : new String[] { "TABEL00F", "WFORTE0F", "WFIMPE0F" })
			QDatabase.ensureTable(table);
		// Clear first, so rows left by a run that stopped before clean() don't mix with the ones
		// inserted here.
		deleteRows();
		// The OG.F1 counter at 700 makes WFORTE_DEM number its order 0000000701, the B§A element
		// T5 becomes that order's priority, and WFF element T is the one a commitment's f2fl24
		// names.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('WFA', 'T5P', 'Processo T5', ' '),"
				+ " ('CRNWF', 'OG.F2', 'Impegni', '0000000000000000500'), ('WFF', 'T', 'T5', ' 1'),"
				+ " ('CRNWF', 'OG.F1', 'Ordini', '0000000000000000700'), ('B£U', 'T5OWN', 'T5', ' '), ('B§A', 'T5', 'T5', ' ')");
		// Order T5ORD runs process T5P; its owner T5OWNER is what WFUTE_02 lists.
		QDatabase.update("INSERT INTO WFORTE0F (f1nord, f1tiwf, f1live, f1cdow) VALUES ('T5ORD', 'T5P', '1', 'T5OWNER')");
	}

	@AfterEach
	void clean() {
		deleteRows();
		if (keptSources != null)
			System.setProperty("telbetix.source.dir", keptSources);
		else
			System.clearProperty("telbetix.source.dir");
	}

	private static void deleteRows() {
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'WFA' AND ttelem = 'T5P') OR (ttsett = 'CRNWF' AND ttelem IN"
				+ " ('OG.F1', 'OG.F2')) OR (ttsett = 'WFF' AND ttelem = 'T') OR (ttsett IN ('B£U', 'B§A') AND ttelem LIKE 'T5%')");
		// f1tiwf also catches the demo orders numbered from OG.F1, whose keys don't start with T5.
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T5ORD' OR f1tiwf = 'T5P'");
		// f2nord catches commitments the programs write under keys of their own; the LIKE catches
		// those inserted here.
		QDatabase.update("DELETE FROM WFIMPE0F WHERE f2nord = 'T5ORD' OR f2impe LIKE 'T5I%'");
	}

	/**
	 * One placeholder per value, so columns must name as many fields as values are given; at least
	 * one value is needed, since repeat(-1) throws.
	 */
	private static void commitment(String columns, Object... values) {
		QDatabase.update("INSERT INTO WFIMPE0F (" + columns + ") VALUES (" + "?, ".repeat(values.length - 1) + "?)", values);
	}

	/** A UI service call: £uibds with the method and object 1, long enough to carry £uibd1 back (from 541). */
	private static String service(String program, String method, String type, String key, String user) {
		// Fixed offsets: program 0, method 20, object type 30, object key 42, then UP at 57 and
		// the user at 69 only when a user is given, blank otherwise.
		String uib = String.format("%-10s%-10s%-10s%-2s%-10s%-15s%-2s%-10s%-15s", program, "", method, type, "", key,
				user.isEmpty() ? "" : "UP", "", user);
		// Padded to 3000 so the answer area from offset 540 exists in the parameter that comes
		// back.
		String out = Host.run("CALL PGM(" + program + ") PARM('" + String.format("%-3000s", uib) + "' ' ' ' ' ' ' ' ')");
		// 14 is the length of the prefix Parameter 1: ' so offsets used on the result, such as 540
		// and 177, count from the parameter's first character.
		return out.substring(out.indexOf("Parameter 1: '") + 14);
	}

	/**
	 * Fields f2tran to f2rise joined by | and each row closed by ;, trimmed, in f2tran order: a
	 * row with only f2tran T5T1 and f2rise T5U1 gives T5T1|||||T5U1;.
	 */
	private static String commitments() throws SQLException {
		StringBuilder rows = new StringBuilder();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT f2tran, f2stim, f2imas, f2mast, f2desc, f2rise FROM WFIMPE0F"
						+ " WHERE f2nord = 'T5ORD' ORDER BY f2tran")) {
			while (r.next())
				for (int c = 1; c <= 6; c++)
					rows.append(r.getString(c).trim()).append(c < 6 ? "|" : ";");
		}
		return rows.toString();
	}

	/** WFSER_12 lists the transitions of the order's process (£WFA MEM SIT) with the commitment of each. */
	@Test
	void wfser12ListsTheTransitionsOfTheOrder() {
		// Only T5T1 has a commitment, so T5T2 is listed with Imp empty.
		commitment("f2impe, f2live, f2tran, f2nord, f2stat", "T5I1", "1", "T5T1", "T5ORD", "10");
		String answer = service("WFSER_12", "", "F1", "T5ORD", "");
		assertTrue(answer.contains("<Transizioni><Transizione Id=\"T5T1\" Imp=\"T5I1\" /><Transizione Id=\"T5T2\" Imp=\"\" />"
				+ "</Transizioni>"), answer);
	}

	/**
	 * WFAZWF_04 CRE (through £WFD, WFWFD0 READ/CLEAR/WRI) writes the commitment of transition key 2 of the process, slave
	 * of the commitment key 1; CLR ESE clears a commitment's executor.
	 */
	@Test
	void wfazwf04CreatesTheSlaveCommitmentAndClearsAnExecutor() throws SQLException {
		commitment("f2impe, f2live, f2tran, f2nord, f2rise", "T5I1", "1", "T5T1", "T5ORD", "T5U1");
		String exit = "CALL PGM(WFAZWF_04) PARM('WFAZWF_04' '%s' '%s' ' ' ' ' ' ' '%s' ' ')";
		// Parameter 7 holds key 1 at offset 12 (the existing T5I1) and key 2 at offset 39
		// (transition T5T2).
		Host.run(String.format(exit, "CRE", " ", String.format("%-12s%-15s%-12s%-15s", "", "T5I1", "", "T5T2")));
		// The new T5T2 row takes f2stim 5, T5I1 and T5T1 as its master and its description from
		// the process source.
		assertEquals("T5T1|||||T5U1;T5T2|5|T5I1|T5T1|Secondo passo|;", commitments());
		// Only key 1 is passed: the executor of T5I1 is cleared.
		Host.run(String.format(exit, "CLR", "ESE", String.format("%-12s%-15s", "", "T5I1")));
		// Only the T5T1 row is checked here.
		assertTrue(commitments().startsWith("T5T1|||||;"), commitments());
	}

	/** WFWFD0 ORD NEW writes a commitment for each transition of the order, due (£G79) from its insert date on. */
	@Test
	void wfwfd0OrdNewWritesTheCommitmentsWithTheirDueDates() throws SQLException {
		// Parameter 4 carries the order at offset 40; the seven ' ' parameters fill the rest.
		Host.run("CALL PGM(WFWFD0) PARM('ORD' 'NEW' ' ' '" + String.format("%-40s%-10s", "", "T5ORD") + "'" + " ' '".repeat(7) + ")");
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT f2tran, f2dtin, f2dpes FROM WFIMPE0F WHERE f2nord = 'T5ORD' ORDER BY f2tran")) {
			for (String tran : new String[] { "T5T1", "T5T2" }) {
				assertTrue(r.next());
				// Each commitment's f2dpes must equal its f2dtin.
				assertEquals(tran + " " + r.getString(2), r.getString(1).trim() + " " + r.getString(3));
			}
			// Exactly one commitment per transition, no more.
			assertTrue(!r.next());
		}
	}

	/** WFSER_05 lists the recipient of a commitment and grants a declaration (VER.DIC) to that user alone. */
	@Test
	void wfser05ListsAndChecksTheRecipient() {
		// T5I3, f2stim 2, has recipient type UP and recipient T5U1.
		commitment("f2impe, f2live, f2stim, f2tror, f2rior, f2nord", "T5I3", "1", "2", "UP", "T5U1", "T5ORD");
		// The answer list starts at offset 540, with the recipient padded to 10.
		assertTrue(service("WFSER_05", "LIS", "F2", "T5I3", "").substring(540).startsWith("T5U1      \u00ff\u00ff"));
		// Offset 177 holds the grant: 1 for the recipient T5U1, blank for any other user.
		assertEquals("1", service("WFSER_05", "VER.DIC", "F2", "T5I3", "T5U1").substring(177, 178));
		assertEquals(" ", service("WFSER_05", "VER.DIC", "F2", "T5I3", "T5U2").substring(177, 178));
	}

	/** WFSER_07 EXT lists the order's commitments in the twelve columns of its grid, the executed flag (F2FL02) among them. */
	@Test
	void wfser07ExtListsTheCommitmentsOfTheOrder() {
		commitment("f2impe, f2live, f2tran, f2nord, f2desc, f2fl02, f2dres", "T5I7", "1", "T5T1", "T5ORD", "Impegno", "1", 20260102);
		// Offsets: method 10, function 20 and the filter ORD(T5ORD) at 192.
		String out = Host.run("CALL PGM(WFSER_07) PARM('" + String.format("%-10s%-10s%-10s%-162s%-256s", "WFSER_07", "LIS", "EXT", "",
				"ORD(T5ORD)") + "' ' ' ' ' ' ' ' ')");
		// The eighth field, 1, is the f2fl02 set above.
		assertTrue(out.contains("<Riga Fld=\"T5T1||T5I7|Impegno||||1|20260102|000000|00000000|000000\" />"), out);
	}

	/** WFUTE_02 builds the list that the commitment's WFF element asks for: flag b, the order's owner. */
	@Test
	void wfute02ListsTheOwnerOfTheOrder() {
		// f2fl24 T names the WFF element T inserted in process().
		commitment("f2impe, f2live, f2fl24, f2nord", "T5I2", "1", "T", "T5ORD");
		assertTrue(service("WFUTE_02", "LIS", "F2", "T5I2", "").substring(540).startsWith("T5OWNER   \u00ff\u00ff"));
	}

	/** WFOGCHK answers 1 when the job's user is a recipient of the F2 commitment (WFUTE_01), blank when its master differs. */
	@Test
	void wfogchkGrantsTheRecipientOfTheCommitment() {
		// The job runs under the OS user in upper case, and the recipient must match that name.
		String user = System.getProperty("user.name").toUpperCase();
		commitment("f2impe, f2live, f2stim, f2tror, f2rior, f2nord", "T5I4", "1", "4", "UP", user, "T5ORD");
		// Same recipient, but master OG X9 while the call passes X1.
		commitment("f2impe, f2live, f2stim, f2tror, f2rior, f2nord, f2tpma, f2cdma", "T5I5", "1", "4", "UP", user, "T5ORD",
				"OG", "X9");
		// Master type OG and code X1 in parameters 1 and 3, object type F2 in 4, the commitment in
		// 6; the answer comes back in parameter 7.
		String call = "CALL PGM(WFOGCHK) PARM('OG' ' ' 'X1' 'F2' ' ' '%s' ' ' ' ')";
		assertTrue(Host.run(String.format(call, "T5I4")).contains("Parameter 7: '1 "));
		assertTrue(Host.run(String.format(call, "T5I5")).contains("Parameter 7: '  "));
	}

	/**
	 * WFOGCHK stays active and answers from its last check only for the same objects (the job's last call prints its
	 * parameters): a call with no object between leaves that result; T5I5 under another master than its X9 is refused.
	 */
	@Test
	void wfogchkAnswersFromItsLastCheckOnlyForTheSameObjects() {
		String user = System.getProperty("user.name").toUpperCase();
		commitment("f2impe, f2live, f2stim, f2tror, f2rior, f2nord, f2tpma, f2cdma", "T5I5", "1", "4", "UP", user, "T5ORD",
				"OG", "X9");
		String call = "CALL PGM(WFOGCHK) PARM('%s' ' ' '%s' 'F2' ' ' 'T5I5' ' ' ' ')";
		// Three calls in one job: X9, then one with blank master type and code, then X9 again;
		// only the last call's parameters are printed.
		String out = Host.run(String.join("\n", String.format(call, "OG", "X9"), String.format(call, " ", " "),
				String.format(call, "OG", "X9")));
		assertTrue(out.contains("Parameter 7: '1 "), out);
		// X9 then X1: the X1 call must not reuse the X9 grant.
		out = Host.run(String.format(call, "OG", "X9") + "\n" + String.format(call, "OG", "X1"));
		assertTrue(out.contains("Parameter 7: '  "), out);
	}

	/** WFORTE_DEM makes the number of demo orders asked, of the process given, numbered by OG.F1, with a priority of B§A. */
	@Test
	void wforteDemMakesADemoOrderOfTheProcess() throws SQLException {
		Host.run("CALL PGM(WFORTE_DEM) PARM('1' 'T5P')");
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT f1nord, f1prio FROM WFORTE0F WHERE f1tiwf = 'T5P' AND f1nord <> 'T5ORD'")) {
			assertTrue(r.next());
			// OG.F1 stood at 700, so the new order is 0000000701; T5 is the B§A element.
			assertEquals("0000000701 T5", r.getString(1).trim() + " " + r.getString(2).trim());
			assertTrue(!r.next());
		}
	}

	/** WFESE_01 does not run a commitment in status 10: it says so (WF00032) and goes no further. */
	@Test
	void wfese01RefusesACommitmentInStatus10() {
		commitment("f2impe, f2live, f2stat, f2nord", "T5I6", "1", "10", "T5ORD");
		// F12 answers the message screen and ends the run.
		String out = Host.run("CALL PGM(WFESE_01) PARM('WFESE_01' 'IMP' 'PRE' ' ' ' ' ' ' '" + String.format("%-12s%-15s", "", "T5I6")
				+ "' ' ')", "F12\n");
		assertTrue(out.contains("MSG INFO: WF00032") && out.contains("> F12"), out);
	}

	/** WFSER_01's error analysis (£WFA CTR, WFWFA0_CE) lists what the process lacks: no initial and no final place. */
	@Test
	void wfser01ListsTheErrorsOfTheProcess() {
		// Process name at offset 42 of the 540-character first parameter.
		String out = Host.run("CALL PGM(WFSER_01) PARM('" + String.format("%-10s%-10s%-10s%-12s%-498s", "WFSER_01", "LIS", "ANA.ERR", "",
				"T5P") + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("<Riga Fld=\"|LUOGHI|ER00010|Non c&apos;è nessun luogo iniziale corretto\" />"
				+ "<Riga Fld=\"|LUOGHI|ER00011|Non c&apos;è nessun luogo finale corretto\" />"), out);
	}

	/** WFWFA0_CE names the place given two descriptions (ER00007), and a stray tag after a transition is ER00038. */
	@Test
	void wfser01NamesThePlaceAndTheStrayTag() throws IOException {
		// Overwrites the member for this test only, since process() writes the original before
		// every test: T5L1 gets Uno then Altro, and ::ENDIF follows transition T5T1.
		Files.writeString(Path.of(System.getProperty("telbetix.source.dir"), "QGPL/SCP_WFA/T5P.txt"),
				"::TRA Name=\"T5T1\" Des=\"Primo passo\"\n::FROM\n::LUO Name=\"T5L1\" Des=\"Uno\"\n::TO\n::LUO Name=\"T5L2\"\n"
						+ "::ENDIF\n::TRA Name=\"T5T2\" Des=\"Secondo passo\"\n::FROM\n::LUO Name=\"T5L2\"\n::TO\n::LUO Name=\"T5L3\"\n"
						+ "::LUO Name=\"T5L1\" Des=\"Altro\"\n");
		String out = Host.run("CALL PGM(WFSER_01) PARM('" + String.format("%-10s%-10s%-10s%-12s%-498s", "WFSER_01", "LIS", "ANA.ERR", "",
				"T5P") + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("|ER00007|Il luogo T5L1 ha descrizioni diverse\"")
				&& out.contains("|ER00038|C&apos;è una TAG ::ENDIF della transizione T5T1 Primo passo in posizione"), out);
	}

	/** TSTWFA's MEM with a print asked for (W$STAM) hands the process's tables to TSTWFA2: each table, then its rows. */
	@Test
	void tstwfa2PrintsTheTablesOfTheProcess() throws IOException {
		// Screen input: ENTER with the MEM SIT request and W$STAM=1 asking for the print, then F3
		// to leave.
		Host.run("CALL PGM(TSTWFA)", "ENTER W$FUNZ=MEM W$METO=SIT W$WFIA=F1 W$WFIC=T5ORD W$STAM=1\nF3\n");
		// The print is the job's last spooled file.
		List<QSpooledFile> spooled = QSpooledFile.of(QJob.current().getJobReference());
		String printed = String.join(",", Files.readAllLines(spooled.get(spooled.size() - 1).path));
		// two transitions of six lines each, three places, four arcs, no conditions, calls or consequences
		assertEquals("INTTRA," + "STMRIG,".repeat(12) + "INTLUO," + "STMRIG,".repeat(3) + "INTARC," + "STMRIG,".repeat(4)
				+ "INTCON,INTCSL,INTCSE", printed);
	}

	/**
	 * WFWFA0_AL updates the order's commitments; one without a transition is estimated by WFWFA0_AS from its actions:
	 * a commercial product (action 1) gives state 2 and its flag.
	 */
	@Test
	void wfwfa0AlEstimatesACommitmentFromItsActions() throws SQLException {
		// deleteRows leaves WFATTI0F alone, so its rows are removed here and in finally.
		QDatabase.ensureTable("WFATTI0F");
		QDatabase.update("DELETE FROM WFATTI0F WHERE f4nord = 'T5ORD'");
		QDatabase.update("INSERT INTO WFATTI0F (f4nure, f4nord, f4impe, f4azio, f4live) VALUES ('T5A1', 'T5ORD', 'T5I8', '1', '1')");
		// f2tran is blank, so the status is estimated from action 1 of T5A1, starting from f2stim
		// 5.
		commitment("f2impe, f2nord, f2live, f2tran, f2stim", "T5I8", "T5ORD", "1", " ", "5");
		try {
			// Parameter 6 holds object type F1 in 12 characters, then the order; seven numeric
			// zeros and seven blanks fill the rest.
			Host.run("CALL PGM(WFWFA0_AL) PARM('ALO' ' ' ' ' ' ' ' ' '" + String.format("%-12s%s", "F1", "T5ORD")
					+ "' ' ' 0 0 0 0 0 0 0" + " ' '".repeat(7) + ")");
			try (Statement s = QDatabase.connection().createStatement();
					ResultSet r = s.executeQuery("SELECT f2stim, f2fl01 FROM WFIMPE0F WHERE f2impe = 'T5I8'")) {
				assertTrue(r.next());
				// From f2stim 5 to 2, with f2fl01 set to 1.
				assertEquals("2 1", r.getString(1) + " " + r.getString(2));
			}
		} finally {
			QDatabase.update("DELETE FROM WFATTI0F WHERE f4nord = 'T5ORD'");
		}
	}

	/** WFBASE_A08, the commitment form's exit: on UPDATE with selection A (P1) it fills the executor of the commitment. */
	@Test
	void wfbaseA08FillsTheExecutorOfTheCommitment() {
		commitment("f2impe, f2nord, f2live, f2rise", "T5I9", "T5ORD", "1", "T5EXEC");
		// The commitment key is in parameter 3; P1(123456789A) sits at offset 192 of parameter 9.
		String out = Host.run("CALL PGM(WFBASE_A08) PARM('UPDATE' ' ' '" + String.format("%-60s", "T5I9") + "'" + " ' '".repeat(5)
				+ " '" + String.format("%-192s%-64s", "", "P1(123456789A)") + "' ' ' ' ' ' ')");
		// The key stays in the first 40 characters and the executor T5EXEC fills the next 20.
		assertTrue(out.contains("Parameter 3: '" + String.format("%-40s%-20s", "T5I9", "T5EXEC") + "'"), out);
	}

	/**
	 * These exits, on a commitment whose status admits their method (£WFC TLI), read its order through the £IF1
	 * interface B£IF1_SM and go on: WFAZWF_06 finds no parameter element of a workflow to update, WFAZWF_07 finds
	 * the commitment not assignable (WF00034), WFAZC£_01 and WFAZB£_04 stop at the programs that their £FUN calls
	 * name, C£CR01D, C£CR50N and B£AR17, which no file holds.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "WFAZWF_06|DIC|' '|DIC|''", "WFAZWF_07|CTR|ASS|ASS|MSG INFO: WF00034",
			"WFAZC£_01|GES|' '|DIC|Program C£CR01D not found", "WFAZC£_01|CTR|OBB|DIC|Program C£CR50N not found",
			"WFAZB£_04|' '|' '|DIC|Program B£AR17 not found" })
	void exitOfAnAdmittedMethodGoesOnAfterTheOrder(String program, String function, String method, String key2,
			String shown) {
		// Status f2stim 3, under which each listed method is admitted.
		commitment("f2impe, f2nord, f2live, f2stim, f2fl06", "T5I9", "T5ORD", "1", "3", "1");
		// Parameter 7: the commitment at offset 12, key 2 at 39.
		String out = Host.run("CALL PGM(" + program + ") PARM('" + program + "' '" + function + "' '" + method + "' ' ' ' ' ' ' '"
				+ String.format("%-12s%-15s%-12s%s", "", "T5I9", "", key2) + "' ' ')");
		// '' in the table is an empty string, so that row asserts no message at all; the others
		// assert the text shown.
		assertTrue(shown.isEmpty() ? !out.contains("Message") : out.contains(shown), out);
	}

	/** WFAZWF_01 (SET STA) reads the order of the activity's commitment through B£IF1_SM and sets its status (STAV). */
	@Test
	void wfazwf01SetsTheStatusOfTheOrderReadThroughBIf1Sm() throws SQLException {
		QDatabase.ensureTable("WFATTI0F");
		// Activity T5A3 ties commitment T5I3 to order T5ORD.
		QDatabase.update("INSERT INTO WFATTI0F (f4nure, f4nord, f4impe) VALUES ('T5A3', 'T5ORD', 'T5I3')");
		commitment("f2impe, f2nord", "T5I3", "T5ORD");
		try {
			// Activity key at offset 12 and STAV(S5) at 376 of parameter 7.
			Host.run("CALL PGM(WFAZWF_01) PARM('WFAZWF_01' 'SET' 'STA' ' ' ' ' ' ' '"
					+ String.format("%-376s%s", String.format("%-12s%s", "", "T5A3"), "STAV(S5)") + "' ' ')");
			try (Statement s = QDatabase.connection().createStatement();
					ResultSet r = s.executeQuery("SELECT f1stav FROM WFORTE0F WHERE f1nord = 'T5ORD'")) {
				assertTrue(r.next());
				assertEquals("S5", r.getString(1));
			}
		} finally {
			QDatabase.update("DELETE FROM WFATTI0F WHERE f4nure = 'T5A3'");
		}
	}

	/**
	 * WFAZWF_08 WRI, which stays active, writes the promise of the activity's commitment for the user in £funk4; for an
	 * activity whose commitment is missing it writes none, not even one for the commitment that it read before.
	 */
	@Test
	void wfazwf08WritesNoPromiseForAMissingCommitment() throws SQLException {
		QDatabase.ensureTable("WFATTI0F");
		QDatabase.ensureTable("WFPROM0F");
		// T5A9 points at T5IX, which has no commitment row.
		QDatabase.update("INSERT INTO WFATTI0F (f4nure, f4nord, f4impe) VALUES ('T5A8', 'T5ORD', 'T5I8'), ('T5A9', 'T5ORD', 'T5IX')");
		commitment("f2impe, f2nord, f2live", "T5I8", "T5ORD", "1");
		// Parameter 7: activity at offset 12, UP at 66, user at 91.
		String call = "CALL PGM(WFAZWF_08) PARM('WFAZWF_08' 'WRI' 'UTE' ' ' ' ' ' ' '%-12s%-54s%-25s%s' ' ')";
		try {
			// Both calls run in one job, so the second runs in the program the first left active.
			Host.run(String.format(call, "", "T5A8", "UP", "T5U1") + "\n" + String.format(call, "", "T5A9", "UP", "T5U2"));
			try (Statement s = QDatabase.connection().createStatement();
					ResultSet r = s.executeQuery("SELECT COUNT(*) FROM WFPROM0F WHERE f3impe = 'T5I8'")) {
				assertTrue(r.next());
				// One promise, from the first call; the second writes none for T5I8.
				assertEquals(1, r.getInt(1));
			}
		} finally {
			QDatabase.update("DELETE FROM WFATTI0F WHERE f4nure IN ('T5A8', 'T5A9')");
			QDatabase.update("DELETE FROM WFPROM0F WHERE f3impe = 'T5I8'");
		}
	}

	/** WFPROM0F_A, the reminder form's exit: INIT proposes the job's user (UP) as the reminder's recipient. */
	@Test
	void wfprom0fAProposesTheUserAsRecipient() {
		StringBuilder call = new StringBuilder("CALL PGM(WFPROM0F_A) PARM('INIT'");
		// Parameters 2 to 23 are blank except 4, two field names of 100 characters each, and 8,
		// 512 characters for the answer.
		for (int p = 2; p <= 23; p++)
			call.append(" '").append(p == 4 ? String.format("%-100s%-100s", "F3TIPO", "F3CODI") : p == 8 ? " ".repeat(512) : " ")
					.append("'");
		String out = Host.run(call + ")");
		String user = System.getProperty("user.name").toUpperCase();
		// Parameter 8 comes back with UP in its first 256 characters and the job's user in the
		// next 256.
		assertTrue(out.contains("Parameter 8: '" + String.format("%-256s%-256s", "UP", user) + "'"), out);
	}

	/** WFVAR_01's COMP: a document with a row still without value answers 2 (to compile); once its rows are valued, blank. */
	@Test
	void wfvar01TellsWhetherTheDocumentIsToCompile() {
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.ensureTable("V5RDOC0F");
		// Backticks quote the column names that hold §.
		QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§ndoc` = 'T5DOC'");
		QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§ndoc` = 'T5DOC'");
		QDatabase.update("INSERT INTO V5TDOC0F (`t§tdoc`, `t§ndoc`) VALUES ('01', 'T5DOC')");
		// A row with r§val1 0 leaves the document to compile.
		QDatabase.update("INSERT INTO V5RDOC0F (`r§tdoc`, `r§ndoc`, `r§nrig`, `r§val1`) VALUES ('01', 'T5DOC', 1, 0)");
		// Function COMP at offset 20 and TPMA/CDMA at 192, in 1000 characters.
		String call = "CALL PGM(WFVAR_01) PARM('" + String.format("%-10s%-10s%-172s%-256s%-552s", "WFVAR_01", "LIS", "COMP",
				"TPMA(DO01) CDMA(T5DOC)", "") + "' ' ' ' ' ' ' ' ')";
		try {
			String out = Host.run(call);
			// First character of the answer area, at 540.
			assertEquals("2", out.substring(out.indexOf("Parameter 1: '") + 14 + 540).substring(0, 1), out);
			// With r§val1 and r§cods set, no row is left without a value.
			QDatabase.update("UPDATE V5RDOC0F SET `r§val1` = 5, `r§cods` = 'X' WHERE `r§ndoc` = 'T5DOC'");
			out = Host.run(call);
			assertEquals(" ", out.substring(out.indexOf("Parameter 1: '") + 14 + 540).substring(0, 1), out);
		} finally {
			QDatabase.update("DELETE FROM V5TDOC0F WHERE `t§ndoc` = 'T5DOC'");
			QDatabase.update("DELETE FROM V5RDOC0F WHERE `r§ndoc` = 'T5DOC'");
		}
	}

	/** WFDV02X's assignment asks the user on a form (the executor proposed) and refuses one who is not a recipient (WF00040). */
	@Test
	void wfdv02xRefusesToAssignAUserWhoIsNotARecipient() {
		commitment("f2impe, f2nord, f2live, f2stim, f2rise, f2tror, f2rior", "T5I9", "T5ORD", "1", "3", "T5EXEC", "UP", "T5U1");
		String out = Host.run("CALL PGM(WFDV02X) PARM('WFDV02X' 'ASS' ' ' ' ' ' ' ' ' '" + String.format("%-12s%-15s", "", "T5I9")
				+ "' ' ')", "ENTER 1:VALUE=T5NOBODY\nF12\n");
		assertTrue(out.contains("1: LABEL='Utente' VALUE='T5EXEC'")
				&& out.contains("1: LABEL='Utente' VALUE='T5NOBODY' NUMBER=0.00000 ERROR='WF00040MSGWF'"), out);
	}

	/** WFWFA0_LK locks an order (LCK, an entry of £G81), answers NO to a test while it is locked, and unlocks it (UNL). */
	@Test
	void wfwfa0LkLocksAndUnlocksTheOrder() {
		QDatabase.ensureTable("B£MEDE0F");
		// Rows of F1 T5ORD, cleared before and after so a leftover lock can't answer the first
		// test.
		String entries = "DELETE FROM `B£MEDE0F` WHERE mecodi = 'F1' AND mecod1 = 'T5ORD'";
		QDatabase.update(entries);
		// Parameter 2 carries the function; parameter 6 holds object type F1 in 12 characters,
		// then the order.
		String call = "CALL PGM(WFWFA0_LK) PARM('LCK' '%s' ' ' ' ' ' ' '" + String.format("%-12s%s", "F1", "T5ORD") + "' ' ' 0 0 0 0 0 0 0"
				+ " ' '".repeat(7) + ")";
		try {
			Host.run(String.format(call, "LCK"));
			assertTrue(Host.run(String.format(call, "TST")).contains("Parameter 3: 'NO "));
			Host.run(String.format(call, "UNL"));
			assertTrue(Host.run(String.format(call, "TST")).contains("Parameter 3: '  "));
		} finally {
			QDatabase.update(entries);
		}
	}

	/**
	 * WFWFA0_G91 keeps the process's variables (LOAD) and resolves one (READ: structure, entry, field) through £G91 for
	 * the order: "Ord. &OG.K" of transition 1's XTCDCL. (An entry number is packed 5,0: the start's 15,5 literal is read
	 * by its first digits, so 100000 passes 1.)
	 */
	@Test
	void wfwfa0G91ResolvesAVariableOfTheProcess() {
		// Structure DSTRAN, entry 00001, field XTCDCL, a 200-character value and 5 blanks: 230
		// characters.
		String variable = String.format("%-10s%-5s%-10s%-200s%-5s", "DSTRAN", "00001", "XTCDCL", "Ord. &OG.K", "");
		String out = Host.run("CALL PGM(WFWFA0_G91) PARM('LOAD' ' ' ' ' ' ' ' ' 0 ' ' ' ' '" + variable + "')\n"
				+ "CALL PGM(WFWFA0_G91) PARM('READ' 'STR' 'TRA' 'T5ORD' 'DSTRAN' 100000 'XTCDCL' '" + " ".repeat(200) + "' ' ')");
		// &OG.K resolves to the order key T5ORD.
		assertTrue(out.contains("Parameter 8: '" + String.format("%-200s", "Ord. T5ORD") + "'"), out);
	}
}
