/*
 * Maps the Cua3ALIA0F record; Cua3ALIA0L extends it and reads it by e$tip1 alone.
 */
package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Cua3ALIA0F: the fields its callers use.
 */
public class Cua3ALIA0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * At fifty characters, e$alia is the widest field.
	 */
	@DataDef(length = 50)
	public QCharacter e$alia;

	@DataDef(length = 15)
	public QCharacter e$cod1;

	@DataDef(length = 10)
	public QCharacter e$cod2;

	@DataDef(length = 12)
	public QCharacter e$tip1;

	@DataDef(length = 15)
	public QCharacter e$tip2;

	@DataDef(length = 15)
	public QCharacter e$scd2;

	@DataDef(length = 15)
	public QCharacter e$cont;

	/**
	 * e$dtag, e$orag, e$usag and e$ogag form a group that e$dtin, e$orin, e$usin and e$ogin repeat
	 * field for field: packed 8,0 (five bytes), packed 6,0 (four bytes), then two ten-character
	 * fields.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e$dtag;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal e$orag;

	@DataDef(length = 10)
	public QCharacter e$usag;

	@DataDef(length = 10)
	public QCharacter e$ogag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal e$dtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal e$orin;

	@DataDef(length = 10)
	public QCharacter e$usin;

	@DataDef(length = 10)
	public QCharacter e$ogin;
}
