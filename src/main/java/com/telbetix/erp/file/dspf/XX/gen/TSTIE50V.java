package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIE5 (test of the £IE5 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIE50V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$iero holds up to six digits, like w$nues.
	 */
	@DataDef(precision = 6)
	public QDecimal w$iero;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The compiler does not check these string names against the fields above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ieam", "w$ieco", "w£ieco", "w$nkey", "w$iepr", "w$ienr", "w$iero", "w$nues", "w$iems", "w$iefi",
			"w$iecm", "w$ie35", "w$ie36", "w$mesv");
}
