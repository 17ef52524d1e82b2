/*
 * £G63: an appointment between resources. APP gives in £g63da the date nearest to £g63di (yyyymmdd), in
 * the direction the method says (<, <=, >, >=: before, up to, after, from the date), on which both the
 * resource £g63tp/£g63cp and the resource £g63ts/£g63cs work by their £LC8 calendars (a resource left
 * blank is not asked; the search reaches 740 days). No such date, a resource without a calendar or a
 * date that is none: 35 (and £g6335) on, message BAS0005. MUL (more resources) and the other fields
 * (£g63ep, £g63es, £g63az, £g63gf) rest on planning data that no caller shows: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G63 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3LC8 calendar;

	private static final int REACH = 740;

	/** A data structure its callers fill and read. */
	public static class G63DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		public QDecimal £g63di;
		@DataDef(length = 30)
		public QCharacter £g63tp;
		@DataDef(length = 30)
		public QCharacter £g63cp;
		@DataDef(length = 30)
		public QCharacter £g63ep;
		@DataDef(length = 30)
		public QCharacter £g63ts;
		@DataDef(length = 30)
		public QCharacter £g63cs;
		@DataDef(length = 30)
		public QCharacter £g63es;
		@DataDef(length = 30)
		public QCharacter £g63az;
		@DataDef(precision = 1)
		public QDecimal £g63gf;
		@DataDef(precision = 8)
		public QDecimal £g63da;
	}


	@DataDef(length = 10)
	public QCharacter £g63fu;
	@DataDef(length = 10)
	public QCharacter £g63me;
	public G63DS £g63ds;
	@DataDef(length = 7)
	public QCharacter £g63ms;
	@DataDef(length = 10)
	public QCharacter £g63fi;
	public QIndicator £g6335;
	public QIndicator £g6336;

	public void £g63() {
		£g63ms.clear();
		£g63fi.clear();
		£g6336.eval(false);
		qRPJ.qIN.get(36).eval(false);
		// The extra trim also drops leading blanks, so " >=" is accepted.
		String method = £g63me.trimR().trim();
		if (!£g63fu.eq("APP") || !method.matches("<|<=|>|>=")) {
			answer(null, "BAS0009");
			return;
		}
		LocalDate date;
		try {
			// £g63di is read as yyyymmdd. Zero or an impossible date, such as month 13, goes to
			// BAS0005.
			date = LocalDate.parse(String.format("%08d", £g63ds.£g63di.i()), DateTimeFormatter.BASIC_ISO_DATE);
		} catch (DateTimeException e) {
			answer(null, "BAS0005");
			return;
		}
		boolean after = method.startsWith(">");
		// Strict methods start one day off: "<" starts the day before £g63di, ">" the day after.
		LocalDate first = method.endsWith("=") ? date : after ? date.plusDays(1) : date.minusDays(1);
		// Both ends are inclusive, so up to 741 days are checked, all on the side of the search
		// direction.
		LocalDate from = after ? first : first.minusDays(REACH), to = after ? first.plusDays(REACH) : first;
		// common stays null when both resources are blank. found then stays null, and the answer
		// is 35 with BAS0005.
		Set<LocalDate> common = null;
		for (QCharacter[] resource : new QCharacter[][] { { £g63ds.£g63tp, £g63ds.£g63cp }, { £g63ds.£g63ts, £g63ds.£g63cs } }) {
			// A resource is skipped only when both its type and its code are blank.
			if (resource[0].eq(RPJProgramSupport.Specials.BLANKS) && resource[1].eq(RPJProgramSupport.Specials.BLANKS))
				continue;
			Set<LocalDate> working = working(resource[0], resource[1], from, to);
			if (working == null) {
				answer(null, "BAS0005");
				return;
			}
			// The first calendar is taken as is. The second keeps only the days both resources
			// work.
			if (common == null)
				common = working;
			else
				common.retainAll(working);
		}
		LocalDate found = null;
		if (common != null)
			for (LocalDate d = first; !d.isBefore(from) && !d.isAfter(to) && found == null; d = after ? d.plusDays(1) : d.minusDays(1))
				if (common.contains(d))
					found = d;
		answer(found, "BAS0005");
	}

	/** The days the resource works from one date to the other, by its calendar; null when it has none. */
	private Set<LocalDate> working(QCharacter type, QCharacter code, LocalDate from, LocalDate to) {
		// Function and method are cleared so values from an earlier call of £LC8 do not carry
		// over.
		calendar.£lc8fu.clear();
		calendar.£lc8me.clear();
		calendar.£lc8tr.eval(type);
		calendar.£lc8cr.eval(code);
		calendar.£lc8mn.eval(Long.parseLong(from.format(DateTimeFormatter.BASIC_ISO_DATE)));
		calendar.£lc8mx.eval(Long.parseLong(to.format(DateTimeFormatter.BASIC_ISO_DATE)));
		calendar.£lc8();
		if (calendar.£lc835.b())
			return null;
		Set<LocalDate> days = new HashSet<>();
		// The arrays are read up to their capacity or the first zero date. Only days with q£nr
		// above zero count as working.
		for (int i = 1; i <= calendar.q£d8.capacity() && calendar.q£d8.get(i).ne(0); i++)
			if (calendar.q£nr.get(i).gt(0))
				days.add(LocalDate.parse(String.format("%08d", calendar.q£d8.get(i).i()), DateTimeFormatter.BASIC_ISO_DATE));
		return days;
	}

	/** The date found, or the message when there is none. */
	private void answer(LocalDate found, String message) {
		// £g63da is zero whenever no date is found. The message and B£MESS are set only then.
		£g63ds.£g63da.eval(found == null ? 0 : Long.parseLong(found.format(DateTimeFormatter.BASIC_ISO_DATE)));
		if (found == null) {
			£g63ms.eval(message);
			£g63fi.eval("B£MESS");
		}
		£g6335.eval(found == null);
		qRPJ.qIN.get(35).eval(found == null);
	}
}
