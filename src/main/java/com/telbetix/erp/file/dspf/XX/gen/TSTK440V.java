package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK44 (test of the £K44 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK440V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits with no decimals, so values go up to 999999. w$nues is the one FMT1 name with a
	 * declaration here.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$44ct", "w$44st", "w$44si", "w$44pa", "w$44va", "wç44st", "wç44pa", "wç44va", "wç44ic", "wç44if",
			"wç44ts", "w$in35", "w$msfi", "w$msms", "w$msva", "w$nues", "w$mesv");
}
