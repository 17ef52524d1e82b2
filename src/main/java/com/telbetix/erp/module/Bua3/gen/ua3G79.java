/*
 * £G79: times between two moments (function CAL). The start is £g79ia/£g79ib, the end £g79ic/£g79id
 * (date yyyymmdd, time hhmmss); £g79ie is the interval, in the unit that the third character of
 * £g79if names (1 days, 3 minutes, 4 seconds, any other hours). With a start and an end, £g79oe is
 * the interval between them; with only a start, the end lies £g79ie after it; with only an end, the
 * start lies £g79ie before it. £g79oa/£g79ob and £g79oc/£g79od give back the start and the end.
 * Method CAL counts solar time; LAV counts only the working hours of the calendar of resource
 * £g79ih/£g79ii (£LC8; a resource without a calendar works all the time). Neither a start nor an
 * end, or another function: 35 on, message BAS0001 in £g791m.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G79 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G79DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		public QDecimal £g79ia;
		@DataDef(precision = 6)
		public QDecimal £g79ib;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g79ie;
		@DataDef(length = 3)
		public QCharacter £g79if;
		@DataDef(length = 30)
		public QCharacter £g79ih;
		@DataDef(length = 30)
		public QCharacter £g79ii;
		@DataDef(precision = 8)
		public QDecimal £g79ic;
		@DataDef(precision = 6)
		public QDecimal £g79id;
		@DataDef(length = 30)
		public QCharacter £g79ig;
		@DataDef(length = 30)
		public QCharacter £g79ij;
		@DataDef(length = 30)
		public QCharacter £g79ik;
		@DataDef(length = 30)
		public QCharacter £g79il;
		@DataDef(length = 30)
		public QCharacter £g79im;
	}

	/** A data structure its callers fill and read. */
	public static class G79DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		public QDecimal £g79oa;
		@DataDef(precision = 6)
		public QDecimal £g79ob;
		@DataDef(precision = 8)
		public QDecimal £g79oc;
		@DataDef(precision = 6)
		public QDecimal £g79od;
		@DataDef(length = 30)
		public QCharacter £g791m;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g79oe;
		@DataDef(length = 30)
		public QCharacter £g791f;
		@DataDef(length = 30)
		public QCharacter £g792m;
		@DataDef(length = 30)
		public QCharacter £g792f;
		@DataDef(length = 30)
		public QCharacter £g793m;
		@DataDef(length = 30)
		public QCharacter £g793f;
		@DataDef(length = 30)
		public QCharacter £g79of;
		@DataDef(length = 30)
		public QCharacter £g79og;
		@DataDef(length = 30)
		public QCharacter £g79oh;
		@DataDef(length = 30)
		public QCharacter £g79oi;
		@DataDef(length = 30)
		public QCharacter £g79oj;
		@DataDef(length = 30)
		public QCharacter £g79ok;
		@DataDef(length = 30)
		public QCharacter £g79ol;
		@DataDef(length = 30)
		public QCharacter £g79om;
		@DataDef(length = 30)
		public QCharacter £g79on;
		@DataDef(length = 30)
		public QCharacter £g79oo;
		@DataDef(length = 30)
		public QCharacter £g79op;
		@DataDef(length = 30)
		public QCharacter £g79oq;
		@DataDef(length = 30)
		public QCharacter £g79or;
		@DataDef(length = 30)
		public QCharacter £g79os;
	}


	public G79DI £g79di;
	@DataDef(length = 10)
	public QCharacter £g79fu;
	@DataDef(length = 10)
	public QCharacter £g79me;
	public G79DO £g79do;
	@DataDef(length = 1)
	public QCharacter £g79lc;

	@Inject
	private ua3LC8 calendar;

	public void £g79() {
		LocalDateTime start = at(£g79di.£g79ia, £g79di.£g79ib);
		LocalDateTime end = at(£g79di.£g79ic, £g79di.£g79id);
		String mode = £g79di.£g79if.s();
		// A mode shorter than 3 characters counts in hours.
		char unit = mode.length() < 3 ? ' ' : mode.charAt(2);
		BigDecimal perUnit = BigDecimal.valueOf(unit == '1' ? 86400 : unit == '3' ? 60 : unit == '4' ? 1 : 3600);
		// longValue truncates: 1.5 hours gives 5400 seconds, and 0.00001 hours gives 0.
		long seconds = £g79di.£g79ie.asBigDecimal().multiply(perUnit).longValue();
		// A date that is zero or invalid makes its moment null, so at least one date must be
		// valid.
		boolean ok = £g79fu.trimR().equals("CAL") && (start != null || end != null);
		£g79do.£g791m.clear();
		if (ok) {
			// Any method other than LAV counts solar time.
			List<LocalDateTime[]> work = £g79me.trimR().equals("LAV") ? workingTime(start, end, seconds) : null;
			if (start != null && end != null)
				£g79do.£g79oe.eval(BigDecimal.valueOf(between(work, start, end)).divide(perUnit, 5, RoundingMode.HALF_UP));
			else if (start != null)
				end = shift(work, start, seconds);
			else
				start = shift(work, end, -seconds);
			give(start, £g79do.£g79oa, £g79do.£g79ob);
			give(end, £g79do.£g79oc, £g79do.£g79od);
		} else
			£g79do.£g791m.eval("BAS0001");
		qRPJ.qIN.get(35).eval(!ok);
	}

	/**
	 * The working periods of the resource's calendar around the moments (as far as the interval
	 * can reach), in order; null when the resource has no calendar.
	 */
	private List<LocalDateTime[]> workingTime(LocalDateTime start, LocalDateTime end, long seconds) {
		LocalDate from = (start != null ? start : end).toLocalDate();
		LocalDate to = (end != null ? end : start).toLocalDate();
		// The reach is one calendar day per hour of interval plus two, at most 740: 8 hours gives
		// 10 days. With both moments given, only their dates are used.
		long days = seconds / 3600 + 2;
		if (start == null)
			from = to.minusDays(Math.min(days, 740));
		else if (end == null)
			to = from.plusDays(Math.min(days, 740));
		calendar.£lc8tr.eval(£g79di.£g79ih);
		calendar.£lc8cr.eval(£g79di.£g79ii);
		calendar.£lc8mn.eval(Long.parseLong(from.format(DateTimeFormatter.BASIC_ISO_DATE)));
		calendar.£lc8mx.eval(Long.parseLong(to.format(DateTimeFormatter.BASIC_ISO_DATE)));
		calendar.£lc8();
		// When the calendar sets its 35, the result is null and the count uses solar time.
		if (calendar.£lc835.b())
			return null;
		List<LocalDateTime[]> periods = new ArrayList<>();
		// Reading stops at the first zero date. Days with timetable 0 have no working periods.
		for (int i = 1; i <= calendar.q£d8.capacity() && calendar.q£d8.get(i).ne(0); i++) {
			int n = calendar.q£no.get(i).i();
			if (n == 0)
				continue;
			LocalDate day = LocalDate.parse(String.format("%08d", calendar.q£d8.get(i).i()), DateTimeFormatter.BASIC_ISO_DATE);
			ua3LC8.Qua3ORAR t = calendar.q£orar.get(n);
			for (int k = 1; k <= t.q£hi.capacity(); k++)
				if (t.q£hf.get(k).ne(0))
					periods.add(new LocalDateTime[] { day.atStartOfDay().plusMinutes(minutes(t.q£hi.get(k))),
							day.atStartOfDay().plusMinutes(minutes(t.q£hf.get(k))) });
		}
		return periods;
	}

	/** A calendar's hour (hours and hundredths) in minutes from midnight. */
	private static long minutes(QDecimal hours) {
		// For example, 8.50 gives 510 minutes, that is 8:30.
		return hours.asBigDecimal().multiply(BigDecimal.valueOf(60)).setScale(0, RoundingMode.HALF_UP).longValue();
	}

	/** The seconds from one moment to a later one that fall in the working periods (all, when none). */
	private static long between(List<LocalDateTime[]> work, LocalDateTime from, LocalDateTime to) {
		if (work == null)
			return Duration.between(from, to).getSeconds();
		long sign = to.isBefore(from) ? -1 : 1;
		LocalDateTime a = sign < 0 ? to : from;
		LocalDateTime b = sign < 0 ? from : to;
		long total = 0;
		for (LocalDateTime[] p : work) {
			LocalDateTime s = p[0].isAfter(a) ? p[0] : a;
			LocalDateTime e = p[1].isBefore(b) ? p[1] : b;
			if (e.isAfter(s))
				total += Duration.between(s, e).getSeconds();
		}
		return sign * total;
	}

	/** The moment that lies the given working seconds after (before, when negative) a moment. */
	private static LocalDateTime shift(List<LocalDateTime[]> work, LocalDateTime from, long seconds) {
		if (work == null || seconds == 0)
			return from.plusSeconds(seconds);
		long left = Math.abs(seconds);
		for (int i = 0; i < work.size(); i++) {
			LocalDateTime[] p = work.get(seconds > 0 ? i : work.size() - 1 - i);
			// Going forward, each period is cut to start at from; going back, to end at from.
			// Periods wholly on the other side have no length and are skipped.
			LocalDateTime s = seconds > 0 ? (p[0].isAfter(from) ? p[0] : from) : p[0];
			LocalDateTime e = seconds > 0 ? p[1] : (p[1].isBefore(from) ? p[1] : from);
			long length = Duration.between(s, e).getSeconds();
			if (length <= 0)
				continue;
			if (length >= left)
				return seconds > 0 ? s.plusSeconds(left) : e.minusSeconds(left);
			left -= length;
		}
		// When the periods run out, the result is the end of the last period (forward) or the
		// start of the first (backward). With no periods, it is from.
		LocalDateTime[] last = work.isEmpty() ? new LocalDateTime[] { from, from } : work.get(seconds > 0 ? work.size() - 1 : 0);
		return seconds > 0 ? last[1] : last[0];
	}

	/** A date yyyymmdd and a time hhmmss as one moment, or null when the date is none. */
	private static LocalDateTime at(QDecimal date, QDecimal time) {
		try {
			int t = time.i();
			return LocalDate.parse(String.format("%08d", date.i()), DateTimeFormatter.BASIC_ISO_DATE)
					.atTime(t / 10000 % 24, t / 100 % 100 % 60, t % 100 % 60);
		} catch (DateTimeException e) {
			return null;
		}
	}

	private static void give(LocalDateTime moment, QDecimal date, QDecimal time) {
		date.eval(Long.parseLong(moment.format(DateTimeFormatter.BASIC_ISO_DATE)));
		// The time is given as a number, so 07:05:00 gives 70500.
		time.eval(Long.parseLong(moment.format(DateTimeFormatter.ofPattern("HHmmss"))));
	}
}
