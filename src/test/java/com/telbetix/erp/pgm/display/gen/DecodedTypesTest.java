package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.cmd.DataAreas;

import com.telbetix.erp.test.Host;

/**
 * £DEC's dates (D8), times (I1), system objects (OJ), source members (MB) and the objects kept in files of their
 * own (VG, E4, F1, F2, RN), through TSTDEC2 and TSTG25.
 */
class DecodedTypesTest {

	@TempDir
	static Path sources;
	private static String keptSources;

	/**
	 * A trip, a registration, an order, a commitment, a referent and a source member of this test's own; a default
	 * company, which WFDEC0 asks £G00 for before it reads an order.
	 */
	@BeforeAll
	static void ownObjects() throws IOException {
		own("V5TRIP0F", "`v$cdvg`, `v$devg`", "T36V", "Viaggio prova");
		own("C5TREG0F", "t5prog, t5tpro, t5npro", "T36R", "FT", "T36N");
		own("WFORTE0F", "f1nord, f1desc", "T36O", "Ordine prova");
		own("WFIMPE0F", "f2impe, f2desc", "T36I", "Impegno prova");
		own("REREFE0F", "r1idoj, r1cogn, r1nome", "T36P", "ROSSI", "ADA");
		Path file = Files.createDirectories(sources.resolve("QGPL/QTXTSRC"));
		Files.writeString(file.resolve("T36M.txt"), "testo\n");
		Files.writeString(file.resolve("T36M.properties"), "TEXT=Membro prova\n");
		// setProperty hands back the earlier value, which @AfterAll puts back. When there was
		// none, @AfterAll clears the property.
		keptSources = System.setProperty("telbetix.source.dir", sources.toString());
		// The data area is created only when it is missing, with "T3" as its value.
		if (!DataAreas.exists("QGPL/G00AZ"))
			DataAreas.create("QGPL/G00AZ", "*CHAR", 2000, 0, "T3", "");
	}

	@AfterAll
	static void keptSources() {
		DataAreas.delete("QGPL/G00AZ");
		if (keptSources == null)
			System.clearProperty("telbetix.source.dir");
		else
			System.setProperty("telbetix.source.dir", keptSources);
	}

	private static void own(String file, String columns, Object... row) {
		QDatabase.ensureTable(file);
		// The first column of the list is the key. For "`v$cdvg`, `v$devg`", a row of code T36V
		// from an earlier run is deleted first, so the insert never doubles it.
		QDatabase.update("DELETE FROM `" + file + "` WHERE " + columns.split(",")[0] + " = ?", row[0]);
		// There is one placeholder per value. Three values give "?, ?, ?".
		QDatabase.update("INSERT INTO `" + file + "` (" + columns + ") VALUES (" + "?, ".repeat(row.length - 1) + "?)", row);
	}

	/** TSTDEC2 gives back the code found with its description (edited, for dates and times); one not there stays blank. */
	@ParameterizedTest(name = "{0} {1}")
	@CsvSource(delimiter = '|', value = { "D8|*DMYY|15032024|15/03/2024|31022024", "D8|*YYMD|20240315|2024/03/15|20240231",
			"I1|2|143000|14:30:00|250000", "OJ|*PGM|TSTDEC2|TSTDEC2 *PGM|NOPGM", "OJ|*FILE|V5TRIP0F|V5TRIP0F *FILE|NOFILE",
			"MB|QTXTSRC|T36M|Membro prova|T36X", "VG|''|T36V|Viaggio prova|T36W", "E4|''|T36R|FT T36N|T36S",
			"F1|''|T36O|Ordine prova|T36Q", "F2|''|T36I|Impegno prova|T36J", "RN|''|T36P|ROSSI ADA|T36Q" })
	void tstdec2DecodesEachType(String type, String parameter, String code, String description, String missing) {
		// Two lookups go in one screen: the code that is there (row 1), and in row 2 one that
		// cannot decode, such as 31 February, hour 25, or a name no object holds.
		String out = Host.run("CALL PGM(TSTDEC2)", "ENTER W11=" + code + " X11=" + type + " X14=" + parameter + " W21="
				+ missing + " X21=" + type + " X24=" + parameter + "\nF3\n");
		String shown = Host.after(out, 1);
		// The description field comes right after the code field in the screen's output.
		assertTrue(shown.contains("W15: '" + code + "'\n  W14: '" + description), out);
		assertTrue(shown.contains("W25: ''\n  W24: ''"), out);
	}

	/** TSTG25 names the file it is given (OJ *FILE). */
	@Test
	void tstg25NamesTheFile() {
		QDatabase.ensureTable("V5TDOC0F");
		String out = Host.run("CALL PGM(TSTG25)", "ENTER W$FILE=V5TDOC0F\n");
		assertTrue(out.contains("W£FILE: 'V5TDOC0F *FILE"), out);
	}
}
