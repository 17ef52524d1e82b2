package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTGFP (test screen of the £GFP routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTGFP0V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The w$azNN, w$viNN and w$stNN triples run from 01 to 10, with u$sb£j after 05 and u$rtcd
	 * after 08, and w$nues comes last.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "u$funz", "u$graz", "u£graz", "u$parm",
			"w$az01", "w$vi01", "w$st01", "w$az02", "w$vi02", "w$st02", "w$az03", "w$vi03", "w$st03", "w$az04", "w$vi04",
			"w$st04", "w$az05", "w$vi05", "w$st05", "u$sb£j", "w$az06", "w$vi06", "w$st06", "w$az07", "w$vi07", "w$st07",
			"w$az08", "w$vi08", "w$st08", "u$rtcd", "w$az09", "w$vi09", "w$st09", "w$az10", "w$vi10", "w$st10", "w$mesv",
			"w$nues");
}
