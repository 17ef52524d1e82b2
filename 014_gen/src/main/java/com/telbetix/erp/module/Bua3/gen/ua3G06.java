/*
 * £G06: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G06 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g06fu;
	@DataDef(length = 10)
	public QCharacter £g06me;
	@DataDef(length = 30)
	public QCharacter £g06ff;
	@DataDef(length = 30)
	public QCharacter £g06nr;
	@DataDef(length = 2)
	public QCharacter £g06cm;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £06b;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £06a;
	@DataDef(length = 30)
	public QCharacter £06c;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £g06nf;
	public QIndicator £g0635;
	public QIndicator £g0636;
	@DataDef(length = 7)
	public QCharacter £g06ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g06() {
		qRPJ.qIN.get(35).eval(true);
		£g06ms.eval("BAS0009");
		£g0635.eval(true);
	}
}
