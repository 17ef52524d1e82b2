package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3CCC {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £cca;
	@DataDef(length = 15)
	public QCharacter £ccart;
	@DataDef(length = 3)
	public QCharacter £cccca;
	@DataDef(length = 3)
	public QCharacter £ccccr;
	@DataDef(length = 15)
	public QCharacter £cccli;
	@DataDef(length = 7)
	public QCharacter £cccms;
	@DataDef(length = 1)
	public QCharacter £cccom;
	@DataDef(precision = 8)
	public QDecimal £cccon;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £ccd;
	@DataDef(precision = 3)
	public QDecimal £ccgtr;
	@DataDef(precision = 8)
	public QDecimal £ccmin;
	@DataDef(length = 1)
	public QCharacter £ccnar;
	@DataDef(length = 1)
	public QCharacter £ccnca;
	@DataDef(precision = 2)
	public QDecimal £ccncs;
	@DataDef(length = 1)
	public QCharacter £ccorc;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £ccq;
	@DataDef(precision = 9, scale = 2)
	public QDecimal £ccqta;
	@DataDef(length = 3)
	public QCharacter £cctrg;

	public void £ccc() {
		qRPJ.qIN.get(35).eval(true);
		£cccms.eval("BAS0009");
	}
}
