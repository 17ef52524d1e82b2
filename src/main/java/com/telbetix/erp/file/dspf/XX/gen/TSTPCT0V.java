package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTPCT (test of the £PCT routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTPCT0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. This is the only declaration among the list's names.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The w$pc names do not run in numeric order (w$pc14, w$pc10, w$pc24, w$pc20). Keep the
	 * sequence as written when editing.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$pccs", "w$pcta", "w£pcta", "w$pcca", "w$pcnf", "w$pcsd", "w£pcsd", "w$pcsp", "w£pcsp", "w$pcas",
			"w$pcst", "w$pc11", "w$pc17", "w$pc21", "w$pc27", "w$pc12", "w$pc18", "w$pc22", "w$pc28", "w$pc13",
			"w$pc19", "w$pc23", "w$pc29", "w$pc14", "w$pc10", "w$pc24", "w$pc20", "w$pc15", "w$pc1a", "w$pc25",
			"w$pc2a", "w$pc16", "w$pc1b", "w$pc26", "w$pc2b", "w$pcms", "w$pcfi", "w$pccm", "w$pc35", "w$pc36",
			"w$nues", "w$mesv");
}
