package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5SI01: the formats FMT1, WIN1, WIN2, WIN3, WIN4, with the fields the program moves into and out of them.
 */
public class V5SI010V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$tdoc", "w£tdoc", "w$scel", "w$mesv", "w$tito");
	public final QDisplayFormat win1 = format("WIN1", "w$tdoc", "w£tdoc", "w$ndoc", "w£ndoc", "w$fun1", "w$val1",
			"w$met1", "w£met1", "w$mesw", "w£inte");
	/**
	 * WIN2 pairs w$tdoc02 with the unsuffixed w£tdoc, while WIN3 pairs w$tdoc03 with w£tdoc02 and
	 * WIN4 pairs w$tdoc04 with w£tdoc03.
	 */
	public final QDisplayFormat win2 = format("WIN2", "w£inte", "w$tdoc02", "w£tdoc", "w$ndoc", "w£ndoc", "w$nrig",
			"w£nrig", "w$fun2", "w$riep", "w$mesw");
	public final QDisplayFormat win3 = format("WIN3", "w£inte", "w$tdoc03", "w£tdoc02", "w$doli", "w£doli", "w$cdmg",
			"w£cdmg", "w$arti", "w£arti", "w$fun3", "w$mesw");
	/**
	 * WIN4 uses w£inte02 and w$mesw02, whereas WIN1 to WIN3 share w£inte and w$mesw.
	 */
	public final QDisplayFormat win4 = format("WIN4", "w£inte02", "w$tdoc04", "w£tdoc03", "wçtcdc", "w$cdcl", "w£cdcl",
			"w$fun4", "w$dol1", "w$dol2", "w$cdm2", "w$dol3", "w$cdm3", "w$cope", "w$tcds", "w$cods", "w£cods", "w$mesw02",
			"wçtcd1");
}
