package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/**
 * V5DO01D changes an existing document's header through its screen V5DO01D$C: the value typed goes through the
 * checks (V5V6Y0), F06 writes the change; a mandatory field left blank is shown and nothing is written.
 */
class V5DocumentChangeTest {

	@BeforeEach
	void rows() {
		V5SerProgramsTest.own("TABEL00F", "`ttsett` = 'SA' AND `ttelem` = '10'", "`ttsett`, `ttelem`, `ttdesc`, `ttlibe`",
				new Object[] { "SA", "10", "Aperto", "01" });
		V5SerProgramsTest.own("V5TDOC0F", "`t§ndoc` = 'D01C'",
				"`t§tdoc`, `t§ndoc`, `t§dtdo`, `t§tmod`, `t§dedo`, `t§tcdc`, `t§cdcl`, `t§tccl`, `t§cdmg`, `t§live`, `t§stat`",
				new Object[] { "VEN", "D01C", 20260310, "STD", "Old text", "CLI", "C1", "CLI", "M1", "1", "10" });
	}

	@Test
	void v5do01dWritesTheHeaderChangedOnF06() {
		// Action 12 (change) packed: x'012F'.
		String out = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u002f' 'VEN' 'D01C' ' ' ' ' ' ' ' ' ' ')", "F06 TÇDEDO='New text'\n");
		assertTrue(out.contains("TÇDEDO: 'Old text'") && !out.contains("Message"), out);
		assertEquals(List.of("New text"), V5SerProgramsTest.column("V5TDOC0F", "`t§dedo`", "`t§ndoc` = 'D01C'"));
	}

	@Test
	void v5do01dShowsAMissingMandatoryFieldAndWritesNothing() {
		String out = Host.run("CALL PGM(V5DO01D) PARM('\u0001\u002f' 'VEN' 'D01C' ' ' ' ' ' ' ' ' ' ')",
				"F06 TÇDEDO=New TÇCDMG=' '\nF03\n");
		assertTrue(out.contains("W$MESS: 'BAS0002 T§CDMG"), out);
		assertEquals(List.of("Old text"), V5SerProgramsTest.column("V5TDOC0F", "`t§dedo`", "`t§ndoc` = 'D01C'"));
	}
}
