package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Duration;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The workflow UI services, function exits, £WFA exits and test screens, run through the start. */
class WFServicesTest {

	@BeforeEach
	void noScreenKept() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	static String uib(String program, String method) {
		return "CALL PGM(" + program + ") PARM('" + String.format("%-540s", String.format("%-10s%-10s%-10s", program, "LIS", method))
				+ "' ' ' ' ' ' ' ' ')";
	}

	/** A £FUN exit: program, function, method, then message, file, command and the two data areas left blank. */
	static String exit(String program, String function, String method) {
		return "CALL PGM(" + program + ") PARM('" + program + "' '" + function + "' '" + method + "' ' ' ' ' ' ' ' ' ' ')";
	}

	/** Each UI service answers its method with its own XML: its grid's columns, a graph, an action or a setup. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"WFSER_01|ANA.ERR|Cod=\"£WFAO0\" Txt=\"Stato\"",
			"WFSER_02|TES|Cod=\"F1AZIE\" Txt=\"Az.\"",
			"WFSER_02|LIS|Cod=\"F1TIWF\" Txt=\"Processo\"",
			"WFSER_06|EXP|<TOUCHGRAPH_LB version=\"1.20\"><NODESET></NODESET>",
			"WFSER_07|LIS.ATT|Cod=\"F2TIWF\" Txt=\"Tipo|workflow\"",
			"WFSER_08|IMP.UTE|Cod=\"F2RISE\" Txt=\"Utente\"",
			"WFSER_08|DUR.PRO|Cod=\"NUMORD\" Txt=\"Num.ordini|conclusi\"",
			"WFSER_09|CLS.ESE|Cod=\"XXSIGN\" Txt=\"Significato\"",
			"WFSER_10|TEM.RIE|Cod=\"£WFEHI\" Txt=\"Attività\"",
			"WFSER_11|SCEWL|<Actions><Action Type=\"Close\"/></Actions>",
			"WFSUP_01|*SETUP|<Setup IniRow=\"1\" />",
			"WFSUP_02|*SETUP|<Field Name=\"F2IMPE\" IO=\"O\"",
			"WFSUP_03|*SETUP|<Setup AutIns=\"1\" />",
			"WFSUP_04|*SETUP|<Field Name=\"F3MCAL\" IO=\"B\"",
			"WFSER_07|LIS.OGG|Cod=\"XXTPMA\" Txt=\"Tipo oggetto master\"",
			"WFSER_14|TSK.OGG|Cod=\"F1NORD\" Txt=\"Numero ordine\"" })
	void uiServiceAnswersItsMethod(String program, String method, String answer) {
		String out = Host.run(uib(program, method));
		assertTrue(out.contains("XML ") && out.contains(answer), out);
	}

	/**
	 * These exits read the order of the request's commitment through the £IF1 interface (B£IF1_SM); a request that
	 * names none finds no order, and the exit goes on to its own step: the program its £FUN call names (B£GES0, not
	 * held), the message window, or nothing more; a status change finds no record to update and changes nothing.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "WFAZBR_01|CHG|STA|''",
			"WFAZB£_02|GES|01|Program B£GES0 not found", "WFAZB£_03|MSG|' '|MSG INFO:", "WFAZB£_05|MOD|APR|''",
			"WFAZCQ_01|CHG|STA|''", "WFAZCQ_02|FAS|ORD|''", "WFAZCQ_03|AGG|APP|''",
			"WFAZV5_01|CHG|STA|''",
			"WFAZV5_02|CHG|STA|''", "WFAZV5_03|ASS|RECO|''",
			"WFAZWF_01|SET|STA|''",
			"WFAZWF_03|SET|STA|''", "WFAZWF_08|CLO|ESE|''" })
	void exitGoesOnAfterTheIf1Interface(String program, String function, String method, String shown) {
		String out = Host.run(exit(program, function, method));
		assertTrue(shown.isEmpty() ? !out.contains("Message") : out.contains(shown), out);
	}

	/** A function the exit does not handle does nothing: no interface call, no message. */
	@ParameterizedTest
	@ValueSource(strings = { "WFAZBR_01", "WFAZCQ_01", "WFAZV5_01" })
	void exitLeavesAnotherFunctionAlone(String program) {
		assertFalse(Host.run(exit(program, "XXX", "YYY")).contains("Message"));
	}

