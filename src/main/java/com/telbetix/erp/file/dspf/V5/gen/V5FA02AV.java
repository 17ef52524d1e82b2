package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FA02A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FA02AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Most fields are w$/w£ pairs, as w$fatt and w£fatt. The calf and ese1 groups also carry a ç
	 * member.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$fatt", "w£fatt", "w$ncre", "w£ncre",
			"w$az12", "w$az13", "w$az11", "w$az14", "w$codf", "w£codf", "wçpar1", "w£par1", "w$par1", "w$nfat", "w$data",
			"w£data", "w$rinf", "w£rinf", "w$dfat", "w£dfat", "w$scel", "wçcalf", "w$calf", "w£calf", "w$impo", "w£impo",
			"w$ling", "w£ling", "w$valu", "w£valu", "wçese1", "w$ese1", "w£ese1", "w$ssnu", "w$nume", "w$ubol", "w$mesv",
			"cogg", "pogg", "wocalf");
}

