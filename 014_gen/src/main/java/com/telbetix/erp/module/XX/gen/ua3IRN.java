package com.telbetix.erp.module.XX.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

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
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IRN: the interface to the referents (REREFE0F), on the module's own record rerefe, which its
 * callers fill and read. With no function it reads the referent of id £irni_id; functions CHA,
 * SL, SG, SLRE, RE, RD, RP, RPE work by the logical file £irni_me (0L id, 2L mail, 3L entity) on
 * the first £irni_nk fields of its key, taken from rerefe; CLEAR empties rerefe; WRI writes it,
 * with the next id when it has none. £irndso: £irno_nr the records read since the last
 * positioning; nothing found: £irno_35 and 35 on, message BAS0007 of MSGBA; a function or logical
 * file it does not know: £irno_36 and 36 on too, message BAS0009. No other job holds a referent
 * here, so the holder of a lock (£irno_ta, £irno_ca) stays blank.
 */
public class ua3IRN {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "REREFE0L", userOpen = true)
	private QKSDataSet<REREFE0L> byId;
	@FileDef(name = "REREFE2L", userOpen = true)
	private QKSDataSet<REREFE2L> byMail;
	@FileDef(name = "REREFE3L", userOpen = true)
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
		@DataDef(length = 2)
		public QCharacter £irno_ta;
		@DataDef(length = 15)
		public QCharacter £irno_ca;
	}

	public IRNDSI £irndsi;
	public IRNDSO £irndso;

	public void £irn() {
		String function = £irndsi.£irni_fu.trimR();
		String logical = £irndsi.£irni_me.trimR();
		QKSDataSet<? extends REREFE0F> file = logical.isEmpty() || logical.equals("0L") ? byId
				: logical.equals("2L") ? byMail : logical.equals("3L") ? byEntity : null;
		long read = £irndso.£irno_nr.l();
		£irndso.clear();
		Boolean found;
		if (function.isEmpty()) {
			open(byId);
			byId.chain(new QCharacter[] { £irndsi.£irni_id }, missing);
			found = !missing.b();
			if (found)
				rerefe.eval(byId.get());
		} else if (function.equals("CLEAR")) {
			rerefe.clear();
			found = true;
		} else if (function.equals("WRI")) {
			open(byId);
			if (rerefe.r1idoj.eq(""))
				rerefe.r1idoj.eval(nextId());
			byId.get().eval(rerefe);
			byId.write();
			found = true;
		} else if (file == null)
			found = null;
		else {
			open(file);
			file.get().eval(rerefe);
			found = ProgramFileIO.run(function, file, £irndsi.£irni_nk.i(), qRPJ);
			if (found != null && function.matches("SL|SG"))
				read = 0;
			else if (found != null && found) {
				rerefe.eval(file.get());
				read++;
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
		qRPJ.qIN.get(35).eval(none);
		qRPJ.qIN.get(36).eval(found == null);
	}

	private static void open(QKSDataSet<?> file) {
		if (!file.isOpen())
			file.open();
	}

	/** The id after the highest one written. */
	private static String nextId() {
		String sql = "SELECT MAX(r1idoj) FROM `" + QDatabase.table(REREFE0F.class) + "`";
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql); ResultSet rs = s.executeQuery()) {
			String last = rs.next() && rs.getString(1) != null ? rs.getString(1).trim() : "";
			return String.format("%015d", last.matches("\\d+") ? Long.parseLong(last) + 1 : 1);
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
