package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTGNF (test screen of the £GNF routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTGNF0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$tiin and w$tifi each hold up to six digits, so 999999 at most.
	 */
	@DataDef(precision = 6)
	public QDecimal w$tiin;
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	/**
	 * w$mils and w$milu each hold up to seven digits, so 9999999 at most.
	 */
	@DataDef(precision = 7)
	public QDecimal w$mils;
	@DataDef(precision = 7)
	public QDecimal w$milu;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "$gnfqt",
			"w$nues", "w$ls35", "w$ls36", "w$mess", "w$film", "w$tiin", "w$tifi", "w$mils", "w$milu", "w$mesv", "dgnfrt",
			"w$cond", "$gnfrt");
}
