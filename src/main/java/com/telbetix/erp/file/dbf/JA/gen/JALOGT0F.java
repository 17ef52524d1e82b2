package com.telbetix.erp.file.dbf.JA.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file JALOGT0F: the fields its callers use.
 */
public class JALOGT0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter j1trec;

	@DataDef(length = 15)
	public QCharacter j1orig;

	@DataDef(length = 15)
	public QCharacter j1cod1;

	/**
	 * 31000 characters, far wider than any other field here, so it makes up most of the record's
	 * length.
	 */
	@DataDef(length = 31000)
	public QCharacter j1libe;

	/**
	 * 12 characters, while j1tpo2 and j1tpo3 hold 15.
	 */
	@DataDef(length = 12)
	public QCharacter j1tpo1;

	@DataDef(length = 15)
	public QCharacter j1cdo1;

	@DataDef(length = 15)
	public QCharacter j1tpo2;

	@DataDef(length = 10)
	public QCharacter j1cdo2;

	@DataDef(length = 15)
	public QCharacter j1tpo3;

	@DataDef(length = 10)
	public QCharacter j1cdo3;

	@DataDef(length = 10)
	public QCharacter j1cod2;

	/**
	 * Packed: 7 digits take 4 bytes, at most 9999999.
	 */
	@DataDef(precision = 7, scale = 0, packed = true)
	public QDecimal j1num1;

	/** The record's id, which £K05 reads by and numbers. */
	@DataDef(length = 15)
	public QCharacter j1idoj;
}
