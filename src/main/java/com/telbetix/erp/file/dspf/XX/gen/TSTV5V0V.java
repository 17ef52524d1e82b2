/*
 * Defines the TSTV5V test screen as a display file. The QDecimal fields fix the numeric layout,
 * with wide 21,6 values for the w$va and w$aa series, and FMT1 lists every field of the format by
 * name, in order. Each declared name appears in that list, so both must change together.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5V (test of the £V5V routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5V0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Its name has no w prefix, and it comes last in FMT1. Precision 11, scale 3 allows up to
	 * 99999999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal $v5pqt;
	/**
	 * Every w$aa and w$va field uses precision 21, scale 6: 15 integer digits and 6 decimals.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa02;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa03;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa04;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa05;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa06;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa07;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa08;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa09;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$aa10;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Precision 15, scale 3 leaves 12 integer digits, up to 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3)
	public QDecimal w$peff;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$qriv;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va01;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va02;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va03;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va04;
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$va05;

	/**
	 * For indexes 01 to 05 the list gives four names: w£vaNN, w£tpNN, w$vaNN, w$aaNN. For 06 to 10
	 * it gives three, with no w$vaNN.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$risc", "w$meto", "w£meto",
			"w$tipo", "w$cdcl", "w$list", "w$sezl", "w$cdog", "w$dtcc", "w$valu", "w$camb", "w$quan", "w$qriv", "w$umin",
			"w$umal", "w$peff", "w$fatc", "wçintv", "w£va01", "w£tp01", "w$va01", "w$aa01", "w£va02", "w£tp02", "w$va02",
			"w$aa02", "w£va03", "w£tp03", "w$va03", "w$aa03", "w£va04", "w£tp04", "w$va04", "w$aa04", "w£va05", "w£tp05",
			"w$va05", "w$aa05", "w£va06", "w£tp06", "w$aa06", "w£va07", "w£tp07", "w$aa07", "w£va08", "w£tp08", "w$aa08",
			"w£va09", "w£tp09", "w$aa09", "w£va10", "w£tp10", "w$aa10", "w$cond", "w$nues", "w$in35", "w$in36", "w$mscd",
			"w$msfi", "w$mesv", "w$ctra", "w$auou", "$v5pqt");
}
