/*
 * £G20: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G20 {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public £G20DS £g20ds;
	@DataDef(length = 10)
	public QCharacter £g20fu;
	@DataDef(length = 10)
	public QCharacter £g20me;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £g20() {
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £G20DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £g20a1;
	}
}
