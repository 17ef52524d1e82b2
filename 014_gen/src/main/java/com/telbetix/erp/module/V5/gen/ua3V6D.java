package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V6D {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v6d35;
	@DataDef(length = 45)
	public £V6DDI £v6ddi;
	@DataDef(length = 29)
	public £V6DDO £v6ddo;
	@DataDef(length = 10)
	public QCharacter £v6dfu;
	@DataDef(length = 10)
	public QCharacter £v6dme;
	@DataDef(length = 10)
	public QCharacter £v6dms;
	@DataDef(length = 15)
	public QCharacter £v6dwi;
	@DataDef(length = 15)
	public QCharacter £v6dwo;

	public void £v6d() {
		qRPJ.qIN.get(35).eval(true);
		£v6d35.eval("1");
		£v6dms.eval("BAS0009");
	}

	public static class £V6DDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £v6dco;
		@DataDef(length = 10)
		public QCharacter £v6dnd;
		@DataDef(precision = 4)
		public QDecimal £v6drd;
		@DataDef(length = 1)
		public QCharacter £v6dsi;
		@DataDef(length = 3)
		public QCharacter £v6dtd;
		@DataDef(length = 12)
		public QCharacter £v6dto;
	}

	public static class £V6DDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v6deu;
		@DataDef(length = 10)
		public QCharacter £v6dnc;
		@DataDef(length = 15)
		public QCharacter £v6drc;
		@DataDef(length = 3)
		public QCharacter £v6dtc;
	}
}
