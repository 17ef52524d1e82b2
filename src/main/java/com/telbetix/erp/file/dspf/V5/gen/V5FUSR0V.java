/*
 * Declares V5FUSR0's two window formats, WIN1 and WIN2, with explicit sizes for their numeric
 * fields. WIN1 lists quantity pairs, each w$qi name matched with a w$qe partner. WIN2 reuses
 * w$tdoc, w$ndoc, w$unms and w$unmv. It takes the row number, the two dates and one quantity pair
 * under names ending in 01, which are distinct from WIN1's.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FUSR0: the formats WIN1, WIN2, with the fields the program moves into and out of them.
 */
public class V5FUSR0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eight-digit whole numbers with no decimals, up to 99999999.
	 */
	@DataDef(precision=8)
	public QDecimal w$dtcc;
	@DataDef(precision=8)
	public QDecimal w$dtcr;
	@DataDef(precision=4)
	public QDecimal w$nrig;
	/**
	 * Every quantity member here has eleven digits with three decimals, at most 99999999.999.
	 */
	@DataDef(precision=11, scale=3)
	public QDecimal w$qeac;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qeat;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qecc;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qecp;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qecr;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qeor;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qere;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qesp;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qiac;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qiat;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qicc;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qicp;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qicr;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qior;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qire;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qisp;
	/**
	 * w$quae and w$quai appear only in WIN2.
	 */
	@DataDef(precision=11, scale=3)
	public QDecimal w$quae;
	@DataDef(precision=11, scale=3)
	public QDecimal w$quai;

	/**
	 * The first pair is split by the unit fields: w$qior is followed by w$unms, and w$qeor by
	 * w$unmv. The later pairs sit side by side.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$tdoc", "w$ndoc", "w$nrig", "w$dtcr", "w$dtcc", "w$fudo",
			"w$tcds", "w$cods", "w£cods", "w$fuen", "w$tpog", "w$cdog", "w$dsog", "w$fuog", "w$qior", "w$unms", "w$qeor",
			"w$unmv", "w$qiat", "w$qeat", "w$qisp", "w$qesp", "w$qiac", "w$qeac", "w$qicc", "w$qecc", "w$qicp", "w$qecp",
			"w$qicr", "w$qecr", "w$qire", "w$qere", "w$mesv");
	/**
	 * Ends with w$mes2 as its message field, where WIN1 uses w$mesv.
	 */
	public final QDisplayFormat win2 = format("WIN2", "w$tdoc", "w$ndoc", "w$nrig01", "w$dtcr01", "w$dtcc01", "w$tcds",
			"w$cods", "w£cods", "w$tpog", "w$cdog", "w$dsog", "w$nrdm", "w$cdvg", "w£cdvg", "w$qire01", "w$unms", "w$qere01",
			"w$unmv", "w$quai", "w$quae", "w$asse", "w£asse", "w$mes2");
}

