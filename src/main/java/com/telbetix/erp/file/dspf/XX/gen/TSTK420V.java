package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK42 (test of the £K42 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK420V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$42nt and wç42nt below are separate fields of the same six-digit size, differing only in
	 * the second character of the name.
	 */
	@DataDef(precision = 6)
	public QDecimal w$42nt;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal wç42nt;

	/**
	 * The wç42 names run as t1/s1 through t9/s9, while the w$42 names stop at s6.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$42nt", "w$42s1", "w$42s2", "w$42s3", "w$42s4", "w$42s5", "w$42s6", "wç42nt", "wç42t1", "wç42s1",
			"wç42t2", "wç42s2", "wç42t3", "wç42s3", "wç42t4", "wç42s4", "wç42t5", "wç42s5", "wç42t6", "wç42s6",
			"wç42t7", "wç42s7", "wç42t8", "wç42s8", "wç42t9", "wç42s9", "w$in35", "w$msou", "w$msfi", "w$nues",
			"w$mesv", "w$42su", "wç42su");
}
