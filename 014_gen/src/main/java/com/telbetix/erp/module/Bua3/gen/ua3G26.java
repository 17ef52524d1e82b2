/*
 * £G26: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G26 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G26DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g26ce;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g26mv;
		@DataDef(length = 30)
		public QCharacter £g26ar;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g26ve;
		@DataDef(length = 30)
		public QCharacter £g26um;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g26fc;
		@DataDef(length = 30)
		public QCharacter £g26cf;
		@DataDef(length = 30)
		public QCharacter £g26ae;
		@DataDef(length = 30)
		public QCharacter £g26de;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g26cp;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g26tc;
		@DataDef(length = 30)
		public QCharacter £g26al;
		@DataDef(length = 30)
		public QCharacter £g26pl;
		@DataDef(length = 30)
		public QCharacter £g26po;
		@DataDef(length = 30)
		public QCharacter £g26qc;
		@DataDef(length = 30)
		public QCharacter £g26pr;
		@DataDef(length = 30)
		public QCharacter £g26sv;
		@DataDef(length = 30)
		public QCharacter £g26bc;
		@DataDef(length = 30)
		public QCharacter £g26bp;
	}


	@DataDef(length = 10)
	public QCharacter £g26fu;
	@DataDef(length = 10)
	public QCharacter £g26me;
	public G26DS £g26ds;
	@DataDef(length = 7)
	public QCharacter £g26ms;
	@DataDef(length = 10)
	public QCharacter £g26fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g26() {
		qRPJ.qIN.get(35).eval(true);
		£g26ms.eval("BAS0009");
	}
}
