package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK16: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTK160V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "£k16o_pr" begins with £ and has an underscore, unlike the other names in this format.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$16am", "£k16o_pr", "w$nues", "w$1635", "w$1636", "w$16ms", "w$16fi", "w$16tx", "w$mesv");
}
