/*
 * Holds one record of Aua3SAVE0F in packed decimals and fixed-length character fields, the largest
 * being svdati at 30000 characters. Aua3SAVE0L extends it and keys the same record on svidog
 * alone, naming that field by string, so it must keep its name.
 */
package com.telbetix.erp.file.dbf.Aua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Aua3SAVE0F: the fields its callers use.
 */
public class Aua3SAVE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 8, scale 0 gives a whole number of up to 8 digits, at most 99999999; svdtin and
	 * svdtsv are declared the same way.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal svdtag;

	/**
	 * Up to 6 digits, at most 999999, as are svorin and svorsv.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal svorag;

	@DataDef(length = 10)
	public QCharacter svusag;

	@DataDef(length = 10)
	public QCharacter svprag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal svdtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal svorin;

	@DataDef(length = 10)
	public QCharacter svusin;

	@DataDef(length = 10)
	public QCharacter svprin;

	@DataDef(length = 1)
	public QCharacter svoper;

	@DataDef(length = 15)
	public QCharacter svdevc;

	@DataDef(length = 100)
	public QCharacter svpath;

	@DataDef(length = 10)
	public QCharacter svfile;

	@DataDef(length = 15)
	public QCharacter svtdev;

	@DataDef(length = 15)
	public QCharacter svtipa;

	@DataDef(length = 10)
	public QCharacter svlibr;

	/**
	 * Thirty digits with no fraction exceed the 19 digits a Java long holds, so this value cannot
	 * pass through a long without loss.
	 */
	@DataDef(precision = 30, scale = 0, packed = true)
	public QDecimal svnum1;

	@DataDef(length = 50)
	public QCharacter svcdl1;

	@DataDef(length = 50)
	public QCharacter svcdl2;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal svdtsv;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal svorsv;

	@DataDef(length = 10)
	public QCharacter svasla;

	@DataDef(length = 10)
	public QCharacter svasut;

	@DataDef(length = 6)
	public QCharacter svasnr;

	@DataDef(length = 1)
	public QCharacter svfl01;

	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal svnogg;

	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal svnerr;

	/**
	 * Scale 5 of precision 15 leaves 10 integer digits, so the largest value is 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal svnris;

	@DataDef(length = 30000)
	public QCharacter svdati;

	/**
	 * The whole key of Aua3SAVE0L; like svnum1, it holds up to 30 digits.
	 */
	@DataDef(precision = 30, scale = 0, packed = true)
	public QDecimal svidog;
}
