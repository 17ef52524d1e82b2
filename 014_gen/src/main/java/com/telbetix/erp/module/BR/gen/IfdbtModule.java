package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class IfdbtModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(precision = 6)
	public QDecimal £datva;
	@DataDef(precision = 9, scale = 2)
	public QDecimal £qtadi;
	@DataDef(precision = 8)
	public QDecimal ££data;
	@DataDef(precision = 6)
	public QDecimal ££datd;

	public void £ifdbt() {
		qRPJ.qIN.get(35).eval(true);
	}
}
