package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG24 (test screen of the £G24 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG240V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues, six digits with no decimals, is declared as a decimal here; w$meto and w£meto
	 * are separate fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$cond", "w$2435", "w$2436", "w$24ms", "w$24fi", "w$24cm", "w$mesv", "w$nues");
}
