package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5GL02A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5GL02AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Field names are matched as plain strings, so a misspelt entry is not caught when the class
	 * compiles.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$fatt", "w£fatt", "w$ncre", "w£ncre",
			"w$clie", "w$forn", "w$codf", "w£codf", "widtdo", "wfdtdo", "widbol", "wfdbol", "widfat", "wfdfat", "wçpar1",
			"w£par1", "w$par1", "w$mesv");
}

