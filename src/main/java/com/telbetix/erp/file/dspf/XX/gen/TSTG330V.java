package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG33 (test screen of the £G33 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG330V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * "g33coç", "g33co$" and "g33co£" are three distinct fields that differ only in the last
	 * character.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "g33fu$", "g33fu£", "g33me$", "g33me£",
			"g33to$", "g33to£", "g33po$", "g33po£", "g33coç", "g33co$", "g33co£", "g33ti$", "g33lv$", "g33ld$", "g33la$",
			"g33ms$", "g33fi$", "g33cm$", "g3335$", "g3336$", "w$nues", "w$mesv");
}
