package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5L (test of the £V5L routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5L0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Fields are named by string; "w$nues" matches the field above, so a rename changes both.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$5ntd", "w£5ntd", "w$5nnd", "w£5nnd", "w$5nnr", "w£5nnr", "w$5ll1", "w£5ll1", "w$5ll2", "w£5ll2", "w$5ll3",
			"w£5ll3", "w$5lir", "w$5lim", "w$5lms", "w$5lfi", "w$5lcm", "w$fu35", "w$fu36", "w$nues", "w$mesv");
}
