package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The form exits (the *_A programs a form calls with its function, field list and values) and the source tools. */
class FormExitsTest {

	/**
	 * A form exit's 23 parameters: the function, the field list (4th), the exit's parameters (18th, a varying field: its
	 * two-byte length first), the others blank and long enough to carry the answers back.
	 */
	private static String exit(String program, String function, String fields, String parameters) {
		// The second parameter is a single blank.
		StringBuilder call = new StringBuilder("CALL PGM(" + program + ") PARM('" + function + "' ' '");
		for (int p = 3; p <= 23; p++)
			call.append(" '").append(p == 4 ? fields : p == 18 ? (char) 0 + "" + (char) parameters.length() + parameters
					: " ".repeat(1500)).append("'");
		return Host.run(call + ")");
	}

	private static String parameter(String out, int number) {
		// The value runs to the first quote that ends a line, so a value that holds "'\n" is cut
		// there.
		int at = out.indexOf("Parameter " + number + ": '") + ("Parameter " + number + ": '").length();
		return out.substring(at, out.indexOf("'\n", at));
	}

	/** AUTOAP0F_A's setup restricts each search line to the object of its CUpd parameter. */
	@Test
	void autoap0fASearchesTheObjectOfItsParameter() {
		String searches = parameter(exit("AUTOAP0F_A", "SETUP", " ".repeat(1500), "CUpd(T5OBJ)"), 19);
		assertTrue(searches.startsWith("AA£O01") && searches.contains("3(TA;B£P;T5OBJ)"), searches);
	}

	/** AUTOOG0F_A's setup hides the class field when CUpd gives the class; the others stay as they come. */
	@Test
	void autoog0fAHidesTheFieldsItsParameterFixes() {
		// Each entry is 100 characters long. The name is padded to 10 and followed by its
		// attribute (B, or H when hidden), and the three entries add up to 1500.
		String fields = String.format("%-100s%-100s%-1300s", "AO£CLA    B", "AO£COD    B", "");
		String list = parameter(exit("AUTOOG0F_A", "SETUP", fields, "CUpd(Cla(T5))"), 4);
		// substring(100) is the second entry.
		assertTrue(list.startsWith("AO£CLA    H") && list.substring(100).startsWith("AO£COD    B"), list);
	}

	/** CALSQU0F_A refuses a line without a trigger type: its message, 35 on, and the line stamped with the user. */
	@Test
	void calsqu0fARefusesALineWithoutTriggerType() {
		String out = exit("CALSQU0F_A", "AFTER", " ".repeat(1500), "");
		assertTrue(parameter(out, 13).contains("Tipo Risorsa Non Valida") && parameter(out, 14).startsWith("1"), out);
	}

	/** SCANDOR checks the blocks of a source member: 0 when each DO and IF is closed, 8 when one is left open. */
	@Test
	void scandorChecksTheBlocksOfTheSource(@TempDir Path sources) throws IOException {
		Path file = Files.createDirectories(sources.resolve("QGPL/QRPGLESRC"));
		// Six characters plus 19 blanks put the opcode at column 26. The opcode is padded to 10,
		// which puts factor 2 at column 36.
		String c = "     C" + " ".repeat(19);
		Files.writeString(file.resolve("T5OK.txt"), c + "DO        10\n" + c + "IF        A = B\n" + c + "ENDIF\n" + c + "ENDDO\n");
		// ENDIF is left out, so the IF stays open.
		Files.writeString(file.resolve("T5KO.txt"), c + "DO        10\n" + c + "IF        A = B\n" + c + "ENDDO\n");
		// The earlier value is put back in finally, so a failed assertion does not leave this
		// directory set for other tests.
		String kept = System.setProperty("telbetix.source.dir", sources.toString());
		try {
			String call = "CALL PGM(SCANDOR) PARM(0 '%s' 'QRPGLESRC' 'QGPL' 'RPGLE' ' ')";
			assertTrue(Host.run(String.format(call, "T5OK")).contains("Parameter 1: '0"));
			assertTrue(Host.run(String.format(call, "T5KO")).contains("Parameter 1: '8"));
		} finally {
			if (kept == null)
				System.clearProperty("telbetix.source.dir");
			else
				System.setProperty("telbetix.source.dir", kept);
		}
	}

