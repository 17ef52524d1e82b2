package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTV5A (test of the £V5A routine): one format, FMT1, with the fields of the program's screen
 * buffer; the fields that the program reaches through the file are the file's own.
 */
public class TSTV5A0V extends QDisplayFile {

	/**
	 * Fixed so that serialized instances of this display file still load after the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, no decimals: at most 999,999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Fields are named by string; "w$nues" matches the decimal above, so renaming one means
	 * renaming the other.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w$meto", "w$tipo", "çfunk1",
			"w$livt", "w$livr", "w$stat", "w$star", "w£dt01", "w$dt01", "w£dt08", "w$dt08", "w£dt02", "w$dt02", "w£dt09",
			"w$dt09", "w£dt03", "w$dt03", "w£dt10", "w$dt10", "w£dt04", "w$dt04", "w£dt11", "w$dt11", "w£dt05", "w$dt05",
			"w£dt12", "w$dt12", "w£dt06", "w$dt06", "w£dt13", "w$dt13", "w£dt07", "w$dt07", "w£dt14", "w$dt14", "w$mscd",
			"w$msfi", "w$in35", "w$in36", "w$nues", "w$mesv", "w£funz", "w£meto");
}
