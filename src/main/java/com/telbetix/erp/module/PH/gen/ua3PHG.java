/*
 * £PHG: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.PH.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3PHG {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2970)
	public £PHG_DSRIT £phg_dsrit;
	/**
	 * 99 elements of 15 characters, the same shape as ds_alf.
	 */
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £phg_skin;
	/**
	 * 121 bytes = 2×8 for the two 8-digit numbers + 3×10 + 5×15; a field added or resized needs
	 * this length changed.
	 */
	@DataDef(length = 121)
	public £PHGDSI £phgdsi;
	/**
	 * 37 bytes = 15 + 15 + 7 for the message id.
	 */
	@DataDef(length = 37)
	public £PHGDSO £phgdso;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £phg() {
		// Only 35 is set; £phgdso and both arrays keep whatever the caller left in them.
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £PHG_DSRIT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> ds_alf;
		@DataDef(dimension = 99, precision = 9)
		public QArray<QDecimal> ds_num;
	}

	public static class £PHGDSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 8)
		public QDecimal £phgi_df;
		@DataDef(precision = 8)
		public QDecimal £phgi_di;
		@DataDef(length = 10)
		public QCharacter £phgi_fu;
		@DataDef(length = 15)
		public QCharacter £phgi_hf;
		@DataDef(length = 15)
		public QCharacter £phgi_hi;
		@DataDef(length = 10)
		public QCharacter £phgi_me;
		@DataDef(length = 15)
		public QCharacter £phgi_pg;
		@DataDef(length = 10)
		public QCharacter £phgi_pgme;
		@DataDef(length = 15)
		public QCharacter £phgi_ri;
		@DataDef(length = 15)
		public QCharacter £phgi_tm;
	}

	public static class £PHGDSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £phgo_ds;
		@DataDef(length = 15)
		public QCharacter £phgo_in;
		@DataDef(length = 7)
		public QCharacter £phgo_ms;
	}
}
