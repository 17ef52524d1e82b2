package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO01D: the formats WIN1, WIN3, WIN2, with the fields the program moves into and out of them.
 */
public class V5DO01DV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat win1 = format("WIN1", "t$v5ds", "w$tdoc", "w£tdoc", "w$tccl", "w£tccl", "w$cdcl",
			"w£cdcl", "w$tmod", "w£tmod", "w$scen", "w£scen", "w$mesc");
	/**
	 * WIN1 and WIN3 both carry t$v5ds, and each has its own message field, w$mesc and w$mes3.
	 */
	public final QDisplayFormat win3 = format("WIN3", "t$v5ds", "w$imod", "w£imod", "w$fmod", "w£fmod", "w$mes3");
	public final QDisplayFormat win2 = format("WIN2");
}

