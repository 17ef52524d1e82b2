package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG46 (test screen of the £G46 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG460V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Most entries come in pairs such as "w$tip1" and "w£tip1". The two halves are different
	 * fields and must keep their own characters.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tip1", "w£tip1", "w$par1", "w£par1", "w$cod1", "w£cod1", "w$modu", "w£modu", "w$46qr", "w£46qr", "w$appl",
			"w£appl", "w$46na", "w£46na", "w$tipm", "w£tipm", "w$parm", "w£parm", "w$codm", "w£codm", "w$46do", "w$nues",
			"w$4635", "w$4636", "w$meso", "w$file", "w$mesv");
}
