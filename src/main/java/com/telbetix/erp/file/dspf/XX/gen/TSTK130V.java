package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK13: one format, FMT1, with the fields the program moves into and out of it.
 */
public class TSTK130V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * $k13nl is followed by dk13nl, a separate name that differs only in its first character.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"$k13nl", "dk13nl", "$k13og", "$k13cd", "$k13sp", "$k13nr", "w$nues", "w$in35", "w$in36", "$k13ms",
			"$k13fi", "w$mesv");
}
