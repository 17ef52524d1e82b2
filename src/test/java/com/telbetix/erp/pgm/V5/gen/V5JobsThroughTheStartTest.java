package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.telbetix.erp.test.Host;

/**
 * The programs V5AS… to V5TR… called through the start as a caller that passes blank parameters
 * (their number is the program's entry): the screen each one shows first, the program each one hands on to and
 * stops at because no file holds it, or the value each one hands back.
 */
class V5JobsThroughTheStartTest {

	static String run(String program, int parameters) {
		String parm = parameters == 0 ? "" : " PARM(" + "' ' ".repeat(parameters).trim() + ")";
		return Host.run("CALL PGM(" + program + ")" + parm, "F3\n".repeat(7));
	}

	/** Each screen program opens its display file and shows its first format, every field of it found; F3 ends it. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"V5AS10 | 1 | V5AS100V format FMT1",
			"V5AT10A | 8 | V5AT10AV format FMT1",
			"V5AT12E | 8 | B£G08V format LIST",
			"V5AT15_1X | 13 | SCREENFILE format WIN1",
			"V5AT19E | 8 | V5AT10AV format FMT1",
			"V5AT45L_P | 8 | B£G30V format PARAMETERS",
			"V5AT50L | 8 | V5AT50LV format SFPD",
			"V5AT51A_P | 8 | B£G30V format PARAMETERS",
			"V5AT51B_P | 8 | B£G30V format PARAMETERS",
			"V5AT51C_P | 8 | B£G30V format PARAMETERS",
			"V5AT51Z | 8 | V5AT51ZV format FMT1",
			"V5AT51Z_P | 8 | B£G30V format PARAMETERS",
			"V5AT52A_P | 8 | B£G30V format PARAMETERS",
			"V5BCH10 | 0 | B£G18V format LIST",
			"V5BO02A | 9 | V5BO02AV format FMT1",
			"V5BO02G | 1 | B£G18V format LIST",
			"V5CP30G | 4 | V5CP30GV format FMT1",
			"V5CP30L | 4 | B£G18V format LIST",
			"V5CP30P | 8 | V5CP30PV format WIN1",
			"V5DO01L | 13 | V5DO01LV format SFC3",
			"V5DO05L | 14 | V5DO05LV format SFC1",
			"V5DO19A | 8 | V5DO19AV format SFT1",
			"V5DO19B | 8 | V5DO19BV format SFT1",
			"V5DOAC0 | 8 | DISPLAYFILE format SFP1",
			"V5ED03A | 4 | V5ED03AV format FMT1",
			"V5EM01A | 1 | V5EM01AV format FMT1",
			"V5FA01A | 3 | V5FA01AV format FMT1",
			"V5FA02A | 0 | V5FA02AV format FMT1",
			"V5FA05A | 0 | V5FA05AV format FMT1",
			"V5FA10A | 0 | V5FA10AV format FMT1",
			"V5FS01A | 1 | V5FS01AV format FMT1",
			"V5FUC0G | 2 | V5FUC0GV format FMT1",
			"V5FUEVA | 8 | V5FUEVAV format FMT1",
			"V5FUTAB | 8 | B£G11V format FORM",
			"V5FUTR1 | 8 | V5FUTR1V format WIN1",
			"V5GL02A | 0 | V5GL02AV format FMT1",
			"V5GM01A | 0 | V5GM01AV format FMT1",
			"V5GM01S | 4 | V5GM01SV format FMT1",
			"V5IN06 | 8 | B£G18V format LIST",
			"V5IN08 | 3 | B£G18V format LIST",
			"V5LI01G | 1 | B£G08V format LIST",
			"V5LIS0G | 0 | V5LIS0GV format FMT1",
			"V5MA01G | 2 | V5MA01GV format FMT1",
			"V5MFP01_P | 8 | B£G30V format PARAMETERS",
			"V5MFP02A_P | 8 | B£G30V format PARAMETERS",
			"V5MFP02B_P | 8 | B£G30V format PARAMETERS",
			"V5MFP02D | 3 | B£G18V format LIST",
			"V5MFP02Z_P | 8 | B£G30V format PARAMETERS",
			"V5PR01L | 15 | B£G18V format LIST",
			"V5PR13A | 0 | B£G30V format PARAMETERS",
			"V5PR14A | 0 | B£G30V format PARAMETERS",
			"V5PR22C | 22 | B£G18V format LIST",
			"V5PROM0F_D | 4 | B£G11V format FORM",
			"V5RDOC_B | 9 | B£G11V format FORM",
			"V5RMFD_V | 1 | B£G18V format LIST",
			"V5SI02 | 8 | B£G21V format LIST",
			"V5TDOC0F_D | 4 | B£G11V format FORM",
			"V5TDOC_B | 9 | B£G11V format FORM" })
	void showsItsFirstScreen(String program, int parameters, String screen) {
		String out = run(program, parameters);
		assertTrue(out.contains("Display " + screen), out);
		assertFalse(out.contains("Error:"), out);
	}

	/** Each of these goes as far as the program it calls, which no file holds, and stops there with the host's message. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"V5AT10P | 8 | B£CML0CL",
			"V5COL1 | 6 | B£G35G",
			"V5DO05G | 1 | V5DO05G2",
			"V5DO20A | 8 | B£SFON",
			"V5ED02A | 4 | V5FA05_",
			"V5FA05A_B | 0 | V5FA05_",
			"V5FA06A | 5 | G9FA06_",
			"V5FUC0I_IM | 7 | B£GI25E",
			"V5FUTRI | 8 | B£SFON",
			"V5GA01X | 8 | GARDA0O",
			"V5IN03 | 8 | B£SFON",
			"V5PDS0 | 8 | B£CML0CL",
			"V5SER_11 | 5 | B£AP00G",
			"V5SER_14 | 5 | B£EQRY_TC",
			"V5ST03A | 9 | V5N000N",
			"V5ST03B | 9 | V5NO00_IM" })
	void stopsAtTheProgramItCalls(String program, int parameters, String called) {
		String out = run(program, parameters);
		assertTrue(out.matches("(?s).*Message (00211: Program " + java.util.regex.Pattern.quote(called)
				+ " not found|CPD0170: Program " + java.util.regex.Pattern.quote(called) + " in library).*"), out);
	}

	/**
	 * Each of these hands back in one of its parameters what its flow sets there (a function, message, list); the
	 * function programs called as £FUN calls them report in £funms (the 4th) that they ran (ESEG).
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"V5AT15E | 8 | 4 | ABBA",
			"V5CO01E | 8 | 4 | BAS0001",
			"V5COL0 | 8 | 3 | TUTTI",
			"V5DO15Y | 8 | 4 | BAS0001",
			"V5FUN0 | 10 | 8 | V5        FUNZIONI LIBERE",
			"V5G37_VG | 14 | 14 | Volumi",
			"V5G37_£P | 14 | 14 | Valori",
			"V5IN01_X | 8 | 2 | INT",
			"V5PROV0F_F | 12 | 6 | BAS0079",
			"V5PROV0F_P | 9 | 3 | ITER",
			"V5STA01 | 8 | 1 | V5STA01G",
			"V5FT00_SM | 12 | 12 | 1",
			"V5AT16R | 8 | 4 | ESEG",
			"V5AT17P | 8 | 4 | ESEG",
			"V5AT17T | 8 | 4 | ESEG",
			"V5AT45L | 8 | 4 | ESEG",
			"V5AT52A | 8 | 4 | ESEG",
			"V5BOFA | 8 | 4 | ESEG",
			"V5DO21I_CS | 8 | 4 | ESEG",
			"V5ED01A | 8 | 4 | ESEG",
			"V5FUATPA | 8 | 4 | ESEG",
			"V5FUC0E | 8 | 4 | ESEG",
			"V5GM09A | 8 | 4 | ESEG",
			"V5MFP02Z | 8 | 4 | ESEG",
			"V5STA01G | 8 | 4 | ESEG",
			"V5STA01S | 8 | 4 | ESEG",
			"V5STA20 | 8 | 4 | ESEG",
			"V5STAX2 | 8 | 4 | ESEG" })
	void handsBackItsValue(String program, int parameters, int position, String value) {
		String out = run(program, parameters);
		assertTrue(out.contains("Parameter " + position + ": '" + value), out);
	}

	/** V5FA10A, sent with F06 and a request in W$RISC, shows the request's values again instead of submitting the job. */
	@org.junit.jupiter.api.Test
	void v5fa10aShowsTheRequestBeforeItSubmits() {
		String out = Host.run("CALL PGM(V5FA10A)", "F06 W$RISC=X\nF3\n");
		assertEquals(3, out.split("Display V5FA10AV format FMT1").length, out);
		assertFalse(out.contains("SBMJOB"), out);
	}

