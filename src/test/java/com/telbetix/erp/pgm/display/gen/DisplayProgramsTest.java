package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The display programs, run through the start with the operator's answers on the terminal. */
class DisplayProgramsTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		// The kept values are keyed by the user name in upper case.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	@Test
	void tstg75ShowsTheDecodedFunctionAndMethodAfterEnterAndEndsOnF3() {
		String out = Host.run("CALL PGM(TSTG75)", "ENTER W$FUNZ=RIT W$METO=INI W$NOML=*LIBL W$NOMF=P5IRIS0F\nF3\n");
		// From the first echoed ENTER on, so the checks look at the screen after the answer, not
		// the first one shown. If no ENTER is echoed, indexOf gives -1 and substring throws.
		String second = out.substring(out.indexOf("> ENTER"));
		assertTrue(second.contains("Display TSTG750V format FMT1"), out);
		assertTrue(second.contains("W£FUNZ: 'Ritorno elenco membri'"), out);
		assertTrue(second.contains("W£METO: 'Posiz. e lettura 1° membro'"), out);
		assertTrue(second.contains("W$NUES: 1"), out);
		assertTrue(out.contains("> F3"), out);
		assertFalse(out.contains("Message"), out);
	}

	@Test
	void tstg75EndsWhenTheTerminalIsGone() {
		// With no input the first screen gets no answer, and the read ends in CPF5140.
		String out = Host.run("CALL PGM(TSTG75)", "");
		assertTrue(out.contains("Display TSTG750V format FMT1"), out);
		assertTrue(out.contains("Message CPF5140: Session or device error occurred in file TSTG750V"), out);
	}

	/** Its £RIT routine reads the tables through B£AR10; the £G08 lists of functions and methods come before its screen. */
	@Test
	void tstfogShowsTheFunctionAndMethodListsBeforeItsScreen() {
		String out = Host.run("CALL PGM(TSTFOG)", "F3\nF3\nF3\n");
		assertTrue(out.contains("TITLE: 'METODI AMMESSI PER FUNZIONE'"), out);
		assertTrue(out.contains("Display TSTFOG0V"), out);
		assertFalse(out.contains("B£AR10 not found"), out);
	}

	/**
	 * The key ends the screen where the program reads it: TSTG46 and TSTG21 in their display's feedback area (their
	 * own field that the file names as its info), the others in the response indicators of their display file's keys
	 * (TSTDMS's option 2 queues a message, which option 4 shows). Each screen after the last answer would end in CPF5140.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "TSTG46 | F3 | 1", "TSTG46 | F12 | 1", "TSTG21 | F3 | 1", "TSTG21 | F12 | 1",
			"TSTDBT | F3 | 1", "TSTDBA | F12 | 1", "TSTAPI_SP | F3 | 1",
			"TSTDMS | ENTER W$SCEL=2 ÇDMSME=CPF9898 ÇDMSFI=QCPFMSG ÇDMSV1=ciao;ENTER W$SCEL=4;F3 | 3" })
	void leavesOnTheKeyItReads(String program, String input, int screens) {
		String out = Host.run("CALL PGM(" + program + ")", input.replace(';', '\n') + "\n");
		// Counts the occurrences of "\nDisplay ". The -1 limit keeps a trailing empty piece, so
		// "a\nDisplay X\nDisplay Y" gives 3 pieces, which is 2 screens.
		assertEquals(screens, out.split("\nDisplay ", -1).length - 1, out);
		assertFalse(out.contains("CPF5140"), out);
		// The queued message is checked for TSTDMS only.
		assertTrue(!program.equals("TSTDMS") || out.contains("W$MESV: 'CPF9898 ciao'"), out);
	}
}
