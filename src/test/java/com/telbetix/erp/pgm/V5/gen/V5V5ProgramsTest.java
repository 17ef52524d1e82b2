package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The V5 service programs V5V5…, V5V6…, run through the start on rows and a local data area. */
class V5V5ProgramsTest {

	/** The local data area of the communication jobs: company, division, year, kind, dates from and to, operation. */
	private static String lda(String kind, String operation) {
		return "CHGDTAARA DTAARA(*LDA (1 27)) VALUE('01" + " ".repeat(7) + kind + "2026010120261231" + operation + "')\n";
	}

	/**
	 * V5V5CVS clears the communication file C5COVA0F of the company's rows in the period (of the operation asked,
	 * A purchases '1', V sales '2'), then hands over to the installation's V5V5CVS_xx.
	 */
	@Test
	void v5v5cvsClearsTheCompanysRowsOfThePeriod() {
		V5SerProgramsTest.rows("C5COVA0F", "`v5azie`, `v5data`, `v5ndoc`, `v5oper`, `v5fl01`",
				new Object[] { "01", 20260315, "D1", "1", "1" }, new Object[] { "01", 20260316, "D2", "2", "1" },
				new Object[] { "01", 20250315, "D3", "1", "1" }, new Object[] { "02", 20260315, "D4", "1", "1" });
		String out = Host.run(lda(" ", "V") + "CALL PGM(V5V5CVS)");
		assertTrue(out.contains("Program V5V5CVS_ not found"), out);
		assertEquals(List.of("D1", "D3", "D4"), V5SerProgramsTest.column("C5COVA0F", "v5ndoc"));
		Host.run(lda(" ", " ") + "CALL PGM(V5V5CVS)");
		assertEquals(List.of("D3", "D4"), V5SerProgramsTest.column("C5COVA0F", "v5ndoc"));
	}

	/**
	 * The query programs select the VAT registers (and rates) of the period in the local data area and hand them to
	 * their readers, which no file holds; without dates the selection does not parse.
	 */
	@Test
	void theQueryJobsSelectThePeriodAndCallTheirReaders() {
		String cvs = Host.run(lda("2", " ") + "CALL PGM(V5V5CVS_SM)");
		assertTrue(cvs.contains("Program V5V5CVS1SM in library *LIBL not found"), cvs);
		String e2g = Host.run("CHGDTAARA DTAARA(*LDA (1 74)) VALUE('01" + " ".repeat(15) + "2026010120261231"
				+ " ".repeat(41) + "')\nCALL PGM(V5V5E2G_SM)");
		assertTrue(e2g.contains("Program V5V5E2G1SM in library *LIBL not found"), e2g);
		String undated = Host.run("CHGDTAARA DTAARA(*LDA (1 74)) VALUE(' ')\nCALL PGM(V5V5E2G_SM)");
		assertTrue(undated.contains("CPF9899"), undated);
		assertFalse(undated.contains("V5V5E2G1SM"), undated);
	}

	/** V5V5E1 asks through £G11 the fields of the intra summary's part asked: FRO its frontispiece. */
	@Test
	void v5v5e1AsksTheFieldsOfThePartAsked() {
		String out = Host.run("CALL PGM(V5V5E1) PARM(' ' 'FRO' ' ' ' ' ' ' ' ' ' ' ' ')", "ENTER\n");
		assertTrue(out.contains("TITLE: 'Condizioni'") && out.contains("5: LABEL='P.IVA del contribuente'"), out);
	}

	/** V5V5E1 lays each value typed at the start column of its row: the summary type at 29, the year at 30. */
	@Test
	void v5v5e1BuildsTheRecordFromTheValuesTyped() {
		String out = Host.run("CALL PGM(V5V5E1) PARM(' ' 'FRO' ' ' ' ' ' ' ' ' ' ' ' ')", "ENTER 1:VALUE=A 2:VALUE=26\n");
		assertTrue(out.contains("Parameter 3: '" + " ".repeat(28) + "A26 "), out);
	}

