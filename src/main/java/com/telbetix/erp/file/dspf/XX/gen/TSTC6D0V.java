package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6D (test screen of the £C6D routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6D0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits and no decimals, so the largest value this field holds is 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each w£ name comes right after the w$ name with the same suffix. w$nues is the only name in
	 * this list that this class declares.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tiog", "w£tiog", "w$paog", "w£paog", "w$cdog", "w£cdog", "w$azie", "w£azie", "w$dmax", "w$dddu", "w$cpas",
			"w$meme", "w$foma", "w$flg1", "w$livr", "w$filr", "w$dpar", "w$peri", "w$mscd", "w$msfi", "w$cmrt", "w$mesv",
			"w$nues");
}
