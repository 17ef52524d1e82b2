package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK89 (test of the £K89 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK89V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Five digits with no decimals, so at most 99999, one digit fewer than w$nues below.
	 */
	@DataDef(precision = 5)
	public QDecimal w$inc;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$inc and w$nues among these names are declared in this class, each with its own digit
	 * count.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$itp", "w£itp", "w$icd", "w£icd", "wçvpa", "ipaParams", "w$inc", "wçvfl1", "wçvfl9", "wçvfl2", "wçvfl0",
			"wçvfl3", "wçvfl4", "wçvfl5", "wçvfl6", "wçvfl8", "wçvf7a", "wçvf7b", "wçvme", "w$nues", "w$o35", "w$oms",
			"w$ofi", "w$ova", "w$mesv");
}