	/**
	 * V5V5G0 gives the description and free data of an element of the V5 tables (35 '1' when there is none) and
	 * answers nothing for a set that is not one of them.
	 */
	@Test
	void v5v5g0GivesAnElementOfTheV5Tables() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('V5D', 'FAT', 'Fattura', 'LIBERO')");
		String found = Host.run("CALL PGM(V5V5G0) PARM('V5D' ' ' 'FAT' ' ' ' ' ' ')");
		String missing = Host.run("CALL PGM(V5V5G0) PARM('V5D' ' ' 'XXX' ' ' ' ' ' ')");
		String other = Host.run("CALL PGM(V5V5G0) PARM('ZZZ' ' ' 'FAT' ' ' ' ' ' ')");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ?", "V5D");
		assertTrue(found.contains("Parameter 4: 'Fattura ") && found.contains("Parameter 5: 'LIBERO ")
				&& found.contains("Parameter 6: '0 "), found);
		assertTrue(missing.contains("Parameter 4: '  ") && missing.contains("Parameter 6: '1 "), missing);
		assertTrue(other.contains("Parameter 6: '  "), other);
	}

	/**
	 * TSTV5T's £V5T (INT NDB) has V5V5T0A check the delivery note's number and date and hand them to V5V5T0B, which
	 * totals the customer's movements after that note (a later number from its date on); a date left empty is refused.
	 */
	@Test
	void v5v5t0bTotalsTheMovementsAfterTheDeliveryNote() {
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T4C'", "`e§trag`, `e§crag`, `e§rags`", new Object[] { "CLI", "T4C", "Cliente T4" });
		V5UtProgramsTest.own("GMMOVI0F", "`s§coen` = 'T4C'", "`s§tien`, `s§coen`, `s§dto1`, `s§nro1`, `s§qtaq`",
				new Object[] { "CLI", "T4C", 20260305, "N0001", 5 }, new Object[] { "CLI", "T4C", 20260305, "N0002", 7 },
				new Object[] { "CLI", "T4C", 20260401, "N0003", 2 }, new Object[] { "CLI", "T4C", 20260101, "N0009", 100 });
		String ask = "ENTER W$FUNZ=INT W$METO=NDB W$5TCL=T4C W$5TP1=N0001 W$5T1=81 W$5T2=82 W$5T3=83";
		String out = Host.run("CALL PGM(TSTV5T)", ask + " W$5TP2=05032026\nF3\n");
		String undated = Host.run("CALL PGM(TSTV5T)", ask + " W$5TP2=''\nF3\n");
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T4C'", "");
		V5UtProgramsTest.own("GMMOVI0F", "`s§coen` = 'T4C'", "");
		assertTrue(out.contains("W$5TP2: '05/03/2026'") && out.contains("W$5TQT: 9.000"), out);
		assertTrue(undated.contains("W$5TI2: '1'") && undated.contains("W$5TQT: 0.000"), undated);
	}

	/**
	 * TSTV58's £V58 (ANA) has V5V580 look the subject up among the agents of the table AGE (account type and subject
	 * at 8 and 11 of each entry): CHK refuses one that is no agent (BAS0028), AGF gives the agent's code and data.
	 */
	@Test
	void v5v580FindsTheAgentOfASubject() {
		String mine = "ttsett = 'AGE' AND ttelem = 'T4A'";
		V5UtProgramsTest.own("TABEL00F", mine, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "AGE", "T4A", "Agente T4", "012500XFORT4FORN" });
		String out = Host.run("CALL PGM(TSTV58)", "ENTER W$58TP=CNFOR W$58CD=T4ALTRO\nENTER W$METO=AGF W$58TP=CNFOR W$58CD=T4FORN\nF3\n");
		V5UtProgramsTest.own("TABEL00F", mine, "");
		String agf = out.substring(out.indexOf("W$METO=AGF"));
		assertTrue(out.contains("W$MSOU: 'BAS0028'"), out);
		assertTrue(agf.contains("W$58D1: 'T4A") && agf.contains("Agente T4") && !agf.contains("BAS0028"), agf);
	}

	/** TSTV58's £V58 (ANA) has V5V580 refuse a type that is no account type (not CN…): 35 on, BAS0001 of MSGBA. */
	@Test
	void v5v580RefusesATypeThatIsNoAccountType() {
		String out = Host.run("CALL PGM(TSTV58)", "ENTER W$58TP=XXFOR W$58CD=T4ALTRO\nF3\n");
		String after = out.substring(out.indexOf("> ENTER"));
		assertTrue(after.contains("W$IN35: '1'") && after.contains("W$MSOU: 'BAS0001'") && after.contains("W$MSFI: 'MSGBA'"), out);
	}

	/**
	 * TSTV5N's £V5N: after STR on the flow (which reads the model's note class N7C), LET at moment FD runs the flow's
	 * step of class N7C in V5V5N0 and gives the document's note of that class.
	 */
	@Test
	void v5v5n0ReadsTheStepsNotesAfterTheFlowsList() {
		String tabel = "ttsett IN ('V5D', 'V5AN7', 'NSC', 'B£H', 'N_N7T', 'B£JN7') AND ttelem IN ('N7T', 'M7T', 'N7C', 'N_N7T_01', 'P7')";
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'N7T'", "`t§tdoc`, `t§ndoc`, `t§tmod`", new Object[] { "N7T", "0000000071", "M7T" });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'N7T'", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "N7T", "0000000071", 1 });
		V5UtProgramsTest.own("TABEL00F", tabel, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "N7T", "Tipo N7", "N7" },
				new Object[] { "V5AN7", "M7T", "Modello N7", " ".repeat(10) + "N7C" }, new Object[] { "NSC", "N7C", "Note N7", "" },
				new Object[] { "B£H", "N_N7T_01", "Flusso N7", "   N7" }, new Object[] { "N_N7T", "P7", "Passo 7", "" },
				new Object[] { "B£JN7", "P7", "Passo 7", " ".repeat(55) + "FDN7CTDND" });
		V5UtProgramsTest.own("NTSTRU0F", "`c$tipc` = 'N7C'", "`c$tipc`, `c$kyc1`, `c$kyc2`, `c$kyc3`, `c$tipi`, `c$rign`, `c$nota`",
				new Object[] { "N7C", "N7T", "0000000071", "", "", 1, "Nota del documento N7" });
		String out = Host.run("CALL PGM(TSTV5N)", "ENTER W$FUNZ=STR W$5NTS=01 W$5NMO=FD W$5NTD=N7T W$5NND=0000000071\nENTER\nENTER W$FUNZ=LET\nF3\n");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'N7T'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'N7T'", "");
		V5UtProgramsTest.own("TABEL00F", tabel, "");
		V5UtProgramsTest.own("NTSTRU0F", "`c$tipc` = 'N7C'", "");
		assertTrue(out.substring(out.indexOf("W$FUNZ=LET")).contains("W$5NNO: 'Nota del documento N7'"), out);
	}

	/** TSTV58's £V58 (REG RIT) has V5V580 give a withholding row flagged '-' negated with its cents: 12.34 as -12.34. */
	@Test
	void v5v580NegatesTheWithholdingWithItsCents() {
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R2'", "t5prog, t5tpro, t5npro", new Object[] { "T4R2", "FT", "T4N2" });
		V5UtProgramsTest.own("C5RITE0F", "p5cdor = 'T4R2'", "p5tpor, p5cdor, p5fl15, p5imra", new Object[] { "E4", "T4R2", "-", 12.34 });
		V5UtProgramsTest.own("D5COSO0F", "d$cod3 = 'T4N2'", "d$tipa, d$trot, d$cod1, d$cod2, d$cod3", new Object[] { "TAAGE", "£PC", "T4", "FT", "T4N2" });
		String out = Host.run("CALL PGM(TSTV58)", "ENTER W$FUNZ=REG W$METO=RIT W$58AZ=T4 W$58TP=E4 W$58CD=T4R2\nENTER\nF3\n");
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R2'", "");
		V5UtProgramsTest.own("C5RITE0F", "p5cdor = 'T4R2'", "");
		V5UtProgramsTest.own("D5COSO0F", "d$cod3 = 'T4N2'", "");
		assertTrue(out.contains("W$58D2: '" + "0".repeat(21) + "000000000000123M"), out);
	}

	/**
	 * TSTV58's £V58 (PIA SL_SE, then RE_SE) has V5V580 list where a plan row's withholding amounts differ from its
	 * registration's, each under its own text: taxable, non-taxable, other sums, withholding (the 15 characters of
	 * £58oi_es, split between W$58D1 and W$58D2), and each names the plan row by its record number (£58oi_c1).
	 */
	@Test
	void v5v580NamesEachWithholdingDifference() {
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R3'", "t5prog, t5tpro, t5npro", new Object[] { "T4R3", "FT", "T4N3" });
		V5UtProgramsTest.own("C5RITE0F", "p5cdor = 'T4R3'", "p5tpor, p5cdor", new Object[] { "E4", "T4R3" });
		V5UtProgramsTest.own("D5COSO0F", "d$cod3 IN ('T4N3', 'T4R3')", "d$tipa, d$trot, d$cod1, d$cod2, d$cod3, d$c003, d$c006, d$c007, d$c004",
				new Object[] { "TAAGE", "£PC", "T4", "FT", "T4N3", 0, 0, 0, 0 }, new Object[] { "TAAGE", "£PC", "T4", "E4", "T4R3", 100, 200, 300, 400 });
		String plan = V5SerProgramsTest.column("D5COSO0F", "`rrn§`", "d$cod3 = 'T4R3'").get(0);
		String out = Host.run("CALL PGM(TSTV58)", "ENTER W$FUNZ=PIA W$METO=SL_SE W$58AZ=T4 W$58TP=IDD5COSO0F W$58CD=" + plan + "\nENTER\n"
				+ "ENTER W$METO=RE_SE\n".repeat(4) + "F3\n");
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R3'", "");
		V5UtProgramsTest.own("C5RITE0F", "p5cdor = 'T4R3'", "");
		V5UtProgramsTest.own("D5COSO0F", "d$cod3 IN ('T4N3', 'T4R3')", "");
		int taxable = out.indexOf("Imponi'"), untaxed = out.indexOf("Non im'"), other = out.indexOf("Altre'"), withheld = out.indexOf("o ritenu");
		assertTrue(0 < taxable && taxable < untaxed && untaxed < other && other < withheld && !out.contains("o provvig"), out);
		assertTrue(out.contains("W$58D1: ' 000000000" + String.format("%010d", Long.parseLong(plan))), out);
	}

	/**
	 * TSTV58's £V58 (PIA CAL) on a document's plan row has V5V580 sum the withholding of each registration of the
	 * document's rows: one that is missing (T4X9) does not keep the next (T4R4, 56.78) out of the sum.
	 */
	@Test
	void v5v580SumsTheRegistrationAfterAMissingOne() {
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R4'", "t5prog, t5tpro, t5npro", new Object[] { "T4R4", "FT", "T4N4" });
		V5UtProgramsTest.own("C5RITE0F", "p5cdor = 'T4R4'", "p5tpor, p5cdor, p5imra", new Object[] { "E4", "T4R4", 56.78 });
		V5UtProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T4N4'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§nrfc`", new Object[] { "FT", "T4N4", 1, "T4X9" },
				new Object[] { "FT", "T4N4", 2, "T4R4" });
		V5UtProgramsTest.own("D5COSO0F", "d$cod3 = 'T4N4'", "d$tipa, d$trot, d$cod1, d$cod2, d$cod3", new Object[] { "TAAGE", "£PC", "T4", "FT", "T4N4" });
		String plan = V5SerProgramsTest.column("D5COSO0F", "`rrn§`", "d$cod3 = 'T4N4'").get(0);
		String out = Host.run("CALL PGM(TSTV58)", "ENTER W$FUNZ=PIA W$METO=CAL W$58AZ=T4 W$58TP=IDD5COSO0F W$58CD=" + plan + "\nENTER\nF3\n");
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R4'", "");
		V5UtProgramsTest.own("C5RITE0F", "p5cdor = 'T4R4'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T4N4'", "");
		V5UtProgramsTest.own("D5COSO0F", "d$cod3 = 'T4N4'", "");
		assertTrue(out.contains("W$58D2: '         000000000000056780000T4N4"), out);
	}

	/**
	 * TSTV5F's £V5F has V5V5F0 value a document row (INI GDO on the document, then ELR ALL on the row): the quantity
	 * of the row's unit, the net price that V5V5V0 (£V5V) gives from the row's values, their product, and the agent's
	 * commission at the row's percentage once the exit V5V5F0_P lets it through.
	 */
	@Test
	void v5v5f0ValuesTheDocumentRow() {
		String table = "ttsett = 'V5D' AND ttelem = 'T4F'";
		V5UtProgramsTest.own("TABEL00F", table, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "T4F", "Documento T4", "" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4F'", "`t§tdoc`, `t§ndoc`", new Object[] { "T4F", "N1" });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4F'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§fl06`, `r§age1`, `r§per1`",
				new Object[] { "T4F", "N1", 1, 4, 4, 2.5, "1", "T4G", 10 });
		String out = Host.run("CALL PGM(TSTV5F)", "ENTER 9:OPT=1\nENTER W$DETC=1 W$FUNZ=INI W$METO=GDO W$5FTD=T4F W$5FND=N1 W$5FNR=0001\n"
				+ "ENTER W$FUNZ=ELR W$METO=ALL\nF3\nF3\n");
		V5UtProgramsTest.own("TABEL00F", table, "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4F'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4F'", "");
		assertTrue(out.contains("1: S$5W='Imponibile' S$5V=10.000000") && out.contains("3: S$5W='Quantità' S$5V=4.000000")
				&& out.contains("4: S$5W='Prezzo netto' S$5V=2.500000") && out.contains("7: S$5W='Provvigione 1' S$5V=1.000000"), out);
	}

	/**
	 * TSTV5I's £V5I has V5V5I0 carry a row's quantities into the destination's: for action 1 on a destination of type
	 * 1 each slot adds to its own, of type 3 the first quantity (and its twin, the sixth) goes to the second (seventh).
	 */
	@Test
	void v5v5i0CarriesTheQuantitiesByActionAndType() {
		String ask = "ENTER W$5ITO=1 W$5ITD=%s W$5IO1=5 W$5IO6=7 W$5ID1=1\nF3\n";
		String own = Host.run("CALL PGM(TSTV5I)", String.format(ask, "1"));
		String moved = Host.run("CALL PGM(TSTV5I)", String.format(ask, "3"));
		assertTrue(own.contains("WF5ID1: 6.000") && own.contains("WF5ID6: 7.000"), own);
		assertTrue(moved.contains("WF5ID1: 1.000") && moved.contains("WF5ID2: 5.000") && moved.contains("WF5ID7: 7.000"), moved);
	}

	/**
	 * TSTV5I's £V5I DETSTA, after an accumulation on a row at level 2, has V5V5I0 set the status of a row that comes
	 * at level 8 and still has quantity to go: it drops to level 2 and gets back its held status (55). The screen's
	 * values that TSTV5I keeps (DETSTA) go with the test's rows.
	 */
	@Test
	void v5v5i0GivesBackTheHeldStatusOnDetsta() {
		V5UtProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T4I1'", "`r§tdoc`, `r§ndoc`, `r§nrig`", new Object[] { "T4I", "T4I1", 1 });
		String row = V5SerProgramsTest.column("V5RDOC0F", "`rrn§`", "`r§ndoc` = 'T4I1'").get(0);
		String out = Host.run("CALL PGM(TSTV5I)", "ENTER W$5ITO=1 W$5ITD=1 W$5ILD=2 W$5ISD=10 W$5IHD=55 W$5IRD=" + row
				+ " W$5ID1=5 W$5ID6=5\nENTER W$FUNZ=DETSTA W$5ILD=8\nF3\n");
		V5UtProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'T4I1'", "");
		V5UtProgramsTest.own("MEDAV00F", "md£pgm = 'TSTV5I'", "");
		String detsta = out.substring(out.indexOf("W$FUNZ=DETSTA"));
		assertTrue(detsta.contains("WF5ILD: '2'") && detsta.contains("WF5ISD: '55'"), out);
	}

	/**
	 * TSTV5Y's £V5Y (CLEAR) has V5V5Y0 build a new document header of the type and model asked for the entity: its
	 * model, the entity's type from the table V5D, the entity as holder and confirmer, shown in £G11's window.
	 */
	@Test
	void v5v5y0BuildsANewHeaderForTheEntity() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T4Y') OR (ttsett = 'V5AT4' AND ttelem = 'MOY')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "V5D", "T4Y", "Documento T4", "T4" + " ".repeat(19) + "CLI" }, new Object[] { "V5AT4", "MOY", "Modello", "" });
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T4Y'", "`e§trag`, `e§crag`, `e§rags`", new Object[] { "CLI", "T4Y", "Cliente T4" });
		String out = Host.run("CALL PGM(TSTV5Y)", "ENTER W$FUNZ=CLEAR W$5YTD=T4Y W$5YMD=MOY W$5YEN=T4Y\nENTER\nF3\n");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T4Y'", "");
		assertTrue(out.contains("LABEL='Modello documento' VALUE='MOY'") && out.contains("LABEL='Tipo ente intestatario' VALUE='CLI'")
				&& out.contains("LABEL='Ente Intestatario' VALUE='T4Y'") && out.contains("LABEL='Ente di conferma' VALUE='T4Y'"), out);
	}

	/**
	 * TSTV6D's £V6D has V5V6D0 load the rows that come from a document row (CAR: those of the row's negative number
	 * as U, of its number as E), then give them by date (DAT, then NXT) until FINE.
	 */
	@Test
	void v5v6d0GivesTheRowsComingFromADocumentRowByDate() {
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4V'", "`t§tdoc`, `t§ndoc`, `t§dtdo`", new Object[] { "T4V", "N2", 20260301 },
				new Object[] { "T4V", "N3", 20260201 });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4V'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tdor`, `r§ndor`, `r§nrir`, `r§live`",
				new Object[] { "T4V", "N2", 1, "T4O", "N1", 1, "2" }, new Object[] { "T4V", "N3", 4, "T4O", "N1", -1, "2" });
		String out = Host.run("CALL PGM(TSTV6D)", "ENTER $V6DTD=T4O $V6DND=N1 $V6DRD=1\nENTER W$FUNZ=DAT\nENTER W$METO=NXT\n"
				+ "ENTER W$METO=NXT\nF3\n");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4V'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4V'", "");
		String first = out.substring(out.indexOf("> ENTER W$FUNZ=DAT")), second = first.substring(first.indexOf("> ENTER W$METO=NXT"));
		String last = second.substring(second.indexOf("> ENTER W$METO=NXT", 5));
		assertTrue(first.contains("$V6DEU: 'U'\n  $V6DTC: 'T4V'\n  $V6DNC: 'N3'\n  $V6DRC: 4"), first);
		assertTrue(second.contains("$V6DEU: 'E'\n  $V6DTC: 'T4V'\n  $V6DNC: 'N2'\n  $V6DRC: 1"), second);
		assertTrue(last.contains("W$MESS: 'FINE'"), last);
	}

	/**
	 * TSTV5P's £V5P (WIN) runs the installation's V5V5P0_xx, here V5V5P0_SM (B£1's ££b£1d SM): it writes the
	 * production order (P5TEOP0F) of the document row for its quantity, of the order type that £V5L's row type gives
	 * and numbered by £P5Y, hands its event to the event-flow runner B£FUNGB (the stand-in: no flow), then stops at
	 * its interactive step P5DV01X, which no file holds.
	 */
	@Test
	void v5v5p0SmWritesTheProductionOrderOfTheRow() {
		String tables = "(ttsett = 'B£1' AND ttelem = '*') OR (ttsett = 'V5D' AND ttelem = 'T4P') OR (ttsett = 'V5AT4' AND ttelem = 'MOP')"
				+ " OR (ttsett = 'V5BOP' AND ttelem = 'RTP') OR (ttsett = 'CRNP5' AND ttelem = 'TOP')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "B£1", "*", "Azienda", " ".repeat(17) + "SM" },
				new Object[] { "V5D", "T4P", "Doc", "T4" + " ".repeat(19) + "CLI" }, new Object[] { "V5AT4", "MOP", "Modello", " ".repeat(15) + "OP" },
				new Object[] { "V5BOP", "RTP", "Riga", " ".repeat(63) + "TOP" }, new Object[] { "CRNP5", "TOP", "Ordini", "0000" + "0".repeat(13) + "41" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4P'", "`t§tdoc`, `t§ndoc`, `t§tmod`", new Object[] { "T4P", "N1", "MOP" });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4P'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§qt01`, `r§fl06`, `r§cdog`, `r§cdmg`, `r§dtcc`",
				new Object[] { "T4P", "N1", 1, "RTP", 10, "1", "ART1", "MG1", 20260601 });
		V5UtProgramsTest.own("P5TEOP0F", "`k§tdoc` = 'T4P'", "`k§tdoc`");
		String out = Host.run("CALL PGM(TSTV5P)", "ENTER W$FUNZ=WIN W$TDOC=T4P W$NDOC=N1 W$NRIG=1\nF3\n");
		List<String> orders = V5SerProgramsTest.column("P5TEOP0F", "CONCAT(`k§ndoc`, ' ', `k§nrir`, ' ', `k§arti`, ' ', `k§qt01`, ' ', `k§nord`)",
				"`k§tdoc` = 'T4P'");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4P'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4P'", "");
		V5UtProgramsTest.own("P5TEOP0F", "`k§tdoc` = 'T4P'", "");
		assertEquals(List.of("N1 1 ART1 10.000 0000000042"), orders);
		assertTrue(out.contains("Program P5DV01X not found"), out);
	}

	/**
	 * TSTV5L's £V5L (function A) has V5V5L0 walk the document's tables: the type's V5D element gives the subsetting
	 * under which the header's model is read in V5A; each level asked comes back with its description and text.
	 */
	@Test
	void v5v5l0ReadsTheTablesOfTheDocument() {
		String tables = "(ttsett = 'V5D' AND ttelem = 'T4L') OR (ttsett = 'V5AT4' AND ttelem = 'MOL')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "T4L", "Documento L", "T4" },
				new Object[] { "V5AT4", "MOL", "Modello L", "XX" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4L'", "`t§tdoc`, `t§ndoc`, `t§tmod`", new Object[] { "T4L", "N1", "MOL" });
		String out = Host.run("CALL PGM(TSTV5L)", "ENTER W$FUNZ=A W$5NTD=T4L W$5NND=N1 W$5LL1=1 W$5LL2=2 W$5LIR=X\nENTER\nF3\n");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4L'", "");
		assertTrue(out.contains("£V5LMD' VALUE='MOL'") && out.contains("£V5LD1' VALUE='Documento L'") && out.contains("£V5LT1' VALUE='T4'")
				&& out.contains("£V5LD2' VALUE='Modello L'") && out.contains("£V5LT2' VALUE='XX'"), out);
	}

	/**
	 * TSTV5Q's £V5Q (DC) has V5V5Q0 compute a row's quantities: of a type 1 row in its first quantity, the residual
	 * (sixth) is the ordered less the shipped, in the stock unit and the alternate one.
	 */
	@Test
	void v5v5q0ComputesTheResidualQuantity() {
		String out = Host.run("CALL PGM(TSTV5Q)", "ENTER W$NUQT=1 W$QT01=100 W$QT02=30\nF3\n");
		assertTrue(out.contains("W£QT06: 'Residuo'\n  W$QT06: 70.000\n  W$QT16: 70.000"), out);
	}

	/**
	 * V5V6A0 (CLEAR) builds a new trip of the type asked (table V5T) with the code given: level 2 by default and the
	 * first status of that level that £SAG gives (table SAVG).
	 */
	@Test
	void v5v6a0BuildsANewTrip() {
		String tables = "(ttsett = 'V5T' AND ttelem = 'T4T') OR (ttsett = 'SAVG' AND ttelem = 'T4')";
		V5UtProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5T", "T4T", "Viaggio", "" },
				new Object[] { "SAVG", "T4", "Aperto", "2" });
		String out = Host.run("CALL PGM(V5V6A0) PARM('CLEAR' ' ' 'T4T' 'VG1' '" + " ".repeat(300) + "' ' ' ' ' ' ' ' ' ' ')");
		V5UtProgramsTest.own("TABEL00F", tables, "");
		assertTrue(out.contains("Parameter 5: 'VG1" + " ".repeat(47) + "T4T  2T4") && out.contains("Parameter 9: '0 "), out);
	}

	/**
	 * V5V5CV1_SM stores in the communication file C5COVA0F the invoice of an accounting registration (£IE4, £IFT) to
	 * a foreign customer, valued through £V5F; its exit V5V5CVS_F refuses an amount of 12500 or less.
	 */
	@Test
	void v5v5cv1SmStoresTheForeignInvoiceAboveTheThreshold() {
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R9'", "t5prog, t5azie, t5tpro, t5npro", new Object[] { "T4R9", "01", "FTT4I", "N1" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4I'", "`t§tdoc`, `t§ndoc`, `t§cord`, `t§tcdf`, `t§codf`, `t§tfat`, `t§nfat`, `t§dfat`",
				new Object[] { "T4I", "N1", "T4CORD", "CLI", "T4F", "T4I", "N1", 20260110 });
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T4F'", "`e§trag`, `e§crag`, `e§rags`, `e§cnaz`", new Object[] { "CLI", "T4F", "Estero", "FR" });
		String call = "CALL PGM(V5V5CV1_SM) PARM(' ' ' ' ' ' ' ' ' ' ' ' '" + String.format("%-512s", String.format("%12s%-15s", "", "T4R9")) + "' ' ')";
		List<String> stored = new java.util.ArrayList<>();
		for (int value : new int[] { 10000, 20000 }) {
			V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4I'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§qt01`, `r§q01v`, `r§val1`, `r§fl06`",
					new Object[] { "T4I", "N1", 1, 1, 1, value, "1" });
			Host.run(call);
			stored.addAll(V5SerProgramsTest.column("C5COVA0F", "CONCAT(v5ndor, ' ', CAST(v5impo AS INT))", "v5tido = 'T4I'"));
		}
		V5UtProgramsTest.own("C5COVA0F", "v5tido = 'T4I'", "");
		V5UtProgramsTest.own("C5TREG0F", "t5prog = 'T4R9'", "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4I'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4I'", "");
		V5UtProgramsTest.own("BRENTI0F", "`e§crag` = 'T4F'", "");
		assertEquals(List.of("N1 20000"), stored);
	}

	/**
	 * V5V5D0 (INZ on a document, £funw1 DO) gives, as V5FUEVA asks it, the first article row that still has a
	 * residual quantity (£V5Q): its article, description, key and that residual; a row fully shipped is passed over.
	 */
	@Test
	void v5v5d0GivesTheFirstRowStillToShip() {
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4E'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tpog`, `r§cdog`, `r§dsog`, `r§qt01`, `r§qt02`, `r§fl03`, "
				+ "`r§fl06`, `r§live`", new Object[] { "T4E", "N1", 1, "AR", "ART2", "Articolo due", 5, 5, "1", "1", "2" },
				new Object[] { "T4E", "N1", 2, "AR", "ART1", "Articolo uno", 10, 3, "1", "1", "2" });
		String out = Host.run("CALL PGM(V5V5D0) PARM(' ' ' ' 'INZ' ' ' ' ' ' ' ' ' ' ' '" + String.format("%-512s", "DOT4E       N1") + "' '"
				+ " ".repeat(512) + "')");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4E'", "");
		assertTrue(out.contains("Parameter 3: 'NEW ") && out.contains("Parameter 10: 'ART1           Articolo uno" + " ".repeat(23)
				+ "T4EN1        000200000007000"), out);
	}

	/**
	 * V5V6C0 (POS) gives the customer's open article row of the warehouse that covers a quantity asked: LIFO the latest
	 * row, FIFO the earliest, with its residual (£V5Q) and CONT while that is less than asked.
	 */
	@Test
	void v5v6c0GivesTheRowsLifoOrFifo() {
		V5UtProgramsTest.own("TABEL00F", "ttsett = 'V5D' AND ttelem = 'T4C'", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "V5D", "T4C", "Doc", "T4" + " ".repeat(19) + "CLI" });
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4C'", "`t§tdoc`, `t§ndoc`", new Object[] { "T4C", "N1" }, new Object[] { "T4C", "N2" });
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4C'", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§tccl`, `r§cdcl`, `r§live`, `r§cdmg`, `r§tpog`, "
				+ "`r§cdog`, `r§qt01`, `r§qt02`, `r§fl03`, `r§fl06`, `r§dtcc`", new Object[] { "T4C", "N1", 1, "CLI", "T4K", "2", "MG1", "AR", "ART1", 10, 4, "1", "1", 20260101 },
				new Object[] { "T4C", "N2", 3, "CLI", "T4K", "2", "MG1", "AR", "ART1", 8, 0, "1", "1", 20260301 });
		String asked = String.format("%-303s%015d", String.format("%12s%-15s%29s%-10s%-15s%40s%s", "", "T4K", "", "AR", "ART1", "", "MG1"), 2000000);
		String call = "CALL PGM(V5V6C0) PARM(' ' '%s' 'POS' ' ' ' ' ' ' '" + String.format("%-512s", asked) + "' '"
				+ String.format("%-512s", " ".repeat(127) + "T4C") + "')";
		String lifo = Host.run(String.format(call, "LIFO")), fifo = Host.run(String.format(call, "FIFO"));
		V5UtProgramsTest.own("TABEL00F", "ttsett = 'V5D' AND ttelem = 'T4C'", "");
		V5UtProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'T4C'", "");
		V5UtProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'T4C'", "");
		assertTrue(lifo.contains("Parameter 4: 'CONT") && lifo.contains("MG1            N2        0003000000000800000"), lifo);
		assertTrue(fifo.contains("Parameter 4: 'CONT") && fifo.contains("MG1            N1        0001000000000600000"), fifo);
	}

	/** A blank function is no function: V5V6C0 reads nothing and hands back its indicators 35 off, 36 on (£funw1 375-376). */
	@Test
	void v5v6c0HandsBackIndicator36ForABlankFunction() {
		String out = Host.run("CALL PGM(V5V6C0) PARM(' ' ' ' ' ' ' ' ' ' ' ' '" + " ".repeat(512) + "' '" + " ".repeat(512) + "')");
		assertTrue(out.contains("Parameter 7: '" + " ".repeat(374) + "01"), out);
	}

	/**
	 * TSTV6B's £V6B (CLEAR) has V5V6B0 prepare a new commission object under the key given, from its project type
	 * (table V5P); a key that a commission already holds is refused (V500009).
	 */
	@Test
	void v5v6b0PreparesANewCommissionUnderAFreeKey() {
		V5UtProgramsTest.own("TABEL00F", "ttsett = 'V5P' AND ttelem = 'T4P'", "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5P", "T4P", "Progetto", "" });
		V5UtProgramsTest.own("V5PROV0F", "`p§idoj` LIKE 'T4%'", "`p§idoj`, `p§cod1`", new Object[] { "T4OLD", "A1" });
		String out = Host.run("CALL PGM(TSTV6B)", "ENTER W$FUNZ=CLEAR W$IDOJ=T4NEW W$6BTP=T4P\nENTER W$FUNZ=CLEAR W$IDOJ=T4OLD W$6BTP=T4P\nF3\n");
		V5UtProgramsTest.own("TABEL00F", "ttsett = 'V5P' AND ttelem = 'T4P'", "");
		V5UtProgramsTest.own("V5PROV0F", "`p§idoj` LIKE 'T4%'", "");
		String fresh = out.substring(out.indexOf("W$IDOJ=T4NEW"), out.indexOf("W$IDOJ=T4OLD")), taken = out.substring(out.indexOf("W$IDOJ=T4OLD"));
		assertTrue(fresh.contains("O$IDOJ: 'T4NEW'") && fresh.contains("W$6BMS: ''"), fresh);
		assertTrue(taken.contains("W$6BMS: 'V500009'"), taken);
	}

	/** TSTV6B's £V6B (CLEAR IDOJ) has V5V6B0 draw the next number of the commissions' numerator and hand it back. */
	@Test
	void v5v6b0HandsBackTheNumberDrawnForIdoj() {
		V5UtProgramsTest.own("TABEL00F", "ttsett = 'CRNV5' AND ttelem = 'OG.PV'", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "CRNV5", "OG.PV", "Provvigioni", "0000000000000000041" });
		V5UtProgramsTest.own("V5PROV0F", "`p§idoj` = '0000000042'", "");
		String out = Host.run("CALL PGM(TSTV6B)", "ENTER W$FUNZ=CLEAR W$METO=IDOJ W$IDOJ=' '\nF3\n");
		V5UtProgramsTest.own("TABEL00F", "ttsett = 'CRNV5' AND ttelem = 'OG.PV'", "");
		assertTrue(out.contains("O$IDOJ: '0000000042'"), out);
	}
}
