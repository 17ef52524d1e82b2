package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR25T: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR25TV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Each of the seventeen names is a separate string entry that is not checked at compile time.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$titr", "w$nomf", "wçdest", "w$des1",
			"w$des2", "w$cmd1", "w$cmd2", "w$indi", "w£indi", "w$uten", "w$pass", "w$svup", "w£svup", "w$mesv", "w$tito");
}
