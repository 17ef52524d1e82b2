/*
 * Declares the EDDELS03 record: two packed 8-digit integers, two quantities of precision 11 and
 * scale 3, and a one-character field.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDDELS03: the fields its callers use.
 */
public class EDDELS03 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d03ddt2;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d03ddt1;

	/**
	 * Eight integer digits and three decimals, up to 99999999.999, stored in 6 packed bytes.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal d03qtyd;

	@DataDef(length = 1)
	public QCharacter d03scsi;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal d03qtsc;
}
