package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V6B {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v6b35;
	@DataDef(length = 1)
	public QCharacter £v6b36;
	@DataDef(length = 2)
	public QCharacter £v6bcm;
	@DataDef(length = 15)
	public QCharacter £v6bco;
	@DataDef(length = 10)
	public QCharacter £v6bfi;
	@DataDef(length = 15)
	public QCharacter £v6bft;
	@DataDef(length = 10)
	public QCharacter £v6bfu;
	@DataDef(length = 10)
	public QCharacter £v6bme;
	@DataDef(length = 7)
	public QCharacter £v6bms;
	@DataDef(length = 10)
	public QCharacter £v6bpa;
	@DataDef(precision = 6, scale = 3)
	public QDecimal £v6bpp;
	@DataDef(length = 12)
	public QCharacter £v6btf;
	@DataDef(length = 2)
	public QCharacter £v6bti;
	@DataDef(length = 3)
	public QCharacter £v6btp;

	public void £v6b() {
		qRPJ.qIN.get(35).eval(true);
		£v6b35.eval("1");
		£v6bms.eval("BAS0009");
	}
}
