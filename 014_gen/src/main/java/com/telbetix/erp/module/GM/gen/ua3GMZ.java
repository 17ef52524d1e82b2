/*
 * £GMZ: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMZ {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £gmzds;
	@DataDef(length = 10)
	public QCharacter £gmzfi;
	@DataDef(length = 10)
	public QCharacter £gmzfu;
	@DataDef(length = 10)
	public QCharacter £gmzme;
	@DataDef(length = 7)
	public QCharacter £gmzms;
	@DataDef(length = 10)
	public QCharacter £gmznr;
	@DataDef(length = 3)
	public QCharacter £gmztr;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £gmz() {
		qRPJ.qIN.get(35).eval(true);
		£gmzms.eval("BAS0009");
	}
}
