package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5R (test of the £V5R routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5R0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * All seven w$5r values have eleven digits with two decimals: at most 999,999,999.99 each.
	 */
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5ran;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5rie;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5rif;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5ris;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5rra;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5rtf;
	@DataDef(precision = 11, scale = 2)
	public QDecimal w$5rto;
	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names are strings matched to the fields above; renaming w$5rto or any of its peers means
	 * changing both places.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$5rfu", "w£5rfu", "w$5rme", "w£5rme",
			"w$5rdt", "w$5rpr", "w£5rpr", "w$5rco", "w£5rco", "w$5rpp", "w£5rpp", "w$5rtd", "w£5rtd", "w$5rnd", "w£5rnd",
			"w$5rvl", "w£5rvl", "w$5rfa", "w£5rfa", "w$5rto", "w$5rra", "w$5rtf", "w$5rie", "w$5rif", "w$5ris", "w$5ran",
			"w$5rds", "w$nues", "w$v535", "w$v536", "w$v5ms", "w$v5fi", "w$v5cm", "w$mesv");
}
