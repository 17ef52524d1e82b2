/*
 * Maps the Cua3LIST0F record; Cua3LIST0L extends it and keys on the first eight fields in declared
 * order, leaving lçidli, lçfl02 and the five packed values outside the key.
 */
package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Cua3LIST0F: the fields its callers use.
 */
public class Cua3LIST0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter lçarea;

	@DataDef(length = 3)
	public QCharacter lçcate;

	@DataDef(length = 3)
	public QCharacter lçsezi;

	@DataDef(length = 15)
	public QCharacter lçcod1;

	@DataDef(length = 15)
	public QCharacter lçcod2;

	@DataDef(length = 15)
	public QCharacter lçcod3;

	@DataDef(length = 4)
	public QCharacter lçdett;

	/**
	 * Packed 8,0 and last in Cua3LIST0L's key, so it separates records whose first seven key
	 * fields match.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal lçdtva;

	@DataDef(length = 15)
	public QCharacter lçidli;

	@DataDef(length = 1)
	public QCharacter lçfl02;

	/**
	 * lçva01 to lçva05 are packed 21,6: fifteen integer and six decimal digits in eleven bytes
	 * each.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal lçva01;

	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal lçva02;

	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal lçva03;

	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal lçva04;

	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal lçva05;
}
