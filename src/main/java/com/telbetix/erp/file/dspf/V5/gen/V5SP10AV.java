package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5SP10A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5SP10AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Names sharing a stem, as wçord1, w£ord1 and w$ord1, are separate names, and each must keep
	 * its own sign when edited.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tdoc", "w£tdoc", "w$grfo", "w$foma", "w£grfo", "w$grfe", "w$fome", "w£grfe", "w$tpum", "w$acom", "w£acom",
			"w$acon", "w£acon", "w$s1de", "w£s1de", "w$stco", "w£stco", "w$s2de", "w£s2de", "wçord1", "w£ord1", "w$ord1",
			"wçpar1", "w£par1", "w$par1", "wçpar2", "w£par2", "w$par2", "wiordi", "wfordi", "wiesec", "wfesec", "w$dcop",
			"w£dcop", "w$qtpr", "w$qtdp", "w$qtnd", "w$evco", "w$ints", "w$clut", "w£clut", "w$mesv");
}
