package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMQ {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £gmqfu;
	@DataDef(length = 10)
	public QCharacter £gmqme;

	public void £gmq() {
		qRPJ.qIN.get(35).eval(true);
	}
}
