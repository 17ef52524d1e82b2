/*
 * £G59: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G59 {

	@Inject
	private RPJProgramSupport qRPJ;


	public QIndicator £g5935;
	@DataDef(length = 7)
	public QCharacter £g59ms;
	@DataDef(length = 10)
	public QCharacter £g59fi;
	@DataDef(length = 10)
	public QCharacter £g59fu;
	@DataDef(length = 10)
	public QCharacter £g59me;
	@DataDef(length = 30)
	public QCharacter £g59ih;
	@DataDef(length = 30)
	public QCharacter £g59ic;
	@DataDef(length = 30)
	public QCharacter £g59in;
	@DataDef(length = 30)
	public QCharacter £g59ib;
	@DataDef(length = 30)
	public QCharacter £g59oh;
	@DataDef(length = 30)
	public QCharacter £g59oc;
	@DataDef(length = 30)
	public QCharacter £g59on;
	@DataDef(length = 30)
	public QCharacter £g59ob;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g59() {
		qRPJ.qIN.get(35).eval(true);
		£g59ms.eval("BAS0009");
		£g5935.eval(true);
	}
}
