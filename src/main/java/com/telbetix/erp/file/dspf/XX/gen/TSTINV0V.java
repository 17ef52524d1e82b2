package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTINV: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTINV0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$dao6;
	/**
	 * Eight digits in all, against six for w$dao6 above, so no more than 99999999 in magnitude.
	 */
	@DataDef(precision = 8)
	public QDecimal w$daou;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$meto", "w$dain", "w$daib", "w$form",
			"w$invf", "w$daou", "w$dao6", "w£b£2", "w$nues", "w$mesv");
}
