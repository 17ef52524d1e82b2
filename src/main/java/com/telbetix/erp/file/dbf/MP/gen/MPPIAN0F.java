/*
 * Maps one MPPIAN0F record onto typed fields: seven character fields followed by 120 packed
 * decimals, mpq001 to mpq120, all with precision 11 and scale 2. The decimals' names are
 * zero-padded to three digits, so they sort in numeric order and all have the same length.
 */
package com.telbetix.erp.file.dbf.MP.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file MPPIAN0F: the fields its callers use.
 */
public class MPPIAN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Six characters at most; a longer value does not fit.
	 */
	@DataDef(length = 6)
	public QCharacter mppian;

	@DataDef(length = 3)
	public QCharacter mpvist;

	/**
	 * mpcod1 and mpcod2 hold fifteen characters each, the same length as code fields of the other
	 * records such as r£cod1 or i$cod1, so a value of that length fits either way.
	 */
	@DataDef(length = 15)
	public QCharacter mpcod1;

	@DataDef(length = 15)
	public QCharacter mpcod2;

	/**
	 * Thirty-five characters, the same as mçdsar and i$des1, and half of i$des2.
	 */
	@DataDef(length = 35)
	public QCharacter mpdesc;

	/**
	 * mplive and mpstat hold one character each.
	 */
	@DataDef(length = 1)
	public QCharacter mplive;

	@DataDef(length = 1)
	public QCharacter mpstat;

	/**
	 * Nine integer and two decimal digits, from -999,999,999.99 to 999,999,999.99 in steps of
	 * 0.01.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq001;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq002;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq003;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq004;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq005;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq006;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq007;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq008;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq009;

	/**
	 * Scale 2 keeps hundredths only: a value such as 12.345 has a third decimal this field has no
	 * place for.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq010;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq011;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq012;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq013;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq014;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq015;

	/**
	 * Fields of one shape can be copied into one another without loss; moving mpq016 into mpq017
	 * keeps every digit.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq016;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq017;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq018;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq019;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq020;

	/**
	 * In packed decimal an 11-digit value and its sign take 6 bytes, so the 120 fields take 720
	 * bytes in all.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq021;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq022;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq023;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq024;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq025;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq026;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq027;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq028;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq029;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq030;

	/**
	 * Against the 11,3 quantities of GMRRIM0F such as r£qrui, this shape has one more integer
	 * digit and one fewer decimal: 123,456,789.12 fits here but not there, and 1.125 fits there
	 * but not here.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq031;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq032;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq033;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq034;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq035;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq036;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq037;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq038;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq039;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq040;

	/**
	 * Any value of these fields fits in the 15,3 fields i$va01 to i$va30 of IGSTOR0F, which have
	 * three more integer digits and one more decimal.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq041;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq042;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq043;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq044;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq045;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq046;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq047;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq048;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq049;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq050;

	/**
	 * Summing mpq001 to mpq120 at their maximum gives 119,999,999,998.80, which has twelve integer
	 * digits, so a total of them needs a wider field than these.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq051;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq052;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq053;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq054;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq055;

	/**
	 * Adding 0.01 to 999,999,999.99 gives 1,000,000,000.00, ten integer digits, past what this
	 * field holds.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq056;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq057;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq058;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq059;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq060;

	/**
	 * The sum of the first sixty at their maximum, 59,999,999,999.40, already needs eleven integer
	 * digits.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq061;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq062;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq063;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq064;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq065;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq066;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq067;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq068;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq069;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq070;

	/**
	 * Ten values of 100,000,000.00 each sum to 1,000,000,000.00, ten integer digits, one more than
	 * this field holds.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq071;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq072;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq073;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq074;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq075;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq076;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq077;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq078;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq079;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq080;

	/**
	 * Against gçqtal in GMQUAN0F, a 15,5 field, a value here always fits there, but a fifth
	 * decimal of gçqtal has no place here.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq081;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq082;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq083;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq084;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq085;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq086;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq087;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq088;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq089;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq090;

	/**
	 * Against mçcamb in GMTRAN0F, a 12,6 field, this shape has three more integer digits but four
	 * fewer decimals, so 0.123456 carries four decimals more than this field holds.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq091;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq092;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq093;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq094;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq095;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq096;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq097;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq098;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq099;

	/**
	 * From mpq099 to mpq100 the suffix stays three digits wide, so every name here is six
	 * characters long.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq100;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq101;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq102;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq103;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq104;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq105;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq106;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq107;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq108;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq109;

	/**
	 * A mean of the 120 values, the sum divided by 120, never exceeds the largest of them in size,
	 * so its integer part fits this shape, though it may have more than two decimals.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq110;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq111;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq112;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq113;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq114;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq115;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq116;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq117;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq118;

	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq119;

	/**
	 * Last of the 120; a 121st value would need a field of its own, and the name mpq121 would keep
	 * the same six-character pattern.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal mpq120;
}
