package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5F {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £ff;
	@DataDef(length = 15)
	public QCharacter £fp;
	public QIndicator £m5f35;
	public QIndicator £m5f36;
	@DataDef(length = 2)
	public QCharacter £m5fcm;
	@DataDef(length = 1)
	public QCharacter £m5ffu;
	@DataDef(length = 10)
	public QCharacter £m5fme;
	@DataDef(length = 7)
	public QCharacter £m5fms;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £mg;

	public void £m5f() {
		qRPJ.qIN.get(35).eval(true);
		£m5fms.eval("BAS0009");
	}
}
