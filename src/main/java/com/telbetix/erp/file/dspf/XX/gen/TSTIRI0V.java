package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIRI (test of the £IRI routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIRI0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * One digit in all, so no more than 9 in magnitude.
	 */
	@DataDef(precision = 1)
	public QDecimal w$irnk;
	/**
	 * Nine digits, so no more than 999999999, which still fits in an int.
	 */
	@DataDef(precision = 9)
	public QDecimal w$irnr;
	@DataDef(precision = 9)
	public QDecimal w$irro;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$iram", "w$irco", "w$irnk", "w$irnr", "w$ircd", "w$irtr", "w$irro", "w$riso", "w$desc", "w$tris",
			"w$nues", "w$irms", "w$irfi", "w$ircm", "w$in35", "w$in36", "w$mesv");
}
