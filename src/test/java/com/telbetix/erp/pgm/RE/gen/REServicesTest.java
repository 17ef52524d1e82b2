package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.telbetix.sys.il.esam.QDatabase;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.telbetix.erp.test.Host;

/** The RE UI services, function exits, utilities and screens, run through the start. */
class REServicesTest {

	/** Each UI service answers its method with its own XML: its grid's columns, a message or a setup. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"REEVEN_01|LIS.CAL|Cod=\"N§NREV\" Txt=\"Evento\"",
			"REEVEN_01|LIS.UTE|Cod=\"N§NREV\" Txt=\"Codice|Attività\"",
			"REFILI_01|LIS.UTE|Cod=\"E2TINC\" Txt=\"TPNO\"",
			"REACCA_01|LIS.UTE|Cod=\"E2ISCL\" Txt=\"Cliente\"",
			"RELEAD_01|EST.UTE|Cod=\"$OP\"",
			"REMARK_01|EST.UTE|Cod=\"M$COMM\" Txt=\"Campagna\"",
			"REMARK_02|EST.UTE|Cod=\"M$COMM\" Txt=\"Operazione\"",
			"REOPPO_02|LIS.DOC|Cod=\"$IM\"",
			"REREFE_01|LIS.UTE|Cod=\"R1STAT\" Txt=\"Stato\"",
			"REREFE_01|LIS.PAR|Nessun ruolo",
			"RESER_01|RIC.ENT|Cod=\"E§TRAG\" Txt=\"Tipo\"",
			"RESER_01|*SETUP|<Field Name=\"IMP003\" IO=\"B\"/>",
			"RESER_03|CAR.DAT|Cod=\"XXCH\" Txt=\"Chiamate\"",
			"RESER_04|ANA.NUM|Cod=\"NUM001\" Txt=\"Numero|Origine\"",
			"RESER_04|ANA.BRE|Cod=\"S§TRAG\" Txt=\"Tipo\"",
			"RETELE_CRU|CRU|Cod=\"S_TEST\" Txt=\"Estensione\"",
			"REMAMA_01|WSS.ALL|No answer from web service",
			"REREFE_02O|EST.BIV|Cod=\"DATA\" Txt=\"Data\"",
			"REREFE_02O|CLO.BIV|Testo=\"Evento 0         non chiuso\"",
			"REREFE_02O|PRW.BIV|Testo=\"Non trovato referente.\"" })
	void uiServiceAnswersItsMethod(String program, String method, String answer) {
		// The request carries no input, only program, function and method padded to 540.
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s", program, "LIS", method));
		String out = Host.run("CALL PGM(" + program + ") PARM('" + request + "' ' ' ' ' ' ' ' ')");
		// "XML " must appear as well, so a bare message outside the XML answer does not pass.
		assertTrue(out.contains("XML ") && out.contains(answer), out);
	}

	/** The K41 lists of these services go to the list program B£K41G, which no file holds. */
	@ParameterizedTest
	@CsvSource({ "REOPPO_02, LIS.K41", "REVEND_01, LIS.K41" })
	void k41ListsStopAtBK41g(String program, String method) {
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s", program, "LIS", method));
		assertTrue(Host.run("CALL PGM(" + program + ") PARM('" + request + "' ' ' ' ' ' ' ' ')")
				.contains("Program B£K41G not found"));
	}

