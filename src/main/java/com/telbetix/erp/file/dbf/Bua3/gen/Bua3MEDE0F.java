/*
 * Sets the character and decimal fields of one record with their DataDef sizes on top of
 * QRecordWrapper; Bua3MEDE0L extends it and reads the same fields in meidoj order.
 */
package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3MEDE0F: the fields its callers use.
 */
public class Bua3MEDE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Sole key of Bua3MEDE0L, which inherits this field, so changing its length changes that
	 * logical file's key too.
	 */
	@DataDef(length = 10)
	public QCharacter meidoj;

	@DataDef(length = 2048)
	public QCharacter medati;

	@DataDef(length = 15)
	public QCharacter mecodi;

	@DataDef(length = 15)
	public QCharacter mecod1;

	@DataDef(length = 15)
	public QCharacter mecod2;

	@DataDef(length = 15)
	public QCharacter mecod3;

	/**
	 * Precision 11 with scale 3 leaves 8 integer digits, so values run up to 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal menum1;

	@DataDef(length = 10)
	public QCharacter mecdl5;

	@DataDef(length = 10)
	public QCharacter meusag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal medtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal meorin;
}
