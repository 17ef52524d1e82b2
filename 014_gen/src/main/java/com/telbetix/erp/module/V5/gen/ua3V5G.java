/*
 * £V5G: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5G {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5g35;
	@DataDef(length = 30)
	public QCharacter £v5gde;
	@DataDef(length = 15)
	public QCharacter £v5gel;
	@DataDef(length = 100)
	public QCharacter £v5glb;
	@DataDef(length = 2)
	public QCharacter £v5gss;
	@DataDef(length = 3)
	public QCharacter £v5gst;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £v5g() {
		qRPJ.qIN.get(35).eval(true);
		£v5g35.eval("1");
	}
}
