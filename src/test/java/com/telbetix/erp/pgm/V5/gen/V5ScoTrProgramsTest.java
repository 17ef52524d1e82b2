package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** The document and trip jobs V5SCO0… V5TR…, run through the start on rows of their own. */
class V5ScoTrProgramsTest {

	/** £FUN's call of V5SCO0 on row 1 of document VEN T3S1 with the function given. */
	private static String sco0(String function) {
		// Two characters of object type, ten of parameter, fifteen of code. The code is the
		// document number padded to 10 followed by row 0001.
		String fund1 = String.format("%-2s%-10s%-15s", "DR", "VEN", "T3S1      0001");
		return Host.run("CALL PGM(V5SCO0) PARM('V5SCO0' '" + function + "' ' ' ' ' ' ' ' ' '" + fund1 + "' ' ')");
	}

	/**
	 * SCO reverses a document row: its flag 08 (an order's row it came from) is cleared, and the row's event goes to the
	 * event-flow runner B£FUNG (the stand-in: no flow) on to the job's end. The check of a row with no flag
	 * to reverse answers V5C0014 and changes nothing.
	 */
	@Test
	void v5sco0ReversesTheRowOrSaysThereIsNothingToReverse() {
		// The header and the row share document number T3S1. The row carries flag 08 and origin
		// type ORD, which SCO is to reverse.
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'T3S1'", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "T3S1" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T3S1'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl08`, `r§tdor`, `r§live`",
				new Object[] { "VEN", "T3S1", 1, "1", "ORD", "2" });
		assertTrue(!sco0("SCO").contains("Message"));
		// "|ORD" shows flag 08 emptied while the origin type is kept.
		assertEquals(List.of("|ORD"), V5SerProgramsTest.column("V5RDOC0F", "CONCAT(`r§fl08`, '|', `r§tdor`)", "`r§ndoc` = 'T3S1'"));
		// CTR must run after SCO: only then does the row have no flag left, which is what makes it
		// answer V5C0014.
		String out = sco0("CTR");
		// Passing only a condition deletes the test rows. This runs before the assertions, so a
		// failure leaves nothing behind.
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'T3S1'", "");
		V5SerProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T3S1'", "");
		assertTrue(out.contains("Parameter 4: 'V5C0014 ") && out.contains("Parameter 5: 'MSGV5 "), out);
	}

	/**
	 * V5GM01S, given a document's number, checks it and on F6 reverses it through £FUN under V5SCO0's other name,
	 * V5SCO0A (no program answered to it): the flagged row is reversed, and F3 leaves.
	 */
	@Test
	void v5gm01sReversesTheDocumentThroughV5sco0a() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'T3S2'", "`t§tdoc`, `t§ndoc`", new Object[] { "VEN", "T3S2" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T3S2'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl08`, `r§tdor`, `r§live`",
				new Object[] { "VEN", "T3S2", 1, "1", "ORD", "2" });
		// F6 reverses the document and F3 then leaves the screen.
		String out = Host.run("CALL PGM(V5GM01S) PARM('VEN' 'Vendita' 'T3S2' 0)", "F6\nF3\n");
		// Read before the cleanup below deletes the row.
		List<String> row = V5SerProgramsTest.column("V5RDOC0F", "CONCAT(`r§fl08`, '|', `r§tdor`)", "`r§ndoc` = 'T3S2'");
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'T3S2'", "");
		V5SerProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T3S2'", "");
		assertTrue(!out.contains("Message") && out.contains("Parameter 3: 'T3S2 "), out);
		assertEquals(List.of("|ORD"), row, out);
	}

	/**
	 * The trip inquiry with its rows (setting 1 of the *LDA at 6): the movement requests of the trip (GMRRIM, of the
	 * request type that table GMO gives the trip's request header), each with its article, document row and quantity,
	 * then the trip's totals.
	 */
	@Test
	void v5tr02dListsTheTripsRowsAndTotals() {
		V5SerProgramsTest.own("V5TRIP0F", "`v$cdvg` = 'T3V1'", "`v$cdvg`, `v$dtin`", new Object[] { "T3V1", 20260105 });
		V5SerProgramsTest.own("GMTRIM0F", "`t£cd03` = 'T3V1'", "`t£tp03`, `t£cd03`, `t£tidm`", new Object[] { "VG", "T3V1", "T3M" });
		// The request type T3R sits after 56 blanks. It must match r£tirm of the GMRRIM row for
		// the row to be listed.
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'GMO' AND ttelem = 'T3M'", "ttsett, ttelem, ttlibe",
				new Object[] { "GMO", "T3M", " ".repeat(56) + "T3R" });
		V5SerProgramsTest.own("GMRRIM0F", "`r£cod1` = 'T3V1'", "`r£tirm`, `r£cod1`, `r£arti`, `r£tdoc`, `r£ndoc`, `r£usr1`, `r£qrui`",
				new Object[] { "T3R", "T3V1", "T3ART", "VEN", "T3S9", "0001", 5 });
		V5SerProgramsTest.own("BRARTI0F", "`a§arti` = 'T3ART'", "`a§arti`, `a§dear`", new Object[] { "T3ART", "Vite T3" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T3S9'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§dtcc`",
				new Object[] { "VEN", "T3S9", 1, "ART", 20260210 });
		String fund1 = String.format("%-2s%-10s%-15s", "VG", "", "T3V1");
		// Puts "1" at position 6 of the *LDA, the setting that has V5TR02D list the rows.
		String out = Host.run("CHGDTAARA DTAARA(*LDA (1 8)) VALUE('     1  ')\nCALL PGM(V5TR02D) PARM('V5TR02D' ' ' ' ' ' ' ' ' ' ' '"
				+ fund1 + "' ' ')", "F3\n");
		// Every seeded table is cleaned before the assertions.
		for (String[] own : new String[][] { { "V5TRIP0F", "`v$cdvg` = 'T3V1'" }, { "GMTRIM0F", "`t£cd03` = 'T3V1'" },
				{ "TABEL00F", "ttsett = 'GMO' AND ttelem = 'T3M'" }, { "GMRRIM0F", "`r£cod1` = 'T3V1'" },
				{ "BRARTI0F", "`a§arti` = 'T3ART'" }, { "V5RDOC0F", "`r§ndoc` = 'T3S9'" } })
			V5SerProgramsTest.own(own[0], own[1], "");
		assertTrue(out.contains("Codice Viaggio   :  T3V1"), out);
		// Date 20260210 is shown as 10/02/26, and quantity 5 as 5,000 with a decimal comma.
		assertTrue(out.contains("TEXT='\" T3ART          Vite T3                             T3S9       0001 ART 10/02/26           5,000 "),
				out);
		assertTrue(out.contains("TEXT='Totali Viaggio $" + " ".repeat(76) + "5,000"), out);
	}

	/**
	 * VIA.RDO: the document rows still to deliver (£V5Q's residual) to the trip's destinations (its request rows'
	 * entities), of the document type of its movement request, due by its departure; a row due after it is left out.
	 */
	@Test
	void v5ser03ListsTheRowsStillToDeliverToTheTripsDestinations() {
		// Each table with the condition that marks its test rows, used both to seed and to clean.
		String[][] own = { { "V5TRIP0F", "`v$cdvg` = 'T3V1'" }, { "GMTRIM0F", "`t£cd03` = 'T3V1'" },
				{ "TABEL00F", "ttsett = 'GMO' AND ttelem = 'T3M'" }, { "GMRRIM0F", "`r£cod1` = 'T3V1'" },
				{ "BRENTI0F", "`e§crag` = 'T3C01'" }, { "V5RDOC0F", "`r§ndoc` = 'T3S9'" } };
		V5SerProgramsTest.own("V5TRIP0F", own[0][1], "`v$cdvg`, `v$dppa`", new Object[] { "T3V1", 20260301 });
		V5SerProgramsTest.own("GMTRIM0F", own[1][1], "`t£tp03`, `t£cd03`, `t£tidm`, `t£pa01`, `t£cd01`",
				new Object[] { "VG", "T3V1", "T3M", "CLI", "T3C01" });
		V5SerProgramsTest.own("TABEL00F", own[2][1], "ttsett, ttelem, ttlibe", new Object[] { "GMO", "T3M", " ".repeat(56) + "T3R" });
		V5SerProgramsTest.own("GMRRIM0F", own[3][1], "`r£tirm`, `r£cod1`, `r£tdoc`, `r£ndoc`", new Object[] { "T3R", "T3V1", "VEN", "T3S9" });
		V5SerProgramsTest.own("BRENTI0F", own[4][1], "`e§trag`, `e§crag`, `e§rags`, `e§loca`",
				new Object[] { "CLI", "T3C01", "Rossi SpA", "Milano" });
		String columns = "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tcds`, `r§cods`, `r§live`, `r§dtcc`, `r§qt01`, `r§q01v`, `r§fl03`, `r§fl06`, "
				+ "`r§tpog`, `r§cdog`, `r§trig`";
		// Row 1 is due 20260210, before the departure of 20260301, so it is listed. Row 2 is due
		// 20260310, after it, so it is left out.
		V5SerProgramsTest.own("V5RDOC0F", own[5][1], columns,
				new Object[] { "VEN", "T3S9", 1, "CLI", "T3C01", "2", 20260210, 10, 10, "1", "1", "AR", "T3ART", "ART" },
				new Object[] { "VEN", "T3S9", 2, "CLI", "T3C01", "2", 20260310, 4, 4, "1", "1", "AR", "T3ART", "ART" });
		// Component, function and method of 10 characters each, then 2 of object type, 10 of
		// parameter and 15 of code.
		String request = String.format("%-10s%-10s%-10s%-2s%-10s%-15s", "V5SER_03", "VIA", "VIA.RDO", "VG", "", "T3V1");
		String out = Host.run("CALL PGM(V5SER_03) PARM('" + request + "' ' ' ' ' ' ' ' ')");
		for (String[] mine : own)
			V5SerProgramsTest.own(mine[0], mine[1], "");
		// Only row 1 appears, with its residual of 10 and its row key "T3S9      0001".
		assertTrue(out.contains("<Righe><Riga Fld=\"AR|T3ART||VEN|T3S9|T3S9      0001|ART|20260210|10.000|CLI|T3C01|Rossi SpA|Milano|||\" />"
				+ "</Righe>"), out);
	}

	/** V5SER_03's APE.DEV: residual 2, done 1, suspended 7, sorted by amount, each with its own label. */
	@Test
	void v5ser03LabelsEachSortedTotalOfTheRequests() {
		String[][] own = { { "GMTRIM0F", "`t£nrdm` = 'T3N1'" }, { "GMRRIM0F", "`r£nrdm` = 'T3N1'" } };
		V5SerProgramsTest.own("GMTRIM0F", own[0][1], "`t£tidm`, `t£live`, `t£tp03`, `t£nrdm`", new Object[] { "T3M", "2", "VG", "T3N1" });
		// Requested 10, done 1, suspended 7 gives a residual of 10 - 1 - 7 = 2. As shares of 10,
		// those are 70 and 20.
		V5SerProgramsTest.own("GMRRIM0F", own[1][1], "`r£nrdm`, `r£qrui`, `r£qeui`, `r£qsui`", new Object[] { "T3N1", 10, 1, 7 });
		String out = Host.run("CALL PGM(V5SER_03) PARM('" + V5SerProgramsTest.uib("V5SER_03", "APE.DEV", "", "") + "' ' ' ' ' ' ' ' ')");
		for (String[] mine : own)
			V5SerProgramsTest.own(mine[0], mine[1], "");
		// Suspended comes before the residual because 7 is greater than 2.
		assertTrue(out.contains("<Riga Fld=\"||Sospesa|7.000000|70.000000\" /><Riga Fld=\"||Da evadere|2.000000|20.000000\" />"), out);
	}

	/**
	 * V5TRMER (ES): the trip's places and goods: each destination (the trip's request rows' entities) with its movement
	 * requests and their requested, done and confirmed quantities, then the destination's and the trip's totals.
	 */
	@Test
	void v5trmerListsTheTripsPlacesAndGoods() {
		String[][] own = { { "V5TRIP0F", "`v$cdvg` = 'T3V1'" }, { "GMTRIM0F", "`t£cd03` = 'T3V1'" },
				{ "TABEL00F", "ttsett = 'GMO' AND ttelem = 'T3M'" }, { "GMRRIM0F", "`r£cod1` = 'T3V1'" },
				{ "BRENTI0F", "`e§crag` = 'T3C01'" } };
		V5SerProgramsTest.own("V5TRIP0F", own[0][1], "`v$cdvg`, `v$dppa`", new Object[] { "T3V1", 20260301 });
		V5SerProgramsTest.own("GMTRIM0F", own[1][1], "`t£tp03`, `t£cd03`, `t£tidm`, `t£tp01`, `t£pa01`, `t£cd01`, `t£nrdm`",
				new Object[] { "VG", "T3V1", "T3M", "CN", "CLI", "T3C01", "T3NR1" });
		V5SerProgramsTest.own("TABEL00F", own[2][1], "ttsett, ttelem, ttlibe", new Object[] { "GMO", "T3M", " ".repeat(56) + "T3R" });
		V5SerProgramsTest.own("GMRRIM0F", own[3][1], "`r£tirm`, `r£cod1`, `r£tdoc`, `r£ndoc`, `r£arti`, `r£qrui`, `r£nrdm`",
				new Object[] { "T3R", "T3V1", "VEN", "T3S9", "T3ART", 5, "T3NR1" });
		V5SerProgramsTest.own("BRENTI0F", own[4][1], "`e§trag`, `e§crag`, `e§rags`, `e§loca`",
				new Object[] { "CLI", "T3C01", "Rossi SpA", "Milano" });
		String fund1 = String.format("%-2s%-10s%-15s", "VG", "", "T3V1");
		// F3 ends the list screen.
		String out = Host.run("CALL PGM(V5TRMER) PARM('V5TRMER' 'ES' ' ' ' ' ' ' ' ' '" + fund1 + "' ' ')", "F3\n");
		for (String[] mine : own)
			V5SerProgramsTest.own(mine[0], mine[1], "");
		// Requested 5; nothing done or confirmed yet.
		String requested = "      Rich.          5,000Evasa          0,000Conf.          0,000'";
		assertTrue(out.contains("2: OPT='' TEXT='!T3C01         \"Rossi SpA" + " ".repeat(65) + "Milano'\n  3: OPT='' TEXT='  T3S9           \"T3ART'\n"
				+ "  4: OPT='' TEXT='" + requested), out);
		assertTrue(out.contains("TEXT='#Totale Viaggio T3V1'\n  8: OPT='' TEXT='" + requested), out);
	}

	/**
	 * V5STA05 RIP of an active document (AU): its statistics are made again, one V5STAT0F record a row, with the row's
	 * article and value and the document's period; run twice, the first run's records are replaced.
	 */
	@Test
	void v5sta05RemakesTheStatisticsOfADocument() {
		// V5STAT0F is in the list too, so statistics left from an earlier run are cleared before
		// and after.
		String[][] own = { { "V5TDOC0F", "`t§ndoc` = 'T3D9'" }, { "V5RDOC0F", "`r§ndoc` = 'T3D9'" }, { "V5STAT0F", "d6ndoc = 'T3D9'" } };
		V5SerProgramsTest.own("V5TDOC0F", own[0][1], "`t§tdoc`, `t§ndoc`, `t§valu`, `t§dtdo`, `t§fl19`",
				new Object[] { "VEN", "T3D9", "EUR", 20260115, "A" });
		V5SerProgramsTest.own("V5RDOC0F", own[1][1], "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§tpog`, `r§cdog`",
				new Object[] { "VEN", "T3D9", 1, 2, 2, 10, "AR", "T3ART" });
		V5SerProgramsTest.own("V5STAT0F", own[2][1], "");
		String fund1 = String.format("%-2s%-10s%-15s", "DO", "VEN", "T3D9");
		// Run twice: a single record afterwards shows the second run replaced the first.
		for (int run = 0; run < 2; run++)
			Host.run("CALL PGM(V5STA05) PARM('V5STA05' 'RIP' 'AU' ' ' ' ' ' ' '" + fund1 + "' ' ')");
		List<String> statistics = V5SerProgramsTest.column("V5STAT0F", "CONCAT_WS('|', d6tipc, d6nrig, d6arti, d6val1, d6espr, d6pepr)",
				own[2][1]);
		for (String[] mine : own)
			V5SerProgramsTest.own(mine[0], mine[1], "");
		// The value is r§val1 (10). The year 2026 and period 01 come from t§dtdo 20260115.
		assertEquals(List.of("AU|1|T3ART|10.000000|2026|01"), statistics);
	}
}
