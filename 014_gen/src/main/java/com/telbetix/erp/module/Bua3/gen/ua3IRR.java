/*
 * £IRR: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IRR {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £irrfu;
	@DataDef(length = 10)
	public QCharacter £irrme;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £irrnk;
	@DataDef(length = 7)
	public QCharacter £irrms;
	@DataDef(length = 30)
	public QCharacter £irrid;
	@DataDef(length = 10)
	public QCharacter £irram;
	@DataDef(length = 30)
	public QCharacter £irrco;
	public QIndicator £irr35;
	public QIndicator £irr36;
	@DataDef(length = 30)
	public QCharacter £irrro;
	@DataDef(length = 30)
	public QCharacter £irrde;
	@DataDef(length = 10)
	public QCharacter £irrfi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £irr() {
		qRPJ.qIN.get(35).eval(true);
		£irrms.eval("BAS0009");
		£irr35.eval(true);
	}
}
