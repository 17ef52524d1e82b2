/*
 * £G40: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G40 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class KDS40 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £40kk;
	}

	/** A data structure its callers fill and read. */
	public static class G40DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g40ne;
	}


	@DataDef(length = 10)
	public QCharacter £g40fu;
	@DataDef(length = 10)
	public QCharacter £g40me;
	@DataDef(length = 30)
	public QCharacter £g40tp;
	@DataDef(length = 30)
	public QCharacter £g40pa;
	@DataDef(length = 30)
	public QCharacter £g40mv;
	@DataDef(length = 30)
	public QCharacter £g40cd;
	@DataDef(length = 30)
	public QCharacter £40ae;
	public KDS40 £40kds;
	@DataDef(length = 7)
	public QCharacter £g40ms;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £40a;
	@DataDef(length = 1)
	public QCharacter £g40lc;
	public QIndicator £g4035;
	public G40DS £g40ds;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g40() {
		qRPJ.qIN.get(35).eval(true);
		£g40ms.eval("BAS0009");
		£g4035.eval(true);
	}
}
