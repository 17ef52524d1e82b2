/*
 * £IMH: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IMH {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £imhid;
	@DataDef(length = 10)
	public QCharacter £imhfu;
	@DataDef(length = 10)
	public QCharacter £imhme;
	@DataDef(length = 10)
	public QCharacter £imham;
	@DataDef(length = 30)
	public QCharacter £imhco;
	@DataDef(length = 30)
	public QCharacter £imhnk;
	public QIndicator £imh35;
	public QIndicator £imh36;
	@DataDef(length = 30)
	public QCharacter £imhro;
	@DataDef(length = 30)
	public QCharacter £imhde;
	@DataDef(length = 7)
	public QCharacter £imhms;
	@DataDef(length = 10)
	public QCharacter £imhfi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £imh() {
		qRPJ.qIN.get(35).eval(true);
		£imhms.eval("BAS0009");
		£imh35.eval(true);
	}
}
