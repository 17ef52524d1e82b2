/*
 * £G56: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G56 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g56fu;
	@DataDef(length = 10)
	public QCharacter £g56me;
	public QIndicator £g5635;
	@DataDef(length = 7)
	public QCharacter £g56ms;
	@DataDef(length = 10)
	public QCharacter £g56fi;
	@DataDef(length = 30)
	public QCharacter £g56ie;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £g56os;
	@DataDef(precision = 50, scale = 20, dimension = 2000)
	public QArray<QDecimal> £g56ov;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £g56og;
	@DataDef(precision = 50, scale = 20, dimension = 2000)
	public QArray<QDecimal> £g56on;
	@DataDef(length = 1)
	public QCharacter £g56lc;
	@DataDef(length = 30)
	public QCharacter £g56is;
	@DataDef(precision = 50, scale = 20, dimension = 2000)
	public QArray<QDecimal> £g56iv;
	@DataDef(length = 30)
	public QCharacter £g56id;
	@DataDef(length = 30)
	public QCharacter £g56ig;
	@DataDef(precision = 50, scale = 20, dimension = 2000)
	public QArray<QDecimal> £g56in;
	@DataDef(length = 30)
	public QCharacter £g56od;
	@DataDef(length = 30)
	public QCharacter £g56oe;
	public QIndicator £g5636;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g56() {
		qRPJ.qIN.get(35).eval(true);
		£g56ms.eval("BAS0009");
		£g5635.eval(true);
	}
}
