package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of TSTV5F (test of the £V5F routine): FMT1 with the fields of the program's screen buffer, SFL1 a
 * subfile of the routine's values and SFC1 its control; the fields that the program reaches through the file are
 * the file's own.
 */
public class TSTV5F0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits, no decimals: rrn01 holds at most 9,999, and both the subfile and its control
	 * name it.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn01;
	/**
	 * Fourteen digits with six decimals: at most 99,999,999.999999, the same for s$5r and s$5v.
	 */
	@DataDef(precision = 14, scale = 6)
	public QDecimal s$5e;
	@DataDef(precision = 14, scale = 6)
	public QDecimal s$5r;
	@DataDef(precision = 14, scale = 6)
	public QDecimal s$5v;
	/**
	 * Two digits, no decimals: at most 99.
	 */
	@DataDef(precision = 2)
	public QDecimal s$nr;
	/**
	 * Twelve digits with six decimals leaves six whole digits: at most 999,999.999999.
	 */
	@DataDef(precision = 12, scale = 6)
	public QDecimal w$camb;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Declared before sfc1 because field initializers run in textual order and control() takes
	 * sfl1; placed below it, sfl1 would still be null.
	 */
	public final QSubfile sfl1 = subfile("SFL1", "rrn01", 0, "s$5w", "s$5v", "s$5e", "s$5r", "s$nr");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "rrn01", "w$data", "w$camb", "w$intw", "w$intf",
			"w$inte", "w$intr");
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$detc", "w$5flc", "w$5ftd", "w$5fnd", "w$5fnr", "w$5fau", "w$fw01", "w$fc01", "w$fd01", "w$fw02", "w$fc02",
			"w$fd02", "w$fw03", "w$fc03", "w$fd03", "w$fw04", "w$fc04", "w$fd04", "w$fw05", "w$fc05", "w$fd05", "w$fw06",
			"w$fc06", "w$fd06", "w$fw07", "w$fc07", "w$fd07", "w$fw08", "w$fc08", "w$fd08", "w$fw09", "w$fc09", "w$fd09",
			"w$fw10", "w$fc10", "w$fd10", "w$nues", "w$5f35", "w$5f36", "w$5fa1", "w$5fa2", "w$5fms", "w$5ffi", "w$5fcm",
			"w$mesv");
}
