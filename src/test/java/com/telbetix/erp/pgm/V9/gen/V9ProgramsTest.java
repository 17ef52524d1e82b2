/*
 * Runs V9 host programs through Host.run and checks the parameters and screens printed in its
 * output. Each test builds a CALL command string, sometimes adds key input lines, and looks for
 * text in the returned output. Tests that touch MEDAV00F empty it first. The F04 test deletes its
 * own TABEL00F rows both before inserting them and after the run.
 */
package com.telbetix.erp.pgm.V9.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The V9 activity programs, run through the start. */
class V9ProgramsTest {

	/** Blank parameters of V9TV9S: check, set, element, description, V9S data, errors, message, 10, 60. */
	static String v9tv9s(String v9s) {
		// The fifth quoted value carries the caller's data, and the sixth is a 200-blank errors
		// area.
		return "CALL PGM(V9TV9S) PARM(' ' 'V9S' 'E1' ' ' '" + v9s + "' '" + " ".repeat(200) + "' ' ' ' ' ' ')";
	}

	@Test
	void v9tv9sRefusesAProgramThatIsNoObjectWithBas0108() {
		// 40 blanks come first, then "NOPGM" padded to 10, so the name fills positions 41 to 50 of
		// the data.
		String out = Host.run(v9tv9s(String.format("%-40s%-10s", "", "NOPGM")));
		assertTrue(out.contains("Parameter 6: '          R ") && out.contains("Parameter 7: 'BAS0108 "), out);
		assertTrue(out.contains("Parameter 9: '1 "), out);
	}

	@Test
	void v9g30ListsItsParametersForV9tv9sDefinirOnly() {
		assertTrue(Host.run("CALL PGM(V9_G30) PARM('V9TV9S' '*DEFINIR' ' ' ' ' ' ' ' ')")
				.contains("Parameter 5: 'Tipo                          TA"));
		// A program other than V9TV9S gets a blank parameter 5.
		assertTrue(Host.run("CALL PGM(V9_G30) PARM('OTHER' '*DEFINIR' ' ' ' ' ' ' ' ')").contains("Parameter 5: '     "));
	}

	/** The option is packed 2,0: the start passes a number as packed 15,5, whose first digits "002" it reads as 2. */
	@Test
	void v9doprFillsTheCaptionListForOptionTwo() {
		String out = Host.run("CALL PGM(V9DOPR) PARM(20000000 '" + " ".repeat(160) + "' ' ')");
		assertTrue(out.contains("Parameter 2: 'CAP01     Introduzione "), out);
	}

	@Test
	void v9aa01dShowsTheRelationAskedAndRefusesObjectsNotInTheTables() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
		// The second argument is the key input, one line per screen: Enter first, then F3 to
		// leave.
		String out = Host.run("CALL PGM(V9AA01D) PARM(0 'CL' 'C1' 'AR' 'A1' 'AT1' ' ' ' ')", "ENTER\nF3\n");
		assertTrue(out.contains("Display V9AA01DV format FMT3") && out.contains("W$OGG1: 'C1'"), out);
		// Searching from "> ENTER" limits the check to the output after Enter, so a message
		// already on the first screen cannot satisfy it.
		assertTrue(out.substring(out.indexOf("> ENTER")).contains("W$MESV: 'BAS0006'"), out);
	}

	@Test
	void v9aa01lShowsAnEmptyListWithItsHeadings() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
		String out = Host.run("CALL PGM(V9AA01L) PARM('D' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')", "ENTER\n");
		assertTrue(out.contains("Display V9AA01LV format SFC1") && out.contains("C£TIPA: 'Codice'"), out);
		// No row 1 in the subfile means the emptied table produced no list entries.
		assertTrue(!out.contains("  1: S$OPZI"), out);
	}

	@Test
	void v9aa01gRefusesAnEmptyObjectTypeWithBas0002() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
		String out = Host.run("CALL PGM(V9AA01G)", "ENTER\nF3\n");
		assertTrue(out.substring(out.indexOf("> ENTER")).contains("W$MESV: 'BAS0002'"), out);
	}

	/** F04 on the selection screen calls the list (V9AA01L) with the F04 command, then shows the selection again. */
	@Test
	void v9aa01gPromptsTheListOnF04() {
		// The same WHERE clause serves the cleanup before the insert and the delete after the run.
		String own = " FROM TABEL00F WHERE (ttsett, ttelem) IN (('*CNTT', 'Q8'), ('Q8', 'O1'))";
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE" + own);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('*CNTT', 'Q8', 'Type Q8', ' '), ('Q8', 'O1', 'Object O1', ' ')");
		String out = Host.run("CALL PGM(V9AA01G)", "F4 W$TIP1=Q8 W$OGG1=O1\nF12\nF3\n");
		QDatabase.update("DELETE" + own);
		assertTrue(Host.after(out, 1).contains("Display V9AA01LV format SFC1") && Host.after(out, 2).contains("Display V9AA01GV format FMT1"), out);
	}
}
