package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCTX (test screen of the £CTX routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCTX0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four whole digits, so the largest value is 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal w$tx21;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Unlike most screens here, this list has w$mesv before w$nues.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$txfu", "w$tx11", "w$tx12", "w$tx13",
			"w$tx21", "w$tx22", "w$tx23", "w$mesv", "w$nues");
}
