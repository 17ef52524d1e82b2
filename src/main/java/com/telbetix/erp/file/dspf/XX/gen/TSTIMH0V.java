package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIMH (test of the £IMH routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIMH0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$imho holds up to six digits, like w$nues.
	 */
	@DataDef(precision = 6)
	public QDecimal w$imho;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The compiler does not check these string names against the fields above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$imam", "w$imco", "w£imco", "w$nkey", "w$imid", "w$imde", "w$imho", "w$nues", "w$imms", "w$imfi",
			"w$imcm", "w$im35", "w$im36", "w$mesv");
}
