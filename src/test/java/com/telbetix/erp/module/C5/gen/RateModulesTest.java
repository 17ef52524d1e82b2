/*
 * Runs three small programs on the host and checks what they leave in the C5 files or return in
 * their parameter. TSTM1C5A asks £C5A twice for a new registration header. TSTM1C52 writes a
 * header, a row and an instalment through £C52, each built from the record above it. TSTM1C5C
 * hands V5FA05R_U a batch record holding a row, so that it writes the row's instalments. Tests
 * delete their own rows before running, and a value returned in a parameter is cut from Host.run's
 * output.
 */
package com.telbetix.erp.module.C5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.C5.gen.C5BATC0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.test.Host;

/** £C5C through V5FA05R_U, the batch exit that splits a registration row into its instalments; £C5A's headers; £C52. */
class RateModulesTest {

	/** Prepares two registration headers as V5PR21E's wrie4 does: company and type in £fund1, then CLEAR. */
	@Program(name = "TSTM1C5A")
	public static class Registrations {
		@Inject
		ua3C5A c5a;
		@Inject
		ua3FUN fun;
		C5TREG0F c5treg;
		@DataDef(length = 60)
		QCharacter headers;

		@Entry
		public QData[] _params() {
			return new QData[] { headers };
		}

		@Main
		public void _main() {
			// Each pass clears £c5a, sets company M1 and type ENA in £fund1, and after the call
			// reads company, type and number from c5treg, so each header looks like M1/ENA/
			// followed by a number, with a blank between the two.
			StringBuilder out = new StringBuilder();
			for (int i = 0; i < 2; i++) {
				c5a.£c5afu.eval("CLEAR");
				fun.£fund1.clear();
				fun.£fund1.£funt1.eval("M1");
				fun.£fund1.£funp1.eval("ENA");
				c5a.£c5a();
				out.append(c5treg.t5azie.s().trim()).append('/').append(c5treg.t5treg.s().trim()).append('/')
						.append(c5treg.t5prog.s().trim()).append(' ');
			}
			// The 60-character parameter is how the two headers reach the test, which expects
			// their numbers to differ.
			headers.eval(out.toString());
		}
	}

	/** Writes a registration as V5PR21E's wrie4/wrie5/wrirr do: header, a row made from it, an instalment from the row. */
	@Program(name = "TSTM1C52")
	public static class Writer {
		@Inject
		ua3C52 c52;
		C5TREG0F c5treg;
		C5RREG0F c5rreg;
		com.telbetix.erp.file.dbf.C5.gen.C5RATE0F c5rate;
		@DataDef(length = 10)
		QCharacter rate;

		@Entry
		public QData[] _params() {
			return new QData[] { rate };
		}

		/**
		 * Each value is moved left into the module's field with the rest padded, so nothing from
		 * an earlier call stays in the field's tail.
		 */
		private void c52(String method, String type, QCharacter code, org.telbetix.sys.il.data.QBufferedData record) {
			c52.£c52fu.movel("BAT", true);
			c52.£c52me.movel(method, true);
			c52.£c52tp.movel(type, true);
			c52.£c52cd.movel(code, true);
			c52.£c52re.movel(record, true);
			c52.£c52();
		}

		@Main
		public void _main() {
			c5treg.t5prog.eval("M1REG");
			c5treg.t5azie.eval("M1");
			c5treg.t5dreg.eval(20261015);
			// The header goes first: WRI E4 writes it, INZ E5 fills £c52re with a row built from
			// it, and only after that copy are the row's number and amount set.
			c52("WRI", "E4", c5treg.t5prog, c5treg);
			c52("INZ", "E5", c5treg.t5prog, c5treg);
			c5rreg.movel(c52.£c52re, true);
			c5rreg.r5riga.eval(1);
			c5rreg.r5impo.eval(250);
			c52("WRI", "E5", c5rreg.r5prog, c5rreg);
			// INZ RR builds the instalment from the written row; its id s5idoj is what the test
			// compares with the file.
			c52("INZ", "RR", c5rreg.r5prog, c5rreg);
			c5rate.movel(c52.£c52re, true);
			c52("WRI", "RR", c5rate.s5idoj, c5rate);
			rate.eval(c5rate.s5idoj);
		}
	}