	/** Each asks its confirmation (£DMS) first; F12 ends it without doing the work. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"CALL PGM(REE302A) PARM('REE302A' 'DEC' ' ' ' ' ' ' ' ' ' ' ' ')|CHIUSURA EVENTO: Tipo evento Mancante",
			"CALL PGM(REUT06) PARM('REUT06' 'DEC' ' ' ' ' ' ' ' ' ' ' ' ')|Ricostruire gli OAV dell'oggetto?",
			"CALL PGM(REUT01)|ESEGUIRE RIFASATURA TABELLE AUTOMATICHE?" })
	void asksItsConfirmationAndStopsOnF12(String command, String question) {
		// F12 is the key given at the first prompt. The echo "> F12" proves the question was on
		// screen when it was pressed.
		String out = Host.run(command, "F12\n");
		assertTrue(out.contains(question) && out.contains("> F12"), out);
		// CPF5140 must not appear after F12.
		assertFalse(out.contains("CPF5140"), out);
	}

	@Test
	void reev01AnswersEsegToAFunctionOtherThanStep() {
		assertTrue(Host.run("CALL PGM(REEV01) PARM('REEV01' 'DEC' ' ' ' ' ' ' ' ' ' ' ' ')").contains("Parameter 4: 'ESEG "));
	}

	@Test
	void reut03aAsksItsParametersOnTheG30Window() {
		String out = Host.run("CALL PGM(REUT03A)", "F12\n");
		assertTrue(out.contains("Display B£G30V format PARAMETERS") && out.contains("CONVERSIONE BRESCO £16 in RERECEOF"), out);
	}

	@ParameterizedTest
	@CsvSource({ "REUT03C, B£AM60" })
	void stopsAtTheProgramItCalls(String program, String next) {
		assertTrue(Host.run("CALL PGM(" + program + ")").contains("Program " + next + " not found"));
	}

	/** The filtered list (£IQ3) with neither a filter nor a StrWhe condition lists every event. */
	@Test
	void reeven01ListsEveryEventWithoutAFilter() {
		QDatabase.ensureTable("P5EVEN0F");
		QDatabase.update("DELETE FROM P5EVEN0F WHERE n§teve = 'T9X'");
		QDatabase.update("INSERT INTO P5EVEN0F (n§teve, n§nrev, n§date, n§nota) VALUES ('T9X', 987, 20240101, 'Evento T9X')");
		// E3 sits at 31-32 and type T9X at 33-42, with no filter and no condition.
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s%-2s%-10s", "REEVEN_01", "LIS", "LIS.IQ3", "E3", "T9X"));
		String out = Host.run("CALL PGM(REEVEN_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		// The number 987 comes back zero-padded to nine digits.
		assertTrue(out.contains("|000000987|") && out.contains("|Evento T9X|"), out);
	}

	/** Each value of a referent's row stands under its own column, the first (R1STAT) after the five object columns. */
	@Test
	void rerefe01ListsEachValueUnderItsColumn() {
		QDatabase.ensureTable("REREFE0F");
		QDatabase.update("DELETE FROM REREFE0F WHERE r1idoj = 'RN9X000001'");
		QDatabase.update("INSERT INTO REREFE0F (r1idoj, r1cogn, r1nome, r1stat) VALUES ('RN9X000001', 'Rossi', 'Mario', '10')");
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s%-2s", "REREFE_01", "LIS", "LIS.UTE", "RN"));
		String out = Host.run("CALL PGM(REREFE_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		// The row holds the five object columns, then R1STAT (10), two empty columns, then id,
		// surname and name.
		assertTrue(out.contains("000111|000112|000113|000004|000103|10|||RN9X000001|Rossi|Mario|"), out);
	}

	/** A read of the links that the web service does not answer ends the loading with its message. */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void remama01EndsTheLoadingWhenTheLinksAreNotAnswered() {
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s", "REMAMA_01", "LIS", "CAR.SOC"));
		String out = Host.run("CALL PGM(REMAMA_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("No answer from web service ES.S00.B00") && out.contains("Caricamento completato."), out);
	}

	/** The dashboard without date bounds counts the calls of every date. */
	@Test
	void reteleCruCountsEveryDateWithoutBounds() {
		QDatabase.ensureTable("RETELE0F");
		QDatabase.update("DELETE FROM RETELE0F WHERE `s§test` = 'T9X'");
		QDatabase.update("INSERT INTO RETELE0F (`s§prog`, `s§test`, `s§tipt`, `s§dati`) VALUES ('T9X1', 'T9X', 'IN', 20240101)");
		// 30 characters padded to 192 put TES(T9X) at 193.
		String request = String.format("%-192s%s", String.format("%-10s%-10s%-10s", "RETELE_CRU", "LIS", "CRU"), "TES(T9X)");
		String out = Host.run("CALL PGM(RETELE_CRU) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("T9X||IN||20240101|1"), out);
	}

	@Test
	void rern01HandsTheReferentsFormToBK89Rn() {
		String out = Host.run("CALL PGM(RERN01) PARM(' ' 'I/99(x)' 'ACME' '0' '0' ' ')");
		assertTrue(out.contains("Parameter 5: '1 ") && out.contains("Program B£K89_RN not fo"), out);
	}

	/** A table code of the selection left empty is refused with BAS0002 (£RIT's element missing). */
	@Test
	void ree301gRefusesAnEmptyTableCode() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'REE301G'");
		// ENTER is pressed with an empty code, then F3 ends. Only the text after the ENTER echo
		// counts, so a message shown before the key does not pass.
		String out = Host.run("CALL PGM(REE301G)", "ENTER\nF3\n");
		assertTrue(out.contains("Display REE301GV format FMT1") && out.substring(out.indexOf("> ENTER")).contains("W$MESV: 'BAS0002'"), out);
	}

	/** The print mode must be 1 or 2 (BAS0001); with a mode, the event type left empty is refused (BAS0002). */
	@Test
	void ree352aChecksTheModeThenTheEventType() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'REE352A'");
		// The first F6 has no mode and must give BAS0001. The second sets mode 1 with an empty
		// type and must give BAS0002.
		String out = Host.run("CALL PGM(REE352A)", "F6\nF6 W$MODA=1\nF3\n");
		// "> F6\n" matches only the bare first F6, not "> F6 W$MODA".
		assertTrue(out.substring(out.indexOf("> F6\n"), out.indexOf("> F6 W$MODA")).contains("W$MESV: 'BAS0001'"), out);
		assertTrue(out.substring(out.indexOf("> F6 W$MODA")).contains("W$MESV: 'BAS0002'"), out);
	}

	@Test
	void rerefe0fFAnswersBas0079ForAReferentNotFound() {
		// The call passes RIT and then 11 blank parameters, 12 in all.
		String out = Host.run("CALL PGM(REREFE0F_F) PARM('RIT'" + " ' '".repeat(11) + ")");
		assertTrue(out.contains("Parameter 6: 'BAS0079 ") && out.contains("Parameter 7: '01        Rifiuta mail"), out);
	}

	/** A lead that already has a derived opportunity (£R4 whose origin is the lead) is not converted again. */
	@Test
	void relead02RefusesALeadWithADerivedOpportunity() {
		org.telbetix.sys.il.esam.QDatabase.ensureTable("BRCOMM0F");
		org.telbetix.sys.il.esam.QDatabase.update("DELETE FROM BRCOMM0F WHERE `m$ticm` = '£R4' AND `m$comr` = 'L1'");
		org.telbetix.sys.il.esam.QDatabase.update("INSERT INTO BRCOMM0F (`m$ticm`, `m$comm`, `m$comr`) VALUES ('£R4', 'C1', 'L1')");
		// CN sits at 31-32, a blank 10 at 33-42, and lead L1 at 43-57.
		String request = String.format("%-540s", String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "RELEAD_02", "LIS", "CON.OPP", "CN", "", "L1"));
		String out = Host.run("CALL PGM(RELEAD_02) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		// The answer is XML-escaped, so the apostrophe arrives as &apos;.
		assertTrue(out.contains("Esiste già un&apos;opportunità derivata: C1"), out);
	}
}
