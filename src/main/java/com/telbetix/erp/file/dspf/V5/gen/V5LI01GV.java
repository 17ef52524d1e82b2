package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5LI01G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5LI01GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Grouped names such as wçpar1, w£par1 and w$par1 are separate entries, and the compiler does
	 * not check any of these strings.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$scel", "w$ndoc",
			"w$cdog", "w£cdog", "w$codf", "w£codf", "w$visu", "w£visu", "w$aggi", "w£aggi", "w$stam", "w£stam", "wçpar1",
			"w£par1", "w$par1", "wçpar2", "w£par2", "w$par2", "w$spre", "w£spre", "w$mesv", "t$v5d2");
}

