package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG02 (test screen of the £G02 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG020V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues, six digits without decimals, is declared as a decimal here; w$funz and w£funz
	 * are distinct fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$nues", "w$mesv", "w$g02pl", "w$g02en", "w$key", "w$g0235", "w$g02ms", "w$g02fi");
}
