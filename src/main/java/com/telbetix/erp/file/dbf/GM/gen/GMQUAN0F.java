/*
 * Maps one GMQUAN0F record onto typed fields: character fields by length, decimals by precision
 * and scale. GMQUAN0L reads the same record by gçncol, and GMQUAN1L reads it by gçtigc, gçsogc and
 * gçcdmg.
 */
package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMQUAN0F: the fields its callers use.
 */
public class GMQUAN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Not packed, unlike gçqtal; 8 integer and 3 decimal digits, so it holds up to 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal gçqtgz;

	@DataDef(length = 15)
	public QCharacter gçncol;

	@DataDef(length = 2)
	public QCharacter gçsogc;

	@DataDef(length = 15)
	public QCharacter gçcod1;

	@DataDef(length = 15)
	public QCharacter gçcod2;

	@DataDef(length = 15)
	public QCharacter gçcod3;

	@DataDef(length = 15)
	public QCharacter gçcod4;

	@DataDef(length = 15)
	public QCharacter gçarti;

	/**
	 * Ten integer and five decimal digits, so it holds up to 9,999,999,999.99999, two integer
	 * digits more than gçqtgz.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal gçqtal;

	@DataDef(length = 2)
	public QCharacter gçtigc;

	@DataDef(length = 3)
	public QCharacter gçcdmg;
}
