/*
 * £C6F: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6F {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £c6f35;
	public QIndicator £c6f36;
	@DataDef(length = 2)
	public QCharacter £c6fcm;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £c6fff;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £c6ffp;
	@DataDef(length = 1)
	public QCharacter £c6ffu;
	@DataDef(length = 10)
	public QCharacter £c6fme;
	@DataDef(length = 7)
	public QCharacter £c6fms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £c6f() {
		// Every call sets 35 on, £c6f35 "1" and message BAS0009. £c6f36, the arrays and the other
		// fields are left as they are.
		qRPJ.qIN.get(35).eval(true);
		£c6f35.eval("1");
		£c6fms.eval("BAS0009");
	}
}
