package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5SI04: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5SI040V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * This format has seven fields, and their names are strings the compiler does not check.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$cdvg", "w$tivg", "w£tivg", "w$sce1", "w$loma",
			"w$mesv");
}
