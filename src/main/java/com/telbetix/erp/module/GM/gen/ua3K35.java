/*
 * £K35: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Holds the parameters of £K35 as public fields, which callers fill and read directly around a
 * call to £k35. The routine reads none of the inputs (£k35fu, £k35me, £k35di, £k35dm) and leaves
 * £k35do as the caller set it.
 */
public class ua3K35 {

	/**
	 * Used here only to reach the program's indicator 35.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Every call sets this to 1, so it carries the state of indicator 35 in a field the caller can
	 * test.
	 */
	@DataDef(length = 1)
	public QCharacter £k3535;
	/**
	 * The declared length 315 equals the 21 decimals of £K35DI at 15 positions each (21 × 15 =
	 * 315).
	 */
	@DataDef(length = 315)
	public £K35DI £k35di;
	/**
	 * The length 128 is the sum of £K35DM's parts: eight 15-digit decimals (120) and eight
	 * one-character fields (8).
	 */
	@DataDef(length = 128)
	public £K35DM £k35dm;
	/**
	 * Same 315 as £k35di, because £K35DO repeats the same 21 suffixes, o00 to o41, in the same
	 * order.
	 */
	@DataDef(length = 315)
	public £K35DO £k35do;
	@DataDef(length = 10)
	public QCharacter £k35fi;
	@DataDef(length = 10)
	public QCharacter £k35fu;
	@DataDef(length = 10)
	public QCharacter £k35me;
	/**
	 * Seven characters, exactly the length of the BAS0009 code written into it.
	 */
	@DataDef(length = 7)
	public QCharacter £k35ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £k35() {
		// Set with no condition and never turned off here, so a caller testing 35 after any call
		// always finds it on.
		qRPJ.qIN.get(35).eval(true);
		£k3535.eval("1");
		// Overwritten on each call, so whatever the caller left in the message field is lost.
		£k35ms.eval("BAS0009");
	}

	/**
	 * The suffixes run in groups (00-07, 11-17, 21-22, 31-33, 41). Because the 21 fields fill the
	 * declared 315 positions exactly, adding or moving one changes every offset after it.
	 */
	public static class £K35DI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £k35i00;
		@DataDef(precision = 15)
		public QDecimal £k35i01;
		@DataDef(precision = 15)
		public QDecimal £k35i02;
		@DataDef(precision = 15)
		public QDecimal £k35i03;
		@DataDef(precision = 15)
		public QDecimal £k35i04;
		@DataDef(precision = 15)
		public QDecimal £k35i05;
		@DataDef(precision = 15)
		public QDecimal £k35i06;
		@DataDef(precision = 15)
		public QDecimal £k35i07;
		@DataDef(precision = 15)
		public QDecimal £k35i11;
		@DataDef(precision = 15)
		public QDecimal £k35i12;
		@DataDef(precision = 15)
		public QDecimal £k35i13;
		@DataDef(precision = 15)
		public QDecimal £k35i14;
		@DataDef(precision = 15)
		public QDecimal £k35i15;
		@DataDef(precision = 15)
		public QDecimal £k35i16;
		@DataDef(precision = 15)
		public QDecimal £k35i17;
		@DataDef(precision = 15)
		public QDecimal £k35i21;
		@DataDef(precision = 15)
		public QDecimal £k35i22;
		@DataDef(precision = 15)
		public QDecimal £k35i31;
		@DataDef(precision = 15)
		public QDecimal £k35i32;
		@DataDef(precision = 15)
		public QDecimal £k35i33;
		@DataDef(precision = 15)
		public QDecimal £k35i41;
	}

	/**
	 * Decimals and one-character fields alternate in groups of two and four. Any new subfield must
	 * also grow the 128 declared on £k35dm.
	 */
	public static class £K35DM extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £k35m00;
		@DataDef(precision = 15)
		public QDecimal £k35m01;
		@DataDef(length = 1)
		public QCharacter £k35m04;
		@DataDef(length = 1)
		public QCharacter £k35m05;
		@DataDef(length = 1)
		public QCharacter £k35m06;
		@DataDef(length = 1)
		public QCharacter £k35m07;
		@DataDef(precision = 15)
		public QDecimal £k35m08;
		@DataDef(precision = 15)
		public QDecimal £k35m09;
		@DataDef(precision = 15)
		public QDecimal £k35m11;
		@DataDef(length = 1)
		public QCharacter £k35m14;
		@DataDef(length = 1)
		public QCharacter £k35m15;
		@DataDef(length = 1)
		public QCharacter £k35m16;
		@DataDef(length = 1)
		public QCharacter £k35m17;
		@DataDef(precision = 15)
		public QDecimal £k35m18;
		@DataDef(precision = 15)
		public QDecimal £k35m19;
		@DataDef(precision = 15)
		public QDecimal £k35m99;
	}

	public static class £K35DO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £k35o00;
		@DataDef(precision = 15)
		public QDecimal £k35o01;
		@DataDef(precision = 15)
		public QDecimal £k35o02;
		@DataDef(precision = 15)
		public QDecimal £k35o03;
		@DataDef(precision = 15)
		public QDecimal £k35o04;
		@DataDef(precision = 15)
		public QDecimal £k35o05;
		@DataDef(precision = 15)
		public QDecimal £k35o06;
		@DataDef(precision = 15)
		public QDecimal £k35o07;
		@DataDef(precision = 15)
		public QDecimal £k35o11;
		@DataDef(precision = 15)
		public QDecimal £k35o12;
		@DataDef(precision = 15)
		public QDecimal £k35o13;
		@DataDef(precision = 15)
		public QDecimal £k35o14;
		@DataDef(precision = 15)
		public QDecimal £k35o15;
		@DataDef(precision = 15)
		public QDecimal £k35o16;
		@DataDef(precision = 15)
		public QDecimal £k35o17;
		@DataDef(precision = 15)
		public QDecimal £k35o21;
		@DataDef(precision = 15)
		public QDecimal £k35o22;
		@DataDef(precision = 15)
		public QDecimal £k35o31;
		@DataDef(precision = 15)
		public QDecimal £k35o32;
		@DataDef(precision = 15)
		public QDecimal £k35o33;
		@DataDef(precision = 15)
		public QDecimal £k35o41;
	}
}
