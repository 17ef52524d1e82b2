/*
 * £NS0: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import com.telbetix.erp.file.dbf.XX.gen.NTSTRU0F;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3NS0 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class NS0DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ns0nk;
	}


	@DataDef(length = 10)
	public QCharacter £ns0fu;
	@DataDef(length = 10)
	public QCharacter £ns0me;
	@DataDef(initialized = true)
	public NTSTRU0F ntstru;
	public NS0DS £ns0ds;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ns0() {
		qRPJ.qIN.get(35).eval(true);
	}
}
