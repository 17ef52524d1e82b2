/*
 * Holds one SFZART0F record: four character fields and one packed decimal. SFZART1L extends it and
 * orders records by szaatt.
 */
package com.telbetix.erp.file.dbf.SF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file SFZART0F: the fields its callers use.
 */
public class SFZART0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter szaatt;

	@DataDef(length = 15)
	public QCharacter szaapr;

	@DataDef(length = 10)
	public QCharacter szamac;

	@DataDef(length = 15)
	public QCharacter szaart;

	/**
	 * Precision 7, scale 3: four digits before the point and three after, so at most 9999.999.
	 */
	@DataDef(precision = 7, scale = 3, packed = true)
	public QDecimal szanpz;
}
