package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTAPI_SP (test screen of the £API_SP routine): the format FMT1, with the fields the program
 * moves into and out of it.
 */
public class TSTAPI0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/** The keys that TSTAPI_SP reads from their indicators: Fn sets indicator n (CAnn(nn)). */
	{
		// A key left out of this array, F1 for example, gets no indicator from this block.
		for (int n : new int[] { 2, 3, 4, 5, 12, 16, 22 })
			key("F" + n, n);
	}

	/**
	 * Five digits, so the value reaches at most 99999, one digit fewer than w$nues on the other
	 * test screens.
	 */
	@DataDef(precision = 5)
	public QDecimal w$nues;
	@DataDef(precision = 6)
	public QDecimal w$tiin;
	@DataDef(precision = 6)
	public QDecimal w$tifi;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$scel", "w$file", "w£file", "w$libr", "w£libr",
			"w$memb", "w£memb", "w$tiog", "w$form", "pgv£sp", "w$nues", "w$tiin", "w$tifi", "w$mesv");
}
