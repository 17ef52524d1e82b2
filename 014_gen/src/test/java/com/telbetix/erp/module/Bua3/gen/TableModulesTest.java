package com.telbetix.erp.module.Bua3.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.MU.gen.ua3MUB;

/**
 * The B£ modules (G..Z) that programs read tables, attributes and rates with, and the rules they
 * compute by: ranges, amounts, numbers as text, strings and conditions.
 */
class TableModulesTest {

	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3MUB mub;
		@Inject
		ua3RITES rites;
		@Inject
		ua3OAV oav;
		@Inject
		ua3G07 g07;
		@Inject
		ua3PRZ prz;
		@Inject
		ua3G51 g51;
		@Inject
		ua3TNU tnu;
		@Inject
		ua3G91 g91;
		@Inject
		ua3PER per;
		@Inject
		ua3INTEG integ;
		@Inject
		ua3INVDA invda;
	}

	private Caller c;

	@BeforeEach
	void rows() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('TST', 'DOOAV', 'G07CB')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('TST', 'A1', 'Alfa', '0012A1', '', ''), ('TST', 'B2', 'Beta', '0012B2', '', ''), "
				+ "('TST', 'C3', 'Gamma', '0012C3', '', ''), ('DOOAV', 'V5A0000001', 'Ordine 1', 'V/040(20260115) I/06(ROSSI)', '', ''), "
				+ "('G07CB', 'USD20260101', '', '1,10', '', ''), ('G07CB', 'USD20260601', '', '1,20', '', '')");
		c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
	}

	private boolean in35() {
		return c.qRPJ.qIN.get(35).b();
	}

	@Test
	void ritesReadsScansFiltersAndWrites() {
		c.rites.£ritst.eval("TST");
		c.rites.£ritel.eval("B2");
		c.rites.£ritrs.eval("C");
		c.rites.£rites();
		assertFalse(in35());
		assertEquals("Beta", c.rites.£ritds.trimR());
		c.rites.£ritel.eval("ZZ");
		c.rites.£rites();
		assertTrue(in35());
		// position, then read on; a condition on the free data skips the elements it refuses
		c.rites.£ritpa.£ritc1.eval("005002");
		c.rites.£ritpa.£rito1.eval("NE");
		c.rites.£ritpa.£ritv1.eval("B2");
		c.rites.£ritel.clear();
		c.rites.£ritrs.eval("P");
		c.rites.£rites();
		assertEquals("A1", c.rites.£ritel.trimR());
		c.rites.£ritrs.eval("L");
		c.rites.£rites();
		assertEquals("C3", c.rites.£ritel.trimR());
		c.rites.£rites();
		assertTrue(in35());
		// a written element is read back
		c.rites.£ritpa.clear();
		c.rites.£ritel.eval("D4");
		c.rites.£ritds.eval("Delta");
		c.rites.£ritrs.eval("W");
		c.rites.£rites();
		c.rites.£ritds.clear();
		c.rites.£ritrs.eval("C");
		c.rites.£rites();
		assertEquals("Delta", c.rites.£ritds.trimR());
	}

	@Test
	void oavGivesAnAttributeAsTextNumberAndDate() {
		c.oav.£oavt1.eval("DO");
		c.oav.£oavc1.eval("V5A0000001");
		c.oav.£oavat.eval("V/040");
		c.oav.£oav();
		assertFalse(in35());
		assertEquals("20260115", c.oav.£oavov.trimR());
		assertEquals("D8", c.oav.£oavot.trimR());
		assertEquals("Ordine 1", c.oav.£oavin.trimR());
		c.oav.£oavat.eval("X/999");
		c.oav.£oav();
		assertTrue(in35());
	}

	@Test
	void g07ConvertsAtTheRateOfTheDate() {
		c.g07.£g07fu.eval("CON");
		c.g07.£g07cv.eval("USD");
		c.g07.£g07c2.eval(120);
		c.g07.£g07dt.eval(20260701);
		c.g07.£g07();
		assertEquals(0, new BigDecimal("100").compareTo(c.g07.£g07ca.asBigDecimal()));
		c.g07.£g07dt.eval(20251231);
		c.g07.£g07();
		assertTrue(in35());
	}

	@Test
	void przKindsOfRangeAndTheirSelection() {
		c.prz.£prztc.eval("A8");
		c.prz.£prze1.eval(72);
		c.prz.£przwn.eval("31122026");
		c.prz.£przwx.eval("01012026");
		c.prz.£prz();
		assertEquals("E", c.prz.£przes.trimR());
		assertTrue(c.qRPJ.qIN.get(72).b());
		c.prz.£przwx.clear();
		c.prz.£prz();
		assertEquals("U", c.prz.£przes.trimR());
		assertEquals(0, new BigDecimal("20261231").compareTo(c.prz.£prznx.asBigDecimal()));
		c.prz.£przqc.eval("T§DTDO");
		c.prz.£przqi.eval("20260101");
		c.prz.£przqf.eval("20261231");
		c.prz.£przq();
		assertEquals("T§DTDO *GE 20260101 *AND T§DTDO *LE 20261231", c.mub.£przqs.trimR());
	}

	@Test
	void g51CarriesTheRoundingRemainder() {
		c.g51.£g51da.eval("2");
		BigDecimal total = BigDecimal.ZERO;
		for (int i = 0; i < 3; i++) {
			c.g51.£g51va.eval(new BigDecimal("0.333333"));
			c.g51.£g51();
			total = total.add(c.g51.£g51va.asBigDecimal());
		}
		assertEquals(0, new BigDecimal("1.00").compareTo(total));
	}

	@Test
	void tnuWritesAndReadsNumbers() {
		c.tnu.£tnutp.eval("N");
		c.tnu.£tnupd.eval(22);
		c.tnu.£tnunr.eval(new BigDecimal("-1234567.891"));
		c.tnu.£tnu();
		assertEquals("-1.234.567,89", c.tnu.£tnued.trimR().trim());
		assertEquals(0, new BigDecimal("12.5").compareTo(c.tnu.£tnup_a2n(" 12,50 ").asBigDecimal()));
	}

	@Test
	void g91SubstitutesVariablesAndEvaluatesConditions() {
		c.g91.£g91fu.eval("VAR");
		c.g91.£g91me.eval("AGG");
		c.g91.£g91ds.£g91nv.eval("&QT");
		c.g91.£g91ds.£g91tv.eval("5");
		c.g91.£g91();
		c.g91.£g91fu.eval("CND");
		c.g91.£g91me.eval("TRA");
		c.g91.£g91si.eval("&QT > 3 AND 'A' = 'A'");
		c.g91.£g91();
		assertEquals("1", c.g91.£g91ds.£g91rs.trimR());
		c.g91.£g91si.eval("&QT < 3 OR &QT = 4");
		c.g91.£g91();
		assertEquals("0", c.g91.£g91ds.£g91rs.trimR());
	}

	@Test
	void perGivesThePeriodsOfAYear() {
		c.per.£peres.eval("2024");
		c.per.£perpe.eval("02");
		c.per.£per();
		assertFalse(in35());
		assertEquals(240201, c.per.£perdi.i());
		assertEquals(240229, c.per.£perdf.i());
		assertEquals("February 2024", c.per.£perds.trimR());
		assertEquals("241201", c.per.£persi.s().substring(66, 72));
		c.per.£perpe.eval("13");
		c.per.£per();
		assertTrue(in35());
	}

	@Test
	void integAndInvda() {
		c.integ.£inter.eval(" -120 ");
		c.integ.£integ();
		assertEquals("1", c.integ.£isint.s());
		c.integ.£inter.eval("1.5");
		c.integ.£integ();
		assertEquals(" ", c.integ.£isint.s());
		c.invda.£data.eval(20261231);
		c.invda.£invtp.eval("AG");
		c.invda.£invda();
		assertEquals(31122026, c.invda.£data.i());
		c.invda.£data.eval(261231);
		c.invda.£invda();
		assertEquals(311226, c.invda.£data.i());
		c.invda.£invtp.eval("GA");
		c.invda.£invda();
		assertEquals(261231, c.invda.£data.i());
	}
}
