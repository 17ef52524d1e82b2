package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV6B (test of the £V6B routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTV6B0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits with three decimals leaves three whole digits: at most 999.999.
	 */
	@DataDef(precision = 6, scale = 3)
	public QDecimal w$6bpp;
	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$idoj", "w£idoj", "o$idoj", "o£idoj", "w$6bms", "w$6bfi", "w$6bcm", "w$6b35", "w$6b36", "w$nues",
			"w$mesv", "w$6btf", "w$6bft", "w$6btp", "w$6bti", "w$6bpa", "w$6bco", "w$6bpp", "w£6btf", "w£6bft",
			"w£6btp", "w£6bti", "w£6bpa", "w£6bco");
}
