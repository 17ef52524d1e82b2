/*
 * £C5L: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C5L {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £c5l35;
	@DataDef(length = 359)
	public £C5LDS £c5lds;
	@DataDef(length = 10)
	public QCharacter £c5lfu;
	@DataDef(length = 10)
	public QCharacter £c5lme;
	@DataDef(length = 7)
	public QCharacter £c5lms;
	@DataDef(length = 1675)
	public QCharacter £c5lr1;
	@DataDef(length = 15)
	public QCharacter £c5lr2;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £c5l() {
		qRPJ.qIN.get(35).eval(true);
		£c5lms.eval("BAS0009");
	}

	public static class £C5LDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c5laz;
		@DataDef(length = 15)
		public QCharacter £c5lco;
		@DataDef(length = 15)
		public QCharacter £c5ldi;
		@DataDef(precision = 8)
		public QDecimal £c5ldt;
		@DataDef(length = 15)
		public QCharacter £c5les;
		@DataDef(precision = 15)
		public QDecimal £c5lk1;
		@DataDef(precision = 15)
		public QDecimal £c5lk2;
		@DataDef(precision = 15)
		public QDecimal £c5lk3;
		@DataDef(precision = 15)
		public QDecimal £c5lk4;
		@DataDef(precision = 15)
		public QDecimal £c5lk5;
		@DataDef(precision = 15)
		public QDecimal £c5lk6;
		@DataDef(precision = 15)
		public QDecimal £c5lp1;
		@DataDef(precision = 15)
		public QDecimal £c5lp2;
		@DataDef(precision = 15)
		public QDecimal £c5lp3;
		@DataDef(precision = 15)
		public QDecimal £c5lp4;
		@DataDef(precision = 15)
		public QDecimal £c5lp5;
		@DataDef(precision = 15)
		public QDecimal £c5lp6;
		@DataDef(precision = 7, scale = 3)
		public QDecimal £c5lpe;
		@DataDef(length = 2)
		public QCharacter £c5lra;
		@DataDef(length = 2)
		public QCharacter £c5lrb;
		@DataDef(precision = 15)
		public QDecimal £c5lt1;
		@DataDef(precision = 15)
		public QDecimal £c5lt2;
		@DataDef(precision = 15)
		public QDecimal £c5lt3;
		@DataDef(precision = 15)
		public QDecimal £c5lt4;
		@DataDef(precision = 15)
		public QDecimal £c5lt5;
		@DataDef(precision = 15)
		public QDecimal £c5lt6;
		@DataDef(length = 15)
		public QCharacter £c5lto;
	}
}
