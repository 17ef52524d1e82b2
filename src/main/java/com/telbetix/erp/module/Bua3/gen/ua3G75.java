/*
 * £G75: the members of source files (scripts, help texts, sources): member £g75nm of file £g75nf
 * in library £g75nl (*LIBL or blank: the first library that holds it). On this system a member is
 * the text file <library>/<file>/<member>.txt under the directory of system property
 * telbetix.source.dir (default ~/telbetix-source), one record a line (as £VEDSR shows them), with
 * its description and type in <member>.properties beside it. Functions (£g75fu/£g75me):
 *   blank      the member exists (35 off) with its description £g75de and type £g75tp;
 *   RIT        the file's members: INI the first, ALL the next (£g75mb, £g75de, £g75tp);
 *   LET, LETMBR, LETEXE, UPD: SETLL reads the record numbered £g75sdi (or the first after it),
 *              READ the next, READP the one before, FINE ends: the record in £g75co, its number in
 *              £g75sdo and £g75sq, its date in £g75dt; UPD also UPDATE (the record read becomes
 *              £g75co), WRITE (£g75co after it), DELETE, SL_UP and SL_DE (the same on £g75sdi);
 *   GES        01 creates the member, 02 changes description and type, 03 copies it to
 *              £g75md/£g75fd/£g75ld (description £g75dd), 04 deletes it, 05 shows it on the
 *              terminal, CO compiles it (no compiler on this system: 35 on, CPF9898);
 *   AZI        CHD description, CHT type, CPY copy, DEL delete.
 * 35 (and £g7535) on: no member, no record, or the end; 36 (£g7536): a function not known.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G75 {

	/** A record and a member's data. */
	public static class G75DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 100)
		public QCharacter £g75co;
		@DataDef(length = 6)
		public QCharacter £g75sq;
		@DataDef(length = 6)
		public QCharacter £g75dt;
		@DataDef(precision = 6)
		public QDecimal £g75sdi;
		@DataDef(precision = 6)
		public QDecimal £g75sdo;
		@DataDef(length = 10)
		public QCharacter £g75md;
		@DataDef(length = 10)
		public QCharacter £g75fd;
		@DataDef(length = 10)
		public QCharacter £g75ld;
		@DataDef(length = 40)
		public QCharacter £g75dd;
		@DataDef(length = 45)
		public QCharacter £g75de;
		@DataDef(length = 10)
		public QCharacter £g75tp;
		@DataDef(length = 10)
		public QCharacter £g75li;
		@DataDef(length = 10)
		public QCharacter £g75mb;
		@DataDef(length = 10)
		public QCharacter £g75dc;
		@DataDef(length = 10)
		public QCharacter £g75dm;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g75fu;
	@DataDef(length = 10)
	public QCharacter £g75me;
	@DataDef(length = 10)
	public QCharacter £g75nm;
	@DataDef(length = 10)
	public QCharacter £g75nf;
	@DataDef(length = 10)
	public QCharacter £g75nl;
	@DataDef(length = 1)
	public QCharacter £g75lc;
	public G75DS £g75ds;
	@DataDef(length = 7)
	public QCharacter £g75ms;
	public QIndicator £g7535;
	public QIndicator £g7536;

	/** The member being read and where the reading stands (0: before the first record). */
	private File open;
	private List<String> records = new ArrayList<>();
	private int current;
	/** The members listed by RIT and where the listing stands. */
	private List<File> listed = new ArrayList<>();
	private int listPosition;

	public void £g75() {
		£g75ms.clear();
		// 36 is set afresh on every call.
		£g7536.eval(false);
		String fu = £g75fu.trimR();
		String me = £g75me.trimR();
		boolean ok;
		try {
			switch (fu) {
			case "":
				File m = find(£g75nl.trimR(), £g75nf.trimR(), £g75nm.trimR());
				ok = m != null;
				if (ok)
					describe(m);
				break;
			case "RIT":
				ok = list(me.equals("INI"));
				break;
			case "LET":
			case "LETMBR":
			case "LETEXE":
			case "UPD":
				ok = records(me);
				break;
			case "GES":
			case "AZI":
				ok = manage(me);
				break;
			default:
				ok = unknown();
			}
		} catch (IOException e) {
			// Errors of the file system come out as UncheckedIOException rather than as 35.
			throw new UncheckedIOException(e);
		}
		£g7535.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
		qRPJ.qIN.get(36).eval(£g7536.b());
	}

	private boolean unknown() {
		£g7536.eval(true);
		£g75ms.eval("BAS0009");
		return false;
	}

	private static File root() {
		// The directory comes from telbetix.source.dir, else the user's home.
		return new File(System.getProperty("telbetix.source.dir", System.getProperty("user.home") + "/telbetix-source"));
	}

	/** The member's file, or null when no library holds it. */
	private static File find(String library, String file, String member) {
		// A blank member or file is never found.
		if (member.isEmpty() || file.isEmpty())
			return null;
		if (library.isEmpty() || library.startsWith("*")) {
			File[] libraries = root().listFiles(File::isDirectory);
			if (libraries == null)
				return null;
			// Sorted by name, so the first library is the first in alphabetical order: ALIB before
			// BLIB.
			Arrays.sort(libraries);
			for (File lib : libraries) {
				File f = new File(lib, file + "/" + member + ".txt");
				if (f.isFile())
					return f;
			}
			return null;
		}
		File f = new File(root(), library + "/" + file + "/" + member + ".txt");
		return f.isFile() ? f : null;
	}

	/** Where a new member goes: its library, or the first library (QGPL when there is none). */
	private static File place(String library, String file, String member) {
		String lib = library;
		if (lib.isEmpty() || lib.startsWith("*")) {
			File[] libraries = root().listFiles(File::isDirectory);
			// The libraries are not sorted here, so libraries[0] is the first one the listing
			// returns.
			lib = libraries != null && libraries.length > 0 ? libraries[0].getName() : "QGPL";
		}
		return new File(root(), lib + "/" + file + "/" + member + ".txt");
	}

	private static File attributes(File member) {
		// SRC1.txt gives SRC1.properties.
		return new File(member.getParentFile(), member.getName().replaceAll("\\.txt$", "") + ".properties");
	}

	private void describe(File member) throws IOException {
		Properties p = properties(member);
		£g75ds.£g75de.eval(p.getProperty("TEXT", ""));
		£g75ds.£g75tp.eval(p.getProperty("TYPE", ""));
		// The library is the member's grandparent directory.
		£g75ds.£g75li.eval(member.getParentFile().getParentFile().getName());
		£g75ds.£g75mb.eval(member.getName().replaceAll("\\.txt$", ""));
		£g75ds.£g75dc.eval(p.getProperty("CREATED", ""));
		£g75ds.£g75dm.eval(new SimpleDateFormat("yyMMdd").format(new Date(member.lastModified())));
	}

	private static Properties properties(File member) throws IOException {
		Properties p = new Properties();
		File a = attributes(member);
		// Without the properties file, the description, type and creation date come back blank.
		if (a.isFile())
			try (Reader r = Files.newBufferedReader(a.toPath(), StandardCharsets.UTF_8)) {
				p.load(r);
			}
		return p;
	}

	private static void store(File member, Properties p) throws IOException {
		try (Writer w = Files.newBufferedWriter(attributes(member).toPath(), StandardCharsets.UTF_8)) {
			p.store(w, null);
		}
	}

	private boolean list(boolean first) throws IOException {
		if (first) {
			// INI builds the list again. ALL without an INI goes on with the list made earlier.
			listed = new ArrayList<>();
			listPosition = 0;
			String library = £g75nl.trimR();
			File[] libraries = library.isEmpty() || library.startsWith("*") ? root().listFiles(File::isDirectory)
					: new File[] { new File(root(), library) };
			if (libraries != null) {
				Arrays.sort(libraries);
				for (File lib : libraries) {
					// A library that lacks the file directory is skipped.
					File[] members = new File(lib, £g75nf.trimR()).listFiles((d, n) -> n.endsWith(".txt"));
					if (members != null) {
						Arrays.sort(members);
						listed.addAll(Arrays.asList(members));
					}
				}
			}
		}
		if (listPosition >= listed.size())
			return false;
		describe(listed.get(listPosition++));
		return true;
	}

	private boolean records(String me) throws IOException {
		File member = find(£g75nl.trimR(), £g75nf.trimR(), £g75nm.trimR());
		if (member == null)
			return false;
		// The records are read again only for a different member. The same member keeps its
		// records and position in memory, so changes made to the file by others stay unseen.
		if (!member.equals(open)) {
			open = member;
			records = new ArrayList<>(Files.readAllLines(member.toPath(), StandardCharsets.UTF_8));
			current = 0;
		}
		switch (me) {
		case "SETLL":
			// A number below 1 starts at the first record.
			current = Math.max(1, £g75ds.£g75sdi.i());
			return give(member);
		case "READ":
			current++;
			return give(member);
		case "READP":
			current--;
			return give(member);
		case "FINE":
			// FINE drops the cache, so the next call reads the file again.
			open = null;
			return true;
		case "UPDATE":
		case "SL_UP":
			if (me.equals("SL_UP"))
				current = £g75ds.£g75sdi.i();
			if (current < 1 || current > records.size())
				return false;
			// Records are numbered from 1, so record n is at n-1.
			records.set(current - 1, £g75ds.£g75co.trimR());
			break;
		case "WRITE":
			// WRITE puts the new record after the current one, and it becomes current. Current 0
			// puts it first. With 3 records and current 2, it becomes record 3, current 3.
			records.add(Math.min(Math.max(current, 0), records.size()), £g75ds.£g75co.trimR());
			current = Math.min(Math.max(current, 0), records.size() - 1) + 1;
			break;
		case "DELETE":
		case "SL_DE":
			if (me.equals("SL_DE"))
				current = £g75ds.£g75sdi.i();
			if (current < 1 || current > records.size())
				return false;
			records.remove(current - 1);
			// After a delete the position is on the record before, so a READ gives the one that
			// followed the deleted record.
			current--;
			break;
		default:
			return unknown();
		}
		// The whole file is rewritten after each change.
		Files.write(member.toPath(), records, StandardCharsets.UTF_8);
		£g75ds.£g75sdo.eval(current);
		return true;
	}

	/** Hands the current record to the caller; false before the first or after the last. */
	private boolean give(File member) {
		if (current < 1 || current > records.size()) {
			// The position stops one step past either end. With 5 records, a READ past the last
			// leaves 6, so a READP then gives record 5.
			current = Math.max(0, Math.min(current, records.size() + 1));
			return false;
		}
		£g75ds.£g75co.eval(records.get(current - 1));
		£g75ds.£g75sdo.eval(current);
		// Six digits with leading zeros: 42 becomes "000042".
		£g75ds.£g75sq.eval(String.format("%06d", current));
		£g75ds.£g75dt.eval(new SimpleDateFormat("yyMMdd").format(new Date(member.lastModified())));
		return true;
	}

	private boolean manage(String me) throws IOException {
		String library = £g75nl.trimR();
		String file = £g75nf.trimR();
		String name = £g75nm.trimR();
		File member = find(library, file, name);
		switch (me) {
		case "01":
			// CPF7306 when the member already exists or has no name.
			if (member != null || name.isEmpty()) {
				£g75ms.eval("CPF7306");
				return false;
			}
			member = place(library, file, name);
			member.getParentFile().mkdirs();
			// A new member starts as an empty file.
			Files.write(member.toPath(), new byte[0]);
			Properties created = new Properties();
			created.setProperty("TEXT", £g75ds.£g75de.trimR());
			created.setProperty("TYPE", £g75ds.£g75tp.trimR());
			created.setProperty("CREATED", new SimpleDateFormat("yyMMdd").format(new Date()));
			store(member, created);
			describe(member);
			return true;
		case "02":
		case "CHD":
		case "CHT":
			if (member == null)
				return false;
			Properties p = properties(member);
			// 02 changes both values, CHD only the description, CHT only the type.
			if (!me.equals("CHT"))
				p.setProperty("TEXT", £g75ds.£g75de.trimR());
			if (!me.equals("CHD"))
				p.setProperty("TYPE", £g75ds.£g75tp.trimR());
			store(member, p);
			describe(member);
			return true;
		case "03":
		case "CPY":
			if (member == null)
				return false;
			String toFile = £g75ds.£g75fd.trimR().isEmpty() ? file : £g75ds.£g75fd.trimR();
			String toName = £g75ds.£g75md.trimR().isEmpty() ? name : £g75ds.£g75md.trimR();
			// A blank library, file or member name for the copy takes the source's own.
			File target = place(£g75ds.£g75ld.trimR().isEmpty() ? member.getParentFile().getParentFile().getName()
					: £g75ds.£g75ld.trimR(), toFile, toName);
			// A copy onto itself is refused.
			if (target.equals(member))
				return false;
			target.getParentFile().mkdirs();
			// An existing target is overwritten.
			Files.copy(member.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Properties copied = properties(member);
			// The description is replaced only when one is given.
			if (!£g75ds.£g75dd.trimR().isEmpty())
				copied.setProperty("TEXT", £g75ds.£g75dd.trimR());
			store(target, copied);
			return true;
		case "04":
		case "DEL":
			if (member == null)
				return false;
			Files.delete(member.toPath());
			Files.deleteIfExists(attributes(member).toPath());
			// A deleted member is dropped from the cache, so a later read finds no member.
			if (member.equals(open))
				open = null;
			return true;
		case "05":
			if (member == null)
				return false;
			System.out.println("Source " + member.getParentFile().getParentFile().getName() + "/" + file + "(" + name + ")");
			for (String line : Files.readAllLines(member.toPath(), StandardCharsets.UTF_8))
				System.out.println("  " + line);
			return true;
		case "CO":
			// CO always fails with CPF9898.
			£g75ms.eval("CPF9898");
			return false;
		default:
			return unknown();
		}
	}
}
