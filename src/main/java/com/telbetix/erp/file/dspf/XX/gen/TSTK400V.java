package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK40 (test of the £K40 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK400V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Nine digits in all, so no more than 999999999 in magnitude. w$om1, w$om2, w$om3 and w$omt
	 * below are the same size.
	 */
	@DataDef(precision = 9)
	public QDecimal w$om0;
	@DataDef(precision = 9)
	public QDecimal w$om1;
	@DataDef(precision = 9)
	public QDecimal w$om2;
	@DataDef(precision = 9)
	public QDecimal w$om3;
	@DataDef(precision = 9)
	public QDecimal w$omt;
	/**
	 * Five digits, so no more than 99999 in magnitude. w$own below matches.
	 */
	@DataDef(precision = 5)
	public QDecimal w$onc;
	@DataDef(precision = 5)
	public QDecimal w$own;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$itp", "w£itp", "w$ide", "icd", "w£icd", "wçipa", "w$ipa", "w$ocd", "w£ocd", "w$otp", "w£otp", "w$onc",
			"wçosc", "w$ows", "w$owo", "w$own", "w$om0", "w$om1", "w$om2", "w$om3", "w$omt", "w$nues", "w$o35", "w$oms",
			"w$ofi", "w$mesv", "w$idi");
}
