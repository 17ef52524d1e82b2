package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTWSE (test of the £WSE routine): one format, FMT1, with function and method, the
 * routine's inputs and outputs, the repetitions and the message line.
 */
public class TSTWSE0V extends QDisplayFile {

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
			"w$wsss", "w£wsss", "w$wsta", "w£wsta", "w$wsid", "w$wsms", "w$wsfi", "w$ws35", "w$ws36", "w$nues",
			"w$mesv");
}

