package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTH53 (test of the £H53 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTH530V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues is declared here as a decimal, and the compiler does not check the other string
	 * names against any field.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$c5ms", "w$c5fi", "w$c5cm", "w$fu35", "w$fu36", "w$nues", "w$mesv", "w$pfoo", "w$stri", "w$stro",
			"w£note", "w$nupa", "w$lure");
}
