package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ modules through the test screens that drive them. */
class DisplayBModulesTest {

	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}


	/** £GK1 adds a library to the job's list; the same library again is refused with the host's message. */
	@Test
	void tstgk1AddsTheLibraryOnceAndReturnsTheRefusal() {
		String input = "ENTER W$FUNZ=ADDT W$METO=RET W$LIB1=MYLIB\n";
		String out = Host.run("CALL PGM(TSTGK1)", input + input + "F3\n");
		assertTrue(Host.after(out, 1).contains("W$IN35: '0'"), out);
		assertTrue(Host.after(out, 2).contains("W$MSOU: 'CPF2103'") && Host.after(out, 2).contains("W$IN35: '1'"), out);
	}

	/** £MOD decodes a code of a table: its description, or 35 and BAS0005 for a code that is not there. */
	@Test
	void tstm01DecodesTheCodeOfTheTable() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'V5D' AND ttelem = 'T5M'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('V5D', 'T5M', 'Ordini cliente')");
		String out = Host.run("CALL PGM(TSTM01)",
				"ENTER W$FUNZ=VER W$TIPO=TAV5D W$CODI=T5M\nENTER W$FUNZ=VER W$TIPO=TAV5D W$CODI=XXX\nF3\n");
		assertTrue(Host.after(out, 1).contains("W$DESC: 'Ordini cliente'") && Host.after(out, 1).contains("W$IN35: '0'"), out);
		assertTrue(Host.after(out, 2).contains("W$MSGB: 'BAS0005'") && Host.after(out, 2).contains("W$IN35: '1'"), out);
	}

	/** £IC3 positions the reminders file by the key the screen's form gives (0L: the identifier). */
	@Test
	void tstic3FindsTheReminderOfTheIdentifier() {
		QDatabase.ensureTable("C5SOLL0F");
		QDatabase.update("DELETE FROM C5SOLL0F WHERE l5idoj IN ('S1', 'S2')");
		QDatabase.update("INSERT INTO C5SOLL0F (l5idoj, l5tpcn, l5sogg) VALUES ('S1', 'CLI', 'C01'), ('S2', 'CLI', 'C01')");
		String out = Host.run("CALL PGM(TSTIC3)",
				"F6 W$FUNZ=SL W$METO=0L\nENTER 1:VALUE=S2\nF6 W$FUNZ=SL W$METO=0L\nENTER 1:VALUE=S9\nF3\n");
		assertTrue(Host.after(out, 2).contains("W$IC35: '0'"), out);
		assertTrue(Host.after(out, 4).contains("W$IC35: '1'"), out);
	}

	/** £G52 selects the file's rows in the order asked and reads them one a call (the last: FINE). */
	@Test
	void tstg52ReadsTheSelectedRowsInOrder() {
		QDatabase.ensureTable("C5SOLL0F");
		QDatabase.update("DELETE FROM C5SOLL0F WHERE l5idoj IN ('S1', 'S2')");
		QDatabase.update("INSERT INTO C5SOLL0F (l5idoj, l5sogg) VALUES ('S2', 'C02'), ('S1', 'C01')");
		String out = Host.run("CALL PGM(TSTG52)", "ENTER W$FUNZ=INZ W$52FL=C5SOLL0F W$52OR=l5idoj\n"
				+ "ENTER W$FUNZ=LET W$METO=_V\nENTER W$FUNZ=LET W$METO=_V\nENTER W$FUNZ=LET W$METO=_V\nF3\n");
		assertTrue(Host.after(out, 2).contains("Row 1: l5idoj=S1") && Host.after(out, 2).contains("W$52MS: 'CONT'"), out);
		assertTrue(Host.after(out, 3).contains("Row 2: l5idoj=S2"), out);
		assertTrue(Host.after(out, 4).contains("W$52MS: 'FINE'"), out);
	}

	/** £G69 reads a letter's lines one a call (35 after the last) and fills a line's variables through TSTG69's £G69SR. */
	@Test
	void tstg69ReadsTheLettersLinesAndFillsTheirVariables() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'G69' AND ttelem = 'L1') OR (ttsett = 'G69T' AND ttelem LIKE 'L1.%')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('G69', 'L1', 'Lettera', 'VA1DEF1NO1T'),"
				+ " ('G69T', 'L1.001', '', 'Caro &NOME,'), ('G69T', 'L1.002', '', 'saluti')");
		String out = Host.run("CALL PGM(TSTG69)", "ENTER W$69FU=INZ W$69ME=LET W$69C1=L1\nENTER W$69FU=RIT W$69ME=LET\n"
				+ "ENTER W$69FU=ELS W$69ME= W$69S1=Caro&NOME! W$69VL=Mario\nENTER W$69FU=RIT W$69ME=LET\n"
				+ "ENTER W$69FU=RIT W$69ME=LET\nF3\n");
		assertTrue(Host.after(out, 2).contains("W£69S1: 'Caro &NOME,'"), out);
		assertTrue(Host.after(out, 3).contains("W£69S2: 'CaroMario!'"), out);
		assertTrue(Host.after(out, 4).contains("W£69S1: 'saluti'") && Host.after(out, 4).contains("£G6935: '0'"), out);
		assertTrue(Host.after(out, 5).contains("£G6935: '1'"), out);
	}

	/** TSTG69 shows the function, method and search columns that its caller passes. */
	@Test
	void tstg69ShowsTheParametersItIsCalledWith() {
		String out = Host.run("CALL PGM(TSTG69) PARM('ELS' 'VAR' 'Q7' 'Q8' 'Q9')", "F3\n");
		assertTrue(out.contains("W$69FU: 'ELS'") && out.contains("W$69ME: 'VAR'") && out.contains("W$69C1: 'Q7'")
				&& out.contains("W$69C3: 'Q9'"), out);
	}

	/** £PCT gives a document parameter's settings from its element; a code not in the set: 35 and BAS0001. */
	@Test
	void tstpctGivesTheParametersSettings() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'DP' AND ttelem = 'T5P1'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('DP', 'T5P1', 'Parametro uno', ?)",
				String.format("%-50s%-30sATAB001SDSPS", "CAT", "NF"));
		String found = Host.run("CALL PGM(TSTPCT)", "ENTER W$FUNZ=DPA W$METO=T5P1\nF3\n");
		assertTrue(Host.after(found, 1).contains("W$PCCA: 'CAT'") && Host.after(found, 1).contains("W$PCTA: 'TAB001'")
				&& Host.after(found, 1).contains("W$PCST: 'S'") && Host.after(found, 1).contains("W$PC35: '0'"), found);
		noKeptScreenValues();
		String missing = Host.run("CALL PGM(TSTPCT)", "ENTER W$FUNZ=DPA W$METO=PX\nF3\n");
		assertTrue(Host.after(missing, 1).contains("W$PCMS: 'BAS0001'") && Host.after(missing, 1).contains("W$PC35: '1'"), missing);
	}

	/** £G56 loads TSTG56's sample series and gives its statistics, listed through £G08. */
	@Test
	void tstg56GivesTheStatisticsOfTheSeries() {
		String out = Host.run("CALL PGM(TSTG56)", "ENTER W$IN00=B W$G56IE=9\nENTER\nF6 W$FUNZ=INZ W$METO=SIN\n"
				+ "F6 W$FUNZ=CAR W$METO=A_1\nF6 W$FUNZ=F03 W$METO=ALL\nENTER W$ON00=X\nENTER\nF3\n");
		String shown = Host.after(out, 6);
		assertTrue(shown.matches("(?s).*001\\) Elementi +9\\.0+'.*") && shown.matches("(?s).*002\\) Somma +24\\.0+'.*")
				&& shown.matches("(?s).*003\\) Media +2\\.666666666'.*") && shown.matches("(?s).*009\\) Elementi ElNo0 +5\\.0+'.*"), out);
	}

	/** TSTG56's random series has as many numbers as the length typed with it, before any run of £G56. */
	@Test
	void tstg56DrawsARandomSeriesOfTheLengthTyped() {
		String out = Host.run("CALL PGM(TSTG56)", "ENTER W$IN00=R W$G56IE=5\nENTER\nF3\n");
		assertTrue(out.matches("(?s).*\n  [1-5]: LABEL='[^']*' VALUE='' NUMBER=(?!0\\.0+ )[0-9.]+ .*")
				&& out.contains("\n  6: LABEL='    6) Numero' VALUE='' NUMBER=0.00000 "), out);
	}

	/** £G71 keeps a context's elements for the job: added, counted, read back, removed. */
	@Test
	void tstg71KeepsTheContextsElements() {
		String out = Host.run("CALL PGM(TSTG71)", "ENTER W$FUNZ=ADD W$ICTX=C1 W$IIDX=A W$IVAL=Uno\n"
				+ "ENTER W$FUNZ=ADD W$ICTX=C1 W$IIDX=B W$IVAL=Due\nENTER W$FUNZ=GET W$ICTX=C1 W$IIDX=B\n"
				+ "ENTER W$FUNZ=RMV W$ICTX=C1 W$IIDX=A\nENTER W$FUNZ=GET W$ICTX=C1 W$IIDX=A\nF3\n");
		assertTrue(Host.after(out, 3).contains("W$OVAL: 'Due'") && Host.after(out, 3).contains("W$ONEL: 2"), out);
		assertTrue(Host.after(out, 4).contains("W$ONEL: 1"), out);
		assertTrue(Host.after(out, 5).contains("W$IN35: '1'") && Host.after(out, 5).contains("W$CMSG: 'BAS0005'"), out);
	}

	/** £G71 gives an element added with a blank index a number no element of the context holds, after a removal too. */
	@Test
	void tstg71KeepsAnElementWhenOneAddedAfterARemovalHasNoIndex() {
		String out = Host.run("CALL PGM(TSTG71)", "ENTER W$FUNZ=ADD W$ICTX=C7 W$IIDX=1 W$IVAL=Uno\n"
				+ "ENTER W$FUNZ=ADD W$ICTX=C7 W$IIDX=2 W$IVAL=Due\nENTER W$FUNZ=RMV W$ICTX=C7 W$IIDX=1\n"
				+ "ENTER W$FUNZ=ADD W$ICTX=C7 W$IIDX= W$IVAL=Tre\nENTER W$FUNZ=GET W$ICTX=C7 W$IIDX=2\nF3\n");
		assertTrue(Host.after(out, 5).contains("W$OVAL: 'Due'") && Host.after(out, 5).contains("W$ONEL: 2"), out);
	}

	/** £G71's scan goes on with an index and starts again from the first element with a blank one. */
	@Test
	void tstg71StartsTheScanAgainWithABlankIndex() {
		String out = Host.run("CALL PGM(TSTG71)", "ENTER W$FUNZ=ADD W$ICTX=C8 W$IIDX=A W$IVAL=Uno\n"
				+ "ENTER W$FUNZ=ADD W$ICTX=C8 W$IIDX=B W$IVAL=Due\nENTER W$FUNZ=SCA W$METO=LET W$IIDX=\n"
				+ "ENTER W$FUNZ=SCA W$METO=LET W$IIDX=A\nENTER W$FUNZ=SCA W$METO=LET W$IIDX=\nF3\n");
		assertTrue(Host.after(out, 4).contains("W$OVAL: 'Due'"), out);
		assertTrue(Host.after(out, 5).contains("W$OVAL: 'Uno'") && Host.after(out, 5).contains("W$IN35: '0'"), out);
	}

	/** £G56 refuses the highest value of an empty series (BAS0005) and the program goes on. */
	@Test
	void tstg56RefusesTheHighestOfAnEmptySeries() {
		String out = Host.run("CALL PGM(TSTG56)", "ENTER\nF6 W$FUNZ=INZ W$METO=SIN\nF6 W$FUNZ=F03 W$METO=328\nF3\n");
		assertTrue(Host.after(out, 3).contains("W$G56MS: 'BAS0005'") && Host.after(out, 3).contains("W$G5635: '1'"), out);
	}

	/** £G82 gives a system value from the clock; a name it does not know gives none. */
	@Test
	void tstg82GivesTheSystemValue() {
		String day = "*" + java.time.LocalDate.now().getDayOfWeek().name().substring(0, 3);
		String out = Host.run("CALL PGM(TSTG82)", "ENTER W$FUNZ=RTV W$82VS=QDAYOFWEEK\nENTER W$FUNZ=RTV W$82VS=QNOTHING\nF3\n");
		// The day of the call: the run's first or, across midnight, its last.
		String last = "*" + java.time.LocalDate.now().getDayOfWeek().name().substring(0, 3);
		assertTrue((Host.after(out, 1).contains("W$82C1: '" + day + "'") || Host.after(out, 1).contains("W$82C1: '" + last + "'"))
				&& Host.after(out, 1).contains("W$82LU: 4"), out);
		assertTrue(Host.after(out, 2).contains("W$82LU: 0") && Host.after(out, 2).contains("W$8235: '1'"), out);
	}

	/** £G70 keeps a parameter string for a group, company and site: written, read back, deleted. */
	@Test
	void tstg70KeepsTheParameterString() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett, ttelem) IN (('B£H', 'G1'), ('SSB£J', 'S1'), ('B£JS1', '01'))");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('B£H', 'G1', 'Gruppo'), ('SSB£J', 'S1', 'Sede'),"
				+ " ('B£JS1', '01', 'Azienda')");
		QDatabase.ensureTable("B£MEDE0F");
		QDatabase.update("DELETE FROM `B£MEDE0F` WHERE mecodi = '£G70' AND mecod1 = 'G1'");
		String out = Host.run("CALL PGM(TSTG70)", "ENTER W$FUNZ=WRITE W$70GA=G1 W$70AZ=01 W$70SS=S1 W$70P1=Parametri\n"
				+ "ENTER W$FUNZ=READ W$70P1=X\nENTER W$FUNZ=DELETE\nENTER W$FUNZ=READ W$70P1=X\nF3\n");
		assertTrue(Host.after(out, 2).contains("W£70P1: 'Parametri'") && Host.after(out, 2).contains("W$7035: '0'"), out);
		assertTrue(Host.after(out, 4).contains("W$70MS: 'BAS0005'") && Host.after(out, 4).contains("W$7035: '1'"), out);
	}

	/** TSTG14 keeps £G14's function in a field of its own: the inquiry window opens all the same. */
	@Test
	void tstg14OpensG14sWindow() {
		String out = Host.run("CALL PGM(TSTG14)", "ENTER\nENTER\nF3\n");
		assertTrue(Host.after(out, 1).contains("Display B£G14V format LIST"), out);
	}
}
