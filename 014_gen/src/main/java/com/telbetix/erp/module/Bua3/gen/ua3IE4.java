/*
 * £IE4: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IE4 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £ie4pr;
	public QIndicator £ie435;
	@DataDef(length = 10)
	public QCharacter £ie4fu;
	@DataDef(length = 10)
	public QCharacter £ie4me;
	@DataDef(length = 30)
	public QCharacter £ie4de;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £ie4nk;
	@DataDef(length = 7)
	public QCharacter £ie4ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ie4() {
		qRPJ.qIN.get(35).eval(true);
		£ie4ms.eval("BAS0009");
		£ie435.eval(true);
	}
}
