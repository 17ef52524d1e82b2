package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTICE: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTICE0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits give magnitudes up to 999999999, within the int range.
	 */
	@DataDef(precision = 9)
	public QDecimal w$cenr;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The compiler does not check these string names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ceam", "w$ceco", "w£iaco", "w$cenk", "w$cenr", "w$cecd", "w$ceaz", "w£ceaz", "tacesp", "£icede",
			"£icero", "w$nues", "£icems", "£icefi", "£icecm", "£ice35", "£ice36", "w$mesv");
}
