package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5CP30G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5CP30GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Several names come as wç, w£, w$ triples, such as wçpar1, w£par1 and w$par1; the three are
	 * distinct fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$tdoc", "w£tdoc", "w$tmod", "w£tmod",
			"w$scel", "w$ndoc", "w$cdog", "w£cdog", "w$codf", "w£codf", "wçpar3", "w£par3", "w$par3", "widtsu",
			"wfdtsu", "widtcc", "wfdtcc", "wçpar1", "w£par1", "w$par1", "wçpar2", "w£par2", "w$par2", "wçfie4",
			"w£fie4", "w$fie4", "wçord1", "w£ord1", "w$ord1", "w$mesv", "t$v5ds", "t$v5d2");
}
