/*
 * £G12: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G12 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G12DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g12a3;
		@DataDef(length = 30)
		public QCharacter £g12ca;
		@DataDef(length = 30)
		public QCharacter £g12a4;
		@DataDef(length = 30)
		public QCharacter £g12cn;
		@DataDef(length = 30)
		public QCharacter £g12pr;
		@DataDef(length = 30)
		public QCharacter £g12re;
		@DataDef(length = 30)
		public QCharacter £g12nc;
		@DataDef(length = 30)
		public QCharacter £g12b2;
		@DataDef(length = 30)
		public QCharacter £g12tc;
		@DataDef(length = 30)
		public QCharacter £g12a1;
		@DataDef(length = 30)
		public QCharacter £g12a2;
		@DataDef(length = 30)
		public QCharacter £g12ce;
		@DataDef(length = 30)
		public QCharacter £g12pi;
		@DataDef(length = 30)
		public QCharacter £g12a8;
		@DataDef(length = 30)
		public QCharacter £g12a5;
		@DataDef(length = 30)
		public QCharacter £g12a6;
		@DataDef(length = 30)
		public QCharacter £g12a7;
		@DataDef(length = 30)
		public QCharacter £g12cc;
		@DataDef(length = 30)
		public QCharacter £g12nm;
		@DataDef(length = 30)
		public QCharacter £g12ln;
		@DataDef(length = 30)
		public QCharacter £g12a9;
		@DataDef(length = 30)
		public QCharacter £g12pn;
		@DataDef(length = 30)
		public QCharacter £g12b1;
		@DataDef(length = 30)
		public QCharacter £g12dn;
		@DataDef(length = 30)
		public QCharacter £g12ss;
		@DataDef(length = 30)
		public QCharacter £g12fo;
	}


	public G12DS £g12ds;
	@DataDef(length = 10)
	public QCharacter £g12fu;
	@DataDef(length = 10)
	public QCharacter £g12me;
	@DataDef(length = 30)
	public QCharacter £g12co;
	@DataDef(length = 30)
	public QCharacter £g12tp;
	public QIndicator £g1235;
	public QIndicator £g1236;
	@DataDef(length = 7)
	public QCharacter £g12ms;
	@DataDef(length = 10)
	public QCharacter £g12fi;
	@DataDef(length = 30)
	public QCharacter £g12de;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g12() {
		qRPJ.qIN.get(35).eval(true);
		£g12ms.eval("BAS0009");
		£g1235.eval(true);
	}
}
