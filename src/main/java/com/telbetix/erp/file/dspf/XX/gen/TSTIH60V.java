package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIH6 (test of the £IH6 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIH60V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues is declared here as a decimal, and the compiler checks none of these string
	 * names against it.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$h6pa", "w$h6cd", "w$h6nk", "$h6opa", "$h6ocd", "w£h6de", "w$nues", "w$in35", "w$in36", "ih6ms$",
			"ih6fi$", "w$mesv");
}
