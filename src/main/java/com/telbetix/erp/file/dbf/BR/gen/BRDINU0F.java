/*
 * Holds one record of BRDINU0F. BRDINU0L, BRDINU1L and BRDINU2L extend it and read it by uçidoj or
 * by keys that begin with uçazie, naming those fields by string.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRDINU0F: the fields its callers use.
 */
public class BRDINU0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter uçazie;

	@DataDef(length = 15)
	public QCharacter uçtpog;

	@DataDef(length = 10)
	public QCharacter uçcdog;

	/**
	 * Packed, precision 13 and scale 2, so up to 99999999999.99; the record's only number.
	 */
	@DataDef(precision = 13, scale = 2, packed = true)
	public QDecimal uçimpo;

	@DataDef(length = 10)
	public QCharacter uçidoj;

	@DataDef(length = 15)
	public QCharacter uçtpcn;

	@DataDef(length = 15)
	public QCharacter uçsogg;

	@DataDef(length = 50)
	public QCharacter uçcord;

	@DataDef(length = 10)
	public QCharacter uçnrfc;
}
