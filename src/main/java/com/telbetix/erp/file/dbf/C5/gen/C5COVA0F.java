/*
 * Sets the character flags, codes and packed decimal amounts of one record with their DataDef
 * sizes on top of QRecordWrapper. Two logical files extend it: C5COVA1L orders records by v5azie
 * then v5data, while C5COVA0L declares no RecordKey. Every decimal here is packed with scale 0, so
 * each holds whole numbers only.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5COVA0F. */
public class C5COVA0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter v5natt;
	@DataDef(length = 10)
	public QCharacter v5ndor;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v5ddor;
	@DataDef(length = 50)
	public QCharacter v5cord;
	@DataDef(length = 3)
	public QCharacter v5tido;
	@DataDef(length = 10)
	public QCharacter v5ndoc;
	@DataDef(length = 20)
	public QCharacter v5aa03;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v5dt03;
	@DataDef(length = 1)
	public QCharacter v5annu;
	@DataDef(length = 1)
	public QCharacter v5cpe1;
	@DataDef(length = 1)
	public QCharacter v5cpe2;
	@DataDef(length = 1)
	public QCharacter v5pare;
	@DataDef(length = 3)
	public QCharacter v5parc;
	@DataDef(length = 1)
	public QCharacter v5pard;
	@DataDef(length = 3)
	public QCharacter v5padc;
	@DataDef(length = 1)
	public QCharacter v5oper;
	@DataDef(length = 2)
	public QCharacter v5tipo;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v5dtsd;
	@DataDef(length = 1)
	public QCharacter v5dval;
	@DataDef(length = 3)
	public QCharacter v5cval;
	@DataDef(length = 10)
	public QCharacter v5prov;
	@DataDef(length = 1)
	public QCharacter v5clar;
	@DataDef(length = 3)
	public QCharacter v5paev;
	@DataDef(length = 1)
	public QCharacter v5prev;
	/**
	 * v5rati, v5nrat and v5ratf share packed precision 9, so each holds up to 999999999 in 5
	 * bytes.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal v5rati;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal v5nrat;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal v5ratf;
	@DataDef(length = 15)
	public QCharacter v5cdme;
	/**
	 * The eight amounts from v5imva to v5impe are all packed with precision 15 and scale 0: whole
	 * values up to 999999999999999, 8 bytes each, with no decimal places.
	 */
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5imva;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5impo;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5isva;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5ispo;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5spev;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5spee;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5impv;
	@DataDef(precision = 15, scale = 0, packed = true)
	public QDecimal v5impe;
	/**
	 * First key field of C5COVA1L; with v5data after it, records sharing one v5azie value come
	 * together.
	 */
	@DataDef(length = 2)
	public QCharacter v5azie;
	@DataDef(length = 2)
	public QCharacter v5tpor;
	@DataDef(length = 10)
	public QCharacter v5cdor;
	@DataDef(length = 3)
	public QCharacter v5tpcn;
	@DataDef(length = 15)
	public QCharacter v5sogg;
	/**
	 * Second key field of C5COVA1L, packed precision 8, so it orders records within each v5azie
	 * value.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v5data;
	@DataDef(length = 1)
	public QCharacter v5fl01;
	@DataDef(length = 1)
	public QCharacter v5fl02;
	/**
	 * v5dtin and v5dtag take packed precision 8 (5 bytes), while v5orin and v5orag take packed
	 * precision 6 (4 bytes).
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v5dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal v5orin;
	@DataDef(length = 10)
	public QCharacter v5usin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v5dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal v5orag;
	@DataDef(length = 10)
	public QCharacter v5usag;
	@DataDef(length = 1)
	public QCharacter v5fl03;
	@DataDef(length = 35)
	public QCharacter v5aa02;
}
