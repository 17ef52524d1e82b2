package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTMDV (test of the £MDV routine): the formats FMT1, FMT2, with the fields the program moves
 * into and out of them.
 */
public class TSTMDV0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Both FMT1 and FMT2 name w$nues, so its six digits (up to 999999) hold in both formats.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$navi", "w$appl", "w$prog", "w$user",
			"w$nues", "w$mesv");
	/**
	 * FMT2 repeats £rasdi, w$risc, w$nues and w$mesv from FMT1, and uses w£ names where FMT1 has
	 * w$.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$risc", "w£navi", "w£appl", "w£prog", "w£user",
			"w$coar", "w$clie", "w$forn", "w$opzi", "forCode", "locationCode", "articleCode", "warehouseCode", "w$nues",
			"w$mesv");
}
