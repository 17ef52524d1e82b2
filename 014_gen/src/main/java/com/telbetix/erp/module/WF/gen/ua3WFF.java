package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3WFF {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £wff35;
	@DataDef(length = 1)
	public QCharacter £wff36;
	@DataDef(length = 2)
	public QCharacter £wffcm;
	@DataDef(length = 73)
	public £WFFDI £wffdi;
	@DataDef(length = 2000)
	public QCharacter £wffdo;
	@DataDef(length = 10)
	public QCharacter £wfffi;
	@DataDef(length = 10)
	public QCharacter £wfffu;
	@DataDef(length = 1)
	public QCharacter £wfflc;
	@DataDef(length = 10)
	public QCharacter £wffme;
	@DataDef(length = 7)
	public QCharacter £wffms;

	public void £wff() {
		qRPJ.qIN.get(35).eval(true);
		£wff35.eval("1");
		£wffms.eval("BAS0009");
	}

	public static class £WFFDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £wffcd;
		@DataDef(precision = 8)
		public QDecimal £wffdp;
		@DataDef(precision = 4)
		public QDecimal £wffgb;
		@DataDef(precision = 2)
		public QDecimal £wffhb;
		@DataDef(precision = 6)
		public QDecimal £wffhp;
		@DataDef(precision = 2)
		public QDecimal £wffmb;
		@DataDef(length = 1)
		public QCharacter £wffmo;
		@DataDef(length = 10)
		public QCharacter £wffni;
		@DataDef(length = 10)
		public QCharacter £wffnp;
		@DataDef(length = 10)
		public QCharacter £wffpa;
		@DataDef(length = 3)
		public QCharacter £wffti;
		@DataDef(length = 2)
		public QCharacter £wfftp;
	}
}
