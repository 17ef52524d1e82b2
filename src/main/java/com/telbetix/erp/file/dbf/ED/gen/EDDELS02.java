/*
 * Declares the EDDELS02 record: character fields of 15, 30 or 35 characters, and packed decimals
 * of several precisions, read and written through the public fields.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDDELS02: the fields its callers use.
 */
public class EDDELS02 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d02qtou;

	@DataDef(length = 15)
	public QCharacter d02docr;

	/**
	 * d02ldnn and d02linn are 35 characters each, and each is followed by a packed 4-digit number
	 * that holds up to 9999 in 3 bytes.
	 */
	@DataDef(length = 35)
	public QCharacter d02ldnn;

	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal d02ldnd;

	@DataDef(length = 35)
	public QCharacter d02linn;

	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal d02lind;

	/**
	 * Precision 11 and scale 3 allow eight integer digits, up to 99999999.999, in 6 packed bytes;
	 * d03qtsc in EDDELS03 has the same shape.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal d02qtsc;

	@DataDef(length = 15)
	public QCharacter d02artb;

	@DataDef(length = 35)
	public QCharacter d02artd;

	@DataDef(length = 15)
	public QCharacter d02unms;

	@DataDef(length = 15)
	public QCharacter d02cnsc;

	@DataDef(length = 15)
	public QCharacter d02fdpc;

	@DataDef(length = 15)
	public QCharacter d02cnsn;

	@DataDef(length = 30)
	public QCharacter d02ordn;

	@DataDef(length = 15)
	public QCharacter d02ordt;

	@DataDef(length = 15)
	public QCharacter d02cald;

	@DataDef(length = 15)
	public QCharacter d02cali;

	/**
	 * The five packed fields from d02qtrc to d02ldnq share precision 15 and scale 5, giving ten
	 * integer digits and five decimals in 8 bytes each.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d02qtrc;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d02qtad;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d02pfnm;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d02mpnm;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d02ldnq;

	@DataDef(length = 15)
	public QCharacter d02arts;
}
