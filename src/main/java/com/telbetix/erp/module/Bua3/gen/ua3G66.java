/*
 * £G66: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G66 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G66DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g66ti;
		@DataDef(length = 30)
		public QCharacter £g66li;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g66i1;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g66i2;
		@DataDef(precision = 2, scale = 0)
		public QDecimal £g66ie;
		@DataDef(precision = 2, scale = 0)
		public QDecimal £g66ir;
	}

	/** A data structure its callers fill and read. */
	public static class G66DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g66to;
		@DataDef(length = 30)
		public QCharacter £g66td;
		@DataDef(length = 30)
		public QCharacter £g66lo;
		@DataDef(length = 30)
		public QCharacter £g66ld;
		@DataDef(length = 30)
		public QCharacter £g66e1;
		@DataDef(length = 30)
		public QCharacter £g66e2;
		@DataDef(length = 30)
		public QCharacter £g66m1;
		@DataDef(length = 30)
		public QCharacter £g66f1;
		@DataDef(length = 30)
		public QCharacter £g66m2;
		@DataDef(length = 30)
		public QCharacter £g66f2;
	}


	@DataDef(length = 10)
	public QCharacter £g66fu;
	@DataDef(length = 10)
	public QCharacter £g66me;
	public G66DI £g66di;
	public G66DO £g66do;

	/**
	 * CTR and CTRRIP check the type £g66ti and level £g66li as the method says: its first letter for the type,
	 * its second for the level, O obligatory and F optional (OO, OF, FF, FO). An obligatory one left blank is
	 * in error: its flag (£g66e1, £g66e2) is "1", its message BAS0008 (file B£MESS) and the caller's indicator
	 * that it names (£g66i1, £g66i2), its general error indicator £g66ie and 35 go on. Both come back in
	 * £g66to and £g66lo. Their descriptions and CTRRIP's climb to level D01 rest on data no caller shows:
	 * £g66td and £g66ld stay blank. Another function: 35 on, message BAS0009.
	 */
	public void £g66() {
		// The outcome is cleared first so flags and messages of an earlier call don't carry over.
		£g66do.clear();
		£g66do.£g66to.eval(£g66di.£g66ti);
		£g66do.£g66lo.eval(£g66di.£g66li);
		// An unknown function returns before any check, so only 35 is set: £g66ie, £g66i1 and
		// £g66i2 are left as they were.
		if (!£g66fu.eq("CTR") && !£g66fu.eq("CTRRIP")) {
			£g66do.£g66m1.eval("BAS0009");
			£g66do.£g66f1.eval("B£MESS");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// The first letter of the method rules the type and the second the level. Any letter but O
		// (F, or blank) never gives an error.
		boolean typeError = check(£g66me.qSubst(1, 1), £g66di.£g66ti, £g66di.£g66i1, £g66do.£g66e1, £g66do.£g66m1,
				£g66do.£g66f1);
		boolean levelError = check(£g66me.qSubst(2, 1), £g66di.£g66li, £g66di.£g66i2, £g66do.£g66e2,
				£g66do.£g66m2, £g66do.£g66f2);
		// The general indicator is on when either check failed, and off otherwise.
		indicator(£g66di.£g66ie, typeError || levelError);
		qRPJ.qIN.get(35).eval(typeError || levelError);
	}

	/** An obligatory (O) value left blank: its flag, message and indicator. */
	private boolean check(QCharacter obligation, QCharacter value, QDecimal indicator, QCharacter flag,
			QCharacter message, QCharacter file) {
		// Only an all-blank value fails, so a single non-blank character passes.
		boolean error = obligation.eq("O") && value.eq(RPJProgramSupport.Specials.BLANKS);
		if (error) {
			flag.eval("1");
			message.eval("BAS0008");
			file.eval("B£MESS");
		}
		indicator(indicator, error);
		return error;
	}

	/** Sets the caller's indicator of that number (1-99), when it names one. */
	private void indicator(QDecimal number, boolean on) {
		// 0 or a negative number names no indicator. A check that passes turns the named indicator
		// off as well.
		if (number.i() >= 1 && number.i() <= 99)
			qRPJ.qIN.get(number.i()).eval(on);
	}
}
