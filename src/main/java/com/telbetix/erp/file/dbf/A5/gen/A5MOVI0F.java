/*
 * Holds one record of A5MOVI0F as eight fixed-length character fields. A5MOVI0L through A5MOVI5L
 * extend it and add only a key that names these fields by string, so renaming a field breaks those
 * keys with no compile error.
 */
package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file A5MOVI0F: the fields its callers use.
 */
public class A5MOVI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter raidoj;

	@DataDef(length = 15)
	public QCharacter racesp;

	@DataDef(length = 15)
	public QCharacter raceri;

	@DataDef(length = 8)
	public QCharacter radreg;

	@DataDef(length = 3)
	public QCharacter racaus;

	@DataDef(length = 12)
	public QCharacter ratpor;

	@DataDef(length = 15)
	public QCharacter racdor;

	@DataDef(length = 2)
	public QCharacter raazie;
}
