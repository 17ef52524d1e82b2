/*
 * Tests ua3Cua3E and ua3Cua36 against a C£CONR0F table that is emptied and reseeded before every
 * test. ua3Cua3E is driven by setting a function, a method, the key fields of its record and a key
 * count, then calling £c£e. Its results come back in the record fields, the message field £c£ems,
 * indicator 35 of the shared RPJProgramSupport or its own £c£e35 flag. ua3Cua36 takes type, first
 * code, part and a date in its £c£6 fields and returns a count plus arrays of codes and values.
 */
package com.telbetix.erp.module.Cua3.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £C£E and £C£6 on the configuration relations of their own rows.
 */
class ua3Cua3ETest {

	@Program(name = "TSTCUAE")
	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3Cua3E ce;
		@Inject
		ua3Cua36 c6;
	}

	private Caller c;

	@BeforeEach
	void rows() {
		c = new Caller();
		QJob.signOn("DSP01", "TESTER").inject(c);
		// The table is created if absent and then wiped, so each test sees only the five seeded
		// rows. The two AGE rows share a key and differ only in their start and end dates, which
		// lets the date test tell which row is in force.
		QDatabase.ensureTable("C£CONR0F");
		QDatabase.update("DELETE FROM `C£CONR0F`");
		QDatabase.update("INSERT INTO `C£CONR0F` (c£tprc, c£cd01, c£cd02, c£nump, c£cdva, c£valo, c£dtin, c£dtfn) VALUES "
				+ "('MEA', 'MU**', '', 'MU', 'ADM', 0, 0, 0), ('£C1', 'EV1', '', 'E31', 'P1', 0, 0, 0), "
				+ "('£C1', 'EV1', '', 'E31', 'P2', 0, 0, 0), ('AGE', 'A1', '', '£07', 'S1', 60, 20200101, 0), "
				+ "('AGE', 'A1', '', '£07', 'S2', 40, 20200101, 20201231)");
	}

	/**
	 * The record is cleared before the key parts are set, so fields left by an earlier call or
	 * read cannot leak into the key. The last argument tells the module how many key fields to
	 * use.
	 */
	private void call(String function, String method, String tprc, String cd01, String nump, int keys) {
		c.ce.£c£efu.eval(function);
		c.ce.£c£eme.eval(method);
		c.ce.c£conr.clear();
		c.ce.c£conr.c£tprc.eval(tprc);
		c.ce.c£conr.c£cd01.eval(cd01);
		c.ce.c£conr.c£nump.eval(nump);
		c.ce.£c£eds.£c£enk.eval(keys);
		c.ce.£c£e();
	}

	@Test
	void chainFindsTheValueOfTheKeyAndSetsIndicator35WhenThereIsNone() {
		call("CHA", "0L", "MEA", "MU**", "MU", 3);
		assertEquals("ADM", c.ce.c£conr.c£cdva.trimR());
		assertFalse(c.qRPJ.qIN.get(35).b());
		// This is the same key with a first code that no row has, so the chain misses and sets
		// both indicator 35 and the module's own 35 flag.
		call("CHA", "0L", "MEA", "XX", "MU", 3);
		assertTrue(c.qRPJ.qIN.get(35).b());
		assertTrue(c.ce.£c£e35.b());
	}

	@Test
	void readsTheRelationsOfAKeyUpToFineThenUpdatesAndDeletesTheOneRead() {
		call("SL", "0L", "£C1", "EV1", "E31", 4);
		List<String> read = new ArrayList<>();
		// Each RE call reads the next row of the set that SL opened. Indicator 35 ends the loop,
		// and at that point the message field holds FINE.
		while (true) {
			c.ce.£c£efu.eval("RE");
			c.ce.£c£e();
			if (c.qRPJ.qIN.get(35).b())
				break;
			read.add(c.ce.c£conr.c£cdva.trimR());
		}
		assertEquals(List.of("P1", "P2"), read);
		assertEquals("FINE", c.ce.£c£ems.trimR());

		// This chains the first £C1 row, sets its value to 7 and writes it back with UPD and
		// method LRR. DELKEY with two keys then removes the MEA row, and the final chain confirms
		// it is gone.
		call("CHA", "0L", "£C1", "EV1", "E31", 4);
		c.ce.c£conr.c£valo.eval(7);
		c.ce.£c£efu.eval("UPD");
		c.ce.£c£eme.eval("LRR");
		c.ce.£c£e();
		call("DELKEY", "0L", "MEA", "MU**", "MU", 2);
		c.c6.£c£6tc.eval("£C1");
		c.c6.£c£6c1.eval("EV1");
		c.c6.£c£6cp.eval("E31");
		// Date 0 makes £c£6 return both £C1 rows. The second value shows the update stored 7, read
		// back as a decimal with five places.
		c.c6.£c£6dt.eval(0);
		c.c6.£c£6();
		assertEquals(2, c.c6.£c£6nc.i());
		assertEquals(new BigDecimal("7.00000"), c.c6.£c£v.get(1).asBigDecimal());
		call("CHA", "0L", "MEA", "MU**", "MU", 2);
		assertTrue(c.qRPJ.qIN.get(35).b());
	}

	@Test
	void configurationValuesAreThoseInForceAtTheDate() {
		c.c6.£c£6tc.eval("AGE");
		c.c6.£c£6c1.eval("A1");
		c.c6.£c£6cp.eval("£07");
		// At this date the S2 row has already ended, so only S1 counts. At a date before both
		// start dates no row is in force, which gives a count of 0 and indicator 35.
		c.c6.£c£6dt.eval(20210601);
		c.c6.£c£6();
		assertEquals(1, c.c6.£c£6nc.i());
		assertEquals("S1", c.c6.£c£c.get(1).trimR());
		c.c6.£c£6dt.eval(20190101);
		c.c6.£c£6();
		assertEquals(0, c.c6.£c£6nc.i());
		assertTrue(c.qRPJ.qIN.get(35).b());
	}
}
