/*
 * Calls REE352C_T2 with the function INI, TRA or FIN and a stream file path, and checks which CL
 * commands the host shows for each. The assertFalse checks confirm that a function does not run
 * the steps of the others.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** REE352C_T2's three functions on the work file, run through the start. */
class REClProgramsTest {

	@Test
	void ree352cT2IniCreatesTheWorkFileWhenItCannotBeCleared() {
		String output = Host.run("CALL PGM(REE352C_T2) PARM(INI '/tmp/wkmess.txt')");
		// The work file is created with 132-position records. No message may follow the creation.
		assertTrue(output.contains("CRTPF FILE(QTEMP/WKMESS0F) RCDLEN(132)"), output);
		assertFalse(output.contains("Message"), output);
	}

	@Test
	void ree352cT2TraCopiesTheWorkFileToTheStreamFile() {
		String output = Host.run("CALL PGM(REE352C_T2) PARM(TRA '/tmp/wkmess.txt')");
		assertTrue(output.contains("CPYTOSTMF FROMMBR('/qsys.lib/qtemp.lib/wkmess0f.file/wkmess0f.mbr') TOSTMF(/tmp/wkmess.txt) STMFOPT(*REPLACE)"), output);
		// TRA copies the member to the stream file without creating the work file.
		assertFalse(output.contains("CRTPF"), output);
	}

	@Test
	void ree352cT2FinRemovesTheStreamFile() {
		String output = Host.run("CALL PGM(REE352C_T2) PARM(FIN '/tmp/wkmess.txt')");
		assertTrue(output.contains("RMVLNK OBJLNK(/tmp/wkmess.txt)"), output);
		assertFalse(output.contains("CPYTOSTMF"), output);
	}
}
