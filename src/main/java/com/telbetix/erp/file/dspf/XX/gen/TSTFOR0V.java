/*
 * Declares the decimal fields used by the £FOR test screen and the single format FMT1, which names
 * them along with the screen's other fields. Each @DataDef gives its field a digit count and a
 * number of decimal places.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTFOR (test screen of the £FOR routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTFOR0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision counts all digits and scale counts those after the point, so 18 with 6 leaves 12
	 * integer digits, and the largest value is 999999999999.999999. The fields w$va01 to w$va09
	 * and w$v201 to w$v203 all have this size.
	 */
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va01;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va02;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va03;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va04;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va05;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va06;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va07;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va08;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$va09;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$v201;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$v202;
	@DataDef(precision = 18, scale = 6)
	public QDecimal w$v203;
	/**
	 * Precision 20 with scale 6 gives w$ri01 to w$ri06 14 integer digits, two more than the w$va
	 * fields. In FMT1 each w$riN sits between the w$forN and w$cdN that share its number N.
	 */
	@DataDef(precision = 20, scale = 6)
	public QDecimal w$ri01;
	@DataDef(precision = 20, scale = 6)
	public QDecimal w$ri02;
	@DataDef(precision = 20, scale = 6)
	public QDecimal w$ri03;
	@DataDef(precision = 20, scale = 6)
	public QDecimal w$ri04;
	@DataDef(precision = 20, scale = 6)
	public QDecimal w$ri05;
	@DataDef(precision = 20, scale = 6)
	public QDecimal w$ri06;
	/**
	 * Whole numbers of up to six digits with no decimals, at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$va01", "w$va02", "w$va03", "w$va04", "w$va05", "w$va06", "w$va07", "w$va08", "w$va09", "w$v201", "w$v202",
			"w$v203", "w$for1", "w$ri01", "w$cd01", "w$for2", "w$ri02", "w$cd02", "w$for3", "w$ri03", "w$cd03", "w$for4",
			"w$ri04", "w$cd04", "w$for5", "w$ri05", "w$cd05", "w$for6", "w$ri06", "w$cd06", "w$mesv", "w$nues");
}
