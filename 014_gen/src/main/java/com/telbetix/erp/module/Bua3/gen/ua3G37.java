/*
 * £G37: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G37 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G37DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g37vl;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g37vc;
		@DataDef(length = 30)
		public QCharacter £g37tc;
		@DataDef(length = 30)
		public QCharacter £g37lv;
		@DataDef(length = 30)
		public QCharacter £g37tm;
		@DataDef(length = 30)
		public QCharacter £g37dm;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g37ls;
		@DataDef(length = 30)
		public QCharacter £g37sn;
		@DataDef(length = 30)
		public QCharacter £g37eu;
		@DataDef(length = 30)
		public QCharacter £g37di;
		@DataDef(length = 30)
		public QCharacter £g37df;
		@DataDef(length = 30)
		public QCharacter £g37ci;
	}


	@DataDef(length = 30)
	public QCharacter £g37rc;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £dn;
	@DataDef(precision = 15, scale = 0, dimension = 122)
	public QArray<QDecimal> £dv;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £dp;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £dr;
	public G37DS £g37ds;
	@DataDef(length = 10)
	public QCharacter £g37fu;
	@DataDef(length = 10)
	public QCharacter £g37me;
	@DataDef(length = 30)
	public QCharacter £g37r1;
	@DataDef(length = 30)
	public QCharacter £g37r2;
	@DataDef(length = 1)
	public QCharacter £g37lc;
	@DataDef(length = 7)
	public QCharacter £g37ms;
	@DataDef(length = 10)
	public QCharacter £g37am;
	@DataDef(length = 10)
	public QCharacter £g37fi;
	@DataDef(length = 2)
	public QCharacter £g37cm;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £da;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g37() {
		qRPJ.qIN.get(35).eval(true);
		£g37ms.eval("BAS0009");
	}
}
