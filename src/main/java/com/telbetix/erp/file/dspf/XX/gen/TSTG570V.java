package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG57 (test screen of the £G57 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG570V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$57qo and w$57qa hold 21 digits with 6 after the point, so up to 15 before it.
	 */
	@DataDef(scale = 6, precision = 21)
	public QDecimal w$57qo;
	@DataDef(scale = 6, precision = 21)
	public QDecimal w$57qa;
	/**
	 * Seven digits with 3 after the point, so up to 9999.999.
	 */
	@DataDef(scale = 3, precision = 7)
	public QDecimal w$57fa;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$57um", "w$57qi", "w$57qo", "w$57qa", "w$57fa", "w$57ta", "w$57ar", "w$nues", "w$mesv");
}
