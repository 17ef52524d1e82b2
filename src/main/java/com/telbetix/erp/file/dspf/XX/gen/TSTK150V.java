package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK15 (test of the £K15 routine): the formats FMT1, FMT2, with the fields the program moves
 * into and out of them.
 */
public class TSTK150V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$15ur", "w$15ca", "w$15pa", "w$15va", "w$15se", "w$15mo", "w$15ov", "w$15o1", "w$nues", "w$1535",
			"w$1536", "w$meso", "w$file", "w$text", "w$mesv", "w$15sf", "w$15_fn", "w£15_fn", "w$15ts", "w$15ha");
	/**
	 * fmt2 is initialized after fmt1, in declaration order, and shares £rasdi, w$funz, w£funz,
	 * w$meto, w£meto and w$mesv with it. w$15ou appears only here.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$funz", "w£funz", "w$meto", "w£meto", "w$mesv",
			"w$15ou");
}
