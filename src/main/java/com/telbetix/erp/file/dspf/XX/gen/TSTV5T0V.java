package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5T (test of the £V5T routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5T0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Two digits, no decimals: w$5t1, w$5t2 and w$5t3 each hold at most 99.
	 */
	@DataDef(precision = 2)
	public QDecimal w$5t1;
	@DataDef(precision = 2)
	public QDecimal w$5t2;
	@DataDef(precision = 2)
	public QDecimal w$5t3;
	/**
	 * Eleven digits with three decimals: at most 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5tqt;
	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$5tcl", "w£5tcl", "w$5tar", "w£5tar", "w$par1", "w$5tp1", "w$5t1", "w$5ti1", "w$par2", "w$5tp2", "w$5t2",
			"w$5ti2", "w$par3", "w$5tp3", "w$5t3", "w$5ti3", "w$5tqt", "w$5tms", "w$5tfi", "w$5tcm", "w$in35", "w$in36",
			"w$nues", "w$mesv");
}
