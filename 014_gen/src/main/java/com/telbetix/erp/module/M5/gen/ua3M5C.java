package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5C {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £m5c35;
	@DataDef(length = 3)
	public QCharacter £m5cel;
	@DataDef(length = 15)
	public QCharacter £m5clb;
	@DataDef(length = 3)
	public QCharacter £m5cst;

	public void £m5c() {
		qRPJ.qIN.get(35).eval(true);
	}
}
