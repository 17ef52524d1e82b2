package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6C (test screen of the £C6C routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6C0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Thirteen digits with two decimals, so the value reaches at most 99999999999.99.
	 */
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6cci;
	/**
	 * Six digits, so the value reaches at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * wç6cci is declared in this class but wç6cco is not. w£6cfn closes the list, away from
	 * w$6cfn.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6caz", "w$6ctp", "w$6ccd", "w£6ccd", "w$6cdi", "w$6cdf", "w$6coi", "w$6cof", "w$6cei", "w$6cef", "w$6cfp",
			"w£6cfp", "w$6cfc", "w£6cfc", "w$6ctm", "w£6ctm", "w$6ctc", "w£6ctc", "w$6cse", "w£6cse", "w$6civ", "w£6civ",
			"w$6ctd", "w£6ctd", "w$6cva", "w£6cva", "w$6cfn", "wç6cco", "wç6cci", "£6carg", "£6cara", "£6capi", "£6cacf",
			"£6cape", "£6cain", "£6caia", "£6cacp", "£6canz", "£5cacr", "£6cacc", "£6calo", "w$treg", "w$rreg", "wçprog",
			"wçtipm", "wçcaus", "w£caus", "w$nues", "w$in35", "w$in36", "w$msou", "w$msfi", "w$mesv", "w£6cfn", "t5azie");
}
