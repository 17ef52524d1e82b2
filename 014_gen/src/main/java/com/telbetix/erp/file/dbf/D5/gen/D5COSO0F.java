package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file D5COSO0F. */
public class D5COSO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter d$cod2;
	@DataDef(length = 15)
	public QCharacter d$cod3;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c097;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c002;
	@DataDef(length = 6)
	public QCharacter d$dtva;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c003;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c006;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c007;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c004;
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal d$c024;
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal d$c025;
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal d$c026;
	@DataDef(length = 12)
	public QCharacter d$tipa;
	@DataDef(length = 3)
	public QCharacter d$trot;
	@DataDef(length = 15)
	public QCharacter d$cod1;
	@DataDef(length = 15)
	public QCharacter d$codi;
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal d$c027;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c029;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c045;
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal d$c042;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c065;
	@DataDef(precision = 15, scale = 2, packed = true)
	public QDecimal d$c062;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c096;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d$dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal d$orag;
	@DataDef(length = 10)
	public QCharacter d$usag;
	@DataDef(length = 10)
	public QCharacter d$prag;
	@DataDef(length = 10)
	public QCharacter d$prin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d$dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal d$orin;
	@DataDef(length = 10)
	public QCharacter d$usin;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c094;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c049;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c069;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c099;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c098;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c005;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c001;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c041;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c091;
	@DataDef(precision = 10, scale = 2, packed = true)
	public QDecimal d$c092;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c011;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d$c093;
}
