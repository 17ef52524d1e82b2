package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The X1 transfer and utility programs that take parameters, run through the start. */
class X1ServiceProgramsTest {

	/** X1TR12 sends the exit's save files to the other system; a save file that is not there is reported in the mail. */
	@Test
	void x1tr12ReportsTheMissingSaveFileInItsMail() {
		String out = Host.run("CALL PGM(X1TR12) PARM('A1' ' ' '" + " ".repeat(1000) + "')");
		assertTrue(out.contains("ERRORE: SAVF da trasferire SMESAVF/SMESYS_SM non trovato") && out.contains("ESITO: WARNING"), out);
		assertTrue(out.contains("Parameter 2: '1 "), out);
	}

	/** X1TR13 and X1TR32 delete the exit's save files on this system, named in their mail through B£UT23R. */
	@ParameterizedTest
	@ValueSource(strings = { "X1TR13", "X1TR32" })
	void saveFileDeletersNameThisSystemAndTheSaveFileTheyCouldNotDelete(String program) {
		String out = Host.run("CALL PGM(" + program + ") PARM('A1' ' ' '" + " ".repeat(1000) + "' ' ')");
		// The mail must name the system as systemName() derives it, the host name cut to eight
		// characters.
		assertTrue(out.contains("Cancellazione SAVF su " + systemName() + "<br>"), out);
		assertTrue(out.contains("ERRORE: Errore nella cancellazione del savf SMESAVF/SMESYS_SM"), out);
	}

	/** X1TR34 restores the exit's libraries on this system and mails the outcome. */
	@Test
	void x1tr34MailsTheRestoreOnThisSystem() {
		String out = Host.run("CALL PGM(X1TR34) PARM('DAT' 'A1' ' ' '" + " ".repeat(1000) + "')");
		assertTrue(out.contains("Restore librerie su " + systemName() + "<br>") && out.contains("ESITO: WARNING"), out);
	}

	/** X1TR33 drops the exit's work library TMP_A1 when it is done. */
	@Test
	void x1tr33DropsTheWorkLibrary() {
		assertTrue(Host.run("CALL PGM(X1TR33) PARM('A1' ' ' ' ' ' ')").contains("DLTLIB LIB(TMP_A1)"));
	}

