package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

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
 * £K06: the records of B£MEDE0F (the data programs keep) for the program that holds it, on its own
 * record of the file (mede). Function CHA reads and holds the record of id £k06i_id (method NNR:
 * of relative record number £k06i_nr); UPD rewrites it with the program's record, WRI writes the
 * program's record (with the next id when it has none), DEL deletes the record of the id, ULK
 * releases the record held. The record read or written goes to the program's record, its number in
 * £k06o_nr. No such record: £k06o_35 "1", message BAS0007 of MSGBA; another request: BAS0009.
 */
public class ua3K06 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£MEDE0L")
	private QKSDataSet<Bua3MEDE0L> mede;

	private QIndicator missing;

	public static class K06DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k06i_fu;
		@DataDef(length = 10)
		public QCharacter £k06i_me;
		@DataDef(length = 10)
		public QCharacter £k06i_id;
		@DataDef(precision = 9)
		public QDecimal £k06i_nr;
	}

	public static class K06DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		public QDecimal £k06o_nr;
		@DataDef(length = 7)
		public QCharacter £k06o_ms;
		@DataDef(length = 10)
		public QCharacter £k06o_fi;
		@DataDef(length = 1)
		public QCharacter £k06o_35;
	}

	public K06DSI £k06dsi;
	public K06DSO £k06dso;

	public void £k06() {
		£k06dso.clear();
		Object program = ProgramRecords.program(qRPJ);
		// Only trailing blanks are removed from the id.
		String id = £k06dsi.£k06i_id.trimR();
		Boolean done;
		switch (£k06dsi.£k06i_fu.trimR() + "/" + £k06dsi.£k06i_me.trimR()) {
		case "CHA/":
		case "CHA/NNR":
			// With NNR the id is read from the relative record number, and no such row gives null,
			// so the request fails.
			if (£k06dsi.£k06i_me.eq("NNR"))
				id = value("SELECT meidoj FROM " + table() + " WHERE `" + QDatabase.RRN + "` = ?", £k06dsi.£k06i_nr.asBigDecimal());
			done = id != null && read(id);
			if (done)
				ProgramRecords.give(program, mede.get());
			break;
		case "UPD/":
			// The program's record is put into the buffer and its image kept, since read() chains
			// the stored record over it. The image goes back just before update.
			Bua3MEDE0F changed = mede.get();
			ProgramRecords.take(program, changed);
			String image = changed.s();
			done = read(changed.meidoj.trimR());
			if (done) {
				mede.get().eval(image);
				mede.update();
			}
			break;
		case "WRI/":
			Bua3MEDE0F record = mede.get();
			ProgramRecords.take(program, record);
			if (record.meidoj.eq("")) {
				String last = value("SELECT MAX(meidoj) FROM " + table());
				// A blank id gets MAX + 1 zero-padded to 10 digits, so "0000000041" gives
				// "0000000042". A missing or non-numeric maximum gives 1.
				record.meidoj.eval(String.format("%010d", last != null && last.trim().matches("\\d+") ? Long.parseLong(last.trim()) + 1 : 1));
			}
			mede.write();
			ProgramRecords.give(program, record);
			// After WRI, id is the written record's id, so its number is returned below.
			id = record.meidoj.trimR();
			done = true;
			break;
		case "DEL/":
			// DEL works on the input id, not on the program's record.
			done = read(id);
			if (done)
				mede.delete();
			break;
		case "ULK/":
			mede.unlock();
			done = true;
			break;
		default:
			done = null;
		}
		// Except for ULK, the number returned is that of the record with id. For WRI that is the
		// new id; otherwise it is the input id, or the one found by NNR. An id with no row gives
		// 0.
		if (done != null && done && !£k06dsi.£k06i_fu.eq("ULK")) {
			String rrn = value("SELECT `" + QDatabase.RRN + "` FROM " + table() + " WHERE meidoj = ?", id);
			£k06dso.£k06o_nr.eval(rrn == null ? 0 : Long.parseLong(rrn.trim()));
		}
		boolean failed = done == null || !done;
		£k06dso.£k06o_35.eval(failed ? "1" : "0");
		if (failed) {
			£k06dso.£k06o_ms.eval(done == null ? "BAS0009" : "BAS0007");
			£k06dso.£k06o_fi.eval("MSGBA");
		}
		qRPJ.qIN.get(35).eval(failed);
	}

	private boolean read(String id) {
		// The chain key is the single field id of B£MEDE0L.
		mede.chain(new QCharacter[] { QCharacter.of(id) }, missing);
		return !missing.b();
	}

	private static String table() {
		QDatabase.ensureTable("B£MEDE0F");
		return "`" + QDatabase.table(Bua3MEDE0F.class) + "`";
	}

	/** The first column of the first row the query gives, null when it gives none. */
	private static String value(String sql, Object... parameters) {
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			// BigDecimal parameters are bound as decimals. Any other parameter is cast to String.
			for (int i = 0; i < parameters.length; i++)
				if (parameters[i] instanceof BigDecimal)
					s.setBigDecimal(i + 1, (BigDecimal) parameters[i]);
				else
					s.setString(i + 1, (String) parameters[i]);
			try (ResultSet rs = s.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
