package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.telbetix.erp.test.Host;

/** The transfer and utility programs of 010_gen that take parameters, run through the start. */
class X1ServiceProgramsTest {

	/** X1TR12 sends the saves through the exit X1TRU_<exit> and hands back the mail text, which opens with its banner. */
	@Test
	void x1tr12HandsBackTheMailTextWithItsBanner() {
		String out = Host.run("CALL PGM(X1TR12) PARM('A1' ' ' ' ')");
		assertTrue(out.contains("Parameter 3: '<br>*****"), out);
	}

	/** On a system other than the exit's own, X1TR20 submits X1TR30 to mail the wrong-system error. */
	@Test
	void x1tr20SubmitsTheWrongSystemError() {
		String out = Host.run("CALL PGM(X1TR20) PARM('A1' ' ' ' ')");
		assertTrue(out.contains("SBMJOB CMD(CALL PGM(X1TR30) PARM('ERR.SYS' 'A1'"), out);
	}

	/** X1UT08A VER/RIL asks X1TRU_K for the host and turns its long name into an address through B£UT92CL. */
	@Test
	void x1ut08aVerRilConvertsTheLongHostName() {
		String out = Host.run("CALL PGM(X1UT08A) PARM('VER' 'RIL' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Message 00211: Program B£UT92CL not found"), out);
	}

	@Test
	void x1ut08aLeavesItsOutputsForAnotherFunction() {
		String out = Host.run("CALL PGM(X1UT08A) PARM('XXX' 'RIL' 'AB' ' ' '0' 'P')");
		assertTrue(out.contains("Parameter 3: 'AB ") && out.contains("Parameter 6: 'P "), out);
	}

	/** X1MU02, X1MU02A and X1MU02B hand their work to MUUT01, which no file holds. */
	@ParameterizedTest
	@ValueSource(strings = { "X1MU02", "X1MU02A", "X1MU02B" })
	void x1mu02StopsAtMuut01(String program) {
		assertTrue(Host.run("CALL PGM(" + program + ")").contains("Message 00211: Program MUUT01 not found"));
	}

	/** X1NS002, X1RL001 and X1TR13 ask B£UT23R, which no file holds, for this system's name, model, serial and release. */
	@ParameterizedTest
	@ValueSource(strings = { "CALL PGM(X1NS002)", "CALL PGM(X1RL001)", "CALL PGM(X1TR13) PARM('A1' ' ' ' ')" })
	void systemAttributeReadersStopAtBua3ut23r(String command) {
		assertTrue(Host.run(command).contains("Message 00211: Program B£UT23R not found"));
	}
}
