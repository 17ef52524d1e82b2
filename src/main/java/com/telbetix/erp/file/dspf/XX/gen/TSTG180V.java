package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG18 (test screen of the £G18 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG180V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names mixing $ and £, such as w$£18d, are taken as they stand. Only w$nues, six digits
	 * without decimals, is declared as a decimal here.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$mode", "w£mode", "w$18am", "w$£18d", "w$£18k", "w$£18i", "w$rig4", "w$rig5", "w$fund", "w$18ri", "w$18cr",
			"w$18az", "w$18ta", "w$18po", "w$18ms", "w$18fi", "w$1835", "w$1836", "w$18cm", "w$mesv", "w$nues", "w$18re",
			"w$18sc", "w$18sf");
}
