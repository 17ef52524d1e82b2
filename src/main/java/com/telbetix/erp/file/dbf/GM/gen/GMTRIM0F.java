/*
 * Maps one GMTRIM0F record onto typed fields. GMTRIM0L reads it by t£nrdm and GMTRIM1L by t£tidm
 * then t£live. GMTRIM2L reads it by t£tp03, t£pa03 and t£cd03, and GMTRIM3L by those three
 * followed by t£tp01, t£pa01 and t£cd01, so GMTRIM3L keeps GMTRIM2L's order and sorts further
 * within each tie.
 */
package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMTRIM0F: the fields its callers use.
 */
public class GMTRIM0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter t£tp03;

	@DataDef(length = 10)
	public QCharacter t£pa03;

	@DataDef(length = 15)
	public QCharacter t£cd03;

	@DataDef(length = 3)
	public QCharacter t£tidm;

	@DataDef(length = 10)
	public QCharacter t£nrdm;

	@DataDef(length = 2)
	public QCharacter t£cdpr;

	@DataDef(length = 2)
	public QCharacter t£stat;

	@DataDef(length = 15)
	public QCharacter t£cd02;

	/**
	 * Three characters, unlike t£pa01 and t£pa03, which hold ten, so a ten-character value copied
	 * here does not fit.
	 */
	@DataDef(length = 3)
	public QCharacter t£pa02;

	@DataDef(length = 10)
	public QCharacter t£pa01;

	@DataDef(length = 15)
	public QCharacter t£cd01;

	@DataDef(length = 2)
	public QCharacter t£tp01;

	@DataDef(length = 2)
	public QCharacter t£tp02;

	/**
	 * t£dado, t£dtag, t£dbol, t£dtst and t£dtev share this eight-digit shape, and t£ordo, t£orag,
	 * t£orst and t£orev share the six-digit one.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t£dado;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal t£ordo;

	@DataDef(length = 1)
	public QCharacter t£live;

	@DataDef(length = 10)
	public QCharacter t£usag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t£dtag;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal t£orag;

	@DataDef(length = 20)
	public QCharacter t£nbol;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t£dbol;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t£dtst;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal t£orst;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal t£dtev;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal t£orev;

	@DataDef(length = 1)
	public QCharacter t£fl02;

	@DataDef(length = 1)
	public QCharacter t£fl01;
}
