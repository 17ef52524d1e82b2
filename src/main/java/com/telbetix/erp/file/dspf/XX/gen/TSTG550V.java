package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG55 (test screen of the £G55 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG550V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * 21 digits with 6 after the point, so up to 15 before it, e.g. 123456789012345.123456.
	 */
	@DataDef(precision = 21, scale = 6)
	public QDecimal wg55cs;
	/**
	 * Eight whole digits, up to 99999999.
	 */
	@DataDef(precision = 8)
	public QDecimal wg55de;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Most names come in w/v pairs such as "wg55co" and "vg55co", which are distinct fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"wg55co", "vg55co", "wg55og", "vg55og", "wg55tc", "vg55tc", "wg55lv", "vg55lv", "wg55ei", "vg55ei", "wg55nc",
			"vg55nc", "wg55pe", "vg55pe", "wg55dt", "wg55br", "w$cond", "wg55lc", "w$con1", "wg55cs", "wg55te", "wg55de",
			"wg55to", "wg55oo", "wg55f1", "w$deco", "wg55ig", "w$mes1", "w$nues", "w$in35", "w$in36", "w$msgb", "w$msgf",
			"w$mesv");
}
