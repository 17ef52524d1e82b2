package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5Q {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 20, precision = 11, scale = 3, packed = true)
	public QArray<QDecimal> £5q;
	@DataDef(dimension = 10, length = 15)
	public QArray<QCharacter> £5s;
	@DataDef(length = 1)
	public QCharacter £v5qao;
	@DataDef(length = 1)
	public QCharacter £v5qau;

	public void £v5q() {
		qRPJ.qIN.get(35).eval(true);
	}
}
