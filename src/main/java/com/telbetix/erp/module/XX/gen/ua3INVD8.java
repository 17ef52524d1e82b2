package com.telbetix.erp.module.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £INVD8: turns a date of 8 digits £dat8 around: AG from year-month-day (yyyymmdd) to
 * day-month-year (ddmmyyyy), GA back; £dat6 is the result in 6 digits (ddmmyy, yymmdd). The
 * caller's format of the date (£invfd) goes with it.
 */
public class ua3INVD8 {

	@DataDef(precision = 8)
	public QDecimal £dat8;
	@DataDef(precision = 6)
	public QDecimal £dat6;
	@DataDef(length = 2)
	public QCharacter £invtp;
	@DataDef(length = 1)
	public QCharacter £invfd;

	/**
	 * Any type other than AG or GA leaves both £dat8 and £dat6 as they were.
	 */
	public void £invd8() {
		long d = £dat8.l();
		if (£invtp.eq("AG")) {
			// For example, 12345678 gives 78561234 here and 785634 in £dat6; under GA, 12345678
			// gives 56783412 and 783412.
			£dat8.eval(d % 100 * 1000000L + d / 100 % 100 * 10000L + d / 10000);
			£dat6.eval(d % 100 * 10000L + d / 100 % 100 * 100L + d / 10000 % 100);
		} else if (£invtp.eq("GA")) {
			£dat8.eval(d % 10000 * 10000L + d / 10000 % 100 * 100L + d / 1000000);
			£dat6.eval(d % 100 * 10000L + d / 10000 % 100 * 100L + d / 1000000);
		}
	}
}
