package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTH79 (test of the £H79 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTH790V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * w$79od takes eight digits and w$79oh six, so magnitudes reach 99999999 and 999999.
	 */
	@DataDef(precision = 8)
	public QDecimal w$79od;
	@DataDef(precision = 6)
	public QDecimal w$79oh;
	/**
	 * Twenty digits can exceed a Java long, whose limit has nineteen digits.
	 */
	@DataDef(precision = 20)
	public QDecimal w$79on;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$nues", "w$mesv", "w$79in", "w$79ia", "w$79f1", "w$79f2", "w$79on", "w$79oa", "w$in35", "w$mess",
			"w$file", "w£79f1", "w£79f2", "w$79de", "w$79od", "w$79oh");
}
