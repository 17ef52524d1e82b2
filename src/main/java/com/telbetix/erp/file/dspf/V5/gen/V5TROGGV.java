package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5TROGG: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5TROGGV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * WIN1 names neither £rasdi nor w$mesv. The names w$fl01 to w$fl06 sit among the code groups,
	 * and w$fl05 comes before w$fl02.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$cdvg", "w£cdvg", "wçcdog", "w$cdog", "w£cdog", "w$fl01",
			"wçcode", "w$code", "w£code", "w$fl05", "wçorcl", "w$orcl", "w£orcl", "w$fl02", "wçfasp", "w$fasp", "w£fasp",
			"w$fl03", "w$cdmz", "w£cdmz", "w$fl04", "w$idmz", "w$cdme", "w£cdme", "w$fl06", "w$idme");
}
