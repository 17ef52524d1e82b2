/*
 * Fixes the lengths of seven character fields of one record through DataDef, on top of
 * QRecordWrapper. No RecordKey is declared on it, so it sets no key order of its own.
 */
package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3FIES0F: the fields its callers use.
 */
public class Bua3FIES0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter f£scen;

	@DataDef(length = 10)
	public QCharacter f£ogge;

	@DataDef(length = 15)
	public QCharacter f£key1;

	@DataDef(length = 15)
	public QCharacter f£key2;

	@DataDef(length = 15)
	public QCharacter f£key3;

	@DataDef(length = 15)
	public QCharacter f£key4;

	@DataDef(length = 15)
	public QCharacter f£key5;
}
