package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5Y {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5y35;
	@DataDef(length = 1)
	public QCharacter £v5y36;
	@DataDef(length = 2)
	public QCharacter £v5ycm;
	@DataDef(length = 15)
	public QCharacter £v5yen;
	@DataDef(length = 10)
	public QCharacter £v5yfi;
	@DataDef(length = 10)
	public QCharacter £v5yfu;
	@DataDef(length = 3)
	public QCharacter £v5ymd;
	@DataDef(length = 10)
	public QCharacter £v5yme;
	@DataDef(length = 7)
	public QCharacter £v5yms;
	@DataDef(length = 10)
	public QCharacter £v5ynd;
	@DataDef(length = 15)
	public QCharacter £v5ysc;
	@DataDef(length = 3)
	public QCharacter £v5ytd;

	public void £v5y() {
		qRPJ.qIN.get(35).eval(true);
		£v5y35.eval("1");
		£v5yms.eval("BAS0009");
	}
}
