package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTCIRDB (test screen of the £CIRDB routine): the format FMT1, with the fields the program
 * moves into and out of it.
 */
public class TSTCIRDBV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, so the largest value is 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * This list has the TSTCIR0V names plus w$risc, w$ciem and w$cife, without w$pasc, and with
	 * some names in another order.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$cisp", "w$spgm", "w$ciit", "w$ciia", "w$ciic", "w$cicg", "w$ciqt", "w$cidt", "w$ciup", "w$ciiz", "w$ciiq",
			"w$ciis", "w$ciio", "w$ciem", "w$cife", "w$ciir", "w$cii1", "w$cii2", "w$nues", "w$ci35", "w$ci36", "w$cims",
			"w$cifi", "w$mesv");
}
