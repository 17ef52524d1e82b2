/*
 * £PER: the periods of a financial year: the dates of one period and the table of the twelve.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3PER {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The financial year (yyyy; yy is taken as 20yy). */
	@DataDef(length = 4)
	public QCharacter £peres;
	/** The period of the year, 01 to 12. */
	@DataDef(length = 2)
	public QCharacter £perpe;
	/** First, last and middle day of the period (yymmdd). */
	@DataDef(precision = 6)
	public QDecimal £perdi;
	@DataDef(precision = 6)
	public QDecimal £perdf;
	@DataDef(precision = 6)
	public QDecimal £perdm;
	/** The description of the period. */
	@DataDef(length = 30)
	public QCharacter £perds;
	/** The twelve periods of the year: descriptions (10 characters each), first, last, middle day (yymmdd, 6 each). */
	@DataDef(length = 120)
	public QCharacter £persd;
	@DataDef(length = 72)
	public QCharacter £persi;
	@DataDef(length = 72)
	public QCharacter £persf;
	@DataDef(length = 72)
	public QCharacter £persm;

	/**
	 * The financial year is the calendar year and its periods are its months. A blank year is the
	 * current one and a blank period the current month (January of a year that is not the
	 * current one): then 36 is on, and the caller takes the keys back. A year or period that is
	 * not a number, or a period outside 1 to 12, sets 35 on and clears the results.
	 */
	public void £per() {
		// Both indicators are reset and the results cleared first, so an error return leaves the
		// results blank.
		qRPJ.qIN.get(35).eval(false);
		qRPJ.qIN.get(36).eval(false);
		clearResults();
		LocalDate today = LocalDate.now();
		String es = £peres.s().trim();
		String pe = £perpe.s().trim();
		int year;
		int period;
		try {
			if (es.isEmpty()) {
				year = today.getYear();
				qRPJ.qIN.get(36).eval(true);
			} else {
				year = Integer.parseInt(es);
				// One or two digits are taken as 20yy: "24" gives 2024, and "5" gives 2005.
				if (es.length() <= 2)
					year += 2000;
			}
			if (pe.isEmpty()) {
				// With a blank year as well, the year is today's, so the period is the current
				// month.
				period = year == today.getYear() ? today.getMonthValue() : 1;
				qRPJ.qIN.get(36).eval(true);
			} else
				period = Integer.parseInt(pe);
		} catch (NumberFormatException e) {
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		if (year < 1 || year > 9999 || period < 1 || period > 12) {
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// The keys are written back in full form: "24" and "3" become "2024" and "03".
		£peres.eval(String.format("%04d", year));
		£perpe.eval(String.format("%02d", period));
		StringBuilder sd = new StringBuilder(), si = new StringBuilder(), sf = new StringBuilder(),
				sm = new StringBuilder();
		for (int p = 1; p <= 12; p++) {
			LocalDate first = LocalDate.of(year, p, 1);
			LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
			// The middle day is (length-1)/2 days after the first: the 16th of a 31-day month, the
			// 15th of a 30- or 29-day month, and the 14th of February with 28 days.
			LocalDate middle = first.plusDays((first.lengthOfMonth() - 1) / 2);
			String shortName = first.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + year;
			// The widths are fixed, 12 × 10 = 120 and 12 × 6 = 72, to match the field lengths;
			// "Mar 2024" is padded to 10 characters.
			sd.append(String.format("%-10.10s", shortName));
			si.append(yymmdd(first));
			sf.append(yymmdd(last));
			sm.append(yymmdd(middle));
			if (p == period) {
				£perdi.eval(Long.parseLong(yymmdd(first)));
				£perdf.eval(Long.parseLong(yymmdd(last)));
				£perdm.eval(Long.parseLong(yymmdd(middle)));
				£perds.eval(first.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + year);
			}
		}
		£persd.eval(sd.toString());
		£persi.eval(si.toString());
		£persf.eval(sf.toString());
		£persm.eval(sm.toString());
	}

	private void clearResults() {
		£perdi.clear();
		£perdf.clear();
		£perdm.clear();
		£perds.clear();
		£persd.clear();
		£persi.clear();
		£persf.clear();
		£persm.clear();
	}

	private static String yymmdd(LocalDate d) {
		// The century is dropped, so 2024-03-01 gives "240301". In 2000, "000101" parses to 101.
		return String.format("%02d%02d%02d", d.getYear() % 100, d.getMonthValue(), d.getDayOfMonth());
	}
}
