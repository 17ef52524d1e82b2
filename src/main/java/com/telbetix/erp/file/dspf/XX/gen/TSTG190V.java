package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG19 (test screen of the £G19 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG190V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Of these names only w$nues, six digits with no decimals (up to 999999), is declared as a
	 * decimal in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$19mi", "w$dtin", "w$hrin", "w$dtfi", "w$hrfi", "w$nris", "w$ogca", "w$tpog", "w$cdog", "w$pres", "w$nues",
			"w$19mo", "w$19fi", "w$mesv");
}
