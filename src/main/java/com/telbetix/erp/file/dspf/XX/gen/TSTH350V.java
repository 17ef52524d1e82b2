package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTH35 (test of the £H35 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTH350V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The di1, di2 and do names each appear in both a w$ form and a w£ form, and the compiler
	 * checks none of these strings.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$h35di1", "w£h35di1", "w$h35di2", "w£h35di2", "w$h35do", "w£h35do", "w$nues", "w$h3535", "w$h3536",
			"w$h35ms", "w$h35fi", "w$mesv");
}
