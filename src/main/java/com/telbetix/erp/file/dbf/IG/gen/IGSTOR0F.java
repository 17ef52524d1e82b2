/*
 * Maps one IGSTOR0F record onto typed fields: character fields, two unpacked eight-digit decimals,
 * and thirty packed values from i$va01 to i$va30. IGSTOR1L reads the record by i$area, i$tema,
 * i$lisi, i$peri and i$cod1, so records that share the first four keys come back sorted by i$cod1.
 */
package com.telbetix.erp.file.dbf.IG.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file IGSTOR0F: the fields its callers use.
 */
public class IGSTOR0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter i$area;

	@DataDef(length = 3)
	public QCharacter i$tema;

	@DataDef(length = 3)
	public QCharacter i$lisi;

	@DataDef(length = 10)
	public QCharacter i$peri;

	/**
	 * Fifteen characters; the last key of IGSTOR1L.
	 */
	@DataDef(length = 15)
	public QCharacter i$cod1;

	@DataDef(length = 10)
	public QCharacter i$perp;

	@DataDef(length = 1)
	public QCharacter i$stat;

	@DataDef(length = 2)
	public QCharacter i$tic1;

	@DataDef(length = 35)
	public QCharacter i$des1;

	@DataDef(length = 2)
	public QCharacter i$tic2;

	@DataDef(length = 15)
	public QCharacter i$cod2;

	/**
	 * Seventy characters, twice the thirty-five of i$des1.
	 */
	@DataDef(length = 70)
	public QCharacter i$des2;

	@DataDef(length = 10)
	public QCharacter i$uten;

	/**
	 * Not packed, unlike the i$va fields; it holds up to 99,999,999, the same as i$daum.
	 */
	@DataDef(precision = 8, scale = 0)
	public QDecimal i$dati;

	@DataDef(precision = 8, scale = 0)
	public QDecimal i$daum;

	@DataDef(length = 9)
	public QCharacter i$fill;

	/**
	 * First of thirty fields of one shape: twelve integer and three decimal digits, up to
	 * 999,999,999,999.999.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va01;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va02;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va03;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va04;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va05;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va06;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va07;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va08;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va09;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va10;

	/**
	 * Same shape as i$va01. An 11,2 value such as mpq001 in MPPIAN0F fits here, while a value here
	 * with more than nine integer digits or a third decimal does not fit there.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va11;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va12;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va13;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va14;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va15;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va16;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va17;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va18;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va19;

	/**
	 * The sum of all thirty at their maximum is 29,999,999,999,999.97, which needs fourteen
	 * integer digits, more than any one of these fields holds.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va20;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va21;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va22;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va23;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va24;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va25;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va26;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va27;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va28;

	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va29;

	/**
	 * Last of the thirty; a thirty-first value would need a field of its own.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal i$va30;
}
