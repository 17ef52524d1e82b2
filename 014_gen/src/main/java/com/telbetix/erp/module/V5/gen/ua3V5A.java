/*
 * £V5A: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5A {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £5a;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5b;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £v5a() {
		qRPJ.qIN.get(35).eval(true);
	}
}
