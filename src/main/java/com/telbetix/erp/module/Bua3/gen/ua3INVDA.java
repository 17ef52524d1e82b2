/*
 * £INVDA: turns a date £data around: AG from year-month-day (yyyymmdd, or yymmdd) to day-month-year
 * (ddmmyyyy, or ddmmyy), GA back.
 */
package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3INVDA {

	@DataDef(precision = 8)
	public QDecimal £data;
	@DataDef(length = 2)
	public QCharacter £invtp;

	/**
	 * A date of 8 digits has its year in 4 of them; one below 1000000 is a date of 6 digits, with a
	 * year of 2 (yymmdd, ddmmyy), and stays one.
	 */
	public void £invda() {
		long d = £data.l();
		// AG: 20240315 gives 15032024, and 240315 gives 150324. GA reverses it. Any other £invtp
		// leaves £data as it was.
		boolean six = d < 1000000L;
		long year = six ? 100 : 10000;
		if (£invtp.eq("AG"))
			£data.eval(d % 100 * (year * 100) + d / 100 % 100 * year + d / 10000);
		else if (£invtp.eq("GA"))
			£data.eval(d % year * 10000L + d / year % 100 * 100L + d / (year * 100));
	}
}
