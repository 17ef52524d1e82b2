/*
 * Holds one record of BRARES0F as fixed-length character fields and decimals, some packed and some
 * not; each field's length, or its precision and scale, comes only from its DataDef annotation.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRARES0F: the fields its callers use.
 */
public class BRARES0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter eçlive;

	@DataDef(length = 15)
	public QCharacter eçcdcf;

	@DataDef(length = 15)
	public QCharacter eçcodi;

	@DataDef(length = 15)
	public QCharacter eçquoc;

	@DataDef(length = 15)
	public QCharacter eçapri;

	/**
	 * Packed, 3 digits with no fraction, so at most 999.
	 */
	@DataDef(precision = 3, scale = 0, packed = true)
	public QDecimal eçcgtr;

	@DataDef(length = 3)
	public QCharacter eçccac;

	@DataDef(length = 3)
	public QCharacter eçtpen;

	@DataDef(length = 15)
	public QCharacter eçarte;

	@DataDef(length = 35)
	public QCharacter eçdesc;

	@DataDef(length = 3)
	public QCharacter eçunmv;

	/**
	 * Precision 15, scale 5 without the packed flag: 10 integer digits, up to 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal eçfatc;

	@DataDef(length = 20)
	public QCharacter eçconf;

	/**
	 * eçcpri and eçtret are 3-digit whole numbers like eçcgtr, but declared without the packed
	 * flag.
	 */
	@DataDef(precision = 3, scale = 0)
	public QDecimal eçcpri;

	/**
	 * Precision 10, scale 3 leaves 7 integer digits, so the largest value is 9999999.999; eçqmul
	 * is the same.
	 */
	@DataDef(precision = 10, scale = 3)
	public QDecimal eçqmin;

	@DataDef(precision = 10, scale = 3)
	public QDecimal eçqmul;

	@DataDef(precision = 3, scale = 0)
	public QDecimal eçtret;

	@DataDef(length = 50)
	public QCharacter eçalia;

	@DataDef(length = 3)
	public QCharacter eçplan;

	@DataDef(length = 1)
	public QCharacter eçflfo;
}
