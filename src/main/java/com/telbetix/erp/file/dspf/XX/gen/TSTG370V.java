package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTG37 (test screen of the £G37 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTG370V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six whole digits, up to 999999, declared the same way in every format of this package.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Names are matched exactly, so "w$tiog" and "w£tiog" are separate fields. The same holds for
	 * paog and sche.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$ambi", "w$dage", "w$tiog", "w$paog", "w£tiog", "w£paog", "w$37ds", "w$sche", "w£sche", "w$lung", "w$pass",
			"w$punt", "w$sign", "w$risu", "w$nure", "w$siri", "w$noau", "w$r101", "w$r201", "w$37ms", "w$37fi", "w$37cm",
			"w$fu35", "w$fu36", "w$nues", "w$mesv");
}
