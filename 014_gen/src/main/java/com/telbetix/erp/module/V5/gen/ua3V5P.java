/*
 * £V5P: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5P {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(precision = 8)
	public QDecimal £v5p01;
	@DataDef(length = 15)
	public QCharacter £v5p02;
	@DataDef(length = 15)
	public QCharacter £v5p03;
	@DataDef(length = 1)
	public QCharacter £v5p35;
	@DataDef(length = 1)
	public QCharacter £v5p36;
	@DataDef(length = 10)
	public QCharacter £v5pfi;
	@DataDef(length = 10)
	public QCharacter £v5pfu;
	@DataDef(length = 10)
	public QCharacter £v5pme;
	@DataDef(length = 7)
	public QCharacter £v5pms;
	@DataDef(length = 15)
	public QCharacter £v5ptp;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £v5p() {
		qRPJ.qIN.get(35).eval(true);
		£v5p35.eval("1");
		£v5pms.eval("BAS0009");
	}
}
