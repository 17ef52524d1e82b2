package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTQ01: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTQ010V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, up to 999999. It is the only one of these list names declared in this class.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$b£b", "w£b£b", "w$cmd1", "w$cmd2", "w$cmd3", "w$jobq", "w$jobql", "w$msgq", "w$msgql", "w$job", "w$user",
			"w$psbm", "w$livc", "widati1", "widati2", "wodati1", "wodati2", "wodati3", "wouuid", "w$nues", "woin35",
			"woin36", "womess", "wofile", "wocmnd", "w$mesv");
}
