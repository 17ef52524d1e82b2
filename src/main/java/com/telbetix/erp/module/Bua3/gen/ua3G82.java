/*
 * £G82: a system value (function RTV): its name £g82vs, its value in £g82co and its length £g82lu.
 * The values this stand-in of the host knows come from the clock (QDATE yymmdd, QTIME hhmmss, QYEAR,
 * QMONTH, QDAY, QCENTURY, QHOUR, QMINUTE, QSECOND, QDAYOFWEEK *MON…, QDATETIME yyyymmddhhmmssuuuuuu)
 * and from the job's library list (QUSRLIBL, 11 positions a library). Another name, or another
 * function: 35 on, no value.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G82 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The request and the answer. */
	public static class G82DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g82vs;
		@DataDef(length = 2000)
		public QCharacter £g82co;
		@DataDef(precision = 5)
		public QDecimal £g82lu;
	}

	@DataDef(length = 10)
	public QCharacter £g82fu;
	@DataDef(length = 10)
	public QCharacter £g82me;
	public G82DS £g82ds;

	public void £g82() {
		String value = £g82fu.trimR().equals("RTV") ? value(£g82ds.£g82vs.trimR().trim(), LocalDateTime.now()) : null;
		£g82ds.£g82co.eval(value == null ? "" : value);
		£g82ds.£g82lu.eval(value == null ? 0 : value.length());
		qRPJ.qIN.get(35).eval(value == null);
	}

	private static String value(String name, LocalDateTime now) {
		switch (name) {
		case "QDATE":
			return now.format(DateTimeFormatter.ofPattern("yyMMdd"));
		case "QTIME":
			return now.format(DateTimeFormatter.ofPattern("HHmmss"));
		case "QYEAR":
			return now.format(DateTimeFormatter.ofPattern("yy"));
		case "QMONTH":
			return now.format(DateTimeFormatter.ofPattern("MM"));
		case "QDAY":
			return now.format(DateTimeFormatter.ofPattern("dd"));
		case "QCENTURY":
			return String.valueOf(now.getYear() / 100 - 19);
		case "QHOUR":
			return now.format(DateTimeFormatter.ofPattern("HH"));
		case "QMINUTE":
			return now.format(DateTimeFormatter.ofPattern("mm"));
		case "QSECOND":
			return now.format(DateTimeFormatter.ofPattern("ss"));
		case "QDAYOFWEEK":
			return "*" + now.getDayOfWeek().name().substring(0, 3).toUpperCase(Locale.ROOT);
		case "QDATETIME":
			return now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSSSSS"));
		case "QUSRLIBL":
			StringBuilder list = new StringBuilder();
			for (String library : JobState.current().libraryList())
				list.append(String.format("%-11s", library));
			return list.toString().trim();
		default:
			return null;
		}
	}
}
