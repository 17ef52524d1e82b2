package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG21 (test screen of the £G21 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG210V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$21tp and w£21tp, and w$21pa and w£21pa, are separate fields differing only in $ versus £.
	 * Only w$nues, six digits, is declared as a decimal here.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$21am", "w$meto",
			"w£meto", "w$21mo", "w$21in", "w$21i2", "w$21tp", "w£21tp", "w$21pa", "w£21pa", "w$21si", "w$21v1", "w$21v2",
			"w$21a1", "w$21b1", "w$21e1", "w$21c1", "w$21d1", "w$21a2", "w$21b2", "w$21e2", "w$21c2", "w$21d2", "w$21a3",
			"w$21b3", "w$21e3", "w$21c3", "w$21d3", "w$21ms", "w$21fi", "w$21e4", "w$21e5", "w$2135", "w$2136", "w£21cm",
			"w$21e6", "w$nues", "w$mesv");
}
