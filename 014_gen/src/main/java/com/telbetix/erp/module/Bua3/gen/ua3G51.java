/*
 * £G51: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G51 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(precision = 15, scale = 0)
	public QDecimal £g51va;
	@DataDef(length = 30)
	public QCharacter £g51vl;
	@DataDef(length = 30)
	public QCharacter £g51da;
	@DataDef(length = 30)
	public QCharacter £g51ta;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £g51ar;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g51() {
		qRPJ.qIN.get(35).eval(true);
	}

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g51n() {
		qRPJ.qIN.get(35).eval(true);
	}
}
