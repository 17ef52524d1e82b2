/*
 * Lays out one V9ASSA0F record as public DataDef-sized fields on a QRecordWrapper, with no
 * methods. Its four logical files key on the same five fields, a$tip1, a$ogg1, a$tip2, a$ogg2 and
 * a$atti, in four orders: the pairs a$tip1 with a$ogg1 and a$tip2 with a$ogg2 taken either way
 * round, with a$atti last or between the pairs.
 */
package com.telbetix.erp.file.dbf.V9.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V9ASSA0F. */
public class V9ASSA0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * a$tip1 and a$tip2 are twelve characters, a$ogg1 and a$ogg2 fifteen, so each pair spans 27
	 * characters in a key.
	 */
	@DataDef(length = 12)
	public QCharacter a$tip1;
	@DataDef(length = 15)
	public QCharacter a$ogg1;
	@DataDef(length = 12)
	public QCharacter a$tip2;
	@DataDef(length = 15)
	public QCharacter a$ogg2;
	@DataDef(length = 1)
	public QCharacter a$live;
	@DataDef(length = 2)
	public QCharacter a$stat;
	/**
	 * Five characters; a$atti is last in V9ASSA0L and V9ASSA1L and third in V9ASSA2L and V9ASSA3L.
	 */
	@DataDef(length = 5)
	public QCharacter a$atti;
	@DataDef(length = 30)
	public QCharacter a$desc;
	@DataDef(length = 1)
	public QCharacter a$fl01;
	@DataDef(length = 1)
	public QCharacter a$fl02;
	@DataDef(length = 1)
	public QCharacter a$fl03;
	@DataDef(length = 1)
	public QCharacter a$fl04;
	@DataDef(length = 1)
	public QCharacter a$fl05;
	@DataDef(length = 1)
	public QCharacter a$fl06;
	@DataDef(length = 1)
	public QCharacter a$fl07;
	@DataDef(length = 1)
	public QCharacter a$fl08;
	@DataDef(length = 1)
	public QCharacter a$fl09;
	@DataDef(length = 1)
	public QCharacter a$fl10;
	@DataDef(length = 15)
	public QCharacter a$esec;
	@DataDef(length = 15)
	public QCharacter a$luog;
	@DataDef(length = 10)
	public QCharacter a$freq;
	@DataDef(length = 15)
	public QCharacter a$parf;
	@DataDef(length = 10)
	public QCharacter a$cond;
	@DataDef(length = 15)
	public QCharacter a$parc;
	/**
	 * Precision 15, scale 5, as for a$num1 to a$num5: up to 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal a$temp;
	@DataDef(length = 2)
	public QCharacter a$umtp;
	@DataDef(length = 15)
	public QCharacter a$cod1;
	@DataDef(length = 15)
	public QCharacter a$cod2;
	@DataDef(length = 15)
	public QCharacter a$cod3;
	@DataDef(length = 15)
	public QCharacter a$cod4;
	@DataDef(length = 15)
	public QCharacter a$cod5;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal a$num1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal a$num2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal a$num3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal a$num4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal a$num5;
	@DataDef(length = 2)
	public QCharacter a$tpes;
	@DataDef(length = 2)
	public QCharacter a$tplg;
}
