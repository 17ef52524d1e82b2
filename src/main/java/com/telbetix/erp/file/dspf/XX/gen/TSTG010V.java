package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG01 (test screen of the £G01 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG010V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Seven digits, no decimals: up to 9999999. Not the same field as $g01cr, which FMT1 also
	 * lists.
	 */
	@DataDef(precision = 7)
	public QDecimal rg01cr;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "$g01fu", "$g01me", "rg01cr", "$g01cp",
			"dg01cp", "$g01cv", "dg01cv", "$g01di", "$g01im", "$g01iv", "w$01ds", "$g01cr", "$g0135", "w$mes1", "$g0136",
			"w$nues", "w$mesv");
}
