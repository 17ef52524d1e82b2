package com.telbetix.erp.module.XX.gen;

import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.RE.gen.REREFE0F;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE2L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE3L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IRN: the interface to the referents (REREFE0F), on the module's own record rerefe, which its
 * callers fill and read. With no function it reads the referent of id £irni_id; functions CHA,
 * SL, SG, SLRE, RE, RD, RP, RPE work by the logical file £irni_me (0L id, 2L mail, 3L entity) on
 * the first £irni_nk fields of its key, taken from rerefe; CLEAR empties rerefe; WRI writes it,
 * with the next id when it has none. £irndso: £irno_nr the record number of the referent read
 * (0 after a positioning); nothing found: £irno_35 and 35 on, message BAS0007 of MSGBA; a function or logical
 * file it does not know: £irno_36 and 36 on too, message BAS0009. CLEAR gives the referent the
 * type £irni_tr and the next id (method NOK: none); WRI writes the origin £irni_og as the
 * referent's; UPD and DEL (and their _NF forms) change or delete the referent last read (method
 * NRR: the one of record number £irni_nr) with rerefe. LCK and ULK lock and release a referent: no
 * other job holds one here. ALL keeps the attachments of referent £irni_id as files
 * `REREFE/<id>/<type>/<name>` under the directory of system property telbetix.ifs.dir (default
 * ~/telbetix-ifs): CRE makes the one of type £irni_ta and name £irni_ca, DEL deletes it, POS
 * positions before the first, LET gives the next one's type and name in £irno_ta, £irno_ca.
 */
