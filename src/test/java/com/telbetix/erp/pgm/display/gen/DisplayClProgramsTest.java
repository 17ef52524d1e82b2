/*
 * Runs each CL program of the display package through Host.run, whose single string holds the CALL
 * and, in some tests, further commands on later lines that run after it in the same job. Each test
 * checks only the printed output: the commands the program echoes, the host messages it raises,
 * and the [LSTERRMSG] lines it lists. A qualified-name parameter is a ten-character object name
 * padded with blanks, followed by the library, as in 'MYFILE    MYLIB'. DSPDBFCL's record test
 * truncates V5PR001F before inserting, so nothing else should write that table while these tests
 * run.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The CL programs of the display package, each run through the start. */
class DisplayClProgramsTest {

	@Test
	void alclAddsTheLibraryAfterTheReference() {
		// ALCL's own add must succeed for the later ADDLIBLE to be refused with CPF2103, which
		// proves the library is already in the list.
		String out = Host.run("CALL PGM(ALCL) PARM('MYLIB' '*AFTER' 'QGPL')\nADDLIBLE LIB(MYLIB)");
		assertTrue(out.contains("Message CPF2103: Library MYLIB already exists in library list."), out);
		// No [LSTERRMSG] line means ALCL met no error of its own.
		assertFalse(out.contains("LSTERRMSG"), out);
	}

	@Test
	void alclListsTheErrorWhenTheReferenceIsMissing() {
		String out = Host.run("CALL PGM(ALCL) PARM('MYLIB' '*AFTER' 'NOLIB')");
		assertTrue(out.contains("[LSTERRMSG] CPF2110 Library NOLIB not found."), out);
	}

