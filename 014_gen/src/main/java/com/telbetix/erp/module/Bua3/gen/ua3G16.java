/*
 * £G16: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G16 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 7)
	public QCharacter £g16ms;
	@DataDef(length = 10)
	public QCharacter £g16fi;
	@DataDef(length = 2)
	public QCharacter £g16cm;
	public QIndicator £g1635;
	public QIndicator £g1636;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £16a;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g16() {
		qRPJ.qIN.get(35).eval(true);
		£g16ms.eval("BAS0009");
		£g1635.eval(true);
	}
}
