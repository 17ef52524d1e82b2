/*
 * Runs the XX modules inside the TSTXXREC program and checks the results in the text the host
 * prints for the call. Each test passes a selector as the first parameter. _main picks a branch by
 * that selector, fills the program's record fields, drives the injected module through its
 * function codes and writes a semicolon-separated trace into the second parameter. The test then
 * looks for that trace after "Parameter 2: '". Before each test, rows() resets the TABEL00F,
 * JALOGT0F and GMQUAN0F rows the branches read, so every run starts from the same data.
 */
package com.telbetix.erp.module.XX.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.inject.Inject;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.JA.gen.JALOGT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.test.Host;

/**
 * The XX modules that work on the record or fields of the program that holds them: a document's
 * expenses (£G04), whether stock movements make a stock negative (£GNF), a document of indicators
 * from the program's cells (£INDIC), a document header in the program's work slots (£V6Y), the
 * log's records (£K05).
 */
class XXRecordModulesTest {

	/** A program holding a document header and a stock movement, as the callers of £G04 and £GNF do. */
	@Program(name = "TSTXXREC")
	public static class Holder {
		@Inject
		ua3G04 g04;
		@Inject
		ua3GNF gnf;
		@Inject
		ua3INDIC indic;
		@Inject
		ua3V6Y v6y;
		@Inject
		ua3K05 k05;
		/**
		 * Record buffer of the log file. The K05 branch fills it before each write, clears it
		 * before each read, and reads j1cod1 back after CHA.
		 */
		JALOGT0F jalogt;
		@Inject
		RPJProgramSupport qRPJ;
		/**
		 * Character slots of 35 positions. The V6Y branch reads slots 1 and 2 after £v6yfa and
		 * overwrites slot 2 before £v6yfb.
		 */
		@DataDef(dimension = 400, length = 35)
		QArray<QCharacter> wa;
		/**
		 * Packed slots of 30 digits with 9 decimals. Slot 3 carries the header date in the V6Y
		 * branch.
		 */
		@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
		QArray<QDecimal> wn;
		/**
		 * Cells 1 and 2 hold the IND branch's headings, and then the values of each row.
		 */
		@DataDef(dimension = 99, length = 35)
		QArray<QCharacter> indicatorArray;
		V5TDOC0F v5tdoc;
		GMTRAN0F gmtran;
		/**
		 * what selects the branch. out is the 32-character second parameter, so each branch keeps
		 * its trace short enough for the assertions.
		 */
		@DataDef(length = 32)
		QCharacter what, out;

		/**
		 * Sets £K05's function and method, then runs it. Callers read £k05id, £k05ms or the log
		 * record afterwards.
		 */
		private void k05(String function, String method) {
			k05.£k05fu.eval(function);
			k05.£k05me.eval(method);
			k05.£k05();
		}

		@Entry
		public QData[] _params() {
			// Parameters in CALL order: PARM('G04' ' ') binds 'G04' to what and the blank to out.
			return new QData[] { what, out };
		}

		@Main
		public void _main() {
			StringBuilder result = new StringBuilder();
			// A FAT document with transport code TR and stamp code BO, matching the two V5S rows
			// that rows() inserts. Cell 5 of £04c gets 1000 before INZ.
			if (what.eq("G04")) {
				v5tdoc.tçtdoc.eval("FAT");
				v5tdoc.tçndoc.eval("1");
				v5tdoc.tçsptr.eval("TR");
				v5tdoc.tçspbo.eval("BO");
				v5tdoc.tçscm4.eval(2);
				g04.£04c.get(5).eval(1000);
				g04.£g04fu.eval("INZ");
				g04.£g04();
				// The first SCA call runs in the loop's initialiser. Each further call appends
				// code=amount while £g04ms stays blank, so the trace TR=50;BO=2; means two
				// expenses came back before a message ended the loop.
				for (g04.£g04fu.eval("SCA"), g04.£g04(); g04.£g04ms.eq(""); g04.£g04())
					result.append(g04.£04d.s().trim()).append('=').append(g04.£04e.l()).append(';');
			} else if (what.eq("K05")) {
				// WRI writes a LOG record with code A and returns its id. Because rows() empties
				// JALOGT0F, the test can expect 000000000000001.
				jalogt.j1trec.eval("LOG");
				jalogt.j1cod1.eval("A");
				k05("WRI", "");
				result.append(k05.£k05id.s().trim()).append(';');
				jalogt.j1cod1.eval("B");
				k05("UPD", "");
				// Clearing the buffer first means the B read back by CHA comes from the stored
				// row, not from what UPD left in the buffer.
				jalogt.clear();
				k05.£k05id.eval("000000000000001");
				k05("CHA", "");
				result.append(jalogt.j1cod1.s().trim()).append(';');
				jalogt.clear();
				// Reads again with method NNR and the id still in £k05id. The test expects B
				// again.
				k05("CHA", "NNR");
				result.append(jalogt.j1cod1.s().trim()).append(';');
				// No record has id 9, so CHA leaves a message code in £k05ms. The test expects
				// BAS0007.
				k05.£k05id.eval("9");
				k05("CHA", "");
				result.append(k05.£k05ms.s());
			} else if (what.eq("V6Y")) {
				// Calls V5DO01C with the module's df before the header is filled. £v6yfa then
				// moves the header into the slots, and £v6yfb moves the slots back.
				qRPJ.qCall("V5DO01C", v6y.df);
				v5tdoc.tçtdoc.eval("FAT");
				v5tdoc.tçndoc.eval("N1");
				v5tdoc.tçdtdo.eval(20261231);
				v6y.£v6yfa();
				// Expected FATN131122026: type and number from slots 1 and 2, and the date
				// 20261231 written day first as 31122026.
				result.append(wa.get(1).s().trim()).append(wa.get(2).s().trim()).append(wn.get(3).l()).append(';');
				wa.get(2).eval("N2");
				// 1012026 is 01012026 day first without its leading zero. £v6yfb puts it back as
				// 20260101, giving the expected N220260101.
				wn.get(3).eval(1012026);
				v6y.£v6yfb();
				result.append(v5tdoc.tçndoc.s().trim()).append(v5tdoc.tçdtdo.l());
			} else if (what.eq("IND")) {
				// Category kpi and document VENDITE name the file the test reads back as
				// kpi/VENDITE.txt. Its first line is the title Vendite.
				indic.£indca.eval("kpi");
				indic.£inddo.eval("VENDITE");
				indic.£indti.eval("Vendite");
				indicatorArray.get(1).eval("Segnale");
				indicatorArray.get(2).eval("Valore");
				// The actions run in order IN, SC, FI, SC. The test expects a blank return code
				// for the first three and BAS0005 for the SC that comes after FI.
				for (String action : new String[] { "IN", "SC", "FI", "SC" }) {
					indic.£indaz.eval(action);
					// Cell 1 keeps its value for IN and FI and is set to Nord for each SC. The
					// document therefore holds the heading row Segnale/Valore and then the row
					// Nord/Valore.
					indicatorArray.get(1).eval(action.equals("SC") ? "Nord" : indicatorArray.get(1).s());
					indic.£indic();
					result.append(action).append(indic.£indrc.s().trim()).append(';');
				}
			} else {
				// Any selector other than the four above runs this branch (the test passes GNF).
				// It builds an SCA movement of article A1 in warehouse M1, whose GMQUAN0F rows
				// hold 3 and 2. The 9 belongs to M2.
				gmtran.mçcamo.eval("SCA");
				gmtran.mçcdmg.eval("M1");
				gmtran.mçarti.eval("A1");
				for (int quantity : new int[] { 4, 7 }) {
					gmtran.mçqtum.eval(quantity);
					gnf.£gnffu.eval("SING");
					gnf.£gnf();
					// A £gnfrt of 1 means the stock would go negative. The test expects 4ok;7neg;.
					result.append(quantity).append(gnf.£gnfrt.eq("1") ? "neg;" : "ok;");
				}
			}
			out.eval(result.toString());
		}
	}

