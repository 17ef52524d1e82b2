package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR10G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR10GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$sce1 to w$sce4 are four separate entries followed by wi/wf range pairs, and none of these
	 * strings is checked at compile time.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$sce1", "w$sce2",
			"w$sce3", "w$sce4", "wiagen", "wfagen", "widfat", "wfdfat", "winfat", "wfnfat", "wicodf", "wfcodf", "wicods",
			"wfcods", "w$mesv");
}
