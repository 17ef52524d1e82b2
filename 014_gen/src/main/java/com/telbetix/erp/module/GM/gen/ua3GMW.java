/*
 * £GMW: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMW {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £gmwds;
	@DataDef(length = 10)
	public QCharacter £gmwfi;
	@DataDef(length = 10)
	public QCharacter £gmwfu;
	@DataDef(length = 10)
	public QCharacter £gmwme;
	@DataDef(length = 3)
	public QCharacter £gmwmg;
	@DataDef(length = 7)
	public QCharacter £gmwms;
	@DataDef(length = 15)
	public QCharacter £gmwnr;
	@DataDef(length = 15)
	public QCharacter £gmwto;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £gmw() {
		qRPJ.qIN.get(35).eval(true);
		£gmwms.eval("BAS0009");
	}
}
