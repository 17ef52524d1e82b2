package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.telbetix.erp.test.Host;

/** The X1 CL programs, each run through the start. */
class X1ClProgramsTest {

	/** X1NS000's job ends, then X1NS000A runs as its own job for BATCHOPR, up to the save of the libraries. */
	@Test
	void x1ns000SubmitsX1ns000aUnderBatchopr() {
		String out = Host.run("CALL PGM(X1NS000)");
		// indexOf gives -1 when a line is missing, so each comparison below also checks it is
		// there.
		int submitted = out.indexOf("SBMJOB CMD(CALL PGM(X1NS000A)) JOB(X1NS000A) USER(BATCHOPR)");
		int started = out.indexOf("/BATCHOPR/X1NS000A: CALL PGM(X1NS000A)");
		assertTrue(submitted > 0 && started > submitted, out);
		assertTrue(out.indexOf("SAVLIB LIB(SMENSDG_2) DEV(*SAVF) SAVF(SMESAVFDS/SMENSDG_2)") > started, out);
	}

	@ParameterizedTest
	@ValueSource(strings = { "X1NS000A", "X1NS001" })
	void x1ns001HandsOnToX1ns001aThatSavesTheLibraries(String program) {
		String out = Host.run("CALL PGM(" + program + ")");
		// X1NS001A gives the library of the save files, SMESAVFDS.
		assertTrue(out.contains("CRTLIB LIB(SMENSDG)") && out.contains("SAVLIB LIB(SMENSDG_2) DEV(*SAVF) SAVF(SMESAVFDS/SMENSDG_2)"),
				out);
		// "Message CP" catches any CP message, CPF and CPD alike.
		assertFalse(out.contains("Message CP"), out);
	}

	/** Each submits through the B£QQ01 command: B£CMD runs as a job of its own, named B£JOB, for B£USER. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "X1TR001 | /X1TR10_A3: CALL PGM(X1TR10) PARM('ALL' ' ' 'A3')",
			"X1TR001X | /X1TR10_X1: CALL PGM(X1TR10) PARM('ALL' ' ' 'X1')",
			"X1TR010 | /X1TR10_XF: CALL PGM(X1TR10) PARM('ALL' ' ' 'XF')",
			"X1TR020 | /X1TR10_XB: CALL PGM(X1TR10) PARM('ALL' ' ' 'XB')",
			"XUPDELMA | /BATCHADM/X1TR10_XE: CALL PGM(X1TR10) PARM('ALL' ' ' 'XE')",
			"X1UP001 | /QDFTJOBD: CALL PGM(B£UT53CL)" })
	void submissionsThroughBqq01(String program, String job) {
		// Only the tail of the job's number/user/name is matched; XUPDELMA's row also pins the
		// user BATCHADM.
		String out = Host.run("CALL PGM(" + program + ")");
		assertTrue(out.contains(job), out);
	}

	@Test
	void x1tr21AnswersOneForThisSystemsName() throws Exception {
		// The host name upper-cased under Locale.ROOT, so the default locale cannot change
		// letters, cut at the first dot and kept to eight characters: a ten-letter name keeps its
		// first eight.
		String host = InetAddress.getLocalHost().getHostName().toUpperCase(Locale.ROOT).replaceFirst("\\..*", "");
		String out = Host.run("CALL PGM(X1TR21) PARM('" + host.substring(0, Math.min(8, host.length())) + "' 'N')");
		assertTrue(out.contains("Parameter 2: '1 "), out);
	}

	@Test
	void x1tr21LeavesTheAnswerForAnotherSystem() {
		// NOSYSTEM is taken as no system's name; the N passed in must come back unchanged.
		assertTrue(Host.run("CALL PGM(X1TR21) PARM('NOSYSTEM' 'N')").contains("Parameter 2: 'N "));
	}

	@Test
	void x1tr22StopsAtTheLibraryCheckThatNoFileHolds() {
		String out = Host.run("CALL PGM(X1TR22) PARM('LIBO' 'SAVF' 'LIBD' 'LTMP' 'LIBS')");
		assertTrue(out.contains("Message CPD0170: Program B£QQU01CL in library *LIBL not found."), out);
		assertFalse(out.contains("RSTLIB"), out);
	}

	@Test
	void x1tst001RestoresTheNightlySaveIntoSmemodTst() {
		String out = Host.run("CALL PGM(X1TST001)");
		assertTrue(out.contains("RSTLIB SAVLIB(SMEDAT£MO) DEV(*SAVF) SAVF(QTEMP/SMEDAT£MO) RSTLIB(SMEMOD_TST)"), out);
		assertTrue(out.contains("CHGLIB LIB(SMEMOD_TST) TEXT('Dati di test da lib. SMEDAT£MO (copia notturna)')"), out);
		assertTrue(out.contains("/TSTMOD: CALL PGM(X1AGG01) PARM('MOD' '*ALL')"), out);
	}

	/** The save files are missing at each DLTF (CPF2105), and the copy goes on. */
	@Test
	void x1up002CopiesTheIfsTreesThroughQtempSaveFiles() {
		String out = Host.run("CALL PGM(X1UP002)");
		assertTrue(out.contains("CRTSAVF FILE(QTEMP/SECFG) TEXT('Configurazioni SE')"), out);
		assertTrue(out.contains("SESUB.A3801.S00.B01.cfg"), out);
		// No message at all: the missing save files at DLTF must leave no line in the output.
		assertFalse(out.contains("Message"), out);
	}

