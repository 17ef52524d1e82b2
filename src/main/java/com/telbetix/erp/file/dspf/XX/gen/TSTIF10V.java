package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIF1: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTIF10V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits give magnitudes up to 999999999, within the int range.
	 */
	@DataDef(precision = 9)
	public QDecimal w$f1nr;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	/**
	 * Like TSTIF40V, this list has no w$risc, and the compiler checks none of these names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$f1am",
			"w$f1co", "w£iaco", "w$nkey", "w$f1nr", "w$f1cd", "w$f1az", "w£f1az", "raidoj", "£if1de", "raazie", "if1Ro",
			"w$nues", "£if1ms", "£if1fi", "£if1cm", "w$tiin", "w$tifi", "£if135", "£if136", "w$mesv");
}
