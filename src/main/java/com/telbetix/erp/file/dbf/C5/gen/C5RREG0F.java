/*
 * Lays out one record of codes, one-character flags and packed decimals on top of QRecordWrapper.
 * C5RREG0L extends it and orders records by r5prog then r5riga.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5RREG0F. */
public class C5RREG0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter r5fl12;
	/**
	 * First key field of C5RREG0L; r5riga, declared two fields later, is the second.
	 */
	@DataDef(length = 10)
	public QCharacter r5prog;
	@DataDef(length = 1)
	public QCharacter r5daav;
	/**
	 * r5impo, r5imva, r5impn, r5imnv, r5imps and r5imsv all use precision 15 and scale 2: up to
	 * 9999999999999.99 in 8 packed bytes.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal r5impo;
	/**
	 * Packed precision 5 and scale 0, so whole numbers up to 99999 in 3 bytes; as the second key
	 * field it orders records that share an r5prog value.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal r5riga;
	@DataDef(length = 15)
	public QCharacter r5cont;
	@DataDef(length = 3)
	public QCharacter r5caus;
	@DataDef(length = 3)
	public QCharacter r5tpcn;
	@DataDef(length = 15)
	public QCharacter r5sogg;
	@DataDef(length = 1)
	public QCharacter r5fl11;
	/**
	 * r5ddor, r5dreg, r5dcom, r5dval, r5dpro and r5dcof are all packed precision 8 with scale 0,
	 * taking 5 bytes each.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r5ddor;
	@DataDef(length = 20)
	public QCharacter r5ndor;
	@DataDef(length = 2)
	public QCharacter r5azie;
	@DataDef(length = 3)
	public QCharacter r5divi;
	@DataDef(length = 4)
	public QCharacter r5eser;
	@DataDef(length = 1)
	public QCharacter r5live;
	@DataDef(length = 2)
	public QCharacter r5stat;
	@DataDef(length = 6)
	public QCharacter r5treg;
	@DataDef(length = 12)
	public QCharacter r5tpro;
	@DataDef(length = 15)
	public QCharacter r5npro;
	@DataDef(length = 20)
	public QCharacter r5copa;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r5dreg;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r5dcom;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r5dval;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r5dpro;
	@DataDef(length = 4)
	public QCharacter r5valu;
	/**
	 * Precision 12 with scale 6 leaves 6 integer digits, so the largest value is 999999.999999,
	 * packed into 7 bytes.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal r5camb;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal r5imva;
	@DataDef(length = 1)
	public QCharacter r5civa;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal r5impn;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal r5imnv;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal r5imps;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal r5imsv;
	@DataDef(length = 1)
	public QCharacter r5fl20;
	@DataDef(length = 1)
	public QCharacter r5fl18;
	@DataDef(length = 1)
	public QCharacter r5fl23;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r5dcof;
	@DataDef(length = 1)
	public QCharacter r5fl01;
	@DataDef(length = 1)
	public QCharacter r5fl02;
	@DataDef(length = 30)
	public QCharacter r5desc;
	@DataDef(length = 12)
	public QCharacter r5timo;
}
