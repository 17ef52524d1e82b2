/*
 * £G86: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G86 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g86fu;
	@DataDef(length = 10)
	public QCharacter £g86me;
	@DataDef(length = 30)
	public QCharacter £g86nm;
	@DataDef(length = 30)
	public QCharacter £g86va;
	@DataDef(length = 7)
	public QCharacter £g86ms;
	@DataDef(length = 10)
	public QCharacter £g86fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g86() {
		qRPJ.qIN.get(35).eval(true);
		£g86ms.eval("BAS0009");
	}
}
