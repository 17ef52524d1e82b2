/*
 * £C5Y: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C5Y {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £c5y35;
	@DataDef(length = 200)
	public £C5YDS £c5yds;
	@DataDef(length = 10)
	public QCharacter £c5yfu;
	@DataDef(length = 10)
	public QCharacter £c5yme;
	@DataDef(length = 7)
	public QCharacter £c5yms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £c5y() {
		// Every call answers the same way, whatever the function: 35 on, £c5y35 "1" and message
		// BAS0009. £c5yds is neither read nor set.
		qRPJ.qIN.get(35).eval(true);
		£c5y35.eval("1");
		£c5yms.eval("BAS0009");
	}

	/**
	 * Nothing here reads or sets these fields; they give the structure its layout for the callers.
	 */
	public static class £C5YDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 12, scale = 6)
		public QDecimal £c5yca;
		@DataDef(length = 15)
		public QCharacter £c5ycc;
		@DataDef(length = 15)
		public QCharacter £c5ycd;
		@DataDef(length = 15)
		public QCharacter £c5ycf;
		@DataDef(precision = 15)
		public QDecimal £c5yco;
		@DataDef(precision = 8)
		public QDecimal £c5ydb;
		@DataDef(length = 35)
		public QCharacter £c5ydd;
		@DataDef(length = 20)
		public QCharacter £c5ynb;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £c5yqe;
		@DataDef(length = 12)
		public QCharacter £c5ytd;
		@DataDef(precision = 15)
		public QDecimal £c5yto;
		@DataDef(length = 2)
		public QCharacter £c5yum;
		@DataDef(length = 4)
		public QCharacter £c5yva;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £c5yve;
	}
}
