package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTSQLD: the formats FMT1, FMT2, with the fields the program moves into and out of them.
 */
public class TSTSQLDV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * No field is declared in this class, so FMT1 and FMT2 are built from names alone.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$mesv", "w$msg1", "w$nrpg", "w$sa01",
			"w$sa02", "w$sa03", "w$sa04", "w$sa05", "w$sa06", "w$sa07", "w$sa08", "w$sa09", "w$sa10", "functionCode",
			"functionMethod", "columnName", "sqlLocation", "relativeRecord", "w$sa12", "w$sa11", "w$sa13", "w$sa14",
			"w$sa15", "w$inte");
	/**
	 * FMT2 shares only £rasdi and w$inte with FMT1. Its w$me01 to w$me15 do not appear in FMT1.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$stat", "w$me01", "w$me02", "w$me03", "w$me04",
			"w$me05", "w$me06", "w$me07", "w$me08", "w$me09", "w$me10", "w$me11", "w$me12", "w$me13", "w$me14",
			"w$me15", "w$msid", "w$inte");
}
