package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR02G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR02GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * The field names are plain strings that are not checked at compile time, so each must match
	 * exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$peri", "w£peri", "widela", "wfdela",
			"w$tipo", "w$para", "wicodi", "wfcodi", "widtre", "wfdtre", "wfdtin", "w$mesv");
}
