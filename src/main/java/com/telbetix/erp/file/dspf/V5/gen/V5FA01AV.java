package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5FA01A: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5FA01AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * wocalf leads here, while V5FA02A puts it last. The $$cogg and $$pogg here are named cogg and
	 * pogg there.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "wocalf", "£rasdi", "w$risc", "w$fatt", "w$ncre", "w$az11",
			"w$az12", "w$az13", "w$az14", "w$tdoc", "w$ndoc", "w£ndoc", "w$data", "w$fl19", "w£fl19", "wçese1", "w$ese1",
			"w£ese1", "w$scel", "wçcalf", "w$calf", "w£calf", "w$ling", "w£ling", "w$valu", "w£valu", "w$rinf", "w£rinf",
			"w$ssnu", "w$nume", "w$ubol", "w$mesv", "$$cogg", "$$pogg");
}

