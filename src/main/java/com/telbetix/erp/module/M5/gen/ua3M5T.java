package com.telbetix.erp.module.M5.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £M5T module: the dates of a supply from its lead times, in calendar days: £m5tls fixed,
 * £m5tlv variable per lot of £m5tqr (the quantity £m5tqt takes as many lots as it needs; one when no
 * lot is given) and £m5tlr to receive it. INDIET works back from the date £m5tdt the supply is
 * needed: available (£m5tdd) on it, finished (£m5tdf) the receiving time before, started (£m5tdi)
 * the working time before that; AVANTI works forward from the start £m5tdt. A date that is not a
 * date or a function it does not know: £m5t35 and 35 on.
 */
public class ua3M5T {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £m5t35;
	@DataDef(length = 2)
	public QCharacter £m5tcr;
	@DataDef(precision = 8)
	public QDecimal £m5tdd;
	@DataDef(precision = 8)
	public QDecimal £m5tdf;
	@DataDef(precision = 8)
	public QDecimal £m5tdi;
	@DataDef(precision = 8)
	public QDecimal £m5tdt;
	@DataDef(length = 10)
	public QCharacter £m5tfu;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tlr;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tls;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tlv;
	@DataDef(length = 30)
	public QCharacter £m5tme;
	@DataDef(length = 30)
	public QCharacter £m5tmg;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £m5tqr;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5tqt;
	@DataDef(length = 3)
	public QCharacter £m5ttr;

	/** Gives the supply's dates (see the class). */
	public void £m5t() {
		boolean back = £m5tfu.eq("INDIET");
		LocalDate given = null;
		try {
			// The pattern uses uuuu, not yyyy, because in STRICT mode a year of era needs an era
			// to resolve. %08d pads to eight digits, and zero fails as month 00.
			given = LocalDate.parse(String.format("%08d", £m5tdt.l()),
					DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
		} catch (DateTimeParseException e) {
		}
		boolean ok = given != null && (back || £m5tfu.eq("AVANTI"));
		// On failure the three dates keep their earlier values.
		if (ok) {
			// For example, quantity 25 with lot 10 gives 3 lots. A lot of zero or less counts as
			// one.
			BigDecimal lots = £m5tqr.asBigDecimal().signum() > 0
					? £m5tqt.asBigDecimal().divide(£m5tqr.asBigDecimal(), 0, RoundingMode.CEILING)
					: BigDecimal.ONE;
			// For example, fixed 2 and variable 1.5 a lot over 3 lots gives 6.5, so 7 days.
			long work = days(£m5tls.asBigDecimal().add(£m5tlv.asBigDecimal().multiply(lots)));
			long receive = days(£m5tlr.asBigDecimal());
			// Working back puts the available date on the given one: start + work + receive =
			// given.
			LocalDate start = back ? given.minusDays(receive + work) : given;
			LocalDate finish = start.plusDays(work);
			£m5tdi.eval(date(start));
			£m5tdf.eval(date(finish));
			£m5tdd.eval(date(finish.plusDays(receive)));
		}
		£m5t35.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** Whole days of a lead time (a part of a day counts as one). */
	private static long days(BigDecimal time) {
		// With CEILING, 0.2 gives 1. A negative time rounds toward zero, so -1.5 gives -1.
		return time.setScale(0, RoundingMode.CEILING).longValue();
	}

	private static long date(LocalDate date) {
		// The result is yyyymmdd digits, the same form that £m5tdt is read in.
		return date.getYear() * 10000L + date.getMonthValue() * 100 + date.getDayOfMonth();
	}
}
