/*
 * £G63: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G63 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G63DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g63di;
		@DataDef(length = 30)
		public QCharacter £g63tp;
		@DataDef(length = 30)
		public QCharacter £g63cp;
		@DataDef(length = 30)
		public QCharacter £g63ep;
		@DataDef(length = 30)
		public QCharacter £g63ts;
		@DataDef(length = 30)
		public QCharacter £g63cs;
		@DataDef(length = 30)
		public QCharacter £g63es;
		@DataDef(length = 30)
		public QCharacter £g63az;
		@DataDef(length = 30)
		public QCharacter £g63gf;
		@DataDef(length = 30)
		public QCharacter £g63da;
	}


	@DataDef(length = 10)
	public QCharacter £g63fu;
	@DataDef(length = 10)
	public QCharacter £g63me;
	public G63DS £g63ds;
	@DataDef(length = 7)
	public QCharacter £g63ms;
	@DataDef(length = 10)
	public QCharacter £g63fi;
	public QIndicator £g6335;
	public QIndicator £g6336;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g63() {
		qRPJ.qIN.get(35).eval(true);
		£g63ms.eval("BAS0009");
		£g6335.eval(true);
	}
}
