package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG52 (test screen of the £G52 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG520V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Five whole digits, up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$52nr;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Among these names, only w$52nr and w$nues have a numeric layout declared above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$52fl", "w$52ca", "w$52or", "w$52jo", "w$52nr", "w$52s1", "w$52s2", "w$52s3", "w$52s4", "w$52s5", "w$52s6",
			"w$52ms", "w$52fi", "w$52cm", "w$5235", "w$5236", "w$nues", "w$mesv");
}
