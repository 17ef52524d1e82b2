package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK03 (test of the £K03 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK030V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names pair up as w$date/w$dat1, w$nume/w$num1, w$ogge/w$ogg1, w$quan/w$qua1 and
	 * w$valo/w$val1, and each is a separate name.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tip1", "w£tip1", "w$par1", "w£par1", "w$cdog", "w£cdog", "w$nrro", "w$date", "w$dat1", "w$nume",
			"w$num1", "w$ogge", "w$ogg1", "w$quan", "w$qua1", "w$valo", "w$val1", "w$gene", "$k03do", "w$nues",
			"w$0235", "w$0236", "w$meso", "w$file", "$k03va", "w$mesv");
}
