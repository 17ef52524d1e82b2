package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDINVO06: the fields its callers use.
 */
public class EDINVO06 extends QRecordWrapper {

	/**
	 * Kept at 1L so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * i06file holds up to 500 characters.
	 */
	@DataDef(length = 500)
	public QCharacter i06file;

	@DataDef(length = 15)
	public QCharacter i06dcrf;

	@DataDef(length = 15)
	public QCharacter i06ocrf;
}
