package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTPRZ (test of the £PRZ routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTPRZ0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * a1 to a4 take two digits each, so values are at most 99.
	 */
	@DataDef(precision = 2)
	public QDecimal a1;
	@DataDef(precision = 2)
	public QDecimal a2;
	@DataDef(precision = 2)
	public QDecimal a3;
	@DataDef(precision = 2)
	public QDecimal a4;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The list gives these as a1, a3, a2, a4, which is not their declaration order.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "£tc001", "£td001", "£tc002", "£tc003",
			"£td003", "£przwn", "£przwx", "£przvn", "£przvx", "a1", "a3", "a2", "a4", "wprzan", "wprzax", "£prznn",
			"£prznx", "£przdn", "£przdx", "£przme", "w$errn", "w$rica", "£przes", "w$errx", "w$errg", "w$mesv",
			"w$nues", "w$rzli", "w£rzli");
}
