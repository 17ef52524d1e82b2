/*
 * £SQLD: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3SQLD {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class SQLDERROR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		public QIndicator £sqld35;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £sqldcod;
		@DataDef(length = 30)
		public QCharacter £sqlderm;
		@DataDef(length = 30)
		public QCharacter £sqldva;
		@DataDef(length = 30)
		public QCharacter £sqldstatus;
	}

	/** A data structure its callers fill and read. */
	public static class SQLDDS1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £sqldrows;
		@DataDef(length = 10)
		public QCharacter £sqldcname;
		@DataDef(length = 30)
		public QCharacter £sqldclabel;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £sqldcdtype;
		@DataDef(length = 30)
		public QCharacter £sqldcdtpir;
		@DataDef(length = 30)
		public QCharacter £sqldclen;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £sqldcprec;
		@DataDef(length = 30)
		public QCharacter £sqldcscale;
		@DataDef(length = 30)
		public QCharacter £sqldcurcol;
		@DataDef(length = 30)
		public QCharacter £sqldtotcol;
	}


	public SQLDERROR £sqld_error;
	@DataDef(length = 10)
	public QCharacter £sqld_funfu;
	@DataDef(length = 10)
	public QCharacter £sqld_funme;
	public SQLDDS1 £sqld_ds1;
	@DataDef(length = 65)
	public QCharacter £sqldstring;
	@DataDef(length = 1)
	public QCharacter £sqld_lc;
	@DataDef(length = 7)
	public QCharacter £sqld_funms;
	@DataDef(length = 10)
	public QCharacter £sqld_funfi;
	@DataDef(length = 30)
	public QCharacter £sqlddtdaten;
	@DataDef(length = 30)
	public QCharacter £sqlddtdate;
	@DataDef(length = 30)
	public QCharacter £sqlddttimen;
	@DataDef(length = 10)
	public QCharacter £sqlddttime;
	@DataDef(length = 30)
	public QCharacter £sqlddttimesn;
	@DataDef(length = 30)
	public QCharacter £sqlddttimes;
	@DataDef(length = 30)
	public QCharacter £sqlddtvarchn;
	@DataDef(length = 30)
	public QCharacter £sqlddtvarch;
	@DataDef(length = 30)
	public QCharacter £sqlddtchn;
	@DataDef(length = 30)
	public QCharacter £sqlddtch;
	@DataDef(length = 30)
	public QCharacter £sqlddtlvchn;
	@DataDef(length = 30)
	public QCharacter £sqlddtlvch;
	@DataDef(length = 30)
	public QCharacter £sqlddtpackdn;
	@DataDef(length = 30)
	public QCharacter £sqlddtpackd;
	@DataDef(length = 30)
	public QCharacter £sqlddtzonedn;
	@DataDef(length = 30)
	public QCharacter £sqlddtzoned;
	@DataDef(length = 30)
	public QCharacter £sqlddtintn;
	@DataDef(length = 30)
	public QCharacter £sqlddtint;
	@DataDef(length = 30)
	public QCharacter £sqlddtsmintn;
	@DataDef(length = 30)
	public QCharacter £sqlddtsmint;
	@DataDef(length = 30)
	public QCharacter £sqlddtfloatn;
	@DataDef(length = 30)
	public QCharacter £sqlddtfloat;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £sqld() {
		qRPJ.qIN.get(35).eval(true);
	}
}
