package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK14 (test of the £K14 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK140V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each w$14 name is followed by its £-spelled twin, four pairs in all before w$nues and
	 * w$mesv.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$14tn", "w£14tn", "w$14dt", "w£14dt", "w$14id", "w£14id", "w$14az", "w£14az", "w$nues", "w$mesv");
}
