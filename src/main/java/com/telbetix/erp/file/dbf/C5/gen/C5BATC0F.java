/*
 * Holds one record of character fields and packed decimals on top of QRecordWrapper. C5BATC0L
 * extends it keyed on w5prog, while C5BATC1L extends it with no RecordKey, so only C5BATC0L gives
 * a key order.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5BATC0F. */
public class C5BATC0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Sole key of C5BATC0L, so its 10 characters are that logical file's whole key length.
	 */
	@DataDef(length = 10)
	public QCharacter w5prog;
	@DataDef(length = 2)
	public QCharacter w5trec;
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal w5riga;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal w5dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal w5orin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal w5dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal w5orag;
	@DataDef(length = 10)
	public QCharacter w5usin;
	@DataDef(length = 10)
	public QCharacter w5usag;
	@DataDef(length = 10)
	public QCharacter w5term;
	@DataDef(length = 10)
	public QCharacter w5idoj;
	/**
	 * At 2000 characters this is the widest field of the record.
	 */
	@DataDef(length = 2000)
	public QCharacter w5rec;
}
