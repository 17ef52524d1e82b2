package com.telbetix.erp.module.XX.gen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £H80: the files and directories of the integrated file system, held on this system under the
 * directory of system property telbetix.ifs.dir (default ~/telbetix-ifs), as £G80 holds them. The
 * request £h80di: function £h80i_fu, method £h80i_me (FILE, DIR), path £h80i_ph, second path
 * £h80i_pd, encoding £h80i_en, text £h80i_st. No function: whether the path is there. READ FILE
 * gives the file's next line in £h80o_co (35 on after the last); READ DIR the directory's next
 * entry, its name in £h80o_og (blank after the last), with its type, size, change date and time,
 * whether it is a directory (£h80o_sd) and its permissions (£h80o_mf, readable £h80o_mr, writable
 * £h80o_mw); WRITE FILE adds £h80i_st as a line, WRITE DIR makes the directory; COPY copies the path
 * to the second path, replacing it; DELETE removes a file or an empty directory, EMPTYD ALL what a
 * directory holds; CLOSE ends the reading. A path that is not there or cannot be changed: 35 (and
 * £h80o_35) on, message CPFA0A9 of QCPFMSG with the path in £h80o_tx; a request it does not know:
 * 36 on too, message BAS0009 of MSGBA.
 */
public class ua3H80 {

	@Inject
	private RPJProgramSupport qRPJ;

