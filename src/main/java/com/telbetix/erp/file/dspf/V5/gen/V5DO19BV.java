package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of V5DO19B: the formats SFL1, SFC1, SFT1 (SFL1 a subfile, SFC1 its control), with the fields the
 * program moves into and out of them.
 */
public class V5DO19BV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 4)
	public QDecimal nrrsf1;
	@DataDef(precision = 4)
	public QDecimal s$nrig;
	@DataDef(precision = 8)
	public QDecimal s$qtor;
	/**
	 * Five digits, two after the point: at most 999.99.
	 */
	@DataDef(precision = 5, scale = 2)
	public QDecimal s$val2;
	@DataDef(precision = 5, scale = 2)
	public QDecimal s$val3;
	@DataDef(precision = 13, scale = 4)
	public QDecimal s$valo;
	@DataDef(precision = 4)
	public QDecimal shnrig;

	/**
	 * This is V5DO19A's SFL1 with s$stat after s$annu and s$comm after s$dtcc. SFC1 and SFT1 match
	 * that file exactly.
	 */
	public final QSubfile sfl1 = subfile("SFL1", "nrrsf1", 0, "s$annu", "s$stat", "s$cdog", "s$dsog", "s$qtor",
			"s$unmv", "s$valo", "s$val2", "s$val3", "s$dtcc", "s$comm", "shnrig", "shtrig", "shlive", "shstat",
			"s$nrig");
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "nrrsf1", "£rasdi", "c$ndoc", "c$coen", "c£coen",
			"c$valu");
	public final QDisplayFormat sft1 = format("SFT1", "w$mesv");
}
