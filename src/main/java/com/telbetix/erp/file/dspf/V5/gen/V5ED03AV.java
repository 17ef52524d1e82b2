package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5ED03A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5ED03AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts with the same four fields as V5EM01A and V5FUC0G: £rasdi, w$risc, w$tdoc and w£tdoc.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$az11", "w$az13",
			"w$mess", "w£mess", "w$ndoc", "w£ndoc", "w$mesv");
}

