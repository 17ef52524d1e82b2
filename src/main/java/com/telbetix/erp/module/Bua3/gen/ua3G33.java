/*
 * £G33: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G33 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G33DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g33to;
		@DataDef(length = 30)
		public QCharacter £g33po;
		@DataDef(length = 30)
		public QCharacter £g33co;
		@DataDef(length = 30)
		public QCharacter £g33ti;
		@DataDef(length = 30)
		public QCharacter £g33lv;
		@DataDef(length = 30)
		public QCharacter £g33ld;
		@DataDef(length = 30)
		public QCharacter £g33la;
	}


	@DataDef(length = 10)
	public QCharacter £g33fu;
	@DataDef(length = 10)
	public QCharacter £g33me;
	public G33DS £g33ds;
	@DataDef(length = 7)
	public QCharacter £g33ms;
	@DataDef(length = 10)
	public QCharacter £g33fi;
	@DataDef(length = 2)
	public QCharacter £g33cm;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g33() {
		// Indicator 35 is set on every call, so the callers never get a result from this routine.
		qRPJ.qIN.get(35).eval(true);
		// £g33ds and the other fields stay as the caller left them; only the message changes.
		£g33ms.eval("BAS0009");
	}
}
