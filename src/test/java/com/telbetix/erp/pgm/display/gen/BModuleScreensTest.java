package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ module £G27 through its test screen TSTG27. */
class BModuleScreensTest {

	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}


	/** £G27 gives back the values at their positions, builds the string from them, and refuses one that does not fit. */
	@Test
	void tstg27ReadsAndBuildsTheParameterString() {
		// R101 is read as 15 digits with 3 decimals from positions 1 and 16. So 000000000001000 is
		// 1.000 and 000000000002500 is 2.500.
		String out = Host.run("CALL PGM(TSTG27)",
				"ENTER W$FUNZ=RIT W$METO=PUN W$R101=000000000001000000000000002500 W$PN01=1 W$PN02=16\n"
						+ "ENTER W$FUNZ=INZ W$METO=PULDX W$VL01=12.5 W$PN01=1 W$PN02=21\n"
						+ "ENTER W$FUNZ=INZ W$METO=PULSX W$VL01=7 W$PN01=190 W$PN02=0\nF3\n");
		assertTrue(Host.after(out, 1).contains("W$VL01: 1.000") && Host.after(out, 1).contains("W$VL02: 2.500"), out);
		assertTrue(Host.after(out, 2).contains("W$R101: '     000000000012500'") && Host.after(out, 2).contains("G27MS$: ''"), out);
		assertTrue(Host.after(out, 3).contains("G27MS$: 'BAS0144'"), out);
	}

	/** £G27 ANT shows the descriptions (first row) and the values (second row) at their positions. */
	@Test
	void tstg27ShowsTheValuesUnderTheirDescriptions() {
		String out = Host.after(Host.run("CALL PGM(TSTG27)", "ENTER W$FUNZ=ANT W$METO=SX W$VL01=5 W$PN01=1 W$VL02=7 W$PN02=21\nF3\n"), 1);
		assertTrue(out.contains("W$R101: 'Descrizione uno     Descrizione due'"), out);
		// 5 and 7 are written as 15 digits with 3 decimals, each at the position of its
		// description (1 and 21).
		assertTrue(out.contains("W$R201: '000000000005000     000000000007000'"), out);
	}
}
