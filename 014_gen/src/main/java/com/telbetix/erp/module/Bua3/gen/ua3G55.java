/*
 * £G55: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G55 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G55DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g55cs;
		@DataDef(length = 30)
		public QCharacter £g55co;
		@DataDef(length = 30)
		public QCharacter £g55og;
		@DataDef(length = 30)
		public QCharacter £g55tc;
		@DataDef(length = 30)
		public QCharacter £g55lv;
		@DataDef(length = 30)
		public QCharacter £g55dt;
		@DataDef(length = 30)
		public QCharacter £g55te;
		@DataDef(length = 30)
		public QCharacter £g55de;
		@DataDef(length = 30)
		public QCharacter £g55to;
		@DataDef(length = 30)
		public QCharacter £g55oo;
		@DataDef(length = 30)
		public QCharacter £g55f1;
		@DataDef(length = 30)
		public QCharacter £g55ig;
		@DataDef(length = 30)
		public QCharacter £g55ei;
		@DataDef(length = 30)
		public QCharacter £g55nc;
		@DataDef(length = 30)
		public QCharacter £g55pe;
		@DataDef(length = 30)
		public QCharacter £g55br;
	}


	public G55DS £g55ds;
	@DataDef(length = 10)
	public QCharacter £g55fu;
	@DataDef(length = 10)
	public QCharacter £g55me;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55t;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55p;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55o;
	@DataDef(length = 7)
	public QCharacter £g55ms;
	@DataDef(length = 10)
	public QCharacter £g55fi;
	public QIndicator £g5535;
	public QIndicator £g5536;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55s;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £55d;
	@DataDef(length = 1)
	public QCharacter £g55lc;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g55() {
		qRPJ.qIN.get(35).eval(true);
		£g55ms.eval("BAS0009");
		£g5535.eval(true);
	}
}