	@Test
	void c52WritesAHeaderItsRowAndTheRowsInstalmentEachMadeFromTheOneAbove() throws SQLException {
		QDatabase.ensureTable("C5TREG0F");
		QDatabase.ensureTable("C5RREG0F");
		QDatabase.ensureTable("C5RATE0F");
		QDatabase.update("DELETE FROM C5TREG0F WHERE t5prog = ?", "M1REG");
		QDatabase.update("DELETE FROM C5RREG0F WHERE r5prog = ?", "M1REG");
		QDatabase.update("DELETE FROM C5RATE0F WHERE s5azie = ? AND s5dreg = ?", "M1", 20261015);
		String out = Host.run("CALL PGM(TSTM1C52) PARM(' ')");
		// The prefix Parameter 1: ' is 14 characters long, so the returned id starts right after
		// it and ends at the next quote.
		String id = out.substring(out.indexOf("Parameter 1: '") + 14).split("'")[0].trim();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT r5azie, r5dreg, r5impo FROM C5RREG0F WHERE r5prog = 'M1REG'")) {
			assertTrue(r.next(), out);
			// The row must carry the header's company and date, M1 and 20261015, although only the
			// header had them set.
			assertEquals("M1 20261015", r.getString(1) + " " + r.getLong(2));
		}
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT s5idoj, s5impo FROM C5RATE0F WHERE s5azie = 'M1' AND s5dreg = 20261015")) {
			assertTrue(r.next(), out);
			assertEquals(id, r.getString(1).trim());
			// The instalment keeps the row's amount, 250, and carries the id that TSTM1C52
			// returned.
			assertEquals(250, r.getBigDecimal(2).intValue());
		}
		QDatabase.update("DELETE FROM C5TREG0F WHERE t5prog = ?", "M1REG");
		QDatabase.update("DELETE FROM C5RREG0F WHERE r5prog = ?", "M1REG");
		QDatabase.update("DELETE FROM C5RATE0F WHERE s5azie = ? AND s5dreg = ?", "M1", 20261015);
	}

	@Test
	void c5aGivesEachNewHeaderTheCompanyTypeAndANumberOfItsOwn() {
		String out = Host.run("CALL PGM(TSTM1C5A) PARM(' ')");
		String[] headers = out.substring(out.indexOf("Parameter 1: '") + 14).split("'")[0].trim().split(" ");
		assertEquals(2, headers.length, out);
		// Each header must start with M1/ENA/, have a number after it, and differ from the other.
		assertTrue(headers[0].startsWith("M1/ENA/") && headers[1].startsWith("M1/ENA/") && headers[0].length() > 7
				&& !headers[0].equals(headers[1]), out);
	}

	/** Hands V5FA05R_U a batch record holding a registration row, as the batch that calls it does. */
	@Program(name = "TSTM1C5C")
	public static class Batch {
		@Inject
		RPJProgramSupport qRPJ;
		C5BATC0F c5batc;
		C5TREG0F c5treg;
		C5RREG0F c5rreg;
		@DataDef(precision = 21, scale = 6, packed = true)
		QDecimal totiva;
		@DataDef(length = 10)
		QCharacter unused;

		@Entry
		public QData[] _params() {
			return new QData[] { unused };
		}

		@Main
		public void _main() {
			c5treg.t5azie.eval("M1");
			c5treg.t5ddor.eval(20261001);
			c5rreg.r5prog.eval("M1PROG");
			c5rreg.r5riga.eval(1);
			c5rreg.r5azie.eval("M1");
			c5rreg.r5copa.eval("M1P");
			c5rreg.r5imva.eval(100);
			c5rreg.r5tpcn.eval("CLI");
			c5rreg.r5sogg.eval("M1CLIENT");
			c5batc.w5prog.eval("M1PROG");
			c5batc.w5trec.eval("E5");
			// The row goes into the batch record whole, with E5 as its record type; the header and
			// the total of 100 follow as separate parameters.
			c5batc.w5rec.movel(c5rreg, true);
			totiva.eval(100);
			qRPJ.qCall("V5FA05R_U", new QData[] { c5batc, c5treg, totiva });
		}
	}

	@Test
	void c5cPreparesEachInstalmentOfTheRowWithAnIdOfItsOwn() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("C5BATC0F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PAG' AND ttelem = ?", "M1P");
		// Payment code M1P is set up as a two-instalment payment, and the row carries it in
		// r5copa.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES ('PAG', ?, ?, ?, '', '')",
				"M1P", "Two instalments", "02030030");
		QDatabase.update("DELETE FROM C5BATC0F WHERE w5prog = ?", "M1PROG");
		Host.run("CALL PGM(TSTM1C5C) PARM(' ')");
		List<String> rates = new ArrayList<>();
		// Ordering by rrn§ reads the batch records in the order they were written.
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT w5trec, w5idoj, w5rec FROM C5BATC0F WHERE w5prog = 'M1PROG' ORDER BY rrn§")) {
			while (r.next()) {
				assertEquals("RR", r.getString(1));
				// the rate record: its id, then origin, then the row's subject as its object
				assertTrue(r.getString(3).startsWith(r.getString(2)), r.getString(3));
				// substring(37, 57) covers characters 38-57 of the record, where the row's
				// subject, CLI and M1CLIENT, must appear.
				assertEquals("CLI         M1CLIENT", r.getString(3).substring(37, 57).trim());
				rates.add(r.getString(2));
			}
		}
		// M1P must give exactly two instalments, with ids that are non-blank and distinct.
		assertEquals(2, rates.size(), rates.toString());
		assertTrue(!rates.get(0).isBlank() && !rates.get(0).equals(rates.get(1)), rates.toString());
		QDatabase.update("DELETE FROM C5BATC0F WHERE w5prog = ?", "M1PROG");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PAG' AND ttelem = ?", "M1P");
	}
}
