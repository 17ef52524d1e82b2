/*
 * Declares QDecimal fields with their digit counts and decimals, then builds FMT1 from the screen
 * name and an ordered list of field names that includes them.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6L (test screen of the £C6L routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6L0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * All six pairs w$6i0n and w$6v0n are 17 digits with 2 decimals, so 15 digits before the point
	 * and a largest magnitude of 999999999999999.99.
	 */
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i01;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6v01;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i02;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6v02;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i03;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6v03;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i04;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6v04;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i05;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6v05;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6i06;
	@DataDef(precision = 17, scale = 2)
	public QDecimal w$6v06;
	/**
	 * rçimpo has the same size as the pairs, but the list places it among the r5 names.
	 */
	@DataDef(precision = 17, scale = 2)
	public QDecimal rçimpo;
	/**
	 * w$nues holds whole numbers up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The names are plain strings, so the compiler does not check them against the declared
	 * fields, and renaming w$6i01 means changing it here too. Each index n from 1 to 6 is passed
	 * as w$6i0n, w$6v0n, w$6tan, w$6oan.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6laz", "w$6lpe", "w£6lpe", "w$6lco", "w£6lco", "w$6ltk", "w$6lkk", "w£6lkk", "w$6lli", "w£6lli", "w$6lac",
			"w$6ldx", "w$6lin", "w£6lin", "w$6lim", "w$6lro", "w$6lse", "w£6lse", "w$6i01", "w$6v01", "w$6ta1", "w$6oa1",
			"w$6i02", "w$6v02", "w$6ta2", "w$6oa2", "w$6i03", "w$6v03", "w$6ta3", "w$6oa3", "w$6i04", "w$6v04", "w$6ta4",
			"w$6oa4", "w$6i05", "w$6v05", "w$6ta5", "w$6oa5", "w$6i06", "w$6v06", "w$6ta6", "w$6oa6", "£c6lco", "çc6lco",
			"w$6ltp", "w$6lso", "w£6lso", "w$6lca", "w£6lca", "w$6lcn", "w£6lcn", "w$6lai", "w$6lao", "w$6lad", "r5prog",
			"r5fl01", "r5fl02", "rçdreg", "rçimpo", "r5daav", "r5caus", "r5desc", "w$nues", "w$in35", "w$in36", "w$msou",
			"w$msfi", "w$mesv");
}
