package com.telbetix.erp.module.GM.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QSMDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £G24 module: the stock transactions (GMTRAN0F) of the program's transaction record. INZ LOT
 * gives the program's record the next batch number (mçbatc) of the file; SEA TRA writes the
 * program's transaction with the next transaction and record numbers (mçnrtr, mçnure: the caller
 * keeps the record's) and the date, time and user of
 * the change. A function it does not know: £g2435 and 35 on, message BAS0009.
 */
public class ua3G24 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMTRAN0F", userOpen = true)
	private QSMDataSet<GMTRAN0F> transactions;

	@DataDef(length = 1)
	public QCharacter £g2435;
	@DataDef(length = 1)
	public QCharacter £g2436;
	@DataDef(length = 2)
	public QCharacter £g24cm;
	@DataDef(length = 10)
	public QCharacter £g24fi;
	@DataDef(length = 10)
	public QCharacter £g24fu;
	@DataDef(length = 10)
	public QCharacter £g24me;
	@DataDef(length = 7)
	public QCharacter £g24ms;

	public void £g24() {
		// Cleared first, so £g2435 and 35 reflect only this call.
		£g24ms.clear();
		£g24fi.clear();
		if (!transactions.isOpen())
			transactions.open();
		Object program = ProgramRecords.program(qRPJ);
		GMTRAN0F r = (GMTRAN0F) new QDataFactory().createRecord(GMTRAN0F.class, null);
		// Function and method are trimmed and joined by one space: "INZ" and "LOT" give "INZ LOT".
		String asked = £g24fu.trimR() + " " + £g24me.trimR();
		if (asked.equals("INZ LOT")) {
			ProgramRecords.take(program, r);
			// The file's highest value plus 1, and 1 for an empty file. INZ LOT writes nothing, so
			// two calls before a write give the same number.
			r.mçbatc.eval(last("m§batc").add(BigDecimal.ONE));
			ProgramRecords.give(program, r);
		} else if (asked.equals("SEA TRA")) {
			ProgramRecords.take(program, r);
			r.mçnrtr.eval(last("m§nrtr").add(BigDecimal.ONE));
			r.mçnure.eval(last("m§nure").add(BigDecimal.ONE));
			LocalDateTime now = LocalDateTime.now();
			// Date as year*10000 + month*100 + day, and time as hour*10000 + minute*100 + second;
			// for example 14:07:09 gives 140709.
			r.mçdtag.eval(now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth());
			r.mçorag.eval(now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond());
			r.mçusag.eval(QJob.current().getJobReference().getJobUser());
			// The record is copied into the file buffer for the write, then given back so the
			// program sees the new numbers.
			transactions.get().eval(r);
			transactions.write();
			ProgramRecords.give(program, r);
		} else {
			£g24ms.eval("BAS0009");
			£g24fi.eval("MSGBA");
		}
		// "1" on error, blank otherwise, in step with indicator 35.
		£g2435.eval(£g24ms.eq("") ? "" : "1");
		qRPJ.qIN.get(35).eval(£g24ms.ne(""));
	}

	/** The highest value of the column in the transactions, 0 when there are none. */
	private static BigDecimal last(String column) {
		try (PreparedStatement s = QDatabase.connection().prepareStatement("SELECT MAX(" + column + ") FROM GMTRAN0F");
				ResultSet r = s.executeQuery()) {
			BigDecimal max = r.next() ? r.getBigDecimal(1) : null;
			return max == null ? BigDecimal.ZERO : max;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
