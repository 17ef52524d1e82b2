package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5Q {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £m5qfu;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qi1;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qi2;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qi3;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £m5qo1;

	public void £m5q() {
		qRPJ.qIN.get(35).eval(true);
	}
}
