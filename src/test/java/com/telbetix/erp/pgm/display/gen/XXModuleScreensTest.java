package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The XX modules £RITxx, £C6x, £H79… through the test screens that drive them. */
class XXModuleScreensTest {

	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		// Values kept per program in MEDAV00F are cleared so every screen starts from its own
		// defaults.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTRIT', 'TSTRITTS', 'TSTC60', 'TSTC6A', 'TSTC6C', 'TSTC6E', 'TSTC6J', 'TSTC6L', 'TSTC6M', 'TSTCDL', 'TSTGNH', 'TSTH79', 'TSTIDQ', 'TSTJ11', 'TSTK13', 'TSTK34')");
	}


	private static void tables() {
		QDatabase.ensureTable("TABEL00F");
		// Deleting before inserting keeps ZTS at exactly A1 and B2 on every run.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'ZTS'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('ZTS', 'A1', 'Primo'), ('ZTS', 'B2', 'Secondo')");
	}

	/** £RITTS positions the set on the program's own fields and reads its elements one a call. */
	@Test
	void tstrittsScansTheSetOfTheProgramsFields() {
		tables();
		String out = Host.run("CALL PGM(TSTRITTS)", "ENTER\nENTER £RITRS=S W$ITST=ZTS W$ITEL=A\n"
				+ "ENTER £RITRS=L W$ITST=ZTS W$ITEL=A\nENTER £RITRS=L W$ITST=ZTS W$ITEL=A\nF3\n");
		// Read in order from element A, the first L gives A1 and the next gives B2.
		assertTrue(Host.after(out, 3).contains("£RITEL: 'A1'") && Host.after(out, 3).contains("£RITDS: 'Primo'"), out);
		assertTrue(Host.after(out, 4).contains("£RITEL: 'B2'") && Host.after(out, 4).contains("£RITDS: 'Secondo'"), out);
	}

	/** £RITAC (record type AC) reads the element that the screen names, or 35 when the set has none. */
	@Test
	void tstritReadsTheElementOfRecordTypeAc() {
		tables();
		String line = "ENTER £RITTP=AC £RITRS=C W$ITST=ZTS W$ITEL=";
		String out = Host.run("CALL PGM(TSTRIT)", "ENTER\n" + line + "B2\n" + line + "B2\n" + line + "Z9\nF3\n");
		// A found element leaves £RIT35 blank; Z9 is not in ZTS, so reading it sets £RIT35 to 1.
		assertTrue(Host.after(out, 3).contains("£RITDS: 'Secondo'") && Host.after(out, 3).contains("£RIT35: ''"), out);
		assertTrue(Host.after(out, 4).contains("£RIT35: '1'"), out);
	}
	/** £C6C selects an account's rows of the sign asked and reads them one a call, with their registration. */
	@Test
	void tstc6cReadsTheAccountsRowsWithTheirRegistration() {
		QDatabase.ensureTable("C5RREG0F");
		QDatabase.ensureTable("C5TREG0F");
		QDatabase.ensureTable("TABEL00F");
		// Only the ZC6C rows and the one ZCR1 element are removed, so the other rows in these
		// tables are left as they are.
		QDatabase.update("DELETE FROM C5RREG0F WHERE r5prog LIKE 'ZC6C%'");
		QDatabase.update("DELETE FROM C5TREG0F WHERE t5prog LIKE 'ZC6C%'");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'C5B01' AND ttelem = 'ZCR1'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('C5B01', 'ZCR1', 'Crediti')");
		// The three rows of account ZCR1: ZC6C2 is the only one with sign A, and it is never among
		// the rows read.
		QDatabase.update("INSERT INTO C5RREG0F (r5prog, r5riga, r5azie, r5cont, r5daav, r5impo, r5ddor) VALUES "
				+ "('ZC6C1', 1, '01', 'ZCR1', 'D', 100.50, 20261001), ('ZC6C2', 1, '01', 'ZCR1', 'A', 30, 20261002), "
				+ "('ZC6C3', 1, '01', 'ZCR1', 'D', 7, 20261003)");
		QDatabase.update("INSERT INTO C5TREG0F (t5prog, t5azie, t5caus) VALUES ('ZC6C1', '01', 'FAT'), ('ZC6C3', '01', 'INC')");
		String fields = " W$6CAZ=01 W$6CTP=TAC5B01 W$6CCD=ZCR1 W$6CTD=1 W$6CTM=2 W$6CTC=E W$6CSE=1 W$6CFN=1\n";
		String out = Host.run("CALL PGM(TSTC6C)", "ENTER\n".repeat(7) + "ENTER W$FUNZ=SCA W$METO=INI" + fields
				+ ("ENTER W$FUNZ=SCA W$METO=LET" + fields).repeat(3) + "F3\n");
		// The causal FAT comes from ZC6C1's row in C5TREG0F.
		assertTrue(Host.after(out, 9).contains("WÇ6CCI: 100.50") && Host.after(out, 9).contains("WÇCAUS: 'FAT'"), out);
		// The amount is shown with two decimals, so 7 reads back as 7.00.
		assertTrue(Host.after(out, 10).contains("WÇ6CCI: 7.00") && Host.after(out, 10).contains("WÇPROG: 'ZC6C3'"), out);
		// A third LET finds no row left and sets 35.
		assertTrue(Host.after(out, 11).contains("W$IN35: '1'"), out);
	}

	/** £C6A selects a customer's instalments falling due in a period and reads them one a call, by due date. */
	@Test
	void tstc6aScansTheSubjectsInstalmentsByDueDate() {
		instalments();
		String fields = " W$6AAZ=01 W$6ATP=CNCLI W$6ACD=ZCLI1 W$6ADI=01/10/2026 W$6ADF=31/12/2026 W$6ATD=1\n";
		String out = Host.run("CALL PGM(TSTC6A)", "ENTER 1:OPT=1\n" + ("ENTER W$FUNZ=SCA W$METO=POS" + fields).repeat(2)
				+ ("ENTER W$FUNZ=SCA W$METO=LET" + fields).repeat(3) + "F3\n");
		// By due date, ZC6A2 comes before ZC6A1.
		assertTrue(Host.after(out, 4).contains("WÇIDOJ: 'ZC6A2'") && Host.after(out, 5).contains("WÇIDOJ: 'ZC6A1'"), out);
		assertTrue(Host.after(out, 6).contains("W$IN35: '1'") && !out.contains("ZC6A3") && !out.contains("ZC6A4"), out);
	}

	/** With no function £C6A reads the instalment of the id given. */
	@Test
	void tstc6aReadsTheInstalmentOfTheId() {
		instalments();
		String out = Host.run("CALL PGM(TSTC6A)", "ENTER 1:OPT=1\n" + "ENTER W$6AID=ZC6A3\n".repeat(2) + "F3\n");
		// ZC6A3 lies outside the scanned period, yet it is read by its id alone.
		assertTrue(Host.after(out, 3).contains("WÇIDOJ: 'ZC6A3'") && Host.after(out, 3).contains("W$IN35: '0'"), out);
	}

	private static void instalments() {
		QDatabase.ensureTable("C5RATE0F");
		QDatabase.update("DELETE FROM C5RATE0F WHERE s5idoj LIKE 'ZC6A%'");
		// ZC6A3 falls due after the period the scan asks for, and ZC6A4 belongs to ZCLI2, so a
		// scan returns only ZC6A1 and ZC6A2.
		QDatabase.update("INSERT INTO C5RATE0F (s5idoj, s5tpog, s5cdog, s5azie, s5scad, s5ddor, s5caus) VALUES "
				+ "('ZC6A1', 'CNCLI', 'ZCLI1', '01', 20261130, 20260930, 'FAT'), ('ZC6A2', 'CNCLI', 'ZCLI1', '01', 20261031, 20260930, 'FAT'), "
				+ "('ZC6A3', 'CNCLI', 'ZCLI1', '01', 20270131, 20260930, 'FAT'), ('ZC6A4', 'CNCLI', 'ZCLI2', '01', 20261130, 20260930, 'FAT')");
	}

	/** £K13 builds a layout by hand (INZ, ADD, CLO) and reads its fields back (POS, LET) until none is left. */
	@Test
	void tstk13ReadsBackTheFieldsOfTheLayoutBuiltByHand() {
		// The two ADDs make a two-field layout, so only the third of the three LETs runs out.
		String out = Host.run("CALL PGM(TSTK13)", "ENTER\n" + "ENTER W$FUNZ=LAY W$METO=INZ\n" + "ENTER W$FUNZ=LAY W$METO=ADD\n".repeat(2)
				+ "ENTER W$FUNZ=LAY W$METO=CLO\nENTER W$FUNZ=LAY W$METO=POS\n" + "ENTER W$FUNZ=LAY W$METO=LET\n".repeat(3) + "F3\n");
		// Cut at the next prompt so the blank 35 is taken from this answer alone.
		String second = Host.after(out, 8).substring(0, Host.after(out, 8).indexOf("\n> ", 1));
		assertTrue(second.contains("W$IN35: ''") && Host.after(out, 9).contains("W$IN35: '1'"), out);
	}

	/** £IDQ reads a quality document by its internal number (logical 2L) into the program's record. */
	@Test
	void tstidqReadsTheDocumentByItsNumber() {
		QDatabase.ensureTable("CQDOMA0F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM CQDOMA0F WHERE g§nudo LIKE 'ZIDQ%'");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'CQ0' AND ttelem = 'ZQ'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('CQ0', 'ZQ', 'Prova')");
		// There are two documents of the same type, so the read has to pick ZIDQ2 by its number.
		QDatabase.update("INSERT INTO CQDOMA0F (g§nudo, g§mqtd) VALUES ('ZIDQ1', 'ZQ'), ('ZIDQ2', 'ZQ')");
		String out = Host.run("CALL PGM(TSTIDQ)", "ENTER W$FUNZ=CHA W$METO=2L W$DQND=ZIDQ2 W$DQTD=ZQ\nENTER\nF3\n");
		assertTrue(Host.after(out, 2).contains("GÇNUDO: 'ZIDQ2'") && Host.after(out, 2).contains("£IDQRO: 1"), out);
	}

	/**
	 * The modules whose work nothing in the project shows (README) answer their screen as for a function they do not
	 * provide: the screen shows 35 and BAS0009.
	 */
	@Test
	void tsth79ShowsTheModulesAnswer() {
		assertTrue(Host.after(Host.run("CALL PGM(TSTH79)", "ENTER\nF3\n"), 1).contains("W$MESS: 'BAS0009'"));
	}

	@Test
	void tstk34ShowsTheModulesAnswer() {
		assertTrue(Host.after(Host.run("CALL PGM(TSTK34)", "ENTER\nF3\n"), 1).contains("W$MSOU: 'BAS0009'"));
	}


	@Test
	void tstc6jShowsTheModulesAnswer() {
		assertTrue(Host.after(Host.run("CALL PGM(TSTC6J)", "ENTER\nF3\n"), 1).contains("W$MSOU: 'BAS0009'"));
	}

	@Test
	void tstgnhShowsTheModulesAnswer() {
		assertTrue(Host.after(Host.run("CALL PGM(TSTGNH)", "ENTER\nF3\n"), 1).contains("W$MSCD: 'BAS0009'"));
	}

	@Test
	void tstj11ShowsTheModulesAnswer() {
		assertTrue(Host.after(Host.run("CALL PGM(TSTJ11) PARM(' ' ' ' ' ' ' ' ' ')", "ENTER\nF3\n"), 1).contains("$J11MS: 'BAS0009'"));
	}

	@Test
	void tstcdlShowsNoWorkCentre() {
		assertTrue(Host.after(Host.run("CALL PGM(TSTCDL)", "ENTER\nF3\n"), 1).contains("W$AR35: '1'"));
	}
}
