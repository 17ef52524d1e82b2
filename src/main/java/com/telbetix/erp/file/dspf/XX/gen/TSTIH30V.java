package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIH3: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTIH30V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * A single digit holds magnitudes 0 to 9, and the field keeps its w$e3nk name here among the
	 * w$h3 fields.
	 */
	@DataDef(precision = 1)
	public QDecimal w$e3nk;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$h3pa", "w$h3cd", "w$e3nk", "w£h3de", "ih3ms$", "ih3fi$", "ih3cm$", "w$in35", "w$in36", "w$nues",
			"w$mesv");
}
