package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIDQ (test of the £IDQ routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIDQ0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits give magnitudes up to 999999999, within the int range.
	 */
	@DataDef(precision = 9)
	public QDecimal w$dqnr;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	/**
	 * Unlike most sibling lists, this one has no w$risc, and the compiler does not check these
	 * string names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$dqam",
			"w$dqco", "w£iaco", "w$nkey", "w$dqnr", "w$dqtd", "w£dqtd", "w$dqnd", "gçnudo", "£idqro", "£idqde",
			"w$nues", "£idqms", "£idqfi", "£idqcm", "w$tiin", "w$tifi", "£idq35", "£idq36", "w$mesv", "$idqfn",
			"$idqlv", "widqlv");
}