	@BeforeEach
	void rows() {
		// Only the V5S and GMC rows of TABEL00F are replaced, so other tests' rows stay. JALOGT0F
		// and GMQUAN0F are emptied whole.
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('V5S', 'GMC')");
		// The GMC row's ttlibe is bound as 23 blanks followed by a dash.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('V5S', 'TR', 'Trasporto', ' 000000005000P'), "
				+ "('V5S', 'BO', 'Bollo', ' 000000001500F'), ('GMC', 'SCA', 'Scarico', ?)", String.format("%23s-", ""));
		QDatabase.ensureTable("JALOGT0F");
		QDatabase.update("DELETE FROM JALOGT0F");
		QDatabase.ensureTable("GMQUAN0F");
		QDatabase.update("DELETE FROM GMQUAN0F");
		QDatabase.update("INSERT INTO GMQUAN0F (g§arti, g§cdmg, g§qtgz) VALUES ('A1', 'M1', 3), ('A1', 'M1', 2), ('A1', 'M2', 9)");
	}

	@Test
	void aDocumentsExpensesArePercentagesOfItsTaxableOrItsOwnAmountsEachOnce() {
		String out = Host.run("CALL PGM(TSTXXREC) PARM('G04' ' ')");
		assertTrue(out.contains("Parameter 2: 'TR=50;BO=2;"), out);
	}

	@Test
	void anUnloadBeyondTheWarehousesStockIsNegative() {
		String out = Host.run("CALL PGM(TSTXXREC) PARM('GNF' ' ')");
		assertTrue(out.contains("Parameter 2: '4ok;7neg;"), out);
	}

	@Test
	void anIndicatorsDocumentTakesTheHeadingsAndRowsOfTheProgramsCells(@TempDir File ifs) throws Exception {
		// setProperty returns the previous value. The finally block restores it, or clears the
		// property, so the temporary IFS folder does not reach other tests.
		String before = System.setProperty("telbetix.ifs.dir", ifs.getPath());
		try {
			String out = Host.run("CALL PGM(TSTXXREC) PARM('IND' ' ')");
			assertTrue(out.contains("Parameter 2: 'IN;SC;FI;SCBAS0005;"), out);
			String document = Files.readString(new File(ifs, "kpi/VENDITE.txt").toPath());
			// The title line comes first, and the tab-separated heading row is followed directly
			// by the Nord row.
			assertTrue(document.startsWith("Vendite\n") && document.contains("Segnale\tValore\nNord\tValore\n"), document);
		} finally {
			if (before == null)
				System.clearProperty("telbetix.ifs.dir");
			else
				System.setProperty("telbetix.ifs.dir", before);
		}
	}

	@Test
	void aHeadersFieldsGoToTheSlotsOfTheirDefinitionsDatesDayFirstAndBack() {
		String out = Host.run("CALL PGM(TSTXXREC) PARM('V6Y' ' ')");
		assertTrue(out.contains("Parameter 2: 'FATN131122026;N220260101"), out);
	}

	@Test
	void aLogRecordIsWrittenWithTheNextIdChangedAndReadByIdOrNumber() {
		String out = Host.run("CALL PGM(TSTXXREC) PARM('K05' ' ')");
		assertTrue(out.contains("Parameter 2: '000000000000001;B;B;BAS0007"), out);
	}
}
