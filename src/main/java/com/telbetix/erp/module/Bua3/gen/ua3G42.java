/*
 * £G42: reckoning with dates (yyyymmdd) in calendar days (£g42ds.£g42td C) or working days (L: Monday
 * to Friday, less the closed days of the tables file's set "LC8F"). GFD gives in £g42o2 the days
 * between £g42i1 and £g42i2 (method DAT, as a positive number) or the months (SCO with method MES);
 * SPO gives in £g42o1 the date £g42i3 days after £g42i1 (before, when negative); VER gives in
 * £g42o1 £g42i1 when it is a working day, else the next one. A date that is none: 35 on, message
 * BAS0007 (£g42ms).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G42 {

	/** The dates, the count, the kind of days, and the results. */
	public static class G42DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		public QDecimal £g42i1;
		@DataDef(precision = 8)
		public QDecimal £g42i2;
		@DataDef(precision = 7)
		public QDecimal £g42i3;
		/** The dates' form, kept by the caller. */
		@DataDef(length = 2)
		public QCharacter £g42es;
		@DataDef(length = 2)
		public QCharacter £g42td;
		@DataDef(precision = 8)
		public QDecimal £g42o1;
		@DataDef(precision = 7)
		public QDecimal £g42o2;
		/** The warehouse and the resource whose calendar it is, kept by the caller. */
		@DataDef(length = 3)
		public QCharacter £g42mg;
		@DataDef(length = 3)
		public QCharacter £g42tr;
		@DataDef(length = 15)
		public QCharacter £g42cr;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £g42fu;
	@DataDef(length = 10)
	public QCharacter £g42me;
	public G42DS £g42ds;
	@DataDef(length = 7)
	public QCharacter £g42ms;

	public void £g42() {
		£g42ms.clear();
		String fu = £g42fu.trimR();
		// Any value but L counts calendar days.
		boolean working = £g42ds.£g42td.eq("L");
		try {
			LocalDate first = date(£g42ds.£g42i1);
			if (fu.equals("GFD") || fu.equals("SCO")) {
				LocalDate second = date(£g42ds.£g42i2);
				// The dates are put in order so the span is never negative.
				LocalDate from = first.isBefore(second) ? first : second;
				LocalDate to = first.isBefore(second) ? second : first;
				long span;
				// Only whole months count: the 15th of one month to the 14th of the next gives 0.
				if (£g42me.eq("MES"))
					span = ChronoUnit.MONTHS.between(from, to);
				else if (working) {
					span = 0;
					// The first day is left out and the last one counted, so a Friday to the next
					// Monday is 1 working day.
					for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1))
						if (open(d.plusDays(1)))
							span++;
				} else
					span = ChronoUnit.DAYS.between(from, to);
				£g42ds.£g42o2.eval(span);
			} else if (fu.equals("SPO")) {
				// The sign of the count sets the direction; 0 hands back £g42i1 unchanged, even on
				// a closed day.
				long n = £g42ds.£g42i3.l();
				LocalDate d = first;
				if (working)
					for (long i = 0; i < Math.abs(n);) {
						// The start day never counts; each working day reached counts once.
						d = d.plusDays(n < 0 ? -1 : 1);
						if (open(d))
							i++;
					}
				else
					d = d.plusDays(n);
				£g42ds.£g42o1.eval(Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
			} else if (fu.equals("VER")) {
				LocalDate d = first;
				while (!open(d))
					d = d.plusDays(1);
				£g42ds.£g42o1.eval(Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
			} else {
				£g42ms.eval("BAS0009");
				qRPJ.qIN.get(35).eval(true);
				return;
			}
		} catch (DateTimeException e) {
			// An impossible date such as month 13, or a result out of range, ends here.
			£g42ms.eval("BAS0007");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		qRPJ.qIN.get(35).eval(false);
	}

	private static LocalDate date(QDecimal value) {
		// Zero padding turns a short number into eight digits, e.g. 0 gives "00000000", which is
		// no date.
		return LocalDate.parse(String.format("%08d", value.l()), DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** Whether a day is a working day: Monday to Friday and not a closed day. */
	private boolean open(LocalDate d) {
		// Weekends are settled before the file, so they never need a read.
		if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY)
			return false;
		if (!tables.isOpen())
			tables.open();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// A day is closed when the set holds an element keyed by its date.
		tables.chain(new QCharacter[] { QCharacter.of("LC8F "), QCharacter.of(d.format(DateTimeFormatter.BASIC_ISO_DATE)) }, none);
		// Found means closed, so the day is open only when the read finds nothing.
		return none.b();
	}
}
