package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTPE8 (test of the £PE8 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTPE80V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * $pe8df and $pe8di take eight digits each, up to 99999999, two digits more than w$nues.
	 */
	@DataDef(precision = 8)
	public QDecimal $pe8df;
	@DataDef(precision = 8)
	public QDecimal $pe8di;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$pe8ei", "dpe8es", "$pe8pi", "dpe8pe", "$pe8dt", "$pe8tp", "dpe8tp", "$pe8az", "dpe8az", "$pe8eo",
			"$pe8po", "$pe8di", "$pe8df", "$pe8de", "$pe835", "$pe836", "$pe8ms", "$pe8fi", "$pe8so", "dpe8so",
			"w$nues", "w$mesv");
}
