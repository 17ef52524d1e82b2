package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRDIST0F: the fields its callers use.
 */
public class BRDIST0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter dçtipd;

	@DataDef(length = 15)
	public QCharacter dçassi;

	@DataDef(length = 15)
	public QCharacter dçcomp;

	/**
	 * The only decimal field. Packed 15,5 takes 8 bytes, allowing 10 integer digits and 5
	 * decimals.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal dçcoef;
}
