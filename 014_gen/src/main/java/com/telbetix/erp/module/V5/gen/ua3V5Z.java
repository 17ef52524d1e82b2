/*
 * £V5Z: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5Z {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5z35;
	@DataDef(length = 1)
	public QCharacter £v5z36;
	@DataDef(length = 2)
	public QCharacter £v5zcm;
	@DataDef(length = 10)
	public QCharacter £v5zfi;
	@DataDef(length = 10)
	public QCharacter £v5zfu;
	@DataDef(length = 1675)
	public QCharacter £v5zit;
	@DataDef(length = 10)
	public QCharacter £v5zme;
	@DataDef(length = 7)
	public QCharacter £v5zms;
	@DataDef(length = 10)
	public QCharacter £v5znd;
	@DataDef(length = 3)
	public QCharacter £v5ztd;
	@DataDef(length = 3)
	public QCharacter £v5ztr;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £v5z() {
		qRPJ.qIN.get(35).eval(true);
		£v5z35.eval("1");
		£v5zms.eval("BAS0009");
	}
}
