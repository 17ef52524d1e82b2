package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG66 (test screen of the £G66 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG660V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "filler76" sits last in the list. Like every other name, it must match a field exactly as
	 * written.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$66ti", "w$66li", "w$66ie", "w$66ir", "w$66i1", "w$66i2", "w$66to", "w$66lo", "w$66td", "w$66ld", "w$66e1",
			"w$66e2", "w$66m1", "w$66f1", "w$66m2", "w$66f2", "w$nues", "w$mesv", "filler76");
}
