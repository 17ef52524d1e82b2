/*
 * £LC8: the working calendar of a resource (type £lc8tr, code £lc8cr) from £lc8mn to £lc8mx
 * (yyyymmdd; at most 750 days; the fast method VELOCE without them: six months back to eighteen
 * ahead, as B£DIR9 keeps it). Each day i: its date q£d8(i), weekday q£gs(i) and q£ns(i) (1 Monday
 * to 7 Sunday), its timetable q£no(i) (a closed day's has no shifts) and the timetable's code
 * q£oo(i), how many of the resource work (q£nr(i), one, none on a closed day; SFAM149 multiplies
 * the hours by it); q£orar(n) is timetable n: its up to six shifts' start and end hours (q£hi,
 * q£hf, hours and hundredths: 8.50 is half past eight) and its hours in all (q£htot). The tables file holds them: set "LC8C", element the
 * resource type and code (else the type alone), free data the timetable of each weekday (seven
 * characters, Monday first, blank: closed); set "LC8O", element the timetable, free data its
 * shifts as hhmmhhmm (clock times) one after the other; set "LC8F", element a date yyyymmdd: a
 * closed day. The bounds are compared as the numbers they are: a day past its month's end (B£DIR9's bounds six
 * months back and V5FA01V's a year back keep the day) reaches to the month's last day, or from the next month's
 * first. A resource without a calendar, or dates that are none: 35 (and £lc835) on, message BAS0005 (£lc8ms).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QScroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3LC8 {

	private static final int DAYS = 750;
	private static final int TIMETABLES = 99;
	private static final int SHIFTS = 6;

	/** A timetable: its hours in all and its shifts (41 characters, as callers keep it). */
	public static class Qua3ORAR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5, scale = 2, packed = true)
		public QDecimal q£htot;
		@DataDef(dimension = SHIFTS, precision = 4, scale = 2, packed = true)
		public QArray<QDecimal> q£hi;
		@DataDef(dimension = SHIFTS, precision = 4, scale = 2, packed = true)
		public QArray<QDecimal> q£hf;
		@DataDef(length = 2)
		public QCharacter q£fill;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £lc8fu;
	@DataDef(length = 10)
	public QCharacter £lc8me;
	@DataDef(length = 3)
	public QCharacter £lc8tr;
	@DataDef(length = 15)
	public QCharacter £lc8cr;
	@DataDef(precision = 8)
	public QDecimal £lc8mn;
	@DataDef(precision = 8)
	public QDecimal £lc8mx;
	/** The calendar's set of holidays, kept by the caller. */
	@DataDef(length = 10)
	public QCharacter £lc8sc;
	@DataDef(dimension = DAYS, precision = 9, packed = true)
	public QArray<QDecimal> q£d8;
	@DataDef(dimension = DAYS, precision = 3, packed = true)
	public QArray<QDecimal> q£gs;
	@DataDef(dimension = DAYS, precision = 3, packed = true)
	public QArray<QDecimal> q£ns;
	@DataDef(dimension = DAYS, precision = 2)
	public QArray<QDecimal> q£no;
	@DataDef(dimension = DAYS, length = 2)
	public QArray<QCharacter> q£oo;
	@DataDef(dimension = DAYS, precision = 2)
	public QArray<QDecimal> q£nr;
	@DataDef(dimension = DAYS, length = 2)
	public QArray<QCharacter> q£or;
	@DataDef(dimension = DAYS, precision = 5, scale = 2, packed = true)
	public QArray<QDecimal> q£pu;
	@DataDef(dimension = DAYS, length = 2)
	public QArray<QCharacter> q£ou;
	@DataDef(dimension = TIMETABLES)
	public QScroller<Qua3ORAR> q£orar;
	/** The resource's name and its calendar's code, kept by the caller. */
	@DataDef(length = 10)
	public QCharacter q£hn;
	@DataDef(length = 10)
	public QCharacter q£cf;
	@DataDef(length = 7)
	public QCharacter £lc8ms;
	@DataDef(length = 10)
	public QCharacter £lc8fi;
	@DataDef(length = 1)
	public QCharacter £lc8cm;
	public QIndicator £lc835;
	public QIndicator £lc836;

	public void £lc8() {
		if (!tables.isOpen())
			tables.open();
		£lc8ms.clear();
		£lc8fi.clear();
		£lc836.eval(false);
		LocalDate from;
		LocalDate to;
		try {
			from = bound(£lc8mn.i(), true);
			to = bound(£lc8mx.i(), false);
		} catch (DateTimeException e) {
			if (!£lc8me.eq("VELOCE") || £lc8mn.ne(0) || £lc8mx.ne(0)) {
				fail();
				return;
			}
			from = LocalDate.now().minusMonths(6);
			to = from.plusYears(2);
		}
		String week = read("LC8C", £lc8tr.trimR() + £lc8cr.trimR());
		if (week == null)
			week = read("LC8C", £lc8tr.trimR());
		if (week == null || to.isBefore(from)) {
			fail();
			return;
		}
		if (ChronoUnit.DAYS.between(from, to) >= DAYS)
			to = from.plusDays(DAYS - 1);
		List<String> codes = new ArrayList<>();
		for (QArray<?> a : new QArray<?>[] { q£d8, q£gs, q£ns, q£no, q£oo, q£nr, q£or, q£pu, q£ou })
			a.clear();
		for (int n = 1; n <= TIMETABLES; n++)
			q£orar.get(n).clear();
		int i = 0;
		for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
			i++;
			int weekday = d.getDayOfWeek().getValue();
			q£d8.get(i).eval(Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
			q£gs.get(i).eval(weekday);
			q£ns.get(i).eval(weekday);
			String code = weekday <= week.length() ? week.substring(weekday - 1, weekday).trim() : "";
			if (read("LC8F", d.format(DateTimeFormatter.BASIC_ISO_DATE)) != null)
				code = "";
			int n = codes.indexOf(code) + 1;
			if (n == 0 && codes.size() < TIMETABLES) {
				codes.add(code);
				n = codes.size();
				if (!code.isEmpty())
					timetable(n, code);
			}
			if (n == 0)
				continue;
			q£no.get(i).eval(n);
			q£oo.get(i).eval(code);
			q£nr.get(i).eval(code.isEmpty() ? 0 : 1);
		}
		£lc835.eval(false);
		qRPJ.qIN.get(35).eval(false);
	}

	/** A bound yyyymmdd as a date; a day 29 to 31 past its month's end: the month's last day, or the next one's first. */
	private static LocalDate bound(long yyyymmdd, boolean lower) {
		YearMonth month = YearMonth.of((int) (yyyymmdd / 10000), (int) (yyyymmdd / 100 % 100));
		int day = (int) (yyyymmdd % 100);
		if (day < 1 || day > 31 || day <= month.lengthOfMonth())
			return month.atDay(day);
		return lower ? month.plusMonths(1).atDay(1) : month.atEndOfMonth();
	}

	/** Timetable n from the tables file: its shifts and its hours in all. */
	private void timetable(int n, String code) {
		Qua3ORAR t = q£orar.get(n);
		String shifts = read("LC8O", code);
		if (shifts == null)
			return;
		int minutes = 0;
		for (int k = 1; k <= SHIFTS && k * 8 <= shifts.trim().length(); k++) {
			String pair = shifts.substring((k - 1) * 8, k * 8);
			if (!pair.matches("[0-9]{8}"))
				break;
			int start = Integer.parseInt(pair.substring(0, 4));
			int end = Integer.parseInt(pair.substring(4));
			t.q£hi.get(k).eval(hours(start));
			t.q£hf.get(k).eval(hours(end));
			minutes += (end / 100 * 60 + end % 100) - (start / 100 * 60 + start % 100);
		}
		t.q£htot.eval(java.math.BigDecimal.valueOf(minutes).divide(java.math.BigDecimal.valueOf(60), 2,
				java.math.RoundingMode.HALF_UP));
	}

	/** A clock time hhmm in hours and hundredths (1230: 12.50). */
	private static java.math.BigDecimal hours(int hhmm) {
		return java.math.BigDecimal.valueOf(hhmm / 100 * 60 + hhmm % 100).divide(java.math.BigDecimal.valueOf(60), 2,
				java.math.RoundingMode.HALF_UP);
	}

	private void fail() {
		£lc835.eval(true);
		£lc8ms.eval("BAS0005");
		£lc8fi.eval("B£MESS");
		qRPJ.qIN.get(35).eval(true);
	}

	/** The free data of an element of the tables file, or null when there is none. */
	private String read(String set, String element) {
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		tables.chain(new QCharacter[] { QCharacter.of(set), QCharacter.of(element) }, none);
		return none.b() ? null : tables.get().ttlibe.s();
	}
}
