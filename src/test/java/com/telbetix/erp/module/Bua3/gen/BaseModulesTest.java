/*
 * Exercises the B£ modules for decoding codes, converting dates, finding functions and methods,
 * checking a user's grants and calling a program by name, each against TABEL00F rows the test sets
 * up. Before every test rows() empties TABEL00F, inserts a fixed set of elements and signs on a
 * job that injects the modules into a new Caller, so each test starts from the same table and
 * indicators. Results are read from the modules' output fields and from the indicators they raise
 * in the job's program support. TSTFUNC is a small program that £FUN calls by name.
 */
package com.telbetix.erp.module.Bua3.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The B£ modules that programs decode, date, check and authorise with: what they read from the
 * tables file and the indicators they raise.
 */
class BaseModulesTest {

	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3Bua3 b;
		@Inject
		ua3DEC dec;
		@Inject
		ua3DA8 da8;
		@Inject
		ua3FEM fem;
		@Inject
		ua3AUA aua;
		@Inject
		ua3FUN fun;
	}

	/** A function that answers on its message and second data area. */
	@Program(name = "TSTFUNC")
	public static class Function {
		@DataDef(length = 10)
		QCharacter pg, fu, me, fi;
		@DataDef(length = 7)
		QCharacter ms;
		@DataDef(length = 2)
		QCharacter cm;
		@DataDef(length = 512)
		QCharacter w1, w2;

		/**
		 * The order here is the order the caller's areas arrive in: program, function, method,
		 * message, then the rest and the two 512-character data areas.
		 */
		@Entry
		public QData[] _params() {
			return new QData[] { pg, fu, me, ms, fi, cm, w1, w2 };
		}

		@Main
		public void _main() {
			// Answers ESEG, then writes to w2 the trimmed function, a blank and the first two
			// characters of w1; CONF with OR gives CONF OR.
			ms.eval("ESEG");
			w2.eval(fu.qTrim().s() + " " + w1.qSubst(1, 2).s());
		}
	}

	private Caller c;

	@BeforeEach
	void rows() {
		QDatabase.ensureTable("TABEL00F");
		// Every row is deleted, not just this test's, so the settings and decode tests see only
		// these elements.
		QDatabase.update("DELETE FROM TABEL00F");
		// The AUA free data is ROSSI padded to 10, then 20 characters that start with two blanks
		// and then SI, then 10 and 20 more; the test expects this to give option 1 blank and
		// option 2 SI.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('*CNTT', 'CLI', 'Clienti', '', '', ''), ('SI/NO', 'SI', 'Sì', '', '', ''), "
				+ "('B£2', '*', 'Impostazioni', '01 EUR ', '', ''), ('OGTA', '*CNTT', 'Tipo contatto', '', '', ''), "
				+ "('AUA', 'V5RDOC', 'Righe', ?, '', '')", String.format("%-10s%-20s%-10s%-20s", "ROSSI", "  SI", "*ALL", ""));
		c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
	}

	@Test
	void theSettingsRecordIsTheTablesElement() {
		// The B£2 element's free data, 01 EUR, is already split into ££b£2a and ££b£2d once the
		// job has injected the module.
		assertEquals("01", c.b.b£2$ds.££b£2a.s());
		assertEquals("EUR", c.b.b£2$ds.££b£2d.trimR());
	}

	@Test
	void aCodeDecodesThroughItsTableAndAMissingOneRaisesTheCallersIndicator() {
		c.dec.£dectp.eval("TA");
		c.dec.£decpa.eval("*CNTT");
		c.dec.£deccd.eval("CLI");
		// TA with parameter *CNTT decodes CLI to its description, and £decin takes the description
		// of *CNTT itself from the OGTA row.
		c.dec.£dec();
		assertEquals("Clienti", c.dec.£decde.trimR());
		assertEquals("Tipo contatto", c.dec.£decin.trimR());
		assertFalse(c.qRPJ.qIN.get(35).b());
		assertEquals("Sì", c.dec.£decp("V2", "SI/NO", "SI", null).trimR());

		c.dec.£deccd.eval("XYZ");
		// XYZ has no row under *CNTT, so £dec raises 35 and blanks the description; £decer then
		// also raises the indicator named in £deci1, here 63.
		c.dec.£dec();
		c.dec.£deci1.eval(63);
		c.dec.£decer();
		assertEquals("", c.dec.£decde.trimR());
		assertTrue(c.qRPJ.qIN.get(35).b());
		assertTrue(c.qRPJ.qIN.get(63).b());
	}

	@Test
	void aFunctionIsCalledByNameAndItsAnswerComesBack() {
		c.fun.£funpg.eval("TSTFUNC");
		c.fun.£funfu.eval("CONF");
		c.fun.£fund1.£funt1.eval("OR");
		c.fun.£fund2.eval("x");
		// £fund1 reaches TSTFUNC as w1 and £fund2 as w2, so the x put in £fund2 is replaced by the
		// program's answer.
		c.fun.£fun02();
		assertEquals("ESEG", c.fun.£funms.trimR());
		assertEquals("CONF OR", c.fun.£fund2.trimR());
	}

	@Test
	void aDateIsCheckedConvertedAndShifted() {
		c.da8.£da8in.eval(20240131);
		c.da8.£da8if.eval("*YYMD");
		c.da8.£da8of.eval("*DMYY");
		c.da8.£da8sp.eval("/");
		c.da8.£da8a1.eval("CTE");
		c.da8.£da8a2.eval("SM");
		c.da8.£da8qy.eval(1);
		// A one-month shift from 31 January 2024 lands on 29 February, the last day of February in
		// a leap year, written day-month-year with slashes.
		c.da8.£da8();
		assertEquals("", c.da8.£da8rc.trimR());
		assertEquals("29/02/2024", c.da8.£da8oa.trimR());
		assertEquals(29022024, c.da8.£da8on.i());
		assertEquals(4, c.da8.£da8gs.i());

		c.da8.£da8a2.clear();
		// April has 30 days, so 31/04/2024 fails the check and leaves a non-blank return code.
		c.da8.£da8ia.eval("31/04/2024");
		c.da8.£da8if.eval("*DMYY");
		c.da8.£da8();
		assertFalse(c.da8.£da8rc.trimR().isEmpty());
	}

	@Test
	void aFunctionAndMethodAreLookedUpInTheProgramsTable() {
		// The table lists functions GES and STA and dotted methods INS and MOD; the test expects
		// GES with MOD to return Gestione and Modifica.
		c.fem.£fe0.get(1).eval("GES       Gestione");
		c.fem.£fe0.get(2).eval(".INS       Inserimento");
		c.fem.£fe0.get(3).eval(".MOD       Modifica");
		c.fem.£fe0.get(4).eval("STA       Stampa");
		c.fem.£fem$f.eval("GES");
		c.fem.£fem$m.eval("MOD");
		c.fem.£fem1.eval(61);
		c.fem.£fem2.eval(62);
		c.fem.£fem();
		assertEquals("Gestione", c.fem.£fem£f.trimR());
		assertEquals("Modifica", c.fem.£fem£m.trimR());

		c.fem.£fem$m.eval("CAN");
		// CAN is not a listed method: £femi2 becomes 1 and only the indicator from £fem2, 62, is
		// raised, while 61 stays off because GES is found.
		c.fem.£fem();
		assertEquals("1", c.fem.£femi2.s());
		assertTrue(c.qRPJ.qIN.get(62).b());
		assertFalse(c.qRPJ.qIN.get(61).b());
	}

	@Test
	void aUsersGrantGivesItsOptionsValuesAndAnAreaWithoutElementIsOpen() {
		c.aua.£auaut.eval("ROSSI");
		c.aua.£auara.eval("V5RDOC");
		c.aua.£au2.get(1).eval(41);
		c.aua.£au2.get(2).eval(42);
		// £auac1 reads ROSSI's grant on V5RDOC: option 1 has no value, so its indicator 41 stays
		// off; option 2 holds SI and raises 42.
		c.aua.£auac1();
		assertEquals(List.of("", "SI"), List.of(c.aua.£au1.get(1).trimR(), c.aua.£au1.get(2).trimR()));
		assertFalse(c.qRPJ.qIN.get(41).b());
		assertTrue(c.qRPJ.qIN.get(42).b());
		c.aua.£auaop.eval("02");
		// Checking option 02 passes with a blank return code, while option 01 is refused with 1.
		c.aua.£auac2();
		assertEquals("", c.aua.£auarc.trimR());
		c.aua.£auaop.eval("01");
		c.aua.£auac2();
		assertEquals("1", c.aua.£auarc.s());

		// V5TDOC has no AUA element, so the area is open: the check passes and the option values
		// come back as HIVAL.
		c.aua.£auara.eval("V5TDOC");
		c.aua.£auac1();
		c.aua.£auac2();
		assertEquals("", c.aua.£auarc.trimR());
		assertTrue(c.aua.£au1.get(2).eq(RPJProgramSupport.Specials.HIVAL));
	}
}
