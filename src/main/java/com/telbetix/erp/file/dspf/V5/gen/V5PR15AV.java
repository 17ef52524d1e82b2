package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR15A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR15AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$salt and w£salt come after w$mesv; each name is its own entry and must match the field
	 * exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$azie", "w£azie", "w$tipo", "w£tipo", "w$eser",
			"w£eser", "w$cont", "w£cont", "w$pena", "w£pena", "w$agei", "w$agef", "w$dati", "w$datf", "w$mesv", "w$salt",
			"w£salt");
}
