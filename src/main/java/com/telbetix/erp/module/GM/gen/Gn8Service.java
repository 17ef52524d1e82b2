/*
 * Gn8Service: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class Gn8Service {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £gn8fu;
	@DataDef(length = 10)
	public QCharacter £gn8me;
	@DataDef(length = 70)
	public QCharacter £gn1;
	@DataDef(length = 70)
	public QCharacter £gn2;
	@DataDef(length = 70)
	public QCharacter £gn3;
	@DataDef(length = 70)
	public QCharacter £gn4;
	/**
	 * Callers pass the structure as a whole, so the order and sizes of its fields must stay as
	 * declared.
	 */
	@DataDef(length = 200)
	public £GN8DS £gn8ds;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £gn8() {
		// Nothing else is set: the caller's outputs keep their values, and only 35 reports the
		// failure.
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £GN8DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £gn8di;
		@DataDef(length = 10)
		public QCharacter £gn8df;
		@DataDef(precision = 5)
		public QDecimal £gn8lu;
		@DataDef(precision = 5)
		public QDecimal £gn8sc;
		@DataDef(length = 10)
		public QCharacter £gn8us;
		@DataDef(length = 10)
		public QCharacter £gn8wi;
		@DataDef(length = 10)
		public QCharacter £gn8we;
		@DataDef(length = 10)
		public QCharacter £gn8tr;
		@DataDef(length = 10)
		public QCharacter £gn8cr;
		@DataDef(length = 10)
		public QCharacter £gn8z1;
		@DataDef(length = 10)
		public QCharacter £gn8z2;
		@DataDef(precision = 4)
		public QDecimal £gn8hi;
		@DataDef(precision = 4)
		public QDecimal £gn8hf;
		@DataDef(length = 10)
		public QCharacter £gn8ch;
		@DataDef(length = 10)
		public QCharacter £gn8cx;
		/**
		 * Two decimal places within 15 digits, so at most 13 digits before the point.
		 */
		@DataDef(precision = 15, scale = 2)
		public QDecimal £gn8£;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £gn8£0;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £gn8£9;
	}
}
