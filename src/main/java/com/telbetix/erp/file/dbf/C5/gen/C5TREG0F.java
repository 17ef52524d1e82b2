/*
 * Maps one record of C5TREG0F onto typed fields: fixed-length QCharacter text and packed QDecimal
 * numbers, each sized by its @DataDef. The logical files C5TREG0L, C5TREG6L, C5TREG8L and C5TREGBL
 * extend it and name some of these fields as their keys, so a read through any of them fills this
 * same set of fields. @RecordKey names fields as strings, which the compiler does not check, so
 * renaming a field here means changing those key lists too.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5TREG0F. */
public class C5TREG0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter t5azie;
	/**
	 * Packed 8,0 holds up to eight digits and no fraction, in five bytes (eight digits over two,
	 * plus one); t5ddor, t5dtin, t5dtag, t5dpro, t5dcoi and t5dciv share this layout.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5dreg;
	@DataDef(length = 10)
	public QCharacter t5prog;
	@DataDef(length = 3)
	public QCharacter t5tpog;
	@DataDef(length = 15)
	public QCharacter t5cdog;
	@DataDef(length = 10)
	public QCharacter t5ndor;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5ddor;
	/**
	 * t5fl01 to t5fl10 are ten single-character fields; t5fl19 and t5fl20 further down have the
	 * same one-character layout.
	 */
	@DataDef(length = 1)
	public QCharacter t5fl01;
	@DataDef(length = 1)
	public QCharacter t5fl02;
	@DataDef(length = 1)
	public QCharacter t5fl03;
	@DataDef(length = 1)
	public QCharacter t5fl04;
	@DataDef(length = 1)
	public QCharacter t5fl05;
	@DataDef(length = 1)
	public QCharacter t5fl06;
	@DataDef(length = 1)
	public QCharacter t5fl07;
	@DataDef(length = 1)
	public QCharacter t5fl08;
	@DataDef(length = 1)
	public QCharacter t5fl09;
	@DataDef(length = 1)
	public QCharacter t5fl10;
	@DataDef(length = 1)
	public QCharacter t5segn;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5dtin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5dtag;
	@DataDef(length = 10)
	public QCharacter t5usin;
	@DataDef(length = 10)
	public QCharacter t5usag;
	/**
	 * Packed 6,0 takes four bytes and holds up to six digits; t5orag below is the same.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal t5orin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal t5orag;
	@DataDef(length = 12)
	public QCharacter t5tpro;
	@DataDef(length = 15)
	public QCharacter t5npro;
	@DataDef(length = 6)
	public QCharacter t5treg;
	@DataDef(length = 1)
	public QCharacter t5tiva;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5dpro;
	@DataDef(length = 3)
	public QCharacter t5divi;
	@DataDef(length = 4)
	public QCharacter t5valu;
	/**
	 * Packed 12,6 keeps six integer and six decimal digits in seven bytes, so 999999.999999 is the
	 * widest value that fits.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal t5camb;
	@DataDef(length = 20)
	public QCharacter t5copa;
	@DataDef(length = 4)
	public QCharacter t5eser;
	@DataDef(length = 1)
	public QCharacter t5live;
	@DataDef(length = 2)
	public QCharacter t5stat;
	@DataDef(length = 2)
	public QCharacter t5tipm;
	@DataDef(length = 3)
	public QCharacter t5caus;
	@DataDef(length = 15)
	public QCharacter t5banc;
	@DataDef(length = 15)
	public QCharacter t5abcb;
	@DataDef(length = 15)
	public QCharacter t5ccor;
	@DataDef(length = 15)
	public QCharacter t5iban;
	@DataDef(length = 15)
	public QCharacter t5swif;
	@DataDef(length = 3)
	public QCharacter t5giva;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5dcoi;
	@DataDef(length = 1)
	public QCharacter t5fl19;
	@DataDef(length = 15)
	public QCharacter t5idor;
	@DataDef(length = 1)
	public QCharacter t5fl20;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t5dciv;
}
