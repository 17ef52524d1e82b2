/*
 * Holds one record of five character fields and one packed decimal on top of QRecordWrapper, with
 * no RecordKey, so it fixes no key order.
 */
package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3WKSM0F: the fields its callers use.
 */
public class Bua3WKSM0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter bwtipk;

	@DataDef(length = 15)
	public QCharacter bwcd01;

	@DataDef(length = 10)
	public QCharacter bwcd02;

	/**
	 * Packed with precision 5 and scale 0, it holds whole numbers up to 99999 in 3 bytes.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal bwnr01;

	@DataDef(length = 3)
	public QCharacter bwcd03;

	@DataDef(length = 50)
	public QCharacter bwkey0;
}
