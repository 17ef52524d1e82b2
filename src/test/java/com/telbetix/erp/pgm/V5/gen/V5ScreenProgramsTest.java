package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The screen programs V5PD… to V5TR…, answered at the terminal through the start: what they show and
 * what they hand on.
 */
class V5ScreenProgramsTest {

	/**
	 * Each screen program opens its display file and shows its first format (after the choice windows some of them
	 * ask first), with every field the format lists found in the file or the program; F3 ends it.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5PR01G | 0 | V5PR01GV format FMT1", "V5PR01P | 11 | V5PR01PV format FMT1",
			"V5PR02G | 0 | V5PR02GV format FMT1", "V5PR03G | 0 | V5PR03GV format FMT1", "V5PR04G | 0 | V5PR04GV format FMT1",
			"V5PR05G | 0 | V5PR05GV format FMT1", "V5PR06A | 0 | V5PR06AV format FMT1", "V5PR07G | 0 | V5PR07GV format FMT1",
			"V5PR10G | 1 | V5PR10GV format FMT1", "V5PR15A | 0 | V5PR15AV format FMT1", "V5PR20G | 0 | V5PR20GV format FMT1",
			"V5PR21G | 0 | V5PR21GV format FMT1", "V5PR22A | 0 | V5PR22AV format FMT1", "V5PR25A | 0 | V5PR25AV format FMT1",
			"V5PR25T | 0 | V5PR25TV format FMT1", "V5PR51A | 5 | V5PR51AV format FMT0", "V5RM01A | 1 | V5RM01AV format FMT1",
			"V5SI01 | 8 | V5SI010V format FMT1", "V5SI04 | 8 | DISPLAYFILE format FMT1", "V5SP01A | 0 | V5SP01AV format FMT1",
			"V5SP02A | 0 | V5SP02AV format FMT1", "V5SP10A | 6 | V5SP10AV format FMT1", "V5STA_CK | 0 | V5STA_CK0V format FMT1",
			"V5TR01I | 5 | V5TR01IV format WIN1", "V5TR01P | 9 | V5TR01PV format FMT1", "V5TR02G | 0 | V5TR02GV format FMT1",
			"V5TROGG | 8 | V5TROGGV format WIN1" })
	void showsItsFirstScreen(String program, int parameters, String screen) {
		String out = V5JobsThroughTheStartTest.run(program, parameters);
		assertTrue(out.contains("Display " + screen), out);
		assertFalse(out.contains("Error:"), out);
	}

	/** LISCAM of the trip and commission exits shows the object's record in the form of its file (V5TRIP0F_D, V5PROV0F_D). */
	@Test
	void objectExitsShowTheRecordInTheFormOfItsFile() {
		V5SerProgramsTest.rows("V5TRIP0F", "`v$cdvg`, `v$devg`, `v$tivg`", new Object[] { "V1", "Viaggio Milano", "STD" });
		V5SerProgramsTest.rows("V5PROV0F", "`p§idoj`, `p§codi`, `p§nfat`", new Object[] { "ID1", "A01", "F001" });
		String trip = Host.run("CALL PGM(V5TR01X) PARM('V5TR01X' 'LISCAM' ' ' ' ' ' ' ' ' 'VG          V1' ' ')", "F3\n");
		assertTrue(trip.contains("TITLE: 'V5T-STD Interrogazione viaggio'")
				&& trip.contains("LABEL='Descrizione Viaggio' VALUE='Viaggio Milano'"), trip);
		String commission = Host.run("CALL PGM(V5PV01X) PARM('V5PV01X' 'LISCAM' ' ' ' ' ' ' ' ' 'PV          ID1' ' ')", "F3\n");
		assertTrue(commission.contains("LABEL='Numero fattura' VALUE='F001'"), commission);
	}

	/** The prompt's values go to the local data area and V5PR16B runs at once on them (F11: in this job). */
	@Test
	void v5pr16aRunsTheRecalculationWithThePromptedValues() {
		String out = Host.run("CALL PGM(V5PR16A)", "ENTER STRING='FI20261231  A01'\n");
		assertTrue(out.contains("TITLE: 'RICALCOLO FIRR/ISC'"), out);
		// V5PR16B hands the period and agent to £V5R, whose program V5V5R0 runs them through to the end.
		assertFalse(out.contains("Message") || out.contains("Error:"), out);
	}

	@Test
	void v5pr16aEndsOnF12WithoutRunning() {
		String out = Host.run("CALL PGM(V5PR16A)", "F12 STRING='FI20261231  A01'\n");
		assertFalse(out.contains("V5V5R0"), out);
	}

	/** V5TR01I, action 13 (copy trip, packed X'013F'): the window asks for the type under the copy title. */
	@Test
	void v5tr01iAsksTheTypeOfTheCopiedTrip() {
		String out = Host.run("CALL PGM(V5TR01I) PARM('\u0001?' ' ' ' ' ' ' ' ')", "F12\n");
		assertTrue(out.contains("Display V5TR01IV format WIN1") && out.contains("W$TITO: '  Copia viaggio'"), out);
	}

	/** V5PR03G, a request code typed with F6: the request is served and the screen shown again, nothing is submitted. */
	@Test
	void v5pr03gShowsTheScreenAgainAfterARequestCode() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = 'V5PR03G'");
		String out = Host.run("CALL PGM(V5PR03G)", "ENTER 1:OPT=1\n".repeat(4) + "F6 WRISC=XYZ\nF3\n");
		assertTrue(out.indexOf("Display V5PR03GV format FMT1", out.indexOf("> F6 WRISC=XYZ")) > 0, out);
	}

	/** V5PR05G keeps the selection it leaves with (£MDV in MEDAV00F) and shows it on its next run. */
	@Test
	void v5pr05gShowsTheSelectionItLeftWith() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE `md£pgm` = 'V5PR05G'");
		Host.run("CALL PGM(V5PR05G)", "F3 WINFAT=A1\n");
		String out = Host.run("CALL PGM(V5PR05G)", "F3\n");
		assertTrue(out.contains("WINFAT: 'A1'"), out);
	}

	/** V5SP10A, a request code typed with F6: the values it brings are shown first, nothing is submitted. */
	@Test
	void v5sp10aShowsTheRequestBeforeItSubmits() {
		String out = Host.run("CALL PGM(V5SP10A) PARM(' ' ' ' ' ' ' ' ' ' ' ')",
				"F06 W$METO=OPR W$GRFO=A W$GRFE=A W$RISC=X\nF3\n");
		assertTrue(out.indexOf("Display V5SP10AV format FMT1", out.indexOf("> F06")) > 0, out);
		assertFalse(out.contains("SBMJOB"), out);
	}
}
