/*
 * Declares the GMCOLL0F record, whose field names all begin with zç. GMCOLL0L reads it keyed by
 * zçncol, GMCOLL1L by zçtcdc, zçcdcl and zçstac, and GMCOLL2L by zçtido and zçnrdo.
 */
package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMCOLL0F: the fields its callers use.
 */
public class GMCOLL0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter zçarti;

	/**
	 * Precision 11 and scale 2 leave nine integer digits, up to 999999999.99, in 6 packed bytes;
	 * zçpelo has the same shape.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal zçpene;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal zçpelo;

	@DataDef(length = 15)
	public QCharacter zçncol;

	@DataDef(length = 3)
	public QCharacter zçcdmg;

	@DataDef(length = 10)
	public QCharacter zçnord;

	@DataDef(length = 15)
	public QCharacter zçcarc;

	/**
	 * Precision 11 and scale 3 give eight integer digits, up to 99999999.999, in 6 packed bytes.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal zçqtac;

	@DataDef(length = 15)
	public QCharacter zçummi;

	@DataDef(length = 10)
	public QCharacter zçcomm;

	@DataDef(length = 20)
	public QCharacter zçconf;

	@DataDef(length = 1)
	public QCharacter zçflg3;

	@DataDef(length = 1)
	public QCharacter zçflg4;

	@DataDef(length = 1)
	public QCharacter zçflg5;

	@DataDef(length = 2)
	public QCharacter zçstac;

	@DataDef(length = 3)
	public QCharacter zçtido;

	@DataDef(length = 15)
	public QCharacter zçnrdo;

	/**
	 * A packed 4-digit integer, up to 9999, in 3 bytes.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal zçres1;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal zçdat1;

	@DataDef(length = 15)
	public QCharacter zçnrdd;

	@DataDef(length = 3)
	public QCharacter zçtcdc;

	@DataDef(length = 15)
	public QCharacter zçcdcl;
}
