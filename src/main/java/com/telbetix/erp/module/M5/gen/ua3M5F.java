/*
 * £M5F: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5F {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £ff;
	@DataDef(length = 15)
	public QCharacter £fp;
	public QIndicator £m5f35;
	public QIndicator £m5f36;
	@DataDef(length = 2)
	public QCharacter £m5fcm;
	@DataDef(length = 1)
	public QCharacter £m5ffu;
	@DataDef(length = 10)
	public QCharacter £m5fme;
	@DataDef(length = 7)
	public QCharacter £m5fms;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £mg;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £m5f() {
		// Only the program's indicator 35 is turned on, not £m5f35.
		qRPJ.qIN.get(35).eval(true);
		// Seven characters, exactly the length of £m5fms. £m5f35, £m5f36 and the other fields keep
		// their values.
		£m5fms.eval("BAS0009");
	}
}
