package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG25 (test screen of the £G25 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG250V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: up to 999999. It is the only name in FMT1 declared as a decimal in
	 * this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "w$risc", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$scem", "w£scem", "w$file", "w£file", "w$lung", "w$ri11", "w$ri21", "w$ri12", "w$ri22", "w$ri13", "w$ri23",
			"w$rtc", "w$mscd", "w$msfi", "w$in35", "w$in36", "w$cmd", "w$nues", "w$mesv");
}
