/*
 * Calls PH programs through the host with fixed-width parameter strings and checks the text each
 * call prints. Several tests first replace their own rows in TABEL00F, PHTRAC0F or MEDAV00F. The
 * queue tests create their data queues and delete them again in the same host script that calls
 * the programs, and remove their TABEL00F rows right after the run. uib builds the request layout
 * that the UI services read.
 */
package com.telbetix.erp.pgm.PH.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The PH service, exit and screen programs, run through the start. */
class PHProgramsTest {

	/** A UI request (£UIB's £uibds): component, function, method, then the parameters at 193. */
	static String uib(String program, String method) {
		// Component, LIS and method fill the first 30 positions, 10 each, and the whole is padded
		// to 540. Text a caller appends, such as DT(20240101) SN(1), therefore starts at position
		// 541.
		return String.format("%-540s", String.format("%-10s%-10s%-10s", program, "LIS", method));
	}

	/** Each UI service answers its method with its own XML: a function to run, a grid or an object. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"PHSER_06|DEV.WRI|<RFunction> A(EMU;PHSER_07;DEV.WRI)",
			"PHSER_06|LIS.VAR|<Colonna Cod=\"STAVAR\" Txt=\"Stato\"",
			"PHSER_06|LET.PRO|<Oggetto Testo=\".\" />",
			"PHSER_08|SND.OUT|<Righe><Riga Fld=\"|\" /></Righe>",
			"PH_023_01|LIS.MAT|<Colonna Cod=\"$USER\" Txt=\"Utente\"",
			"PH_037_01|GNT.MAC|<Colonna Cod=\"CODMAC\" Txt=\"Mac\"",
			"PH_037_01|GET.STY|<Riga Fld=\"00100|00100\" />" })
	void uiServiceAnswersItsMethod(String program, String method, String answer) {
		// Five parameters, with the request first. The test then looks for the service's answer in
		// its printed XML.
		String out = Host.run("CALL PGM(" + program + ") PARM('" + uib(program, method) + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("XML ") && out.contains(answer), out);
	}

	@Test
	void phph00gDecodesATableCodeIntoItsDescription() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PHX'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('PHX', 'E1', 'Elemento uno')");
		// UL in 2 positions, table PHX in 10 and element E1 in 15, padded to 200. It is passed as
		// the seventh parameter.
		String funw1 = String.format("%-200s", String.format("%-2s%-10s%-15s", "UL", "PHX", "E1"));
		String out = Host.run("CALL PGM(PHPH00G) PARM('PHPH00G' 'DEC' ' ' ' ' ' ' ' ' '" + funw1 + "' ' ')");
		assertTrue(out.contains("Elemento uno"), out);
	}

	@Test
	void phG30GivesTheSendParametersOnlyInItsContext() {
		// The first parameter names the calling context. With B£TB£J parameter 6 holds an X; with
		// PHMAN0 it stays blank.
		assertTrue(Host.run("CALL PGM(PH_G30) PARM('B£TB£J' 'PHSND0' ' ' ' ' ' ' ' ')").contains("Parameter 6: '  X "));
		assertTrue(Host.run("CALL PGM(PH_G30) PARM('PHMAN0' 'PHSND0' ' ' ' ' ' ' ' ')").contains("Parameter 6: '    "));
	}

	@Test
	void pheven0fFAnswersBas0079ForAnEventNotFound() {
		String out = Host.run("CALL PGM(PHEVEN0F_F) PARM('RIT' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 6: 'BAS0079 ") && out.contains("Parameter 7: '01        Origine record"), out);
	}

	/** With SN(1) the list of LIS.MAT takes the rows of later dates too. */
	@Test
	void ph023_01ListsTheLaterDatesWithSn1() {
		QDatabase.ensureTable("PHTRAC0F");
		// Columns whose names hold § are quoted with backticks, as in every statement on PHTRAC0F
		// here.
		QDatabase.update("DELETE FROM PHTRAC0F WHERE `p§usin` = 'PHTEST'");
		QDatabase.update("INSERT INTO PHTRAC0F (`p§usin`, `p§dtin`, `p§orin`, `p§even`) VALUES ('PHTEST', 20240102, 100000, 'EVLATER')");
		// The row is dated 20240102, after DT(20240101). The test expects it listed when SN(1) is
		// given.
		String request = uib("PH_023_01", "LIS.MAT") + "DT(20240101) SN(1)";
		String out = Host.run("CALL PGM(PH_023_01) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("PHTEST|20240102|100000|||EVLATER|"), out);
	}

	@Test
	void phman0DtqRefusesAFunctionOtherThanReadOrWriteWithErr() {
		assertTrue(Host.run("CALL PGM(PHMAN0_DTQ) PARM('F' 'M' ' ' ' ' ' ' ' ')").contains("Parameter 3: 'ERR "));
	}

	@Test
	void tstphgShowsTheDefaultFunctionDecoded() {
		QDatabase.ensureTable("MEDAV00F");
		// Removing TSTPHG's MEDAV00F rows makes the screen show its default function.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTPHG'");
		// The second argument feeds keys to the screen: Enter, then F3.
		String out = Host.run("CALL PGM(TSTPHG)", "ENTER\nF3\n");
		assertTrue(out.contains("W£FUNZ: 'kpi'") && out.contains("W£METO: 'Calcola'") && out.contains("W$NUES: 1"), out);
	}

	/** The master's message queue is the last ten characters of its PHM element; without one nothing is sent. */
	@Test
	void phsnd0BreaksTheMessageToTheMastersQueue() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PHM'");
		// ttlibe is 90 blanks followed by QSYSOPR, so the queue name starts at position 91.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('PHM', 'M1', 'Master', ?)",
				String.format("%90s%s", "", "QSYSOPR"));
		String out = Host.run("CALL PGM(PHSND0) PARM('M1' 'Ciao')");
		assertTrue(out.contains("SNDBRKMSG") && out.contains("Ciao") && out.contains("TOMSGQ(QSYSOPR)"), out);
		// M2 has no PHM row, so no SNDBRKMSG command is built.
		assertTrue(!Host.run("CALL PGM(PHSND0) PARM('M2' 'Ciao')").contains("SNDBRKMSG"));
	}

	/** A text near the 256 characters of the field still makes the whole command, its queue included. */
	@Test
	void phsnd0SendsALongMessageWhole() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PHM'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('PHM', 'M1', 'Master', ?)",
				String.format("%90s%s", "", "QSYSOPR"));
		// Ten characters repeated 24 times give a 240-character text.
		String out = Host.run("CALL PGM(PHSND0) PARM('M1' '" + "Messaggio ".repeat(24) + "')");
		assertTrue(out.contains("TOMSGQ(QSYSOPR)") && !out.contains("Message"), out);
	}

	/** PHSER_QUE sends the request to the server's queue and hands on the reply of its key: PHSER_06 lists its rows. */
	@Test
	void phserQueHandsOnTheReplyToItsRequest() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'UI1' AND ttelem = '*'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('UI1', '*', 'Ui', 'D')");
		String reply = "<Righe><Riga Fld=\"OK|LVERD|true\" /></Righe>";
		// The reply is queued by PHSER_QUE before PHSER_06 runs. The test expects it right after
		// the grid's closing tag, and both queues are deleted at the end of the same script.
		String out = Host.run("CRTDTAQ DTAQ(SMEUPUIDQ/ESTCSRVSHO)\nCRTDTAQ DTAQ(SMEUPUIDQ/ECTSSRVSHO)\n"
				+ "CALL PGM(PHSER_QUE) PARM('" + reply + "' 'ECTSSRVSHO' 'ESTCSRVSHO' 0)\n"
				+ "CALL PGM(PHSER_06) PARM('" + uib("PHSER_06", "LIS.VAR") + "' ' ' ' ' ' ' ' ')\n"
				+ "DLTDTAQ DTAQ(SMEUPUIDQ/ESTCSRVSHO)\nDLTDTAQ DTAQ(SMEUPUIDQ/ECTSSRVSHO)");
		// The row is removed before the assertion, so a failing check does not leave it behind.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'UI1' AND ttelem = '*'");
		assertTrue(out.contains("</Griglia>" + reply) && !out.contains("Message"), out);
	}

	/** PHSND_FUN's DEV.WRI sends the function with the device's source (table PHO) through PHSER_QUE, read back here. */
	@Test
	void phsndFunSendsTheDeviceFunctionThroughPhserQue() {
		String rows = "(ttsett = 'UI1' AND ttelem = '*') OR (ttsett = 'PHO' AND ttelem = 'DEV01')";
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + rows);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('UI1', '*', 'Ui', 'D'), "
				+ "('PHO', 'DEV01', 'Device', 'XXX01YYYSRCDEV01')");
		// DEV01 sits at positions 67–81 and CLI(PC1) starts at 377, after 66 and 295 blanks.
		String funw1 = String.format("%66s%-15s%295s%-80s", "", "DEV01", "", "CLI(PC1)");
		// PHSER_QUE, given 1100 blanks and the server queue names, prints what PHSND_FUN sent, so
		// the assertions can read the function back.
		String out = Host.run("CALL PGM(PHSND_FUN) PARM(' ' 'DEV' 'WRI' ' ' ' ' ' ' '" + funw1 + "' ' ')\n"
				+ "CALL PGM(PHSER_QUE) PARM('" + " ".repeat(1100) + "' 'ECTSSERVER' 'ESTCSERVER' 0)");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + rows);
		assertTrue(out.contains("XML       JA_07_01  DEV.WRI               DEV01") && out.contains("CLI(PC1)")
				&& out.contains("FUN       SRCDEV01"), out);
	}
}
