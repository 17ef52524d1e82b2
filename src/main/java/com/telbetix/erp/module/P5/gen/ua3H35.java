/*
 * £H35: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3H35 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * A one-character flag that £h35 sets to "1" together with indicator 35, so a caller can test
	 * either one for the same outcome.
	 */
	@DataDef(length = 1)
	public QCharacter £h3535;
	/**
	 * The other fields of £H35DI fill 316 of these 327 positions (5, eight times 15, 10, twelve
	 * times 15, and 1), which leaves 11 positions for the decimal £h35i21.
	 */
	@DataDef(length = 327)
	public £H35DI £h35di;
	/**
	 * The 331 positions are exactly the 22 fields of 15 characters (22 × 15 = 330) plus the
	 * one-character £h35o35.
	 */
	@DataDef(length = 331)
	public £H35DO £h35do;
	/**
	 * £h35 reads none of £h35fi, £h35fu or £h35me, so every function and method gets the same
	 * failing answer.
	 */
	@DataDef(length = 10)
	public QCharacter £h35fi;
	@DataDef(length = 10)
	public QCharacter £h35fu;
	@DataDef(length = 10)
	public QCharacter £h35me;
	/**
	 * Seven characters, the length of the message identifier that £h35 puts here.
	 */
	@DataDef(length = 7)
	public QCharacter £h35ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £h35() {
		qRPJ.qIN.get(35).eval(true);
		// The character flag repeats indicator 35, so callers that look at £h3535 instead of the
		// indicator also take their error path.
		£h3535.eval("1");
		// BAS0009 is seven characters, so it fills £h35ms completely and leaves none of an earlier
		// message's text behind.
		£h35ms.eval("BAS0009");
	}

	/**
	 * The request fields, in the order that the structure lays them out; £h35 leaves them unread.
	 */
	public static class £H35DI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter £h35i00;
		@DataDef(length = 15)
		public QCharacter £h35i01;
		@DataDef(length = 15)
		public QCharacter £h35i02;
		@DataDef(length = 15)
		public QCharacter £h35i03;
		@DataDef(length = 15)
		public QCharacter £h35i04;
		@DataDef(length = 15)
		public QCharacter £h35i11;
		@DataDef(length = 15)
		public QCharacter £h35i12;
		@DataDef(length = 15)
		public QCharacter £h35i13;
		@DataDef(length = 15)
		public QCharacter £h35i14;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £h35i21;
		@DataDef(length = 10)
		public QCharacter £h35i22;
		@DataDef(length = 15)
		public QCharacter £h35i23;
		@DataDef(length = 15)
		public QCharacter £h35i24;
		@DataDef(length = 15)
		public QCharacter £h35i25;
		@DataDef(length = 15)
		public QCharacter £h35i26;
		@DataDef(length = 15)
		public QCharacter £h35i27;
		@DataDef(length = 15)
		public QCharacter £h35i28;
		@DataDef(length = 15)
		public QCharacter £h35i29;
		@DataDef(length = 15)
		public QCharacter £h35i30;
		@DataDef(length = 15)
		public QCharacter £h35i31;
		@DataDef(length = 15)
		public QCharacter £h35i32;
		@DataDef(length = 15)
		public QCharacter £h35i33;
		@DataDef(length = 15)
		public QCharacter £h35i34;
		@DataDef(length = 1)
		public QCharacter £h35i35;
	}

	/**
	 * The answer fields, in layout order; £h35 writes none of them, so they keep whatever the
	 * caller left in them.
	 */
	public static class £H35DO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £h35o01;
		@DataDef(length = 15)
		public QCharacter £h35o02;
		@DataDef(length = 15)
		public QCharacter £h35o03;
		@DataDef(length = 15)
		public QCharacter £h35o04;
		@DataDef(length = 15)
		public QCharacter £h35o11;
		@DataDef(length = 15)
		public QCharacter £h35o12;
		@DataDef(length = 15)
		public QCharacter £h35o13;
		@DataDef(length = 15)
		public QCharacter £h35o14;
		@DataDef(length = 15)
		public QCharacter £h35o21;
		@DataDef(length = 15)
		public QCharacter £h35o22;
		@DataDef(length = 15)
		public QCharacter £h35o23;
		@DataDef(length = 15)
		public QCharacter £h35o24;
		@DataDef(length = 15)
		public QCharacter £h35o25;
		@DataDef(length = 15)
		public QCharacter £h35o26;
		@DataDef(length = 15)
		public QCharacter £h35o27;
		@DataDef(length = 15)
		public QCharacter £h35o28;
		@DataDef(length = 15)
		public QCharacter £h35o29;
		@DataDef(length = 15)
		public QCharacter £h35o30;
		@DataDef(length = 15)
		public QCharacter £h35o31;
		@DataDef(length = 15)
		public QCharacter £h35o32;
		@DataDef(length = 15)
		public QCharacter £h35o33;
		@DataDef(length = 15)
		public QCharacter £h35o34;
		@DataDef(length = 1)
		public QCharacter £h35o35;
	}
}
