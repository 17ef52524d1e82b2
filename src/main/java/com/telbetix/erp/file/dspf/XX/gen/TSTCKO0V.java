package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCKO (test screen of the £CKO routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTCKO0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * A single digit, so only 0 to 9.
	 */
	@DataDef(precision = 1)
	public QDecimal w$ckor;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$ckor and w$nues are the only names here that this class declares. Each w£ name follows the
	 * w$ name with the same suffix.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ckol", "w£ckol", "w$ckot", "w£ckot", "w$ckon", "w£ckon", "w$ckom", "w£ckom", "w$ckor", "w$ckod", "w$memb",
			"w$libr", "w$nues", "w$mesv", "$ckoa");
}
