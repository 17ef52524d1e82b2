package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG03 (test screen of the £G03 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG030V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * $g03p1 and dg03p1 are separate fields, as are the other $g03 and dg03 pairs; only w$nues
	 * among these names is declared as a decimal here.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "$g03fu", "$g03me", "$g03da", "wçint1",
			"$g03p1", "dg03p1", "wçint2", "$g03p2", "dg03p2", "wçint3", "$g03p3", "dg03p3", "$g03tp", "dg03tp", "$g03og",
			"dg03og", "$g03tc", "dg03tc", "$g03cn", "dg03cn", "$g03c1", "$g03dp", "$g03cr", "$g0335", "$g0336", "w$nues",
			"w$mesv", "$g03tk", "$g03kk", "dg03kk", "t$v5ds", "t$v5as");
}
