/*
 * £PCT: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3PCT {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £pctca;
	@DataDef(length = 30)
	public QCharacter £pctnf;
	@DataDef(length = 30)
	public QCharacter £pctas;
	@DataDef(length = 30)
	public QCharacter £pctta;
	@DataDef(length = 30)
	public QCharacter £pctsd;
	@DataDef(length = 30)
	public QCharacter £pctsp;
	@DataDef(length = 30)
	public QCharacter £pctst;
	@DataDef(length = 10)
	public QCharacter £pctme;
	@DataDef(length = 7)
	public QCharacter £pctms;
	@DataDef(length = 10)
	public QCharacter £pctfu;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £pc1;
	@DataDef(length = 30)
	public QCharacter £pctcs;
	@DataDef(length = 30)
	public QCharacter £pc2;
	@DataDef(length = 10)
	public QCharacter £pctfi;
	@DataDef(length = 2)
	public QCharacter £pctcm;
	public QIndicator £pct35;
	public QIndicator £pct36;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £pct() {
		qRPJ.qIN.get(35).eval(true);
		£pctms.eval("BAS0009");
		£pct35.eval(true);
	}
}
