package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG70 (test screen of the £G70 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG700V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "pos70ss" and the £ names such as "w£70ga" are fields separate from their w$ counterparts,
	 * and must match exactly as written.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$70ga", "w$70az", "w$70p1", "w$70p2", "w£70p1", "w£70p2", "w$70ms", "w$70fi", "w$nues", "w$70ss", "w$70p3",
			"w£70p3", "w£70ga", "w£70ss", "w£70az", "w$7035", "w$mesv", "pos70ss");
}
