package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO21I: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5DO21IV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w£tcdc comes before w$tcdc, the reverse of the w$/w£ pairs around it.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$sce1", "w$sce2", "w$fl19", "w£fl19", "w£tcdc",
			"w$tcdc", "w$codf", "w£codf", "w$sch1", "w£sch1", "w$mesv", "w$inte");
}

