/*
 * Sets the codes, flags and packed decimal amounts of one record on top of QRecordWrapper.
 * C5RATE0L extends it keyed on s5idoj alone, and C5RATE2L keyed on s5tpog, s5cdog, s5ddor, s5ndor
 * and s5scad, so the same rows can be read by s5idoj or in that five-field order.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5RATE0F. */
public class C5RATE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter s5idoj;
	@DataDef(length = 12)
	public QCharacter s5tpor;
	@DataDef(length = 15)
	public QCharacter s5cdor;
	/**
	 * s5tpog and s5cdog lead the C5RATE2L key, ahead of s5ddor, s5ndor and s5scad; their 12 and 15
	 * characters make up its first part.
	 */
	@DataDef(length = 12)
	public QCharacter s5tpog;
	@DataDef(length = 15)
	public QCharacter s5cdog;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal s5ddor;
	@DataDef(length = 20)
	public QCharacter s5ndor;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal s5scad;
	@DataDef(length = 2)
	public QCharacter s5azie;
	@DataDef(length = 3)
	public QCharacter s5divi;
	@DataDef(length = 12)
	public QCharacter s5tpoc;
	@DataDef(length = 15)
	public QCharacter s5cdoc;
	@DataDef(length = 1)
	public QCharacter s5fl12;
	@DataDef(length = 1)
	public QCharacter s5fl13;
	@DataDef(length = 3)
	public QCharacter s5banc;
	@DataDef(length = 15)
	public QCharacter s5raba;
	@DataDef(length = 1)
	public QCharacter s5fl15;
	@DataDef(length = 12)
	public QCharacter s5tpro;
	@DataDef(length = 15)
	public QCharacter s5npro;
	@DataDef(length = 10)
	public QCharacter s5idpa;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal s5dreg;
	@DataDef(length = 1)
	public QCharacter s5fl18;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal s5dpro;
	@DataDef(length = 10)
	public QCharacter s5nror;
	/**
	 * Precision 15 with scale 2 gives up to 13 integer digits and 2 decimals, as 9999999999999.99,
	 * packed into 8 bytes; s5imva has the same size.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal s5impo;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal s5imva;
	@DataDef(length = 1)
	public QCharacter s5fl11;
	@DataDef(length = 1)
	public QCharacter s5daav;
	@DataDef(length = 12)
	public QCharacter s5tppa;
	@DataDef(length = 1)
	public QCharacter s5fl14;
	@DataDef(length = 15)
	public QCharacter s5copa;
	@DataDef(length = 2)
	public QCharacter s5timo;
	@DataDef(length = 3)
	public QCharacter s5caus;
}
