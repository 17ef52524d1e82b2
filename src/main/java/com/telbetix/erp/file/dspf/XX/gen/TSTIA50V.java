package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIA5: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTIA50V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits give magnitudes up to 999999999, within the int range.
	 */
	@DataDef(precision = 9)
	public QDecimal w$a5nr;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The names are unchecked strings, and raidoj and raazie also appear in TSTIF10V and TSTIF40V.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$a5am", "w$a5co", "w£iaco", "w$nkey", "w$a5nr", "w$a5cd", "w$a5az", "w£a5az", "raidoj", "£ia5de",
			"raazie", "£ia5ro", "w$nues", "£ia5ms", "£ia5fi", "£ia5cm", "£ia535", "£ia536", "w$mesv");
}
