package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCDL (test screen of the £CDL routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCDL0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Two whole digits, so the largest value is 99.
	 */
	@DataDef(precision = 2)
	public QDecimal w$3cdl;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$3cdl and w$nues are the only names in this list that this class declares.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "££cdla", "w$cdl", "w$dcdl", "w$0cdl",
			"w$1cdl", "w$2cdl", "w$3cdl", "w$ar35", "w$ar36", "££cdl", "££dcdl", "££tcdl", "££wcdl", "££ecdl", "££ncdl",
			"££xcdl", "££acdl", "££qcdl", "w$nues", "w$mesv");
}
