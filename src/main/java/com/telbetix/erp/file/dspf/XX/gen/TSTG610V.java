package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG61 (test screen of the £G61 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG610V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Most names here start with £g61 rather than w$. Each string must match its field exactly, £
	 * included.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"£g61jn", "£g61un", "£g61nr", "£g61us", "£g61jt", "£g61js", "£g61di", "£g61li", "£g61ti", "£g61ts", "£g61de",
			"£g61dp", "£g61te", "£g61df", "£g61sj", "£g61sn", "£g61sr", "£g61st", "£g61as", "£g61ss", "£g61cu", "£g61rp",
			"£g61dd", "£g61on", "£g61ol", "£g61ip", "£g61ci", "£g61cc", "£g61dc", "£g61db", "w$elib", "w$nues", "w$6135",
			"w$6136", "£g61ms", "£g61fi", "£g61cm", "w$mesv");
}
