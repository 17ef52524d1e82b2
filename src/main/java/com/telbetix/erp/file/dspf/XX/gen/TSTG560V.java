package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG56 (test screen of the £G56 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG560V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Three whole digits, up to 999.
	 */
	@DataDef(precision = 3)
	public QDecimal w$ofst;
	/**
	 * Five whole digits, up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$g56oe;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Besides w$nues, only w$ofst and w$g56oe among these names have a numeric layout declared
	 * above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$56lc", "w$ia00", "w$ofst", "w$in00", "w$g56ie", "w$pian", "w$vist", "w$cod1", "w$cod2", "w$pini", "w$dain",
			"w$fa00", "w$fn00", "w$daou", "w$g56oe", "w$os00", "w$srio", "w$on00", "w$mlas", "w$nues", "w$g5635", "w$g5636",
			"w$g56ms", "w$g56fi", "w$mesv");
}
