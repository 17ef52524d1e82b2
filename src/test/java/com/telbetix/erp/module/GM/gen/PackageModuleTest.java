/*
 * Runs GmlModule inside the program that holds it, TSTM1GML, which the test starts through Host
 * with one 40-character parameter. Packer runs a CLEAR then WRITE cycle for each of two articles
 * and puts the package numbers it got in that parameter, separated by spaces. The test parses the
 * numbers from the program's printed output, checks that they are two distinct values, and checks
 * that the second one is stored in GMCOLL0F for its article.
 */
package com.telbetix.erp.module.GM.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0F;
import com.telbetix.erp.test.Host;

/** £GML numbers and writes the packages of the program that holds it, as V5AT51Z's cre_con does. */
class PackageModuleTest {

	@Program(name = "TSTM1GML")
	public static class Packer {
		@Inject
		GmlModule gml;
		/**
		 * The article is set on this record before each WRITE, and the new package number is read
		 * back from its zçncol field afterwards.
		 */
		GMCOLL0F gmcoll;
		@DataDef(length = 40)
		QCharacter numbers;

		@Entry
		public QData[] _params() {
			return new QData[] { numbers };
		}

		@Main
		public void _main() {
			StringBuilder given = new StringBuilder();
			for (String article : new String[] { "M1ART1", "M1ART2" }) {
				// CLEAR with an empty £gmlnc begins each article's cycle. The test expects the two
				// WRITEs to yield two different numbers.
				gml.£gmlfu.eval("CLEAR");
				gml.£gmlnc.eval("");
				gml.£gml();
				gmcoll.zçarti.eval(article);
				gml.£gmlfu.eval("WRITE");
				gml.£gml();
				given.append(gmcoll.zçncol.s().trim()).append(' ');
			}
			numbers.eval(given.toString());
		}
	}

	@Test
	void gmlGivesEachNewPackageANumberAndWritesIt() throws SQLException {
		QDatabase.ensureTable("GMCOLL0F");
		QDatabase.update("DELETE FROM GMCOLL0F WHERE z§arti IN (?, ?)", "M1ART1", "M1ART2");
		String out = Host.run("CALL PGM(TSTM1GML) PARM(' ')");
		// The output echoes the parameter as Parameter 1: '...'. The 14 skipped characters are
		// that prefix through the opening quote, and the value ends at the next quote.
		String[] numbers = out.substring(out.indexOf("Parameter 1: '") + 14).split("'")[0].trim().split(" ");
		assertEquals(2, numbers.length, out);
		assertTrue(!numbers[0].isEmpty() && !numbers[0].equals(numbers[1]), out);
		try (PreparedStatement s = QDatabase.connection().prepareStatement("SELECT z§ncol FROM GMCOLL0F WHERE z§arti = ?")) {
			s.setString(1, "M1ART2");
			try (ResultSet r = s.executeQuery()) {
				assertTrue(r.next(), out);
				assertEquals(numbers[1], r.getString(1).trim());
			}
		}
		// The rows are removed again after the checks, so a later run starts without them.
		QDatabase.update("DELETE FROM GMCOLL0F WHERE z§arti IN (?, ?)", "M1ART1", "M1ART2");
	}
}