	/** V5OA01A, with no confirmation flag in its call, asks the operator to confirm (BAS0066, F06) before it goes on. */
	@org.junit.jupiter.api.Test
	void v5oa01aAsksForConfirmation() {
		String out = run("V5OA01A", 0);
		assertTrue(out.contains("MSG INFO: BAS0066") && out.contains("F06=Confirm F12=Cancel"), out);
	}

	/**
	 * V5FUC0S prints its test line on the 80-column printer (format COTEST), or, when its first parameter asks for the
	 * extended layout, on the 132-column one (EXTEST), and submits itself, called with no parameters: that job ends
	 * where it first uses one (MCH3601), as on the host, and does not submit itself again.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "'' | PRT80 | COTEST", "1 | PRT132 | EXTEST" })
	void v5fuc0sPrintsOnThePrinterOfItsLayout(String layout, String printer, String line) throws java.io.IOException {
		String out = Host.run("CALL PGM(V5FUC0S) PARM('" + layout + "' 'RIGA UNO' 'RIGA DUE' ' ')");
		String spooled = "Spooled file " + printer + " number 1: ";
		int at = out.indexOf(spooled) + spooled.length();
		assertTrue(at > spooled.length(), out);
		java.nio.file.Path file = java.nio.file.Paths.get(out.substring(at, out.indexOf('\n', at)));
		assertTrue(java.nio.file.Files.readAllLines(file).contains(line), out);
		String submitted = out.substring(out.indexOf("/V5FUC0S: CALL PGM(V5FUC0S)"));
		assertTrue(submitted.contains("Message MCH3601: Pointer not set for location referenced."), out);
		assertEquals(1, out.split("SBMJOB CMD", -1).length - 1, out);
	}

	/**
	 * Called as £FUN calls a function program (its name, function, method and five blanks), each of these answers
	 * the function: the message or state it hands back in £funms, the screen it shows, the program it goes on to.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "V5AT11R | PREAB | '' | Parameter 4: 'ABBAN",
			"V5BCH05 | DO | CPY | Parameter 4: 'BAS1115", "V5FUDM0 | SCA | CTR | Parameter 4: 'FINE",
			"V5GO01 | GARA | CRE | Parameter 4: 'BAS0001", "V5AT15G | VIS | '' | Display V5AT15GV format WIN1",
			"V5FACO_SM | DOCCOL | GES | Display B£G30V format PARAMETERS",
			"V5FUOGG | OJ | '' | Parameter 4: '                                '",
			"V5FUTRE | '' | '' | MSG INFO: Funzioni esterne non presenti per tipo richiesta" })
	void answersItsFunction(String program, String function, String method, String expected) {
		String out = Host.run("CALL PGM(" + program + ") PARM('" + program + "' '" + function + "' '" + method + "'"
				+ " ' '".repeat(5) + ")", "F3\n".repeat(5));
		assertTrue(out.contains(expected), out);
	}

	/**
	 * V5BCH05 DO CPY hands the rows of a document to its write batch (£V5B, V5BATC0F) under a new header: a row whose
	 * article is not live (state other than 2) is left out and the copy goes on to the next row, not back to the first.
	 */
	@org.junit.jupiter.api.Test
	@org.junit.jupiter.api.Timeout(value = 60, threadMode = org.junit.jupiter.api.Timeout.ThreadMode.SEPARATE_THREAD)
	void v5bch05LeavesOutTheRowOfAnArticleThatIsNotLive() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'B05'", "`t§tdoc`, `t§ndoc`", new Object[] { "B05", "0000000005" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'B05'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`",
				new Object[] { "B05", "0000000005", 1, "AR", "B05OLD" }, new Object[] { "B05", "0000000005", 2, "AR", "B05ART" });
		V5SerProgramsTest.own("BRARTI0F", "`a§arti` IN ('B05OLD', 'B05ART')", "`a§arti`, `a§live`",
				new Object[] { "B05OLD", "1" }, new Object[] { "B05ART", "2" });
		V5SerProgramsTest.own("V5BATC0F", "w5reco LIKE 'B05%'", "");
		String out = Host.run("CALL PGM(V5BCH05) PARM('V5BCH05' 'DO' 'CPY' ' ' ' ' ' ' 'DOB05       0000000005' ' ')");
		java.util.List<String> rows = V5SerProgramsTest.column("V5BATC0F", "w5reco", "w5trec = 'DR' AND w5reco LIKE 'B05%'");
		assertTrue(rows.size() == 1 && rows.get(0).contains("B05ART"), out);
	}

	/**
	 * V5FUSR0 GES shows the document row that £fund1 names (type, number and row) in its window; a row that is not
	 * there (£IDR's 35) shows nothing.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "0001 | true", "0002 | false" })
	void v5fusr0ShowsTheRowItIsGiven(String row, boolean shown) {
		V5SerProgramsTest.rows("V5TDOC0F", "`t§tdoc`, `t§ndoc`", new Object[] { "V01", "0000000123" });
		V5SerProgramsTest.rows("V5RDOC0F", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "V01", "0000000123", 1 });
		String fund1 = String.format("%-2s%-10s%-15s", "DO", "V01", "0000000123" + row);
		String out = Host.run("CALL PGM(V5FUSR0) PARM('V5FUSR0' 'GES' ' ' ' ' ' ' ' ' '" + fund1 + "' ' ')", "F3\n");
		assertTrue(shown == (out.contains("Display V5FUSR0V format WIN1") && out.contains("W$NDOC: '0000000123'")
				&& out.contains("W$NRIG: 1")), out);
	}

	/**
	 * V5AT45L lists the stock of its document's row type (the row type A45 of £funps, its stock type and subtype from
	 * tables V5D, V5A, V5B and GMC, the document's warehouse) with each record's number, and reads the key from its
	 * display's feedback area: F12 leaves and writes nothing; F6 confirms the quantity typed on row 2 as a row of the
	 * document, in the quantity pair of the document's model (t$v5aq 1: r§qt01), in write mode 2 even though the row's
	 * checks (V5V7Z0) refuse it (the row's detail, V5DO15Y, is then shown, left with F12); in the default mode a row
	 * they refuse is not written, each of its errors is shown once, the field's description then its message's text
	 * (£DMS mode 7).
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "2 | PAGEDOWN;F12 | ''", "2 | F6 2:S$QTSE=3;F12 | ART2:3.000",
			"' ' | F6 2:S$QTSE=3;F12;F12;F12;F12;F12;F12;F12 | ''" })
	void v5at45lConfirmsTheStockRowsChosenOrLeaves(String mode, String input, String written) {
		V5SerProgramsTest.own("TABEL00F", "ttsett IN ('V5D', 'V5AQ4', 'V5BQ5', 'GMC', 'MAG') AND ttelem IN ('A45', 'M45', 'Q45')"
				+ " OR ttsett = 'FLV5R' AND ttelem = '1'", "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "A45", "Documento", "Q4" },
				new Object[] { "MAG", "M45", "Magazzino", "" }, new Object[] { "FLV5R", "1", "Quantità 1", "" },
				new Object[] { "V5AQ4", "M45", "Modello", " ".repeat(9) + "1" + " ".repeat(5) + "Q5" },
				new Object[] { "V5BQ5", "A45", "Riga di giacenza", " ".repeat(6) + "Q45" },
				new Object[] { "GMC", "Q45", "Giacenza", " ".repeat(10) + "Q4Q5" + " ".repeat(9) + "-" });
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'A45'", "`t§tdoc`, `t§ndoc`, `t§tmod`, `t§cdmg`",
				new Object[] { "A45", "0000004545", "M45", "M45" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'A45'", "`r§tdoc`");
		V5SerProgramsTest.own("GMQUAN0F", "`g§cdmg` = 'M45'", "`g§tigc`, `g§sogc`, `g§cdmg`, `g§arti`, `g§qtgz`, `g§qtal`",
				new Object[] { "Q4", "Q5", "M45", "ART1", 10, 3.5 }, new Object[] { "Q4", "Q5", "M45", "ART2", 4, 0 });
		String fund1 = String.format("%-376s%-80s", "DOA45       0000004545", "A45      " + mode);
		String out = Host.run("CALL PGM(V5AT45L) PARM('V5AT45L' ' ' ' ' ' ' ' ' ' ' '" + fund1 + "' ' ')",
				input.replace(';', '\n') + "\n");
		String record = V5SerProgramsTest.column("GMQUAN0F", "`rrn§`", "`g§arti` = 'ART2' AND `g§cdmg` = 'M45'").get(0);
		assertTrue(out.contains("S$ARTI='ART2' S$LIBE='' S$UNMS='' S$QTGZ=4.000 S$QTSE=0.000 SCHE='' SHNREC=" + record), out);
		assertFalse(out.contains("CPF5140"), out);
		assertTrue(!mode.isBlank() || out.contains("MSG INFO: Data cons. confermata:BAS0002\nF06"), out);
		assertEquals(written, String.join(",", V5SerProgramsTest.column("V5RDOC0F", "CONCAT(`r§cdog`, ':', `r§qt01`)",
				"`r§tdoc` = 'A45'")));
	}

	/** F6 on V5RMFD_V's list confirms it: CONFE goes back, so V5RM01ACL goes on to the program. */
	@org.junit.jupiter.api.Test
	void v5rmfdVHandsBackTheConfirmationOfF6() {
		String out = Host.run("CALL PGM(V5RMFD_V) PARM(' ')", "F06\n");
		assertTrue(out.contains("Parameter 1: 'CONFE "), out);
	}

	/**
	 * Page down sets on V5DO05L's indicator 96 (its display file's PAGEDOWN key), so it loads the next page and shows the
	 * list again instead of checking the screen and ending; F3 then leaves and hands back its key ($cmd, x'33').
	 */
	@org.junit.jupiter.api.Test
	void v5do05lLoadsTheNextPageOnPageDown() {
		String out = Host.run("CALL PGM(V5DO05L) PARM(" + "' ' ".repeat(14).trim() + ")", "PAGEDOWN\nF3\n");
		assertTrue(Host.after(out, 1).contains("Display V5DO05LV format SFC1") && out.contains("Parameter 9: '3 "), out);
	}

	/** V5FUN0, called again in the job with another function code (£funco), clears the objects that the first one had. */
	@org.junit.jupiter.api.Test
	void v5fun0ClearsTheObjectsWhenTheFunctionCodeChanges() {
		String call = "CALL PGM(V5FUN0) PARM(' ' ' ' ' ' ' ' '%-319s%-10s'" + " ' '".repeat(5) + ")";
		String out = Host.run(String.format(call, "  OLD", "V5") + "\n" + String.format(call, "  OLD", "V5TDOC_0"));
		assertTrue(out.contains("Parameter 5: 'DO      "), out);
	}

	/**
	 * V5SI02 GRU shows the totals of the group (t§cord) of the invoice that £fund1 names (type, number): the rows of
	 * both its documents, 4 × 2.5 and 2 × 3.
	 */
	@org.junit.jupiter.api.Test
	void v5si02AddsUpEveryDocumentOfTheGroup() {
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'S19'", "`t§tdoc`, `t§ndoc`, `t§nfat`, `t§cord`",
				new Object[] { "S19", "0000000191", "F19", "G19" }, new Object[] { "S19", "0000000192", "", "G19" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'S19'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`",
				new Object[] { "S19", "0000000191", 1, 4, 4, 2.5 }, new Object[] { "S19", "0000000192", 1, 2, 2, 3 });
		String fund1 = String.format("%-2s%-10s%-15s", "", "S19", "F19");
		String out = Host.run("CALL PGM(V5SI02) PARM('V5SI02' 'GRU' 'IMP' ' ' ' ' ' ' '" + fund1 + "' ' ')", "F3\n");
		assertTrue(out.contains("TEXT='Importo TOTALE' AMOUNT1=16.000000"), out);
	}
}
