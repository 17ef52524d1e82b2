/*
 * Declares the decimal fields used by the £G04 test screen and the format FMT1, which lists them
 * with the screen's other fields. Every declared field except w$nues has 21 digits with 6
 * decimals.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG04 (test screen of the £G04 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG040V extends QDisplayFile {

	/**
	 * Java serialization compares this value to decide whether a stored instance matches the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Precision 21 with scale 6 leaves 15 integer digits, so the largest value is
	 * 999999999999999.999999. The fields $04c01 to $04c10, $04i01 to $04i04 and $04e01 all have
	 * this size.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c02;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c03;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c04;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c05;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c06;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c07;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c08;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c09;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04c10;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04i01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04i02;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04i03;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04i04;
	@DataDef(precision = 21, scale = 6)
	public QDecimal $04e01;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * FMT1 opens with four groups of $04cN, $04iN and $04aN for N from 1 to 4. After that, $04c05
	 * to $04c10 appear without a matching $04i field.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "$g04fu", "$g04me", "$g04d1", "$g04d2",
			"$04c01", "$04i01", "$04a01", "$04c02", "$04i02", "$04a02", "$04c03", "$04i03", "$04a03", "$04c04", "$04i04",
			"$04a04", "$04c05", "$04c06", "$04c07", "$04c08", "$04d01", "$04c09", "$04g01", "$04c10", "$04e01", "$g04cr",
			"w$mes1", "w$nues", "w$mesv", "ç04a01", "ç04a02", "ç04a03", "ç04a04");
}
