package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5GM01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5GM01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * £rasdi, w$mesv and the t$ names are entries like any other, and the compiler does not check
	 * these strings.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "witmod", "wftmod",
			"wistat", "wfstat", "wçcdcl", "wicdcl", "wfcdcl", "wçtdoc", "windoc", "wfndoc", "winbol", "wfnbol", "widbol",
			"wfdbol", "wicdmg", "wfcdmg", "wicdmt", "wfcdmt", "w$usag", "w$soli", "w£soli", "w$mesv", "t$v5ds", "t$v5dr",
			"t$v5d2");
}

