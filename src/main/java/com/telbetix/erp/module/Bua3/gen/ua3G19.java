/*
 * £G19: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G19 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G19DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g19i_nris;
		@DataDef(length = 30)
		public QCharacter £g19i_dtin;
		@DataDef(length = 30)
		public QCharacter £g19i_hrin;
		@DataDef(length = 10)
		public QCharacter £g19i_dtfi;
		@DataDef(length = 10)
		public QCharacter £g19i_hrfi;
		@DataDef(length = 30)
		public QCharacter £g19i_ogca;
		@DataDef(length = 30)
		public QCharacter £g19i_tpog;
		@DataDef(length = 30)
		public QCharacter £g19i_cdog;
	}

	/** A data structure its callers fill and read. */
	public static class G19DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g19o_tipo;
		@DataDef(length = 30)
		public QCharacter £g19o_tipr;
		@DataDef(length = 30)
		public QCharacter £g19o_flg1;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_dtin;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_hrin;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_dtfi;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_hrfi;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_evdi;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_evnc;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_pres;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_necs;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_manc;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_disp;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g19o_hint;
		@DataDef(length = 30)
		public QCharacter £g19o_tpog;
		@DataDef(length = 30)
		public QCharacter £g19o_cdog;
	}


	@DataDef(length = 10)
	public QCharacter £g19fu;
	@DataDef(length = 10)
	public QCharacter £g19me;
	@DataDef(length = 7)
	public QCharacter £g19ms;
	public G19DI £g19di;
	@DataDef(length = 10)
	public QCharacter £g19fi;
	public G19DO £g19do;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g19() {
		// 35 goes on on every call, whatever the function; £g19do and £g19fi are never set here,
		// so callers keep what they left there.
		qRPJ.qIN.get(35).eval(true);
		£g19ms.eval("BAS0009");
	}
}
