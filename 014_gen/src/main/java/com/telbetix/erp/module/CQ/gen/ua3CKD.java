/*
 * £CKD: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.CQ.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3CKD {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £ckd1;
	@DataDef(length = 1)
	public QCharacter £ckd2;
	@DataDef(length = 15)
	public QCharacter £ckda;
	@DataDef(length = 15)
	public QCharacter £ckdc;
	@DataDef(length = 15)
	public QCharacter £ckdd;
	@DataDef(length = 1)
	public QCharacter £ckdr;
	@DataDef(length = 1)
	public QCharacter £ckdt;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £ckd() {
		qRPJ.qIN.get(35).eval(true);
	}
}
