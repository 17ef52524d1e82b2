package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The utilities V5UT…, V5UTX…, the conversions P_V5… and V5_MDI01, run through the start. */
class V5UtProgramsTest {

	/** £FUN's £funw1 for a document: object type, doc type £funp1, number £funk1, then the parameter £funps at 377. */
	private static String document(String type, String number, String parameter) {
		return String.format("%-376s", "  " + String.format("%-10s%-15s", type, number)) + parameter;
	}

	private static String v5ut02(String header, String row) {
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§live`, `t§stat`", new Object[] { "FAT", "N1", header, "40" });
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§live`", new Object[] { "FAT", "N1", row });
		String out = Host.run("CALL PGM(V5UT02) PARM('V5UT02' ' ' ' ' ' ' ' ' ' ' '" + document("FAT", "N1", "20") + "' ' ')");
		assertTrue(out.contains("Parameter 4: 'ESEG"), out);
		return V5SerProgramsTest.column("V5TDOC0F", "CONCAT(`t§live`, '/', `t§stat`)", "1 = 1").get(0);
	}

	/** A closed header (status 4) with a row still open (2) goes back to 2, its state the parameter's. */
	@Test
	void v5ut02ReopensTheHeaderOfADocumentWithAnOpenRow() {
		assertEquals("2/20", v5ut02("4", "2"));
	}

	@Test
	void v5ut02LeavesTheHeaderWhenNoRowIsOpen() {
		assertEquals("4/40", v5ut02("4", "4"));
	}

	/**
	 * The saved selections of the V5DR programs move to their new screens: positions 172-183 of a '-' screen go to
	 * 31-60 of the '+' screen of the same program and user, written when there is none.
	 */
	@Test
	void pV540702aCopiesTheSelectionsIntoTheNewScreens() {
		V5SerProgramsTest.rows("MEDAV00F", "`md£pgm`, `md£ute`, `md£dat`",
				new Object[] { "V5DR01  -", "U1", " ".repeat(171) + "AAAAAAZZZZZZ" });
		Host.run("CALL PGM(P_V540702A)");
		List<String> saved = V5SerProgramsTest.column("MEDAV00F", "SUBSTR(`md£dat`, 31, 30)", "`md£pgm` = 'V5DR01  +' AND `md£ute` = 'U1'");
		assertEquals(List.of(String.format("%-15s%s", "AAAAAA", "ZZZZZZ")), saved);
	}

	/** With no element of the V5A tables using the field, the conversion says so (BAS0062, its second text). */
	@Test
	void pV510622aSaysTheFieldIsNotUsed() {
		String out = Host.run("CALL PGM(P_V510622A)", "F06\n");
		assertTrue(out.contains("BAS0062 il campo NON è stato utilizzato"), out);
	}

