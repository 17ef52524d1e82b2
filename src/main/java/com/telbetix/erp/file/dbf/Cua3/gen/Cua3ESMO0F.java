/*
 * Maps the Cua3ESMO0F record: a fifteen-character e£codi, then eleven packed 8,0 numbers, then
 * four text fields.
 */
package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Cua3ESMO0F: the fields its callers use.
 */
public class Cua3ESMO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter e£codi;

	/**
	 * Each packed 8,0 field holds up to eight digits in five bytes, so e£dtiv together with e£dt01
	 * to e£dt10 takes 55 bytes.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dtiv;

	/**
	 * e£dt01 to e£dt10 are ten numbered fields of one layout, told apart by a two-digit suffix
	 * from 01 to 10.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt01;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt02;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt03;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt04;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt05;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt06;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt07;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt08;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt09;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e£dt10;

	@DataDef(length = 15)
	public QCharacter e£cval;

	@DataDef(length = 12)
	public QCharacter e£pval;

	@DataDef(length = 2)
	public QCharacter e£esmo;

	/**
	 * At 35 characters, e£desc is the widest field.
	 */
	@DataDef(length = 35)
	public QCharacter e£desc;
}
