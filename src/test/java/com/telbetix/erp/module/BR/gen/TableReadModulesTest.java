/*
 * Checks that £BRF and £M5C return an element's free data from TABEL00F or flag it as missing, and
 * that £BRI reads a BRESCO0F extension by full key and then walks all extensions of one type. Each
 * test first replaces its own rows, then signs on a job that injects the modules into a Caller,
 * and drives them through their input fields. £BRF and £BRI are expected to report on the job's
 * indicator 35, while £M5C and £BRI also keep a flag of their own.
 */
package com.telbetix.erp.module.BR.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.M5.gen.ua3M5C;

/** The application modules that read the tables file (£BRF, £M5C) and the entities' extensions (£BRI). */
class TableReadModulesTest {

	/**
	 * Holds the modules the job injects, together with the program support whose indicator array
	 * the tests read results from.
	 */
	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3BRF brf;
		@Inject
		ua3M5C m5c;
		@Inject
		ua3BRI bri;
	}

	@Test
	void readTheFreeDataOfAnElementOrSayItIsMissing() {
		QDatabase.ensureTable("TABEL00F");
		// Deleting its own settings first lets a rerun insert the same keys again without
		// duplicates.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('BRE', 'M51')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('BRE', 'CLI', 'Clienti', 'C1X', '', ''), ('M51', '*', 'Settings', '12NS', '', '')");
		Caller c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
		c.brf.£brfst.eval("BRE");
		c.brf.£brfel.eval("CLI");
		c.brf.£brf();
		// Indicator 35 off means CLI was found under BRE; FOR has no row, so it raises 35 and
		// £brflb comes back blank.
		assertFalse(c.qRPJ.qIN.get(35).b());
		assertEquals("C1X", c.brf.£brflb.trimR());
		c.brf.£brfel.eval("FOR");
		c.brf.£brf();
		assertTrue(c.qRPJ.qIN.get(35).b());
		assertEquals("", c.brf.£brflb.trimR());
		c.m5c.£m5cst.eval("M51");
		c.m5c.£m5cel.eval("*");
		c.m5c.£m5c();
		// £M5C reports on its own £m5c35 flag: the * element holds 12NS, while X has no row.
		assertFalse(c.m5c.£m5c35.b());
		assertEquals("12NS", c.m5c.£m5clb.trimR());
		c.m5c.£m5cel.eval("X");
		c.m5c.£m5c();
		assertTrue(c.m5c.£m5c35.b());
	}

	@Test
	void briReadsAnEntitysExtensionByKeyAndAllOfAType() {
		QDatabase.ensureTable("BRESCO0F");
		QDatabase.update("DELETE FROM BRESCO0F WHERE s§test IN ('£29', '£41')");
		QDatabase.update("INSERT INTO BRESCO0F (s§trag, s§crag, s§test, s§cest, s§libe) VALUES "
				+ "('CLI', 'C001', '£29', '*', 'first'), ('CLI', 'C002', '£29', '*', 'second'), ('AGE', 'A01', '£41', '*', 'rates')");
		Caller c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
		c.bri.bresco.sçtrag.eval("CLI");
		c.bri.bresco.sçcrag.eval("C002");
		c.bri.bresco.sçtest.eval("£29");
		c.bri.£brifu.eval("CHA");
		c.bri.£brime.eval("0L");
		c.bri.£brink.eval(3);
		// Type, code and extension type together find C002's row, so its free data "second" is
		// read; C003 has no row and sets £bri35.
		c.bri.£bri();
		assertFalse(c.qRPJ.qIN.get(35).b());
		assertEquals("second", c.bri.bresco.sçlibe.trimR());
		c.bri.bresco.sçcrag.eval("C003");
		c.bri.£bri();
		assertTrue(c.bri.£bri35.b());
		// all the extensions of a type, by the path that starts with it
		c.bri.bresco.clear();
		c.bri.bresco.sçtest.eval("£29");
		c.bri.£brifu.eval("SL");
		c.bri.£brime.eval("1L");
		c.bri.£brink.eval(1);
		c.bri.£bri();
		c.bri.£brifu.eval("RE");
		StringBuilder read = new StringBuilder();
		for (c.bri.£bri(); !c.bri.£bri35.b(); c.bri.£bri())
			read.append(c.bri.bresco.sçcrag.trimR()).append(' ');
		assertEquals("C001 C002 ", read.toString());
		// The test expects function CEN to answer with message BAS0009 in £brims.
		c.bri.£brifu.eval("CEN");
		c.bri.£bri();
		assertEquals("BAS0009", c.bri.£brims.trimR());
	}
}
