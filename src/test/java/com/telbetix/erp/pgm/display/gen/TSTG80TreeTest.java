package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.telbetix.erp.test.Host;

/** £G80 EMPTYD *ALL, as X1MU02A empties each folder before its DELETE *DIR. */
class TSTG80TreeTest {

	/** A folder with a file and a subfolder that holds a file is emptied, then deleted. */
	@Test
	void tstg80EmptiesTheWholeTreeThenDeletesTheFolder(@TempDir File ifs) throws Exception {
		// This builds T8/TREE/A.TXT and T8/TREE/SUB/B.TXT: a file at the top and one a level down.
		File sub = new File(ifs, "T8/TREE/SUB");
		sub.mkdirs();
		Files.writeString(new File(sub, "B.TXT").toPath(), "b");
		Files.writeString(new File(sub.getParentFile(), "A.TXT").toPath(), "a");
		// The previous value is kept so the finally can put it back, or clear the property if
		// there was none.
		String before = System.setProperty("telbetix.ifs.dir", ifs.getPath());
		try {
			// /T8/TREE is the same path in both requests. DELETE *DIR runs only after EMPTYD *ALL
			// has emptied it.
			Host.run("CALL PGM(TSTG80)", "ENTER W$FUNZ=EMPTYD W$METO=*ALL W$80PH=/T8/TREE\n"
					+ "ENTER W$FUNZ=DELETE W$METO=*DIR W$80PH=/T8/TREE\nF3\n");
			// TREE can be gone only if the file inside SUB was removed as well as SUB and A.TXT.
			assertFalse(sub.getParentFile().exists());
		} finally {
			if (before == null)
				System.clearProperty("telbetix.ifs.dir");
			else
				System.setProperty("telbetix.ifs.dir", before);
		}
	}
}
