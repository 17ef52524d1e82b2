package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK11 (test of the £K11 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK110V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Among the w$11 names only w$11sb has a £ twin, and w$mesv comes last.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$11sb", "w£11sb", "w$11sk", "w$11ki", "w$11ko", "w$11so", "w$11go", "w$nues", "w$1135", "w$1136",
			"w$11ms", "w$11fi", "w$11tx", "w$mesv");
}
