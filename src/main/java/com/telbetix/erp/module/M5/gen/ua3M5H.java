/*
 * £M5H: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5H {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 8)
	public £M5HDS £m5hds;
	@DataDef(length = 10)
	public QCharacter £m5hfu;
	@DataDef(length = 10)
	public QCharacter £m5hme;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £m5h() {
		// £m5hds, £m5hfu and £m5hme are neither read nor changed.
		qRPJ.qIN.get(35).eval(true);
	}

	/**
	 * A single 8-digit field, which nothing here sets.
	 */
	public static class £M5HDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 8)
		public QDecimal £m5ho1;
	}
}
