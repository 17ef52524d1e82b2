/*
 * £IR2: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IR2 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £ir2fu;
	@DataDef(length = 10)
	public QCharacter £ir2me;
	@DataDef(length = 30)
	public QCharacter £ir2t1;
	@DataDef(length = 30)
	public QCharacter £ir2o1;
	@DataDef(length = 30)
	public QCharacter £ir2t2;
	@DataDef(length = 30)
	public QCharacter £ir2o2;
	@DataDef(length = 30)
	public QCharacter £ir2co;
	@DataDef(length = 30)
	public QCharacter £ir2io;
	@DataDef(length = 7)
	public QCharacter £ir2ms;
	@DataDef(length = 10)
	public QCharacter £ir2fi;
	@DataDef(length = 2)
	public QCharacter £ir2cm;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ir2() {
		qRPJ.qIN.get(35).eval(true);
		£ir2ms.eval("BAS0009");
	}
}
