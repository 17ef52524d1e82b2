/*
 * Drives seven XX modules, each injected into a Caller for one signed-on job, by filling their
 * input structures and reading their output structures. Before each test REREFE0F is emptied and
 * the telbetix.ifs.dir property is pointed at a JUnit temporary directory. After each test the
 * property is restored to its earlier value, or cleared if it had none. Each test seeds the table
 * its module reads, sets function and method, calls the module's entry method and checks outputs,
 * flag 35 and message codes.
 */
package com.telbetix.erp.module.XX.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.inject.Inject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The XX modules that keep an object's form (£K89) and fields (£K43), the referents (£IRN), an SQL
 * request to group (£SQP), a filter string (£K42), words as an object (£K02) and the notes (£IH6):
 * what they check, find, read, hand over, build and keep.
 */
class XXFormModulesTest {

	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3K89 k89;
		@Inject
		ua3IRN irn;
		@Inject
		ua3SQP sqp;
		@Inject
		ua3K42 k42;
		@Inject
		ua3K43 k43;
		@Inject
		ua3K02 k02;
		@Inject
		ua3IH6 ih6;
	}

	private Caller c;

	@TempDir
	File ifs;

	private String ifsBefore;

	@BeforeEach
	void rows() {
		QDatabase.ensureTable("REREFE0F");
		QDatabase.update("DELETE FROM REREFE0F");
		// setProperty returns the previous value, which is kept so the after-each step can put it
		// back. Null means the property was not set.
		ifsBefore = System.setProperty("telbetix.ifs.dir", ifs.getPath());
		c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
	}

	@AfterEach
	void ifsBack() {
		if (ifsBefore == null)
			System.clearProperty("telbetix.ifs.dir");
		else
			System.setProperty("telbetix.ifs.dir", ifsBefore);
	}

	@Test
	void aFormChecksTheLengthOfItsValuesAndHandsItsExecutionToTheTypesProgram() {
		c.k89.£k89i_fu.eval("FCO");
		c.k89.£k89i_me.eval("CTR");
		c.k89.£k89i_tp.eval("RN");
		// FCO with method CTR checks the parameter string of form type RN. Two values are found,
		// and the second holds the text from I/07.
		c.k89.£k89i_pa.eval("AziExe(01) InzDat(I/06(Rossi) I/07(Mario))");
		c.k89.£k89();
		assertEquals(2, c.k89.£k89dsi.£k89i_nc.i());
		assertEquals("Mario", c.k89.£89i_al.get(2).s().trim());
		assertEquals("0", c.k89.£k89o_35.s());

		// A maximum length of 3 for the first value is shorter than its content, so the check
		// fails: flag 35 turns on and position 1 is reported.
		c.k89.£k89i_d.£89i_lu.get(1).eval(3);
		c.k89.£k89();
		assertEquals("1", c.k89.£k89o_35.s());
		assertEquals(1, c.k89.£k89o_d.£89o_pn.get(1).i());

		c.k89.£k89i_d.£89i_lu.get(1).eval(0);
		// With the length reset to 0, method ALL is expected to set flag 35 and to leave a first
		// text that names B£K89_RN.
		c.k89.£k89i_me.eval("ALL");
		c.k89.£k89();
		assertEquals("1", c.k89.£k89o_35.s());
		assertTrue(c.k89.£k89o_d.£89o_tx.get(1).s().contains("B£K89_RN"), c.k89.£k89o_d.£89o_tx.get(1).s());
	}

	@Test
	void aReferentIsNumberedWrittenChangedAndGetsItsAttachments() {
		c.irn.£irndsi.£irni_tr.eval("CLI");
		c.irn.£irndsi.£irni_og.eval("WEB");
		// CLEAR gives the next referent id as ten digits with leading zeros. The table is empty,
		// so this is the first id.
		run("CLEAR", "");
		assertEquals("0000000001", c.irn.rerefe.r1idoj.s());
		c.irn.rerefe.r1cogn.eval("Rossi");
		run("WRI", "");
		c.irn.rerefe.r1cogn.eval("Bianchi");
		run("UPD", "");
		c.irn.rerefe.clear();
		c.irn.£irndsi.£irni_id.eval("0000000001");
		// An empty function reads by £irni_id into the cleared record. The read shows the surname
		// stored by UPD and the type and origin taken from the input at WRI.
		run("", "");
		assertEquals("Bianchi", c.irn.rerefe.r1cogn.s().trim());
		assertEquals("CLI", c.irn.rerefe.r1tref.s().trim());
		assertEquals("WEB", c.irn.rerefe.r1ogin.s().trim());

		c.irn.£irndsi.£irni_ta.eval("DOC");
		c.irn.£irndsi.£irni_ca.eval("contratto.pdf");
		// The attachment steps use function ALL: CRE adds the DOC file, POS positions the reading,
		// and LET returns its name. A second LET finds no more attachments and sets flag 35.
		run("ALL", "CRE");
		run("ALL", "POS");
		run("ALL", "LET");
		assertEquals("contratto.pdf", c.irn.£irndso.£irno_ca.s().trim());
		run("ALL", "LET");
		assertEquals("1", c.irn.£irndso.£irno_35.s());
	}

	/**
	 * Only function and method are set here, so every other input field keeps what the test put
	 * there before.
	 */
	private void run(String function, String method) {
		c.irn.£irndsi.£irni_fu.eval(function);
		c.irn.£irndsi.£irni_me.eval(method);
		c.irn.£irn();
	}

	@Test
	void aRequestSetFromAStringIsRewrittenAsItsGrouping() {
		// TRA before any request is imported fails with BAS0005.
		sqp("TRA", "GPB", "");
		assertEquals("BAS0005", c.sqp.£sqpds.£sqpms.s());
		// IMP with method STR loads the request from a bracket string: the base SQL, the group-by
		// field, and aggregated fields paired by position with their operations.
		sqp("IMP", "STR", "SQL(SELECT CLI, IMP FROM V5) GPB(CLI) AGG(IMP;IMP) OPA(SUM;COUNT)");
		sqp("TRA", "GPB", "");
		// TRA with GPB wraps the base select as the derived table T, applies SUM and COUNT to IMP
		// as paired, and groups by CLI.
		assertEquals("SELECT CLI, SUM(IMP), COUNT(IMP) FROM (SELECT CLI, IMP FROM V5) AS T GROUP BY CLI",
				c.sqp.£sqpds.£sqpsq.s().trim());
		// An extra grouping value is placed in £sqpv1(1) and stored by GES. RES with STG then
		// returns the grouping fields as a string.
		c.sqp.£sqpds.£sqpv1.get(1).eval("AGE");
		sqp("GES", "GPB", "");
		sqp("RES", "STG", "");
		assertEquals("CLI, AGE", c.sqp.£sqpds.£sqpsq.s().trim());
	}

	private void sqp(String function, String method, String text) {
		c.sqp.£sqpds.£sqpfu.eval(function);
		c.sqp.£sqpds.£sqpme.eval(method);
		c.sqp.£sqpds.£sqpsq.eval(text);
		c.sqp.£sqp();
	}

	@Test
	void aFilterIsSplitIntoKeysAndValuesAndJoinedBack() {
		c.k42.£k42dsi.£k42i_fu.eval("SCO");
		c.k42.£k42dsi.£k42i_me.eval("FLT");
		// SCO with FLT splits the filter string. The OG part is returned as the subject in
		// £k42o_su, and the other two parts become keys, so the key count is 2.
		c.k42.£k42dsi.£k42i_st.eval("OG(CNCLI) TIEN(CLI) DTIN(RG(20260101:20261231))");
		c.k42.£k42();
		assertEquals(2, c.k42.£k42dso.£k42o_nt.i());
		assertEquals("CNCLI", c.k42.£k42dso.£k42o_su.s().trim());
		assertEquals("DTIN", c.k42.£k42otk.get(2).s().trim());
		c.k42.£k42dsi.£k42i_fu.eval("KEY");
		// KEY with FLT_TO is expected to put the upper end of the DTIN range in £k42ost(1).
		c.k42.£k42dsi.£k42i_me.eval("FLT_TO");
		c.k42.£k42();
		assertEquals("20261231", c.k42.£k42ost.get(1).s().trim());

		c.k42.£k42otk.get(1).eval("TIEN");
		c.k42.£k42ost.get(1).eval("FOR");
		c.k42.£k42otk.get(2).eval("CDMG(M1)");
		// COM rebuilds the string from the first £k42i_nt key and value pairs. Here the expected
		// result writes TIEN with its value and then the second key text exactly as given.
		c.k42.£k42dsi.£k42i_nt.eval(2);
		c.k42.£k42dsi.£k42i_fu.eval("COM");
		c.k42.£k42dsi.£k42i_me.eval("FLT");
		c.k42.£k42();
		assertEquals("TIEN(FOR) CDMG(M1)", c.k42.£k42dso.£k42o_st.s().trim());
	}

	@Test
	void anObjectsFieldsAreItsAttributesAndItsDuplicatesShareItsDescription() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'CNOAV'");
		// Three elements of set CNOAV are seeded: C01 carries two attribute values in its free
		// text, C02 shares its description, and C03 has a different one.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('CNOAV', 'C01', 'Rossi', 'I/01(20260101) I/02(Torino)'), "
				+ "('CNOAV', 'C02', 'Rossi', ''), ('CNOAV', 'C03', 'Bianchi', '')");
		c.k43.£k43dsi.£k43i_fu.eval("RIT");
		c.k43.£k43dsi.£k43i_tp.eval("CNCLI");
		c.k43.£k43dsi.£k43i_cd.eval("C01");
		// RIT reads C01's attributes: two entries, the first coded I/01, with D8 expected at
		// zero-based characters 15 and 16 of its type text.
		c.k43.£k43();
		assertEquals(2, c.k43.£k43dso.£k43o_ne.i());
		assertEquals("I/01", c.k43.£k43ocd.get(1).s().trim());
		assertEquals("D8", c.k43.£k43otr.get(1).s().substring(15, 17));
		c.k43.£k43dsi.£k43i_fu.eval("DUP");
		// DUP lists other elements with the same description. For C01 only C02 qualifies, and C03
		// finds none, which sets flag 35.
		c.k43.£k43();
		assertEquals(1, c.k43.£k43dso.£k43o_ne.i());
		assertEquals("C02", c.k43.£k43ocd.get(1).s().trim());
		c.k43.£k43dsi.£k43i_cd.eval("C03");
		c.k43.£k43();
		assertEquals("1", c.k43.£k43dso.£k43o_35.s());
	}

	@Test
	void wordsAreTranscodedIntoTheObjectWhoseDescriptionHoldsThemAll() {
		QDatabase.ensureTable("BRENTI0F");
		QDatabase.update("DELETE FROM BRENTI0F");
		QDatabase.update("INSERT INTO BRENTI0F (e§trag, e§crag, e§rags) VALUES ('CLI', 'C01', 'Rossi Mario Srl'), ('CLI', 'C02', 'Rossi Luca')");
		c.k02.£k02fu.eval("TRA");
		c.k02.£k02me.eval("PAI");
		c.k02.£k02di.£k02i_t1.eval("CN");
		c.k02.£k02di.£k02i_p1.eval("CLI");
		c.k02.£k02di.£k02i_k1.eval("mario rossi");
		// The words are matched in any order and case, and an entity qualifies only if its
		// description holds all of them, so C01 wins. The second query has a word found in no
		// description, so it sets flag 35 with BAS0005.
		c.k02.£k02();
		assertEquals("C01", c.k02.£k02do.£k02o_vs.s().trim());
		c.k02.£k02di.£k02i_k1.eval("Rossi Verdi");
		c.k02.£k02();
		assertEquals("1", c.k02.£k0235.s());
		assertEquals("BAS0005", c.k02.£k02ms.s());
	}

	@Test
	void theNotesOfATypeAreReadOneAfterTheOther() {
		QDatabase.ensureTable("CQRADS0F");
		QDatabase.update("DELETE FROM CQRADS0F");
		// The NOT rows are inserted out of code order, with a row of another type between them, so
		// the reads must show both code order and filtering by type.
		QDatabase.update("INSERT INTO CQRADS0F (s§trds, s§crds, s§drds) VALUES ('NOT', 'N2', 'Seconda'), ('NEW', 'W1', 'Notizia'), "
				+ "('NOT', 'N1', 'Prima')");
		ih6("CHA", "NOT", "N1", 0);
		assertEquals("Prima", c.ih6.£ih6do.£ih6o_de.s().trim());
		// SL with one key positions on type NOT. Each RE returns the next note in code order, and
		// the third RE finds none and sets flag 35.
		ih6("SL", "NOT", "", 1);
		ih6("RE", "NOT", "", 1);
		assertEquals("N1", c.ih6.£ih6do.£ih6o_cd.s().trim());
		ih6("RE", "NOT", "", 1);
		assertEquals("N2", c.ih6.£ih6do.£ih6o_cd.s().trim());
		ih6("RE", "NOT", "", 1);
		assertEquals("1", c.ih6.£ih6do.£ih6o_35.s());
	}

	private void ih6(String function, String type, String number, int keys) {
		c.ih6.£ih6di.£ih6i_fu.eval(function);
		c.ih6.£ih6di.£ih6i_pa.eval(type);
		c.ih6.£ih6di.£ih6i_cd.eval(number);
		c.ih6.£ih6di.£ih6i_nk.eval(keys);
		c.ih6.£ih6();
	}
}
