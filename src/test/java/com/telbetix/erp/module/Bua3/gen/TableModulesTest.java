/*
 * Tests the G..Z group of B£ modules against rows put into TABEL00F and a few other files. They
 * cover reading and writing table elements, attributes, currency rates, ranges, roundings, numbers
 * as text, conditions, periods, filters, item data and a stream file copied to spool. rows() runs
 * before each test, replaces only the TST, DOOAV, G07CB and IQ3 settings, and signs on a job that
 * injects every module into one Caller. Some results are read from a second injected module:
 * £przqs from £MUB, and the £IQ3 lists from £IQR.
 */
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
		@Inject
		ua3IQ3 iq3;
		@Inject
		ua3IQR iqr;
		@Inject
		ua3G26 g26;
		@Inject
		ua3FUN fun;
		@Inject
		ua3IEM iem;
		@Inject
		ua3G44 g44;
		@Inject
		ua3G60 g60;
		@Inject
		ua3G41 g41;
		@Inject
		ua3G87 g87;
		@Inject
		ua3G12 g12;
	}

	private Caller c;

	@BeforeEach
	void rows() {
		QDatabase.ensureTable("TABEL00F");
		// Only these settings are replaced and other TABEL00F rows are left alone; in SQL the ONE
		// element's O''K stores O'K.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('TST', 'DOOAV', 'G07CB', 'IQ3')");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES "
				+ "('TST', 'A1', 'Alfa', '0012A1', '', ''), ('TST', 'B2', 'Beta', '0012B2', '', ''), "
				+ "('TST', 'C3', 'Gamma', '0012C3', '', ''), ('DOOAV', 'V5A0000001', 'Ordine 1', 'V/040(20260115) I/06(ROSSI)', '', ''), "
				+ "('G07CB', 'USD20260101', '', '1,10', '', ''), ('G07CB', 'USD20260601', '', '1,20', '', ''), "
				+ "('IQ3', '*JOB', 'Customers of 2026', 'R§TCCL(CLI) R§DTCC(RG(20260101:*))', '', ''), "
				+ "('IQ3', 'ONE', 'Only one', 'OG(IDX) R§CDCL(O''K)', '', '')");
		c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
	}

	/**
	 * Most modules here signal not found or error on the job's indicator 35.
	 */
	private boolean in35() {
		return c.qRPJ.qIN.get(35).b();
	}

	@Test
	void ritesReadsScansFiltersAndWrites() {
		c.rites.£ritst.eval("TST");
		c.rites.£ritel.eval("B2");
		c.rites.£ritrs.eval("C");
		// C reads by key: B2 gives its description Beta, and ZZ, which has no row, raises 35.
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
		// The condition refuses B2. P positions at the start and returns A1, the L read then skips
		// B2 and gives C3, and the next L runs off the end and raises 35.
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
		// Clearing £ritpa drops the condition. W writes D4 with Delta, and clearing £ritds before
		// the C read shows that Delta comes back from the table.
		c.rites.£rites();
		c.rites.£ritds.clear();
		c.rites.£ritrs.eval("C");
		c.rites.£rites();
		assertEquals("Delta", c.rites.£ritds.trimR());
	}

	/** Read back by description, £RITES gives the element before the one just read, as by element. */
	@Test
	void ritesReadsBackByDescriptionFromTheElementJustRead() {
		c.rites.£ritst.eval("TST");
		c.rites.£ritds.eval("Alfa");
		c.rites.£ritrs.eval("s");
		// The lower-case codes work by description: s positions on Alfa, two l reads end on Beta's
		// element B2, and r goes back to A1.
		c.rites.£rites();
		c.rites.£ritrs.eval("l");
		c.rites.£rites();
		c.rites.£rites();
		assertEquals("B2", c.rites.£ritel.trimR());
		c.rites.£ritrs.eval("r");
		c.rites.£rites();
		assertEquals("A1", c.rites.£ritel.trimR());
	}

	@Test
	void oavGivesAnAttributeAsTextNumberAndDate() {
		c.oav.£oavt1.eval("DO");
		c.oav.£oavc1.eval("V5A0000001");
		c.oav.£oavat.eval("V/040");
		// The DOOAV element's free data carries V/040 with 20260115, so the value comes back typed
		// D8 and £oavin holds the element's description. X/999 is not in it and raises 35.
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
		// The rate valid on 20260701 is the 20260601 row, 1,20, so 120 USD converts to 120 / 1.20
		// = 100. No row applies yet on 20251231, so 35 is raised.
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
		// A minimum 31122026 above a maximum 01012026 gives state E and raises the indicator named
		// in £prze1, 72.
		c.prz.£prz();
		assertEquals("E", c.prz.£przes.trimR());
		assertTrue(c.qRPJ.qIN.get(72).b());
		c.prz.£przwx.clear();
		// With no maximum the range is one-sided, state U, and the minimum comes back in £prznx as
		// 20261231.
		c.prz.£prz();
		assertEquals("U", c.prz.£przes.trimR());
		assertEquals(0, new BigDecimal("20261231").compareTo(c.prz.£prznx.asBigDecimal()));
		c.prz.£przqc.eval("T§DTDO");
		c.prz.£przqi.eval("20260101");
		c.prz.£przqf.eval("20261231");
		// £przq builds a query condition from the field and its two bounds; the text is read from
		// £MUB's £przqs.
		c.prz.£przq();
		assertEquals("T§DTDO *GE 20260101 *AND T§DTDO *LE 20261231", c.mub.£przqs.trimR());
	}

	/** A lower bound up to the open-ended star is an interval, not a wrong range. */
	@Test
	void przTakesALowerBoundUpToTheStarAsAnInterval() {
		c.prz.£prztc.eval("**");
		c.prz.£prze1.eval(72);
		c.prz.£przwn.eval("M");
		c.prz.£przwx.eval("*");
		c.prz.£prz();
		assertEquals("I", c.prz.£przes.trimR());
		assertFalse(c.qRPJ.qIN.get(72).b());
	}

	/** An address whose province code is typed in lower case is found, and comes back in upper case. */
	@Test
	void g12FindsAProvinceTypedInLowerCase() {
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'V§P' AND ttelem = 'Z6'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES ('V§P', 'Z6', 'Prov', '', '', '')");
		c.g12.£g12ds.£g12pr.eval("z6");
		// The V§P row exists only in upper case, so finding z6 shows the lookup ignores case, and
		// the field is rewritten as Z6.
		c.g12.£g12();
		assertEquals("Z6", c.g12.£g12ds.£g12pr.trimR());
		assertFalse(in35());
		// The delete before the insert covers any earlier run that stopped before reaching this
		// line.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'V§P' AND ttelem = 'Z6'");
	}

	@Test
	void g51CarriesTheRoundingRemainder() {
		c.g51.£g51da.eval("2");
		BigDecimal total = BigDecimal.ZERO;
		for (int i = 0; i < 3; i++) {
			c.g51.£g51va.eval(new BigDecimal("0.333333"));
			// Each 0.333333 rounded alone to two decimals gives 0.33, which sums to 0.99; carrying
			// the remainder must bring the three results to exactly 1.00.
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
		// With edit code 22, -1234567.891 is expected to come out at two decimals with dot
		// thousands and a comma decimal: -1.234.567,89.
		c.tnu.£tnu();
		assertEquals("-1.234.567,89", c.tnu.£tnued.trimR().trim());
		// £tnup_a2n reads text with a comma decimal and surrounding blanks back into 12.5.
		assertEquals(0, new BigDecimal("12.5").compareTo(c.tnu.£tnup_a2n(" 12,50 ").asBigDecimal()));
		// S: a row number typed in £tn, zero-filled in the edit (its last four at 17-20), blank when zero
		c.tnu.£tnutp.eval("S");
		c.tnu.£tnupd.eval(0);
		c.tnu.£tn.clear();
		c.tnu.£tn.movea("12");
		// qSubst counts from 1, so start 17 with length 4 covers characters 17-20 of the edit.
		c.tnu.£tnu();
		assertEquals("0012", c.tnu.£tnued.qSubst(17, 4).s());
		c.tnu.£tn.movea("0000");
		c.tnu.£tnu();
		assertEquals("", c.tnu.£tnued.trimR());
	}

	@Test
	void g91SubstitutesVariablesAndEvaluatesConditions() {
		c.g91.£g91fu.eval("VAR");
		c.g91.£g91me.eval("AGG");
		c.g91.£g91ds.£g91nv.eval("&QT");
		c.g91.£g91ds.£g91tv.eval("5");
		// VAR AGG must run first so that &QT holds 5 when CND TRA evaluates. 5 > 3 makes the first
		// condition true (1); 5 is neither below 3 nor equal to 4, so the second is false (0).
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
		// Period 02 of 2024 runs from 240201 to 240229 because 2024 is a leap year.
		c.per.£per();
		assertFalse(in35());
		assertEquals(240201, c.per.£perdi.i());
		assertEquals(240229, c.per.£perdf.i());
		assertEquals("February 2024", c.per.£perds.trimR());
		// £persi is read in six-character slots, one per period; characters 67-72 begin 11 × 6 =
		// 66 characters in, which makes them the twelfth slot, December's start 241201.
		assertEquals("241201", c.per.£persi.s().substring(66, 72));
		c.per.£perpe.eval("13");
		// There is no period 13, so 35 is raised.
		c.per.£per();
		assertTrue(in35());
	}

	@Test
	void integAndInvda() {
		c.integ.£inter.eval(" -120 ");
		// Surrounding blanks and a minus sign still count as an integer and give 1; 1.5 has a
		// fraction and gives a blank.
		c.integ.£integ();
		assertEquals("1", c.integ.£isint.s());
		c.integ.£inter.eval("1.5");
		c.integ.£integ();
		assertEquals(" ", c.integ.£isint.s());
		c.invda.£data.eval(20261231);
		c.invda.£invtp.eval("AG");
		// AG turns year-first dates into day-first: 20261231 becomes 31122026, and the six-digit
		// 261231 becomes 311226. £data is changed in place, so the GA call turns that 311226 back
		// into 261231.
		c.invda.£invda();
		assertEquals(31122026, c.invda.£data.i());
		c.invda.£data.eval(261231);
		c.invda.£invda();
		assertEquals(311226, c.invda.£data.i());
		c.invda.£invtp.eval("GA");
		c.invda.£invda();
		assertEquals(261231, c.invda.£data.i());
	}

	@Test
	void iq3GivesTheFiltersOfTheTables() {
		c.iq3.£iq3fu.eval("CAR");
		c.iq3.£iq3me.eval("VAL");
		c.iq3.£iq3og.eval("DRV5");
		c.iq3.£iq3fl.eval("E/*JOB");
		// CAR VAL reads the *JOB filter into £IQR's lists, one field and value per entry: R§TCCL
		// comes first, the range RG(20260101:*) second, and the third entry is empty.
		c.iq3.£iq3();
		assertFalse(in35());
		assertEquals("R§TCCL", c.iqr.£iqr3i.get(1).trimR());
		assertEquals("RG(20260101:*)", c.iqr.£iqr3v.get(2).trimR());
		// Copying entry 2 into £iq3c's layout exposes its field code.
		c.iq3.£iq3c.eval(c.iqr.£iqr3d.get(2));
		assertEquals("R§DTCC", c.iq3.£iq3c.£iq3ccd.trimR());
		assertTrue(c.iqr.£iqr3i.get(3).trimR().isEmpty());
		c.iq3.£iq3fu.eval("CARFMT");
		c.iq3.£iq3me.eval("SQL");
		// CARFMT SQL turns the same filter into SQL; because the range's upper end is *, it
		// becomes a >= condition only.
		c.iq3.£iq3();
		assertEquals("R§TCCL = 'CLI' AND R§DTCC >= '20260101'", c.iq3.£iq3ou.trimR());
		c.iq3.£iq3fl.eval("ONE");
		// ONE applies only to object IDX, so for DRV5 it yields nothing; for IDX the quote in O'K
		// is doubled again in the SQL text.
		c.iq3.£iq3();
		assertTrue(c.iq3.£iq3ou.trimR().isEmpty());
		c.iq3.£iq3og.eval("IDX");
		c.iq3.£iq3();
		assertEquals("R§CDCL = 'O''K'", c.iq3.£iq3ou.trimR());
		c.iq3.£iq3fu.eval("LIS");
		c.iq3.£iq3me.eval("POS");
		c.iq3.£iq3og.eval("DRV5");
		// LIS POS on DRV5 returns the first filter of the list, *JOB, in £iq3ou; the LET call
		// after it is expected to raise 35.
		c.iq3.£iq3();
		c.iq3.£iq3d.eval(c.iq3.£iq3ou);
		assertEquals("*JOB", c.iq3.£iq3d.£iq3dcd.trimR());
		c.iq3.£iq3me.eval("LET");
		c.iq3.£iq3();
		assertTrue(in35());
	}

	@Test
	void g26GivesTheItemDataOfAnEntity() {
		QDatabase.ensureTable("BRARES0F");
		QDatabase.update("DELETE FROM BRARES0F WHERE e§codi = 'ART1'");
		// Two item rows for ART1, under C1 and C2. The key £G26 reads travels in £FUN's £fund1.
		QDatabase.update("INSERT INTO BRARES0F (e§tpen, e§cdcf, e§codi, e§arte, e§desc, e§unmv, e§fatc, e§qmin, e§qmul, e§apri, e§cgtr, e§ccac, e§live) VALUES "
				+ "('CLI', 'C1', 'ART1', 'X-1', 'Bolt', 'PZ', 12, 24, 12, '2', 5, 'CAL', '1'), "
				+ "('CLI', 'C2', 'ART1', 'Y-1', 'Bolt', 'SC', 1, 0, 0, '1', 3, 'CA2', '')");
		c.fun.£fund1.clear();
		c.fun.£fund1.£funp1.eval("CLI");
		c.fun.£fund1.£funk1.eval("C1");
		c.fun.£fund1.£funk2.eval("ART1");
		c.g26.£g26fu.eval("RES");
		c.g26.£g26me.eval("DAT");
		// RES DAT reads C1's row, giving unit PZ and the values 12 and 24.
		c.g26.£g26();
		assertFalse(in35());
		assertEquals("PZ", c.g26.£g26ds.£g26um.trimR());
		assertEquals(12, c.g26.£g26ds.£g26fc.i());
		assertEquals(24, c.g26.£g26ds.£g26mv.i());
		c.fun.£fund1.£funs2.eval("Y-1");
		c.fun.£fund1.£funk1.eval("C2");
		c.g26.£g26me.eval("ARI");
		// ARI looks up C2's own item code Y-1 and returns the item ART1.
		c.g26.£g26();
		assertEquals("ART1", c.g26.£g26ds.£g26ar.trimR());
		c.g26.£g26fu.eval("ENP");
		c.g26.£g26me.eval("PR3");
		// Repeated ENP PR3 calls step through the item's entities, C2 then C1, and then answer
		// FINE.
		c.g26.£g26();
		assertEquals("C2", c.g26.£g26ds.£g26ce.trimR());
		c.g26.£g26();
		assertEquals("C1", c.g26.£g26ds.£g26ce.trimR());
		c.g26.£g26();
		assertEquals("FINE", c.g26.£g26ms.trimR());
		c.g26.£g26fu.eval("RIC");
		c.g26.£g26me.eval("ENT");
		// RIC ENT writes the entity it finds, C2, back into £funk1.
		c.g26.£g26();
		assertEquals("C2", c.fun.£fund1.£funk1.trimR());
	}

	@Test
	void iemGivesTheRevisionIndexValidAtADate() {
		// no program hands over its record here: the item and date are blank, so the latest index of
		// the blank item is the valid one
		QDatabase.ensureTable("C£ESMO0F");
		QDatabase.update("DELETE FROM C£ESMO0F WHERE e£codi = ''");
		QDatabase.update("INSERT INTO C£ESMO0F (e£codi, e£esmo, e£desc, e£dtiv) VALUES ('', 'A1', 'First', 20250101), ('', 'B2', 'Second', 20260101)");
		c.iem.£iemfu.eval("CRV");
		c.iem.£iemme.eval("INI");
		c.iem.£iem();
		assertFalse(in35());
		assertEquals("B2", c.iem.£iemcd.trimR());
		// With a blank function a code is only checked: A1 exists, while ZZ does not, which sets
		// £iem35 and leaves the code as typed.
		c.iem.£iemfu.clear();
		c.iem.£iemcd.eval("A1");
		c.iem.£iem();
		assertFalse(c.iem.£iem35.b());
		c.iem.£iemcd.eval("ZZ");
		c.iem.£iem();
		assertTrue(c.iem.£iem35.b());
		assertEquals("ZZ", c.iem.£iemcd.trimR());
	}

	@Test
	void g44GivesVolumeAndWeightOfAnItem() {
		QDatabase.ensureTable("BRARTI0F");
		QDatabase.update("DELETE FROM BRARTI0F WHERE a§arti = 'G44ART'");
		QDatabase.update("INSERT INTO BRARTI0F (a§arti, a§volu, a§peso) VALUES ('G44ART', 0.5, 2.25)");
		c.g44.£g44fu.eval("DER");
		c.g44.£g44ds.£g44ar.eval("G44ART");
		// DER reads G44ART's volume and weight; NONE has no row and raises 35.
		c.g44.£g44();
		assertFalse(in35());
		assertEquals(0, new BigDecimal("0.5").compareTo(c.g44.£g44ds.£g44vl.asBigDecimal()));
		assertEquals(0, new BigDecimal("2.25").compareTo(c.g44.£g44ds.£g44pl.asBigDecimal()));
		c.g44.£g44ds.£g44ar.eval("NONE");
		c.g44.£g44();
		assertTrue(in35());
	}

	@Test
	void g60ListsTheObjectsOfAType() {
		c.g60.£g60fu.eval("CAR");
		c.g60.£g60t1.eval("TA");
		c.g60.£g60p1.eval("TST");
		c.g60.£g60k1.eval("B");
		c.g60.£g60qt.eval(10);
		// CAR lists up to 10 TST elements from B on. Only B2 and C3 follow, so £g60qt is lowered
		// to 2 and the two lists hold their codes and descriptions.
		c.g60.£g60();
		assertFalse(in35());
		assertEquals(2, c.g60.£g60qt.i());
		assertEquals("B2", c.g60.£60c.get(1).trimR());
		assertEquals("Gamma", c.g60.£60d.get(2).trimR());
		c.g60.£g60t1.eval("D8");
		c.g60.£g60p1.eval("*YYMD");
		c.g60.£g60k1.eval("20261231");
		c.g60.£g60qt.eval(2);
		// For type D8 the list runs through dates from 20261231, so its second entry crosses into
		// 20270101 and carries that day's weekday as its description.
		c.g60.£g60();
		assertEquals("20270101", c.g60.£60c.get(2).trimR());
		assertEquals("Friday", c.g60.£60d.get(2).trimR());
	}

	@Test
	void g41RoundsAmounts() {
		c.g41.£g41fu.eval("CAL");
		c.g41.£g41me.eval("MDVO");
		c.g41.£g41nu.eval(new BigDecimal("85.512"));
		c.g41.£g41mv.eval("+0,05");
		// MDVO rounds to a step, and each call starts from the previous result: +0,05 takes 85.512
		// up to 85.55, =1 takes 85.55 to the nearest unit 86, and -100 takes 86 down to 0. X is no
		// valid step and sets £g4135.
		c.g41.£g41();
		assertFalse(c.g41.£g4135.b());
		assertEquals(0, new BigDecimal("85.55").compareTo(c.g41.£g41nu.asBigDecimal()));
		c.g41.£g41mv.eval("=1");
		c.g41.£g41();
		assertEquals(0, new BigDecimal("86").compareTo(c.g41.£g41nu.asBigDecimal()));
		c.g41.£g41mv.eval("-100");
		c.g41.£g41();
		assertEquals(0, BigDecimal.ZERO.compareTo(c.g41.£g41nu.asBigDecimal()));
		c.g41.£g41mv.eval("X");
		c.g41.£g41();
		assertTrue(c.g41.£g4135.b());
	}

	@Test
	void g87CopiesAStreamFileIntoASpooledFile() throws Exception {
		java.nio.file.Path ifs = java.nio.file.Files.createTempDirectory("ifs");
		java.nio.file.Path spool = java.nio.file.Files.createTempDirectory("spool");
		// Both properties point at fresh temporary folders, and docs/EV42.PDF is written under the
		// first, which is where the path /docs/EV42.PDF is expected to resolve.
		System.setProperty("telbetix.ifs.dir", ifs.toString());
		System.setProperty("telbetix.spool.dir", spool.toString());
		java.nio.file.Files.createDirectories(ifs.resolve("docs"));
		java.nio.file.Files.write(ifs.resolve("docs/EV42.PDF"), java.util.Arrays.asList("%PDF-1.4", "line"));
		c.g87.£g87fu.eval("CPY2SPLF");
		c.g87.£g87ids.£g87ph.eval("/docs/EV42.PDF");
		c.g87.£g87();
		assertFalse(in35());
		// The spooled file takes the stream file's name, EV42; a missing file raises 35.
		assertEquals("EV42", c.g87.£g87sn.trimR());
		c.g87.£g87ids.£g87ph.eval("/docs/NONE.PDF");
		c.g87.£g87();
		assertTrue(in35());
		System.clearProperty("telbetix.ifs.dir");
		System.clearProperty("telbetix.spool.dir");
	}
}
