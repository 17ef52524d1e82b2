package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6B (test screen of the £C6B routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6B0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits, so the value reaches at most 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * There are thirty w$fp names and thirty w$ff names, each run numbered 01 to 30. w£grup comes
	 * last, apart from w$grup.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$grup", "w$fp01", "w$fp02", "w$fp03",
			"w$fp04", "w$fp05", "w$fp06", "w$fp07", "w$fp08", "w$fp09", "w$fp10", "w$fp11", "w$fp12", "w$fp13", "w$fp14",
			"w$fp15", "w$fp16", "w$fp17", "w$fp18", "w$fp19", "w$fp20", "w$fp21", "w$fp22", "w$fp23", "w$fp24", "w$fp25",
			"w$fp26", "w$fp27", "w$fp28", "w$fp29", "w$fp30", "w$ff01", "w$ff02", "w$ff03", "w$ff04", "w$ff05", "w$ff06",
			"w$ff07", "w$ff08", "w$ff09", "w$ff10", "w$ff11", "w$ff12", "w$ff13", "w$ff14", "w$ff15", "w$ff16", "w$ff17",
			"w$ff18", "w$ff19", "w$ff20", "w$ff21", "w$ff22", "w$ff23", "w$ff24", "w$ff25", "w$ff26", "w$ff27", "w$ff28",
			"w$ff29", "w$ff30", "w$nues", "w$in35", "w$mesv", "w£grup");
}
