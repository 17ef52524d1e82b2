/*
 * £G24: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G24 {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £g2435;
	@DataDef(length = 1)
	public QCharacter £g2436;
	@DataDef(length = 2)
	public QCharacter £g24cm;
	@DataDef(length = 10)
	public QCharacter £g24fi;
	@DataDef(length = 10)
	public QCharacter £g24fu;
	@DataDef(length = 10)
	public QCharacter £g24me;
	@DataDef(length = 7)
	public QCharacter £g24ms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g24() {
		qRPJ.qIN.get(35).eval(true);
		£g2435.eval("1");
		£g24ms.eval("BAS0009");
	}
}
