package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * V5AT15M *SETUP sends its form's fields through the JAY modules: each line of its field list gives the
 * name (1-10), I/O (11), length (16-20), format (21-30) and object (31-42) of a field.
 */
class V5AT15MSetupFieldsTest {

	private static String request(String method) {
		return "CALL PGM(V5AT15M) PARM('" + String.format("%-540s", String.format("%-10s%-10s%-10s", "V5AT15M", "LIS", method))
				+ "' ' ' ' ' ' ' ' ')\n";
	}

	/** The client asks for the work list and the matrix, then the setup, in one job. */
	@Test
	void theSetupSendsEachFieldWithItsObjectAndLength() {
		String out = Host.run(request("CAR.WRK") + request("MAT.001") + request("*SETUP"));
		assertTrue(out.contains("<Field Name=\"WWQUAN\" IO=\"B\" Ogg=\"NR\" Lun=\"113\""), out);
		assertTrue(out.contains("<Field Name=\"WWIN43\" IO=\"H\" Ogg=\"V2SI/NO\""), out);
	}

	/** An update whose row is not in the work file answers BAS0079 at level 80, as p_£lou13seterr packs the line's message. */
	@Test
	void anUpdateOfAMissingRowAnswersItsMessageWithItsLevel() {
		String out = Host.run(request("CAR.WRK") + request("MAT.001") + request("*SETUP") + request("*UPDATE"));
		assertTrue(out.contains("<Messaggio Livello=\"80\" Testo=\"BAS0079"), out);
	}
}
