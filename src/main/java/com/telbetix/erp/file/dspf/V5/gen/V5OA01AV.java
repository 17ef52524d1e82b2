package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5OA01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5OA01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * hçtb£q, cogg and pogg are listed as fields of FMT1 like the others, so each string must be
	 * kept spelt exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "hçtb£q", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$az11",
			"w$az12", "w$az13", "w$ndoc", "w$tb£q", "w£tb£q", "wçese1", "w$ese1", "w£ese1", "wçpar1", "w£par1", "w$par1",
			"w$mesv", "cogg", "pogg");
}

