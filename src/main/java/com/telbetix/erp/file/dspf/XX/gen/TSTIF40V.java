package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIF4 (test of the £IF4 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIF40V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine digits, up to 999999999, still fit in an int.
	 */
	@DataDef(precision = 9)
	public QDecimal w$f4nr;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$tifi and w$tiin each hold up to six digits, so 999999 at most.
	 */
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$f4am",
			"w$f4co", "w£iaco", "w$nkey", "w$f4nr", "w$f4cd", "w$f4az", "w£f4az", "raidoj", "£if4de", "raazie",
			"£if4ro", "w$nues", "£if4ms", "£if4fi", "£if4cm", "w$tiin", "w$tifi", "£if435", "£if436", "w$mesv");
}
