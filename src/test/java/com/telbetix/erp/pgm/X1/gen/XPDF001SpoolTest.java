package com.telbetix.erp.pgm.X1.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** The PDF exit program reads the user data that OVRPRTF gave the job's spooled file. */
class XPDF001SpoolTest {

	/** DSPJOBLOG OUTPUT(*PRINT) spools QPJOBLOG; number -1 asks QUSRSPLA for the last one of the job ("*"). */
	@Test
	void xpdf001NamesThePdfAfterTheSpooledFilesUserData() {
		// The widths 26 and 10 must stay as they are, or the four-byte number starts at the wrong
		// offset.
		String input = String.format("%-26s%-10s", "*", "QPJOBLOG") + "\u00ff\u00ff\u00ff\u00ff";
		// The override has to come before DSPJOBLOG so the spooled file carries the user data. The
		// PDF path is USRDFNDTA + USRDTA + ".pdf".
		String out = Host.run("OVRPRTF FILE(QPJOBLOG) USRDTA(LOGDATA) USRDFNDTA('/tmp/logs/')\nDSPJOBLOG OUTPUT(*PRINT)\n"
				+ "CALL PGM(XPDF001) PARM('" + input + "' ' ' '" + " ".repeat(1830) + "' ' ' ' ')");
		assertTrue(out.contains("/tmp/logs/LOGDATA.pdf"), out);
	}
}
