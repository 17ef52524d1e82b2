package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5BO01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5BO01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits, no decimals: at most 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal w$oitr;

	/**
	 * $$cogg and $$pogg keep their $$ prefix; the names must match the fields exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$az11", "w$az12",
			"w$az13", "w$ndoc", "w£ndoc", "w$dbol", "w$ese1", "w£ese1", "w$ditr", "w$oitr", "w$daor", "w$nume",
			"w$ubol", "w$mesv", "$$cogg", "$$pogg");
}
