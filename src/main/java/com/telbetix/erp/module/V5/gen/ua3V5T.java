/*
 * £v5t sends V5V5T0A the function and method from inside £v5tds, not the whole structure, along
 * with the customer, item, three parameters and quantity. The three answer flags come back in
 * £v5ti1..£v5ti3. Each flag is then mapped onto the indicator whose number the caller put in
 * £v5t1..£v5t3. A number that is not positive leaves its answer off every indicator. Unlike its
 * neighbours, it sets neither indicator 35 nor 36.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5T module: the checks of a customer £v5tcl and item £v5tar (parameters £v5tp1..£v5tp3,
 * quantity £v5tqt) by the program V5V5T0A; its three answers turn on the caller's indicators
 * numbered £v5t1, £v5t2 and £v5t3.
 */
public class ua3V5T {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The three answers of V5V5T0A ("1": yes), set on the indicators numbered £v5t1..£v5t3. */
	@DataDef(length = 1)
	private QCharacter £v5ti1;
	@DataDef(length = 1)
	private QCharacter £v5ti2;
	@DataDef(length = 1)
	private QCharacter £v5ti3;

	/**
	 * Two digits, so an indicator number from 1 to 99 can be named; 0 means the answer goes to no
	 * indicator.
	 */
	@DataDef(precision = 2)
	public QDecimal £v5t1;
	@DataDef(precision = 2)
	public QDecimal £v5t2;
	@DataDef(precision = 2)
	public QDecimal £v5t3;
	@DataDef(length = 15)
	public QCharacter £v5tar;
	@DataDef(length = 15)
	public QCharacter £v5tcl;
	@DataDef(length = 2)
	public QCharacter £v5tcm;
	/**
	 * Of this 651-byte area, £v5t passes only £v5tfu and £v5tme to the program.
	 */
	@DataDef(length = 651)
	public £V5TDS £v5tds;
	@DataDef(length = 10)
	public QCharacter £v5tfi;
	@DataDef(length = 7)
	public QCharacter £v5tms;
	@DataDef(length = 15)
	public QCharacter £v5tp1;
	@DataDef(length = 15)
	public QCharacter £v5tp2;
	@DataDef(length = 15)
	public QCharacter £v5tp3;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal £v5tqt;

	public void £v5t() {
		// The caller sets the function and method in £v5tds.£v5tfu and £v5tds.£v5tme, not in
		// separate fields. The message, field and command come back in £v5tms, £v5tfi and £v5tcm.
		qRPJ.qCall("V5V5T0A", £v5tds.£v5tfu, £v5tds.£v5tme, £v5tcl, £v5tar, £v5tp1, £v5tp2, £v5tp3, £v5ti1, £v5ti2, £v5ti3, £v5tqt,
				£v5tms, £v5tfi, £v5tcm);
		// For example, £v5t1 = 50 with £v5ti1 "1" sets indicator 50 on, and £v5ti1 blank sets it
		// off. £v5t2 = 0 changes no indicator for the second answer.
		indicator(£v5t1, £v5ti1);
		indicator(£v5t2, £v5ti2);
		indicator(£v5t3, £v5ti3);
	}

	/** Sets the caller's indicator number (none: 0) from the program's answer flag. */
	private void indicator(QDecimal number, QCharacter flag) {
		// Only a positive number reaches qIN.get, so zero or a negative value skips the answer
		// instead of asking for indicator 0.
		if (number.i() > 0)
			qRPJ.qIN.get(number.i()).eval(flag.eq("1"));
	}

	/**
	 * £V5TDS is the check's data area; the method reads only its function and method subfields.
	 */
	public static class £V5TDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 50)
		public QCharacter £v5tc2;
		@DataDef(length = 15)
		public QCharacter £v5tce;
		@DataDef(length = 50)
		public QCharacter £v5tco;
		@DataDef(length = 30)
		public QCharacter £v5td2;
		@DataDef(length = 30)
		public QCharacter £v5tde;
		@DataDef(length = 15)
		public QCharacter £v5te0;
		@DataDef(length = 1)
		public QCharacter £v5te1;
		@DataDef(length = 1)
		public QCharacter £v5te2;
		@DataDef(length = 1)
		public QCharacter £v5te3;
		public QIndicator £v5te4;
		public QIndicator £v5te5;
		@DataDef(length = 15)
		public QCharacter £v5te6;
		@DataDef(length = 15)
		public QCharacter £v5te7;
		@DataDef(length = 15)
		public QCharacter £v5te8;
		@DataDef(length = 15)
		public QCharacter £v5te9;
		@DataDef(length = 15)
		public QCharacter £v5tea;
		@DataDef(length = 15)
		public QCharacter £v5teb;
		@DataDef(length = 1)
		public QCharacter £v5tfm;
		@DataDef(length = 10)
		public QCharacter £v5tfu;
		@DataDef(length = 15)
		public QCharacter £v5tl2;
		@DataDef(length = 15)
		public QCharacter £v5tl3;
		@DataDef(length = 1)
		public QCharacter £v5tm1;
		@DataDef(length = 1)
		public QCharacter £v5tm2;
		@DataDef(length = 1)
		public QCharacter £v5tm3;
		@DataDef(length = 1)
		public QCharacter £v5tm4;
		@DataDef(length = 10)
		public QCharacter £v5tme;
		@DataDef(length = 1)
		public QCharacter £v5tnc;
		@DataDef(length = 1)
		public QCharacter £v5tok;
		@DataDef(length = 1)
		public QCharacter £v5tor;
		@DataDef(length = 80)
		public QCharacter £v5tps;
		/**
		 * These quantities are zoned 11-digit values with 3 decimals, while the separately passed
		 * £v5tqt is packed.
		 */
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tq1;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tq2;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tqm;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tqp;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tqr;
		@DataDef(length = 60)
		public QCharacter £v5tr1;
		@DataDef(length = 60)
		public QCharacter £v5tra;
		@DataDef(length = 1)
		public QCharacter £v5tsf;
		@DataDef(length = 3)
		public QCharacter £v5tte;
		@DataDef(length = 15)
		public QCharacter £v5tv1;
		@DataDef(length = 15)
		public QCharacter £v5tv2;
		@DataDef(length = 15)
		public QCharacter £v5tv3;
		@DataDef(length = 4)
		public QCharacter £v5tva;
	}
}
