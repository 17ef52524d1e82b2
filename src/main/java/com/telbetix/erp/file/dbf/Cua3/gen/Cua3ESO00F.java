/*
 * Maps the Cua3ESO00F record; Cua3ESO00L, Cua3ESO02L and Cua3ESO06L extend it, and each opens its
 * key with p£tprc but orders the rest differently.
 */
package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Cua3ESO00F: the fields its callers use.
 */
public class Cua3ESO00F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter p£tprc;

	@DataDef(length = 3)
	public QCharacter p£nump;

	@DataDef(length = 12)
	public QCharacter p£tp01;

	@DataDef(length = 15)
	public QCharacter p£cd01;

	@DataDef(length = 12)
	public QCharacter p£tp02;

	@DataDef(length = 15)
	public QCharacter p£cd02;

	/**
	 * At thirty characters, p£cdva is the widest field.
	 */
	@DataDef(length = 30)
	public QCharacter p£cdva;

	/**
	 * Only Cua3ESO06L's key includes p£dtin, as its last field.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal p£dtin;
}
