/*
 * Lays out one record with two parallel seven-field groups, m1 and m2, whose suffixes match the
 * D5COSO key fields. Each group has a packed number of its own, and m$dtin and m$usin follow.
 * D5RECO0L and D5RECO1L read this same layout.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file D5RECO0F. */
public class D5RECO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Each group takes 5+3+3+15+15+15+6 = 62 characters, and the m1 and m2 lengths match field for
	 * field.
	 */
	@DataDef(length = 5)
	public QCharacter m1tipa;
	@DataDef(length = 3)
	public QCharacter m1codi;
	@DataDef(length = 3)
	public QCharacter m1trot;
	@DataDef(length = 15)
	public QCharacter m1cod1;
	@DataDef(length = 15)
	public QCharacter m1cod2;
	@DataDef(length = 15)
	public QCharacter m1cod3;
	@DataDef(length = 6)
	public QCharacter m1dtva;
	@DataDef(length = 5)
	public QCharacter m2tipa;
	@DataDef(length = 3)
	public QCharacter m2codi;
	@DataDef(length = 3)
	public QCharacter m2trot;
	@DataDef(length = 15)
	public QCharacter m2cod1;
	@DataDef(length = 15)
	public QCharacter m2cod2;
	@DataDef(length = 15)
	public QCharacter m2cod3;
	@DataDef(length = 6)
	public QCharacter m2dtva;
	/**
	 * Nine digits with no decimals fit in 5 packed bytes and hold up to 999999999; m2nume has the
	 * same shape.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal m1nume;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal m2nume;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dtin;
	@DataDef(length = 10)
	public QCharacter m$usin;
}
