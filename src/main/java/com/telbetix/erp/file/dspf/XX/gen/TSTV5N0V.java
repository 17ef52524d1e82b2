package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5N (test of the £V5N routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5N0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "w$nues" names the decimal above; renaming one means renaming the other.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$5nts", "w$5nmo", "w$5ntd", "w$5nnd", "w$5nnr", "w$5nin", "w$5nno", "w$5npa", "w$5nms", "w$5nfi", "w$5ncm",
			"w$5n35", "w$5n36", "w$nues", "w$mesv");
}
