package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG51 (test screen of the £G51 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG510V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * xg51va and xg51ar hold 21 digits with 6 after the point, so up to 15 before it, e.g.
	 * 123456789012345.123456.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal xg51va;
	@DataDef(precision = 21, scale = 6)
	public QDecimal xg51ar;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "$g51vl", "dg51vl", "$g51da", "$g51ta",
			"$g51va", "$g51ar", "xg51va", "xg51ar", "w$mesv", "w$nues");
}
