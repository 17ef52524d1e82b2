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

/** The application modules that read an element of the tables file: £BRF and £M5C. */
class TableReadModulesTest {

	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3BRF brf;
		@Inject
		ua3M5C m5c;
	}

	@Test
	void readTheFreeDataOfAnElementOrSayItIsMissing() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('BRE', 'M51')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('BRE', 'CLI', 'Clienti', 'C1X', '', ''), ('M51', '*', 'Settings', '12NS', '', '')");
		Caller c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
		c.brf.£brfst.eval("BRE");
		c.brf.£brfel.eval("CLI");
		c.brf.£brf();
		assertFalse(c.qRPJ.qIN.get(35).b());
		assertEquals("C1X", c.brf.£brflb.trimR());
		c.brf.£brfel.eval("FOR");
		c.brf.£brf();
		assertTrue(c.qRPJ.qIN.get(35).b());
		assertEquals("", c.brf.£brflb.trimR());
		c.m5c.£m5cst.eval("M51");
		c.m5c.£m5cel.eval("*");
		c.m5c.£m5c();
		assertFalse(c.m5c.£m5c35.b());
		assertEquals("12NS", c.m5c.£m5clb.trimR());
		c.m5c.£m5cel.eval("X");
		c.m5c.£m5c();
		assertTrue(c.m5c.£m5c35.b());
	}
}
