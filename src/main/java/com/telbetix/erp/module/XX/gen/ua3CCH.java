package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £CCH: checks a value £cchce. Type C: a time of day hh.mm, whose minutes count £cchpa parts to
 * the hour (60: minutes, 100: hundredths; blank or zero: 60): the hours must be below 24 and the
 * minutes below that number. A value that fails, or another type: 35 on.
 */
public class ua3CCH {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £cchtp;
	@DataDef(length = 10)
	public QCharacter £cchpa;
	@DataDef(precision = 4, scale = 2)
	public QDecimal £cchce;

	public void £cch() {
		boolean ok = false;
		if (£cchtp.eq("C")) {
			String parts = £cchpa.trimR().trim();
			// A blank, non-numeric or zero £cchpa counts as 60 parts, so an unset parameter checks
			// ordinary minutes.
			int perHour = parts.matches("\\d+") && Integer.parseInt(parts) > 0 ? Integer.parseInt(parts) : 60;
			// 12.45 gives 1245 hundredths, which is hour 12 and minutes 45. With £cchpa 100, 12.99
			// passes; with 60 it fails.
			long hundredths = £cchce.asBigDecimal().movePointRight(2).longValue();
			// A negative value always fails.
			ok = hundredths >= 0 && hundredths / 100 < 24 && hundredths % 100 < perHour;
		}
		qRPJ.qIN.get(35).eval(!ok);
	}
}
