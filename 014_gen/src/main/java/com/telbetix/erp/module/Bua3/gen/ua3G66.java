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
		@DataDef(length = 30)
		public QCharacter £g66ie;
		@DataDef(length = 30)
		public QCharacter £g66ir;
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
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g66() {
		qRPJ.qIN.get(35).eval(true);
	}
}
