package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Test screens that run through the programs called by name that are written from their callers (B£EQRY_02…). */
class CalledProgramsScreensTest {

	/**
	 * One WHERE condition shared by the setup and the cleanup, so both touch the same rows.
	 */
	private static final String MINE = "(ttsett = 'OG' AND ttelem = 'TAQ8') OR ttsett IN ('CST-Q', 'Q3TAQ')"
			+ " OR (ttsett = 'IQ3' AND ttelem = 'F83')";

	/** Object TAQ8 (a table), its field QTY and filter F83, which holds QTY's range 1 to 5. */
	@BeforeEach
	void rows() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE " + MINE);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('OG', 'TAQ8', 'Tabella Q8', ''),"
				+ " ('CST-Q', 'QTY', 'Quantita', ''), ('Q3TAQ', 'F83', 'Filtro 83', ''), ('IQ3', 'F83', 'Filtro 83', 'QTY(RG(1:5)) OG(TAQ8)')");
	}

	@AfterEach
	void drop() {
		QDatabase.update("DELETE FROM TABEL00F WHERE " + MINE);
	}

	/** TSTG83W LET reads through B£EQRY_02 the condition of QTY in filter F83 back into its range fields. */
	@Test
	void tstg83wReadsTheFieldsConditionOfItsFilterThroughBEqry02() {
		String out = Host.run("CALL PGM(TSTG83W)", "ENTER W$FUNZ=LET W$OGGE=TAQ8 W$CAMP=QTY W$FILT=F83\nF3\n");
		out = Host.after(out, 1);
		// FL01 and FL02 are the range's from and to. FL07 is the condition as written in the
		// filter.
		assertTrue(out.contains("W$FL01: '1'") && out.contains("W$FL02: '5'") && out.contains("W$FL07: 'RG(1:5)'")
				&& out.contains("W$IN35: '0'"), out);
	}

	/** TSTEQR's DAT of a query that is not a Q3 filter goes to B£EQRY_02, which does not know it: 35 and 36 on. */
	@Test
	void tsteqrGetsBothFlagsForAFunctionBEqry02DoesNotKnow() {
		String out = Host.after(Host.run("CALL PGM(TSTEQR)", "ENTER W$FUNZ=DAT W$TIPO=Q2\nF3\nF3\n"), 1);
		assertTrue(out.contains("W$IN35: '1'") && out.contains("W$IN36: '1'"), out);
	}

	/** TSTG83W CHK: B£EQRY_02 refuses a range whose from lies above its to (E01/E02, 35 on). */
	@Test
	void tstg83wCheckRefusesARangeBackwards() {
		String out = Host.run("CALL PGM(TSTG83W)", "ENTER W$FUNZ=CHK W$OGGE=TAQ8 W$CAMP=QTY W$FL01=5 W$FL02=1\nF3\n");
		out = Host.after(out, 1);
		// A from of 5 above a to of 1 sets E01 and E02 but not E03.
		assertTrue(out.contains("E01(1) E02(1) E03(0)") && out.contains("W$IN35: '1'"), out);
	}

	/** TSTINT hands its series to B£INT0L, which shows it as a chart: a row a signal, its bar against the largest value. */
	@Test
	void tstintShowsItsSeriesAsAChartThroughBInt0l() {
		String out = Host.run("CALL PGM(TSTINT)", "ENTER W$SI01=GEN W$VA01=10 W$SI02=FEB W$VA02=-5 W$SI03=MAR W$VA03=20"
				+ " W$INT1=Andamento\nENTER\nF3\n");
		// Bars are scaled so the largest absolute value, 20, gets 50 characters. 10 gets 25 '*'.
		// -5 gets 12.5, shown as 13 '-'. Only three signals are entered, so there is no row 4.
		assertTrue(out.contains("Display B£INT0LV format GRAPH") && out.contains("TITLE: 'Andamento'")
				&& out.contains("1: SIGNAL='GEN' VALUE=10.00 WEIGHT=0.00 REFERENCE=0.00 BAR='" + "*".repeat(25) + "'")
				&& out.contains("2: SIGNAL='FEB' VALUE=-5.00") && out.contains("BAR='" + "-".repeat(13) + "'")
				&& out.contains("3: SIGNAL='MAR' VALUE=20.00 WEIGHT=0.00 REFERENCE=0.00 BAR='" + "*".repeat(50) + "'")
				&& !out.contains("4: SIGNAL"), out);
	}

	/** TSTINC VERI finds through B£IFNC_SM the non-conformity of its number and shows its type and description. */
	@Test
	void tstincFindsTheNonConformityOfItsNumberThroughBIfncSm() {
		QDatabase.ensureTable("CQNCOG0F");
		// Deleted before the insert and again in finally, so a failed run leaves no row behind.
		QDatabase.update("DELETE FROM CQNCOG0F WHERE n§nnoc = 'T9NC1'");
		QDatabase.update("INSERT INTO CQNCOG0F (n§tinc, n§nnoc, n§desc) VALUES ('T9', 'T9NC1', 'Graffio sul pezzo')");
		try {
			String out = Host.after(Host.run("CALL PGM(TSTINC)", "ENTER W$FUNZ=VERI W$METO='' W$TINC='' W$NUDO=T9NC1\nF3\n"), 1);
			assertTrue(out.contains("W$TINC: 'T9'") && out.contains("W$DENC: 'Graffio sul pezzo'") && out.contains("W$GZ35: '0'"),
					out);
		} finally {
			QDatabase.update("DELETE FROM CQNCOG0F WHERE n§nnoc = 'T9NC1'");
		}
	}

	/** TSTG79's F08 hands its indicators to B£UT22, whose window shows them and the numbers of those on. */
	@Test
	void tstg79ShowsItsIndicatorsThroughBUt22() {
		// F8 sends F08 to the test screen. ENTER closes B£UT22's window.
		String out = Host.run("CALL PGM(TSTG79)", "F8\nENTER\nF3\nF3\n");
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("Display B£UT22V format INDICATORS\n  INDICATORS: '([01]{99})'\n  ON: '([0-9 ]*)'")
				.matcher(out);
		assertTrue(m.find(), out);
		StringBuilder on = new StringBuilder();
		// Rebuilds the expected ON list: the two-digit number of each '1' position, separated by
		// blanks, in order. At least one indicator must be on.
		for (int i = 1; i <= 99; i++)
			if (m.group(1).charAt(i - 1) == '1')
				on.append(on.length() > 0 ? " " : "").append(String.format("%02d", i));
		assertTrue(on.length() > 0 && on.toString().equals(m.group(2)), out);
	}

	/** TSTG37's additional data request hands £fund1 to B£FUN2, whose window takes the object's type and parameter back. */
	@Test
	void tstg37TakesTheTypeAndParameterTypedInBFun2sWindow() {
		// The window starts with the type AR typed on the screen. CN and P1 typed in it come back
		// in W$TIOG and W$PAOG.
		String out = Host.run("CALL PGM(TSTG37)", "ENTER W$DAGE=X W$TIOG=AR W$PASS=1\nENTER £FUNT1=CN £FUNP1=P1\nF3\nF3\n");
		assertTrue(out.contains("Display B£FUN2V format FUND1\n  £FUNT1: 'AR'"), out);
		out = Host.after(out, 2);
		assertTrue(out.contains("W$TIOG: 'CN'") && out.contains("W$PAOG: 'P1'"), out);
	}
}
