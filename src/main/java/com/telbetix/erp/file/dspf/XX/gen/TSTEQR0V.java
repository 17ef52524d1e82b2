package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTEQR (test screen of the £EQR routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTEQR0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: up to 999999. It is the only name in FMT1 declared as a decimal in
	 * this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$cdms", "w$fims", "w$in35", "w$in36", "w$nues", "w$inpu", "w$ogge", "w£ogge", "w$cont", "w$mesv", "w$nome",
			"w£tipo", "w$tipo", "w$desc", "w$user", "w£user", "w$idoj", "w$trec", "w$orec", "w$outp");
}
