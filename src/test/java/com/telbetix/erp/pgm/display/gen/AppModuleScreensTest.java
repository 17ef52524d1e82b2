package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The application modules (BR, P5, PH, GM, OD, CQ) through the screens and programs that drive them. */
class AppModuleScreensTest {

	/** £CKD finds the document in its folder (0), or says that the document (4) or the folder (3) is not there. */
	@Test
	void tstckdChecksADocumentOfAFolder(@TempDir File ifs) throws Exception {
		// ZCKDF exists with DOC1.TXT in it. ZCKDX is never created, which gives return code 3.
		File folder = new File(ifs, "QDLS/ZCKDF");
		folder.mkdirs();
		Files.writeString(new File(folder, "DOC1.TXT").toPath(), "x");
		QDatabase.ensureTable("MEDAV00F");
		// Clears the values kept for TSTCKD so the first screen does not start from an earlier
		// run.
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm = 'TSTCKD'");
		// setProperty returns the previous value. The finally block restores it, or clears the
		// property if there was none, so later tests see the same IFS root.
		String before = System.setProperty("telbetix.ifs.dir", ifs.getPath());
		try {
			String out = Host.run("CALL PGM(TSTCKD)", "ENTER W$DOCU=DOC1.TXT W$CART=ZCKDF\nENTER W$DOCU=DOC2.TXT W$CART=ZCKDF\n"
					+ "ENTER W$DOCU=DOC1.TXT W$CART=ZCKDX\nF3\n");
			assertTrue(Host.after(out, 1).contains("W$RETU: '0'"), out);
			assertTrue(Host.after(out, 2).contains("W$RETU: '4'"), out);
			assertTrue(Host.after(out, 3).contains("W$RETU: '3'"), out);
		} finally {
			if (before == null)
				System.clearProperty("telbetix.ifs.dir");
			else
				System.setProperty("telbetix.ifs.dir", before);
		}
	}
}
