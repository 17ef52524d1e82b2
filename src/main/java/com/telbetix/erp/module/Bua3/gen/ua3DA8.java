package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £DA8: dates. The input is the text £da8ia (a date in format £da8if, any separators, or
 * "&OGI" today, "&OMI" the month's first day, "&OAI" the year's first day) or, when it is blank,
 * the number £da8in in format £da8if (*YYMD, *DMYY, *YMD, *DMY, *MDY, *MDYY). The actions
 * £da8a1, £da8a2, £da8a3 run in turn, each with its option £da8o1..£da8o3: letters C (check:
 * an invalid date sets the message £da8rc), T (the number £da8on in format £da8of, the input's when
 * blank) and E (the text £da8oa in that format with separator £da8sp); "SM" adds £da8qy months, "SG" £da8qy
 * days; "FGM" moves to the day of the month its option gives ("01" the first, "15", "31" or blank
 * the last: a day past the month's end is its last); "R" only derives.
 * Each valid date also gives its year £da8an, month £da8ma, day £da8gm, weekday £da8gs
 * (1 Monday) and its name £da8dg, the month's name £da8dm, the day of the year £da8ga, the week
 * £da8sa of the week-year £da8ap and the day number £da8ng (days since 1 January 1900). A text
 * that starts with "?" is a request the caller handles: it turns the caller's indicator 36 on
 * and converts nothing.
 */
public class ua3DA8 {

	/** The host's message for a date that is not valid. */
	private static final String INVALID = "CPF0555";
	private static final LocalDate BASE = LocalDate.of(1900, 1, 1);
	private static final String[] DAYS = { "Lunedì", "Martedì", "Mercoledì", "Giovedì", "Venerdì", "Sabato",
			"Domenica" };
	private static final String[] MONTHS = { "Gennaio", "Febbraio", "Marzo", "Aprile", "Maggio", "Giugno", "Luglio",
			"Agosto", "Settembre", "Ottobre", "Novembre", "Dicembre" };

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(precision = 8, scale = 0)
	public QDecimal £da8in;
	@DataDef(length = 10)
	public QCharacter £da8ia;
	@DataDef(length = 5)
	public QCharacter £da8if;
	@DataDef(length = 5)
	public QCharacter £da8of;
	@DataDef(length = 1)
	public QCharacter £da8sp;
	@DataDef(length = 3)
	public QCharacter £da8a1;
	@DataDef(length = 3)
	public QCharacter £da8a2;
	@DataDef(length = 3)
	public QCharacter £da8a3;
	@DataDef(length = 2)
	public QCharacter £da8o1;
	@DataDef(length = 2)
	public QCharacter £da8o2;
	@DataDef(length = 2)
	public QCharacter £da8o3;
	@DataDef(precision = 7, scale = 0)
	public QDecimal £da8qy;
	/** The calendar the caller works with (*VMP, *VMM). */
	@DataDef(length = 10)
	public QCharacter £da8cd;

	@DataDef(precision = 8, scale = 0)
	public QDecimal £da8on;
	@DataDef(length = 10)
	public QCharacter £da8oa;
	@DataDef(length = 7)
	public QCharacter £da8rc;
	@DataDef(precision = 4, scale = 0)
	public QDecimal £da8an;
	@DataDef(precision = 2, scale = 0)
	public QDecimal £da8ma;
	@DataDef(precision = 2, scale = 0)
	public QDecimal £da8gm;
	@DataDef(precision = 1, scale = 0)
	public QDecimal £da8gs;
	@DataDef(length = 10)
	public QCharacter £da8dg;
	@DataDef(length = 10)
	public QCharacter £da8dm;
	@DataDef(precision = 3, scale = 0)
	public QDecimal £da8ga;
	@DataDef(precision = 2, scale = 0)
	public QDecimal £da8sa;
	@DataDef(precision = 4, scale = 0)
	public QDecimal £da8ap;
	@DataDef(precision = 7, scale = 0)
	public QDecimal £da8ng;

	public void £da8() {
		£da8rc.clear();
		// Only a "?" in the first position counts, and then £da8rc stays blank and no output
		// changes.
		if (£da8ia.s().startsWith("?")) {
			qRPJ.qIN.get(36).eval(true);
			return;
		}
		// A null date means the input is not a valid date.
		LocalDate date = input();
		for (String[] step : new String[][] { { £da8a1.s(), £da8o1.s() }, { £da8a2.s(), £da8o2.s() },
				{ £da8a3.s(), £da8o3.s() } }) {
			String action = step[0].trim();
			if (action.isEmpty())
				continue;
			// Without a valid date, a check, a shift, FGM or R sets the message. T or E alone
			// leave £da8rc blank and the outputs as they were.
			if (date == null) {
				if (action.indexOf('C') >= 0 || action.startsWith("S") || action.startsWith("F") || action.equals("R"))
					£da8rc.eval(INVALID);
				continue;
			}
			// Adding months keeps the day within the month: 31 January plus 1 month gives the last
			// day of February.
			if (action.equals("SM"))
				date = date.plusMonths(£da8qy.i());
			else if (action.equals("SG"))
				date = date.plusDays(£da8qy.i());
			else if (action.equals("FGM")) {
				String day = step[1].trim();
				// A blank or non-numeric option means 31. The day is then held between 1 and the
				// month's length, so "31" in February 2024 gives the 29th and "00" gives the 1st.
				date = date.withDayOfMonth(Math.max(1, Math.min(day.matches("\\d{1,2}") ? Integer.parseInt(day) : 31, date.lengthOfMonth())));
			}
		}
		// The outputs and derived fields are written only for a valid date; otherwise they keep
		// the previous call's values.
		if (date != null) {
			output(date);
			derive(date);
		}
	}

	/** The input date, null when it is not a valid date. */
	private LocalDate input() {
		String text = £da8ia.qTrim().s();
		String format = £da8if.qTrim().s();
		if (text.startsWith("&")) {
			// Today comes from the system clock in the default time zone.
			LocalDate today = LocalDate.now();
			switch (text) {
			case "&OGI":
				return today;
			case "&OMI":
				return today.withDayOfMonth(1);
			case "&OAI":
				return today.withDayOfYear(1);
			// An unknown & keyword is not a date.
			default:
				return null;
			}
		}
		// A blank text reads the number. Separators are dropped, so each part needs its leading
		// zero, as in "01/02/2024".
		String digits = text.isEmpty() ? String.valueOf(£da8in.i()) : text.replaceAll("\\D", "");
		// *YYMD, *DMYY and *MDYY take 8 digits with a four-digit year; the other formats take 6.
		int width = format.endsWith("YY") || format.startsWith("*YY") ? 8 : 6;
		// Longer input is invalid. Shorter input is zero-padded on the left, so 10224 as *DMY is
		// 010224, which is 1 February 2024.
		if (digits.length() > width)
			return null;
		digits = "0".repeat(width - digits.length()) + digits;
		try {
			int year, month, day;
			switch (format) {
			case "*YYMD":
			case "*YMD":
				year = Integer.parseInt(digits.substring(0, width - 4));
				month = Integer.parseInt(digits.substring(width - 4, width - 2));
				day = Integer.parseInt(digits.substring(width - 2));
				break;
			case "*MDY":
			case "*MDYY":
				month = Integer.parseInt(digits.substring(0, 2));
				day = Integer.parseInt(digits.substring(2, 4));
				year = Integer.parseInt(digits.substring(4));
				break;
			// This covers *DMY, *DMYY and any format not listed.
			default:
				day = Integer.parseInt(digits.substring(0, 2));
				month = Integer.parseInt(digits.substring(2, 4));
				year = Integer.parseInt(digits.substring(4));
			}
			// Two-digit years 40 to 99 are 19xx, and 00 to 39 are 20xx.
			if (width == 6)
				year += year >= 40 ? 1900 : 2000;
			// A four-digit year of 0, as a zero number gives, is no date. A bad month or day
			// throws and also gives null.
			return year == 0 ? null : LocalDate.of(year, month, day);
		} catch (DateTimeException | NumberFormatException e) {
			return null;
		}
	}

	/** The date as a number and as text in the output format. */
	private void output(LocalDate date) {
		String y4 = String.format("%04d", date.getYear());
		String y = y4;
		String m = String.format("%02d", date.getMonthValue());
		String d = String.format("%02d", date.getDayOfMonth());
		String format = £da8of.qTrim().s();
		// A blank output format reuses the input format.
		if (format.isEmpty())
			format = £da8if.qTrim().s();
		// Only the six-digit formats drop the century.
		if (format.equals("*YMD") || format.equals("*DMY") || format.equals("*MDY"))
			y = y4.substring(2);
		// A format not starting *Y or *M gives day, month, year.
		String[] parts = format.startsWith("*Y") ? new String[] { y, m, d }
				: format.startsWith("*M") ? new String[] { m, d, y } : new String[] { d, m, y };
		// The number has no separators: 1 February 2024 as *DMYY is 01022024, so £da8on is
		// 1022024.
		£da8on.eval(Long.parseLong(String.join("", parts)));
		// A blank separator joins the parts directly.
		£da8oa.eval(String.join(£da8sp.s().trim(), parts));
	}

	private void derive(LocalDate date) {
		£da8an.eval(date.getYear());
		£da8ma.eval(date.getMonthValue());
		£da8gm.eval(date.getDayOfMonth());
		£da8gs.eval(date.getDayOfWeek().getValue());
		// getValue is 1 for Monday, so index 0 is Lunedì.
		£da8dg.eval(DAYS[date.getDayOfWeek().getValue() - 1]);
		£da8dm.eval(MONTHS[date.getMonthValue() - 1]);
		£da8ga.eval(date.getDayOfYear());
		// This is the ISO week and week-year: 1 January 2021 is week 53 of 2020.
		£da8sa.eval(date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
		£da8ap.eval(date.get(IsoFields.WEEK_BASED_YEAR));
		// 1 January 1900 is 0 and 2 January 1900 is 1.
		£da8ng.eval(ChronoUnit.DAYS.between(BASE, date));
	}
}
