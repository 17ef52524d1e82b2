/*
 * Sets the character codes and two packed decimals of one record on top of QRecordWrapper;
 * C5SOLL0L extends it and orders records by l5idoj alone.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file C5SOLL0F. */
public class C5SOLL0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter l5idoj;
	@DataDef(length = 12)
	public QCharacter l5tpoc;
	@DataDef(length = 15)
	public QCharacter l5cdoc;
	@DataDef(length = 1)
	public QCharacter l5live;
	@DataDef(length = 2)
	public QCharacter l5stat;
	@DataDef(length = 3)
	public QCharacter l5tpcn;
	@DataDef(length = 15)
	public QCharacter l5sogg;
	/**
	 * l5scad and l5dtso are packed precision 8 with scale 0: whole numbers up to 99999999 in 5
	 * bytes.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal l5scad;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal l5dtso;
	@DataDef(length = 10)
	public QCharacter l5idra;
	@DataDef(length = 3)
	public QCharacter l5tpso;
}
