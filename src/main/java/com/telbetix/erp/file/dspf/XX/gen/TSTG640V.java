package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG64 (test screen of the £G64 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG640V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Five whole digits, up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$64at;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * "w$64olv" and "w$64ol" are distinct fields, and "w£64ol" is a third. This one holds five
	 * whole digits, up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$64olv;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$64cd", "w£64cd", "w$64cl", "w$64ci", "w$64at", "w$64ol", "w£64ol", "w$64kd", "w$64ck", "w$64co", "w$nues",
			"w$6435", "w$6436", "w$mesv", "w$64olv", "w$64oms");
}
