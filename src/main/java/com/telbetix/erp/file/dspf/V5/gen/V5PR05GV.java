package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR05G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR05GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * wçcodf, wicodf and wfcodf are three separate entries, and a misspelt name is not caught when
	 * compiling.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$fatt", "w£fatt", "w$ncre", "w£ncre", "w$usag",
			"w£usag", "wçcodf", "wicodf", "wfcodf", "winfat", "wfnfat", "widfat", "wfdfat", "w$delp", "w£delp", "w$mesv",
			"t$v5d1");
}
