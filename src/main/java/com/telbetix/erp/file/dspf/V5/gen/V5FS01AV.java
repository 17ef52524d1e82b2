package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FS01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FS01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$tdoc has a w£tdoc partner, but w$ndoc and w$nrig have none.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$tdoc", "w£tdoc", "w$ndoc", "w$nrig", "w$mate",
			"w$puim", "w$riso", "w$puir", "w$mesv");
}

