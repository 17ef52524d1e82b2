package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIR1 (test of the £IR1 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIR10V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Ten digits in all, so up to 9999999999 in magnitude, which is more than an int holds
	 * (2147483647).
	 */
	@DataDef(precision = 10)
	public QDecimal w$time;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$ir1tt", "dir1tt", "çir1ot", "$ir1ot", "dir1ot", "$ir1ct", "$ir1ms", "$ir1fi", "w$in35", "w$in36",
			"w$nues", "w$mesv", "$ir1bz", "$ir1sz", "w$time");
}
