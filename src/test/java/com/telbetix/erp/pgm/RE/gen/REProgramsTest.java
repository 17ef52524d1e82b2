/*
 * Runs RE service and batch programs through Host.run and checks either what they print or the
 * rows they leave in the database. The tests that seed rows first delete the rows they will
 * insert, so a rerun starts from the same state. request builds the fixed-width UI request the
 * services take, and rows reads back a query's first column for assertEquals.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The RE service and batch programs, run through the start on their own rows. */
class REProgramsTest {

	/** A UI request (£UIB's £uibds) up to its input £uibd1 at 541: component, function, method, then the input. */
	static String request(String component, String function, String method, String input) {
		// The widths are minimums, not limits: %-10s pads but never cuts, so a component, function
		// or method over ten characters pushes the input past 541. For example, request("", "",
		// "DEL.NTF", "TPNF(T1)") gives 20 blanks, DEL.NTF padded to 10, 510 blanks, then TPNF(T1)
		// from 541.
		return String.format("%-10s%-10s%-10s%510s%s", component, function, method, "", input);
	}

	static List<String> rows(String sql) throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next())
				rows.add(r.getString(1));
		}
		return rows;
	}

	@Test
	void reut07DeletesTheUsersNotificationsOfTheRequestedType() throws SQLException {
		QDatabase.ensureTable("B£NTFC0F");
		String user = System.getProperty("user.name").toUpperCase();
		// The cleanup and the final check share this clause, so both see only this user's and
		// OTHER's T1 and T2 rows.
		String mine = " FROM `B£NTFC0F` WHERE `nfcodi` IN ('" + user + "', 'OTHER') AND `nftpnf` IN ('T1', 'T2')";
		QDatabase.update("DELETE" + mine);
		QDatabase.update("INSERT INTO `B£NTFC0F` (`nflive`, `nftipo`, `nfcodi`, `nftpnf`, `nfdesc`) VALUES"
				+ " ('2', 'UP', ?, 'T1', 'a'), ('2', 'UP', ?, 'T1', 'b'), ('2', 'UP', ?, 'T2', 'c'), ('2', 'UP', 'OTHER', 'T1', 'd')",
				user, user, user);
		Host.run("CALL PGM(REUT07) PARM('" + request("", "", "DEL.NTF", "TPNF(T1)") + "' ' ' ' ' ' ' ' ')");
		// Of a and b (user, T1), c (user, T2) and d (OTHER, T1), only the user's T1 rows go,
		// leaving c and d.
		assertEquals(List.of("c", "d"), rows("SELECT `nfdesc`" + mine + " ORDER BY `nfdesc`"));
	}

	@Test
	void relead01lListsTheFlaggedR4CommissionsOneACall() throws SQLException {
		QDatabase.ensureTable("BRCOMM0F");
		QDatabase.update("DELETE FROM `BRCOMM0F` WHERE `m$ticm` IN ('£R4', '£R5')");
		QDatabase.update("INSERT INTO `BRCOMM0F` (`m$ticm`, `m$comm`, `m$fl11`) VALUES"
				+ " ('£R4', 'C1', 'X'), ('£R4', 'C2', ' '), ('£R5', 'C3', 'X'), ('£R4', 'C4', '1')");
		String call = "CALL PGM(RELEAD_01L) PARM('04' ' ' '%s' ' ' ' ')\n";
		// All the calls go in one Host.run, so the position set by POS carries over to the SCA
		// calls. Of the £R4 rows, C1 and C4 have a flag, C2's is blank, and C3 is £R5. So the
		// second SCA gives C4 with CONT, and a third SCA gives FINE.
		String output = Host.run(String.format(call, "POS") + String.format(call, "SCA") + String.format(call, "SCA"));
		assertTrue(output.contains("Parameter 4: 'C4 ") && output.contains("Parameter 5: 'CONT "), output);
		output = Host.run(String.format(call, "POS") + String.format(call, "SCA") + String.format(call, "SCA") + String.format(call, "SCA"));
		assertTrue(output.contains("Parameter 5: 'FINE "), output);
	}

	@Test
	void rebase02ListsTheRolesOfTheContactInAGrid() throws SQLException {
		QDatabase.ensureTable("C£CONR0F");
		QDatabase.update("DELETE FROM `C£CONR0F` WHERE `c£tprc` = 'RUO' AND `c£cd01` IN ('CLI1', 'CLI2')");
		QDatabase.update("INSERT INTO `C£CONR0F` (`c£tprc`, `c£cd01`, `c£nump`, `c£cdva`) VALUES"
				+ " ('RUO', 'CLI1', '001', 'R01'), ('RUO', 'CLI1', '001', 'R02'), ('RUO', 'CLI2', '001', 'R03')");
		// This request puts the method at 21 and the input at 223 (20 + 10 + 192 blanks), not at
		// 541 as request builds it.
		String request = String.format("%20s%-10s%192s%s", "", "LIS.RUO", "", "TPRC(RUO) CD01(CLI1) NUMP(001)");
		String output = Host.run("CALL PGM(REBASE_02) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		// Only the text from <Righe> on is checked, so header text cannot match. Without <Righe>,
		// indexOf gives -1 and substring throws.
		String rows = output.substring(output.indexOf("<Righe>"));
		assertTrue(rows.contains("|R01|") && rows.contains("|R02|") && !rows.contains("R03"), rows);
	}

	@Test
	void relead01lEndsTheSearchListAtOnceWhenTheTextIsEmpty() {
		// Parameters 4 and 5 go in as X and Y, so a blank 4 and FINE in 5 show that the program
		// wrote both.
		String output = Host.run("CALL PGM(RELEAD_01L) PARM('03' ' ' 'POS' 'X' 'Y')");
		assertTrue(output.contains("Parameter 4: '  ") && output.contains("Parameter 5: 'FINE "), output);
	}
}
