package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5R module: the commissions of a document by the program V5V5R0, to which £v5r hands the
 * function, method, the code £v5rco, the amount £v5rto and the data £v5rds, taking back £v5rds, the
 * message and the indicators 35/36.
 */
public class ua3V5R {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The type, sub-type and parameter V5V5R0 takes; its callers give none (blank). */
	@DataDef(length = 3)
	private QCharacter £v5rtp;
	@DataDef(length = 2)
	private QCharacter £v5rti;
	@DataDef(length = 10)
	private QCharacter £v5rpa;

	/** The commission record (V5PROV0F) its program reads. */
	public V5PROV0F v5prov;
	@DataDef(length = 1)
	public QCharacter £v5r35;
	@DataDef(length = 1)
	public QCharacter £v5r36;
	@DataDef(length = 2)
	public QCharacter £v5rcm;
	@DataDef(length = 15)
	public QCharacter £v5rco;
	/**
	 * 298 is the sum of its 22 fields, with unpacked digits at a byte each:
	 * 21+8+15+15+15+1+21+15+21+21+21+15+15+15+1+1+21+1+15+21+15+4.
	 */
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
	/**
	 * £v5rto holds 15 packed digits with 3 decimals, at most 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal £v5rto;

	public void £v5r() {
		// £v5rtp, £v5rti and £v5rpa are private and set nowhere in this class, so they go in as
		// they were first built. v5prov is not among the arguments.
		qRPJ.qCall("V5V5R0", £v5rfu, £v5rme, £v5rtp, £v5rti, £v5rpa, £v5rco, £v5rto, £v5rds, £v5rms, £v5rfi, £v5rcm, £v5r35, £v5r36);
		// 35 and 36 are on only for "1" and turned off for any other answer.
		qRPJ.qIN.get(35).eval(£v5r35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5r36.eq("1"));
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
