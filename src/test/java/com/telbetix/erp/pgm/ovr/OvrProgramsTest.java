package com.telbetix.erp.pgm.ovr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ programs that override generated ones (pgm.ovr), called by their £ names through the start. */
class OvrProgramsTest {

	@Test
	void bua3cri0ReturnsItsParametersAsGiven() {
		String output = Host.run("CALL PGM(B£CRI0) PARM(PGM FUN MET MSG0001)");
		assertFalse(output.contains("Message"), output);
		assertTrue(output.contains("Parameter 4: 'MSG0001 "), output);
	}

	@Test
	void bua3cri1ReturnsItsParametersAsGiven() {
		String output = Host.run("CALL PGM(B£CRI1) PARM(PGM FUN MET MSG0001 X)");
		assertFalse(output.contains("Message"), output);
		assertTrue(output.contains("Parameter 5: 'X "), output);
	}

	@Test
	void bua3dms1clRetrievesTheTextAndSeverityAndPassesThemToBua3dms1clt() {
		String output = Host.run("CALL PGM(B£DMS1CL) PARM(G CPF9801 ' ' QCPFMSG '" + " ".repeat(500) + "' ' ')");
		assertTrue(output.contains("Message CPD0170: Program B£DMS1CLT in library *LIBL not found."), output);
		assertTrue(output.contains("Parameter 3: 'Object in library not found. "), output);
		assertTrue(output.contains("Gravita  40'"), output);
	}

	@Test
	void bua3dms1clSubstitutesTheFieldsUnlessEntryIsG() {
		String output = Host.run("CALL PGM(B£DMS1CL) PARM(' ' CPF9801 ' ' QCPFMSG ' ' 'P5IRIS0F  QGPL')");
		assertTrue(output.contains("Parameter 3: 'Object P5IRIS0F in library QGPL "), output);
	}

	@Test
	void bua3dms1clGoesOnWithABlankTextWhenMsgbaIsNotFound() {
		String output = Host.run("CALL PGM(B£DMS1CL) PARM(G CPF9801 ' ' ' ' ' ' ' ')");
		assertTrue(output.contains("Message CPD0170: Program B£DMS1CLT in library *LIBL not found."), output);
		assertTrue(output.contains("Parameter 3: '  "), output);
		assertTrue(output.contains("Parameter 4: 'MSGBA "), output);
	}

	/** B£AUO0, which the authority module £AUO calls (V5SER_16), grants the full level 99. */
	@Test
	void bua3auo0GrantsTheFullAuthorityLevel() {
		String output = Host.run("CALL PGM(B£AUO0) PARM('RIT       VIS' ' ')");
		assertFalse(output.contains("Message"), output);
		assertTrue(output.contains("Parameter 2: '99 "), output);
	}

