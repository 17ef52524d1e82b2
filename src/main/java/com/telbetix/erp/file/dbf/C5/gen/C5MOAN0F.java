/*
 * Lays out one record with two sets of three type-and-code pairs (a5tpn1-3 with a5cdn1-3, a5tpd1-3
 * with a5cdd1-3) on top of QRecordWrapper. Eight logical files extend it: C5MOAN0L keys on a5idoj,
 * C5MOAN1L on a5tpor, a5cdor and a5riga, and C5MOAN2L to C5MOAN7L each on a5azie, one pair,
 * a5dcom, then the other two pairs of that set.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5MOAN0F. */
public class C5MOAN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter a5idoj;
	@DataDef(length = 12)
	public QCharacter a5tpor;
	@DataDef(length = 15)
	public QCharacter a5cdor;
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal a5riga;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal a5dcom;
	@DataDef(length = 12)
	public QCharacter a5tpn1;
	@DataDef(length = 15)
	public QCharacter a5cdn1;
	@DataDef(length = 12)
	public QCharacter a5tpn2;
	@DataDef(length = 15)
	public QCharacter a5cdn2;
	@DataDef(length = 12)
	public QCharacter a5tpn3;
	@DataDef(length = 15)
	public QCharacter a5cdn3;
	@DataDef(length = 12)
	public QCharacter a5tpd1;
	@DataDef(length = 15)
	public QCharacter a5cdd1;
	@DataDef(length = 12)
	public QCharacter a5tpd2;
	@DataDef(length = 15)
	public QCharacter a5cdd2;
	@DataDef(length = 12)
	public QCharacter a5tpd3;
	@DataDef(length = 15)
	public QCharacter a5cdd3;
	/**
	 * Declared last yet first in the keys of C5MOAN2L to C5MOAN7L, so field order here is not key
	 * order.
	 */
	@DataDef(length = 2)
	public QCharacter a5azie;
}
