/*
 * £G54: the system date and time now (£g54dt yyyymmdd, £g54hr hhmmss, £g54ts a timestamp), and
 * the date and time the job started (£g54da, £g54ha).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;

public class ua3G54 {

	@DataDef(length = 10)
	public QCharacter £g54fu;
	@DataDef(length = 10)
	public QCharacter £g54me;
	@DataDef(precision = 8)
	public QDecimal £g54dt;
	@DataDef(precision = 6)
	public QDecimal £g54hr;
	@DataDef(precision = 8)
	public QDecimal £g54da;
	@DataDef(precision = 6)
	public QDecimal £g54ha;
	@DataDef(length = 14)
	public QCharacter £g54ts;
	/** Milliseconds since the job started. */
	@DataDef(precision = 15)
	public QDecimal £g54i3;

	/**
	 * Fills the current date and time, and the job's start date and time, as packed numbers, plus
	 * the time elapsed in milliseconds.
	 */
	public void £g54() {
		// One reading of the clock feeds the date, time and timestamp, so the three always agree.
		LocalDateTime now = LocalDateTime.now();
		// The job's creation instant is put on the system's default zone, the same clock as now,
		// before it is formatted and compared.
		LocalDateTime started = LocalDateTime.ofInstant(QJob.current().getCreationInfo().getCreationDate().toInstant(),
				ZoneId.systemDefault());
		£g54dt.eval(Long.parseLong(now.format(DateTimeFormatter.ofPattern("yyyyMMdd"))));
		// For example, 14:05:09 becomes the number 140509.
		£g54hr.eval(Long.parseLong(now.format(DateTimeFormatter.ofPattern("HHmmss"))));
		// The 14-character pattern fills £g54ts exactly.
		£g54ts.eval(now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
		£g54da.eval(Long.parseLong(started.format(DateTimeFormatter.ofPattern("yyyyMMdd"))));
		£g54ha.eval(Long.parseLong(started.format(DateTimeFormatter.ofPattern("HHmmss"))));
		£g54i3.eval(java.time.Duration.between(started, now).toMillis());
	}
}
