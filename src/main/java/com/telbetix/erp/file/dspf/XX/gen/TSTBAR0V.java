package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTBAR (test screen of the £BAR routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTBAR0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Two digits, so the value reaches at most 99.
	 */
	@DataDef(precision = 2)
	public QDecimal w$live;
	/**
	 * Six digits, so the value reaches at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * There are ten rows of four names, from w$cd01, w£cd01, w$me01 and w$pa01 through the 10 row.
	 * Only w$live and w$nues are declared in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$prog", "w£prog", "w$funz", "w£funz",
			"w$meto", "w£meto", "w$cd01", "w£cd01", "w$me01", "w$pa01", "w$cd02", "w£cd02", "w$me02", "w$pa02", "w$cd03",
			"w£cd03", "w$me03", "w$pa03", "w$cd04", "w£cd04", "w$me04", "w$pa04", "w$cd05", "w£cd05", "w$me05", "w$pa05",
			"w$cd06", "w£cd06", "w$me06", "w$pa06", "w$cd07", "w£cd07", "w$me07", "w$pa07", "w$cd08", "w£cd08", "w$me08",
			"w$pa08", "w$cd09", "w£cd09", "w$me09", "w$pa09", "w$cd10", "w£cd10", "w$me10", "w$pa10", "w$live", "w$fu36",
			"w$fu35", "w$nues", "w$mesv");
}
