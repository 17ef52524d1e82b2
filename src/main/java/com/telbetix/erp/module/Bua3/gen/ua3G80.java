/*
 * £G80: the stream files of the integrated file system: path £g80ds.£g80ph, held on this system
 * under the directory of system property telbetix.ifs.dir (default ~/telbetix-ifs). READ *STMF
 * gives the file's next line in £g80co (its length in £g80rl), READ *DIR the directory's next entry
 * (its name in £g80co, *STMF or *DIR in £g80to, its size in £g80sz, its change date and time in
 * £g80d2/£g80h2), both from the first again after the last (35 on then); WRITE *STMF adds £g80st as
 * a line (a new file when the path changes), WRITE *DIR and *PAT make the directory with the missing
 * ones of its path; DELETE removes the file or the (empty) directory, EMPTYD the files of a
 * directory (*ALL: its whole tree); CLOSE and LR end the reading;
 * a blank function asks whether the path is there.
 * A path that is not there: 35 (and £g8035) on, message CPFA0A9.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G80 {

	/** The path, what is written and what is read. */
	public static class G80DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		public QCharacter £g80ph;
		/** Code page and character set asked (*DFT: the system's), kept by the caller. */
		@DataDef(length = 10)
		public QCharacter £g80cp;
		@DataDef(length = 10)
		public QCharacter £g80cc;
		@DataDef(length = 30000)
		public QCharacter £g80st;
		@DataDef(precision = 9)
		public QDecimal £g80rl;
		/** End of line, user and owner asked, kept by the caller. */
		@DataDef(length = 10)
		public QCharacter £g80eo;
		@DataDef(length = 10)
		public QCharacter £g80un;
		@DataDef(length = 30000)
		public QCharacter £g80co;
		@DataDef(length = 10)
		public QCharacter £g80to;
		@DataDef(length = 10)
		public QCharacter £g80ty;
		@DataDef(length = 10)
		public QCharacter £g80og;
		@DataDef(length = 8)
		public QCharacter £g80d1;
		@DataDef(length = 6)
		public QCharacter £g80h1;
		@DataDef(precision = 8)
		public QDecimal £g80d2;
		@DataDef(length = 6)
		public QCharacter £g80h2;
		@DataDef(length = 8)
		public QCharacter £g80d3;
		@DataDef(length = 6)
		public QCharacter £g80h3;
		@DataDef(length = 15)
		public QCharacter £g80sz;
		@DataDef(length = 10)
		public QCharacter £g80cs;
		@DataDef(length = 256)
		public QCharacter £g80bm;
		@DataDef(length = 10)
		public QCharacter £g80lo;
		public QIndicator £g8035;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public G80DS £g80ds;
	@DataDef(length = 10)
	public QCharacter £g80fu;
	@DataDef(length = 10)
	public QCharacter £g80me;
	@DataDef(length = 1)
	public QCharacter £g80lc;
	@DataDef(length = 7)
	public QCharacter £g80ms;
	@DataDef(length = 10)
	public QCharacter £g80fi;

	/** What is being read: its path, its lines or entries, and where the reading stands. */
	private String reading;
	private List<String> items = new ArrayList<>();
	private int next;
	private String writing;

	public void £g80() {
		£g80ms.clear();
		£g80fi.clear();
		String fu = £g80fu.trimR();
		boolean dir = £g80me.eq("*DIR");
		String path = £g80ds.£g80ph.trimR().trim();
		File file = new File(root(), path.startsWith("/") ? path.substring(1) : path);
		boolean ok;
		try {
			switch (fu) {
			case "READ":
				ok = read(file, dir);
				break;
			case "WRITE":
				if (dir || £g80me.eq("*PAT"))
					ok = file.isDirectory() || file.mkdirs();
				else {
					file.getParentFile().mkdirs();
					boolean fresh = !path.equals(writing);
					writing = path;
					Files.write(file.toPath(), (£g80ds.£g80st.trimR() + "\n").getBytes(StandardCharsets.UTF_8),
							StandardOpenOption.CREATE, fresh && £g80ds.£g80eo.eq("*NEW") ? StandardOpenOption.TRUNCATE_EXISTING
									: StandardOpenOption.APPEND);
					ok = true;
				}
				break;
			case "DELETE":
				ok = file.exists() && file.delete();
				break;
			case "EMPTYD":
				File[] files = file.listFiles(£g80me.eq("*ALL") ? File::exists : File::isFile);
				ok = files != null;
				if (ok)
					for (File f : files)
						remove(f);
				break;
			case "":
				ok = file.exists();
				break;
			case "CLOSE":
			case "LR":
				reading = null;
				writing = null;
				ok = true;
				break;
			default:
				ok = false;
			}
		} catch (IOException e) {
			ok = false;
		}
		if (!ok && !fu.equals("READ"))
			£g80ms.eval("CPFA0A9");
		£g80ds.£g8035.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	private static void remove(File file) throws IOException {
		File[] inside = file.listFiles();
		if (inside != null)
			for (File f : inside)
				remove(f);
		Files.delete(file.toPath());
	}

	public static File root() {
		return new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home") + "/telbetix-ifs"));
	}

	private boolean read(File file, boolean dir) throws IOException {
		String key = (dir ? "D:" : "F:") + file.getPath();
		if (!key.equals(reading)) {
			reading = key;
			next = 0;
			items = new ArrayList<>();
			if (dir) {
				String[] names = file.list();
				if (names == null) {
					£g80ms.eval("CPFA0A9");
					reading = null;
					return false;
				}
				Arrays.sort(names);
				items.add(".");
				items.add("..");
				items.addAll(Arrays.asList(names));
			} else {
				if (!file.isFile()) {
					£g80ms.eval("CPFA0A9");
					reading = null;
					return false;
				}
				items = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
			}
		}
		if (next >= items.size()) {
			reading = null;
			return false;
		}
		String item = items.get(next++);
		£g80ds.£g80co.eval(item);
		£g80ds.£g80rl.eval(item.length());
		if (dir) {
			File entry = new File(file, item);
			£g80ds.£g80to.eval(entry.isDirectory() ? "*DIR" : "*STMF");
			£g80ds.£g80sz.eval(String.valueOf(entry.length()));
			Date changed = new Date(entry.lastModified());
			£g80ds.£g80d2.eval(Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(changed)));
			£g80ds.£g80h2.eval(new SimpleDateFormat("HHmmss").format(changed));
		}
		return true;
	}
}
