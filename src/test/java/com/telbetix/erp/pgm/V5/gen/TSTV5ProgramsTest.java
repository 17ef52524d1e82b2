package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The test screens TSTV5… of the V5 routines and the screens V5UT01G, V5V5CVG, V5V5E2G, answered at the terminal
 * through the start.
 */
class TSTV5ProgramsTest {

	/**
	 * Each screen opens its display file and shows its first format (after the choice windows some ask first), with
	 * every field the format lists found in the file or the program, and a value its own start set (a default
	 * function and its description, the repeat count 0 made 1, the message of a key left empty, the day); F3 ends it.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "TSTV54 | TSTV540V format FMT1 | W£54FU: 'Ritorno'",
			"TSTV58 | TSTV580V format FMT1 | W£METO: 'Controllo se Soggetto è Agente'",
			"TSTV5A | TSTV5A0V format FMT1 | W£FUNZ: 'Decodifica'", "TSTV5B | TSTV5B0V format FMT1 | $V5BME: 'LOT'",
			"TSTV5C | TSTV5C0V format FMT1 | W$NUES: 1", "TSTV5E | TSTV5E0V format FMT1 | W$NUES: 1",
			"TSTV5F | TSTV5F0V format FMT1 | W$MESV: 'BAS0001'", "TSTV5G | TSTV5G0V format FMT1 | W$NUES: 1",
			"TSTV5I | TSTV5I0V format FMT1 | W£FUNZ: 'Funzione libera'", "TSTV5L | TSTV5L0V format FMT1 | W$MESV: 'BAS0001'",
			"TSTV5N | TSTV5N0V format FMT1 | W$NUES: 1", "TSTV5P | TSTV5P0V format FMT1 | W$MESV: 'BAS0002'",
			"TSTV5Q | TSTV5Q0V format FMT1 | W£FUNZ: 'Decodifica e Calcolo'",
			"TSTV5R | TSTV5R0V format FMT1 | W£5RME: 'Inizializzazione Totale'",
			"TSTV5T | TSTV5T0V format FMT1 | W$PAR1: 'Numero bolla'", "TSTV5U | TSTV5U0V format FMT1 | W$NUES: 1",
			"TSTV5V | TSTV5V0V format FMT1 | W£METO: 'in Euro'", "TSTV5Y | TSTV5Y0V format FMT1 | W$MESV: 'BAS0001'",
			"TSTV5Z | TSTV5Z0V format FMT1 | W$MESV: 'BAS0001'", "V5UT01G | V5UT01GV format WIN1 | W$DTCR: today",
			"V5V5CVG | V5V5CVGV format FMT1 | W$DATF: '*'", "V5V5E2G | V5V5E2GV format FMT1 | W£MODE: 'Scrivi solo mancanti'" })
	void showsItsFirstScreen(String program, String screen, String field) {
		DateTimeFormatter dMMyyyy = DateTimeFormatter.ofPattern("dMMyyyy");
		String first = LocalDate.now().format(dMMyyyy);
		String out = Host.run("CALL PGM(" + program + ")", "F3\n".repeat(6) + "F12\n");
		assertTrue(out.contains("Display " + screen), out);
		// The job date: the run's first day or, across midnight, its last.
		assertTrue(out.contains("\n  " + field.replace("today", first))
				|| out.contains("\n  " + field.replace("today", LocalDate.now().format(dMMyyyy))), out);
		assertFalse(out.contains("Error:"), out);
	}

	/**
	 * ENTER with no function hands the screen to its routine, whose program (V5V5C0, V5V5E0, V5V5N0, V5V5U0) takes
	 * through the access check the first function and method of its own list and gives them back to the screen.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "TSTV5C | W$FUNZ: 'AUT' | W$METO: 'VEI'", "TSTV5E | W$FUNZ: 'TAB' | W$METO: 'V5E'",
			"TSTV5N | W$FUNZ: 'LET' | W$NUES: 1", "TSTV5U | W$FUNZ: 'ASS' | W$METO: 'CON'" })
	void theRoutineTakesTheFirstFunctionOfItsList(String program, String function, String method) {
		String out = Host.run("CALL PGM(" + program + ")", "ENTER\nF3\n");
		String after = out.substring(out.indexOf("> ENTER"));
		assertTrue(after.contains("\n  " + function) && after.contains("\n  " + method), out);
	}

	/** TSTV5T's indicator numbers left at zero name no indicator: the screen comes back with £V5T's message. */
	@Test
	void tstv5tTakesNoIndicatorForANumberLeftAtZero() {
		String out = Host.run("CALL PGM(TSTV5T)", "ENTER W$FUNZ=INT W$METO=NDB\nF3\n");
		assertTrue(out.substring(out.indexOf("> ENTER")).contains("W$5TMS: 'BAS0002'"), out);
		assertFalse(out.contains("Error:"), out);
	}

