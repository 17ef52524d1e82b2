package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3WFD {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £wfd35;
	@DataDef(length = 1)
	public QCharacter £wfd36;
	@DataDef(length = 2)
	public QCharacter £wfdcm;
	@DataDef(length = 90)
	public £WFDDI £wfddi;
	@DataDef(length = 15)
	public QCharacter £wfddo;
	@DataDef(length = 10)
	public QCharacter £wfdfi;
	@DataDef(length = 10)
	public QCharacter £wfdfu;
	@DataDef(length = 15)
	public QCharacter £wfdlc;
	@DataDef(length = 10)
	public QCharacter £wfdme;
	@DataDef(length = 7)
	public QCharacter £wfdms;
	@DataDef(length = 15)
	public QCharacter £wfdwi;
	@DataDef(length = 15)
	public QCharacter £wfdwo;

	public void £wfd() {
		qRPJ.qIN.get(35).eval(true);
		£wfd35.eval("1");
		£wfdms.eval("BAS0009");
	}

	public static class £WFDDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £wfdim;
		@DataDef(length = 15)
		public QCharacter £wfdk1;
		@DataDef(length = 15)
		public QCharacter £wfdla;
		@DataDef(length = 10)
		public QCharacter £wfdor;
		@DataDef(length = 10)
		public QCharacter £wfdp1;
		@DataDef(length = 1)
		public QCharacter £wfdso;
		@DataDef(length = 2)
		public QCharacter £wfdt1;
		@DataDef(length = 10)
		public QCharacter £wfdtr;
		@DataDef(length = 1)
		public QCharacter £wfdts;
		@DataDef(length = 1)
		public QCharacter £wfdub;
		@DataDef(length = 15)
		public QCharacter £wfdut;
	}
}
