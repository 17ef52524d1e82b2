package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG71 (test screen of the £G71 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG710V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Four whole digits, up to 9999.
	 */
	@DataDef(precision = 4)
	public QDecimal w$onel;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "reservedArea" is last in the list and, like the rest, must match its field name exactly.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ictx", "w$iidx", "w$ival", "w$octx", "w$oidx", "w$oval", "w$onel", "w$nues", "w$in35", "w$cmsg", "w$msgf",
			"w$mesv", "reservedArea");
}
