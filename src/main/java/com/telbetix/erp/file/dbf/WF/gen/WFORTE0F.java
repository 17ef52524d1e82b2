/*
 * Declares the WFORTE0F record as annotated public fields; WFORTE0L, WFORTE1L, WFORTE2L and
 * WFORTE4L extend it and add only a key. Those keys name f1nord, f1azie, f1tiwf, f1live, f1tpma,
 * f1cdma and f1nmas as strings, so renaming any of them here must be matched in each key.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file WFORTE0F. */
public class WFORTE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Leading key field of WFORTE1L and WFORTE2L.
	 */
	@DataDef(length = 2)
	public QCharacter f1azie;
	/**
	 * Next to last in both of those keys, directly before f1nord.
	 */
	@DataDef(length = 1)
	public QCharacter f1live;
	@DataDef(length = 2)
	public QCharacter f1stat;
	/**
	 * Sole key of WFORTE0L and the final key field of WFORTE1L and WFORTE2L.
	 */
	@DataDef(length = 10)
	public QCharacter f1nord;
	@DataDef(length = 10)
	public QCharacter f1tiwf;
	@DataDef(length = 12)
	public QCharacter f1tpma;
	@DataDef(length = 15)
	public QCharacter f1cdma;
	@DataDef(length = 12)
	public QCharacter f1tpow;
	@DataDef(length = 15)
	public QCharacter f1cdow;
	@DataDef(length = 2)
	public QCharacter f1prio;
	/**
	 * Whole numbers of up to 8 digits, as are f1dtin and f1dtag, each of which is followed by a
	 * 6-digit field and a 10-character one.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f1dfri;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f1dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f1orin;
	@DataDef(length = 10)
	public QCharacter f1usin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f1dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f1orag;
	@DataDef(length = 10)
	public QCharacter f1usag;
	@DataDef(length = 35)
	public QCharacter f1desc;
	/**
	 * Sole key of WFORTE4L.
	 */
	@DataDef(length = 10)
	public QCharacter f1nmas;
	@DataDef(length = 10)
	public QCharacter f1stav;
	@DataDef(length = 1)
	public QCharacter f1fl01;
	@DataDef(length = 35)
	public QCharacter f1aa01;
	@DataDef(length = 35)
	public QCharacter f1aa02;
	@DataDef(length = 35)
	public QCharacter f1aa03;
	@DataDef(length = 35)
	public QCharacter f1aa04;
	@DataDef(length = 35)
	public QCharacter f1aa05;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f1nu01;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f1nu02;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f1nu03;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f1nu04;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f1nu05;
	@DataDef(length = 10)
	public QCharacter f1amas;
}