	/**
	 * WFAZB£_05 MOD APR writes the status asked (£funk4) and its level from table B£WNC on the object that £fund1
	 * names, an NC at level 1: below level 3 no confirmation is asked.
	 */
	@Test
	void wfazb05ApprovesTheStatusOfAnObjectBelowLevel3() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("CQNCOG0F");
		String rows = " FROM CQNCOG0F WHERE `n§nnoc` = 'T5NC'";
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'B£WNC' AND ttelem = 'T5S1'");
		QDatabase.update("DELETE" + rows);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('B£WNC', 'T5S1', 'Stato T5', '         1')");
		QDatabase.update("INSERT INTO CQNCOG0F (`n§tinc`, `n§nnoc`, `n§live`, `n§stat`) VALUES ('T5', 'T5NC', '1', ' ')");
		try {
			Host.run("CALL PGM(WFAZB£_05) PARM('WFAZB£_05' 'MOD' 'APR' ' ' ' ' ' ' '"
					+ String.format("%-54s%-2s%-10s%-25s%s", "", "NC", "T5", "T5NC", "T5S1") + "' ' ')");
			try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery("SELECT `n§stat`" + rows)) {
				assertTrue(r.next());
				assertEquals("T5S1", r.getString(1).trim());
			}
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'B£WNC' AND ttelem = 'T5S1'");
			QDatabase.update("DELETE" + rows);
		}
	}

	@Test
	void wfazwf02AsksToConfirmWithoutNotice() {
		String out = Host.run(exit("WFAZWF_02", "NOAVZ", " "), "F12\n");
		assertTrue(out.contains("MSG INFO: WF00028") && out.contains("> F12"), out);
	}

	/** WFPROM00 START scans the reminders, waiting (B£WAIT) between scans, and ends on one for a user past its end hour. */
	@Test
	void wfprom00StartEndsPastItsEndHour() {
		QDatabase.ensureTable("WFPROM0F");
		QDatabase.update("DELETE FROM WFPROM0F WHERE f3prom = 'PROM00END'");
		QDatabase.update("INSERT INTO WFPROM0F (f3prom, f3live, f3tipo, f3para, f3codi, f3tdri)"
				+ " VALUES ('PROM00END', '2', 'UP', '', 'WFUSER', '0')");
		try {
			String out = assertTimeoutPreemptively(Duration.ofSeconds(60),
					() -> Host.run("CALL PGM(WFPROM00) PARM('WFPROM00' 'START' ' ' ' ' ' ' ' ' ' ' ' ')"));
			assertTrue(out.contains("Parameter 2: 'START "), out);
		} finally {
			QDatabase.update("DELETE FROM WFPROM0F WHERE f3prom = 'PROM00END'");
		}
	}

	@Test
	void wfwl01ShowsTheOrdersWorklist() {
		String out = Host.run(exit("WFWL01", "ORD", " "), "F3\n");
		assertTrue(out.contains("Display B£G18V format LIST") && out.contains("Worklist di ordine"), out);
	}

	@Test
	void wfsea01AsksTheExecutingUser() {
		String out = Host.run(exit("WFSEA_01", " ", " "), "F12\n");
		assertTrue(out.contains("Display B£G18V format LIST") && out.contains("Scelta utente di esecuzione"), out);
	}

	/** A user marked (X) in WFSEA_01's list goes back to the caller: its code in £funk1 and the quick entry XML.INT. */
	@Test
	void wfsea01HandsBackTheChosenUser() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'UP' AND ttelem = 'WFSEAUSR'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('UP', 'WFSEAUSR', 'Utente', 'WFGRP')");
		try {
			String out = Host.run("CALL PGM(WFSEA_01) PARM('WFSEA_01' ' ' ' ' ' ' ' ' ' ' '" + String.format("%-12s%-15s", "UP", "WFSEAUSR")
					+ "' ' ')", "ENTER 1:OPT=X\nF12\n");
			assertTrue(out.contains("Parameter 7: 'UP          WFSEAUSR ") && out.contains("Parameter 8: 'XML.INT "), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'UP' AND ttelem = 'WFSEAUSR'");
		}
	}

	@Test
	void wfimpe0fFAnswersBas0079ForACommitmentNotFound() {
		String out = Host.run("CALL PGM(WFIMPE0F_F) PARM(" + "' ' ".repeat(12) + ")");
		assertTrue(out.contains("Parameter 6: 'BAS0079 ") && out.contains("Parameter 7: '01        Eseguita dich.di presa"), out);
	}

	@Test
	void wfogautAsksThePopupAndAnswersNotAuthorized() {
		String out = Host.run("CALL PGM(WFOGAUT) PARM(" + "' ' ".repeat(5) + ")");
		assertTrue(out.contains("Program WFPOP_01 not found") && out.contains("Parameter 5: '0 "), out);
	}

	@Test
	void wfflusp_HandsTheSetupToLoa11Np() {
		assertTrue(Host.run("CALL PGM(WFFLUSP) PARM(" + "' ' ".repeat(4) + ")").contains("Program LOA11_NP not found"));
	}

	/** Every call but ATA on AZI loads the situation (MEM SIT) of £WFA, whose empty order answers WF00048. */
	@Test
	void wfwfa0AzLoadsTheSituation() {
		String out = Host.run("CALL PGM(WFWFA0_AZ) PARM(" + "' ' ".repeat(21) + ")");
		assertTrue(out.contains("Parameter 1: 'MEM ") && out.contains("Parameter 2: 'SIT ") && out.contains("Parameter 3: 'WF00048 "), out);
	}

	@Test
	void wfwfa0DaLoadsTheSituationThenStopsAtItsLoader() {
		String out = Host.run("CALL PGM(WFWFA0_DA) PARM(" + "' ' ".repeat(21) + ")");
		assertTrue(out.contains("Program WFWFA0_LAA not found") && out.contains("Parameter 3: 'WF00048 "), out);
	}

	/** ALO reaches WFWFA0_AL through £WFA, which reloads the order's structure (MEM STR): an order without type, WF00047. */
	@Test
	void wfwfa0ApCallsWfaWithAlo() {
		String out = Host.run("CALL PGM(WFWFA0_AP) PARM(" + "' ' ".repeat(21) + ")");
		assertTrue(out.contains("Parameter 1: 'MEM ") && out.contains("Parameter 2: 'STR ") && out.contains("Parameter 3: 'WF00047 "), out);
	}

	/** WFWFA0_AP hands back £WFA's output record (blank for ALO), not what the caller's output area held before. */
	@Test
	void wfwfa0ApHandsBackTheOutputOfWfa() {
		String out = Host.run("CALL PGM(WFWFA0_AP) PARM(" + "' ' ".repeat(6) + "'LEFTOVER'" + " ' '".repeat(14) + ")");
		assertTrue(out.contains("Parameter 7: '" + " ".repeat(8)), out);
	}

	@Test
	void wfwfe0RefusesAnUnknownFunctionWithBas1182() {
		String out = Host.run("CALL PGM(WFWFE0) PARM(" + "' ' ".repeat(9) + ")");
		assertTrue(out.contains("Parameter 5: 'BAS1182 ") && out.contains("Parameter 6: 'MSGBA ") && out.contains("Parameter 8: '1 "), out);
	}

	/** RIT CAL of a commitment (F2) reads it first: one not found is told with WF00009. */
	@Test
	void wfwfe0RitCalTellsOfACommitmentNotFound() {
		String out = Host.run("CALL PGM(WFWFE0) PARM('RIT' 'CAL' 'F2          T5NOIMPE' " + "' ' ".repeat(6) + ")");
		assertTrue(out.contains("Parameter 5: 'WF00009 ") && out.contains("Parameter 6: 'MSGWF ") && out.contains("Parameter 8: '1 "), out);
	}

	/** An unknown function gets no description and is not run: the repetitions stay 0, no time is taken. */
	@ParameterizedTest
	@ValueSource(strings = { "TSTWFB", "TSTWFC", "TSTWFD", "TSTWFF" })
	void testScreenDoesNotRunAnUnknownFunction(String program) {
		String out = Host.run("CALL PGM(" + program + ")", "ENTER W$FUNZ=ZZZ\nF3\n");
		String answer = out.substring(out.indexOf("> ENTER"));
		assertTrue(answer.contains("W£FUNZ: ''") && answer.contains("W$NUES: 0") && answer.contains("W$TIIN: 0"), out);
	}

	/** CLEAR runs £WFD once and shows the routine's message on the message line. */
	@Test
	void tstwfdShowsTheRoutinesMessage() {
		String out = Host.run("CALL PGM(TSTWFD)", "ENTER W$FUNZ=CLEAR W$METO=' '\nF3\n");
		String answer = out.substring(out.indexOf("> ENTER"));
		String message = answer.substring(answer.indexOf("W$WFMS: ") + 8, answer.indexOf("\n", answer.indexOf("W$WFMS: ")));
		assertFalse(message.equals("''"), out);
		assertTrue(answer.contains("W$MESV: " + message) && answer.contains("W$NUES: 1"), out);
		assertEquals(-1, answer.indexOf("W$TIIN: 0\n"), out);
	}

	/** The record's form (£G11): its title and its fields, the fourth one of each file. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "WFATTI0F_D|Interrogazione anagrafica Ordini|4: LABEL='Attività'",
			"WFORTE0F_D|Interrogazione anagrafica Ordini|4: LABEL='Numero ordine'",
			"WFPROM0F_D|Interrogazione Promemoria|4: LABEL='Tipo promemoria'" })
	void recordIsShownOnItsForm(String program, String title, String field) {
		String out = Host.run("CALL PGM(" + program + ") PARM(' ' ' ' ' ' 0)", "F12\n");
		assertTrue(out.contains("Display B£G11V format FORM") && out.contains("TITLE: '" + title + "'") && out.contains(field), out);
	}

	/** WFATTI0F_D shows the record's number (fields 16, 17) for the activity found only: a later call for one not there shows none. */
	@Test
	void wfatti0fDShowsNoRecordNumberForAnActivityNotFound() {
		QDatabase.ensureTable("WFATTI0F");
		QDatabase.update("DELETE FROM WFATTI0F WHERE f4nure = ?", "T45A1");
		QDatabase.update("INSERT INTO WFATTI0F (f4nure, f4desc) VALUES (?, ?)", "T45A1", "Attività");
		String out = Host.run("CALL PGM(WFATTI0F_D) PARM(' ' ' ' '     T45A1' 0)\nCALL PGM(WFATTI0F_D) PARM(' ' ' ' '     T45ZZ' 0)", "F12\nF12\n");
		String missing = out.substring(out.indexOf("> F12"));
		assertTrue(out.contains("17: LABEL='' VALUE='             *I'") && missing.contains("16: LABEL='Flag' VALUE=''")
				&& missing.contains("17: LABEL='' VALUE=''"), out);
	}

	@Test
	void wfutx03AsksTheProcess() {
		String out = Host.run("CALL PGM(WFUTX03)", "F12\n");
		assertTrue(out.contains("TITLE: 'Seleziona processo'") && out.contains("1: LABEL='Processo'"), out);
	}

	/** WFDEC0 decodes an order (F1) to its description; an order not found gets none (and 35 on). */
	@Test
	void wfdec0DecodesAnOrder() {
		QDatabase.ensureTable("WFORTE0F");
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord IN ('O1', 'O9')");
		QDatabase.update("INSERT INTO WFORTE0F (f1nord, f1desc, f1tiwf) VALUES ('O1', 'Ordine uno', 'T1')");
		String tail = " ' ' ' ' ' ' ' ' ' ' ' ' ' ')";
		String out = Host.run("CALL PGM(WFDEC0) PARM('O1' 'F1'" + tail);
		assertTrue(out.contains("Parameter 6: 'Ordine uno "), out);
		out = Host.run("CALL PGM(WFDEC0) PARM('O9' 'F1'" + tail);
		assertTrue(out.contains("Parameter 6: '     ") && out.contains("Parameter 8: '1 "), out);
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'O1'");
	}

	/** The routine programs answer a record or type not found with their message; a function they lack, with none. */
	@ParameterizedTest
	@CsvSource({ "WFWFF0, CHA, 8, WF00046", "WFWFA0, RIT, 19, WF00047", "WFWFF0, XXX, 8, ''" })
	void routineProgramAnswersWithItsMessage(String program, String function, int blanks, String message) {
		String out = Host.run("CALL PGM(" + program + ") PARM('" + function + "' ' '" + " ' '".repeat(blanks) + ")");
		assertTrue(out.contains("Parameter 3: '" + (message.isEmpty() ? "  " : message + " ")), out);
		assertTrue(message.isEmpty() || out.contains("Parameter 4: 'MSGWF "), out);
	}

	/** TSTWFA1 keeps the transitions between calls of one job: each once, numbered by its P/E marks, S flagged. */
	@Test
	void tstwfa1RemembersTheTransitionsOfTheJob() {
		String mem = "CALL PGM(TSTWFA1) PARM('MEM-DIC' '%s' '%s' 0 ' ' ' ' ' ' ' ' ' ' ' ')\n";
		String list = " ".repeat(40);
		String out = Host.run(String.format(mem, "T1", "P") + String.format(mem, "T2", "E") + String.format(mem, "T1", "S")
				+ "CALL PGM(TSTWFA1) PARM('RIT-DIC' ' ' ' ' 0 '" + list + "' '" + list + "' '" + list + "' '" + list + "' ' ' ' ')");
		String back = out.substring(out.lastIndexOf("Parameter 1: 'RIT-DIC"));
		assertTrue(back.contains("Parameter 4: '00002") && back.contains("Parameter 5: 'T1        T2        "), out);
		assertTrue(back.contains("Parameter 6: '0000000001          ") && back.contains("Parameter 7: '          0000000002"), out);
		assertTrue(back.contains("Parameter 8: '1         "), out);
	}

	/** WFUTX02 writes the process documentation member from its template (£G90, source members as text files). */
	@Test
	void wfutx02WritesTheDocumentationMember(@org.junit.jupiter.api.io.TempDir java.nio.file.Path sources) throws java.io.IOException {
		String kept = System.setProperty("telbetix.source.dir", sources.toString());
		try {
			assertFalse(Host.run("CALL PGM(WFUTX02) PARM('DOC_WFA' 'MBR1' 'Documento' ' ')").contains("Message"));
			try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(sources)) {
				java.nio.file.Path member = files.filter(f -> f.endsWith("DOC_WFA/MBR1.txt")).findFirst().orElseThrow();
				assertTrue(java.nio.file.Files.readString(member).startsWith("::TAG Id=\"WFA\""));
			}
		} finally {
			if (kept == null)
				System.clearProperty("telbetix.source.dir");
			else
				System.setProperty("telbetix.source.dir", kept);
		}
	}

	/** WFWFA0_CA translates (TRA) a catalogue action into the function that runs it. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "AZ.B£.0010|Fun=\"A(WFAZB£_01;ATT;) 6(;;) INPUT()\"",
			"AZ.B£.0020|Fun=\"A(WFAZB£_02;GES;) 3(&AWF.TMS;&AWF.PMS;&AWF.OMS)\"" })
	void wfwfa0CaTranslatesACatalogueAction(String action, String function) {
		String out = Host.run("CALL PGM(WFWFA0_CA) PARM('TRA' ' ' '" + " ".repeat(2560) + "' '" + action + "')");
		assertTrue(out.contains("Parameter 3: '" + function), out);
	}
}
