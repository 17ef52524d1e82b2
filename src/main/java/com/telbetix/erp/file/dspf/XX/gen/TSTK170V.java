package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK17 (test of the £K17 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK170V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$17sb and w$17dt each have a £ twin, while w$17sj, w$17bd, w$17lk, w$17fn and w$17bt come
	 * after w$mesv.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$17sb", "w£17sb", "w$17dt", "w£17dt", "w$nues", "w$mesv", "w$17sj", "w$17bd", "w$17lk", "w$17fn",
			"w$17bt");
}
