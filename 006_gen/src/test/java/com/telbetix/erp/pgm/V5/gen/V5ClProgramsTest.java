package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.os.cmd.JobState;

import com.telbetix.erp.test.Host;

/**
 * The CL jobs of 006_gen, run through the start. The host holds no database file yet, so a job
 * ends at the first file its commands need (its query, its QTEMP copy) or at the first program it
 * calls that no file holds; the message names it.
 */
class V5ClProgramsTest {

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"V5AS10CL   | CPF9801: Object V5AS100F in library *LIBL not found.",
			"V5AS11CL   | CPF9812: File V5RDOC0J in library *LIBL not found.",
			"V5BO01CL   | CPF9812: File V5TDOC0F in library *LIBL not found.",
			"V5BO02CL   | CPF9801: Object V5BO020F in library *LIBL not found.",
			"V5CP15CL   | CPD0170: Program V5CP15B in library *LIBL not found.",
			"V5ED02CL   | CPF9812: File V5TDOC0F in library *LIBL not found.",
			"V5ED03CL   | CPF9812: File V5TDOC0F in library *LIBL not found.",
			"V5ED03DCL  | CPF9812: File V5TDOCWF in library *LIBL not found.",
			"V5EM01ACL  | CPF9812: File V5RDOC0J in library *LIBL not found.",
			"V5FA01CL   | CPD0170: Program V5FA00A in library *LIBL not found.",
			"V5FA02CL   | CPD0170: Program V5FA00A in library *LIBL not found.",
			"V5FA05CL   | CPD0170: Program B£IF00 in library *LIBL not found.",
			"V5FA06CL   | CPD0170: Program B£IF00 in library *LIBL not found.",
			"V5FA10CL   | CPF9812: File V5RDOCAL in library *LIBL not found.",
			"V5FS02CL   | CPF9812: File V5RDOC0F in library *LIBL not found.",
			"V5GL02CL   | CPF9812: File V5TDOC5L in library *LIBL not found.",
			"V5GM01CL   | CPF9812: File V5TDOC1L in library *LIBL not found.",
			"V5LI01CL   | CPF9812: File V5RDOC0J in library *LIBL not found.",
			"V5OA01CL   | CPF9812: File V5TDOC0F in library *LIBL not found.",
			"V5PR02CL   | CPF9812: File V5PROV0F in library *LIBL not found.",
			"V5PR04CL   | CPF9812: File V5PROM0J in library *LIBL not found.",
			"V5PR05CL   | CPF9812: File V5TDOC7L in library *LIBL not found.",
			"V5PR06CL   | CPF9812: File V5TDOC0F in library *LIBL not found.",
			"V5PR07CL   | CPF9812: File V5PROV0F in library *LIBL not found.",
			"V5PR13ACL  | CPF9812: File V5PROV0F in library *LIBL not found.",
			"V5PR14ACL  | CPF9812: File V5PROV0F in library *LIBL not found.",
			"V5PR25CL   | CPF3142: File V5PR001F in library *LIBL not found.",
			"V5RM01ACL  | CPF9812: File V5RDOC0J in library *LIBL not found.",
			"V5SP02ACL  | CPF9812: File V5SP010F in library *LIBL not found.",
			"V5UT03CL   | CPF9812: File V5TDOC0F in library *LIBL not found.",
			"V5V5CVS_SM | CPF9812: File C5TREG0F in library *LIBL not found.",
			"V5V5E2G_SM | CPF9812: File C5TREG0F in library *LIBL not found." })
	void endsAtTheFileOrProgramItNeeds(String program, String message) {
		assertTrue(Host.run("CALL PGM(" + program + ")").contains("Message " + message));
	}

	/** A value that the *LDA holds at a position picks the other branch: a record number, a flag. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"V5BO01CL   | 201 | 0000000042 | CPD0170: Program V5BO01S in library *LIBL not found.",
			"V5ED02CL   | 101 | X          | CPD0170: Program V5ED02B in library *LIBL not found.",
			"V5ED03CL   | 201 | 0000000042 | CPD0170: Program V5ED03B in library *LIBL not found.",
			"V5FS02CL   | 4   | 0000000001 | CPD0170: Program V5FS02C in library *LIBL not found.",
			"V5GM01CL   | 241 | 0000000042 | CPD0170: Program V5GM01B in library *LIBL not found.",
			"V5OA01CL   | 201 | 0000000042 | CPD0170: Program V5OA01S in library *LIBL not found.",
			"V5PR10CL   | 1   | X          | CPF2817: Copy command ended because of error.",
			"V5PR20CL   | 4   | 1          | CPF9812: File V5PROV0F in library *LIBL not found.",
			"V5V5CVS_SM | 10  | 3          | CPF9812: File C5RATE0F in library *LIBL not found." })
	void takesTheBranchTheLdaPicks(String program, int position, String value, String message) {
		String output = Host.run("CHGDTAARA DTAARA(*LDA (" + position + " " + value.length() + ")) VALUE('" + value
				+ "')\nCALL PGM(" + program + ")");
		assertTrue(output.contains("Message " + message));
	}

	@Test
	void runsNoPassWhenTheLdaFlagsAreBlank() {
		assertFalse(Host.run("CALL PGM(V5PR10CL)").contains("Message"));
		assertFalse(Host.run("CALL PGM(V5PR20CL)").contains("Message"));
	}

	@Test
	void v5gm02clZeroesTheLdaCountersAndSelectsTheTypeGiven() {
		String output = Host.run("CALL PGM(V5GM02CL) PARM('FAT')");
		assertTrue(output.contains("Message CPF9812: File V5TDOC1L in library *LIBL not found."));
		assertTrue(output.contains("Parameter 1: 'FAT"));
		assertEquals("0000000000", JobState.current().lda().substring(240, 250));
	}

	@Test
	void v5sp01aclTellsTheUserWhenV5sp010fCannotBeCleared() {
		String output = Host.run("CALL PGM(V5SP01ACL)");
		assertTrue(output.contains("** STAMPA EVABILITA' ** File impegnato. Riprovare più tardi"));
		assertFalse(output.contains("Message"));
	}

	@Test
	void v5pr25tclCopiesToThePcDocumentInMode1() {
		String output = Host.run("CALL PGM(V5PR25TCL) PARM('QGPL' '1' 'FOLDER' 'DOC' '0')");
		assertTrue(output.contains("CPYTOPCD FROMFILE(V5PR001F) TOFLR(FOLDER) TODOC(DOC) REPLACE(*YES)"));
		assertTrue(output.contains("Parameter 5: '0"));
	}

	@Test
	void v5pr25tclStartsThePcCommandInMode2() {
		String output = Host.run("CALL PGM(V5PR25TCL) PARM('QGPL' '2' 'NOTEPAD' 'DOC' '0')");
		assertTrue(output.contains("STRPCCMD PCCMD(NOTEPAD) PAUSE(*NO)"));
		assertTrue(output.contains("Parameter 5: '0"));
	}
}
