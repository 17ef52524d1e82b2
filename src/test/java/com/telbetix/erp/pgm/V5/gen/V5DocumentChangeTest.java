package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * V5DO01D changes an existing document's header through its screen V5DO01D$C: the value typed goes through the
 * checks (V5V6Y0), F06 writes the change; a mandatory field left blank is shown and nothing is written. V5DO05D
 * changes one of its rows the same way (V5DO05D$C, V5V6Z0).
 */
class V5DocumentChangeTest {

	@BeforeEach
	void rows() {
		V5SerProgramsTest.own("TABEL00F", "`ttsett` = 'SA' AND `ttelem` = '10'", "`ttsett`, `ttelem`, `ttdesc`, `ttlibe`",
				new Object[] { "SA", "10", "Aperto", "01" });
		codes("VEN");
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'D01C'",
				"`t§tdoc`, `t§ndoc`, `t§dtdo`, `t§tmod`, `t§dedo`, `t§tcdc`, `t§cdcl`, `t§tccl`, `t§cdmg`, `t§live`, `t§stat`",
				new Object[] { "VEN", "D01C", 20260310, "STD", "Old text", "CLI", "C1", "CLI", "M1", "1", "10" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§ndoc` = 'D01C'",
				"`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tpog`, `r§cdog`, `r§dsog`, `r§qt01`, `r§cdmg`, `r§dtcc`, `r§cdcl`, `r§tccl`, `r§live`, `r§stat`",
				new Object[] { "VEN", "D01C", 1011, "STD", "AR", "VITE", "Vite", 10, "M1", 20260320, "C1", "CLI", "1", "10" });
	}

	/** The codes of the documents given that the checks (V5V6Y0, V5V6Z0) decode: type, entity, warehouse, article. */
	static void codes(String type) {
		V5SerProgramsTest.own("TABEL00F", "(`ttsett`, `ttelem`) IN (('V5D', '" + type + "'), ('BRE', 'CLI'), ('MAG', 'M1'), ('O2B£G', 'AR'))",
				"`ttsett`, `ttelem`, `ttdesc`, `ttlibe`", new Object[] { "V5D", type, "Documento", "" }, new Object[] { "BRE", "CLI", "Cliente", "" },
				new Object[] { "MAG", "M1", "Magazzino", "" }, new Object[] { "O2B£G", "AR", "Articolo", "" });
		V5SerProgramsTest.own("BRENTI0F", "`e§trag` = 'CLI' AND `e§crag` = 'C1'", "`e§trag`, `e§crag`, `e§rags`", new Object[] { "CLI", "C1", "Cliente" });
		V5SerProgramsTest.own("BRARTI0F", "`a§arti` = 'VITE'", "`a§arti`, `a§dear`", new Object[] { "VITE", "Vite" });
	}

	@Test
	void v5do01dWritesTheHeaderChangedOnF06() {
		// Action 12 (change) packed: x'012F'.
		String out = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u002f' 'VEN' 'D01C' ' ' ' ' ' ' ' ' ' ')", "F06 TÇDEDO='New text'\n");
		assertTrue(out.contains("TÇDEDO: 'Old text'") && !out.contains("Message"), out);
		assertEquals(List.of("New text"), V5SerProgramsTest.column("V5TDOC0F", "`t§dedo`", "`t§ndoc` = 'D01C'"));
	}

	/** Action 13 (copy with reference) copies the source's notes (B£AMC6E) to the new document when £NST VN finds one. */
	@Test
	void v5do01dCopiesTheNotesOfTheSourceOnACopyWithReference() {
		V5SerProgramsTest.own("TABEL00F", "(ttsett, ttelem) IN (('V5A', 'N13'), ('CRNV5', 'C13'), ('NSDOC', 'C13'))",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5A", "N13", "Standard", "   C13   0DOC" },
				new Object[] { "CRNV5", "C13", "Copie", "0000000000000000050" }, new Object[] { "NSDOC", "C13", "Note", "" });
		codes("C13");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'C13'", "`t§tdoc`, `t§ndoc`, `t§dtdo`, `t§tmod`, `t§tcdc`, `t§cdcl`, `t§tccl`, `t§cdmg`",
				new Object[] { "C13", "S1", 20260310, "N13", "CLI", "C1", "CLI", "M1" });
		V5SerProgramsTest.own("NTSTRU0F", "`c$kyc1` = 'C13'", "`c$tipc`, `c$tipi`, `c$kyc1`, `c$kyc2`, `c$kyc3`, `c$rign`, `c$nota`",
				new Object[] { "DOC", "NOT", "C13", "S1", "", 1, "Nota" });
		// Action 13 packed: x'013F'; Enter takes the model, F06 writes the header.
		Host.run("CALL PGM(V5DO01D) PARM('\u0001\u003f' 'C13' 'S1' ' ' ' ' ' ' ' ' ' ')", "ENTER\nF06\nF03\n");
		assertEquals(List.of("S1|Nota", "0000000051|Nota"),
				V5SerProgramsTest.column("NTSTRU0F", "CONCAT_WS('|', `c$kyc2`, `c$nota`)", "`c$kyc1` = 'C13'"));
	}

	/** Action 13 on a row (copy) copies the source row's notes to the new row when £NST VN finds one. */
	@Test
	void v5do05dCopiesTheNotesOfTheSourceRowOnACopy() {
		V5SerProgramsTest.own("TABEL00F", "(ttsett, ttelem) IN (('V5A', 'R13'), ('V5B', 'R13'), ('NSDOC', 'R13'))",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5A", "R13", "Standard", "         0DOC" },
				new Object[] { "V5B", "R13", "Riga", "" }, new Object[] { "NSDOC", "R13", "Note", "" });
		codes("R13");
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'R13'", "`t§tdoc`, `t§ndoc`, `t§dtdo`, `t§tmod`, `t§tcdc`, `t§cdcl`, `t§tccl`, `t§cdmg`, `t§live`, `t§stat`",
				new Object[] { "R13", "S1", 20260310, "R13", "CLI", "C1", "CLI", "M1", "1", "10" });
		V5SerProgramsTest.own("V5RDOC0F", "`r§tdoc` = 'R13'",
				"`r§tdoc`, `r§ndoc`, `r§nrig`, `r§trig`, `r§tpog`, `r§cdog`, `r§qt01`, `r§cdmg`, `r§dtcc`, `r§cdcl`, `r§tccl`",
				new Object[] { "R13", "S1", 1011, "R13", "AR", "VITE", 10, "M1", 20260320, "C1", "CLI" });
		V5SerProgramsTest.own("NTSTRU0F", "`c$kyc1` = 'R13'", "`c$tipc`, `c$tipi`, `c$kyc1`, `c$kyc2`, `c$kyc3`, `c$rign`, `c$nota`",
				new Object[] { "DOC", "NOT", "R13", "S1", "1011", 1, "Nota" });
		// Action 13 packed: x'013F', row 1011: x'01011F'; F06 writes the copy as row 1012.
		Host.run("CALL PGM(V5DO05D) PARM('\u0001\u003f' 'R13' 'S1' '\u0001\u0001\u001f' ' ' ' ')", "F06 RÇNRIG=1012\n");
		assertEquals(List.of("1011|Nota", "1012|Nota"),
				V5SerProgramsTest.column("NTSTRU0F", "CONCAT_WS('|', `c$kyc3`, `c$nota`)", "`c$kyc1` = 'R13'"));
	}

	@Test
	void v5do01dShowsAMissingMandatoryFieldAndWritesNothing() {
		String out = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u002f' 'VEN' 'D01C' ' ' ' ' ' ' ' ' ' ')",
				"F06 TÇDEDO=New TÇCDMG=' '\nF03\n");
		assertTrue(out.contains("W$MESS: 'BAS0002 T§CDMG"), out);
		assertEquals(List.of("Old text"), V5SerProgramsTest.column("V5TDOC0F", "`t§dedo`", "`t§ndoc` = 'D01C'"));
	}

	/** A code typed that is not in its table is refused by the checks (V5V6Y0 for the header, V5V6Z0 for a row). */
	@Test
	void v5do01dAndV5do05dRefuseAWarehouseNotInItsTable() {
		String header = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u002f' 'VEN' 'D01C' ' ' ' ' ' ' ' ' ' ')", "F06 TÇCDMG=ZZ\nF03\n");
		String row = Host.run("CALL PGM(V5DO05D) PARM('\u0001\u002f' 'VEN' 'D01C' '\u0001\u0001\u001f' ' ' ' ')", "F06 RÇCDMG=ZZ\nF03\n");
		assertTrue(header.contains("W$MESS: 'BAS0006 T§CDMG MAG'"), header);
		assertTrue(row.contains("W$MESS: 'BAS0006 R§CDMG MAG'"), row);
		assertEquals(List.of("M1"), V5SerProgramsTest.column("V5TDOC0F", "`t§cdmg`", "`t§ndoc` = 'D01C'"));
		assertEquals(List.of("M1"), V5SerProgramsTest.column("V5RDOC0F", "`r§cdmg`", "`r§ndoc` = 'D01C'"));
	}

	@Test
	void v5do05dWritesTheRowChangedOnF06() {
		// Action 12 (change), row 1011 packed (4,0): x'01011F'; the row has no master row (R§NRRI 0).
		String out = Host.run("CALL PGM(V5DO05D) PARM('\u0001\u002f' 'VEN' 'D01C' '\u0001\u0001\u001f' ' ' ' ')",
				"F06 RÇQT01=12\n");
		assertTrue(out.contains("RÇQT01: 10.000") && out.contains("W$MESS: ''") && !out.contains("Message"), out);
		assertEquals(List.of("12.000"), V5SerProgramsTest.column("V5RDOC0F", "`r§qt01`", "`r§ndoc` = 'D01C'"));
	}
}
