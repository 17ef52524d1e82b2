package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIEM (test of the £IEM routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIEM0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Both wçcd01 and w$cd01, and both wçcd02 and w$cd02, are listed, and the compiler checks none
	 * of these string names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ambi", "w£ambi", "w$para", "w£para", "w$codi", "w£codi", "w$esmo", "w£esmo", "wçcd01", "w$cd01",
			"wçcd02", "w$cd02", "w$dati", "iemms$", "iemfi$", "iemcm$", "w$in35", "w$in36", "w$nues", "w$mesv");
}
