/*
 * Feeds ua3UIA a scripted client answer by replacing System.in, and restores the original stream
 * in the finally block. The test writes two subfile records, shows the control format with EXFMT,
 * and then reads changed records with READC. The input line gives the function key, the format's
 * new D1 value and, after 2:, the new D1 of subfile record 2.
 */
package com.telbetix.erp.module.LO.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * UIA shows a format to the client and takes back its key, the format's buffer and the subfile
 * records it changed.
 */
class ua3UIATest {

	@Program(name = "TSTUIAM")
	static class Caller {
		@Inject
		ua3UIA uia;
	}

	@Test
	void theClientsAnswerComesBackAsKeyBufferAndChangedRecords() {
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream("F3 D1=new 2:D1=row2x\n".getBytes(StandardCharsets.UTF_8)));
		try {
			Caller c = new Caller();
			QJob.signOn("DSP01", "TESTER").inject(c);
			ua3UIA uia = c.uia;
			uia.£uia00();
			// £uia00 prepares the module before any format is used, and £uiano is expected to read
			// 1 afterwards.
			assertEquals("1", uia.£uiano.s());
			uia.£uiads.£uiafi.movel("TSTUIAV", true);
			// The key string holds ten-character slots: the subfile first, then its control
			// format.
			uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
			for (int n = 1; n <= 2; n++) {
				uia.£uiads.£uiatf.movel("S", true);
				uia.£uiads.£uiaid.movel("SFL1", true);
				uia.£uiads.£uiaop.movel("WRITE", true);
				uia.£uiads.£uianr.eval(n);
				uia.£uiads.£uiad1.movel("row" + n, true);
				uia.£uia();
			}
			uia.£uiads.£uiatf.movel("C", true);
			uia.£uiads.£uiaid.movel("SFC1", true);
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uiads.£uiad1.movel("old", true);
			uia.£uia();
			// The function key comes back as a single character, and F3 is expected as 0x33.
			assertEquals(0x33, uia.£key.s().charAt(0));
			assertEquals("new", uia.£uiads.£uiad1.trimR());

			uia.£uiads.£uiaop.movel("READC", true);
			// Record number 0 starts READC. It returns record 2, the only record the answer
			// changed, and the next READC sets the end flag £uiaef.
			uia.£uiads.£uianr.eval(0);
			uia.£uia();
			assertEquals(2, uia.£uiads.£uianr.i());
			assertEquals("row2x", uia.£uiads.£uiad1.trimR());
			uia.£uia();
			assertEquals("1", uia.£uiads.£uiaef.s());
		} finally {
			System.setIn(in);
		}
	}
}
