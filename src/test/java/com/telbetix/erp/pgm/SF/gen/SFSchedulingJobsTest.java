package com.telbetix.erp.pgm.SF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** SF scheduling jobs through the start, each on rows of its own. */
class SFSchedulingJobsTest {

	/**
	 * Runs SFSCEN with the given function, group G1 and scenario SC1; the remaining parameters are
	 * blank and receive the results.
	 */
	private static String sfscen(String function) {
		return Host.run("CALL PGM(SFSCEN) PARM('" + function + "' ' ' 'G1' 'SC1' ' ' ' ' ' ' ' ' ' ' ' ' ' ')");
	}

	/** SF1's scenario mode 2 takes the forced members of table B§FSF: P5SORD0F's rows (10-12) are forced, "F". */
	@Test
	void sfscenGivesTheFilesTheScenarioAndTheForcedMembersOfTheTable() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SF1' AND ttelem = '*') OR (ttsett = 'B§FSF' AND ttelem = 'P5SORD0F')");
		// ttlibe '0000002' selects mode 2; the B§FSF row gives P5SORD0F the forced member P5FORCE.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('SF1', '*', 'T2', '0000002'),"
				+ " ('B§FSF', 'P5SORD0F', 'T2', 'P5FORCE')");
		String out = sfscen("FIL");
		// Parameters 7 to 10 are arrays of 10-character slots; parameter 9 holds one flag per
		// file, and 'FFF' marks P5SORD0F's three files.
		assertTrue(out.contains("Parameter 7: 'P5IRIS0F  P5IRIS0L  P5IRIS1L") && out.contains("Parameter 8: 'SC1       SC1 ")
				&& out.contains("Parameter 9: '         FFF    ") && out.contains("Parameter 10: 'P5IRIS0F  P5IRIS0F "), out);
		// In mode 1 the mode is still returned, but no member is forced.
		QDatabase.update("UPDATE TABEL00F SET ttlibe = '0000001' WHERE ttsett = 'SF1' AND ttelem = '*'");
		out = sfscen("FIL");
		assertTrue(out.contains("Parameter 6: '1 ") && out.contains("Parameter 9: '      "), out);
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SF1' AND ttelem = '*') OR (ttsett = 'B§FSF' AND ttelem = 'P5SORD0F')");
		// Without the SF1 row, neither the mode nor the scenario is returned.
		out = sfscen("FIL");
		assertTrue(out.contains("Parameter 6: '  ") && out.contains("Parameter 8: '     "), out);
	}

	/**
	 * Function 1 with a machine gives the end date and time of its last VP plan record of the key (zero when it has none).
	 * The start passes each number as packed 15,5: the 8,0 date and 6,0 time fill its first digits.
	 */
	@Test
	void sfam76mGivesTheEndOfTheMachinesLastVpRecord() {
		QDatabase.ensureTable("P5IRIS0F");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfclav = 'T2K'");
		QDatabase.update("INSERT INTO P5IRIS0F (sftirp, sfclav, sftirf, sfmacc, sfsosp, sftori, sfdtfi, sfhrfi) VALUES"
				+ " ('OR', 'T2K', 'F', 'M1', ' ', 'VP', 20260310, 101500), ('OR', 'T2K', 'F', 'M1', ' ', 'XX', 20260320, 90000),"
				+ " ('OR', 'T2K', 'F', 'M2', ' ', 'XX', 20260401, 80000)");
		// The key is T2K; the machine is filled in for each call, and the two zeros receive the
		// date and time.
		String call = "CALL PGM(SFAM76M) PARM('1' 'OR' 'T2K' 'F' '%s' 0 0 ' ' 0 0)";
		String out = Host.run(String.format(call, "M1"));
		// Both values come from the VP row; M1's later row from 20260320 has origin XX and is
		// skipped.
		assertTrue(out.contains("Parameter 6: '020260310") && out.contains("Parameter 7: '0101500"), out);
		out = Host.run(String.format(call, "M2"));
		// M2 has only an XX row, so both values come back zero.
		assertTrue(out.contains("Parameter 6: '000000000") && out.contains("Parameter 7: '0000000"), out);
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfclav = 'T2K'");
	}

	/** SF£004 gives the quantities of the production order it is handed (£5q, zoned 15,5 each); none for an order not there. */
	@Test
	void sf004GivesTheQuantitiesOfTheOrder() {
		QDatabase.ensureTable("P5TEOP0F");
		QDatabase.update("DELETE FROM P5TEOP0F WHERE k§nord = 'T2OR'");
		QDatabase.update("INSERT INTO P5TEOP0F (k§nord, k§qt01, k§qt02) VALUES ('T2OR', 5, 2.5)");
		// The order number, eight blank parameters, then 40 blanks that receive the quantities as
		// parameter 10.
		String call = "CALL PGM(SF£004) PARM('%s'" + " ' '".repeat(8) + " '" + " ".repeat(40) + "')";
		// Each quantity is zoned 15,5: 5 reads as 000000000500000 and 2.5 as 000000000250000.
		assertTrue(Host.run(String.format(call, "T2OR")).contains("Parameter 10: '0000000005000000000000002500000"));
		assertTrue(Host.run(String.format(call, "T2XX")).contains("Parameter 10: '" + "0".repeat(40)));
		QDatabase.update("DELETE FROM P5TEOP0F WHERE k§nord = 'T2OR'");
	}

	/** A packed number's bytes (as the start passes a character parameter): the digits two a byte, the sign F last. */
	private static String packed(long unscaled, int precision) {
		// precision | 1 raises an even precision to the next odd one, so the digits plus the sign
		// fill whole bytes: precision 8 gives 9 digits in 5 bytes.
		String digits = String.format("%0" + (precision | 1) + "d", unscaled);
		StringBuilder bytes = new StringBuilder();
		for (int i = 0; i < digits.length(); i += 2) {
			// The last byte has no second digit and takes the sign F instead; packed(1000, 8)
			// gives the bytes 00 00 01 00 0F.
			int low = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0x0f;
			// Each byte becomes one char holding its value.
			bytes.append((char) ((digits.charAt(i) - '0') << 4 | low));
		}
		return bytes.toString();
	}

	/**
	 * SFSOV2 takes a work record (hours 10, quantity 20, class T2C, hours a piece 0.5) and gives the least hours and
	 * quantity of context SFS: ORE when above the hours a piece, else QTA pieces times the hours a piece.
	 */
	@Test
	void sfsov2GivesTheLeastHoursAndQuantityOfTheClass() {
		QDatabase.ensureTable("C£CONR0F");
		QDatabase.update("DELETE FROM `C£CONR0F` WHERE c£tprc = 'SFS' AND c£cd01 = 'T2C'");
		QDatabase.update("INSERT INTO `C£CONR0F` (c£tprc, c£cd01, c£cd02, c£nump, c£valo) VALUES ('SFS', 'T2C', '**', 'ORE', 0.25),"
				+ " ('SFS', 'T2C', '**', 'QTA', 10)");
		// Hours 10 as 1000 in 8 digits, quantity 20 as 2000 in 9 digits, the class padded to 15,
		// and 0.5 hours a piece as 50000 in 15,5.
		String work = packed(1000, 8) + packed(2000, 9) + String.format("%-15s", "T2C") + packed(50000, 15);
		String call = "CALL PGM(SFSOV2) PARM('" + work + "' ' ' 0 0)";
		String out = Host.run(call);
		// ORE 0.25 is not above 0.5, so the hours are QTA 10 pieces times 0.5, which is 5, and the
		// quantity is 10.
		assertTrue(out.contains("Parameter 3: '000000500") && out.contains("Parameter 4: '000000010"), out);
		QDatabase.update("UPDATE `C£CONR0F` SET c£valo = 2 WHERE c£tprc = 'SFS' AND c£cd01 = 'T2C' AND c£nump = 'ORE'");
		out = Host.run(call);
		// ORE 2 is above 0.5, so the least hours are 2 and the quantity is 0.
		assertTrue(out.contains("Parameter 3: '000000200") && out.contains("Parameter 4: '000000000"), out);
		QDatabase.update("DELETE FROM `C£CONR0F` WHERE c£tprc = 'SFS' AND c£cd01 = 'T2C'");
	}

	/** SFAM61 O on a planned document: each line takes its predecessor's end and its successor's start (AGGPP, AGGPT). */
	@Test
	void sfam61LinksEachLineToTheEndBeforeAndTheStartAfter() throws SQLException {
		QDatabase.ensureTable("P5IRIS0F");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc = 'T6DOC'");
		QDatabase.update("INSERT INTO P5IRIS0F (sftori, sftdoc, sfndoc, sfnrig, sfoper, sfdtin, sfhrin, sfdtfi, sfhrfi) VALUES"
				+ " ('VP', 'T6D', 'T6DOC', 1, '10', 20260302, 80000, 20260303, 120000),"
				+ " ('VP', 'T6D', 'T6DOC', 2, '10', 20260304, 90000, 20260305, 170000)");
		Host.run("CALL PGM(SFAM61) PARM('O' ' ' 'T6D' 'T6DOC' 0 ' ')");
		List<String> lines = new ArrayList<>();
		try (Statement st = QDatabase.connection().createStatement(); ResultSet r = st.executeQuery(
				"SELECT CONCAT_WS('|', sfdtpp, sfhrpp, sfdtpt, sfhrpt) FROM P5IRIS0F WHERE sfndoc = 'T6DOC' ORDER BY sfnrig")) {
			while (r.next())
				lines.add(r.getString(1));
		}
		assertEquals(List.of("0|0|20260304|90000", "20260303|120000|0|0"), lines);
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc = 'T6DOC'");
	}

	/**
	 * Removes this test's rows and, unless clear is set, adds machine M6's calendar 6 and two
	 * operations of 6 and 4 hours.
	 */
	private static void sfam62Rows(boolean clear) {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("P5IRIS0F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SF1' AND ttelem = '*') OR (ttsett = 'LC8C' AND ttelem = 'MACM6')"
				+ " OR (ttsett = 'LC8O' AND ttelem = '6')");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc = 'T6S'");
		if (clear)
			return;
		// LC8O '6' holds the shifts as hhmm pairs: 0800-1200 and 1300-1700.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('SF1', '*', 'T6', 'MACOPE'),"
				+ " ('LC8C', 'MACM6', 'T6', '66666  '), ('LC8O', '6', 'T6', '0800120013001700')");
		QDatabase.update("INSERT INTO P5IRIS0F (sftori, sftdoc, sfndoc, sfnrig, sfoper, sfmacc, sfhtot) VALUES"
				+ " ('VP', 'T6D', 'T6S', 1, '10', 'M6', 6), ('VP', 'T6D', 'T6S', 2, '10', 'M6', 4)");
	}

	/**
	 * SFAM62 A schedules a document's operations forward on their machine's calendar (weekdays 8-12 and 13-17) from next
	 * Monday: SF£011 moves the start to working time, SFAM149 counts the hours on. The start passes the date as 15,5.
	 */
	@Test
	void sfam62SchedulesTheOperationsOnTheMachinesCalendar() throws SQLException {
		sfam62Rows(false);
		// next(MONDAY) never returns today, so the run always starts on a future Monday, even when
		// it is run on a Monday.
		LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
		String day = monday.format(DateTimeFormatter.BASIC_ISO_DATE);
		// The date gets one more digit, a trailing 0, because the start passes it as a 15,5
		// number.
		Host.run("CALL PGM(SFAM62) PARM(' ' 'T6D' 'T6S' " + day + "0 0 'A')");
		List<String> lines = new ArrayList<>();
		try (Statement st = QDatabase.connection().createStatement(); ResultSet r = st.executeQuery(
				"SELECT CONCAT_WS('|', sfdtin, sfhrin, sfdtfi, sfhrfi) FROM P5IRIS0F WHERE sfndoc = 'T6S' ORDER BY sfnrig")) {
			while (r.next())
				lines.add(r.getString(1));
		}
		String tuesday = monday.plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		// Operation 1 runs 6 hours from Monday 8.00, through 8-12 and 13-15; operation 2's 4 hours
		// take 15-17 and then Tuesday 8-10.
		assertEquals(List.of(day + "|80000|" + day + "|150000", day + "|150000|" + tuesday + "|100000"), lines);
		sfam62Rows(true);
	}

	private static void sfci01Rows(boolean clear) {
		for (String table : new String[] { "TABEL00F", "P5SORD0F", "P5IRIS0F", "IGSTOR0F" })
			QDatabase.ensureTable(table);
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'SF1' AND ttelem = '*') OR (ttsett = 'LC8C' AND ttelem = 'OPEC6')"
				+ " OR (ttsett = 'LC8O' AND ttelem = '6')");
		QDatabase.update("DELETE FROM P5SORD0F WHERE sonord = 'T6ORD'");
		QDatabase.update("DELETE FROM P5IRIS0F WHERE sfndoc = 'T6ORD'");
		QDatabase.update("DELETE FROM IGSTOR0F WHERE i$peri = 'T6PER'");
		if (clear)
			return;
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('SF1', '*', 'T6', 'MACOPE'),"
				+ " ('LC8C', 'OPEC6', 'T6', '66666  '), ('LC8O', '6', 'T6', '0800120013001700')");
		QDatabase.update("INSERT INTO P5SORD0F (sonord) VALUES ('T6ORD')");
	}

	/**
	 * SFCI01 keeps, for the period of the LDA (£udmbr), each order's delay in working days of its operators' calendar
	 * (the last operation ends on Thursday, due on Monday: 3) in IGSTOR0F, with the period's totals.
	 */
	@Test
	void sfci01KeepsTheDelayOfEachOrderInWorkingDays() throws SQLException {
		sfci01Rows(false);
		LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
		String mon = monday.format(DateTimeFormatter.BASIC_ISO_DATE);
		String thu = monday.plusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE);
		// The bound values go in column order for each row: start Monday, end Thursday, due
		// Monday.
		QDatabase.update("INSERT INTO P5IRIS0F (sftori, sftdoc, sfndoc, sfnrig, sfoper, sfclav, sfdtin, sfdtfi, sfdfri) VALUES"
				+ " ('VP', ' ', 'T6ORD', 1, '10', 'C6', ?, ?, ?), ('VP', ' ', 'T6ORD', 2, '20', 'C6', ?, ?, ?)", mon, mon, thu, mon,
				thu, mon);
		// The LDA holds the period T6PER at position 514, length 10, before SFCI01 runs.
		Host.run("CHGDTAARA DTAARA(*LDA (514 10)) VALUE('T6PER')\nCALL PGM(SFCI01)");
		List<String> rows = new ArrayList<>();
		try (Statement st = QDatabase.connection().createStatement(); ResultSet r = st.executeQuery("SELECT CONCAT_WS('|',"
				+ " i$tema, i$lisi, TRIM(i$cod1), i$va01) FROM IGSTOR0F WHERE i$peri = 'T6PER' ORDER BY i$tema, i$lisi, i$cod1")) {
			while (r.next())
				rows.add(r.getString(1));
		}
		// Thursday back to Monday is 3 working days; the TOT rows are only checked to exist.
		assertTrue(rows.contains("AOR|ODP|T6ORD|3.000") && rows.stream().anyMatch(t -> t.startsWith("AOR|TOT|"))
				&& rows.stream().anyMatch(t -> t.startsWith("TSF|TOT|")), rows.toString());
		sfci01Rows(true);
	}

	/**
	 * SFAM148 checks a clock-in against its caller's calendar (the day next Monday, its shifts 8-12 and 13-17, as £LC8's
	 * q£d8, q£no and q£orar): 9.00 falls in a shift, 7.00 in none (error 5, the entry time flagged); a time without its
	 * date is refused (error 8, the entry date flagged).
	 */
	@Test
	void sfam148ChecksTheClockInAgainstTheCalendar() {
		String monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).format(DateTimeFormatter.BASIC_ISO_DATE);
		// 750 dates of 9 digits each; only the first is set.
		String days = packed(Long.parseLong(monday), 9) + packed(0, 9).repeat(749);
		// 99 timetables of a 5-digit value, six 4-digit start times, six end times and 2
		// characters; only the first is filled: starts 8.00 and 13.00, ends 12.00 and 17.00.
		String timetables = packed(800, 5) + packed(800, 4) + packed(1300, 4) + packed(0, 4).repeat(4) + packed(1200, 4)
				+ packed(1700, 4) + packed(0, 4).repeat(4) + "  " + (packed(0, 5) + packed(0, 4).repeat(12) + "  ").repeat(98);
		// The second array holds one 2-character code per date: '01' for the first, '00' for the
		// other 749.
		String call = "CALL PGM(SFAM148) PARM('" + days + "' '01" + "00".repeat(749) + "' '" + timetables + "' 'H' 0 %s %s ' ' 0 0"
				+ " ' ' '      ' 0)";
		assertTrue(Host.run(String.format(call, monday + "0", 90000000)).contains("Parameter 12: '000000"));
		String out = Host.run(String.format(call, monday + "0", 70000000));
		// Parameter 12 has one flag per field; '010000' flags the second field, the entry time.
		assertTrue(out.contains("Parameter 12: '010000") && out.contains("Parameter 13: '5"), out);
		out = Host.run(String.format(call, 0, 70000000));
		// '100000' flags the first field, the entry date.
		assertTrue(out.contains("Parameter 12: '100000") && out.contains("Parameter 13: '8"), out);
	}

	/**
	 * SFSX20 splits a work order (10 pieces, 50 hours) by the weeks of its caller's calendar (three weeks from next Monday,
	 * weekdays 8-12 and 13-17): 8 pieces in the first week, the other 2 from the next Monday, as a new work record.
	 */
	@Test
	void sfsx20SplitsAWorkOrderByTheWeeksOfTheCalendar() throws SQLException {
		QDatabase.ensureTable("P5WORK0F");
		QDatabase.update("DELETE FROM P5WORK0F WHERE sfndoc = 'T6X'");
		QDatabase.update("INSERT INTO P5WORK0F (sfndoc, sftipo, sfqtsc, sfhtot) VALUES ('T6X', 'O', 10, 50)");
		LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
		// Nine parallel arrays of 750 days each; only the first 21 days, three weeks, are filled.
		StringBuilder[] calendar = new StringBuilder[9];
		for (int a = 0; a < calendar.length; a++)
			calendar[a] = new StringBuilder();
		for (int i = 0; i < 750; i++) {
			LocalDate day = monday.plusDays(i);
			boolean open = i < 21 && day.getDayOfWeek().getValue() <= 5;
			calendar[0].append(packed(i < 21 ? Long.parseLong(day.format(DateTimeFormatter.BASIC_ISO_DATE)) : 0, 9));
			calendar[1].append(packed(i < 21 ? day.getDayOfWeek().getValue() : 0, 3));
			calendar[2].append(packed(i < 21 ? day.getDayOfWeek().getValue() : 0, 3));
			// Day code: '01' open, '02' closed, '00' after the three weeks.
			calendar[3].append(i >= 21 ? "00" : open ? "01" : "02");
			calendar[4].append("  ");
			calendar[5].append(open ? "01" : "00");
			calendar[6].append("  ");
			calendar[7].append(packed(0, 5));
			calendar[8].append("  ");
		}
		String timetables = packed(800, 5) + packed(800, 4) + packed(1300, 4) + packed(0, 4).repeat(4) + packed(1200, 4)
				+ packed(1700, 4) + packed(0, 4).repeat(4) + "  " + (packed(0, 5) + packed(0, 4).repeat(12) + "  ").repeat(98);
		int record = Integer.parseInt(SFWorkFileProgramsTest.column("SELECT `rrn§` FROM P5WORK0F WHERE sfndoc = 'T6X'").get(0));
		// The LDA at position 31, length 8, is given next Monday's date.
		StringBuilder call = new StringBuilder("CHGDTAARA DTAARA(*LDA (31 8)) VALUE('" + monday.format(DateTimeFormatter.BASIC_ISO_DATE)
				+ "')\nCALL PGM(SFSX20) PARM(");
		for (StringBuilder array : calendar)
			call.append("'").append(array).append("' ");
		// One list entry of 26 characters (a blank, 18 zeros and the 7-digit record), then 399
		// entries of '9'.
		call.append("'").append(timetables).append("' '").append(String.format(" %018d%07d", 0, record)).append("9".repeat(26 * 399))
				.append("')");
		Host.run(call.toString());
		String mon = monday.plusDays(7).format(DateTimeFormatter.BASIC_ISO_DATE);
		// 50 hours over 10 pieces is 5 hours a piece; the first week has 40 working hours, so 8
		// pieces run Monday 8.00 to Friday 17.00, and the other 2 take 10 hours, next Monday 8.00
		// to Tuesday 10.00.
		assertEquals(List.of("8.00|" + monday.format(DateTimeFormatter.BASIC_ISO_DATE) + "|80000|" + monday.plusDays(4)
				.format(DateTimeFormatter.BASIC_ISO_DATE) + "|170000|1", "2.00|" + mon + "|80000|" + monday.plusDays(8)
				.format(DateTimeFormatter.BASIC_ISO_DATE) + "|100000|2"), SFWorkFileProgramsTest.column("SELECT CONCAT_WS('|', sfqtsc, sfdtin, sfhrin,"
				+ " sfdtfi, sfhrfi, TRIM(sfsplt)) FROM P5WORK0F WHERE sfndoc = 'T6X' ORDER BY `rrn§`"));
		QDatabase.update("DELETE FROM P5WORK0F WHERE sfndoc = 'T6X'");
	}
}