	/** The utilities ask their parameters (or show their list) under their own title; F3/F12 leave them. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5UT01A | | TITLE: 'Chiusura documenti con righe chiuse'",
			"V5UT04A | | TITLE: 'Richiesta parametri'", "V5UT05 | | HEADING: 'CONTROLLO SCHEMI VALORE DR",
			"V5UT06A | | TITLE: 'Ric.Enas./F.I.R.R./I.S.C.'", "V5UT07A | | TITLE: 'RICALCOLO UTILIZZO DICHIARAZIONI'",
			"V5UTX09 | | HEADING: '* Controllo generale righe documento *", "V5UTX10 | | HEADING: '* Tipi documenti V5D *",
			"V5UTX14A | | TITLE: 'RIALLINEAMENTO CALCOLO ISC'",
			"V5UTX15A | | TITLE: 'RIADEGUAMENTO CHIAVI PIANO CONTRIBUTI AGENTE'",
			"V5UTX17A | | TITLE: 'VERIFICA ALLINEAMENTO PERSONALIZZAZIONI'",
			"V5UTX18A | | TITLE: 'VERIFICA ALLINEAMENTO PERSONALIZZAZIONI'",
			"V5UTX23A | | TITLE: 'ADEGUAMENTO TIPO OGGETTO RIGA'", "V5UTX27A | | TITLE: 'ADEGUAMENTO TACOA TO'",
			"V5V5U1 | PARM(' ' ' ' ' ' 0 ' ' ' ' ' ' ' ' ' ' ' ') | HEADING: '** FUNZIONI DI ASSEGNAZIONE **" })
	void asksUnderItsTitle(String program, String parameters, String title) {
		String out = Host.run("CALL PGM(" + program + ")" + (parameters == null ? "" : " " + parameters), "F3\n".repeat(4) + "F12\n");
		assertTrue(out.contains("  " + title), out);
		assertFalse(out.contains("Error:"), out);
	}

	/** V5UT05 lists the VL_DR schemas with a value of type 006 or 016 and ends at the file's end inside the group. */
	@Test
	void v5ut05ListsTheSchemasUpToTheEndOfTheFile() {
		own("MEDAV00F", "`md£pgm` >= 'VL_DR'", "`md£pgm`, `md£ute`, `md£dat`",
				new Object[] { "VL_DRT4", "**T4ROW", " ".repeat(101) + "006" + " ".repeat(171) + "Schema T4" });
		String out = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> Host.run("CALL PGM(V5UT05)", "F3\n"));
		own("MEDAV00F", "`md£pgm` >= 'VL_DR'", "");
		assertTrue(out.contains("1: OPT='' TEXT=' T4ROW") && !out.contains("2: OPT="), out);
	}

	/**
	 * V5UT04A asks its parameters in £G11's window and reads the key that ended it in £FUN's £funcm (£G11's own key
	 * field, one storage): F3 leaves at once; a document type lists its documents with the CORD that V5DO01O computes
	 * (payment and currency for a blank method) beside the one they hold, and option U writes it (through V5TDOC0L,
	 * into the record of V5TDOC5L that the program fetched and changed: one set of fields).
	 */
	@Test
	void v5ut04aLeavesItsWindowOnF3OrListsTheCordsOfTheTypeAsked() {
		String out = Host.run("CALL PGM(V5UT04A)", "F3\nF3\n");
		assertEquals(1, out.split("Display B£G11V", -1).length - 1, out);
		assertFalse(out.contains("CPF5140"), out);
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'U4A'", "`t§tdoc`, `t§ndoc`, `t§tmod`, `t§copa`, `t§valu`, `t§cord`",
				new Object[] { "U4A", "0000000001", "M01", "R30", "EUR", "OLD" });
		out = Host.run("CALL PGM(V5UT04A)", "ENTER 1:VALUE=U4A\nENTER 1:OPT=U\nF3\n");
		List<String> cord = V5SerProgramsTest.column("V5TDOC0F", "`t§cord`", "`t§tdoc` = 'U4A'");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'U4A'", "");
		assertTrue(out.contains("1: OPT='' TEXT=' U4A 0000000001") && out.contains("OLD                            R30EUR'"), out);
		assertEquals(List.of("R30EUR"), cord, out);
	}

	/**
	 * V5UT06A submits V5UT06B, which runs when V5UT06A's job has ended and reads the year and agent asked for in its
	 * copy of the local data area: it rebuilds that agent's rows of each month of the year through £V5R (V5V5R0), the
	 * commission (d$c002) and the FIRR and ISC taxables (d$c045, d$c065) now the net d$c002 - d$c006 of the row, and
	 * leaves the others; F3 submits nothing. No company environment here: V5V5R0 writes a blank company (d$cod1).
	 */
	@Test
	void v5ut06aSubmitsTheRecalculationOfTheAgentAskedFor() {
		V5SerProgramsTest.rows("D5COSO0F", "`d$dtva`, `d$tipa`, `d$codi`, `d$trot`, `d$cod1`, `d$cod2`, `d$cod3`, `d$c099`, `d$c002`, `d$c006`",
				new Object[] { "202601", "TAAGE", "AG1", "£PC", "", "ANNO", "SPESA1", 1, 100, 30 },
				new Object[] { "202602", "TAAGE", "AG1", "£PC", "", "ANNO", "SPESA1", 1, 80, 0 },
				new Object[] { "202601", "TAAGE", "AG2", "£PC", "", "ANNO", "SPESA1", 1, 50, 0 });
		String out = Host.run("CALL PGM(V5UT06A)", "ENTER 1:VALUE=2026 2:VALUE=AG1\n");
		int submitted = out.indexOf("SBMJOB CMD(CALL PGM(V5UT06B)) JOB(V5UT06B)");
		assertTrue(submitted > 0 && out.indexOf("/V5UT06B: CALL PGM(V5UT06B)") > submitted, out);
		assertEquals(List.of("AG2|202601|50.000000|0.000000|0.000000|0.000000", "AG1|202601|70.000000|0.000000|70.000000|70.000000",
				"AG1|202602|80.000000|0.000000|80.000000|80.000000"), V5SerProgramsTest.column("D5COSO0F",
						"CONCAT_WS('|', `d$codi`, `d$dtva`, `d$c002`, `d$c006`, `d$c045`, `d$c065`)", "1 = 1"), out);
		assertFalse(Host.run("CALL PGM(V5UT06A)", "F3\n").contains("SBMJOB"));
	}

	/** V5UTX08 aligns the document rows: with none it ends well, a row of a type that the tables do not code is an anomaly. */
	@Test
	void v5utx08ReportsTheRowsItCannotAlign() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`");
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`");
		assertTrue(Host.run("CALL PGM(V5UTX08)", "F3\n").contains("VALUE='La procedura è andata a buon fine."));
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "FAT", "N1" });
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`", new Object[] { "FAT", "N1" });
		String out = Host.run("CALL PGM(V5UTX08)", "F3\n");
		assertTrue(out.contains("VALUE='Non è stato possibile allineare tutti i record'")
				&& out.contains("VALUE='. Tipo documento FAT'"), out);
	}

	/**
	 * V5UTX22 moves a commission's agent code into an empty P§CODM and an invoice "year number" of a type of three
	 * letters into a type FTxxx.yy. and the number alone; other commissions stay as they are.
	 */
	@Test
	void v5utx22ConvertsTheCommissionsInvoiceReferences() {
		V5SerProgramsTest.rows("V5PROV0F", "`p§cod1`, `p§codm`, `p§tfat`, `p§nfat`",
				new Object[] { "A1", "", "ABC", "2023 45" }, new Object[] { "A2", "M2", "XY", "999 1" });
		Host.run("CALL PGM(V5UTX22)");
		List<String> rows = V5SerProgramsTest.column("V5PROV0F", "CONCAT(`p§cod1`, '|', `p§codm`, '|', `p§tfat`, '|', `p§nfat`)", "1 = 1");
		assertTrue(rows.get(0).startsWith("|A1|FTABC.23.") && rows.get(0).endsWith("|45"), rows.toString());
		assertEquals("A2|M2|XY|999 1", rows.get(1));
	}

	/**
	 * V5_MDI_F gives V5_MDI01 the objects a file's records use, sorted, each a 12-character type and a 15-character
	 * code (the table V5D and the document type of each header).
	 */
	@Test
	void v5mdiFListsTheObjectsOfTheHeaders() {
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "FAT", "N1" }, new Object[] { "BOL", "N3" });
		String out = Host.run("CALL PGM(V5_MDI_F) PARM(' ' ' ' 'APP' 'V5TDOC0F' ' ')");
		assertTrue(out.contains("Parameter 5: 'TAV5D       BOL            TAV5D'"), out);
	}

	/** V5_021_03 opens the rows' schema the selection names (SCH_R12: V5_021_D), else the choice of schemas. */
	@Test
	void v5021_03OpensTheSchemaOfTheSelection() {
		String chosen = Host.run("CALL PGM(V5_021_03) PARM('"
				+ V5SerProgramsTest.uib("V5_021_03", "LAN.DOC", "", "V521SSc(SCH_R12)") + "' ' ' ' ' ' ' ' ')");
		assertTrue(chosen.contains("2(MB;SCP_SCH;V5_021_D) 4(;;) P() INPUT(V521SSc(SCH_R12))"), chosen);
		String none = Host.run("CALL PGM(V5_021_03) PARM('" + V5SerProgramsTest.uib("V5_021_03", "LAN.DOC", "", "") + "' ' ' ' ' ' ' ' ')");
		assertTrue(none.contains("2(MB;SCP_SCH;V5_021) 4(;;SCH_SEL)"), none);
	}

	/** V5_G30 gives the £G30 parameters and their flags of the program asked (V5AT15G), none for a program it does not know. */
	@Test
	void v5g30GivesTheParametersOfTheProgramAsked() {
		String out = Host.run("CALL PGM(V5_G30) PARM('B£TB£J' 'V5AT15G' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 5: 'Funzione                      V '") && out.contains("Parameter 6: 'XXXX "), out);
		String other = Host.run("CALL PGM(V5_G30) PARM('B£TB£J' 'ZZZ' ' ' ' ' 'OLD' 'OLD')");
		assertTrue(other.contains("Parameter 5: '    ") && other.contains("Parameter 6: '    "), other);
	}

	/**
	 * V5UTX19 moves the agents' contribution plans to the new columns (C011 from C002 where C098 is 1, C099 2 becomes 3)
	 * and warns when a commission still uses P§CODM.
	 */
	@Test
	void v5utx19ConvertsThePlansAndWarnsOfTheCommissionsField() {
		V5SerProgramsTest.rows("D5COSO0F", "d$tipa, d$trot, d$codi, d$c098, d$c002, d$c011, d$c099",
				new Object[] { "TAAGE", "£PC", "A1", 1, 5, 0, 2 }, new Object[] { "TAAGE", "£PC", "A2", 0, 7, 1, 1 });
		V5SerProgramsTest.rows("V5PROV0F", "`p§codm`");
		assertFalse(Host.run("CALL PGM(V5UTX19)").contains("P§CODM"));
		assertEquals(List.of("A1 5 3", "A2 1 1"), V5SerProgramsTest.column("D5COSO0F",
				"CONCAT(d$codi, ' ', CAST(d$c011 AS INT), ' ', CAST(d$c099 AS INT))", "1 = 1"));
		V5SerProgramsTest.rows("V5PROV0F", "`p§codm`, `p§cod1`", new Object[] { "M1", "A1" });
		assertTrue(Host.run("CALL PGM(V5UTX19)").contains("MSG Il campo P§CODM risulta utilizzato"));
	}

	/**
	 * V5UT01B (the type, update flag and the quantities to compare in the local data area) closes (8) the open rows
	 * whose delivered quantity reached the ordered one, and the header once none of its rows is open.
	 */
	@Test
	void v5ut01bClosesTheDeliveredRowsThenTheDocument() {
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`, `t§live`", new Object[] { "FAT", "N1", "2" });
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§live`, `r§stat`, `r§qt01`, `r§qt02`",
				new Object[] { "FAT", "N1", 1, "2", "AP", 10, 10 }, new Object[] { "FAT", "N1", 2, "2", "AP", 10, 4 });
		String run = "CHGDTAARA DTAARA(*LDA (1 7)) VALUE('FAT212 ')\nCALL PGM(V5UT01B)";
		Host.run(run);
		assertEquals(List.of("8", "2"), V5SerProgramsTest.column("V5RDOC0F", "`r§live`", "1 = 1"));
		assertEquals(List.of("2"), V5SerProgramsTest.column("V5TDOC0F", "`t§live`", "1 = 1"));
		QDatabase.update("UPDATE V5RDOC0F SET `r§live` = '8'");
		Host.run(run);
		assertEquals(List.of("8"), V5SerProgramsTest.column("V5TDOC0F", "`t§live`", "1 = 1"));
		// the row closed by the first run keeps the status it had before it
		assertEquals(List.of("AP"), V5SerProgramsTest.column("V5RDOC0F", "`r§usta`", "`r§nrig` = 1"));
	}

	/** V5UTX09, on F6, lists the documents whose rows have no header. */
	@Test
	void v5utx09ListsTheRowsWithoutAHeader() {
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "FAT", "N1" });
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "FAT", "N1", 1 },
				new Object[] { "BOL", "N9", 3 });
		String out = Host.run("CALL PGM(V5UTX09)", "F6\nF3\nF3\n");
		assertTrue(out.contains("1: OPT='' VALUE='- Doc. N9 di tipo BOL'") && !out.contains("di tipo FAT"), out);
	}

	/** V5UTX10 lists the document types of the table V5D, each to be given its nature. */
	@Test
	void v5utx10ListsTheDocumentTypes() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('V5D', 'FAT', 'Fattura', ' '), ('V5D', 'BOL', 'Bolla', ' ')");
		String out = Host.run("CALL PGM(V5UTX10)", "F3\n");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		assertTrue(out.contains("1: OPT='' TEXT='BOL  Bolla'") && out.contains("2: OPT='' TEXT='FAT  Fattura'"), out);
	}

	/**
	 * V5UTX04 V5R moves a flagged row's accounting registration (R§NCNT) to R§NRFC and takes the invoice number and
	 * date from that registration (C5TREG0F), none when it does not exist (not the row before's); rows not flagged stay.
	 */
	@Test
	void v5utx04MovesTheRowsRegistrationToTheInvoiceReference() {
		V5SerProgramsTest.rows("C5TREG0F", "t5prog, t5ndor, t5ddor", new Object[] { "R1", "F77", 20260110 });
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "FAT", "N1" });
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§fl24`, `r§ncnt`",
				new Object[] { "FAT", "N1", 1, "1", "R1" }, new Object[] { "FAT", "N1", 2, "", "R2" },
				new Object[] { "FAT", "N1", 3, "1", "R9" });
		Host.run("CALL PGM(V5UTX04) PARM('V5R')");
		assertEquals(List.of("|R1|F77|20260110", "R2|||0", "|R9||0"), V5SerProgramsTest.column("V5RDOC0F",
				"CONCAT(`r§ncnt`, '|', `r§nrfc`, '|', `r§nfap`, '|', `r§dfap`)", "1 = 1"));
	}

	/** V5UTX243 deletes the work file V5UTX241 when the library of V5RDOC0F holds it, and does nothing else. */
	@Test
	void v5utx243DeletesTheWorkFile() {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("CREATE TABLE IF NOT EXISTS V5UTX241 (a CHAR(1))");
		assertFalse(Host.run("CALL PGM(V5UTX243)").contains("Message"));
		assertFalse(QDatabase.exists("V5UTX241"));
		assertFalse(Host.run("CALL PGM(V5UTX243)").contains("Message"));
	}

	/** V5V7Y0 and V5V7Z0 hand their phases (IN, IT, FT, FD) to the document's screen, V5DO01D$C or V5DO05D$C, and end. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5V7Y0 | PARM('ZZZ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')",
			"V5V7Z0 | PARM('ZZZ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ' ')" })
	void handsItsPhasesToTheDocumentScreenAndEnds(String program, String parameters) {
		String out = Host.run("CALL PGM(" + program + ") " + parameters);
		assertTrue(!out.contains("Message") && !out.contains("Error"), out);
	}

	/** V5UTX16 reads the documents through £SQLD until it reports no more rows, then lists what it found. */
	@Test
	void v5utx16ReadsTheDocumentsToTheEndAndReports() {
		String out = Host.run("CALL PGM(V5UTX16)", "F3\n");
		assertTrue(out.contains("Numero di segnalazioni trovate:"), out);
	}

	/** Deletes the table's rows that meet the condition (the test's own keys), then inserts the rows given. */
	static void own(String table, String condition, String columns, Object[]... rows) {
		QDatabase.ensureTable(table);
		QDatabase.update("DELETE FROM `" + table + "` WHERE " + condition);
		for (Object[] row : rows)
			QDatabase.update("INSERT INTO `" + table + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)", row);
	}

	/**
	 * V5UTX20 moves the statistics' D6NUM9, D6NUM0, D6DT01 to D6DICO, D6VESC, D6DTCO and flags D6FL05, only once: it
	 * acts on the whole file, so the file holds only the test's row (a row flagged already stops it).
	 */
	@Test
	void v5utx20MovesTheStatisticsValuesOnce() {
		String mine = "d6tpro = 'T4X20'";
		V5SerProgramsTest.rows("V5STAT0F", "d6tpro, d6npro, d6num9, d6num0, d6dt01", new Object[] { "T4X20", "A", 12.5, 3, 20260101 });
		Host.run("CALL PGM(V5UTX20)");
		QDatabase.update("UPDATE V5STAT0F SET d6num9 = 7 WHERE " + mine);
		Host.run("CALL PGM(V5UTX20)");
		List<String> moved = V5SerProgramsTest.column("V5STAT0F",
				"CONCAT(CAST(d6num9 AS INT), '|', d6dico, '|', CAST(d6vesc AS INT), '|', d6dtco, '|', d6dt01, '|', d6fl05)", mine);
		own("V5STAT0F", mine, "");
		assertEquals(List.of("7|12.500000|3|20260101|0|1"), moved);
	}

	/**
	 * V5UTX12 and V5UTX07 rewrite the entries of the tables AGE and V6T from their old layout (a 5,2 amount first) to
	 * the new one (6,3), leaving an entry already converted (a digit at 6, a character at 38) as it is.
	 */
	@Test
	void v5utx12AndV5utx07ConvertTheTableEntries() {
		String mine = "ttsett IN ('AGE', 'V6T') AND ttelem LIKE 'T4%'";
		own("TABEL00F", mine, "ttsett, ttelem, ttlibe", new Object[] { "AGE", "T4A1", "01250XABCNOME" + " ".repeat(11) + "DDD" },
				new Object[] { "AGE", "T4A2", "012500XABC" },
				new Object[] { "V6T", "T4V1", "01250" + "00300" + "0000000012345" + "0000000000678" });
		Host.run("CALL PGM(V5UTX12)");
		Host.run("CALL PGM(V5UTX07)");
		List<String> entries = V5SerProgramsTest.column("TABEL00F", "ttlibe", mine);
		own("TABEL00F", mine, "");
		assertEquals(List.of("012500XABCNOME" + " ".repeat(11) + "DDD" + " ".repeat(35) + "00", "012500XABC",
				"012500" + "003000" + "0000000012345" + "0000000000678"), entries);
	}

	/** V5UTX25 replaces R§TIOG with R§TPOG in the descriptions of B£MEDE0F and the saved screens of MEDAV00F. */
	@Test
	void v5utx25RenamesTheRowObjectTypeField() {
		own("B£MEDE0F", "meidoj LIKE 'T4%'", "meidoj, medati", new Object[] { "T4X25A", "campo R§TIOG e R§TIOG" },
				new Object[] { "T4X25B", "altro" });
		own("MEDAV00F", "md£pgm = 'T4X25'", "md£pgm, md£ute, md£dat", new Object[] { "T4X25", "T4U", "x R§TIOG y" });
		Host.run("CALL PGM(V5UTX25)");
		List<String> texts = V5SerProgramsTest.column("B£MEDE0F", "medati", "meidoj LIKE 'T4%'");
		texts.addAll(V5SerProgramsTest.column("MEDAV00F", "md£dat", "md£pgm = 'T4X25'"));
		own("B£MEDE0F", "meidoj LIKE 'T4%'", "");
		own("MEDAV00F", "md£pgm = 'T4X25'", "");
		assertEquals(List.of("campo R§TPOG e R§TPOG", "altro", "x R§TPOG y"), texts);
	}

	/** V5UTX26 checks the row object types that V5RDOC0F uses against the table B£G: one it lacks is reported. */
	@Test
	void v5utx26ReportsARowObjectTypeThatTheTablesLack() {
		String mine = "`r§ndoc` = 'T4X26'";
		own("V5RDOC0F", mine, "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tiog`, `r§dtin`", new Object[] { "T4", "T4X26", 1, "ZZ1", 20260105 });
		String out = Host.run("CALL PGM(V5UTX26)");
		own("V5RDOC0F", mine, "");
		assertTrue(out.contains("MSG RILEVATE SEGNALAZIONI DA CONTROLLARE"), out);
	}

	/**
	 * V5_021_02 (LIS.TRI) lists the cards V5B of the document type's model (V5D, V5A) with the command of each, which
	 * V5_021_02U's list of inputs gives: a configuration for card OA001, the matrix of OA** for any other.
	 */
	@Test
	void v5021_02ListsTheModelsCardsWithTheirCommands() {
		String mine = "(ttsett = 'V5D' AND ttelem = 'T4D') OR (ttsett = 'V5AT4' AND ttelem = 'MO1') OR ttsett = 'V5BOA'";
		own("TABEL00F", mine, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "T4D", "Documento T4", "T4" },
				new Object[] { "V5AT4", "MO1", "Modello", " ".repeat(15) + "OA" }, new Object[] { "V5BOA", "001", "Scheda uno", "" },
				new Object[] { "V5BOA", "X01", "Scheda due", "" });
		String ui = String.format("%-540s", String.format("%-32s%-10s%-27s%s", "V5_021_02 LIS       LIS.TRI", "T4D", "N1", "MO1"));
		String out = Host.run("CALL PGM(V5_021_02) PARM('" + ui + "' ' ' ' ' ' ' ' ')");
		own("TABEL00F", mine, "");
		assertTrue(out.contains("Codice=\"001\" Testo=\"001 Scheda uno\" Exec=\"F(EXD;*SCO;) 2(MB;SCP_SCH;V5_021_G) 4(;;INSCFG)"), out);
		assertTrue(out.contains("Codice=\"X01\" Testo=\"X01 Scheda due\" Exec=\"F(EXD;*SCO;) 2(MB;SCP_SCH;V5_021_G) 4(;;INSMAT)"), out);
	}

	/** A second LIS.TRI of the job, for another document, lists that document's cards: the tables are read anew. */
	@Test
	void v5021_02ListsTheCardsOfASecondDocument() {
		String mine = "(ttsett = 'V5D' AND ttelem IN ('T4D', 'T4H')) OR (ttsett = 'V5AT4' AND ttelem IN ('MO1', 'MO2')) OR ttsett IN ('V5BOA', 'V5BOB')";
		own("TABEL00F", mine, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "T4D", "Documento T4", "T4" },
				new Object[] { "V5D", "T4H", "Documento H", "T4" }, new Object[] { "V5AT4", "MO1", "Modello", " ".repeat(15) + "OA" },
				new Object[] { "V5AT4", "MO2", "Modello due", " ".repeat(15) + "OB" }, new Object[] { "V5BOA", "001", "Scheda uno", "" },
				new Object[] { "V5BOB", "002", "Scheda due", "" });
		String call = "CALL PGM(V5_021_02) PARM('%-540s' ' ' ' ' ' ' ' ')", ui = "%-32s%-10s%-27s%s";
		String out = Host.run(String.format(call, String.format(ui, "V5_021_02 LIS       LIS.TRI", "T4D", "N1", "MO1")) + "\n"
				+ String.format(call, String.format(ui, "V5_021_02 LIS       LIS.TRI", "T4H", "N1", "MO2")));
		own("TABEL00F", mine, "");
		assertTrue(out.substring(out.indexOf("LIS.TRI     T4H")).contains("Codice=\"002\" Testo=\"002 Scheda due\""), out);
	}

	/**
	 * V5_021UA08 (P1 configuration A) points the grid's first field at the cards V5B of the document's model (LOAD_PRE,
	 * which also collects those cards) and refuses on UPDATE a card that is not one of them (BAS0001).
	 */
	@Test
	void v5021ua08OffersTheModelsCardsAndRefusesAnother() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T4D') OR (ttsett = 'V5AT4' AND ttelem = 'MO1') OR ttsett = 'V5BOA'";
		own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "T4D", "Documento T4", "T4" },
				new Object[] { "V5AT4", "MO1", "Modello", " ".repeat(15) + "OA" }, new Object[] { "V5BOA", "X01", "Scheda", "" });
		own("V5TDOC0F", "`t§tdoc` = 'T4D'", "`t§tdoc`, `t§ndoc`, `t§tmod`", new Object[] { "T4D", "N1", "MO1" });
		String ui = String.format("%-192s%-256s%s", "V5_021UA08", "P1(xxxxxxxxxxA)", " V521TipDoc(T4D) V521NumDoc(N1)");
		String load = "CALL PGM(V5_021UA08) PARM('LOAD_PRE' '" + " ".repeat(140) + "' ' ' ' ' ' ' ' ' ' ' ' ' '" + ui + "' ' ' ' ' ' ')";
		String grid = Host.run(load);
		String refused = Host.run(load + "\nCALL PGM(V5_021UA08) PARM('UPDATE' ' ' 'Y01' ' ' '" + " ".repeat(24) + "' ' ' ' ' ' ' '" + ui
				+ "' ' ' ' ' ' ')");
		own("TABEL00F", tables, "");
		own("V5TDOC0F", "`t§tdoc` = 'T4D'", "");
		assertTrue(grid.contains("Parameter 2: '" + " ".repeat(42) + "TAV5BOA "), grid);
		assertTrue(refused.contains("Parameter 5: 'BAS0001MSGBA"), refused);
	}

	/**
	 * V5UT07A hands its parameters to V5UT07B, which, for the invoiced documents of the subject in the period, lists
	 * the uses of letters of intent and, with the cancel flag, has £BRO delete them.
	 */
	@Test
	void v5ut07bCancelsTheUsesOfTheSubjectsInvoices() {
		own("V5TDOC0F", "`t§ndoc` = 'T4N7'", "`t§tdoc`, `t§ndoc`, `t§fl19`, `t§tcdf`, `t§codf`, `t§nfat`, `t§dfat`, `t§fdta`",
				new Object[] { "T4D", "T4N7", "B", "CLI", "T4C", "F1", 20260310, "2" });
		own("BRDINU0F", "`u§cdog` = 'T4N7'", "`u§tpog`, `u§cdog`, `u§impo`, `u§idoj`", new Object[] { "DOT4D", "T4N7", 100, "T4U1" });
		String ask = "ENTER 1:VALUE=01 2:VALUE=20260101 3:VALUE=20261231 %s7:VALUE=CLI 8:VALUE=T4C\nF3\n";
		Host.run("CALL PGM(V5UT07A)", String.format(ask, ""));
		List<String> listed = V5SerProgramsTest.column("BRDINU0F", "`u§idoj`", "`u§cdog` = 'T4N7'");
		Host.run("CALL PGM(V5UT07A)", String.format(ask, "4:VALUE=X "));
		List<String> cancelled = V5SerProgramsTest.column("BRDINU0F", "`u§idoj`", "`u§cdog` = 'T4N7'");
		own("V5TDOC0F", "`t§ndoc` = 'T4N7'", "");
		own("BRDINU0F", "`u§cdog` = 'T4N7'", "");
		assertEquals(List.of("T4U1"), listed);
		assertEquals(List.of(), cancelled);
	}

	/**
	 * V5UTX27A hands over to V5UTX27B, which checks each element of COATO against the table B£G before moving it to
	 * the new key: an element B£G lacks is reported and nothing is moved.
	 */
	@Test
	void v5utx27bReportsACoatoElementThatTheTablesLack() {
		String mine = "ttsett = 'COATO' AND ttelem = 'T4Z'";
		own("TABEL00F", mine, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "COATO", "T4Z", "Coa T4", "" });
		String out = Host.run("CALL PGM(V5UTX27A)", "ENTER STRING='X'\nF3\n");
		List<String> kept = V5SerProgramsTest.column("TABEL00F", "ttelem", mine);
		own("TABEL00F", mine, "");
		assertTrue(out.contains("MSG RILEVATE SEGNALAZIONI DA CONTROLLARE"), out);
		assertEquals(List.of("T4Z"), kept);
	}

	/**
	 * V5UTX21 realigns the invoice references of the purchase documents: a header (flag E) whose accounting
	 * registration (C5TREG0F by R§NRFC) is of an invoice type FTxxx takes xxx as its invoice type.
	 */
	@Test
	void v5utx21TakesTheInvoiceTypeFromTheRegistration() {
		own("V5TDOC0F", "`t§tdoc` = 'T4X'", "`t§tdoc`, `t§ndoc`, `t§fl19`, `t§nrfc`, `t§nfat`, `t§dfat`",
				new Object[] { "T4X", "N1", "E", "T4R1", "F9", 20260105 });
		own("C5TREG0F", "t5prog = 'T4R1'", "t5prog, t5tpro, t5ndor, t5ddor", new Object[] { "T4R1", "FTABC", "F9", 20260105 });
		Host.run("CALL PGM(V5UTX21)");
		List<String> type = V5SerProgramsTest.column("V5TDOC0F", "`t§tfat`", "`t§tdoc` = 'T4X'");
		own("V5TDOC0F", "`t§tdoc` = 'T4X'", "");
		own("C5TREG0F", "t5prog = 'T4R1'", "");
		assertEquals(List.of("ABC"), type);
	}

	/**
	 * V5UTX06 rewrites the received and the sent V5RDOC0F rows (EDRECI0F, EDSEND0F, FIL) from the old layout to the
	 * new one: the six object fields after the scenario go, so the operation follows the scenario.
	 */
	@Test
	void v5utx06RewritesTheReceivedRowsInTheNewLayout() {
		String head = String.format("%-3s%-10s%-4s%-3s%-5s%-12s%-15s%-110s%-15s", "T4R", "N1", "0001", "ABC", "2", "ID1", "SCEN", "TIO", "OPER");
		own("EDRECI0F", "`r$ntra` = 'V5RDOC0F' AND `r$dati` LIKE 'T4R%'", "`r$ntra`, `r$ttra`, `r$dati`",
				new Object[] { "V5RDOC0F", "FIL", head + "0".repeat(1120 - head.length()) });
		own("EDSEND0F", "`r$mess` = 'T4S'", "`r$mess`, `r$ntra`, `r$ttra`, `r$dati`",
				new Object[] { "T4S", "V5RDOC0F", "FIL", head + "0".repeat(1120 - head.length()) });
		Host.run("CALL PGM(V5UTX06)");
		List<String> rows = V5SerProgramsTest.column("EDRECI0F", "SUBSTR(`r$dati`, 38, 30)", "`r$ntra` = 'V5RDOC0F' AND `r$dati` LIKE 'T4R%'");
		rows.addAll(V5SerProgramsTest.column("EDSEND0F", "SUBSTR(`r$dati`, 38, 30)", "`r$mess` = 'T4S'"));
		own("EDRECI0F", "`r$ntra` = 'V5RDOC0F' AND `r$dati` LIKE 'T4R%'", "");
		own("EDSEND0F", "`r$mess` = 'T4S'", "");
		assertEquals(List.of("SCEN           OPER", "SCEN           OPER"), rows);
	}

	/**
	 * V5UTX28 checks the uses of letters of intent against their documents: called with no parameter it deletes a use
	 * whose document is gone and gives another its document's order reference; with one it only reports.
	 */
	@Test
	void v5utx28AlignsTheUsesWithTheirDocuments() {
		own("V5TDOC0F", "`t§tdoc` = 'T4Q'", "`t§tdoc`, `t§ndoc`, `t§cord`", new Object[] { "T4Q", "N1", "ORD9" });
		own("BRDINU0F", "`u§tpog` = 'DOT4Q'", "`u§tpog`, `u§cdog`, `u§impo`, `u§idoj`, `u§cord`", new Object[] { "DOT4Q", "N1", 10, "T4U1", "OLD" },
				new Object[] { "DOT4Q", "NX", 20, "T4U2", "" });
		Host.run("CALL PGM(V5UTX28) PARM(' ')");
		List<String> reported = V5SerProgramsTest.column("BRDINU0F", "CONCAT(`u§idoj`, `u§cord`)", "`u§tpog` = 'DOT4Q'");
		Host.run("CALL PGM(V5UTX28)");
		List<String> aligned = V5SerProgramsTest.column("BRDINU0F", "CONCAT(`u§idoj`, `u§cord`)", "`u§tpog` = 'DOT4Q'");
		own("V5TDOC0F", "`t§tdoc` = 'T4Q'", "");
		own("BRDINU0F", "`u§tpog` = 'DOT4Q'", "");
		assertEquals(List.of("T4U1OLD", "T4U2"), reported);
		assertEquals(List.of("T4U1ORD9"), aligned);
	}

	/**
	 * V5UTX14A hands the period, update flag and agent to V5UTX14B, which recalculates each month's ISC of the agent's
	 * contribution plan (D5COSO0F) at the rates of the agent's V6V element and, with the flag, stores it.
	 */
	@Test
	void v5utx14bRecalculatesTheAgentsIsc() {
		String tables = "(ttsett = 'AGE' AND ttelem = 'T4A') OR (ttsett = 'V6V' AND ttelem = 'T4V')";
		own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "AGE", "T4A", "Agente T4", "000000" + " ".repeat(25) + "T4V20200101" },
				new Object[] { "V6V", "T4V", "Aliquote", "00200" + "01" + "0".repeat(18) + "01" + "0".repeat(18) });
		own("D5COSO0F", "d$codi = 'T4A'", "d$tipa, d$trot, d$codi, d$cod2, d$dtva, d$c065, d$c062",
				new Object[] { "TAAGE", "£PC", "T4A", "**", "202603", 1000, 5 });
		Host.run("CALL PGM(V5UTX14A)", "ENTER 1:VALUE=20260101 2:VALUE=X 3:VALUE=T4A\nF3\n");
		List<String> isc = V5SerProgramsTest.column("D5COSO0F", "d$c062", "d$codi = 'T4A'");
		own("TABEL00F", tables, "");
		own("D5COSO0F", "d$codi = 'T4A'", "");
		assertEquals(List.of("20.000000"), isc);
	}

	/**
	 * V5_021_01 (FLU.ESE) starts the flow of a company 01 document: its first step opens the document's schema with the
	 * session id, the next one calls the program back for FLU.NXT with the same input.
	 */
	@Test
	void v5021_01StartsTheDocumentsFlow() {
		String input = "TIPOGG(DO) PAROGG(FAT) CODOGG(N1) CODAZI(01) UUID(U1)";
		String out = Host.run("CALL PGM(V5_021_01) PARM('" + V5SerProgramsTest.uib("V5_021_01", "FLU.ESE", "", input).replace(" LIS ", " FLU ")
				+ "' ' ' ' ' ' ' ' ')");
		assertTrue(out.contains("Exec=\"F(EXD;*SCO;) 1(DO;FAT;N1) 2(MB;SCP_SCH;LOA36) P(AziExe(01) ParK89(B£GES0(U1"), out);
		assertTrue(out.contains("Exec=\"F(V5_021_01;FLU;FLU.NXT) INPUT(" + input), out);
	}

	/**
	 * V5_A8C prepares the search of a document list (UPDATE): the warehouse asked becomes both ends of its range and,
	 * for the headers (P1 V5DOCT/0), the order by level comes first when none is chosen.
	 */
	@Test
	void v5a8cPreparesTheDocumentSearch() {
		own("TABEL00F", "ttsett = 'B£2' AND ttelem = '*'", "ttsett, ttelem", new Object[] { "B£2", "*" }); // no default warehouse
		String values = String.format("%-40s%-20s%-20s%-20s%-100s", "", "MG1", "20260101", "20261231", "");
		String ui = String.format("%-192s%-256s", "V5_A8C", "P1(xxV5DOCT/0)");
		String out = Host.run("CALL PGM(V5_A8C) PARM('UPDATE' ' ' '" + values + "' ' ' ' ' ' ' ' ' ' ' '" + ui + "')");
		String grid = out.substring(out.indexOf("Parameter 3: '") + 14);
		assertEquals("L", grid.substring(100, 120).trim(), out);
		assertEquals("MG1                 MG1", grid.substring(160, 200).trim(), out);
	}
}
