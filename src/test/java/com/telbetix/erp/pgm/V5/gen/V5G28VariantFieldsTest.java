package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.telbetix.erp.test.Host;

/**
 * £G28's variant fields as V5PR01D and V5DO01D use them: CTR checks the codes of the fields that the group defines,
 * and the window of kind DT shows and takes back the document's dates.
 */
class V5G28VariantFieldsTest {

	/**
	 * V5PR01D changes a commission (option 02) of group PRO whose first code is no agent: with no G28PI element CTR
	 * gives no message and F6 saves it; with the group's field 01 of type TA/AGE it gives BAS0005 and nothing is saved.
	 */
	@ParameterizedTest
	@CsvSource({ "'', F002, ''", "TAAGE, F001, BAS0005" })
	void v5pr01dSavesTheChangeWhenTheGroupsFieldsPass(String field, String saved, String message) {
		Object[] agent = { "AGE", "T37A", "Rossi", "" }, type = { "V5P", "T37", "Test", " ".repeat(19) + "TAAGE" };
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'AGE' AND ttelem = 'T37A') OR (ttsett = 'V5P' AND ttelem = 'T37') "
				+ "OR (ttsett = 'G28PI' AND ttelem LIKE 'PRO/%')", "ttsett, ttelem, ttdesc, ttlibe", field.isEmpty()
						? new Object[][] { agent, type } : new Object[][] { agent, type, { "G28PI", "PRO/01", "Agent", field } });
		V5SerProgramsTest.own("V5PROV0F", "`p§idoj` = 'T37PROV01'",
				"`p§idoj`, `p§tpro`, `p§tipo`, `p§para`, `p§codi`, `p§nfat`, `p§dfat`, `p§cod1`",
				new Object[] { "T37PROV01", "T37", "TA", "AGE", "T37A", "F001", 20260115, "T37NONE" });
		String out = Host.run("CALL PGM(V5PR01D) PARM('T37PROV01' '02')", "F6 W$NFAT=F002\nF3\n");
		assertTrue(out.contains("W$MESW: '" + message + "'"), out);
		assertEquals(List.of(saved), V5SerProgramsTest.column("V5PROV0F", "`p§nfat`", "`p§idoj` = 'T37PROV01'"));
	}

	/** V5DO01D's F14 function 17 shows the document's variant date (G28DT, group V5 and flag 21) and writes the one typed. */
	@Test
	void v5do01dWritesTheVariantDateTypedInTheWindow() {
		V5SerProgramsTest.own("TABEL00F", "(ttsett = 'SA' AND ttelem = '10') OR (ttsett = 'FLV5T' AND ttelem = 'X') OR (ttsett = 'G28DT' AND ttelem LIKE 'V5X/%')",
				"ttsett, ttelem, ttdesc, ttlibe", new Object[] { "SA", "10", "Aperto", "01" }, new Object[] { "FLV5T", "X", "Flag 21", "" },
				new Object[] { "G28DT", "V5X/01", "Consegna", "" });
		V5DocumentChangeTest.codes("VEN");
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'D37B'", "`t§tdoc`, `t§ndoc`, `t§dtdo`, `t§tmod`, `t§dedo`, `t§tcdc`, "
				+ "`t§cdcl`, `t§tccl`, `t§cdmg`, `t§live`, `t§stat`, `t§fl21`, `t§dt01`",
				new Object[] { "VEN", "D37B", 20260310, "STD", "Text", "CLI", "C1", "CLI", "M1", "1", "10", "X", 20260401 });
		// Action 12 (change) packed: x'012F'.
		String out = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u002f' 'VEN' 'D37B' ' ' ' ' ' ' ' ' ' ')",
				"F14\nENTER 17:OPT=1\nENTER 1:NUMBER=20260415\nF06\n");
		assertTrue(out.contains("LABEL='Consegna' VALUE='' NUMBER=20260401.00000"), out);
		assertEquals(List.of("20260415"), V5SerProgramsTest.column("V5TDOC0F", "`t§dt01`", "`t§ndoc` = 'D37B'"));
	}
}
