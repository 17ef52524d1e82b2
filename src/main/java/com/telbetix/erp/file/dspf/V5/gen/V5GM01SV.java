package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5GM01S: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5GM01SV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * This format has six fields, and their names are strings the compiler does not check.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$ndoc", "w$nrig", "w$mesv", "w$tdoc", "w£tdoc");
}

