/*
 * £INCDA: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3INCDA {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £incaz;
	@DataDef(length = 30)
	public QCharacter £incdt;
	@DataDef(length = 30)
	public QCharacter £incni;
	@DataDef(length = 30)
	public QCharacter £incta;
	@DataDef(length = 30)
	public QCharacter £incfg;
	@DataDef(length = 30)
	public QCharacter £incnc;
	@DataDef(length = 30)
	public QCharacter £incaa;
	@DataDef(length = 30)
	public QCharacter £incmm;
	@DataDef(length = 30)
	public QCharacter £incgg;
	@DataDef(length = 30)
	public QCharacter £incgs;
	@DataDef(length = 30)
	public QCharacter £incsa;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £incda() {
		qRPJ.qIN.get(35).eval(true);
	}
}
