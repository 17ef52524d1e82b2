package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5R {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public V5PROV v5prov;
	@DataDef(length = 1)
	public QCharacter £v5r35;
	@DataDef(length = 1)
	public QCharacter £v5r36;
	@DataDef(length = 2)
	public QCharacter £v5rcm;
	@DataDef(length = 15)
	public QCharacter £v5rco;
	@DataDef(length = 298)
	public £V5RDS £v5rds;
	@DataDef(length = 10)
	public QCharacter £v5rfi;
	@DataDef(length = 10)
	public QCharacter £v5rfu;
	@DataDef(length = 10)
	public QCharacter £v5rme;
	@DataDef(length = 7)
	public QCharacter £v5rms;
	@DataDef(precision = 15, scale = 3)
	public QDecimal £v5rto;

	public void £v5r() {
		qRPJ.qIN.get(35).eval(true);
		£v5r35.eval("1");
		£v5rms.eval("BAS0009");
	}

	public static class V5PROV extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter pçfl08;
	}

	public static class £V5RDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5ran;
		@DataDef(precision = 8)
		public QDecimal £v5rdt;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £v5reg;
		@DataDef(precision = 15)
		public QDecimal £v5ret;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £v5rez;
		@DataDef(length = 1)
		public QCharacter £v5rfa;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5rfc;
		@DataDef(precision = 15)
		public QDecimal £v5ria;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5rie;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5rif;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5ris;
		@DataDef(precision = 15)
		public QDecimal £v5riv;
		@DataDef(precision = 15, scale = 3)
		public QDecimal £v5rmg;
		@DataDef(length = 15)
		public QCharacter £v5rnd;
		@DataDef(length = 1)
		public QCharacter £v5rpp;
		@DataDef(length = 1)
		public QCharacter £v5rpr;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5rra;
		@DataDef(length = 1)
		public QCharacter £v5rsp;
		@DataDef(length = 15)
		public QCharacter £v5rtd;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v5rtf;
		@DataDef(precision = 15)
		public QDecimal £v5rva;
		@DataDef(length = 4)
		public QCharacter £v5rvl;
	}
}
