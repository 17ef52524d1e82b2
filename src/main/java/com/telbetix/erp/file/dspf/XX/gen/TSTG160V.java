package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG16 (test screen of the £G16 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG160V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven digits with three decimals: eight integer digits, up to 99999999.999. The six fields
	 * are declared in the same interleaved order, a1, a4, a2, a5, a3, a6, in which FMT1 lists
	 * them.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$16a1;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$16a4;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$16a2;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$16a5;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$16a3;
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$16a6;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$16cc", "w£16cc", "w$16tc", "w£16tc", "w$16nc", "w£16nc", "w$16dt", "w$16a1", "w$16a4", "w$16a2", "w$16a5",
			"w$16a3", "w$16a6", "w$msgb", "w$msgf", "w$mes1", "w$in35", "w$in36", "w$mesv", "w$nues");
}
