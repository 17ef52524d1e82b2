package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5SP01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5SP01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Each name is its own string entry, and w$acon/w£acon and w$acom/w£acom are listed in pairs.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w$foma", "w$tdoc",
			"w£tdoc", "wçpar1", "w$par1", "wçpar2", "w$par2", "w$mesv", "w$tpum", "w$acon", "w£acon", "w$acom", "w£acom");
}
