package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK43 (test of the £K43 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK430V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Precision 6 with no scale means whole numbers up to 999999. w$nues and wç43ne are the only
	 * list names declared in this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal wç43ne;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$in35", "w$msou", "w$msfi", "w$mesv", "w$nues", "wç43ne", "w$43tp", "w£43tp", "w$43cd", "w£43cd",
			"wç43db", "wç43tr", "wç43cp", "wç43jn", "wç43wh", "wç43id", "wç43de", "wç43cd");
}
