/*
 * £G99: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G99 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G99DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g99t1;
		@DataDef(length = 30)
		public QCharacter £g99p1;
		@DataDef(length = 30)
		public QCharacter £g99k1;
		@DataDef(length = 30)
		public QCharacter £g99az;
	}

	/** A data structure its callers fill and read. */
	public static class G99DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g99k3;
		@DataDef(length = 30)
		public QCharacter £g99p3;
	}


	public G99DI £g99di;
	@DataDef(length = 10)
	public QCharacter £g99fu;
	@DataDef(length = 10)
	public QCharacter £g99me;
	@DataDef(length = 2)
	public QCharacter £g99cm;
	@DataDef(length = 7)
	public QCharacter £g99ms;
	public G99DO £g99do;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g99() {
		qRPJ.qIN.get(35).eval(true);
		£g99ms.eval("BAS0009");
	}
}
