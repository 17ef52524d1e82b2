package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * Test screens of the B£ routines (£G16, £G17, £G57, £G86, £WSE, £IR2), driven through the start with the operator's
 * answer; each test sets up and deletes only its own rows (tables file elements Z7…, the screens' kept values).
 */
class Bua3RoutineScreensTest {

	@BeforeEach
	@AfterEach
	void ownRows() {
		QDatabase.ensureTable("TABEL00F");
		// WSE rows are matched by ttlibe because their element is the identifier £WSE generates.
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett = 'UMS' AND ttelem = 'Z7') OR (ttsett IN ('G16', 'CC', 'TCO')"
				+ " AND ttelem LIKE 'Z16%') OR (ttsett = '*CNNC' AND ttelem = 'Q')"
				+ " OR (ttsett = 'SSMEA' AND ttelem = 'Z8') OR ttsett = 'MEAZ8' OR (ttsett = 'WSE' AND ttlibe LIKE 'Z8 Z8T %')");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PATRC' AND ttelem = 'FIL' AND ttdesc = 'File B1'");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('TCO', 'G55Z1') AND ttelem LIKE 'Z17%'");
		QDatabase.ensureTable("BRARTI0F");
		QDatabase.update("DELETE FROM BRARTI0F WHERE rrn§ = 990021 OR a§arti = 'Z17ART'");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTG16', 'TSTG17', 'TSTG57', 'TSTG86', 'TSTWSE', 'TSTIR2') AND md£ute = ?",
				System.getProperty("user.name").toUpperCase());
	}

	/** £G16 gives the cost center's rates of the kind and nature of cost in force at the date (set G16), or the ones marked. */
	@Test
	void tstg16GivesTheRatesInForceAtTheDate() {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('CC', 'Z16CC', 'Centro', ''),"
				+ " ('TCO', 'Z16', 'Costo', ''), ('*CNNC', 'Q', 'Natura', ''), ('G16', 'Z16CC', '', 'Z16 Q 20250101 1.5 2 3'),"
				+ " ('G16', 'Z16CC', '', 'Z16 Q 20260601 4.25 5 6 7 8 9.125'), ('G16', 'Z16CC', '', 'Z16 R 20260101 1 1')");
		String out = Host.run("CALL PGM(TSTG16)", "ENTER W$FUNZ=LET W$16CC=Z16CC W$16TC=Z16 W$16NC=Q W$16DT=01072026\n"
				+ "ENTER W$FUNZ=INT W$16TC= W$16NC= W$16DT=\nENTER 3:OPT=1\nF3\n");
		String[] shown = out.split("> ENTER");
		assertTrue(shown[1].contains("W$16A1: 4.250") && shown[1].contains("W$16A6: 9.125") && shown[1].contains("W$IN35: '0'"), out);
		// INT: the list of the center's rates, the one marked (the third) comes back with its date
		assertTrue(shown[2].contains("HEADING: 'Aliquote Z16CC'") && shown[3].contains("W$16DT: 1012026")
				&& shown[3].contains("W$16A2: 1.000") && shown[3].contains("W$16A3: 0.000"), out);
	}

	/** £G17 INT lists the item's costs of the kind (those £G55 keeps); the one marked comes back with its day. */
	@Test
	void tstg17ListsTheItemsCostsAndGivesTheOneMarked() {
		QDatabase.update("INSERT INTO BRARTI0F (a§arti, a§dear) VALUES ('Z17ART', 'Articolo')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('TCO', 'Z17', 'Costo', ''), ('G55Z1', 'Z17ART', '', '20250101:12.5 20260601:14.25')");
		// Marking row 1 gives the 20250101 cost, 12.5. Row 2 is listed as 20260601 14.25.
		String out = Host.run("CALL PGM(TSTG17)", "ENTER W$FUNZ=INT W$17CA=Z17ART W$17TC=Z17\nENTER 1:OPT=1\nF3\n");
		String[] shown = out.split("> ENTER");
		assertTrue(shown[1].contains("2: OPT='' TEXT='20260601 14.25'") && shown[2].contains("W$17CS: 12.500000")
				&& shown[2].contains("W$17DT: 1012025") && shown[2].contains("W$IN35: '0'"), out);
	}

	/** £G57 rounds the quantity up to a multiple of its unit's rounding number (set UMS, t$nrar 0.5, t$arro U). */
	@Test
	void tstg57RoundsAQuantityByItsUnit() {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('UMS', 'Z7', 'Conf.', ?)",
				"KG000000001000000M0000500U");
		// Unit Z7 rounds up to 0.5: 3.2 becomes 3.5, and 0.3 is added.
		String out = Host.run("CALL PGM(TSTG57)", "ENTER W$57UM=Z7 W$57QI=3.2\nF3\n");
		out = out.substring(out.indexOf("> ENTER"));
		assertTrue(out.contains("W$57QO: 3.500000") && out.contains("W$57QA: 0.300000") && out.contains("W$57FA: 0.500")
				&& out.contains("W$57TA: 'U'"), out);
	}

	/** £G86 puts a value in a grid row's column by its name (REP), then gives it back (EST). */
	@Test
	void tstg86ReplacesAndExtractsAColumnsValue() {
		String out = Host.run("CALL PGM(TSTG86)",
				"ENTER W$FUNZ=REP W$NOME=S§CAM2 W$VALO=XYZ\nENTER W$FUNZ=EST W$NOME=S§CAM2 W$VALO=\nF3\n");
		String[] shown = out.split("> ENTER");
		// S§CAM2 is the grid's second column, so XYZ lands between A000001 and C000003.
		assertTrue(shown[1].contains("W$ST01: 'A000001|XYZ|C000003|") && shown[2].contains("W$VALO: 'XYZ'"), out);
	}

	/** £WSE records the start of a run of a subsystem's table (its identifier back to the screen), then its end. */
	@Test
	void tstwseRecordsTheStartAndTheEndOfARun() throws Exception {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('SSMEA', 'Z8', 'Sottosistema', ''),"
				+ " ('MEAZ8', 'Z8T', 'Tabella', '')");
		// The identifier £WSE gives is not known in advance, so it is read back from TABEL00F and
		// compared with the screen.
		String out = Host.run("CALL PGM(TSTWSE)", "ENTER W$FUNZ=START W$WSSS=Z8 W$WSTA=Z8T\nENTER W$FUNZ=END\nF3\n");
		try (java.sql.ResultSet run = QDatabase.connection().createStatement()
				.executeQuery("SELECT ttelem, ttlibe FROM TABEL00F WHERE ttsett = 'WSE' AND ttlibe LIKE 'Z8 Z8T %'")) {
			String started = out.split("> ENTER")[1];
			// After END, ttlibe holds the subsystem, the table and two 14-digit values.
			assertTrue(run.next() && started.contains("W$WSID: '" + run.getString(1).trim() + "'") && started.contains("W$WS35: '0'")
					&& run.getString(2).trim().matches("Z8 Z8T [0-9]{14} [0-9]{14}"), out);
		}
	}

	/** £IR2 VIS DAT shows the record of a file's layout field by field (its packed fields as '.'). */
	@Test
	void tstir2ShowsTheRecordFieldByField() {
		// Relative record 990021 is kept apart from 990001, which Bua3CheckScreensTest inserts
		// into the same file.
		QDatabase.update("INSERT INTO BRARTI0F (rrn§, a§tiar, a§dea2, a§peso) VALUES (990021, 'TIPO', 'SECONDA', 1.5)");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('PATRC', 'FIL', 'File B1')");
		String out = Host.run("CALL PGM(TSTIR2)", "ENTER W$TIDA=A W$NREC=990021 W$FUNZ=VIS W$METO=DAT\nENTER\nF3\n");
		// a§peso is a packed field, so its value shows as dots and not as 1.5.
		assertTrue(out.contains("HEADING: 'Dati del record BRARTI0F'") && out.contains("TEXT='A§DEA2     açdea2    ")
				&& out.contains(" SECONDA'") && out.contains("TEXT='A§PESO     açpeso                         ........'"), out);
	}
}
