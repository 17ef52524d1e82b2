package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG29 (test screen of the £G29 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG290V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * The only field declared here: six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each name must match its field exactly, including the £ and $ characters.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$29cp", "w£29cp", "w$29fp", "w$29am", "w$£29d", "w$£29k", "w$£29j", "w$29ms", "w$29fi", "w$2935", "w$2936",
			"w$29cm", "w$nues", "w$mesv");
}
