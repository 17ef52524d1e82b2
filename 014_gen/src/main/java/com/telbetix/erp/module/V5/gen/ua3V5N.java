package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5N {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5n35;
	@DataDef(length = 1)
	public QCharacter £v5n36;
	@DataDef(length = 2)
	public QCharacter £v5ncm;
	@DataDef(length = 10)
	public QCharacter £v5nfi;
	@DataDef(length = 10)
	public QCharacter £v5nfu;
	@DataDef(length = 35)
	public QCharacter £v5nin;
	@DataDef(length = 10)
	public QCharacter £v5nme;
	@DataDef(length = 2)
	public QCharacter £v5nmo;
	@DataDef(length = 7)
	public QCharacter £v5nms;
	@DataDef(length = 126)
	public QCharacter £v5nno;
	@DataDef(length = 15)
	public QCharacter £v5npa;
	@DataDef(length = 2)
	public QCharacter £v5nts;

	public void £v5n() {
		qRPJ.qIN.get(35).eval(true);
		£v5n35.eval("1");
		£v5nms.eval("BAS0009");
	}
}