	public static class H80DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £h80i_fu;
		@DataDef(length = 10)
		public QCharacter £h80i_me;
		@DataDef(length = 256)
		public QCharacter £h80i_ph;
		@DataDef(length = 256)
		public QCharacter £h80i_pd;
		@DataDef(length = 10)
		public QCharacter £h80i_dq;
		@DataDef(precision = 5)
		public QDecimal £h80i_at;
		@DataDef(length = 15)
		public QCharacter £h80i_en;
		@DataDef(length = 5)
		public QCharacter £h80i_eo;
		@DataDef(precision = 5)
		public QDecimal £h80i_rl;
		@DataDef(length = 2048)
		public QCharacter £h80i_st;
	}

	public static class H80DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £h80o_35;
		@DataDef(length = 1)
		public QCharacter £h80o_36;
		@DataDef(length = 7)
		public QCharacter £h80o_ms;
		@DataDef(length = 10)
		public QCharacter £h80o_fi;
		@DataDef(length = 256)
		public QCharacter £h80o_tx;
		@DataDef(length = 30000)
		public QCharacter £h80o_co;
		@DataDef(length = 256)
		public QCharacter £h80o_og;
		@DataDef(length = 12)
		public QCharacter £h80o_to;
		@DataDef(precision = 20)
		public QDecimal £h80o_sz;
		@DataDef(precision = 8)
		public QDecimal £h80o_d2;
		@DataDef(precision = 6)
		public QDecimal £h80o_h2;
		@DataDef(precision = 9)
		public QDecimal £h80o_mf;
		@DataDef(precision = 9)
		public QDecimal £h80o_mr;
		@DataDef(precision = 9)
		public QDecimal £h80o_mw;
		@DataDef(length = 1)
		public QCharacter £h80o_sd;
	}

	public H80DI £h80di;
	public H80DO £h80do;

	/** What is being read: its path, its lines or entries, and where the reading stands. */
	private String reading;
	private List<String> items = new ArrayList<>();
	private int next;

	public void £h80() {
		£h80do.clear();
		// A blank function and method give "/", the existence check.
		String request = £h80di.£h80i_fu.trimR() + "/" + £h80di.£h80i_me.trimR();
		File file = file(£h80di.£h80i_ph);
		// The result has three states: null is an unknown request (35 and 36), false a failure
		// (35), true success.
		Boolean ok;
		try {
			switch (request) {
			case "/":
			case "/FILE":
			case "/DIR":
				ok = file.exists();
				break;
			case "READ/FILE":
			case "READ/DIR":
				ok = read(file, request.endsWith("DIR"));
				break;
			case "WRITE/FILE":
				// The parent always exists, because every path is resolved under the base
				// directory; mkdirs creates any missing levels.
				file.getParentFile().mkdirs();
				// The text is appended without trailing blanks as one line ending in "\n",
				// creating the file if needed.
				Files.write(file.toPath(), (£h80di.£h80i_st.trimR() + "\n").getBytes(charset()), StandardOpenOption.CREATE,
						StandardOpenOption.APPEND);
				ok = true;
				break;
			case "WRITE/DIR":
				// A directory that is already there counts as success.
				ok = file.isDirectory() || file.mkdirs();
				break;
			case "COPY/FILE":
			case "COPY/DIR":
				ok = file.exists();
				if (ok)
					copy(file, file(£h80di.£h80i_pd));
				break;
			case "DELETE/FILE":
				ok = file.isFile() && file.delete();
				break;
			case "DELETE/DIR":
				// File.delete fails on a directory that is not empty, so this removes only empty
				// ones.
				ok = file.isDirectory() && file.delete();
				break;
			case "EMPTYD/ALL":
				ok = file.isDirectory();
				if (ok)
					for (File f : file.listFiles())
						remove(f);
				break;
			case "CLOSE/FILE":
			case "CLOSE/DIR":
				// Closing drops the reading, so the next READ starts from the first line or entry.
				reading = null;
				ok = true;
				break;
			default:
				ok = null;
			}
		} catch (IOException e) {
			// An I/O error is reported as a path error: message CPFA0A9.
			ok = false;
		}
		boolean failed = ok == null || !ok;
		// The end of a file's lines (reading reset to null, path still there) sets 35 with no
		// message. A missing path or other failure gets the message.
		if (failed && !(ok != null && request.startsWith("READ/") && reading == null && file.exists())) {
			£h80do.£h80o_ms.eval(ok == null ? "BAS0009" : "CPFA0A9");
			£h80do.£h80o_fi.eval(ok == null ? "MSGBA" : "QCPFMSG");
			£h80do.£h80o_tx.eval(£h80di.£h80i_ph.trimR());
		}
		£h80do.£h80o_35.eval(failed ? "1" : "0");
		// 36 only marks an unknown request.
		£h80do.£h80o_36.eval(ok == null ? "1" : "0");
		qRPJ.qIN.get(35).eval(failed);
		qRPJ.qIN.get(36).eval(ok == null);
	}

	private static File file(QCharacter path) {
		// A leading "/" is dropped, so "/a/b" and "a/b" both resolve to a/b under the base
		// directory.
		String p = path.trimR().trim();
		return new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home") + "/telbetix-ifs"),
				p.startsWith("/") ? p.substring(1) : p);
	}

	private Charset charset() {
		String name = £h80di.£h80i_en.trimR().trim();
		// A blank or unsupported encoding reads and writes as UTF-8.
		return name.isEmpty() || !Charset.isSupported(name) ? StandardCharsets.UTF_8 : Charset.forName(name);
	}

	/** The next line of a file or entry of a directory; false when there is none left. */
	private boolean read(File file, boolean dir) throws IOException {
		// The kind is part of the key, so reading one path as a file and then as a directory
		// restarts the reading.
		String key = (dir ? "D:" : "F:") + file.getPath();
		// Any other path or kind starts a new reading at its first item and drops the old one.
		if (!key.equals(reading)) {
			if (dir ? !file.isDirectory() : !file.isFile())
				return false;
			reading = key;
			next = 0;
			if (dir) {
				String[] names = file.list();
				// Names are sorted so that successive READs return a stable order.
				Arrays.sort(names);
				items = new ArrayList<>(Arrays.asList(names));
			} else
				items = Files.readAllLines(file.toPath(), charset());
		}
		if (next >= items.size()) {
			reading = null;
			// At the end, a file returns false (35 on); a directory returns true with every output
			// blank, so a blank name marks the end.
			return dir;
		}
		String item = items.get(next++);
		if (!dir) {
			£h80do.£h80o_co.eval(item);
			return true;
		}
		File entry = new File(file, item);
		£h80do.£h80o_og.eval(item);
		£h80do.£h80o_to.eval(entry.isDirectory() ? "*DIR" : "*STMF");
		£h80do.£h80o_sd.eval(entry.isDirectory() ? "1" : "0");
		£h80do.£h80o_sz.eval(entry.length());
		Date changed = new Date(entry.lastModified());
		// The date becomes an 8-digit number, year-month-day, and the time a 6-digit number,
		// hours-minutes-seconds, in the default time zone.
		£h80do.£h80o_d2.eval(Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(changed)));
		£h80do.£h80o_h2.eval(Long.parseLong(new SimpleDateFormat("HHmmss").format(changed)));
		£h80do.£h80o_mr.eval(entry.canRead() ? 1 : 0);
		£h80do.£h80o_mw.eval(entry.canWrite() ? 1 : 0);
		// The permissions are read 4, write 2, execute 1, added together: read and write give 6.
		£h80do.£h80o_mf.eval((entry.canRead() ? 4 : 0) + (entry.canWrite() ? 2 : 0) + (entry.canExecute() ? 1 : 0));
		return true;
	}

	private static void copy(File from, File to) throws IOException {
		// Copying a directory merges it into any existing target; files of the same name are
		// replaced.
		if (from.isDirectory()) {
			to.mkdirs();
			for (File f : from.listFiles())
				copy(f, new File(to, f.getName()));
		} else {
			to.getParentFile().mkdirs();
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private static void remove(File f) throws IOException {
		if (f.isDirectory())
			for (File g : f.listFiles())
				remove(g);
		// The children go first because Files.delete fails on a directory that is not empty. An
		// error stops midway, leaving part removed.
		Files.delete(f.toPath());
	}
}
