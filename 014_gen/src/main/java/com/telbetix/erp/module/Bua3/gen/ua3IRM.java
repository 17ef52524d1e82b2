/*
 * £IRM: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IRM {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £irmcd;
	@DataDef(length = 10)
	public QCharacter £irmfu;
	@DataDef(length = 10)
	public QCharacter £irmme;
	@DataDef(length = 10)
	public QCharacter £irmam;
	@DataDef(length = 30)
	public QCharacter £irmnk;
	public QIndicator £irm35;
	public QIndicator £irm36;
	@DataDef(length = 30)
	public QCharacter £irmro;
	@DataDef(length = 30)
	public QCharacter £irmde;
	@DataDef(length = 7)
	public QCharacter £irmms;
	@DataDef(length = 10)
	public QCharacter £irmfi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £irm() {
		qRPJ.qIN.get(35).eval(true);
		£irmms.eval("BAS0009");
		£irm35.eval(true);
	}
}
