/*
 * Lays out one WFATTI0F record as public DataDef-sized fields on a QRecordWrapper, with no
 * methods; WFATTI0L keys on f4nure alone and WFATTI1L on f4nord, f4impe and f4nure.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file WFATTI0F. */
public class WFATTI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter f4azie;
	@DataDef(length = 1)
	public QCharacter f4live;
	@DataDef(length = 2)
	public QCharacter f4stat;
	/**
	 * Ten characters; f4nure is the whole WFATTI0L key and the last WFATTI1L key field.
	 */
	@DataDef(length = 10)
	public QCharacter f4nure;
	@DataDef(length = 35)
	public QCharacter f4desc;
	@DataDef(length = 10)
	public QCharacter f4nord;
	@DataDef(length = 10)
	public QCharacter f4tiwf;
	@DataDef(length = 10)
	public QCharacter f4impe;
	@DataDef(length = 10)
	public QCharacter f4tran;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f4dtin;
	/**
	 * Precision 6, scale 0, as for f4orag: whole numbers up to 999999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f4orin;
	@DataDef(length = 10)
	public QCharacter f4usin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f4dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f4orag;
	@DataDef(length = 10)
	public QCharacter f4usag;
	/**
	 * The one-character f4fl fields are declared out of numeric order, so their position in this
	 * class cannot be inferred from their number.
	 */
	@DataDef(length = 1)
	public QCharacter f4fl02;
	@DataDef(length = 1)
	public QCharacter f4fl06;
	@DataDef(length = 1)
	public QCharacter f4azio;
	@DataDef(length = 1)
	public QCharacter f4fl05;
	@DataDef(length = 10)
	public QCharacter f4aa01;
	@DataDef(length = 10)
	public QCharacter f4rise;
	@DataDef(length = 1)
	public QCharacter f4fl01;
	@DataDef(length = 1)
	public QCharacter f4fl10;
	@DataDef(length = 1)
	public QCharacter f4fl09;
	@DataDef(length = 1)
	public QCharacter f4fl07;
}
