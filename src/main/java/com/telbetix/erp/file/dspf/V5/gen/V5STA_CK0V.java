package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5STA_CK: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5STA_CK0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * No field is declared in this class. All thirteen names, £rasdi through w$mesv, belong
	 * outside it.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tipo", "w£tipo", "w$para", "w£para", "w$codi", "w£codi", "w$mesv");
}
