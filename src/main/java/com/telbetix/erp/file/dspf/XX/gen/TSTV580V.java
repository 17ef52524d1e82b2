package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV58 (test of the £V58 routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV580V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. No w$58 name in the list is declared in this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$58az", "w£58az", "w$58tp", "w£58tp", "w$58cd", "w£58cd", "w$58d1", "w$58d2", "w$58d3", "w$58d4", "w$58d5",
			"w$58d6", "w$58d7", "w$in35", "w$in36", "w$msou", "w$msfi", "w$nues", "w$mesv");
}
