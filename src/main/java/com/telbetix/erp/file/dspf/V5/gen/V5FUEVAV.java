package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FUEVA: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FUEVAV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Several w$ fields have a w£ partner, as w$arti and w£arti. w$foma, w$quan and w$nrig stand
	 * alone.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$funz", "w£funz", "w$meto", "w$foma", "w$form",
			"w$arti", "w£arti", "w$conf", "w£conf", "w$quan", "w$data", "w$unms", "w£unms", "w$comm", "w£comm", "w$tdoc",
			"w£tdoc", "w$ndoc", "w$nrig", "w$tpum", "w$acon", "w£acon", "w$acom", "w£acom", "w$mesv");
}

