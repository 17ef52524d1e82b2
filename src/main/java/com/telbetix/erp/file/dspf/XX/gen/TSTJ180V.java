package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTJ18 (test of the £J18 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTJ180V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w£meto comes last, apart from w$meto at the head of the list. The wo18 names sit beside
	 * £-spelled twins such as w£18odv.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w$18dv",
			"w£18dv", "w$18us", "w£18us", "wo18dv", "w£18odv", "wo18td", "w£18otd", "wo18us", "w£18ous", "wo18fx",
			"w£18ofx", "w$nues", "wo1835", "wo1836", "wo18ms", "wo18fi", "w$mesv", "w£meto");
}
