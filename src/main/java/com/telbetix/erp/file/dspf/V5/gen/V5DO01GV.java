package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01G2: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5DO01GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * £rasdi and £auas1 to £auas3 keep the £ prefix, which must match the field names exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$opzi", "£auas1", "£auas2", "£auas3", "w$tdoc",
			"w£tdoc", "wçtdoc", "w$ndoc", "w£ndoc", "w$mesv", "w$inte");
}
