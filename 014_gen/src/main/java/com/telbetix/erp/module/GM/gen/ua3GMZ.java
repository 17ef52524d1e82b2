package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMZ {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £gmzds;
	@DataDef(length = 10)
	public QCharacter £gmzfi;
	@DataDef(length = 10)
	public QCharacter £gmzfu;
	@DataDef(length = 10)
	public QCharacter £gmzme;
	@DataDef(length = 7)
	public QCharacter £gmzms;
	@DataDef(length = 10)
	public QCharacter £gmznr;
	@DataDef(length = 3)
	public QCharacter £gmztr;

	public void £gmz() {
		qRPJ.qIN.get(35).eval(true);
		£gmzms.eval("BAS0009");
	}
}