	/** X1UP003 calls X1UP003A to X1UP003D, each saving one tree into its save file in the library. */
	@Test
	void x1up003BuildsTheFourSetupSaveFiles() {
		String out = Host.run("CALL PGM(X1UP003) PARM('SMEEXT')");
		for (String file : new String[] { "SMEPD", "SMENS", "MODULI", "SECFG" }) {
			assertTrue(out.contains("CRTSAVF FILE(SMEEXT/" + file + ")"), out);
			assertTrue(out.contains("SAV DEV(/QSYS.LIB/SMEEXT.LIB/" + file + ".FILE)"), out);
		}
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void xclearifsEmptiesTheDirectoryThroughQsh() {
		String out = Host.run("CALL PGM(XCLEARIFS) PARM('/Smedoc/temp')");
		assertTrue(out.contains("STRQSH CMD(rm -r -f -- '/Smedoc/temp'/*)"), out);
	}

	/** Waits the 60 seconds of DLYJOB; stops at the first call of B£QQU01CL, which no file holds. */
	@Test
	void xclearsysEndsTheSubsystemsAndCopiesTheQueueTools() {
		String out = Host.run("CALL PGM(XCLEARSYS)");
		assertTrue(out.contains("ENDSBS SBS(QINTER) OPTION(*IMMED)"), out);
		assertTrue(out.contains("CRTDUPOBJ OBJ(B£QQ05*) FROMLIB(P_SEMAFORO) OBJTYPE(*PGM *CMD) TOLIB(QTEMP)"), out);
		assertTrue(out.contains("Message CPD0170: Program B£QQU01CL in library *LIBL not found."), out);
	}

	/** No spooled file is held: QUSRSPLA answers CPF3342 in the error code. */
	@Test
	void xpdf000ReturnsTheSpooledFileError() {
		// Second parameter is the qualified job: name and user in ten characters each, then the
		// six-digit number.
		String out = Host.run("CALL PGM(XPDF000) PARM('QSYSPRT' 'MYJOB     QUSER     000123' 1 ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 6: 'E "), out);
		assertTrue(out.contains("Parameter 7: 'CPF3342 "), out);
	}

	/** Without user data the PDF goes to the job user's folder, named after the spooled file. */
	@Test
	void xpdf001NamesThePdfAfterTheJobUserAndSpooledFile() {
		// First parameter: the same 26-character job followed by the spooled file name; the third,
		// 1830 blanks, carries no user data.
		String out = Host.run("CALL PGM(XPDF001) PARM('MYJOB     QUSER     000123QSYSPRT' ' ' '" + " ".repeat(1830)
				+ "' ' ' ' ')");
		assertTrue(out.contains("/SMEDOC/UTE/QUSER/QSYSPRT.pdf"), out);
		assertTrue(out.contains("*RW"), out);
	}
}
