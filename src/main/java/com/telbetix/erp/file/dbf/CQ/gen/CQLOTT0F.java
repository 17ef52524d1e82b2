/*
 * Maps the CQLOTT0F record; CQLOTT1L extends it and reads it by tçloti alone.
 */
package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CQLOTT0F: the fields its callers use.
 */
public class CQLOTT0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter tçcver;

	@DataDef(length = 15)
	public QCharacter tçesco;

	@DataDef(length = 15)
	public QCharacter tçloti;

	/**
	 * Packed 15,5 keeps ten integer and five decimal digits in eight bytes, so the largest
	 * quantity is 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçqlot;

	@DataDef(length = 15)
	public QCharacter tçarti;

	@DataDef(length = 35)
	public QCharacter tçdesc;

	@DataDef(length = 3)
	public QCharacter tçtilo;

	@DataDef(length = 3)
	public QCharacter tçcpdc;
}
