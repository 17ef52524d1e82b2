/*
 * £G52: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G52 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G52DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g52fl;
		@DataDef(length = 30)
		public QCharacter £g52ca;
		@DataDef(length = 30)
		public QCharacter £g52or;
		@DataDef(length = 30)
		public QCharacter £g52jo;
		@DataDef(length = 30)
		public QCharacter £g52nr;
	}


	@DataDef(length = 10)
	public QCharacter £g52fu;
	@DataDef(length = 10)
	public QCharacter £g52me;
	public G52DS £g52ds;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £52s;
	@DataDef(length = 7)
	public QCharacter £g52ms;
	@DataDef(length = 10)
	public QCharacter £g52fi;
	public QIndicator £g5235;
	public QIndicator £g5236;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g52() {
		qRPJ.qIN.get(35).eval(true);
		£g52ms.eval("BAS0009");
		£g5235.eval(true);
	}
}
