/*
 * Holds one record of codes, one-character flags and packed decimals of several precisions on top
 * of QRecordWrapper. C5RITE0L extends it keyed on p5tpor and p5cdor, and C5RITE1L keyed on p5tpog
 * and p5cdog, so the same rows are reached through either pair.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5RITE0F. */
public class C5RITE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * With p5cdor after it, forms the whole C5RITE0L key: 2 plus 10 characters.
	 */
	@DataDef(length = 2)
	public QCharacter p5tpor;
	@DataDef(length = 10)
	public QCharacter p5cdor;
	/**
	 * p5imtt, p5encp, p5enaz and p5enan share precision 21 and scale 6: 15 integer digits and 6
	 * decimals, packed into 11 bytes.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal p5imtt;
	@DataDef(length = 1)
	public QCharacter p5fl15;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal p5dtcp;
	/**
	 * p5impr, p5imra, p5imns, p5impa and p5impo use precision 15 and scale 2 instead: at most
	 * 9999999999999.99, in 8 packed bytes.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal p5impr;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal p5encp;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal p5enaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal p5enan;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal p5imra;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal p5imns;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal p5impa;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal p5impo;
	/**
	 * With p5cdog after it, forms the whole C5RITE1L key: 12 plus 15 characters.
	 */
	@DataDef(length = 12)
	public QCharacter p5tpog;
	@DataDef(length = 15)
	public QCharacter p5cdog;
	@DataDef(length = 20)
	public QCharacter p5ndoc;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal p5dtdo;
	/**
	 * p5fl01 to p5fl10 are ten consecutive one-character fields with p5fl17 right after them,
	 * while p5fl14 and p5fl15 sit elsewhere in the record.
	 */
	@DataDef(length = 1)
	public QCharacter p5fl01;
	@DataDef(length = 1)
	public QCharacter p5fl02;
	@DataDef(length = 1)
	public QCharacter p5fl03;
	@DataDef(length = 1)
	public QCharacter p5fl04;
	@DataDef(length = 1)
	public QCharacter p5fl05;
	@DataDef(length = 1)
	public QCharacter p5fl06;
	@DataDef(length = 1)
	public QCharacter p5fl07;
	@DataDef(length = 1)
	public QCharacter p5fl08;
	@DataDef(length = 1)
	public QCharacter p5fl09;
	@DataDef(length = 1)
	public QCharacter p5fl10;
	@DataDef(length = 1)
	public QCharacter p5fl17;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal p5dtin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal p5dtag;
	@DataDef(length = 10)
	public QCharacter p5usin;
	@DataDef(length = 10)
	public QCharacter p5usag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal p5orin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal p5orag;
	@DataDef(length = 1)
	public QCharacter p5fl14;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal p5dtco;
	@DataDef(length = 6)
	public QCharacter p5trib;
	@DataDef(length = 4)
	public QCharacter p5capr;
}
