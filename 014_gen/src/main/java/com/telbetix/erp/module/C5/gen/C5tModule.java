/*
 * C5tModule: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class C5tModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £c5tcm;
	@DataDef(length = 23)
	public £C5TDS £c5tds;
	@DataDef(length = 10)
	public QCharacter £c5tfu;
	@DataDef(length = 10)
	public QCharacter £c5tme;
	@DataDef(length = 7)
	public QCharacter £c5tms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £c5t() {
		qRPJ.qIN.get(35).eval(true);
		£c5tms.eval("BAS0009");
	}

	public static class £C5TDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £c5tab;
		@DataDef(length = 2)
		public QCharacter £c5taz;
		@DataDef(length = 1)
		public QCharacter £c5tcc;
		@DataDef(length = 15)
		public QCharacter £c5tcd;
		@DataDef(length = 1)
		public QCharacter £c5tib;
		@DataDef(length = 1)
		public QCharacter £c5tsw;
		@DataDef(length = 2)
		public QCharacter £c5ttp;
	}
}
