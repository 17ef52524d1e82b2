/*
 * £IRE: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IRE {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £irefu;
	@DataDef(length = 30)
	public QCharacter £ireds;
	@DataDef(length = 10)
	public QCharacter £ireme;
	@DataDef(length = 7)
	public QCharacter £irems;
	@DataDef(length = 10)
	public QCharacter £irefi;
	@DataDef(length = 2)
	public QCharacter £irecm;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ire() {
		qRPJ.qIN.get(35).eval(true);
		£irems.eval("BAS0009");
	}
}
