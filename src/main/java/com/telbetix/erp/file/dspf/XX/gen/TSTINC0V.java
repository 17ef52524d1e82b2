package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTINC: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTINC0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues is declared here as a decimal, and the compiler checks none of these string
	 * names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$tinc", "w$nudo",
			"w$denc", "w$insp", "w$inlv", "w$dsou", "w$gzms", "w$gzfi", "w$gzcm", "w$gz35", "w$gz36", "w$nues",
			"w$mesv");
}