	/** V5V5B0 (through TSTV5B's £V5B, INZ LOT) opens each new lot with the next number of its numerator V5B.LOT. */
	@Test
	void eachLotTakesTheNextNumber() {
		String out = Host.run("CALL PGM(TSTV5B)", "ENTER\nENTER\nF3\n");
		Matcher lots = Pattern.compile("\\$V5BLU: '(\\d+)'").matcher(out);
		assertTrue(lots.find(), out);
		long first = Long.parseLong(lots.group(1));
		assertTrue(lots.find(), out);
		assertEquals(first + 1, Long.parseLong(lots.group(1)), out);
	}

	/**
	 * TSTV5Z checks the document asked (BAS0001 when its header is missing); on one that exists it runs £V5Z and hands
	 * the row to its visible program V5RDOC0F_D, which no file holds.
	 */
	@Test
	void tstv5zRunsTheDerivationOnlyOnADocumentThatExists() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('V5D', 'FAT', 'Fattura', ' ')");
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "FAT", "N1" });
		String missing = Host.run("CALL PGM(TSTV5Z)", "ENTER W$5ZTD=FAT W$5ZND=N9 W$FUNZ=CLEAR\nF3\n");
		String found = Host.run("CALL PGM(TSTV5Z)", "ENTER W$5ZTD=FAT W$5ZND=N1 W$FUNZ=CLEAR\nF3\n");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		assertTrue(missing.contains("W$MESV: 'BAS0001'") && !missing.contains("V5RDOC0F_D"), missing);
		assertTrue(found.contains("Program V5RDOC0F_D not found"), found);
	}

	/** V5V5B0 (TSTV5B's £V5B, APP LOT) applies no document header that £V7Y's check refuses: a type the table V5D lacks. */
	@Test
	void tstv5bAppliesNoHeaderThatItsCheckRefuses() {
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4B'", "");
		String out = Host.run("CALL PGM(TSTV5B)", "ENTER $V5BFU=WRI $V5BTR=DO $V5BIM=T4B\nENTER $V5BFU=APP $V5BME=LOT\nF3\n");
		List<String> written = V5SerProgramsTest.column("V5TDOC0F", "`t§ndoc`", "`t§tdoc` = 'T4B'");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4B'", "");
		assertTrue(out.substring(out.lastIndexOf("> ENTER")).contains("$V5B35: '1'"), out);
		assertEquals(List.of(), written);
	}

	/** TSTV5B WRI of a relation (C£) filled in its form hands on the record with both keys, the parameter and its object. */
	@Test
	void tstv5bWritesTheRelationItsFormGave() throws SQLException {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTV5B'");
		Host.run("CALL PGM(TSTV5B)", "ENTER $V5BFU=WRI $V5BTR=C£ W$EIMM=X\n"
				+ "ENTER 1:VALUE=MEA 2:VALUE=K1 3:VALUE=K2 4:VALUE=SS 5:VALUE=NUM 6:VALUE=OBJ\nF3\n");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTV5B'");
		assertEquals("MEAK1" + " ".repeat(13) + "K2" + " ".repeat(13) + "NUMOBJ",
				V5FuProgramsTest.values("SELECT SUBSTRING(w5reco, 1, 39) FROM V5BATC0F WHERE w5trec = 'C£' ORDER BY `rrn§` DESC LIMIT 1"));
	}

	/** TSTV5V takes back the price handling type and the first discount changed in its conditions' window. */
	@Test
	void tstv5vTakesBackWhatTheConditionsWindowChanged() {
		String rows = "ttsett = 'F_TVA' OR (ttsett = 'VAL' AND ttelem = 'EUR')";
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + rows);
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTV5V'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('F_TVA', 'A', 'A'), ('F_TVA', 'B', 'B'), ('VAL', 'EUR', 'Euro')");
		String out = Host.run("CALL PGM(TSTV5V)", "ENTER W$TIPO=A W$VALU=EUR\nENTER W$COND=X\nENTER 32:VALUE=B 52:NUMBER=5\nF3\n");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + rows);
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTV5V'");
		String after = out.substring(out.lastIndexOf("> ENTER"));
		assertTrue(after.contains("W$TIPO: 'B'") && after.contains("W$VA01: 5.000000"), after);
	}
}
