package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIC3 (test of the £IC3 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIC30V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$ic3o holds up to six digits, the same width as w$nues.
	 */
	@DataDef(precision = 6)
	public QDecimal w$ic3o;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The compiler does not check these string names against the fields above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$icam", "w$nkey", "w$icid", "w$icde", "w$ic3o", "w$nues", "w$icms", "w$icfi", "w$iccm", "w$ic35",
			"w$ic36", "w$mesv");
}
