package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG30 (test screen of the £G30 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG300V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Not every name follows the w$ pattern. "çg30co", "wg30am" and "counterField" must match
	 * their fields exactly as written.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w£30fi", "w£30ms", "w£30in", "w£30a1", "w£30a2", "w£30a3", "w£30a4", "w£30a5", "w£30a6", "w£30a7", "w£30a8",
			"w£30a9", "çg30co", "wg30am", "w$nues", "counterField", "w$30cm", "w$30ms", "w$30fi", "w$mesv");
}
