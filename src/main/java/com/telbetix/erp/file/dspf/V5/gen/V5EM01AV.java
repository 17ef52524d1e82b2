package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5EM01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5EM01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * The triples wçpart/w£part/w$part and wçparr/w£parr/w$parr are the same ones V5FUC0G lists in
	 * its FMT1.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$tipo", "w$tior",
			"w$impo", "wçpart", "w£part", "w$part", "wçparr", "w£parr", "w$parr", "w$cdmg", "w£cdmg", "w$mesv");
}

