/*
 * £SCN: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3SCN {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £scn01;
	@DataDef(length = 30)
	public QCharacter £scn02;
	@DataDef(length = 30)
	public QCharacter £scn99;
	@DataDef(length = 30)
	public QCharacter £scn98;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £scn() {
		qRPJ.qIN.get(35).eval(true);
	}
}
