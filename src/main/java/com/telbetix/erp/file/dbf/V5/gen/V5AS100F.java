/*
 * Holds one V5AS100F record: two six-character fields followed by three packed decimals, each
 * sized by its DataDef.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5AS100F. */
public class V5AS100F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 6)
	public QCharacter m$forn;
	@DataDef(length = 6)
	public QCharacter m$oper;
	/**
	 * Eight digits and no fraction, up to 99,999,999; m$dafa has the same size.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dabo;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dafa;
	/**
	 * Precision 11, scale 3: eight digits before the point and three after, for example
	 * 12345678.123.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal m$qtam;
}
