package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The XX, GM and PH modules made to work on their own store or the program's record, through their test screens. */
class XXGmPhModuleScreensTest {

	@BeforeEach
	void ownRows() {
		// The tables are created if absent, then cleared of the ZX1 rows so each test sees only
		// the rows it inserts.
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("C5RATE0F");
		// Values kept for the two programs are cleared so a screen does not start from the fields
		// of an earlier run.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTC6E', 'TSTC6J')");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttelem LIKE 'ZX1%'");
		QDatabase.update("DELETE FROM C5RATE0F WHERE s5idoj LIKE 'ZX1%'");
	}

	/** £C6E CAR loads the group's relations (set C5J + company) with their types and limits; CHK finds a relation in it. */
	@Test
	void tstc6eLoadsTheCreditGroupAndChecksARelation() {
		// ttlibe holds the relation's group in 15 places, then its type in 3, then its limit.
		// ZX1R2 belongs to group ZX1H, so only ZX1R1 and ZX1R3 are in ZX1G.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('C5*AF', 'ZX1G', 'Gruppo', ''), "
				+ "('C5J01', 'ZX1R1', 'Rapporto 1', 'ZX1G           CC 5000.00'), ('C5J01', 'ZX1R2', 'Rapporto 2', 'ZX1H           CC 100'), "
				+ "('C5J01', 'ZX1R3', 'Rapporto 3', 'ZX1G           SBF1200.50')");
		String fields = " W$6EAZ=01 W$6EGA=ZX1G W$6EDF=01/10/2026 W$6ERA=";
		String out = Host.run("CALL PGM(TSTC6E)", ("ENTER W$FUNZ=CHK" + fields + "ZX1R2\n").repeat(2) + "ENTER W$FUNZ=CHK"
				+ fields + "ZX1R3\n" + ("ENTER W$FUNZ=CAR" + fields + "\n").repeat(2) + "F3\n");
		// Cut at the next prompt: the answers to the later inputs do show ZX1G and would fail this
		// check.
		assertFalse(Host.after(out, 2).substring(0, Host.after(out, 2).indexOf("\n> ", 1)).contains("WÇ6OGA: 'ZX1G'"), out);
		assertTrue(Host.after(out, 3).contains("WÇ6OGA: 'ZX1G'") && Host.after(out, 3).contains("W$IN35: '0'"), out);
		String car = Host.after(out, 5);
		// CAR lists only ZX1G's relations, ZX1R1 (CC, 5000.00) and ZX1R3 (SBF, 1200.50), and never
		// ZX1R2 of group ZX1H.
		assertTrue(car.contains("WÇ6OR1: 'ZX1R1'") && car.contains("WÇ6OL1: 5000.00") && car.contains("WÇ6OR2: 'ZX1R3'")
				&& car.contains("WÇ6OT2: 'SBF'") && car.contains("WÇ6OL2: 1200.50") && !car.contains("ZX1R2'"), out);
	}

	/** TSTC6E decodes the bank (set C5F + company) and the relation (set C5J + company) in the company's tables. */
	@Test
	void tstc6eDecodesTheBankAndRelationInTheCompanysTables() {
		// The sets are C5F and C5J with the company 01 of W$6EAZ appended.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('C5F01', 'ZX1', 'Banca'), ('C5J01', 'ZX1R1', 'Rapporto')");
		String out = Host.run("CALL PGM(TSTC6E)", "ENTER W$FUNZ=CHK W$6EAZ=01 W$6EBA=ZX1 W$6EDF=01/10/2026 W$6ERA=ZX1R1\nF3\n");
		assertTrue(Host.after(out, 1).contains("W£6EBA: 'Banca'") && Host.after(out, 1).contains("W£6ERA: 'Rapporto'"), out);
	}

	/** £C6J GRI: POS finds the columns of the company's ageing table (set C6J + company), RIT gives them one a call. */
	@Test
	void tstc6jGivesTheColumnsOfTheAgeingTable() {
		ageingTable();
		String fields = " W$6JAZ=01 W$6JAG=ZX1 W$6JDT=15/11/2026\n";
		String out = Host.run("CALL PGM(TSTC6J)", "ENTER W$FUNZ=GRI W$METO=POS" + fields + ("ENTER W$FUNZ=GRI W$METO=RIT" + fields).repeat(3) + "F3\n");
		// The first RIT gives column 01: its code, the description from ttlibe, overdue flag 1 and
		// 02 as its second totalled column.
		assertTrue(Host.after(out, 2).contains("WÇ6JCO: '01'") && Host.after(out, 2).contains("WÇ6JI2: 'oltre 30 giorni'")
				&& Host.after(out, 2).contains("WÇ6JSC: '1'") && Host.after(out, 2).contains("WÇ6JT2: '02'"), out);
		assertTrue(Host.after(out, 3).contains("WÇ6JCC: 'ASC'") && Host.after(out, 3).contains("WÇ6JIN: 'A scadere'"), out);
		// A third RIT finds no column left and sets 35.
		assertTrue(Host.after(out, 4).contains("W$IN35: '1'"), out);
	}

	/** £C6J RAT: the column the program's instalment falls in; CHK: overdue when it fell due before the date given. */
	@Test
	void tstc6jPlacesTheInstalmentAndChecksWhetherItIsOverdue() {
		ageingTable();
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('RR', 'ZX1J1', 'Rata 1'), ('RR', 'ZX1J2', 'Rata 2')");
		QDatabase.update("INSERT INTO C5RATE0F (s5idoj, s5azie, s5scad) VALUES ('ZX1J1', '01', 20261031), ('ZX1J2', '01', 20261231)");
		String line = " W$6JAZ=01 W$6JAG=ZX1 W$6JDT=15/11/2026 W$IDOJ=";
		String out = Host.run("CALL PGM(TSTC6J)", "ENTER W$FUNZ=RAT W$METO=" + line + "ZX1J1\nENTER W$FUNZ=RAT W$METO=CHK" + line
				+ "ZX1J1\nENTER W$FUNZ=RAT W$METO=CHK" + line + "ZX1J2\nF3\n");
		// ZX1J1's due date lies in column 02's range, not in column 01's, so RAT places it in 02.
		assertTrue(Host.after(out, 1).contains("WÇ6JCO: '02'") && Host.after(out, 1).contains("W$IN35: '0'"), out);
		// ZX1J1 falls due before the W$6JDT date and is overdue; ZX1J2 falls due after it and is
		// not.
		assertTrue(Host.after(out, 2).contains("WÇ6JSC: '1'") && Host.after(out, 3).contains("WÇ6JSC: '0'"), out);
	}

	/** Table ZX1 of company 01: column 01 overdue (due to 15/10/2026, totalling 01 and 02), column 02 due later this year. */
	private static void ageingTable() {
		// Each column's ttlibe is positional: a 10-place code, a 30-place description, a 1-place
		// overdue flag, from and to dates as yyyyMMdd in 8 places each, then the columns it totals
		// in pairs ("0102" is 01 and 02).
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('C6J01', 'ZX1', 'Ageing', ''), "
				+ "('C6J01', 'ZX1.01', 'Scaduto', ?), ('C6J01', 'ZX1.02', 'A scadere', ?)",
				String.format("%-10s%-30s%s%08d%08d%s", "SCA", "oltre 30 giorni", "1", 20260101, 20261015, "0102"),
				String.format("%-10s%-30s%s%08d%08d", "ASC", "entro fine anno", "0", 20261016, 20261231));
	}
}
