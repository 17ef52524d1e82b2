/*
 * Tests seven XX modules against TABEL00F, MEDAV00F, B£MEDE0F and BRENTI0F. These tables are
 * recreated, emptied and reseeded before each test, and a fresh Caller is injected into a new
 * signed-on job. Each test sets a module's input fields, calls its entry method, and checks
 * outputs, indicator 35 of the shared RPJProgramSupport, or the module's own flag and message
 * code.
 */
package com.telbetix.erp.module.XX.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The XX modules that keep a program's screen, number documents, split payments and read the
 * entities: what they read from and leave in the project's files.
 */
class XXModulesTest {

	static class Caller {
		@Inject
		RPJProgramSupport qRPJ;
		@Inject
		ua3MDV mdv;
		@Inject
		ua3CRN crn;
		@Inject
		ua3G01 g01;
		@Inject
		ua3G02 g02;
		@Inject
		ua3IFCON ifcon;
		@Inject
		ua3K06 k06;
		@Inject
		ua3K40 k40;
	}

	private Caller c;

	@BeforeEach
	void rows() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F");
		// The CRNV5 BOL element keeps the numerator's state in its free text, passed as the
		// statement parameter. The PAG R30 element is the payment code that the g01 test splits.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('CRNV5', 'BOL', 'Bolle', ?), "
				+ "('PAG', 'R30', 'Tre rate', '03030030F  ')", "2025000000000000041");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
		QDatabase.ensureTable("B£MEDE0F");
		QDatabase.update("DELETE FROM `B£MEDE0F`");
		QDatabase.ensureTable("BRENTI0F");
		QDatabase.update("DELETE FROM BRENTI0F");
		QDatabase.update("INSERT INTO BRENTI0F (e§trag, e§crag, e§rags, e§indi, e§loca) VALUES ('CLI', 'C01', 'Rossi', 'Via Po 1', 'Torino'), "
				+ "('CLI', 'C02', 'Rossi Mario Srl', '', ''), ('FOR', 'F01', 'Mario Bianchi', '', '')");
		c = new Caller();
		QJob.signOn("DSP01", "ROSSI").inject(c);
	}

	@Test
	void aScreensValuesAreKeptForTheNextRunOfTheProgram() {
		// The first run finds nothing kept and leaves £mdvto blank. The second run, after the
		// value is set, stores it for the program.
		c.mdv.£mdv();
		assertEquals("", c.mdv.£mdvto.trimR());
		c.mdv.£mdvto.eval("CLI  2025");
		c.mdv.£mdv();

		// A new Caller in the same job gets its own ua3MDV, whose first run finds the stored value
		// and sets £mdvpv to 1.
		Caller next = new Caller();
		QJob.current().inject(next);
		next.mdv.£mdv();
		assertEquals("CLI  2025", next.mdv.£mdvto.trimR());
		assertTrue(next.mdv.£mdvpv.eq(1));
	}

	@Test
	void aNumeratorTakesItsNextNumberStartsAgainInANewYearAndGivesBackTheLast() {
		c.crn.£crnfu.eval("FUN");
		c.crn.£crna.eval("V5");
		c.crn.£crnb.eval("BOL");
		c.crn.£crnd.eval("I");
		// From the stored state, the next number at this date is 42. A date in the following year
		// restarts the count at 1.
		c.crn.£crnc.eval(20251231);
		c.crn.£crn();
		assertEquals(42, Long.parseLong(c.crn.£crn1.trimR()));
		c.crn.£crnc.eval(20260102);
		c.crn.£crn();
		assertEquals(1, Long.parseLong(c.crn.£crn1.trimR()));
		// Code D is expected to leave £crn2 blank, and code L to give 0 in £crn1.
		c.crn.£crnd.eval("D");
		c.crn.£crn();
		assertEquals("", c.crn.£crn2.trimR());
		c.crn.£crnd.eval("L");
		c.crn.£crn();
		assertEquals(0, Long.parseLong(c.crn.£crn1.trimR()));

		// An element missing from CRNV5 gives message BAS0007.
		c.crn.£crnb.eval("XXX");
		c.crn.£crn();
		assertEquals("BAS0007", c.crn.£crn2.trimR());
	}

	@Test
	void aPaymentCodeSplitsTheAmountIntoInstalmentsAtTheMonthsEnd() {
		c.g01.£g01fu.eval("02");
		c.g01.£g01cp.eval("R30");
		// R30 splits 100 into three instalments due at month ends. The first two get 33.33 each
		// and the last gets 100 - 66.66 = 33.34, so the rounding remainder falls on the final
		// instalment.
		c.g01.£g01di.eval(20250115);
		c.g01.£g01im.eval(100);
		c.g01.£g01();
		assertFalse(c.qRPJ.qIN.get(35).b());
		assertEquals(3, c.g01.£01e.get(1).i());
		assertEquals(20250228, c.g01.£01c.get(1).l());
		assertEquals(20250331, c.g01.£01c.get(2).l());
		assertEquals("33.33", c.g01.£01d.get(1).asBigDecimal().toPlainString());
		assertEquals("33.34", c.g01.£01d.get(3).asBigDecimal().toPlainString());

		// A code not present in PAG sets indicator 35.
		c.g01.£g01cp.eval("ZZZ");
		c.g01.£g01();
		assertTrue(c.qRPJ.qIN.get(35).b());
	}

	@Test
	void textEncryptsBackToItselfAndHashes() {
		c.g02.£g02fu.eval("ENC");
		c.g02.£g02me.eval("AES-128");
		c.g02.£g02ky.eval("segreto");
		c.g02.£g02pl.eval("ordine 42");
		c.g02.£g02();
		// The plaintext is cleared before DEC, so the matching text can only come from decrypting
		// £g02en with the same key and method.
		c.g02.£g02pl.clear();
		c.g02.£g02fu.eval("DEC");
		c.g02.£g02();
		assertEquals("ordine 42", c.g02.£g02pl.trimR());
		c.g02.£g02fu.eval("HASH");
		c.g02.£g02me.eval("MD5");
		c.g02.£g02pl.eval("abc");
		c.g02.£g02();
		// HASH with MD5 returns the digest in £g02en as upper-case hex.
		assertEquals("900150983CD24FB0D6963F7D28E17F72", c.g02.£g02en.trimR());
		c.g02.£g02ky.clear();
		c.g02.£g02fu.eval("ENC");
		c.g02.£g02me.eval("RC2");
		c.g02.£g02();
		// ENC with method RC2 and no key fails with BAS0002.
		assertEquals("BAS0002", c.g02.£g02ms.trimR());
	}

	@Test
	void anEntityIsReadByTypeAndCode() {
		c.ifcon.£$co02.eval("CLI");
		c.ifcon.£$co01.eval("C01");
		// The entity is read by type and code into the £$co fields, and the module's own flag ££35
		// stays off. An unknown code sets indicator 35 and BAS0007.
		c.ifcon.£ifcon();
		assertFalse(c.ifcon.££35.b());
		assertEquals("Rossi", c.ifcon.£$co03.trimR());
		assertEquals("Torino", c.ifcon.£$co05.trimR());
		c.ifcon.£$co01.eval("C99");
		c.ifcon.£ifcon();
		assertTrue(c.qRPJ.qIN.get(35).b());
		assertEquals("BAS0007", c.ifcon.£$coms.trimR());
	}

	@Test
	void aKeptRecordIsWrittenWithTheNextIdReadByIdOrNumberAndDeleted() {
		c.k06.£k06dsi.£k06i_fu.eval("WRI");
		c.k06.£k06();
		assertEquals("0", c.k06.£k06dso.£k06o_35.s());
		// WRI leaves the new record's number in £k06o_nr. CHA with method NNR reads the record
		// back by that number, and DEL with a blank method removes it by id.
		long number = c.k06.£k06dso.£k06o_nr.l();
		c.k06.£k06dsi.£k06i_fu.eval("CHA");
		c.k06.£k06dsi.£k06i_me.eval("NNR");
		c.k06.£k06dsi.£k06i_nr.eval(number);
		c.k06.£k06();
		assertEquals("0", c.k06.£k06dso.£k06o_35.s());
		c.k06.£k06dsi.£k06i_fu.eval("DEL");
		c.k06.£k06dsi.£k06i_me.clear();
		c.k06.£k06dsi.£k06i_id.eval("0000000001");
		c.k06.£k06();
		assertEquals("0", c.k06.£k06dso.£k06o_35.s());
		c.k06.£k06dsi.£k06i_fu.eval("CHA");
		// The same id is read again after the delete, so CHA finds nothing and returns BAS0007.
		c.k06.£k06();
		assertEquals("BAS0007", c.k06.£k06dso.£k06o_ms.trimR());
	}

	@Test
	void anEntityIsFoundByTheWordsOfItsDescription() {
		c.k40.£k40dsi.£k40i_tp.eval("CNCLI");
		c.k40.£k40dsi.£k40i_de.eval("mario, ROSSI");
		// Words are compared regardless of case and punctuation. C02 holds both words and is
		// chosen among the two CLI candidates. The second candidate's ratio is 50.00, since its
		// description holds one word of the two.
		c.k40.£k40();
		assertEquals("C02", c.k40.£k40dso.£k40o_cd.trimR());
		assertEquals(2, c.k40.£k40dso.£k40o_nc.i());
		assertEquals("50.00", c.k40.£k40dso.£k40o_rt.get(2).asBigDecimal().toPlainString());
		c.k40.£k40dsi.£k40i_de.eval("Verdi");
		// A word found in no description sets indicator 35.
		c.k40.£k40();
		assertTrue(c.qRPJ.qIN.get(35).b());
	}
}
