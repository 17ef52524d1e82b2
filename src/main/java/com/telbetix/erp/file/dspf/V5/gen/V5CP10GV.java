package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5CP10G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5CP10GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Names in wi/wf pairs, such as wicdcl and wfcdcl, differ by one letter, so a slip in either
	 * is easy to miss.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$ordi", "wçcdc1",
			"w$scel", "w$coll", "wçcdc2", "wicdcl", "wfcdcl", "winrig", "wfnrig", "wicdog", "wfcdog", "wçtdoc",
			"windoc", "wfndoc", "widtcr", "wfdtcr", "widtcc", "wfdtcc", "wistat", "wfstat", "w$mesv", "t$v5d2");
}
