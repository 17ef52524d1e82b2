/*
 * Holds one record of BRCOMM0F: mostly 15-character codes, a few 1-character fields, packed whole
 * numbers and packed decimals, and a 999-character m$nota. BRCOMM0L, BRCOMM2L and BRCOMM4L extend
 * it to read the same record ordered by m$comm, m$comr or m$decm. Each names its key field by
 * string, so renaming one of those fields breaks the key with no compile error.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRCOMM0F: the fields its callers use.
 */
public class BRCOMM0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * The key of BRCOMM0L, 10 characters long.
	 */
	@DataDef(length = 10)
	public QCharacter m$comm;

	@DataDef(length = 6)
	public QCharacter m$stat;

	@DataDef(length = 15)
	public QCharacter m$cod5;

	@DataDef(length = 15)
	public QCharacter m$stcm;

	@DataDef(length = 15)
	public QCharacter m$cdog;

	@DataDef(length = 15)
	public QCharacter m$cdre;

	@DataDef(length = 15)
	public QCharacter m$cd07;

	/**
	 * The key of BRCOMM2L, with the same 15-character length as the codes around it.
	 */
	@DataDef(length = 15)
	public QCharacter m$comr;

	@DataDef(length = 15)
	public QCharacter m$cod2;

	@DataDef(length = 15)
	public QCharacter m$cod1;

	@DataDef(length = 15)
	public QCharacter m$ticm;

	/**
	 * The key of BRCOMM4L; m$dsag below has the same 35-character length.
	 */
	@DataDef(length = 35)
	public QCharacter m$decm;

	@DataDef(length = 35)
	public QCharacter m$dsag;

	/**
	 * A packed 8-digit whole number, at most 99999999; m$dt02, m$dt03, m$dt04, m$dtag and m$dtin
	 * share this declaration.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dt01;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dt02;

	@DataDef(length = 15)
	public QCharacter m$cod3;

	@DataDef(length = 15)
	public QCharacter m$cod4;

	@DataDef(length = 15)
	public QCharacter m$cd06;

	@DataDef(length = 15)
	public QCharacter m$cd08;

	@DataDef(length = 15)
	public QCharacter m$cd09;

	@DataDef(length = 15)
	public QCharacter m$cd10;

	@DataDef(length = 15)
	public QCharacter m$ssst;

	@DataDef(length = 1)
	public QCharacter m$live;

	@DataDef(length = 1)
	public QCharacter m$fl21;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dt03;

	@DataDef(length = 15)
	public QCharacter m$coen;

	@DataDef(length = 3)
	public QCharacter m$tien;

	@DataDef(length = 15)
	public QCharacter m$tirf;

	@DataDef(length = 15)
	public QCharacter m$paog;

	@DataDef(length = 15)
	public QCharacter m$tire;

	@DataDef(length = 15)
	public QCharacter m$pare;

	@DataDef(length = 15)
	public QCharacter m$cog1;

	@DataDef(length = 15)
	public QCharacter m$tog1;

	@DataDef(length = 1)
	public QCharacter m$fl22;

	/**
	 * Precision 15, scale 5: 10 integer digits and 5 after the point, so 9999999999.99999 is the
	 * largest value; m$num2 and m$num3 match it.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal m$num1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal m$num2;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dt04;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dtag;

	/**
	 * A 6-digit whole number, at most 999999, as is m$orin.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal m$orag;

	@DataDef(length = 10)
	public QCharacter m$ogag;

	@DataDef(length = 10)
	public QCharacter m$usag;

	@DataDef(length = 15)
	public QCharacter m$nacm;

	@DataDef(length = 15)
	public QCharacter m$sstc;

	@DataDef(length = 1)
	public QCharacter m$fl01;

	@DataDef(length = 1)
	public QCharacter m$fl02;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal m$dtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal m$orin;

	@DataDef(length = 10)
	public QCharacter m$ogin;

	@DataDef(length = 10)
	public QCharacter m$usin;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal m$num3;

	@DataDef(length = 3)
	public QCharacter m$cdmg;

	@DataDef(length = 2)
	public QCharacter m$prio;

	@DataDef(length = 15)
	public QCharacter m$ticg;

	@DataDef(length = 15)
	public QCharacter m$pacg;

	@DataDef(length = 15)
	public QCharacter m$cdcg;

	@DataDef(length = 30)
	public QCharacter m$rfes;

	/**
	 * At 999 characters, by far the longest field; the next longest are m$decm and m$dsag at 35.
	 */
	@DataDef(length = 999)
	public QCharacter m$nota;

	@DataDef(length = 1)
	public QCharacter m$fl11;
}