	private static String systemName() {
		try {
			// Same derivation as in the X1TR21 test: upper case under Locale.ROOT, cut at the
			// first dot, at most eight characters.
			String host = InetAddress.getLocalHost().getHostName().toUpperCase(Locale.ROOT).replaceFirst("\\..*", "");
			return host.substring(0, Math.min(8, host.length()));
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * On a system other than the exit's own, X1TR20 submits X1TR30 to mail the wrong-system error, naming its own job
	 * (number/user/name from its program status); the submitted job runs after it and drops the exit's work library.
	 */
	@Test
	void x1tr20SubmitsTheWrongSystemError() {
		String out = Host.run("CALL PGM(X1TR20) PARM('A1' ' ' ' ')");
		// The job is captured as number/user/name, for instance 000123/QUSER/X1TR20; \w takes no £
		// or other special signs, so a name holding one would not match.
		Matcher job = Pattern.compile("Job (\\d{6}/\\w+/\\w+): CALL PGM\\(X1TR20\\)").matcher(out);
		assertTrue(job.find(), out);
		// The submitted command must carry that job exactly as its third parameter.
		int submitted = out.indexOf("SBMJOB CMD(CALL PGM(X1TR30) PARM('ERR.SYS' 'A1' '" + job.group(1) + "'");
		int run = out.indexOf("/X1TR30_A1: CALL PGM(X1TR30)");
		// indexOf gives -1 for a missing line, so each comparison checks presence and order
		// together.
		assertTrue(submitted > 0 && run > submitted && out.indexOf("DLTLIB LIB(TMP_A1)") > run, out);
	}

	@Test
	void x1ut08aLeavesItsOutputsForAnotherFunction() {
		// XXX is no function of X1UT08A: AB and P come back as passed.
		String out = Host.run("CALL PGM(X1UT08A) PARM('XXX' 'RIL' 'AB' ' ' '0' 'P')");
		assertTrue(out.contains("Parameter 3: 'AB ") && out.contains("Parameter 6: 'P "), out);
	}

	/** X1MU02, X1MU02A and X1MU02B hand their work to MUUT01, which no file holds. */
	@ParameterizedTest
	@ValueSource(strings = { "X1MU02", "X1MU02A", "X1MU02B" })
	void x1mu02StopsAtMuut01(String program) {
		assertTrue(Host.run("CALL PGM(" + program + ")").contains("Message 00211: Program MUUT01 not found"));
	}

	/** XMEA rebuilds an application's tables; an application that is not known is told in a window and nothing is done. */
	@Test
	void xmeaTellsAnUnknownApplication() {
		String out = Host.run("CALL PGM(XMEA) PARM('ZZ')", "F12\n");
		assertTrue(out.contains("Applicazione non trovata: ZZ"), out);
		// No OVRDBF shows the rebuild never began.
		assertTrue(!out.contains("OVRDBF"), out);
	}

	/** X1RL001 logs its run in the saves log A£SAVE0F (operation L, by X1RL001, to save files). */
	@Test
	void x1rl001LogsItsRun() throws SQLException {
		QDatabase.ensureTable("A£SAVE0F");
		// The name holds £, so table and columns go in backquotes.
		QDatabase.update("DELETE FROM `A£SAVE0F` WHERE `svcdl1` = 'X1RL001'");
		Host.run("CALL PGM(X1RL001)");
		try (Statement st = QDatabase.connection().createStatement();
				ResultSet r = st.executeQuery("SELECT `svoper`, `svcdl1`, `svtdev` FROM `A£SAVE0F` WHERE `svcdl1` = 'X1RL001'")) {
			assertTrue(r.next());
			// The three columns are trimmed and joined with single blanks.
			assertEquals("L X1RL001 *SAVF", r.getString(1).trim() + " " + r.getString(2).trim() + " " + r.getString(3).trim());
		} finally {
			QDatabase.update("DELETE FROM `A£SAVE0F` WHERE `svcdl1` = 'X1RL001'");
		}
	}

	/** X1NS002 publishes through X1TR10 (FTP, no mail, exit S1), which checks the save files to send and logs it. */
	@Test
	void x1ns002PublishesThroughX1tr10() throws Exception {
		String out = Host.run("CALL PGM(X1NS002)");
		// (?s) lets .* cross lines, so the whole output is replaced by the path in brackets after
		// the QPJOBLOG line: "...number 3 (/tmp/QPJOBLOG.txt)..." gives /tmp/QPJOBLOG.txt. Without
		// that line replaceFirst returns the output unchanged and reading it fails.
		String log = Files.readString(Path.of(out.replaceFirst("(?s).*spooled file QPJOBLOG number \\d+ \\(([^)]*)\\).*", "$1")));
		assertTrue(log.contains("CHKOBJ OBJ(SMESAVFDS/SMENSDG)") && log.contains("CPF9801 Object SMENSDG in library SMESAVFDS not found."), log);
	}

	/** X1RIL_01 offers "disable the next run" (RIL.DIS); its action ATT.DIS sets X1RL001's control data area to DIS. */
	@Test
	void x1ril01DisablesTheNextRelease() throws Exception {
		String list = Host.run("CALL PGM(X1RIL_01) PARM('" + String.format("%-540s", "X1RIL_01  LIS       RIL.DIS") + "' ' ' ' ' ' ' ' ')");
		assertTrue(list.contains("Exec=\"F(FBK;X1RIL_01;ATT.DIS) NOTIFY(X1RL001)\""), list);
		Host.run("CALL PGM(X1RIL_01) PARM('" + String.format("%-540s", "X1RIL_01  FBK       ATT.DIS") + "' ' ' ' ' ' ' ' ')");
		// The data area is read back as a file under telbetix.dtaara.dir: library directory, then
		// name.dtaara.
		String area = Files.readString(Path.of(System.getProperty("telbetix.dtaara.dir"), "SMESAVFRIL", "X1RL001F.dtaara"));
		// The blank after DIS keeps a longer value beginning with DIS from passing.
		assertTrue(area.contains("VALUE=DIS "), area);
	}

	/** X1TR14 ends the transfer of X1TR10: it logs the exit's run in A£SAVE0F (operation B, *X1TR/<exit>). */
	@Test
	void x1tr14LogsTheTransfer() throws SQLException {
		QDatabase.ensureTable("A£SAVE0F");
		QDatabase.update("DELETE FROM `A£SAVE0F` WHERE `svcdl1` = '*X1TR/A1'");
		// Second parameter 1, and a third that starts with <br> followed by 1000 blanks.
		Host.run("CALL PGM(X1TR14) PARM('A1' '1' '<br>" + " ".repeat(1000) + "')");
		try (Statement st = QDatabase.connection().createStatement();
				ResultSet r = st.executeQuery("SELECT `svoper`, `svcdl1` FROM `A£SAVE0F` WHERE `svcdl1` = '*X1TR/A1'")) {
			assertTrue(r.next());
			assertEquals("B *X1TR/A1", r.getString(1).trim() + " " + r.getString(2).trim());
		} finally {
			QDatabase.update("DELETE FROM `A£SAVE0F` WHERE `svcdl1` = '*X1TR/A1'");
		}
	}

	/** X1TR30 handles an error (ERR…) through X1TR34 and X1TR33, which drops the exit's work library; any other function only prints the job log. */
	@Test
	void x1tr30HandlesAnErrorAndPrintsTheJobLog() {
		// 000000// is the job in number/user/name form, with user and name empty.
		String error = Host.run("CALL PGM(X1TR30) PARM('ERR.SYS' 'A1' '000000//' ' ' ' ')");
		assertTrue(error.contains("DLTLIB LIB(TMP_A1)") && error.contains("DSPJOBLOG OUTPUT(*PRINT)"), error);
		String other = Host.run("CALL PGM(X1TR30) PARM('LOG' 'A1' '000000//' ' ' ' ')");
		assertTrue(!other.contains("DLTLIB") && other.contains("DSPJOBLOG OUTPUT(*PRINT)"), other);
	}

	/** X1MU03 first forgets the QTEMP files that MUCONV0F records, and keeps the other libraries' entries. */
	@Test
	void x1mu03ForgetsTheQtempFiles() throws SQLException {
		QDatabase.ensureTable("MUCONV0F");
		// The table is emptied first, so the three rows below are all it holds.
		QDatabase.update("DELETE FROM `MUCONV0F`");
		// Three rows as pairs of library and type: QTEMP *FILE, QTEMP *DTAARA and SMEDAT *FILE.
		QDatabase.update("INSERT INTO `MUCONV0F` (`cvlibr`, `cvtype`) VALUES (?, ?), (?, ?), (?, ?)", "QTEMP", "*FILE", "QTEMP",
				"*DTAARA", "SMEDAT", "*FILE");
		Host.run("CALL PGM(X1MU03)");
		try (Statement st = QDatabase.connection().createStatement();
				ResultSet r = st.executeQuery("SELECT `cvlibr`, `cvtype` FROM `MUCONV0F` ORDER BY `cvlibr`, `cvtype`")) {
			assertTrue(r.next());
			assertEquals("QTEMP *DTAARA", r.getString(1).trim() + " " + r.getString(2).trim());
			assertTrue(r.next());
			assertEquals("SMEDAT *FILE", r.getString(1).trim() + " " + r.getString(2).trim());
			assertTrue(!r.next());
		}
	}
}
