package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG63 (test screen of the £G63 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG630V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * A single whole digit, so its magnitude is 0 to 9.
	 */
	@DataDef(precision = 1)
	public QDecimal w$63gf;
	/**
	 * Eight whole digits, up to 99999999.
	 */
	@DataDef(precision = 8)
	public QDecimal w$63da;
	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$63di", "w$63tp", "w$63cp", "w$63ep", "w$63ts", "w$63cs", "w$63es", "w$63gf", "w$63az", "w$63da", "w$nues",
			"w$63ms", "w$63fi", "w$in35", "w$in36", "w$mesv");
}
