package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG12 (test screen of the £G12 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG120V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Of these names only w$nues is declared as a decimal here: six digits, no decimals, up to
	 * 999999.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$cond", "wg12tp",
			"wg12co", "wg12de", "w$mscd", "w$msfi", "w$in35", "w$in36", "w$mesv", "w$nues");
}
