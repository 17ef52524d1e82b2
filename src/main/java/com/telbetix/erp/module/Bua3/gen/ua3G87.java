/*
 * £G87: spooled files. CPY2SPLF copies the stream file £g87ids.£g87ph (a path of the integrated
 * file system, held under the directory of system property telbetix.ifs.dir, default
 * ~/telbetix-ifs, as £G80 keeps it) into a new spooled file of the job, named after the stream
 * file (its name without extension, 10 characters at most), for the output queue £g87oq (this
 * system's spooled files, text files under telbetix.spool.dir, keep no output queue). A stream
 * file that is not there, or a function it does not know: 35 on, message CPFA0A9 / BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G87 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The stream file and the output queue. */
	public static class G87IDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		public QCharacter £g87ph;
		@DataDef(length = 20)
		public QCharacter £g87oq;
	}

	@DataDef(length = 10)
	public QCharacter £g87fu;
	@DataDef(length = 10)
	public QCharacter £g87me;
	public G87IDS £g87ids;
	@DataDef(length = 7)
	public QCharacter £g87ms;
	/** The spooled file made: name and number in the job. */
	@DataDef(length = 10)
	public QCharacter £g87sn;
	@DataDef(precision = 6)
	public QDecimal £g87nr;

	public void £g87() {
		£g87ms.clear();
		boolean ok = false;
		if (!£g87fu.trimR().equals("CPY2SPLF"))
			£g87ms.eval("BAS0009");
		else {
			String path = £g87ids.£g87ph.trimR();
			File file = new File(root(), path.startsWith("/") ? path.substring(1) : path);
			try {
				List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
				String name = file.getName().replaceFirst("\\.[^.]*$", "").toUpperCase();
				QSpooledFile spooled = QSpooledFile.print(QJob.current().getJobReference(),
						name.substring(0, Math.min(10, name.length())), lines);
				£g87sn.eval(spooled.name);
				£g87nr.eval(spooled.number);
				ok = true;
			} catch (IOException e) {
				£g87ms.eval("CPFA0A9");
			}
		}
		qRPJ.qIN.get(35).eval(!ok);
	}

	private static File root() {
		return new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home") + "/telbetix-ifs"));
	}
}
