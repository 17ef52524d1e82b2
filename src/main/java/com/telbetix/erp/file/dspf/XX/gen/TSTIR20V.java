package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIR2 (test of the £IR2 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIR20V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Seven digits in all, so no more than 9999999 in magnitude. w$nues below allows six.
	 */
	@DataDef(precision = 7)
	public QDecimal w$nrec;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$titr", "w£titr", "wçcotr", "w$cotr", "w£cotr", "w$cont", "w£cont", "w$tpog", "w£tpog", "wçogge",
			"w$ogge", "w£ogge", "w$tida", "w$nrec", "w$buff", "ir2ms$", "ir2fi$", "ir2cm$", "w$in35", "w$in36",
			"w$nues", "w$mesv", "tpog1", "tpog2");
}
