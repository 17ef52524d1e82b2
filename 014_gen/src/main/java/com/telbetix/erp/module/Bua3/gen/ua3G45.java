/*
 * £G45: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G45 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G45DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g45te;
		@DataDef(length = 30)
		public QCharacter £g45ce;
		@DataDef(length = 30)
		public QCharacter £g45ca;
		@DataDef(length = 30)
		public QCharacter £g45da;
	}


	public G45DS £g45ds;
	@DataDef(length = 10)
	public QCharacter £g45fu;
	@DataDef(length = 10)
	public QCharacter £g45me;
	@DataDef(length = 7)
	public QCharacter £g45ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g45() {
		qRPJ.qIN.get(35).eval(true);
		£g45ms.eval("BAS0009");
	}
}
