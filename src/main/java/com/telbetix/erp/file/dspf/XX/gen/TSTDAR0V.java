package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTDAR (test screen of the £DAR routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTDAR0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * No name here is declared in this class. w$da10 to w$da16 run in order.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$da10", "w$da11", "w$da12", "w$da13",
			"w$da14", "w$da15", "w$da16", "w$mesv", "w$nues");
}
