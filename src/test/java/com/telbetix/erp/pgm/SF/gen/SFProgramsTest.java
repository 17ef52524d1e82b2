/*
 * Runs SF programs through Host.run, which takes a CALL command and optional terminal input and
 * returns the printed trace, and checks that text for returned parameters, shown formats and
 * missing-program messages. Each test that reads a table first makes sure the table exists,
 * deletes the rows it uses and inserts its own, so rows from an earlier run cannot change the
 * result. A called program that has no file is named in the output as not found, and several tests
 * use that text to prove the call was reached.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The SF exits, scheduling steps and screens, run through the start on rows of their own. */
class SFProgramsTest {

	@Test
	void sfG30ListsItsParametersForTheWholeContext() {
		// Only the start of parameter 5 is checked, so the rest of the returned list may vary.
		assertTrue(Host.run("CALL PGM(SF_G30) PARM('**' ' ' ' ' ' ' ' ' ' ')").contains("Parameter 5: 'B£TB§S "));
	}

	@Test
	void sfCllcCallsTheProgramItIsGiven() {
		// A program that exists runs through with no message; an unknown name is reported by name.
		assertFalse(Host.run("CALL PGM(SF£CLLC) PARM('SF_G30')").contains("Message"));
		assertTrue(Host.run("CALL PGM(SF£CLLC) PARM('SFXX')").contains("Program SFXX not found"));
	}

	@Test
	void sf3smHandsTheCoordinatesToP5dv01x() {
		// The run stops at P5DV01X, which has no file, so the test proves only that control
		// reaches it.
		assertTrue(Host.run("CALL PGM(SF£3SM) PARM(' ')").contains("Program P5DV01X not found"));
	}

	@Test
	void sf6smListsTheResourcesOfAKey() {
		QDatabase.ensureTable("BRRISO0F");
		// Deleting the K1 and K2 rows first keeps a rerun from adding duplicate resources to the
		// list.
		QDatabase.update("DELETE FROM BRRISO0F WHERE c§cdap IN ('K1', 'K2')");
		QDatabase.update("INSERT INTO BRRISO0F (c§tris, c§riso, c§cdap) VALUES (' ', 'R1', 'K1'), (' ', 'R2', 'K1'), (' ', 'R3', 'K2')");
		// Parameter 2 holds the resources in 10-character slots, R1 before R2.
		assertTrue(Host.run("CALL PGM(SF£6SM) PARM('K1' ' ')").contains("Parameter 2: 'R1        R2        "));
	}

	/**
	 * The record number is packed 7,0: the start passes a number as packed 15,5, whose first seven digits of 1000 read
	 * as record 1 (2000 as record 2). A work record found goes to the program that shows it, which no file holds.
	 */
	@ParameterizedTest
	@CsvSource({ "SFSI03_SM, P5DV01X", "SFSI07, SFQS10" })
	void sfsiHandsAWorkRecordFoundToItsProgram(String program, String next) {
		QDatabase.ensureTable("P5WORK0F");
		QDatabase.update("DELETE FROM P5WORK0F");
		// Emptying the table and resetting the counter makes the inserted row record 1, which the
		// packed 1000 addresses.
		QDatabase.update("ALTER TABLE P5WORK0F AUTO_INCREMENT = 1");
		QDatabase.update("INSERT INTO P5WORK0F (sfclav, sfndoc) VALUES ('K', 'DOC1')");
		assertTrue(Host.run("CALL PGM(" + program + ") PARM(1000 ' ')").contains("Program " + next + " not found"));
		// 2000 reads as record 2, which does not exist, so nothing is handed on and no message
		// appears.
		assertFalse(Host.run("CALL PGM(" + program + ") PARM(2000 ' ')").contains("Message"));
	}

	/** Without a date the forward scheduling starts from the job's date; the origin is always VP. */
	@ParameterizedTest
	@ValueSource(strings = { "SFAM62", "SFAM62A" })
	void sfam62SchedulesForwardFromTheJobDate(String program) {
		// Taking the date before and after the run lets the check accept either day when the run
		// crosses midnight.
		String before = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		String out = Host.run("CALL PGM(" + program + ") PARM(' ' 'OR' 'NODOC' 0 0 'A')");
		String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		// A job started before midnight keeps the day before.
		assertTrue(out.contains("Parameter 1: 'VP ") && (out.contains("Parameter 4: '0" + before) || out.contains("Parameter 4: '0" + today)),
				out);
	}

