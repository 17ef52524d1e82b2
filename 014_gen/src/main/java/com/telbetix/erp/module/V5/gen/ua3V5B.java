package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5B {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5b35;
	@DataDef(length = 52)
	public £V5BD1 £v5bd1;
	@DataDef(length = 10)
	public QCharacter £v5bfi;
	@DataDef(length = 10)
	public QCharacter £v5bfu;
	@DataDef(length = 49)
	public £V5BHL £v5bhl;
	@DataDef(length = 1675)
	public QCharacter £v5bim;
	@DataDef(length = 1675)
	public QCharacter £v5bio;
	@DataDef(length = 10)
	public QCharacter £v5bme;
	@DataDef(length = 7)
	public QCharacter £v5bms;
	@DataDef(length = 14)
	public QCharacter £v5bnp;
	@DataDef(length = 15)
	public QCharacter £v5bw1;

	public void £v5b() {
		qRPJ.qIN.get(35).eval(true);
		£v5b35.eval("1");
		£v5bms.eval("BAS0009");
	}

	public static class £V5BD1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v5bdf;
		@DataDef(length = 1)
		public QCharacter £v5bid;
		@DataDef(length = 1)
		public QCharacter £v5bif;
		@DataDef(length = 15)
		public QCharacter £v5blo;
		@DataDef(length = 15)
		public QCharacter £v5bog;
		@DataDef(length = 15)
		public QCharacter £v5bom;
		@DataDef(length = 2)
		public QCharacter £v5bss;
		@DataDef(length = 2)
		public QCharacter £v5btr;
	}

	public static class £V5BHL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v5bhei;
		@DataDef(length = 1)
		public QCharacter £v5bhet;
		@DataDef(length = 1)
		public QCharacter £v5bhmd;
		@DataDef(length = 1)
		public QCharacter £v5bhnd;
		@DataDef(length = 10)
		public QCharacter £v5bhno;
		@DataDef(length = 15)
		public QCharacter £v5bhpe;
		@DataDef(precision = 15)
		public QDecimal £v5bhro;
		@DataDef(length = 1)
		public QCharacter £v5bhtd;
		@DataDef(length = 3)
		public QCharacter £v5bhto;
		@DataDef(length = 1)
		public QCharacter £v5bhtr;
	}
}
