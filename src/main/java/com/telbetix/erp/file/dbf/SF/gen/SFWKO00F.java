/*
 * Holds one SFWKO00F record: ten fifteen-character fields wkpr01 to wkpr10, ten more wkde01 to
 * wkde10, then two decimals. Unlike the decimals in the V5 record formats, neither decimal here
 * carries a packed flag in its DataDef. SFWKO02L extends this class and orders records by wknrec.
 */
package com.telbetix.erp.file.dbf.SF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file SFWKO00F: the fields its callers use.
 */
public class SFWKO00F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter wkpr01;

	@DataDef(length = 15)
	public QCharacter wkpr02;

	@DataDef(length = 15)
	public QCharacter wkpr03;

	@DataDef(length = 15)
	public QCharacter wkpr04;

	@DataDef(length = 15)
	public QCharacter wkpr05;

	@DataDef(length = 15)
	public QCharacter wkpr06;

	@DataDef(length = 15)
	public QCharacter wkpr07;

	@DataDef(length = 15)
	public QCharacter wkpr08;

	@DataDef(length = 15)
	public QCharacter wkpr09;

	@DataDef(length = 15)
	public QCharacter wkpr10;

	@DataDef(length = 15)
	public QCharacter wkde01;

	@DataDef(length = 15)
	public QCharacter wkde02;

	@DataDef(length = 15)
	public QCharacter wkde03;

	@DataDef(length = 15)
	public QCharacter wkde04;

	@DataDef(length = 15)
	public QCharacter wkde05;

	@DataDef(length = 15)
	public QCharacter wkde06;

	@DataDef(length = 15)
	public QCharacter wkde07;

	@DataDef(length = 15)
	public QCharacter wkde08;

	@DataDef(length = 15)
	public QCharacter wkde09;

	@DataDef(length = 15)
	public QCharacter wkde10;

	/**
	 * Seven digits and no fraction, up to 9,999,999. It is the only key of SFWKO02L.
	 */
	@DataDef(precision = 7, scale = 0)
	public QDecimal wknrec;

	/**
	 * Three digits and no fraction, so at most 999.
	 */
	@DataDef(precision = 3, scale = 0)
	public QDecimal wkordi;
}
