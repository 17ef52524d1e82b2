package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5A module: the dates of a document (£5a, yyyymmdd as the header holds them: document,
 * delivery, confirmation, bill, invoice, payment…) and their text (£5b) that the programs put into
 * their texts: each date as dd/mm/yyyy, blank for a date that is not set (0), for the texts (DE) and
 * the heading (TE) alike. A date that is not a date: its text stays blank and 35 goes on.
 */
public class ua3V5A {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £5a;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5b;

	public void £v5a() {
		boolean wrong = false;
		for (int i = 1; i <= 99; i++) {
			long date = £5a.get(i).l();
			int day = (int) (date % 100), month = (int) (date / 100 % 100);
			boolean valid = date >= 10101 && date <= 99991231 && month >= 1 && month <= 12 && day >= 1
					&& day <= java.time.YearMonth.of((int) (date / 10000), month).lengthOfMonth();
			£5b.get(i).eval(valid ? String.format("%02d/%02d/%04d", day, month, date / 10000) : "");
			wrong |= date != 0 && !valid;
		}
		qRPJ.qIN.get(35).eval(wrong);
	}
}
