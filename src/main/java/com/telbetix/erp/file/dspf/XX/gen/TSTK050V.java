package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK05 (test of the £K05 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK050V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Here w$nues and w$mesv come right after the header names, ahead of the w$05 names rather
	 * than after them.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$nues", "w$mesv", "w$05id", "w$05nr", "w$0535", "w$05ms", "w$05fi");
}
