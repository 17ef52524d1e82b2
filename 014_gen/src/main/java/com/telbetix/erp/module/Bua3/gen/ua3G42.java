/*
 * £G42: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G42 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G42DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g42i1;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g42i2;
		@DataDef(length = 30)
		public QCharacter £g42es;
		@DataDef(length = 30)
		public QCharacter £g42td;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g42o2;
		@DataDef(length = 30)
		public QCharacter £g42mg;
		@DataDef(length = 30)
		public QCharacter £g42tr;
		@DataDef(length = 30)
		public QCharacter £g42cr;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g42i3;
		@DataDef(length = 30)
		public QCharacter £g42o1;
	}


	@DataDef(length = 10)
	public QCharacter £g42fu;
	@DataDef(length = 10)
	public QCharacter £g42me;
	public G42DS £g42ds;
	@DataDef(length = 7)
	public QCharacter £g42ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g42() {
		qRPJ.qIN.get(35).eval(true);
		£g42ms.eval("BAS0009");
	}
}
