package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTGNH (test screen of the £GNH routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTGNH0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Seven digits give magnitudes up to 9999999.
	 */
	@DataDef(precision = 7)
	public QDecimal w$nrec;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The names are plain strings the compiler does not check against the fields above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$tipa", "w$codi",
			"w$tig1", "w$tig2", "w$nrec", "w$list", "w$ghcu", "w$nues", "w$in35", "w$mscd", "w$msfi", "w$mesv");
}
