/*
 * £G17: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G17 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g17fu;
	@DataDef(length = 10)
	public QCharacter £g17me;
	@DataDef(length = 30)
	public QCharacter £g17ca;
	@DataDef(length = 30)
	public QCharacter £g17tc;
	@DataDef(length = 30)
	public QCharacter £g17nc;
	@DataDef(length = 30)
	public QCharacter £g17tl;
	@DataDef(length = 30)
	public QCharacter £g17op;
	@DataDef(length = 30)
	public QCharacter £g17lv;
	@DataDef(length = 30)
	public QCharacter £g17dt;
	@DataDef(length = 30)
	public QCharacter £g17mg;
	@DataDef(length = 7)
	public QCharacter £g17ms;
	@DataDef(length = 10)
	public QCharacter £g17fi;
	@DataDef(length = 2)
	public QCharacter £g17cm;
	public QIndicator £g1735;
	public QIndicator £g1736;
	@DataDef(length = 30)
	public QCharacter £17c;
	@DataDef(length = 30)
	public QCharacter £g17cs;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g17() {
		qRPJ.qIN.get(35).eval(true);
		£g17ms.eval("BAS0009");
		£g1735.eval(true);
	}
}
