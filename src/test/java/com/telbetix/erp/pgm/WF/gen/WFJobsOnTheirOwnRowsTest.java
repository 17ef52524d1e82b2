package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Workflow jobs through the start, each on rows of its own (order T2ORD…). */
class WFJobsOnTheirOwnRowsTest {

	/**
	 * First two columns of each row, trimmed, joined by '|' and each closed by ';'.
	 */
	private static String column(String sql) throws SQLException {
		StringBuilder rows = new StringBuilder();
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next())
				rows.append(r.getString(1).trim()).append('|').append(r.getString(2).trim()).append(';');
		}
		return rows.toString();
	}

	@Test
	void wfdv04xCancelsTheCommitmentsActivitiesOfTheOrderFromTheOneNamedOn() throws SQLException {
		QDatabase.ensureTable("WFATTI0F");
		QDatabase.update("DELETE FROM WFATTI0F WHERE f4nord = 'T2ORD'");
		QDatabase.update("INSERT INTO WFATTI0F (f4nure, f4nord, f4impe, f4live) VALUES ('T2A1', 'T2ORD', 'T2I1', '1'),"
				+ " ('T2A2', 'T2ORD', 'T2I1', '1'), ('T2A3', 'T2ORD', 'T2I2', '1'), ('T2A4', 'T2ORD', 'T2I1', '1')");
		// Key 2 at 13 names the activity T2A2 to cancel from.
		String funw1 = String.format("%-12s%-15s", "", "T2A2");
		String out = Host.run("CALL PGM(WFDV04X) PARM('WFDV04X' 'ANN' ' ' ' ' ' ' ' ' '" + funw1 + "' ' ')");
		// Only T2I1's activities from T2A2 on go to 9; T2A1 before it and T2I2's T2A3 stay at 1.
		assertEquals("T2A1|1;T2A2|9;T2A3|1;T2A4|9;",
				column("SELECT f4nure, f4live FROM WFATTI0F WHERE f4nord = 'T2ORD' ORDER BY f4nure"), out);
		QDatabase.update("DELETE FROM WFATTI0F WHERE f4nord = 'T2ORD'");
	}

	/** A flow exit's call: function, parameters (STA(..)), activity, then the commitment with its order at 83. */
	private static String flowExit(String program, String state, String order) {
		// 82 blanks put the order at 83 of the commitment.
		return Host.run("CALL PGM(" + program + ") PARM('REQ_EXT' 'STA(" + state + ")' ' ' '"
				+ String.format("%82s%-10s", "", order) + "' ' ' ' ')");
	}

	@Test
	void wfflu03AnswersOneOnlyWhenTheOrderIsInTheStateAsked() {
		QDatabase.ensureTable("WFORTE0F");
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T2ORD'");
		QDatabase.update("INSERT INTO WFORTE0F (f1nord, f1stav) VALUES ('T2ORD', '30')");
		String out = flowExit("WFFLU_03", "30", "T2ORD");
		// The order stands at 30, so asking for 30 answers 1 and asking for 40 leaves it blank.
		assertTrue(out.contains("Parameter 6: '1 "), out);
		out = flowExit("WFFLU_03", "40", "T2ORD");
		assertTrue(out.contains("Parameter 6: '  "), out);
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T2ORD'");
	}

	@Test
	void wfflu01BlocksTheFlowWhileAnOrderOfTheMasterIsBelowTheState() {
		QDatabase.ensureTable("WFORTE0F");
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nmas = 'T2MAS'");
		QDatabase.update("INSERT INTO WFORTE0F (f1nord, f1nmas, f1stav, f1live) VALUES ('T2O1', 'T2MAS', '70', '1'),"
				+ " ('T2O2', 'T2MAS', '40', '1')");
		String out = flowExit("WFFLU_01", "40", "T2MAS");
		// Both orders are at 40 or above, so 40 answers 1; at 70, T2O2's 40 is below and the
		// answer is blank.
		assertTrue(out.contains("Parameter 6: '1 "), out);
		out = flowExit("WFFLU_01", "70", "T2MAS");
		assertTrue(out.contains("Parameter 6: '  "), out);
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nmas = 'T2MAS'");
	}

	/** Each WFP element whose field M (at 53) is blank gets F3; one that has its own keeps it. */
	@Test
	void wfutx01SetsTheBlankFunctionKeyOfTheWfpElementsToF3() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'WFP' AND ttelem LIKE 'T2%'");
		// T2A's ttlibe stops at AB, so 53 is blank; T2B's carries F7 at 53.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('WFP', 'T2A', 'a', ?), ('WFP', 'T2B', 'b', ?)",
				"AB", String.format("%-52sF7", "AB"));
		Host.run("CALL PGM(WFUTX01)");
		// AB, 50 blanks, then the key at 53 and 54.
		assertEquals("T2A|AB" + " ".repeat(50) + "F3;T2B|AB" + " ".repeat(50) + "F7;", column("SELECT ttelem, ttlibe FROM TABEL00F"
				+ " WHERE ttsett = 'WFP' AND ttelem LIKE 'T2%' ORDER BY ttelem"));
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'WFP' AND ttelem LIKE 'T2%'");
	}

	/** The action FUN runs the function of its string through £UID: here REUT07, which deletes the user's T2T notifications. */
	@Test
	void wfwfa0LaRunsTheFunctionOfTheAction() throws SQLException {
		QDatabase.ensureTable("B£NTFC0F");
		QDatabase.update("DELETE FROM `B£NTFC0F` WHERE nftpnf IN ('T2T', 'T2U')");
		String user = System.getProperty("user.name").toUpperCase();
		// Both of the user's notifications are written; only type T2T may go.
		QDatabase.update("INSERT INTO `B£NTFC0F` (nflive, nftipo, nfcodi, nftpnf, nfdesc) VALUES ('2', 'UP', ?, 'T2T', 'a'),"
				+ " ('2', 'UP', ?, 'T2U', 'b')", user, user);
		String out = Host.run("CALL PGM(WFWFA0_LA) PARM('FUN' 'Fun=\"F(EXB;REUT07;DEL.NTF) INPUT(TPNF(T2T))\"'" + " ' '".repeat(9) + ")");
		assertEquals("T2U|b;", column("SELECT nftpnf, nfdesc FROM `B£NTFC0F` WHERE nftpnf IN ('T2T', 'T2U')"), out);
		QDatabase.update("DELETE FROM `B£NTFC0F` WHERE nftpnf IN ('T2T', 'T2U')");
	}

	/** REQ_LUO answers 1 when the step's codes hold one of group G1 and one of group G2 (any, when there is no G2). */
	@Test
	void wfflu02AnswersOneWhenTheCodesMeetBothGroups() {
		String call = "CALL PGM(WFFLU_02) PARM('REQ_LUO' '%s' ' ' ' ' '%s' ' ')";
		// Codes are 10-character fields: B meets G1 and C meets G2, so the answer is 1.
		assertTrue(Host.run(String.format(call, "G1(A;B) G2(C)", "B         C")).contains("Parameter 6: '1 "));
		// B alone misses G2.
		assertTrue(Host.run(String.format(call, "G1(A;B) G2(C)", "B")).contains("Parameter 6: '  "));
		// C alone misses G1.
		assertTrue(Host.run(String.format(call, "G1(A;B) G2(C)", "C")).contains("Parameter 6: '  "));
		// With no G2, one code of G1 suffices.
		assertTrue(Host.run(String.format(call, "G1(A;B)", "A")).contains("Parameter 6: '1 "));
	}

	/** WFFLU_04's G1 excludes: 1 only when the codes hold none of G1 and one of G2. */
	@Test
	void wfflu04AnswersOneWhenTheCodesAvoidTheFirstGroupAndMeetTheSecond() {
		String call = "CALL PGM(WFFLU_04) PARM('REQ_LUO' 'G1(A;B) G2(C)' ' ' ' ' '%s' ' ')";
		assertTrue(Host.run(String.format(call, "C")).contains("Parameter 6: '1 "));
		// B falls in the excluded G1, so C does not help.
		assertTrue(Host.run(String.format(call, "B         C")).contains("Parameter 6: '  "));
	}

	/** LIS for a user recipient (UP) lists that user alone in £uibd1 (at 541), the rest of the list high values. */
	@Test
	void wfute01ListsTheUserRecipientAlone() {
		// LIS at 21, recipient type UP at 31 and the user at 43, 577 characters in all.
		String request = String.format("%-20s%-10s%-2s%-10s%-15s%-520s", "", "LIS", "UP", "", "T2USER", "");
		String out = Host.run("CALL PGM(WFUTE_01) PARM('" + request + "')");
		// 14 skips the parameter's label and quote, 540 the header.
		String list = out.substring(out.indexOf("Parameter 1: '") + 14 + 540);
		assertTrue(list.startsWith("T2USER    \u00ff\u00ff"), out);
	}

	/** WRI logs through JALOG3 only when WF1's log flag (at 32) is 1; else it writes nothing. */
	@Test
	void wfflulogLogsThroughJalog3OnlyWhenWf1AsksForIt() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'WF1' AND ttelem = '*'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('WF1', '*', 'T2', ?)", " ".repeat(31) + "1");
		// ttlibe is then blanked, so the flag at 32 is off and WRI is expected to log nothing.
		QDatabase.update("UPDATE TABEL00F SET ttlibe = ' ' WHERE ttsett = 'WF1' AND ttelem = '*'");
		String out = Host.run("CALL PGM(WFFLULOG) PARM('WRI' ' ' ' ' '1(F1;;ORD1)' ' ')");
		assertTrue(!out.contains("Message") && out.contains("Parameter 1: 'WRI "), out);
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'WF1' AND ttelem = '*'");
	}
}
