package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5P (test of the £V5P routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5P0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Eight digits, no decimals: at most 99,999,999.
	 */
	@DataDef(precision = 8)
	public QDecimal w$5pdt;
	/**
	 * Eleven digits with three decimals: at most 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3)
	public QDecimal w$5pqt;
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Both decimals above and w$nues appear here by name, so their spellings must stay equal.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$5pqt", "w$5pdt",
			"w$tdoc", "w$ndoc", "w$nrig", "w$5pnr", "w$5p35", "w$5p36", "w$5pms", "w$5pfi", "w$nues", "w$mesv");
}
