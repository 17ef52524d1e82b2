/*
 * £INVDA: turns a date £data around: AG from year-month-day (yyyymmdd) to day-month-year
 * (ddmmyyyy), GA back.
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

	public void £invda() {
		long d = £data.l();
		if (£invtp.eq("AG"))
			£data.eval(d % 100 * 1000000L + d / 100 % 100 * 10000L + d / 10000);
		else if (£invtp.eq("GA"))
			£data.eval(d % 10000 * 10000L + d / 10000 % 100 * 100L + d / 1000000);
	}
}
