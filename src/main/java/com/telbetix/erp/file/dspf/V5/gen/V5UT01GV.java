package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5UT01G: the windows WIN1 and WIN2, with the fields of the program's screen buffers; the fields
 * that the program reaches through the file are the file's own.
 */
public class V5UT01GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eight digits and no decimals, so the value reaches at most 99999999.
	 */
	@DataDef(precision = 8)
	public QDecimal w$dtcr;
	/**
	 * Eleven digits with three after the point, so the value reaches at most 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qt01;
	/**
	 * Twenty-one digits with six decimals leaves fifteen before the point. w$val2 to w$val5 are
	 * declared the same way.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$val1;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$val2;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$val3;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$val4;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$val5;

	public final QDisplayFormat win1 = format("WIN1", "wçog01", "wçog02", "wçcd01", "w$cd01", "w£cd01", "wçcd02",
			"w$cd02", "w£cd02", "w$list", "w£list", "w$valu", "w£valu", "w$dtcr", "w$qt01", "wçval1", "w$val1", "wçval2",
			"w$val2", "wçval3", "w$val3", "wçval4", "w$val4", "wçval5", "w$val5", "w$mesv", "w$area");
	/**
	 * w$area, w$list and w$mesv also appear in WIN1, so both windows name them.
	 */
	public final QDisplayFormat win2 = format("WIN2", "w$area", "w£area", "w$list", "w£list", "w$sezl", "w£sezl",
			"w$trag", "w£trag", "w$kyc1", "w£kyc1", "w$par1", "w£par1", "w$mesv", "t$liss");
}
