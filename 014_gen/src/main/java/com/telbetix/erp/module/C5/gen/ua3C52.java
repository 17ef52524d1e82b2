/*
 * £C52: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C52 {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £c52cd;
	@DataDef(length = 2)
	public £C52DS £c52ds;
	@DataDef(length = 10)
	public QCharacter £c52fu;
	@DataDef(length = 10)
	public QCharacter £c52me;
	@DataDef(length = 15)
	public QCharacter £c52pa;
	@DataDef(length = 15)
	public QCharacter £c52re;
	@DataDef(length = 2)
	public QCharacter £c52tp;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £c52() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £C52DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c52co;
	}
}
