package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR20G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR20GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * £g00az and £g00de are listed at either end of FMT1 like the other fields, and the strings
	 * are not checked at compile time.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "£g00az", "w$risc", "w$simu", "w£simu", "w$cost",
			"w£cost", "w$cos1", "w£cos1", "w$dre1", "widfat", "wfdfat", "w$liqu", "w£liqu", "w$cos2", "w£cos2", "w$dre2",
			"w$dtlq", "w$mesv", "£g00de", "$uinzbfh");
}
