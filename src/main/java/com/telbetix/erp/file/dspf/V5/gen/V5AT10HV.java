package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5AT10H: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5AT10HV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs such as w$atti and w£atti are distinct fields, and each name must match exactly,
	 * symbol included.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$funz", "w$meto", "w$grat", "w$atti", "w£atti", "w$graz",
			"w£graz", "w$staz", "w£staz", "w$mesv");
}
