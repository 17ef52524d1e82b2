package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG85 (test screen of the £G85 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG850V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits give magnitudes up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues is declared here as a decimal, and the compiler checks none of these string
	 * names against it.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tip1", "w£tip1", "w$cod1", "w£cod1", "w$tip2", "w£tip2", "w$cod2", "w£cod2", "w$85s2", "w$stat", "w£stat",
			"w$tip3", "w£tip3", "w$cod3", "w£cod3", "w$cod4", "w$tip5", "w£tip5", "w$cod5", "w£cod5", "w$nues", "w$8535",
			"w$8536", "w$mscd", "w$msfi", "w$cmrt", "w$mesv");
}