	/** QSYS holds no objects in a file's form (CPF2123): only the library's own owner is changed. */
	@Test
	void chgownlclChangesOnlyTheLibrarysOwnerWhenItListsNoObjects() {
		String out = Host.run("CALL PGM(CHGOWNLCL) PARM('QPGMR' 'QSYS')");
		assertTrue(out.contains("CHGOBJOWN OBJ(*LIBL/QSYS) OBJTYPE(*LIB) NEWOWN(QPGMR)"), out);
		// No CHGOBJOWN is printed for an object inside QSYS, so no object was changed one by one.
		assertFalse(out.contains("CHGOBJOWN OBJ(QSYS/"), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void chgownlclRefusesAnUnknownOwner() {
		String out = Host.run("CALL PGM(CHGOWNLCL) PARM('NOBODY' 'QSYS')");
		assertTrue(out.contains("Message CPF2204: User profile NOBODY not found."), out);
	}

	@Test
	void cpyqqu01CopiesTheQueueToolsIntoQtemp() {
		String out = Host.run("CALL PGM(CPYQQU01)");
		assertTrue(out.contains("CRTDUPOBJ OBJ(B£QQU01CL) FROMLIB(TELBETIX_OBJ) OBJTYPE(*PGM) TOLIB(QTEMP)"), out);
		// The second copy takes a generic name and two object types in one command.
		assertTrue(out.contains("CRTDUPOBJ OBJ(B£QQ05*) FROMLIB(P_SEMAFORO) OBJTYPE(*PGM *CMD) TOLIB(QTEMP)"), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void dltfqfclCallsDltfqf() {
		String out = Host.run("CALL PGM(DLTFQFCL) PARM('MYFILE    MYLIB' 'MBR1' '*YES')");
		// DLTFQF is not on the library list, so CPD0170 only shows that DLTFQFCL reached the call.
		assertTrue(out.contains("Message CPD0170: Program DLTFQF in library *LIBL not found."), out);
	}

	@Test
	void dmclShowsTheWorkMessages() {
		String out = Host.run("CALL PGM(DMCL)");
		assertTrue(out.contains("DSPMSG MSGQ(*WRKUSR)"), out);
		assertFalse(out.contains("Message"), out);
	}

	/** The library is there: the file check fails and its escape carries file and library. */
	@Test
	void dspdbfclRefusesAMissingFile() {
		String out = Host.run("CALL PGM(DSPDBFCL) PARM('MYFILE    QSYS' 'MBR1')");
		assertTrue(out.contains("Message CPF3012: File MYFILE in library QSYS not found."), out);
	}

	@Test
	void dspdbfclShowsTheRecordsOfTheFile() {
		QDatabase.ensureTable("V5PR001F");
		QDatabase.update("TRUNCATE TABLE `V5PR001F`");
		// The empty column and value lists insert one row of defaults; after the truncate it is
		// relative record 1.
		QDatabase.update("INSERT INTO `V5PR001F` () VALUES ()");
		String out = Host.run("CALL PGM(DSPDBFCL) PARM('V5PR001F  QSYS' 'MBR1')");
		assertTrue(out.contains("V5PR001F rrn§=1 "), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void dspdbfclRefusesAMissingLibrary() {
		String out = Host.run("CALL PGM(DSPDBFCL) PARM('MYFILE    MYLIB' 'MBR1')");
		assertTrue(out.contains("Message CPF9810: Library MYLIB not found."), out);
	}

	@Test
	void elclEditsTheLibraryList() {
		String out = Host.run("CALL PGM(ELCL)");
		assertTrue(out.contains("EDTLIBL"), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void gowlclShowsTheMenu() {
		String out = Host.run("CALL PGM(GOWLCL) PARM('MAIN')");
		// CPF6AC7 names MAIN, the menu passed in, so the request reached the host with that name.
		assertTrue(out.contains("Message CPF6AC7: Menu MAIN in library *LIBL not found."), out);
	}

	@Test
	void kkpw04pAnswersOkAndClearsTheErrorFields() {
		String out = Host.run("CALL PGM(KKPW04P) PARM('A' 'B' 'C' 'D' 'E' 'F' 'G' 'H' 'I' 'J' 'K')");
		// Each expected value is a prefix ending in a blank, which tolerates padding: parameters
		// 3, 4 and 6 come back blank, 8 and 9 are rewritten, and the rest are returned as passed.
		for (String expected : new String[] { "1: 'A ", "2: 'B ", "3: '  ", "4: '  ", "5: 'E ", "6: '  ", "7: 'G ",
				"8: 'O ", "9: ' K ", "10: 'J ", "11: 'K " })
			assertTrue(out.contains("Parameter " + expected), out);
	}

	/** The member list file is not held (CPF2130): the error path prints the job log. */
	@Test
	void rgzlibclPrintsTheJobLogOnError() {
		String out = Host.run("CALL PGM(RGZLIBCL) PARM('MYLIB')");
		assertTrue(out.contains("DSPJOBLOG OUTPUT(*PRINT)"), out);
		assertFalse(out.contains("RGZLIBR"), out);
	}

	/** The job's override is gone after RLCL. */
	@Test
	void rlclReleasesTheJobsResources() {
		// The job-level override is set before RLCL and deleted after it; CPF9841 on that DLTOVR
		// shows RLCL had already removed it.
		String out = Host.run("OVRDBF FILE(MYFILE) TOFILE(QTEMP/MYFILE) OVRSCOPE(*JOB)\nCALL PGM(RLCL)\n"
				+ "DLTOVR FILE(MYFILE) LVL(*JOB)");
		for (String command : new String[] { "ENDDBG", "ENDSRVJOB", "RCLRSC LVL(*CALLER)", "RCLACTGRP ACTGRP(*ELIGIBLE)" })
			assertTrue(out.contains(command), out);
		assertTrue(out.contains("Message CPF9841: Override not found for file MYFILE."), out);
	}

	/** The object is not in the target library yet: it is moved there. */
	@Test
	void rpluobjcMovesTheObject() {
		String out = Host.run("CALL PGM(RPLUOBJC) PARM('MYOBJ     MYLIB' '*PGM' 'TOLIB')");
		assertTrue(out.contains("MOVOBJ OBJ(MYLIB/MYOBJ) OBJTYPE(*PGM) TOLIB(TOLIB)"), out);
		assertFalse(out.contains("Message"), out);
	}

	/** The object is in the target library already: RPLUOBJM is called first, and its failure is listed. */
	@Test
	void rpluobjcListsTheErrorOfTheReplacement() {
		String out = Host.run("CALL PGM(RPLUOBJC) PARM('X1TR21    MYLIB' '*PGM' 'TOLIB')");
		assertTrue(out.contains("[LSTERRMSG] CPD0170 Program RPLUOBJM in library *LIBL not found."), out);
		// With the replacement failed, no move follows.
		assertFalse(out.contains("MOVOBJ"), out);
	}

	@Test
	void wrkpgmclCallsWrkpgm() {
		String out = Host.run("CALL PGM(WRKPGMCL) PARM('MBR' 'FILE' 'LIB' 'DESC' 'TIP' 'TEXT')");
		// The fourth and fifth arguments, 'DESC' and 'TIP', arrive joined as '!TIP DESC' in the
		// called program's fourth parameter.
		assertTrue(out.contains("Parameter 4: '!TIP DESC"), out);
		// B£G75X is missing, so the call fails after its parameters are shown.
		assertTrue(out.contains("Message CPD0170: Program B£G75X in library *LIBL not found."), out);
	}

	@Test
	void wujclWorksWithTheUsersJobs() {
		String out = Host.run("CALL PGM(WUJCL) PARM('QUSER' '*ACTIVE')");
		assertTrue(out.contains("WRKUSRJOB USER(QUSER) STATUS(*ACTIVE)"), out);
	}
}
