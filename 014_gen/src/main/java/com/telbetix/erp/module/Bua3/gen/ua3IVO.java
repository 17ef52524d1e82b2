/*
 * £IVO: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IVO {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class IVODSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ivonm;
		@DataDef(length = 30)
		public QCharacter £ivoci;
		@DataDef(length = 30)
		public QCharacter £ivoin;
	}

	/** A data structure its callers fill and read. */
	public static class IVODSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ivodo;
	}


	@DataDef(length = 10)
	public QCharacter £ivofu;
	@DataDef(length = 10)
	public QCharacter £ivome;
	public IVODSI £ivodsi;
	public IVODSO £ivodso;
	@DataDef(length = 7)
	public QCharacter £ivoms;
	@DataDef(length = 10)
	public QCharacter £ivofi;
	public QIndicator £ivo35;
	public QIndicator £ivo36;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ivo() {
		qRPJ.qIN.get(35).eval(true);
		£ivoms.eval("BAS0009");
		£ivo35.eval(true);
	}
}
