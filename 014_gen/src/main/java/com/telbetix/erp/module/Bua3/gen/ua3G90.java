/*
 * £G90: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G90 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G90DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g90tg;
		@DataDef(length = 30)
		public QCharacter £g90tb;
		@DataDef(length = 30)
		public QCharacter £g90ii;
		@DataDef(length = 30)
		public QCharacter £g90st;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g90ip;
	}


	@DataDef(length = 38)
	public QCharacter £g90so;
	@DataDef(length = 10)
	public QCharacter £g90fu;
	@DataDef(length = 10)
	public QCharacter £g90me;
	public G90DS £g90ds;
	@DataDef(length = 7)
	public QCharacter £g90ms;
	@DataDef(length = 1)
	public QCharacter £g90lc;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g90() {
		qRPJ.qIN.get(35).eval(true);
		£g90ms.eval("BAS0009");
	}
}
