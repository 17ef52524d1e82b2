package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTK35 (test of the £K35 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTK350V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each of w$k35dm, w$k35di, w$k35dog and w$k35dov has a £-spelled twin in this list, four
	 * pairs before w$nues.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$k35dm", "w£k35dm", "w$k35di", "w£k35di", "w$k35dog", "w£k35dog", "w$k35dov", "w£k35dov", "w$nues",
			"w$k3535", "w$k3536", "w$k35ms", "w$k35fi", "w$mesv");
}
