package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIRM (test of the £IRM routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIRM0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits here, so no more than 999999 in magnitude, while TSTIRI0V declares a field of the
	 * same name with nine.
	 */
	@DataDef(precision = 6)
	public QDecimal w$irro;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$idam", "w$nkey", "w$im01", "w$im02", "w$irro", "w$nues", "w$imms", "w$imfi", "w$imcm", "w$im35",
			"w$im36", "w$mesv");
}
