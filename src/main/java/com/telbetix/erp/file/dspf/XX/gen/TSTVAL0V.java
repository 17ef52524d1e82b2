package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTVAL: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTVAL0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Twelve digits with six decimals: at most 999,999.999999.
	 */
	@DataDef(precision = 12, scale = 6)
	public QDecimal cambi;
	/**
	 * Five digits, no decimals: at most 99,999.
	 */
	@DataDef(precision = 5)
	public QDecimal divs;
	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal dtva;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "tipo", "divi", "data", "cambi", "divs",
			"dtva", "flg1", "flg2", "w$mesv", "w$nues");
}
