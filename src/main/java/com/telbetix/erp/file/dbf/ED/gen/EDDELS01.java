/*
 * Declares the EDDELS01 record as public typed fields, each sized by its DataDef: one packed
 * 8-digit integer, six 15-character fields and two packed decimals with five decimal places.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDDELS01: the fields its callers use.
 */
public class EDDELS01 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d01dtdo;

	@DataDef(length = 15)
	public QCharacter d01ndoc;

	@DataDef(length = 15)
	public QCharacter d01idme;

	@DataDef(length = 15)
	public QCharacter d01coff;

	@DataDef(length = 15)
	public QCharacter d01buyc;

	@DataDef(length = 15)
	public QCharacter d01invc;

	@DataDef(length = 15)
	public QCharacter d01inv1;

	/**
	 * Precision 15 and scale 5 leave ten integer digits, up to 9999999999.99999, in 8 packed
	 * bytes.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d01efrd;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d01etod;
}
