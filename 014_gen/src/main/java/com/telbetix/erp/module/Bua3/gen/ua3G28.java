/*
 * £G28: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G28 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £g28cn;
	@DataDef(length = 10)
	public QCharacter £g28am;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28a;
	@DataDef(precision = 15, scale = 5, dimension = 20)
	public QArray<QDecimal> £28n;
	@DataDef(length = 10)
	public QCharacter £g28fu;
	@DataDef(length = 10)
	public QCharacter £g28me;
	@DataDef(length = 7)
	public QCharacter £g28ms;
	@DataDef(length = 10)
	public QCharacter £g28fi;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28d;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28i;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28t;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28i_o;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28d_o;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28q_o;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28q;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28u;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g28() {
		qRPJ.qIN.get(35).eval(true);
		£g28ms.eval("BAS0009");
	}
}
