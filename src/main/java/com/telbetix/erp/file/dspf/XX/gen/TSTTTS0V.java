package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTTTS0: the formats FMT1, WIN1, with the fields the program moves into and out of them.
 */
public class TSTTTS0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$mast", "w£mast", "w$aduf", "w£aduf", "w$adul",
			"w£adul", "w$tipo", "w£tipo", "w$cdst", "w$rist", "w£cdst", "w$stri", "w$mesv", "t$phm0");
	/**
	 * WIN1 is built with its name alone and carries no fields.
	 */
	public final QDisplayFormat win1 = format("WIN1");
}
