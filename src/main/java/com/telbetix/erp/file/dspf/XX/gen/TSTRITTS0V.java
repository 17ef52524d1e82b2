package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTRITTS (test of the £RITTS routine): one format, FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTRITTS0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. w$nues is the only name in this list with a declared digit count.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$itst", "w$alss", "w$itel", "£ritrs",
			"çritrs", "£ritrp", "çritrp", "£ritst", "£ritel", "£ritds", "£rit35", "£rit36", "w$nues", "£ritro",
			"w$mesv");
}
