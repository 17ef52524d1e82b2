package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG43 (test screen of the £G43 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG430V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "w$reco" and "w$rec1" are separate names, and each must match its field exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ncol", "w$case", "w£case", "w$reco", "w$rec1", "w$nues", "w$4335", "w$4336", "w$43ms", "w$43fi", "w$mesv");
}
