package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK10 (test of the £K10 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK100V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * w$10sb and w£10sb are separate names, and w$10sk has no £ twin. w$mesv sits among the w$10
	 * names rather than at the end.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$nues", "w$1035", "w$1036", "w$10ms", "w$10fi", "w$10tx", "w$mesv", "w$10sk", "w$10sb", "w£10sb");
}
