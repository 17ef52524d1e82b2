/*
 * £PE8: the periods of the calendar year (exercise = year, period = month for type P, the whole
 * year for type A). DER gives, for the date £pe8dt (yyyymmdd), its exercise £pe8eo and period
 * £pe8po with their first and last day (£pe8di, £pe8df) and description £pe8de; method PER the
 * period, ESE the exercise, PERPRE/ESEPRE the one before, REL the one £pe8so periods later. Method DAE
 * gives the days of the exercise £pe8ei and period £pe8pi (the whole exercise when no period). A date
 * or period that is none: 35 (and £pe835) on, message BAS0007.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3PE8 {

	public static class PE8DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £pe8az;
		@DataDef(length = 1)
		public QCharacter £pe8tp;
		@DataDef(precision = 8)
		public QDecimal £pe8dt;
		@DataDef(length = 4)
		public QCharacter £pe8ei;
		@DataDef(length = 2)
		public QCharacter £pe8pi;
		@DataDef(length = 3)
		public QCharacter £pe8so;
		@DataDef(length = 4)
		public QCharacter £pe8eo;
		@DataDef(length = 2)
		public QCharacter £pe8po;
		@DataDef(precision = 8)
		public QDecimal £pe8di;
		@DataDef(precision = 8)
		public QDecimal £pe8df;
		@DataDef(length = 30)
		public QCharacter £pe8de;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 3)
	public QCharacter £pe8fu;
	@DataDef(length = 6)
	public QCharacter £pe8me;
	public PE8DS £pe8ds;
	@DataDef(length = 7)
	public QCharacter £pe8ms;
	@DataDef(length = 10)
	public QCharacter £pe8fi;
	public QIndicator £pe835;
	public QIndicator £pe836;

	public void £pe8() {
		£pe8ms.clear();
		£pe8fi.clear();
		£pe836.eval(false);
		String me = £pe8me.trimR();
		// && binds tighter than ||, so DAE counts as a year only when its period is blank. ESE and
		// ESEPRE are always years.
		boolean year = me.startsWith("ESE") || £pe8ds.£pe8tp.eq("A") || me.equals("DAE") && £pe8ds.£pe8pi.eq("");
		LocalDate first;
		try {
			// DAE ignores £pe8dt and builds the first day from £pe8ei and £pe8pi.
			if (me.equals("DAE"))
				first = LocalDate.of(Integer.parseInt(£pe8ds.£pe8ei.trimR().trim()),
						year ? 1 : Integer.parseInt(£pe8ds.£pe8pi.trimR().trim()), 1);
			else {
				// 20240315 is formatted as "20240315". Zero or an impossible date throws, which
				// gives BAS0007.
				LocalDate date = LocalDate.parse(String.format("%08d", £pe8ds.£pe8dt.i()), DateTimeFormatter.BASIC_ISO_DATE);
				first = year ? date.withDayOfYear(1) : date.withDayOfMonth(1);
				if (me.endsWith("PRE"))
					first = year ? first.minusYears(1) : first.minusMonths(1);
				else if (me.equals("REL")) {
					// A blank shift counts as 0, and a negative one goes back. From 20240315, type
					// P, REL 2 gives 05/2024 (20240501 to 20240531).
					int n = £pe8ds.£pe8so.trimR().trim().isEmpty() ? 0 : Integer.parseInt(£pe8ds.£pe8so.trimR().trim());
					first = year ? first.plusYears(n) : first.plusMonths(n);
				}
			}
		} catch (DateTimeException | NumberFormatException e) {
			// The error returns at once, so the period fields keep whatever they held before.
			£pe835.eval(true);
			£pe8ms.eval("BAS0007");
			£pe8fi.eval("B£MESS");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// One period is added and then one day taken off, so February 2024 ends on 20240229.
		LocalDate last = year ? first.plusYears(1).minusDays(1) : first.plusMonths(1).minusDays(1);
		£pe8ds.£pe8eo.eval(String.valueOf(first.getYear()));
		// A whole-year period is given as "00".
		£pe8ds.£pe8po.eval(year ? "00" : String.format("%02d", first.getMonthValue()));
		£pe8ds.£pe8di.eval(Long.parseLong(first.format(DateTimeFormatter.BASIC_ISO_DATE)));
		£pe8ds.£pe8df.eval(Long.parseLong(last.format(DateTimeFormatter.BASIC_ISO_DATE)));
		£pe8ds.£pe8de.eval(year ? String.valueOf(first.getYear())
				: String.format("%02d/%d", first.getMonthValue(), first.getYear()));
		£pe835.eval(false);
		qRPJ.qIN.get(35).eval(false);
	}
}
