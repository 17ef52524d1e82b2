package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK18 (test of the £K18 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK180V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$18tp_o, w$18cd_o and w$18va_o carry an _o suffix and are names separate from w$18tp and
	 * w$18cd.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$18cd", "w£18cd", "w$18tp", "w£18tp", "w$1835", "w$meso", "w$file", "w$nues", "w$mesv", "w$18tp_o",
			"w$18cd_o", "w$18va_o");
}
