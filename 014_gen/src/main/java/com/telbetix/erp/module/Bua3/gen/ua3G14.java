/*
 * £G14: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G14 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g14am;
	@DataDef(length = 30)
	public QCharacter £g14i1;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £14c;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £14a;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £14b;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £14d;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £14e;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £14f;
	@DataDef(length = 30)
	public QCharacter £g14pe;
	@DataDef(length = 30)
	public QCharacter £g14di;
	@DataDef(length = 30)
	public QCharacter £g14c1;
	@DataDef(length = 30)
	public QCharacter £g14c2;
	@DataDef(length = 30)
	public QCharacter £g14c3;
	@DataDef(length = 30)
	public QCharacter £g14t1;
	@DataDef(length = 30)
	public QCharacter £g14p1;
	@DataDef(length = 30)
	public QCharacter £g14t2;
	@DataDef(length = 30)
	public QCharacter £g14p2;
	@DataDef(length = 30)
	public QCharacter £g14t3;
	@DataDef(length = 30)
	public QCharacter £g14p3;
	@DataDef(length = 10)
	public QCharacter £g14fu;
	@DataDef(length = 30)
	public QCharacter £g14cf;
	@DataDef(length = 30)
	public QCharacter £g14cd;
	@DataDef(length = 30)
	public QCharacter £g14i2;
	@DataDef(length = 30)
	public QCharacter £14enf;
	@DataDef(length = 30)
	public QCharacter £14ene;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £14g;
	@DataDef(length = 2)
	public QCharacter £g14cm;
	@DataDef(length = 7)
	public QCharacter £g14ms;
	@DataDef(length = 10)
	public QCharacter £g14fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g14() {
		qRPJ.qIN.get(35).eval(true);
		£g14ms.eval("BAS0009");
	}
}
