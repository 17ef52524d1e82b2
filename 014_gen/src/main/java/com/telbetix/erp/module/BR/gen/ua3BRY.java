/*
 * £BRY: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BRY {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £brycc;
	@DataDef(length = 10)
	public QCharacter £bryfu;
	@DataDef(length = 10)
	public QCharacter £bryme;
	@DataDef(length = 3)
	public QCharacter £brymg;
	@DataDef(length = 3)
	public QCharacter £brytc;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £bry() {
		qRPJ.qIN.get(35).eval(true);
	}
}
