/*
 * £G27: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G27 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G27DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g27cn;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g27ls;
		@DataDef(length = 30)
		public QCharacter £g27mv;
		@DataDef(length = 30)
		public QCharacter £g27dt;
	}


	public G27DS £g27ds;
	@DataDef(length = 7)
	public QCharacter £g27ms;
	@DataDef(length = 30)
	public QCharacter £g27pg;
	@DataDef(length = 10)
	public QCharacter £g27fu;
	@DataDef(length = 10)
	public QCharacter £g27me;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £7p;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £7d;
	@DataDef(length = 2)
	public QCharacter £g27cm;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £7v;
	@DataDef(length = 30)
	public QCharacter £g27lv;
	@DataDef(length = 10)
	public QCharacter £g27fi;
	@DataDef(length = 30)
	public QCharacter £g27r1;
	@DataDef(length = 30)
	public QCharacter £g27r2;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g27() {
		qRPJ.qIN.get(35).eval(true);
		£g27ms.eval("BAS0009");
	}
}
