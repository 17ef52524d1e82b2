/*
 * £G79: times between dates (CAL). The mode £g79if ends with D: the hours from £g79ia/£g79ib
 * (start date yyyymmdd and time hhmmss) to £g79ic/£g79id (end) in £g79oe; H: the start
 * £g79oa/£g79ob that lies £g79ie hours before the end £g79ic/£g79id; 2: the end £g79oc/£g79od that
 * lies £g79ie hours after the start; 3: the end £g79oc that lies £g79ie days after the start date.
 * A date or time that is none, or another mode: 35 on; the other
 * outputs of £g79do belong to modes this system does not provide.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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

	public void £g79() {
		LocalDateTime start = at(£g79di.£g79ia, £g79di.£g79ib);
		LocalDateTime end = at(£g79di.£g79ic, £g79di.£g79id);
		String mode = £g79di.£g79if.trimR();
		char kind = mode.isEmpty() ? ' ' : mode.charAt(mode.length() - 1);
		long seconds = £g79di.£g79ie.asBigDecimal().multiply(BigDecimal.valueOf(3600)).longValue();
		boolean ok = true;
		if (kind == 'D' && start != null && end != null)
			£g79do.£g79oe.eval(BigDecimal.valueOf(Duration.between(start, end).getSeconds())
					.divide(BigDecimal.valueOf(3600), 5, RoundingMode.HALF_UP));
		else if (kind == 'H' && end != null)
			give(end.minusSeconds(seconds), £g79do.£g79oa, £g79do.£g79ob);
		else if (kind == '2' && start != null)
			give(start.plusSeconds(seconds), £g79do.£g79oc, £g79do.£g79od);
		else if (kind == '3' && start != null)
			give(start.plusDays(£g79di.£g79ie.asBigDecimal().longValue()), £g79do.£g79oc, £g79do.£g79od);
		else
			ok = false;
		qRPJ.qIN.get(35).eval(!ok);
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
		time.eval(Long.parseLong(moment.format(DateTimeFormatter.ofPattern("HHmmss"))));
	}
}
