package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5E {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5ef;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5em;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £5ev;
	@DataDef(length = 1)
	public QCharacter £v5e35;
	@DataDef(length = 1)
	public QCharacter £v5e36;
	@DataDef(length = 2)
	public QCharacter £v5ecm;
	@DataDef(length = 15)
	public QCharacter £v5eds;
	@DataDef(length = 10)
	public QCharacter £v5efi;
	@DataDef(length = 10)
	public QCharacter £v5efu;
	@DataDef(length = 10)
	public QCharacter £v5eme;
	@DataDef(length = 7)
	public QCharacter £v5ems;

	public void £v5e() {
		qRPJ.qIN.get(35).eval(true);
		£v5e35.eval("1");
		£v5ems.eval("BAS0009");
	}
}
