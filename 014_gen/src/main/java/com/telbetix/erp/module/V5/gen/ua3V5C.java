package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5C {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5c35;
	@DataDef(length = 1)
	public QCharacter £v5c36;
	@DataDef(length = 2)
	public QCharacter £v5ccm;
	@DataDef(length = 10)
	public QCharacter £v5cfi;
	@DataDef(length = 10)
	public QCharacter £v5cfu;
	@DataDef(length = 1)
	public QCharacter £v5clc;
	@DataDef(length = 10)
	public QCharacter £v5cme;
	@DataDef(length = 7)
	public QCharacter £v5cms;

	public void £v5c() {
		qRPJ.qIN.get(35).eval(true);
		£v5c35.eval("1");
		£v5cms.eval("BAS0009");
	}
}
