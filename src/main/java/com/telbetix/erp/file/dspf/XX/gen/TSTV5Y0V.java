package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5Y (test of the £V5Y routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5Y0V extends QDisplayFile {

	/**
	 * Fixed so that serialized instances still load after the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$5ysc", "w$5yen",
			"w$5ytd", "w$5ymd", "w$5ynd", "w$tdoc", "w$ndoc", "w$nues", "w$5y35", "w$5y36", "w$5yms", "w$5yfi", "w$5ycm",
			"w$mesv", "ççsssc00", "t$v5ds");
}
