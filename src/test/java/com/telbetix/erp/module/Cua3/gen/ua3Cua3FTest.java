/*
 * Writes one object relation to an emptied C£ESO00F through ua3Cua3F, then finds it with a
 * three-key chain on access path 2L. It then rereads the same row by its record number with method
 * 0F, and finally checks that a changed key misses.
 */
package com.telbetix.erp.module.Cua3.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £C£F writes an object relation, finds it again by a key of its second access path and then by
 * the record number that read gave.
 */
class ua3Cua3FTest {

	@Program(name = "TSTCUAF")
	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3Cua3F cf;
	}

	@Test
	void aRelationWrittenIsFoundByKeyAndThenByItsRecordNumber() {
		QDatabase.ensureTable("C£ESO00F");
		QDatabase.update("DELETE FROM `C£ESO00F`");
		Caller c = new Caller();
		QJob.signOn("DSP01", "TESTER").inject(c);
		ua3Cua3F cf = c.cf;
		// The record is cleared before each step, so only the fields set afterwards form the row
		// written or the key searched.
		cf.c£eso0.clear();
		cf.c£eso0.p£tprc.eval("£R2");
		cf.c£eso0.p£nump.eval("R2B");
		cf.c£eso0.p£cd01.eval("ID7");
		cf.c£eso0.p£cdva.eval("H1");
		cf.£c£ffu.eval("WRI");
		cf.£c£fme.eval("");
		cf.£c£f();
		cf.c£eso0.clear();
		cf.c£eso0.p£tprc.eval("£R2");
		cf.c£eso0.p£nump.eval("R2B");
		cf.c£eso0.p£cdva.eval("H1");
		cf.£c£ffu.eval("CHA");
		cf.£c£fme.eval("2L");
		cf.£c£fds.£c£fnk.eval(3);
		cf.£c£f();
		assertFalse(c.qRPJ.qIN.get(35).b());
		assertEquals("ID7", cf.c£eso0.p£cd01.trimR());
		cf.c£eso0.clear();
		cf.£c£fme.eval("0F");
		// The record number left in £c£fro by the 2L read is copied into the input £c£fri, so the
		// 0F read fetches that row without any key.
		cf.£c£fds.£c£fri.eval(cf.£c£fds.£c£fro);
		cf.£c£f();
		assertEquals("ID7", cf.c£eso0.p£cd01.trimR());
		// With the third key changed to a value never written, the same 2L chain misses and turns
		// indicator 35 on.
		cf.c£eso0.p£cdva.eval("H9");
		cf.£c£fme.eval("2L");
		cf.£c£f();
		assertTrue(c.qRPJ.qIN.get(35).b());
	}
}
