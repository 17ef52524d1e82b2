/*
 * Declares the EDINVO02 record: character codes and descriptions, two one-character fields, and
 * packed amounts at several precisions. Three numbered sets run in parallel, i02tps1 to 5, i02pcs1
 * to 5 and i02csi1 to 5, and within each set all five members are declared identically.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDINVO02: the fields its callers use.
 */
public class EDINVO02 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter i02fl02;

	@DataDef(length = 15)
	public QCharacter i02oraq;

	/**
	 * Unlike the other decimals here it has no packed = true, so it takes the DataDef default; at
	 * precision 4 it holds up to 9999.
	 */
	@DataDef(precision = 4, scale = 0)
	public QDecimal i02prar;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal i02doaq;

	@DataDef(length = 15)
	public QCharacter i02tpri;

	@DataDef(length = 15)
	public QCharacter i02tarp;

	@DataDef(length = 15)
	public QCharacter i02carp;

	/**
	 * i02arcd and i02arfd are 100 characters each, the widest fields in this record.
	 */
	@DataDef(length = 100)
	public QCharacter i02arcd;

	@DataDef(length = 100)
	public QCharacter i02arfd;

	@DataDef(length = 1)
	public QCharacter i02fl01;

	@DataDef(length = 15)
	public QCharacter i02nfan;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal i02dfan;

	@DataDef(length = 15)
	public QCharacter i02rida;

	/**
	 * Precision 21 and scale 2 give nineteen integer digits in 11 packed bytes; i02pcs1 to 5 and
	 * i02aiva share this shape.
	 */
	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02qtfa;

	@DataDef(length = 15)
	public QCharacter i02unms;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02prul;

	@DataDef(length = 15)
	public QCharacter i02tps1;

	@DataDef(length = 15)
	public QCharacter i02tps2;

	@DataDef(length = 15)
	public QCharacter i02tps3;

	@DataDef(length = 15)
	public QCharacter i02tps4;

	@DataDef(length = 15)
	public QCharacter i02tps5;

	/**
	 * These use precision 21 and scale 2, while EDINVO03 declares its i03pcs fields with precision
	 * 15 and scale 5, so a value with more than ten integer digits here will not fit there.
	 */
	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02pcs1;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02pcs2;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02pcs3;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02pcs4;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02pcs5;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02csi1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02csi2;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02csi3;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02csi4;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02csi5;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02toar;

	@DataDef(precision = 21, scale = 2, packed = true)
	public QDecimal i02aiva;

	@DataDef(length = 15)
	public QCharacter i02natu;

	@DataDef(length = 15)
	public QCharacter i02nddt;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i02dddt;
}