	/** The source file that DSPFLD1 reads in these cases. */
	private static final String SRCDB = "CREATE TABLE IF NOT EXISTS SRCDB (`rrn§` BIGINT AUTO_INCREMENT PRIMARY KEY,"
			+ " srcseq CHAR(6) NOT NULL DEFAULT '', srcdat CHAR(6) NOT NULL DEFAULT '', srcdta CHAR(80) NOT NULL DEFAULT '',"
			+ " pref CHAR(1) NOT NULL DEFAULT '', comm CHAR(1) NOT NULL DEFAULT '', rcomm CHAR(73) NOT NULL DEFAULT '',"
			+ " camp CHAR(10) NOT NULL DEFAULT '')";

	/** DSPFLD1 finds the source file of a member (SRCDB here) and hands back its D specs' comments, each with its field. */
	@Test
	void dspfld1ListsTheCommentsOfTheFields() {
		QDatabase.update(SRCDB);
		QDatabase.update("DELETE FROM SRCDB WHERE srcseq LIKE 'T5%'");
		QDatabase.update("INSERT INTO SRCDB (srcseq, srcdta, pref, comm, rcomm, camp) VALUES ('T50001', '     D* Codice T5', 'D', '*',"
				+ " ' Codice T5', ''), ('T50002', '     D            T5COD', 'D', ' ', '            T5COD', 'T5COD'),"
				+ " ('T50003', '     C* Calcolo', 'C', '*', ' Calcolo', '')");
		try {
			// Parameter 7 holds 99 comments of 80 characters (7920). Parameter 8 holds 99 fields
			// of 10 (990).
			String out = Host.run("CALL PGM(DSPFLD1) PARM(' ' ' ' 'T5MBR' 'SRCDB' 'QGPL' ' ' '" + " ".repeat(7920) + "' '"
					+ " ".repeat(990) + "')");
			// The one D-spec comment lands in the last of the 99 slots (98 * 80 on), and its field
			// in the last 10 characters of parameter 8. The C-spec comment is not listed.
			assertTrue(parameter(out, 7).substring(98 * 80).startsWith(" Codice T5 ") && parameter(out, 8).endsWith("T5COD     "), out);
		} finally {
			QDatabase.update("DELETE FROM SRCDB WHERE srcseq LIKE 'T5%'");
		}
	}

	/** Of more than 99 comments on D specs, DSPFLD1 keeps the last 99. */
	@Test
	void dspfld1KeepsTheLast99Comments() {
		QDatabase.update(SRCDB);
		QDatabase.update("DELETE FROM SRCDB WHERE srcseq LIKE 'T6%'");
		// There are 100 comments, one more than the 99 slots.
		for (int n = 1; n <= 100; n++)
			QDatabase.update("INSERT INTO SRCDB (srcseq, srcdta, pref, comm, rcomm) VALUES (?, ?, 'D', '*', ?)",
					String.format("T6%04d", n), "     D* Nota " + n, " Nota " + n);
		try {
			String out = Host.run("CALL PGM(DSPFLD1) PARM(' ' ' ' 'T6MBR' 'SRCDB' 'QGPL' ' ' '" + " ".repeat(7920) + "' '"
					+ " ".repeat(990) + "')");
			// Slot 1 holds Nota 2 and slot 99 holds Nota 100, so the first comment is the one
			// dropped.
			assertTrue(!out.contains("Error") && parameter(out, 7).startsWith(" Nota 2 ")
					&& parameter(out, 7).substring(98 * 80).startsWith(" Nota 100 "), out);
		} finally {
			QDatabase.update("DELETE FROM SRCDB WHERE srcseq LIKE 'T6%'");
		}
	}

	/** DSPFLDA lists a file's fields (user space APIs, QUSLFLD): their names, in the record's order, and their types. */
	@Test
	void dspfldaListsTheFieldsOfTheFile() {
		String out = Host.run("CALL PGM(DSPFLDA) PARM('WFORTE0F' 'QGPL' '" + " ".repeat(60) + "' ' ' '" + " ".repeat(20) + "'"
				+ " ' '".repeat(7) + ")");
		assertTrue(parameter(out, 3).startsWith("F1AZIE    F1LIVE    F1STAT    F1NORD    F1TIWF    F1TPMA    "), out);
		assertTrue(parameter(out, 5).startsWith("AAAAAAAAAAPPP"), out); // F1DFRI, F1DTIN, F1ORIN packed
	}
}
