package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIE3 (test of the £IE3 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIE30V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues is declared here as a decimal, and the compiler does not check these string
	 * names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$e3pa", "w$e3cd", "w$e3nk", "w£e3de", "ie3ms$", "ie3fi$", "ie3cm$", "w$in35", "w$in36", "w$nues",
			"w$mesv");
}
