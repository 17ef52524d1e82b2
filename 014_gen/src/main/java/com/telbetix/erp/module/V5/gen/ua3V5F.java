package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5F {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5fc;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5fd;
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5fe;
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5fr;
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5fv;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5fw;
	@DataDef(length = 1)
	public QCharacter £v5f35;
	@DataDef(length = 1)
	public QCharacter £v5f36;
	@DataDef(length = 1)
	public QCharacter £v5fa1;
	@DataDef(length = 1)
	public QCharacter £v5fa2;
	@DataDef(length = 1)
	public QCharacter £v5fau;
	@DataDef(length = 2)
	public QCharacter £v5fcm;
	@DataDef(length = 10)
	public QCharacter £v5ffi;
	@DataDef(length = 10)
	public QCharacter £v5ffu;
	@DataDef(length = 1)
	public QCharacter £v5flc;
	@DataDef(length = 10)
	public QCharacter £v5fme;
	@DataDef(length = 7)
	public QCharacter £v5fms;

	public void £v5f() {
		qRPJ.qIN.get(35).eval(true);
		£v5f35.eval("1");
		£v5fms.eval("BAS0009");
	}
}
