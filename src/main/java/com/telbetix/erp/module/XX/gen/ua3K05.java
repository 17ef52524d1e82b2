package com.telbetix.erp.module.XX.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.JA.gen.JALOGT0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K05: the records of the log JALOGT0F for the program that holds it, as £K06 keeps B£MEDE0F's.
 * CHA reads and holds the record of id £k05id (method NNR: of relative record number £k05nr); UPD
 * rewrites the record of the program's record's id with it; WRI writes the program's record (with
 * the next id when it has none); ULK releases the record held. The record read or written goes to
 * the program's record, its id and number to £k05id and £k05nr. None: £k0535 "1", message BAS0007
 * of MSGBA (£k05ms, £k05fi); another request: BAS0009.
 */
public class ua3K05 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "JALOGT0F")
	private QRRDataSet<JALOGT0F> log;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £k05fu;
	@DataDef(length = 10)
	public QCharacter £k05me;
	@DataDef(length = 15)
	public QCharacter £k05id;
	@DataDef(precision = 9)
	public QDecimal £k05nr;
	@DataDef(length = 7)
	public QCharacter £k05ms;
	@DataDef(length = 10)
	public QCharacter £k05fi;
	@DataDef(length = 1)
	public QCharacter £k0535;

	public void £k05() {
		£k05ms.clear();
		£k05fi.clear();
		Object program = ProgramRecords.program(qRPJ);
		String request = £k05fu.s().trim() + "/" + £k05me.s().trim();
		Long number = null;
		Boolean done;
		switch (request) {
		case "CHA/":
		case "CHA/NNR":
			// NNR takes the relative record number as given. Otherwise the id is looked up first,
			// and a blank or unknown id gives null, so the request fails.
			number = request.endsWith("NNR") ? Long.valueOf(£k05nr.l()) : numberOf(£k05id.s().trim());
			done = number != null && read(number);
			if (done)
				ProgramRecords.give(program, log.get());
			break;
		case "UPD/":
			// The program's record goes into the buffer and its image is kept, because read()
			// chains the stored record over the buffer. The image is put back just before update.
			JALOGT0F changed = log.get();
			ProgramRecords.take(program, changed);
			String image = changed.s();
			number = numberOf(changed.j1idoj.s().trim());
			done = number != null && read(number);
			if (done) {
				log.get().eval(image);
				log.update();
			}
			break;
		case "WRI/":
			JALOGT0F record = log.get();
			ProgramRecords.take(program, record);
			if (record.j1idoj.eq("")) {
				String last = value("SELECT MAX(j1idoj) FROM " + table());
				// A blank id gets MAX + 1 zero-padded to 15 digits, so "000000000000041" gives
				// "000000000000042". A missing or non-numeric maximum gives 1.
				record.j1idoj.eval(String.format("%015d", last != null && last.trim().matches("\\d+") ? Long.parseLong(last.trim()) + 1 : 1));
			}
			// The id is taken before the write, for the number lookup after it.
			String id = record.j1idoj.s().trim();
			log.write();
			ProgramRecords.give(program, record);
			number = numberOf(id);
			done = true;
			break;
		case "ULK/":
			log.unlock();
			done = true;
			break;
		default:
			done = null;
		}
		// ULK leaves number null, so £k05id and £k05nr keep the caller's values.
		if (done != null && done && number != null) {
			£k05nr.eval(number);
			£k05id.eval(log.get().j1idoj);
		}
		// A null done marks an unknown request (BAS0009). False means the record was not found
		// (BAS0007).
		boolean failed = done == null || !done;
		£k0535.eval(failed ? "1" : "0");
		if (failed) {
			£k05ms.eval(done == null ? "BAS0009" : "BAS0007");
			£k05fi.eval("MSGBA");
		}
		qRPJ.qIN.get(35).eval(failed);
	}

	private boolean read(long number) {
		// The chain key is the relative record number.
		log.chain(QDecimal.of(number), missing);
		return !missing.b();
	}

	/** The relative record number of the record of an id, null when none. */
	private static Long numberOf(String id) {
		// A blank id gives null without a query.
		String rrn = id.isEmpty() ? null : value("SELECT `" + QDatabase.RRN + "` FROM " + table() + " WHERE j1idoj = ?", id);
		return rrn == null ? null : Long.valueOf(rrn.trim());
	}

	private static String table() {
		// The table is ensured before it is named, on every query.
		QDatabase.ensureTable("JALOGT0F");
		return "`" + QDatabase.table(JALOGT0F.class) + "`";
	}

	private static String value(String sql, String... parameters) {
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			for (int i = 0; i < parameters.length; i++)
				s.setString(i + 1, parameters[i]);
			try (ResultSet rs = s.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}
}
