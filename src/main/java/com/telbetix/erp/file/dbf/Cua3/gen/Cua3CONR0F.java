/*
 * Maps the Cua3CONR0F record; Cua3CONA0L extends it and keys on every field but c£dtfn, in
 * declared order.
 */
package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Cua3CONR0F: the fields its callers use.
 */
public class Cua3CONR0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter c£tprc;

	@DataDef(length = 15)
	public QCharacter c£cd01;

	@DataDef(length = 15)
	public QCharacter c£cd02;

	@DataDef(length = 3)
	public QCharacter c£nump;

	@DataDef(length = 20)
	public QCharacter c£cdva;

	/**
	 * Packed 15,5 keeps ten integer and five decimal digits in eight bytes.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal c£valo;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal c£dtin;

	/**
	 * Packed 8,0 like c£dtin, but it is the only field outside Cua3CONA0L's key.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal c£dtfn;
}
