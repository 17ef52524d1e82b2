/*
 * £C6B: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6B {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £c6b35;
	@DataDef(length = 10)
	public QCharacter £c6bgf;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £c6b() {
		// Every call sets 35 on and £c6b35 to "1"; £c6bgf is not read.
		qRPJ.qIN.get(35).eval(true);
		£c6b35.eval("1");
	}
}
