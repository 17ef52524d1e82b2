package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTJ14 (test of the £J14 routine): one format, FMT1, with the fields the program moves into
 * and out of it.
 */
public class TSTJ140V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Each of w$tip1, w$par1, w$cod1 and w$verb has a £-spelled twin in this list, and each twin
	 * counts as a separate name.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$tip1", "w£tip1", "w$par1", "w£par1", "w$cod1", "w£cod1", "w$meso", "w$file", "w$14do", "w$nues",
			"w$1435", "w$1436", "w$mesv", "w$verb", "w£verb", "$j14nf");
}
