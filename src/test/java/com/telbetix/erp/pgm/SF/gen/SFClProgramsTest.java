/*
 * Runs SF CL jobs through Host.run, with no database setup, and checks the messages and returned
 * parameters they print. A job that reaches a program the library list lacks stops with a CPD0170
 * message naming it, so the message shows which program the job chose.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.telbetix.erp.test.Host;

/**
 * The SF CL jobs, run through the start. A job ends at the first program it calls that no
 * file holds; the message names it.
 */
class SFClProgramsTest {

	/**
	 * The quote character is '"' so the single quotes inside PARM(...) stay in the command. The
	 * blanks before each | are trimmed from these unquoted values.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '"', value = {
			"CALL PGM(SFIN18CL)                          | CPD0170: Program B£SCE4CL in library *LIBL not found.",
			"CALL PGM(SFIN19CL)                          | CPD0170: Program B£SCE4CL in library *LIBL not found.",
			"CALL PGM(SFSG20CL)                          | CPD0170: Program B£SCE4CL in library *LIBL not found.",
			"CALL PGM(SFSG30CL)                          | CPD0170: Program B£SCE4CL in library *LIBL not found.",
			"CALL PGM(SFSI04CL) PARM(5)                  | CPD0170: Program SFSI04 in library *LIBL not found.",
			"CALL PGM(SFOV20) PARM(' ' ' ' '0000042' ' ') | 00211: Program SFSI04 not found" })
	void endsAtTheProgramItCalls(String command, String message) {
		String output = Host.run(command);
		assertTrue(output.contains("Message " + message), output);
	}

	@Test
	void sfam12clCallsTheProgramThatSiglNames() {
		// The program called is SFAM12_ plus the fifth parameter, so ABC leads to SFAM12_ABC.
		String output = Host.run("CALL PGM(SFAM12CL) PARM(MODI CLAV MACC 20261212 ABC)");
		assertTrue(output.contains("Message CPD0170: Program SFAM12_ABC in library *LIBL not found."), output);
	}

	@Test
	void sfam12clCallsNothingForSiglSm() {
		// With SM, no message is printed at all and the fifth parameter comes back as SM.
		String output = Host.run("CALL PGM(SFAM12CL) PARM(MODI CLAV MACC 20261212 SM)");
		assertFalse(output.contains("Message"), output);
		assertTrue(output.contains("Parameter 5: 'SM "), output);
	}

	@Test
	void sfVlxclAnswers1WhenTheMemberDatesCannotBeRead() {
		// Parameter 3 goes in blank and parameter 4 as 0; they come back as *FIRST and 1.
		String output = Host.run("CALL PGM(SF£VLXCL) PARM(P5IRIS0F P5WORK0F ' ' '0')");
		assertTrue(output.contains("Parameter 3: '*FIRST "), output);
		assertTrue(output.contains("Parameter 4: '1 "), output);
	}
}
