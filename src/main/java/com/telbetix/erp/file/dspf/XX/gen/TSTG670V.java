package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG67 (test screen of the £G67 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG670V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Three whole digits, up to 999.
	 */
	@DataDef(precision = 3)
	public QDecimal w$67lm;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Among these names, only w$67lm and w$nues have a numeric layout declared above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$67tt", "w$67ot", "w$67pm", "w$67i1", "w$67i2", "w$67cf", "w$67ti", "w$67am", "w$67co", "w$67fr", "w$67o1",
			"w$67o2", "w$67lm", "w$67ms", "w$67fi", "w$nues", "w$mesv");
}
