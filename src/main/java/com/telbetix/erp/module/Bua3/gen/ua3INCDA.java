/*
 * £INCDA: moves a date £incdt (yyyymmdd) on by £incni units of £incta (G or blank: days, M: months,
 * A: years; a negative count goes back) and describes the date reached: year £incaa, month
 * £incmm, day £incgg, weekday £incgs (1 Monday to 7 Sunday), week of the year £incsa, day of the
 * year £incnc. With £incfg '1' only the working days (Monday to Friday) count. A date that is none:
 * the date is kept and 35 goes on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3INCDA {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The company whose calendar it is, kept by the caller. */
	@DataDef(length = 2)
	public QCharacter £incaz;
	@DataDef(precision = 8)
	public QDecimal £incdt;
	@DataDef(precision = 7)
	public QDecimal £incni;
	@DataDef(length = 1)
	public QCharacter £incta;
	@DataDef(length = 1)
	public QCharacter £incfg;
	@DataDef(precision = 3)
	public QDecimal £incnc;
	@DataDef(precision = 4)
	public QDecimal £incaa;
	@DataDef(precision = 2)
	public QDecimal £incmm;
	@DataDef(precision = 2)
	public QDecimal £incgg;
	@DataDef(precision = 1)
	public QDecimal £incgs;
	@DataDef(precision = 2)
	public QDecimal £incsa;

	public void £incda() {
		LocalDate d;
		try {
			// %08d pads a short number, so 1231 is read as 00001231. A value that is no valid
			// yyyymmdd throws, turns 35 on and leaves every output field as it was.
			d = LocalDate.parse(String.format("%08d", £incdt.l()), DateTimeFormatter.BASIC_ISO_DATE);
		} catch (DateTimeException e) {
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		long n = £incni.l();
		// M and A move by calendar months or years, and the flag '1' counts only with days.
		// plusMonths keeps the day within the month, so 20240131 plus 1 M gives 20240229.
		if (£incta.eq("M"))
			d = d.plusMonths(n);
		else if (£incta.eq("A"))
			d = d.plusYears(n);
		else if (£incfg.eq("1"))
			for (long i = 0; i < Math.abs(n);) {
				// Steps one day at a time and counts only Monday to Friday, so Friday 20240105
				// plus 1 reaches Monday 20240108. With a count of zero the date stays, even on a
				// weekend.
				d = d.plusDays(n < 0 ? -1 : 1);
				if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY)
					i++;
			}
		else
			d = d.plusDays(n);
		£incdt.eval(Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)));
		£incaa.eval(d.getYear());
		£incmm.eval(d.getMonthValue());
		£incgg.eval(d.getDayOfMonth());
		£incgs.eval(d.getDayOfWeek().getValue());
		// ISO week, so the last days of December can be week 1: 20241230 is week 1.
		£incsa.eval(d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
		£incnc.eval(d.getDayOfYear());
		qRPJ.qIN.get(35).eval(false);
	}
}
