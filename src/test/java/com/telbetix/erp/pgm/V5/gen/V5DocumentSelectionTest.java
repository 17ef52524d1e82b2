package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;

import com.telbetix.erp.test.Host;

/** V5DO01P, the selection of documents, as V5DO21I calls it (F13) before it lists its documents. */
class V5DocumentSelectionTest {

	@BeforeEach
	void rows() throws SQLException {
		clean();
		QDatabase.update("INSERT INTO `TABEL00F` (`ttsett`, `ttelem`, `ttdesc`, `ttlibe`) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"V51", "*", "Documenti", "     ZD1", "F_SAF", "A", "Fatturabile", "");
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`, `t§fl19`, `t§tcdf`, `t§codf`, `t§age1`)"
				+ " VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)", "ZD1", "ZD1A01", "A", "ZD1", "C001", "A01", "ZD1",
				"ZD1B02", "A", "ZD1", "C001", "B02");
	}

	@AfterEach
	void clean() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM `TABEL00F` WHERE (`ttsett` = ? AND `ttelem` = ?) OR (`ttsett` = ? AND `ttelem` = ?)",
				"V51", "*", "F_SAF", "A");
		QDatabase.ensureTable("V5TDOC0F");
		QDatabase.update("DELETE FROM `V5TDOC0F` WHERE `t§tdoc` IN (?, ?)", "ZD1", "ZD2");
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM `MEDAV00F` WHERE `md£pgm` = ?", "V5DO21I");
	}

	/** The agent range typed on V5DO01P's second format leaves in V5DO21I's list the one document of that agent. */
	@Test
	void theListKeepsTheDocumentsOfTheSecondFormatsRanges() {
		String out = Host.run("CALL PGM(V5DO21I)", "F13 W$SCE1=1 W$SCE2=1 W$FL19=A W$CODF=*\nF13\n"
				+ "ENTER WIAGE1=A01 WFAGE1=A05\nENTER\nF3\nF3\n");
		assertTrue(out.contains("Display V5DO01PV format FMT3"), out);
		assertTrue(out.contains("Display B£G18V format LIST"), out);
		assertTrue(out.contains("  1: OPT="), out);
		assertFalse(out.contains("  2: OPT="), out);
	}

	/**
	 * The selection V5DO01P leaves in the *LDA (its type, then each range typed) opens in the same job, as V5OA01A
	 * hands it to V5OA01CL's query, only the documents of that type in the number range.
	 */
	@Test
	void theSelectionInTheLdaOpensTheDocumentsOfTheRange() throws SQLException {
		QDatabase.update("INSERT INTO `V5TDOC0F` (`t§tdoc`, `t§ndoc`) VALUES (?, ?), (?, ?), (?, ?)", "ZD1", "0000001",
				"ZD1", "0000005", "ZD2", "0000002");
		String out = Host.run("CALL PGM(V5DO01P) PARM('ZD1' ' ' ' ' ' ' ' ' ' ' ' ' ' ')\nCALL PGM(V5OA01CL)",
				"ENTER WINDOC=0000001 WFNDOC=0000003\n");
		assertTrue(out.contains("Program V5OA01S in library *LIBL not found"), out);
		QKSDataSet<V5TDOC0F> opened = new QKSDataSet<>("V5TDOC0F", V5TDOC0F.class, null, new Object(),
				new RPJProgramSupport(QJob.current(), QJob.current().getDataContext()), null);
		List<String> read = new ArrayList<>();
		for (opened.read(); !opened.eof().b(); opened.read())
			read.add(opened.get().tçtdoc.s().trim() + " " + opened.get().tçndoc.s().trim());
		opened.close();
		assertEquals(List.of("ZD1 0000001"), read);
	}

	/** F5 resets the format but keeps the query step: the qualification range passed, as V5BO01A passes it, still selects. */
	@Test
	void theQualificationRangeStillSelectsAfterF5() {
		// $g73a: the first text range, A to Z; $g73n: no number range.
		String range = String.format("%-15s%-285s", "A", "Z");
		String out = Host.run("CALL PGM(V5DO01P) PARM('ZD1'" + " ' '".repeat(10) + " '" + range + "' '" + "0".repeat(300) + "')",
				"F5\nENTER\n");
		assertEquals("1", V5DoProgramsTest.parameter(out, 8));
	}
}
