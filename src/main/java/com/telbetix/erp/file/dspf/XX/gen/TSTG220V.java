package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG22 (test screen of the £G22 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG220V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven digits with four decimals: seven integer digits, up to 9999999.9999; w$vao2 and
	 * w$vao3 share the shape. w$vai1 to w$vai3 are not declared as decimals here.
	 */
	@DataDef(precision = 11, scale = 4)
	public QDecimal w$vao1;
	@DataDef(precision = 11, scale = 4)
	public QDecimal w$vao2;
	@DataDef(precision = 11, scale = 4)
	public QDecimal w$vao3;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$cond", "w$vai1", "w$vai2", "w$vai3", "w$vao1", "w$vao2", "w$vao3", "w$2235", "w$2236", "w$22ms", "w$22fi",
			"w$22cm", "w$nues", "w$mesv");
}
