/*
 * £G85: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G85 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G85DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g85t1;
		@DataDef(length = 30)
		public QCharacter £g85k1;
		@DataDef(length = 30)
		public QCharacter £g85t2;
		@DataDef(length = 30)
		public QCharacter £g85k2;
		@DataDef(length = 30)
		public QCharacter £g85d2;
		@DataDef(length = 30)
		public QCharacter £g85k3;
		@DataDef(length = 30)
		public QCharacter £g85st;
		@DataDef(length = 30)
		public QCharacter £g85t3;
		@DataDef(length = 30)
		public QCharacter £g85k4;
		@DataDef(length = 30)
		public QCharacter £g85s2;
		@DataDef(length = 30)
		public QCharacter £g85t5;
		@DataDef(length = 30)
		public QCharacter £g85k5;
		@DataDef(length = 30)
		public QCharacter £g85d5;
	}


	@DataDef(length = 10)
	public QCharacter £g85fu;
	@DataDef(length = 10)
	public QCharacter £g85me;
	public G85DS £g85ds;
	public QIndicator £g8535;
	@DataDef(length = 7)
	public QCharacter £g85ms;
	@DataDef(length = 10)
	public QCharacter £g85fi;
	@DataDef(length = 2)
	public QCharacter £g85cm;
	public QIndicator £g8536;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g85() {
		qRPJ.qIN.get(35).eval(true);
		£g85ms.eval("BAS0009");
		£g8535.eval(true);
	}
}
