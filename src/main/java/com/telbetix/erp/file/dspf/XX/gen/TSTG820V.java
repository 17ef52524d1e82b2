package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG82 (test screen of the £G82 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG820V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Five digits give magnitudes up to 99999.
	 */
	@DataDef(precision = 5)
	public QDecimal w$82lu;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The names are plain strings, so the compiler does not check them against the declared
	 * fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$82vs", "w$82c1", "w$82c2", "w$82c3", "w$82c4", "w$82c5", "w$82lu", "w$8235", "w$8236", "w$nues", "w$mesv");
}
