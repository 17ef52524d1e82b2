package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTLIS: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTLIS0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen digits, three of them after the point, so values go up to 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3)
	public QDecimal c£001i;
	/**
	 * Five digits, two of them decimals, so values go up to 999.99.
	 */
	@DataDef(precision = 5, scale = 2)
	public QDecimal c£001l;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "c£001a", "c£001b", "c£001c", "c£001d",
			"c£001e", "c£001f", "c£001g", "c£001h", "c£001i", "c£001l", "in35", "w$nues", "w$mesv");
}
