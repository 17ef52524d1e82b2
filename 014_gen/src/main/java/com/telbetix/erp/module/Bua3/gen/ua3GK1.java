/*
 * £GK1: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GK1 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £gk1fu;
	@DataDef(length = 10)
	public QCharacter £gk1me;
	@DataDef(length = 30)
	public QCharacter £gk1l1;
	@DataDef(length = 30)
	public QCharacter £gk1l2;
	@DataDef(length = 7)
	public QCharacter £gk1ms;
	@DataDef(length = 10)
	public QCharacter £gk1fi;
	public QIndicator £gk135;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £gk1() {
		qRPJ.qIN.get(35).eval(true);
		£gk1ms.eval("BAS0009");
		£gk135.eval(true);
	}
}
