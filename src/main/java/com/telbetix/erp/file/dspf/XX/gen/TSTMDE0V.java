package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTMDE (test of the £MDE routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTMDE0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Seven digits each for w$mils and w$milu, so up to 9999999, one digit more than w$tiin and
	 * w$tifi allow.
	 */
	@DataDef(precision = 7)
	public QDecimal w$mils;
	@DataDef(precision = 7)
	public QDecimal w$milu;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$tifi and w$tiin each take six digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "$mdest",
			"$mdeco", "$mdenm", "$mdeus", "$mdenr", "$mdei1", "$mdei2", "$mdei3", "$mdeo1", "$mdeo2", "$mdeo3",
			"çmdest", "çmdeco", "çmdenm", "çmdeus", "çmdenr", "w$nues", "w$9035", "w$9036", "w$mess", "w$film",
			"w$tiin", "w$tifi", "w$mils", "w$milu", "w$mesv", "$mdeoj");
}
