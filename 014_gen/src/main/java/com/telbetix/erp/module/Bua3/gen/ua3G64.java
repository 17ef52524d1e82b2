/*
 * £G64: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G64 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G64DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g64kd;
		@DataDef(length = 30)
		public QCharacter £g64cd;
		@DataDef(length = 30)
		public QCharacter £g64cl;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g64at;
		@DataDef(length = 30)
		public QCharacter £g64ol;
	}

	/** A data structure its callers fill and read. */
	public static class G64DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		public QIndicator £g6435;
		@DataDef(length = 7)
		public QCharacter £g64oms;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g64olv;
		@DataDef(length = 30)
		public QCharacter £g64ck;
	}


	public G64DI £g64di;
	@DataDef(length = 10)
	public QCharacter £g64fu;
	@DataDef(length = 30)
	public QCharacter £g64co;
	public G64DO £g64do;
	@DataDef(length = 10)
	public QCharacter £g64me;
	@DataDef(length = 30)
	public QCharacter £g64dp;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g64() {
		qRPJ.qIN.get(35).eval(true);
	}
}