	/** B£QQ00V's table reader B£QQ00T hands back an element's data, or its error flag when the element is not there. */
	@Test
	void bua3qq00tReadsATableElement() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` = ?", "B£U");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, ?, ?)", "B£U", "ROOT", "LOC01");
		assertTrue(Host.run("CALL PGM(B£QQ00T) PARM('B£U  ROOT' 'X')").contains("Parameter 1: 'B£U  ROOT           LOC01 "));
		assertTrue(Host.run("CALL PGM(B£QQ00T) PARM('B£U  NOBODY' ' ')").contains("Parameter 2: '1 "));
	}

	/** VARLOC reads the user's location (B£U, then A£B) through B£QQ00T and sets the job's SMELOC variable. */
	@Test
	void bua3qq00vSetsTheLocationVariable() {
		String output = Host.run("CALL PGM(B£QQ00V) PARM('VARLOC' ' ' ' ' ' ')");
		assertFalse(output.contains("Message"), output);
	}

	/** SYS reads back the system-level SMESYSLIBL that GES set (ADDENVVAR LEVEL(*SYS)); where none is set it answers blank. */
	@Test
	void bua3qq00vSysReadsTheLibrariesThatGesSet() {
		String sys = "CALL PGM(B£QQ00V) PARM('SYS' '" + " ".repeat(40) + "' ' ' ' ')";
		String out = Host.run("CALL PGM(B£QQ00V) PARM('GES' 'LIBA      LIBB' ' ' ' ')\n" + sys);
		assertTrue(out.contains("Parameter 2: 'LIBA      LIBB  "), out);
		out = Host.run(sys);
		assertTrue(out.contains("Parameter 2: '" + " ".repeat(40) + "'") && !out.contains("Error"), out);
	}

	/** B£IVO0's entry and main are empty on this system: a call hands every parameter back as it came. */
	@Test
	void bua3ivo0HandsItsParametersBack() {
		String output = Host.run("CALL PGM(B£IVO0) PARM(FUN MET IN OUT)");
		assertFalse(output.contains("Message"), output);
		assertTrue(output.contains("Parameter 1: 'FUN ") && output.contains("Parameter 4: 'OUT "), output);
	}

	/**
	 * B£DIR9 computes a resource's working calendar through £LC8 (six months back to eighteen ahead) and keeps it in
	 * CALGIO0F, the days under the resource and the timetables under cri "*"; a resource without a calendar keeps none.
	 */
	@Test
	void bua3dir9KeepsTheCalendarOfAResourceThatHasOne() throws SQLException {
		calendar("535444");
		String own = " FROM `CALGIO0F` WHERE `cg£cri` IN ('STD', '***************', 'NONE')";
		QDatabase.update("DELETE" + own);
		// 23 parameters: B£DIR9 hands the last three of its 26 on to £LC8 only when they are passed
		String rest = " ' '".repeat(19) + ")";
		Host.run("CALL PGM(B£DIR9) PARM(' ' ' ' 'CAL' 'NONE'" + rest);
		Host.run("CALL PGM(B£DIR9) PARM(' ' ' ' 'CAL' 'STD'" + rest);
		String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		try (Statement st = QDatabase.connection().createStatement();
				ResultSet r = st.executeQuery("SELECT `cg£cri`, `cg£duc`" + own + " ORDER BY `cg£cri`")) {
			assertTrue(r.next());
			assertEquals("*************** " + today, r.getString(1) + " " + r.getString(2).trim());
			assertTrue(r.next());
			assertEquals("STD " + today, r.getString(1).trim() + " " + r.getString(2).trim());
			assertFalse(r.next());
		} finally {
			QDatabase.update("DELETE" + own);
			QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` IN (?, ?)", "LC8C", "LC8O");
		}
	}

	/** A second call on the same day hands back the calendar that the first kept (stamped today), as the first computed it. */
	@Test
	void bua3dir9HandsBackTheKeptCalendarOnASecondCallTheSameDay() throws SQLException {
		calendar("535444");
		String own = " FROM `CALGIO0F` WHERE `cg£cri` IN ('STD', '***************')";
		QDatabase.update("DELETE" + own);
		String call = "CALL PGM(B£DIR9) PARM(' ' ' ' 'CAL' 'STD'" + " ' '".repeat(19) + ")";
		try {
			String first = Host.run(call);
			assertTrue(first.contains("Parameter 12: '01") && !first.contains("Error"), first);
			String second = Host.run(call);
			assertEquals(first.substring(first.indexOf("Parameter 1:")), second.substring(second.indexOf("Parameter 1:")));
		} finally {
			QDatabase.update("DELETE" + own);
			QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` IN (?, ?)", "LC8C", "LC8O");
		}
	}

	/**
	 * A calendar kept on an earlier day is computed again and its record updated, the record and the calendar found by
	 * the resource's code as the caller gives it: here one holding x'80' (a byte that latin1 keeps as cp1252's euro).
	 */
	@Test
	void bua3dir9UpdatesTheCalendarKeptOnAnEarlierDay() throws SQLException {
		calendar("538044");
		String own = " FROM `CALGIO0F` WHERE `cg£tri` = 'CAL' AND HEX(`cg£cri`) IN ('538044', '" + "2A".repeat(15) + "')";
		QDatabase.update("DELETE" + own);
		QDatabase.update("INSERT INTO `CALGIO0F` (`cg£tri`, `cg£cri`, `cg£duc`) VALUES (?, UNHEX(?), ?)", "CAL", "538044",
				"20200101");
		try {
			Host.run("CALL PGM(B£DIR9) PARM(' ' ' ' 'CAL' 'S\u0080D'" + " ' '".repeat(19) + ")");
			String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
			try (Statement st = QDatabase.connection().createStatement();
					ResultSet r = st.executeQuery("SELECT COUNT(*), MAX(`cg£duc`)" + own + " AND `cg£cri` <> '***************'")) {
				assertTrue(r.next());
				assertEquals("1 " + today, r.getInt(1) + " " + r.getString(2).trim());
			}
		} finally {
			QDatabase.update("DELETE" + own);
			QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` IN (?, ?)", "LC8C", "LC8O");
		}
	}

	/** The calendar of B£DIR9's resource: type CAL, the code given in hex, timetable 1 (8 to 12) Monday to Friday. */
	private static void calendar(String codeHex) {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("CALGIO0F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE `ttsett` IN (?, ?)", "LC8C", "LC8O");
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttlibe`) VALUES (?, CONCAT('CAL', UNHEX(?)), ?), (?, ?, ?)",
				"LC8C", codeHex, "11111", "LC8O", "1", "08001200");
	}

	/** B£G37G3, the valuation program behind £G37, takes the environment VL_<type><parameter> of the caller's object when none is given. */
	@Test
	void bua3g37g3ComposesTheObjectsEnvironment() {
		String output = Host.run("CALL PGM(B£G37G3) PARM('B£G37G3' 'XXX' ' ' ' ' ' ' ' ' ' ' 'ARPAR'" + " ' '".repeat(9) + ")");
		assertTrue(output.contains("Parameter 4: 'VL_ARPAR "), output);
	}
}
