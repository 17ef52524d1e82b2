package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6J (test screen of the £C6J routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6J0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits and no decimals, so the largest value is 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$nues is the only name here that this class declares. The wç6jt names run from 1 to 9 and
	 * then 0, in that order.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6jaz", "w£6jaz", "w$6jdt", "w£6jdt", "w$6jds", "w£6jds", "w$6jag", "w£6jag", "w$idoj", "wç6jco", "wç6jcc",
			"wç6jin", "wç6ji2", "wç6jdi", "wç6jdf", "wç6jsc", "wç6jt1", "wç6jt2", "wç6jt3", "wç6jt4", "wç6jt5", "wç6jt6",
			"wç6jt7", "wç6jt8", "wç6jt9", "wç6jt0", "w$in35", "w$msou", "w$msfi", "w$nues", "w$mesv");
}
