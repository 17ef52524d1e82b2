/*
 * £G32: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G32 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G32DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g32ma;
		@DataDef(length = 30)
		public QCharacter £g32ar;
		@DataDef(length = 30)
		public QCharacter £g32te;
		@DataDef(length = 30)
		public QCharacter £g32ce;
		@DataDef(length = 30)
		public QCharacter £g32ua;
		@DataDef(length = 30)
		public QCharacter £g32tc;
		@DataDef(length = 30)
		public QCharacter £g32pc;
		@DataDef(length = 30)
		public QCharacter £g32qu;
		@DataDef(length = 30)
		public QCharacter £g32qt;
		@DataDef(length = 30)
		public QCharacter £g32qe;
		@DataDef(length = 30)
		public QCharacter £g32nu;
	}


	@DataDef(length = 10)
	public QCharacter £g32fu;
	@DataDef(length = 10)
	public QCharacter £g32me;
	public G32DS £g32ds;
	@DataDef(length = 7)
	public QCharacter £g32ms;
	@DataDef(length = 10)
	public QCharacter £g32fi;
	@DataDef(length = 2)
	public QCharacter £g32cm;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g32() {
		// Indicator 35 is set on every call, so the callers always take their error path and no
		// result field is ever written.
		qRPJ.qIN.get(35).eval(true);
		// £g32ds and the other fields keep whatever the caller put in them; only the message
		// changes.
		£g32ms.eval("BAS0009");
	}
}
