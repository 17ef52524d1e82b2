package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTFEM (test screen of the £FEM routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTFEM0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only w$nues among these names is declared as a decimal in this class; w$funz and w£funz are
	 * distinct fields.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$fe$f", "wofe£f", "w$fe$m", "wofe£m", "w$fem1", "w$fem2", "wofei1", "wofei2", "w$feam", "w$fet1", "w$fet2",
			"w$fet3", "w$feri", "w$feau", "w$sch1", "w$sch2", "w$sch3", "w$sch4", "w$sch5", "w$nues", "w$mesv");
}