public class ua3IRN {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "REREFE0L", userOpen = true, info = "£irninf")
	private QKSDataSet<REREFE0L> byId;
	@FileDef(name = "REREFE2L", userOpen = true, info = "£irninf")
	private QKSDataSet<REREFE2L> byMail;
	@FileDef(name = "REREFE3L", userOpen = true, info = "£irninf")
	private QKSDataSet<REREFE3L> byEntity;

	private QIndicator missing;

	/** The referent, read or to be written. */
	public REREFE0F rerefe;

	public static class IRNDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £irni_fu;
		@DataDef(length = 10)
		public QCharacter £irni_me;
		@DataDef(length = 15)
		public QCharacter £irni_id;
		@DataDef(precision = 2)
		public QDecimal £irni_nk;
		/** The origin, the record number (NRR), the referent type, an attachment's type and name. */
		@DataDef(length = 10)
		public QCharacter £irni_og;
		@DataDef(precision = 9)
		public QDecimal £irni_nr;
		@DataDef(length = 6)
		public QCharacter £irni_tr;
		@DataDef(length = 6)
		public QCharacter £irni_ta;
		@DataDef(length = 45)
		public QCharacter £irni_ca;
	}

	public static class IRNDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £irno_35;
		@DataDef(length = 1)
		public QCharacter £irno_36;
		@DataDef(length = 7)
		public QCharacter £irno_ms;
		@DataDef(length = 10)
		public QCharacter £irno_fi;
		@DataDef(precision = 9)
		public QDecimal £irno_nr;
		@DataDef(length = 6)
		public QCharacter £irno_ta;
		@DataDef(length = 30)
		public QCharacter £irno_ca;
	}

	public IRNDSI £irndsi;
	public IRNDSO £irndso;
	/** The files' information: the record number of the referent read. */
	private IRNINF £irninf;

	public static class IRNINF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		@Overlay(position = 397)
		public QDecimal rrn;
	}

	public void £irn() {
		String function = £irndsi.£irni_fu.trimR();
		String logical = £irndsi.£irni_me.trimR();
		// A blank method means 0L. An unknown method gives null, which only the generic branch
		// below turns into 36 on; CLEAR, WRI, UPD and the others ignore it.
		QKSDataSet<? extends REREFE0F> file = logical.isEmpty() || logical.equals("0L") ? byId
				: logical.equals("2L") ? byMail : logical.equals("3L") ? byEntity : null;
		// This is the record number from the previous call, kept before the clear. Functions that
		// do not read (CLEAR, WRI, UPD, DEL, LCK, ULK, ALL) hand it back unchanged.
		long read = £irndso.£irno_nr.l();
		£irndso.clear();
		Boolean found;
		if (function.isEmpty()) {
			open(byId);
			byId.chain(new QCharacter[] { £irndsi.£irni_id }, missing);
			found = !missing.b();
			if (found) {
				rerefe.eval(byId.get());
				// The file fills £irninf on each read (info = "£irninf"), so rrn holds the record
				// number of the row just chained.
				read = £irninf.rrn.l();
			}
		} else if (function.equals("CLEAR")) {
			rerefe.clear();
			rerefe.r1tref.eval(£irndsi.£irni_tr);
			// Method NOK leaves the id blank, so WRI assigns one at write time. CLEAR never
			// touches the file and always counts as found.
			if (!logical.equals("NOK")) {
				open(byId);
				rerefe.r1idoj.eval(nextId());
			}
			found = true;
		} else if (function.matches("WRI(_NF)?")) {
			open(byId);
			// A blank id gets the highest id plus one, zero-padded to ten digits: "0000000041"
			// gives "0000000042", and an empty table gives "0000000001".
			if (rerefe.r1idoj.eq(""))
				rerefe.r1idoj.eval(nextId());
			if (£irndsi.£irni_og.ne(""))
				rerefe.r1ogin.eval(£irndsi.£irni_og);
			// The record is copied into the file's buffer because write() writes that buffer, not
			// rerefe.
			byId.get().eval(rerefe);
			byId.write();
			found = true;
		} else if (function.matches("(UPD|DEL)(_NF)?") && (logical.isEmpty() || logical.equals("NRR"))) {
			open(byId);
			// With NRR the id comes from the row with record number £irni_nr. When no row has that
			// number, the id is blank.
			String id = logical.isEmpty() ? rerefe.r1idoj.s() : idOf(£irndsi.£irni_nr.l());
			// The caller's values are taken before the chain, because the chain replaces the
			// file's record. The update then writes them back over it.
			String changed = rerefe.s();
			byId.chain(new QCharacter[] { QCharacter.of(id == null ? "" : id.trim()) }, missing);
			found = !missing.b();
			if (found && function.startsWith("UPD")) {
				byId.get().eval(changed);
				rerefe.eval(changed);
				byId.update();
			} else if (found)
				byId.delete();
		} else if (function.equals("LCK") || function.equals("ULK")) {
			open(byId);
			byId.chain(new QCharacter[] { £irndsi.£irni_id }, missing);
			found = !missing.b();
		} else if (function.equals("ALL"))
			found = attachment(logical);
		else if (file == null)
			found = null;
		else {
			open(file);
			// The key fields are copied from rerefe into the file's record, because ProgramFileIO
			// positions on the first £irni_nk of them.
			file.get().eval(rerefe);
			found = ProgramFileIO.run(function, file, £irndsi.£irni_nk.i(), qRPJ);
			// SL and SG only position without reading a record, so the record number handed back
			// is 0.
			if (found != null && function.matches("SL|SG"))
				read = 0;
			else if (found != null && found) {
				rerefe.eval(file.get());
				read = £irninf.rrn.l();
			}
		}
		£irndso.£irno_nr.eval(read);
		boolean none = found == null || !found;
		£irndso.£irno_35.eval(none ? "1" : "0");
		£irndso.£irno_36.eval(found == null ? "1" : "0");
		if (none) {
			£irndso.£irno_ms.eval(found == null ? "BAS0009" : "BAS0007");
			£irndso.£irno_fi.eval("MSGBA");
		}
		// The indicators repeat £irno_35 and £irno_36 for callers that test 35 and 36.
		qRPJ.qIN.get(35).eval(none);
		qRPJ.qIN.get(36).eval(found == null);
	}

	private static void open(QKSDataSet<?> file) {
		if (!file.isOpen())
			file.open();
	}

	/** The attachments that POS listed (type, name) and the next one that LET gives. */
	private final List<String[]> attachments = new ArrayList<>();
	private int nextAttachment;

	/**
	 * Returns null for an unknown method, which turns on 36. An IOException counts as not found.
	 */
	private Boolean attachment(String method) {
		File folder = new File(new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home") + "/telbetix-ifs"),
				"REREFE"), £irndsi.£irni_id.s().trim());
		File file = new File(new File(folder, £irndsi.£irni_ta.s().trim()), £irndsi.£irni_ca.s().trim());
		try {
			switch (method) {
			case "CRE":
				file.getParentFile().mkdirs();
				// An attachment that already exists counts as created.
				return file.exists() || file.createNewFile();
			case "DEL":
				return file.delete();
			case "POS":
				// POS rebuilds the list from scratch and restarts LET. The list lives in this
				// instance, so LET only sees what this instance's POS listed.
				attachments.clear();
				nextAttachment = 0;
				// Types come first, then names within each type, both in the path order of
				// File.compareTo.
				for (File type : sorted(folder))
					for (File name : sorted(type))
						attachments.add(new String[] { type.getName(), name.getName() });
				return !attachments.isEmpty();
			case "LET":
				if (nextAttachment >= attachments.size())
					return false;
				£irndso.£irno_ta.eval(attachments.get(nextAttachment)[0]);
				£irndso.£irno_ca.eval(attachments.get(nextAttachment++)[1]);
				return true;
			default:
				return null;
			}
		} catch (IOException e) {
			return false;
		}
	}

	private static File[] sorted(File folder) {
		File[] files = folder.listFiles();
		// listFiles gives null for a folder that is missing or is not a directory, so such a
		// referent simply has no attachments.
		if (files == null)
			return new File[0];
		Arrays.sort(files);
		return files;
	}

	/** The id of the referent of a record number, null when none. */
	private static String idOf(long number) {
		// Reads the table by its record-number column, since no logical file is keyed on the
		// record number.
		String sql = "SELECT r1idoj FROM `" + QDatabase.table(REREFE0F.class) + "` WHERE `" + QDatabase.RRN + "` = ?";
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setLong(1, number);
			try (ResultSet rs = s.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			// SQL failures are rethrown unchecked, with the statement attached to the message.
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}

	/** The id after the highest one written. */
	private static String nextId() {
		String sql = "SELECT MAX(r1idoj) FROM `" + QDatabase.table(REREFE0F.class) + "`";
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql); ResultSet rs = s.executeQuery()) {
			// MAX is null on an empty table, and a blank or non-numeric highest id also restarts
			// numbering at 1.
			String last = rs.next() && rs.getString(1) != null ? rs.getString(1).trim() : "";
			return String.format("%010d", last.matches("\\d+") ? Long.parseLong(last) + 1 : 1);
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
