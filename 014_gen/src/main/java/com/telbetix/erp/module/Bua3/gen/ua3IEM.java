/*
 * £IEM: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IEM {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £iemfu;
	@DataDef(length = 10)
	public QCharacter £iemme;
	@DataDef(length = 10)
	public QCharacter £iemam;
	@DataDef(length = 30)
	public QCharacter £iempa;
	@DataDef(length = 30)
	public QCharacter £iemcd;
	@DataDef(length = 7)
	public QCharacter £iemms;
	@DataDef(length = 10)
	public QCharacter £iemfi;
	@DataDef(length = 2)
	public QCharacter £iemcm;
	public QIndicator £iem35;
	public QIndicator £iem36;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £iem() {
		qRPJ.qIN.get(35).eval(true);
		£iemms.eval("BAS0009");
		£iem35.eval(true);
	}
}
