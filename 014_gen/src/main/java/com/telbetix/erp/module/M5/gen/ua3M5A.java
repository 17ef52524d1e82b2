/*
 * £M5A: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5A {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 242)
	public £M5ADS £m5ads;
	@DataDef(length = 10)
	public QCharacter £m5afu;
	@DataDef(length = 10)
	public QCharacter £m5ame;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £m5a() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £M5ADS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter £m5apa;
		@DataDef(length = 3)
		public QCharacter £m5apl;
		@DataDef(length = 3)
		public QCharacter £m5app;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq4;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq5;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq7;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq8;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at1;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at2;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at3;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at4;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at5;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at6;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at7;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at8;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at9;
	}
}
