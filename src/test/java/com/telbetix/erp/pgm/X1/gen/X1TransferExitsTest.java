package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.telbetix.erp.test.Host;

/** The X1TRU exits of the library transfer, each run through the start. */
class X1TransferExitsTest {

	/** DAT hands back the exit's libraries, mail recipients, text and connection data. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"X1TRU_A1 | SMESYS_SM           V6R1M0 | sysa@mail.example         | Trasferimento SMESYS_SM da SYSA  | SYSB",
			"X1TRU_A2 | TELBETIX_DEV SMEUPDEV  V6R1M0 | sysa@mail.example      | Trasferimento librerie operative | SYSB",
			"X1TRU_A3 | TELBETIX_FIL SMEUPFIL  V6R1M0 | lab.server@mail.example | Trasferimento librerie accessori | SRVAMM",
			"X1TRU_J  | PER_SUP             V6R1M0 | admin.server@mail.example | Trasferimento librerie da SRVAMM | SRVLAB01",
			"X1TRU_K  | ERROR               V6R1M0 | release@mail.example      | Trasferimento librerie su XRILAS | XRILASCIO",
			"X1TRU_K2 | ERROR               V6R1M0 | release@mail.example      | Trasferimento librerie per Distr | DISTRIBUZIONE",
			"X1TRU_S1 | SMENSDG             V6R1M0 | news@mail.example         | Pubblicazione SMENS SMEDG su SDS | WWW.SITE.EXAMPLE",
			"X1TRU_W  | XSMECMP_I           V6R1M0XSMECM | no-reply@mail.example | Trasferimento XSME*_I da Cesano | SRVLAB01COLT",
			"X1TRU_W1 | XTEST               V6R1M0XTEST_ | no-reply@mail.example | Trasferimento XTEST da Cesano a | SRVLAB01COLT",
			"X1TRU_X1 | W_ARRSTE2           V6R1M0 | srvlab01@mail.example     | TEst W_ARRSTE2                   | SRVAMM",
			"X1TRU_XB | TELBETIX_DEV SMEUPDEV  V6R1M0SME | user.two@mail.example | Trasferimento librerie verso WAT | WATTSBAR",
			"X1TRU_XE | TELBETIX_DEV SMEUPDEV  V6R1M0SME | clia@mail.example   | Trasferimento librerie verso Cli | CLIA",
			"X1TRU_XF | TELBETIX_DEV SMEUPDEV  V6R1M0SME | utente2@mail.example | Trasferimento librerie verso CLI | CLIBE" })
	void datReturnsTheDefaults(String program, String library, String mail, String text, String system) {
		// Parameters 2 to 5 go in blank, so any value shown for them was set by DAT.
		String out = Host.run("CALL PGM(" + program + ") PARM('DAT' ' ' ' ' ' ' ' ')");
		// Library and text are matched as prefixes, with no closing quote, because the field goes
		// on after the value.
		assertTrue(out.contains("Parameter 2: '" + library), out);
		// The trailing blank makes this a whole-value match: a longer address that starts with the
		// expected one fails.
		assertTrue(out.contains("Parameter 3: '" + mail + " "), out);
		assertTrue(out.contains("Parameter 4: '" + text), out);
		// System also needs the blank after it, so SRVLAB01 cannot pass for SRVLAB01COLT.
		assertTrue(out.contains("Parameter 5: '" + system + " "), out);
	}

	/** POS restarts the subsystems that PRE ended, one command a row; a failing row does not stop the rest. */
	@Test
	void x1truA2PosRestartsTheSubsystems() {
		String out = Host.run("CALL PGM(X1TRU_A2) PARM('POS' ' ' ' ' ' ' ' ')");
		// The missing X1CHGDEV is expected here. The subsystem starts checked below show that POS
		// goes on past it.
		assertTrue(out.contains("Message CPD0170: Program X1CHGDEV in library *LIBL not found."), out);
		for (String subsystem : new String[] { "QBATCHUI", "QBATCH", "QINTER", "QBATCHWS" })
			assertTrue(out.contains("STRSBS SBSD(" + subsystem + ")"), out);
		// B£QQ05 is not on the test host, so this message proves the queue restart row was
		// reached.
		assertTrue(out.contains("command B£QQ05 in library *LIBL not found."), out);
	}

	/** POS adds the libraries to the job's list, then submits the demo data load and restarts the queues. */
	@Test
	void x1truJPosAddsTheLibrariesAndSubmits() {
		// ADDLIBLE runs in the same job after the call, so CPF2103 proves that POS left SMEDEV on
		// the library list.
		String out = Host.run("CALL PGM(X1TRU_J) PARM('POS' ' ' ' ' ' ' ' ')\nADDLIBLE LIB(SMEDEV)");
		assertTrue(out.contains("B£QQ01 B£B£B(GES_DEMO) B£CMD(CALL PGM(X1AGG01) PARM('GDM' '*ALL')) B£JOB(GESDEM)"), out);
		assertTrue(out.contains("command B£QQ05 in library *LIBL not found."), out);
		assertTrue(out.contains("Message CPF2103: Library SMEDEV already exists in library list."), out);
	}

	/** A row ending in '+' is held and runs once, joined to the next row that starts with '+'. */
	@Test
	void x1truA3PosJoinsTheContinuedRow() {
		String out = Host.run("CALL PGM(X1TRU_A3) PARM('POS' ' ' ' ' ' ' ' ')");
		// Limit -1 keeps trailing empty pieces, so pieces minus one counts every "[SBMJOB]", even
		// one that ends the output. Exactly one means the held row and its continuation ran as a
		// single command.
		assertEquals(1, out.split("\\[SBMJOB\\]", -1).length - 1, out);
		assertTrue(out.contains("SBMJOB CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'J')) JOB(X1TR10_J) JOBD(TELBETIX) "
				+ "INLLIBL(*JOBD) JOBQ(QCTL_01)"), out);
	}
}
