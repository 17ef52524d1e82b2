/*
 * Declares the fields of a P5EVEN0F record as fixed-length character fields and decimals with a
 * precision and scale, nearly all of them packed. Five logical files extend it: P5EVEN0L,
 * P5EVEN1L, P5EVEN7L, P5EVENEL and P5EVENGL. Every one of them starts its key with nçteve, and all
 * but P5EVENGL end it with nçnrev. A change to the definition of a key field changes how those
 * files order their records.
 */
package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file P5EVEN0F: the fields its callers use.
 */
public class P5EVEN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Four characters. It is the first key field of all five logical files over this record.
	 */
	@DataDef(length = 4)
	public QCharacter nçteve;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal nçdate;

	@DataDef(length = 12)
	public QCharacter nçtpre;

	@DataDef(length = 15)
	public QCharacter nçresp;

	@DataDef(length = 4)
	public QCharacter nçcaev;

	@DataDef(length = 3)
	public QCharacter nçctev;

	/**
	 * nçtpo1 to nçtpo3 are 12 characters each, while nçtpo4 to nçtpo6 further down are 15.
	 */
	@DataDef(length = 12)
	public QCharacter nçtpo1;

	/**
	 * nçcod1, nçcod2 and nçcod3 come right after nçteve in the P5EVEN7L key, in that order.
	 */
	@DataDef(length = 15)
	public QCharacter nçcod1;

	@DataDef(length = 12)
	public QCharacter nçtpo2;

	@DataDef(length = 15)
	public QCharacter nçcod2;

	/**
	 * nçtpo3 and then nçcod3 follow nçteve in the P5EVENGL key.
	 */
	@DataDef(length = 12)
	public QCharacter nçtpo3;

	@DataDef(length = 15)
	public QCharacter nçcod3;

	@DataDef(length = 2)
	public QCharacter nçazie;

	@DataDef(length = 20)
	public QCharacter nçcord;

	@DataDef(length = 15)
	public QCharacter nçssca;

	@DataDef(length = 15)
	public QCharacter nçssct;

	@DataDef(length = 15)
	public QCharacter nçtpo4;

	@DataDef(length = 15)
	public QCharacter nçtpo5;

	@DataDef(length = 15)
	public QCharacter nçtpo6;

	@DataDef(length = 15)
	public QCharacter nçssst;

	@DataDef(length = 2)
	public QCharacter nçstat;

	@DataDef(length = 15)
	public QCharacter nçcod4;

	@DataDef(length = 15)
	public QCharacter nçcod5;

	@DataDef(length = 15)
	public QCharacter nçcod6;

	/**
	 * Six digits, packed, no fraction. It comes right after nçdate in the keys of P5EVEN1L,
	 * P5EVEN7L and P5EVENEL.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal nçorae;

	@DataDef(length = 1)
	public QCharacter nçlive;

	@DataDef(length = 10)
	public QCharacter nçusag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal nçdtag;

	/**
	 * Nine digits, packed, so at most 999,999,999. It is the last key field of P5EVEN0L, P5EVEN1L,
	 * P5EVEN7L and P5EVENEL, so it orders records whose earlier key fields are equal.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal nçnrev;

	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal nçnum1;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal nçoraf;

	/**
	 * Eight digits with no packed flag, unlike the other decimals of this record. P5EVENGL keys on
	 * it and then on nçoraf.
	 */
	@DataDef(precision = 8, scale = 0)
	public QDecimal nçdatf;

	@DataDef(length = 15)
	public QCharacter nçalf1;

	@DataDef(length = 15)
	public QCharacter nçalf2;

	@DataDef(length = 10)
	public QCharacter nçalf3;

	/**
	 * 35 characters, the longest field of this record.
	 */
	@DataDef(length = 35)
	public QCharacter nçnota;

	@DataDef(length = 15)
	public QCharacter nçalf7;

	@DataDef(length = 1)
	public QCharacter nçfl16;

	/**
	 * Nine digits, packed. P5EVENEL keys on it right after nçteve and before nçdate.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal nçnrep;

	@DataDef(length = 3)
	public QCharacter nçtevp;

	@DataDef(length = 15)
	public QCharacter nçalf5;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal nçdt03;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal nçora3;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal nçdt01;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal nçora1;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal nçdt02;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal nçora2;

	@DataDef(length = 1)
	public QCharacter nçfl12;

	@DataDef(length = 15)
	public QCharacter nçalf4;

	@DataDef(length = 15)
	public QCharacter nçalf6;

	@DataDef(length = 15)
	public QCharacter nçalf8;

	@DataDef(length = 15)
	public QCharacter nçalf9;

	@DataDef(length = 15)
	public QCharacter nçalf0;
}
