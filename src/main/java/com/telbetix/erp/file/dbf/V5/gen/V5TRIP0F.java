/*
 * Lays out one V5TRIP0F record as public QCharacter and QDecimal fields on a QRecordWrapper, sized
 * by DataDef, with no methods of its own. V5TRIP0L, V5TRIP4L and V5TRIP5L extend it unchanged and
 * key on v$cdvg, on v$dppa, and on v$usag with v$live respectively. Its numbered groups partly
 * mirror V5TDOC0F, but v$per1 to v$per5 here are fifteen-character texts rather than decimals.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5TRIP0F. */
public class V5TRIP0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen characters and the sole key field of V5TRIP0L; tçcdvg in V5TDOC0F has the same
	 * length.
	 */
	@DataDef(length = 15)
	public QCharacter v$cdvg;
	@DataDef(length = 35)
	public QCharacter v$devg;
	@DataDef(length = 3)
	public QCharacter v$tivg;
	@DataDef(length = 2)
	public QCharacter v$navg;
	/**
	 * One character; the second key field of V5TRIP5L, after v$usag.
	 */
	@DataDef(length = 1)
	public QCharacter v$live;
	@DataDef(length = 2)
	public QCharacter v$stat;
	/**
	 * Precision 8, scale 0: whole numbers up to 99999999, the range of every 8,0 field below.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dtin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dtag;
	/**
	 * Ten characters; v$usag leads the V5TRIP5L key.
	 */
	@DataDef(length = 10)
	public QCharacter v$usag;
	@DataDef(length = 2)
	public QCharacter v$tiog;
	@DataDef(length = 10)
	public QCharacter v$paog;
	@DataDef(length = 15)
	public QCharacter v$cdog;
	@DataDef(length = 15)
	public QCharacter v$cdmz;
	@DataDef(length = 15)
	public QCharacter v$idmz;
	@DataDef(length = 15)
	public QCharacter v$cdme;
	@DataDef(length = 15)
	public QCharacter v$idme;
	@DataDef(length = 2)
	public QCharacter v$tide;
	@DataDef(length = 10)
	public QCharacter v$pade;
	@DataDef(length = 15)
	public QCharacter v$code;
	/**
	 * From here eight fields alternate an 8,0 field with a 6,0 field, the latter holding whole
	 * numbers up to 999999; v$dppa alone is the V5TRIP4L key.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dppa;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal v$oppa;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$depa;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal v$oepa;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dpar;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal v$opar;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dear;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal v$oear;
	/**
	 * Six precision 15, scale 3 fields: twelve integer and three decimal digits, up to
	 * 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$vopr;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$voef;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$pepr;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$peef;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$copr;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$coef;
	/**
	 * v$tdoc and v$ndoc, like v$tdfs and v$ndfs, are 3 and 10 characters, the same lengths as
	 * tçtdoc and tçndoc in V5TDOC0F.
	 */
	@DataDef(length = 3)
	public QCharacter v$tdoc;
	@DataDef(length = 10)
	public QCharacter v$ndoc;
	@DataDef(length = 3)
	public QCharacter v$tdfs;
	@DataDef(length = 10)
	public QCharacter v$ndfs;
	/**
	 * Fifteen-character texts, unlike the tçper1 to tçper4 decimals of V5TDOC0F; there are five
	 * here against four there.
	 */
	@DataDef(length = 15)
	public QCharacter v$per1;
	@DataDef(length = 15)
	public QCharacter v$per2;
	@DataDef(length = 15)
	public QCharacter v$per3;
	@DataDef(length = 15)
	public QCharacter v$per4;
	@DataDef(length = 15)
	public QCharacter v$per5;
	@DataDef(length = 15)
	public QCharacter v$cod1;
	@DataDef(length = 15)
	public QCharacter v$cod2;
	@DataDef(length = 15)
	public QCharacter v$cod3;
	@DataDef(length = 15)
	public QCharacter v$cod4;
	@DataDef(length = 15)
	public QCharacter v$cod5;
	/**
	 * Precision 15, scale 5: ten integer and five decimal digits, up to 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal v$num1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal v$num2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal v$num3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal v$num4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal v$num5;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt01;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt02;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt03;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt04;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt05;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt06;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt07;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt08;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt09;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal v$dt10;
	/**
	 * v$qi01 to v$qi10 share the 15,3 range of v$vopr, up to 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi01;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi02;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi03;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi04;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi05;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi06;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi07;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi08;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi09;
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal v$qi10;
	/**
	 * Twenty one-character fields, v$fl01 to v$fl20, numbered in one unbroken run.
	 */
	@DataDef(length = 1)
	public QCharacter v$fl01;
	@DataDef(length = 1)
	public QCharacter v$fl02;
	@DataDef(length = 1)
	public QCharacter v$fl03;
	@DataDef(length = 1)
	public QCharacter v$fl04;
	@DataDef(length = 1)
	public QCharacter v$fl05;
	@DataDef(length = 1)
	public QCharacter v$fl06;
	@DataDef(length = 1)
	public QCharacter v$fl07;
	@DataDef(length = 1)
	public QCharacter v$fl08;
	@DataDef(length = 1)
	public QCharacter v$fl09;
	@DataDef(length = 1)
	public QCharacter v$fl10;
	@DataDef(length = 1)
	public QCharacter v$fl11;
	@DataDef(length = 1)
	public QCharacter v$fl12;
	@DataDef(length = 1)
	public QCharacter v$fl13;
	@DataDef(length = 1)
	public QCharacter v$fl14;
	@DataDef(length = 1)
	public QCharacter v$fl15;
	@DataDef(length = 1)
	public QCharacter v$fl16;
	@DataDef(length = 1)
	public QCharacter v$fl17;
	@DataDef(length = 1)
	public QCharacter v$fl18;
	@DataDef(length = 1)
	public QCharacter v$fl19;
	@DataDef(length = 1)
	public QCharacter v$fl20;
}