	@Test
	void sfam144ReturnsTheMachineChosenWithItsCostCentre() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'MAC'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('MAC', 'M1', 'Tornio', 'CC1')");
		// The first F6 names M9, which the table lacks; only the second answer, M1, finds a
		// machine and its cost centre.
		String out = Host.run("CALL PGM(SFAM144) PARM('M0' 'C0' 1 ' ' ' ')", "F6 W$CNMA=M9\nF6 W$CNMA=M1\n");
		assertTrue(out.contains("W$DNMA: 'Tornio'") && out.contains("Parameter 1: 'M1 ") && out.contains("Parameter 2: 'CC1 "), out);
		// The format must be displayed before the M1 answer is read, so M1 comes from input the
		// screen asked for.
		assertTrue(out.indexOf("Display SFAM144V format FMT1") < out.indexOf("> F6 W$CNMA=M1"), out);
	}

	@Test
	void sffu20ListsTheArticlesOfTheAttributeThePrimaryFirst() {
		QDatabase.ensureTable("SFZART0F");
		QDatabase.update("DELETE FROM SFZART0F WHERE szaatt IN ('A1', 'A2')");
		// X1 is the primary article although inserted after Y1, so the expected order comes from
		// the primary flag, not insertion; Z1 belongs to attribute A2.
		QDatabase.update("INSERT INTO SFZART0F (szaatt, szaapr, szamac, szaart, szanpz) VALUES"
				+ " ('A1', ' ', 'MAC1', 'Y1', 2), ('A1', 'P', 'MAC1', 'X1', 1.5), ('A2', ' ', 'M', 'Z1', 3)");
		String out = Host.run("CALL PGM(SFFU20) PARM('V' 'ART1' 'OP' 'CDL' 'A1')", "ENTER\n");
		assertTrue(out.contains("OMBRA: 2") && out.contains("1: S$SCEL='' S$ARAB='X1'") && out.contains("2: S$SCEL='' S$ARAB='Y1'"), out);
		assertFalse(out.contains("Z1"), out);
	}

	@Test
	void tstsfyStopsAtTheM5ProgramItCalls() {
		QDatabase.ensureTable("MEDAV00F");
		// Removing TSTSFY's kept screen values makes the screen start empty, so ENTER then F3
		// reach the M5 call.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTSFY'");
		assertTrue(Host.run("CALL PGM(TSTSFY)", "ENTER\nF3\n").contains("Program M5M5R0S not found"));
	}

	/** Each pending work record goes into the plan (P5IRIS0F), marked "A" when it has no clock-in time. */
	@Test
	void sfam15AddsTheWorkRecordsToThePlan() throws java.sql.SQLException {
		QDatabase.ensureTable("P5WORK0F");
		QDatabase.ensureTable("P5IRIS0F");
		// All work records are removed so DOC1 is the only pending one.
		QDatabase.update("DELETE FROM P5WORK0F");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc = 'DOC1'");
		// No clock-in time is set, so the plan row is expected with state A.
		QDatabase.update("INSERT INTO P5WORK0F (sfclav, sfndoc, sfmacc) VALUES ('K', 'DOC1', 'M1')");
		assertFalse(Host.run("CALL PGM(SFAM15)").contains("Message"));
		try (java.sql.Statement st = QDatabase.connection().createStatement();
				java.sql.ResultSet r = st.executeQuery("SELECT sfndoc, sfmacc, sfsosp FROM P5IRIS0F WHERE sfndoc = 'DOC1'")) {
			assertTrue(r.next());
			assertTrue(r.getString(1).trim().equals("DOC1") && r.getString(2).trim().equals("M1") && r.getString(3).trim().equals("A"));
			// Exactly one plan row must exist for DOC1.
			assertFalse(r.next());
		}
	}
}
