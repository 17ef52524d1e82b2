package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5G (test of the £V5G routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5G0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "w$nues" names the decimal above; renaming one means renaming the other.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$v5st", "w£v5st", "w$v5ss", "w£v5ss",
			"w$v5el", "w$v5de", "w$v5l1", "w$v5l2", "w$letd", "w$nues", "w$v535", "w$mesv");
}
