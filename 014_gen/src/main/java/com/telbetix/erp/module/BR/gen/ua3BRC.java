/*
 * £BRC: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BRC {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 65)
	public QCharacter £brcar;
	@DataDef(length = 20)
	public QCharacter £brccf;
	@DataDef(length = 10)
	public QCharacter £brcfu;
	@DataDef(length = 15)
	public QCharacter £brcmd;
	@DataDef(length = 10)
	public QCharacter £brcme;
	@DataDef(length = 7)
	public QCharacter £brcms;
	@DataDef(length = 30)
	public QCharacter £brcno;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £brc() {
		qRPJ.qIN.get(35).eval(true);
		£brcms.eval("BAS0009");
	}
}
