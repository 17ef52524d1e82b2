package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5V {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 10, length = 30)
	public QArray<QCharacter> £5i;
	@DataDef(dimension = 10, length = 12)
	public QArray<QCharacter> £5t;
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	public QArray<QDecimal> £5w;
	@DataDef(length = 1)
	public QCharacter £v5vao;
	@DataDef(length = 1)
	public QCharacter £v5vau;
	@DataDef(length = 1)
	public QCharacter £v5vlc;

	public void £v5v() {
		qRPJ.qIN.get(35).eval(true);
	}
}
