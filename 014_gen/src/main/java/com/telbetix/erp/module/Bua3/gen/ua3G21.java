/*
 * £G21: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G21 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £g21in;
	@DataDef(length = 30)
	public QCharacter £g21si;
	@DataDef(length = 30)
	public QCharacter £g21v1;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £21b;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £21c;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £21e;
	@DataDef(length = 2)
	public QCharacter £g21cm;
	@DataDef(length = 30)
	public QCharacter £g21v2;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £21a;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £21d;
	@DataDef(length = 30)
	public QCharacter £g21tp;
	@DataDef(length = 30)
	public QCharacter £g21pa;
	@DataDef(length = 10)
	public QCharacter £g21fu;
	@DataDef(length = 10)
	public QCharacter £g21me;
	@DataDef(length = 10)
	public QCharacter £g21am;
	@DataDef(length = 30)
	public QCharacter £g21mo;
	@DataDef(length = 30)
	public QCharacter £g21i2;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g21() {
		qRPJ.qIN.get(35).eval(true);
	}
}
