package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG17 (test screen of the £G17 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG170V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Twenty-one digits with six decimals: fifteen integer digits, up to 999999999999999.999999.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal w$17cs;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$17ca and w£17ca, like the other $ and £ pairs here, are distinct fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$17ca",
			"w£17ca", "w$17tc", "w£17tc", "w$17op", "w£17op", "w$17tl", "w£17tl", "w$17lv", "w£17lv", "w$17mg", "w£17mg",
			"w$17nc", "w£17nc", "w$17dt", "w$17cs", "w$deco", "w$msgb", "w$msgf", "w$in35", "w$in36", "w$mes1", "w$nues",
			"w$risc", "w$mesv");
}
