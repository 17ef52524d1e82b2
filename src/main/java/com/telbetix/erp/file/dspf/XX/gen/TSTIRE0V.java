package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTIRE (test of the £IRE routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTIRE0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * wçcotr, w$cotr and w£cotr are three distinct names that differ only in the second character,
	 * and the same holds for the catr names.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$titr", "w£titr", "wçcotr", "w$cotr", "w£cotr", "wçcatr", "w$catr", "w£catr", "w$otsc", "irems$",
			"irefi$", "irecm$", "w$in35", "w$in36", "w$nues", "w$mesv");
}
