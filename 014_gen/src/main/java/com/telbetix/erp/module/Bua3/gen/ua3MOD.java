/*
 * £MOD: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3MOD {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £modtp;
	@DataDef(length = 30)
	public QCharacter £modco;
	@DataDef(length = 30)
	public QCharacter £modde;
	@DataDef(length = 7)
	public QCharacter £modms;
	@DataDef(length = 10)
	public QCharacter £modfi;
	@DataDef(length = 2)
	public QCharacter £modcm;
	public QIndicator £mod35;
	public QIndicator £mod36;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £mod() {
		qRPJ.qIN.get(35).eval(true);
		£modms.eval("BAS0009");
		£mod35.eval(true);
	}
}
