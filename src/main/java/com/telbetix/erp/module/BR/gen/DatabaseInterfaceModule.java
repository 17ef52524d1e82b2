/*
 * DatabaseInterfaceModule: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class DatabaseInterfaceModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(precision = 6)
	public QDecimal £datva;
	@DataDef(precision = 9, scale = 2)
	public QDecimal £qtadi;
	@DataDef(precision = 8)
	public QDecimal ££data;
	@DataDef(precision = 6)
	public QDecimal ££datd;
	@DataDef(length = 1)
	public QCharacter ££firs;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £ifdba() {
		// The routine only sets 35. The fields stay as the caller left them, so no result can be
		// read from them.
		qRPJ.qIN.get(35).eval(true);
	}
}
