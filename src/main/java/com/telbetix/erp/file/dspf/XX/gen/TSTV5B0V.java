package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5B (test of the £V5B routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5B0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * w$tifi and w$tiin keep the same six digits, so a value of one always fits the other.
	 */
	@DataDef(precision = 6)
	public QDecimal w$tifi;
	@DataDef(precision = 6)
	public QDecimal w$tiin;

	/**
	 * Each declared decimal appears here under the same name; a rename touches both places.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "$v5bfu", "$v5bme", "$v5btr", "$v5bms", "$v5bfi",
			"$v5b35", "w$nues", "w$tiin", "w$tifi", "w$mesv", "w$eimm", "$v5bim", "$v5bog", "$v5bom", "$v5blo", "$v5blu");
}
