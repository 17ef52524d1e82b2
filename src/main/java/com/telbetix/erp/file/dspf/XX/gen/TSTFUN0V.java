package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTFUN (test screen of the £FUN routine): the formats FMT1, WDW1, with the fields the program
 * moves into and out of them.
 */
public class TSTFUN0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Two digits, no decimals: largest magnitude 99.
	 */
	@DataDef(precision = 2)
	public QDecimal w$fulv;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$fuga", "w£fuga", "w$fuaz", "w£fuaz", "w$fupg", "w£fupg", "w$fufu", "w$fulv", "w$fume", "w$fugo", "w$fums",
			"w$fufi", "w$fu35", "w$fu36", "w$mesv", "w$nues");
	/**
	 * WDW1 shares no field name with FMT1; wfunaz and w$fuaz, for example, are distinct fields.
	 */
	public final QDisplayFormat wdw1 = format("WDW1", "wfunaz", "w£funa", "wfunpg", "w£funp", "wfunfu", "wfunme");
}
