/*
 * £C56: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C56 {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 51)
	public £C56DS £c56ds;
	@DataDef(length = 10)
	public QCharacter £c56fu;
	@DataDef(length = 10)
	public QCharacter £c56me;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £c56() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £C56DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c56az;
		@DataDef(length = 15)
		public QCharacter £c56cd;
		@DataDef(length = 15)
		public QCharacter £c56dt;
		@DataDef(length = 3)
		public QCharacter £c56ri;
		@DataDef(length = 10)
		public QCharacter £c56tp;
		@DataDef(length = 6)
		public QCharacter £c56tr;
	}
}
