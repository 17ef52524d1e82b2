package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTICO (test of the £ICO routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTICO0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The list carries both w£ names and wç names such as wç5bds, all of them strings the compiler
	 * does not check.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$icam", "w$icco", "w£icco", "w$icaz", "w£icaz", "w$iccd", "w$icde", "w£iccd", "w£icde", "wç5bds",
			"wçicds", "w$nues", "w$icms", "w$icfi", "w$iccm", "w$ic35", "w$ic36", "w$mesv");
}
