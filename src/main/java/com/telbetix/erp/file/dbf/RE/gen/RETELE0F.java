/*
 * Holds one RETELE0F record as public fields that callers read and set directly. Each field's size
 * comes from its DataDef annotation: character fields give a length, and decimals give a precision
 * and scale, mostly packed. RETELE2L extends this class and reads the same fields in the order of
 * sçprog.
 */
package com.telbetix.erp.file.dbf.RE.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file RETELE0F: the fields its callers use.
 */
public class RETELE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 50)
	public QCharacter sçindm;

	@DataDef(length = 50)
	public QCharacter sçindd;

	/**
	 * Precision 8 with scale 0 holds whole numbers up to 99,999,999; sçdatf, sçdat1 and sçdat2
	 * have the same size.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdati;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdatf;

	/**
	 * Six digits and no fraction, so at most 999,999; sçoraf, sçora1 and sçora2 match.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sçorai;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sçoraf;

	/**
	 * Precision 15, scale 5: ten digits before the point and five after, for example
	 * 1234567890.12345.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal sçinc1;

	@DataDef(length = 15)
	public QCharacter sçtprm;

	@DataDef(length = 15)
	public QCharacter sçcdrm;

	@DataDef(length = 15)
	public QCharacter sçinfm;

	@DataDef(length = 15)
	public QCharacter sçtprd;

	@DataDef(length = 15)
	public QCharacter sçcdrd;

	@DataDef(length = 15)
	public QCharacter sçinfd;

	@DataDef(length = 3)
	public QCharacter sçtest;

	@DataDef(length = 15)
	public QCharacter sçcest;

	/**
	 * The sole key of RETELE2L, so records read through that file come in the order of this value.
	 */
	@DataDef(length = 15)
	public QCharacter sçprog;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdat1;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sçora1;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sçdat2;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sçora2;

	@DataDef(length = 15)
	public QCharacter sçsta1;

	@DataDef(length = 15)
	public QCharacter sçsta2;

	@DataDef(length = 3)
	public QCharacter sçtipt;
}
