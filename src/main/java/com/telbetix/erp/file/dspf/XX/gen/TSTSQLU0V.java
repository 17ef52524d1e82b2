package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTSQLU (test of the £SQLU routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTSQLU0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. It is the only list name that carries a declaration in this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$outp", "w$cdms", "w$fims", "w$in35", "w$in36", "w$nues", "w$inpu", "w$lib1", "w$mesv", "w$ecmd",
			"w£ecmd", "w$tbl1", "w$idx1", "w$lib2", "w$tbl2");
}
