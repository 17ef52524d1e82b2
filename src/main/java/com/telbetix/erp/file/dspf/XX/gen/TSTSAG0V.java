package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTSAG (test of the £SAG routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTSAG0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. No other name in the FMT1 list is declared here.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$sgaz", "w£desc", "w$sgtp", "w£sgtp",
			"w$sgs1", "w£sgs1", "w$sgs2", "w£sgs2", "w$sggr", "w$b£2c", "w£b£2c", "w$sgou", "w$sgds", "w$sgli",
			"w$sgrc", "w$in35", "w$in36", "w$nues", "w$mesv");
}
